/*
 * Checks that the chart turns each Sun entry into one point per series. Three days get sunrise and
 * sunset timestamps, built by um at offset +2 h, with the hour derived from the day number. The
 * test then reads the dataset back from the content pane.
 */
package de.selvoto.suncalc.chart;

import static org.junit.Assert.assertEquals;

import de.selvoto.suncalc.xml.Sun;
import de.selvoto.suncalc.xml.SunRiseSetXml;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.SimpleTimeZone;

import org.jfree.chart.ChartPanel;
import org.jfree.data.xy.XYDataset;
import org.junit.Test;

public class SunRiseSetChartTest {
	private static String um(int tag, int stunde, int minute) {
		// Seconds and milliseconds keep the current time's values. stunde ignores them, so the
		// expected hours stay exact.
		Calendar cal = Calendar.getInstance(new SimpleTimeZone(2 * 3600000, ""));
		cal.set(Calendar.DAY_OF_YEAR, tag);
		cal.set(Calendar.HOUR_OF_DAY, stunde);
		cal.set(Calendar.MINUTE, minute);
		return String.valueOf(cal.getTimeInMillis());
	}

	@Test
	public void zeigtAufgangUndUntergangJeTag() {
		SunRiseSetXml xml = new SunRiseSetXml();
		xml.setSunList(new ArrayList<Sun>());
		int[] tage = { 1, 172, 355 };
		for (int tag : tage) {
			Sun sun = new Sun();
			sun.setDay_of_year(String.valueOf(tag));
			// Day 172 gives a sunrise at 2:30 (Y 2.5) and a sunset at 14:45 (Y 14.75).
			sun.setSunrise(um(tag, tag % 10, 30));
			sun.setSunset(um(tag, 12 + tag % 10, 45));
			xml.getSunList().add(sun);
		}
		SunRiseSetChart chart = new SunRiseSetChart(xml);
		try {
			XYDataset daten = ((ChartPanel) chart.getContentPane()).getChart().getXYPlot().getDataset();
			// Series 0 must be sunrise and series 1 sunset, in the order the constructor adds
			// them.
			assertEquals(2, daten.getSeriesCount());
			for (int i = 0; i < tage.length; i++) {
				assertEquals(tage[i], daten.getXValue(0, i), 0);
				assertEquals(tage[i] % 10 + 0.5, daten.getYValue(0, i), 1e-9);
				assertEquals(tage[i], daten.getXValue(1, i), 0);
				assertEquals(12 + tage[i] % 10 + 0.75, daten.getYValue(1, i), 1e-9);
			}
		} finally {
			chart.dispose();
		}
	}
}
