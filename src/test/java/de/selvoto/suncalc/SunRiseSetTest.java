/*
 * Tests SunRiseSet's sunrise and sunset timestamps and its main program. The first test pins the
 * default zone to UTC, computes two days, reads each timestamp at the offset passed to the
 * constructor, and allows one minute of error. The second captures System.out, runs main, closes
 * any leftover windows, then reads ./sun.xml back and compares one stored sunrise with a fresh
 * computation.
 */
package de.selvoto.suncalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.selvoto.suncalc.xml.Sun;
import de.selvoto.suncalc.xml.SunRiseSetXml;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import javax.xml.bind.JAXB;

import org.junit.Test;

public class SunRiseSetTest {
	// Minutes since midnight at the offset zeitzone.
	private static int minuten(long timestamp, int zeitzone) {
		// For example, a timestamp at 04:55 at this offset gives 4 * 60 + 55 = 295.
		Calendar cal = Calendar.getInstance(new SimpleTimeZone(zeitzone * 3600000, ""));
		cal.setTimeInMillis(timestamp);
		return cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
	}

	@Test
	public void aufgangUndUntergangImSommerUndImWinter() {
		// The JVM's own zone is neither offset: the timestamps must not depend on it.
		TimeZone standard = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		try {
			SunRiseSet sommer = new SunRiseSet(52.12511, 10.949417, 172, 2);
			assertEquals(4 * 60 + 55, minuten(sommer.getSonnenAufgangTimestamp(), 2), 1);
			assertEquals(21 * 60 + 40, minuten(sommer.getSonnenUntergangTimestamp(), 2), 1);
			SunRiseSet winter = new SunRiseSet(52.12511, 10.949417, 355, 1);
			assertEquals(8 * 60 + 23, minuten(winter.getSonnenAufgangTimestamp(), 1), 1);
			assertEquals(16 * 60 + 6, minuten(winter.getSonnenUntergangTimestamp(), 1), 1);
		} finally {
			// Restored in finally, so a failed assertion does not change the zone for later tests.
			TimeZone.setDefault(standard);
		}
	}

	@Test
	public void mainSchreibtDasJahrNachSunXml() {
		PrintStream out = System.out;
		ByteArrayOutputStream ausgabe = new ByteArrayOutputStream();
		System.setOut(new PrintStream(ausgabe));
		try {
			SunRiseSet.main();
		} finally {
			// Runs even if main throws, so output is restored and no frame outlives the test.
			System.setOut(out);
			for (Frame frame : Frame.getFrames()) {
				frame.dispose();
			}
		}
		assertTrue(ausgabe.toString().trim().endsWith("Ende."));

		SunRiseSetXml xml = JAXB.unmarshal(new File("./sun.xml"), SunRiseSetXml.class);
		// One entry for each day of a year of up to 366 days.
		assertEquals(366, xml.getSunList().size());
		// Index 171 must hold day 172, so the file lists days in order starting at day 1.
		Sun sun = xml.getSunList().get(171);
		assertEquals("172", sun.getDay_of_year());
		// Both calendars use the default zone; only hour, minute and second are compared, not the
		// date.
		Calendar erwartet = Calendar.getInstance();
		erwartet.setTimeInMillis(new SunRiseSet(52.12511, 10.949417, 172, 2).getSonnenAufgangTimestamp());
		Calendar gelesen = Calendar.getInstance();
		gelesen.setTimeInMillis(Long.parseLong(sun.getSunrise()));
		for (int feld : new int[] { Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND }) {
			assertEquals(erwartet.get(feld), gelesen.get(feld));
		}
	}
}
