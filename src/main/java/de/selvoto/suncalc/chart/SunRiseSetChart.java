/*
 * Builds a window that plots sunrise and sunset times from the parsed sun data. Each Sun entry
 * yields one point per series: its day_of_year as X, and its sunrise or sunset millisecond
 * timestamp, converted by stunde into hours, as Y. Sunrise becomes series 0 and sunset series 1.
 * The constructor packs and shows the window itself. A non-numeric day or timestamp throws
 * NumberFormatException.
 */
package de.selvoto.suncalc.chart;

import de.selvoto.suncalc.xml.Sun;
import de.selvoto.suncalc.xml.SunRiseSetXml;

import java.util.Calendar;
import java.util.SimpleTimeZone;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.ui.ApplicationFrame;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/**
 * A window with the time of day of sunrise and sunset, in hours, against the day of the year.
 * Closing the window ends the program.
 */
public class SunRiseSetChart extends ApplicationFrame {
	public SunRiseSetChart(SunRiseSetXml sunRiseSetXml) {
		super("Sonnenaufgang und Sonnenuntergang");
		XYSeries aufgang = new XYSeries("Sonnenaufgang");
		XYSeries untergang = new XYSeries("Sonnenuntergang");
		for (Sun sun : sunRiseSetXml.getSunList()) {
			int tag = Integer.parseInt(sun.getDay_of_year());
			aufgang.add(tag, stunde(sun.getSunrise()));
			untergang.add(tag, stunde(sun.getSunset()));
		}
		XYSeriesCollection dataset = new XYSeriesCollection(aufgang);
		dataset.addSeries(untergang);
		JFreeChart chart = ChartFactory.createXYLineChart(getTitle(), "Tag", "Uhrzeit (h)", dataset);
		setContentPane(new ChartPanel(chart));
		pack();
		setVisible(true);
	}

	// The timestamp's time of day in hours, read at the offset +2 h that main gives SunRiseSet.
	private static double stunde(String timestamp) {
		// A fixed offset without daylight saving keeps the result independent of the JVM's default
		// zone.
		Calendar cal = Calendar.getInstance(new SimpleTimeZone(2 * 3600000, ""));
		cal.setTimeInMillis(Long.parseLong(timestamp));
		// Seconds are dropped and minutes become a fraction, so 21:40:59 gives 21 + 40/60.0 ≈
		// 21.667.
		return cal.get(Calendar.HOUR_OF_DAY) + cal.get(Calendar.MINUTE) / 60.0;
	}
}
