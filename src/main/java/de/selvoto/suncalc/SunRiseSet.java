/*
 * Computes one day's sunrise and sunset for a latitude, longitude, day of year and whole-hour UTC
 * offset, and stores them as epoch millisecond timestamps. The constructor converts the inputs to
 * radians and calls init. init gets solar local times from aufgangOrtszeit and untergangOrtszeit,
 * shifts them to the offset and builds calendars from them. main runs this for days 1 to 366 at
 * one location, collects the results in a SunRiseSetXml, writes that to XML and opens a chart.
 */
package de.selvoto.suncalc;

import de.selvoto.suncalc.chart.SunRiseSetChart;
import de.selvoto.suncalc.xml.Sun;
import de.selvoto.suncalc.xml.SunRiseSetXml;
import de.selvoto.suncalc.xml.SunXMLHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.SimpleTimeZone;

public class SunRiseSet {
	private double pi;
	private double rad;
	/**
	 * Target altitude in radians, used by zeitdifferenz; b holds the latitude in radians.
	 */
	private double h;
	private double b; 
	private double laenge;
	private int zeitzone = 2;
	private int tag;
	private long sonnenAufgangTimestamp;
	private long sonnenUntergangTimestamp;
	
	/**
	 * breite and laenge are in degrees; everything is computed here, so the getters hold the
	 * results right after construction.
	 */
	public SunRiseSet(double breite, double laenge, int tag, int zeitzone) {
		pi = Math.PI;
		rad = pi / 180;
		// sun altitude at rise/set: -50 arc minutes
		h = -50.0 / 60.0 * rad;
		this.laenge = laenge;
		this.zeitzone = zeitzone;
		this.tag = tag;
		b = breite * rad;
		init();
	}
	
	private void init() {
		double aufgang = aufgangOrtszeit(tag);
		double untergang = untergangOrtszeit(tag);
		// Dividing the longitude by 15 turns degrees into hours; for laenge 10.949417 this
		// subtracts about 0.73 h before the offset is added.
		aufgang = aufgang - laenge / 15 + zeitzone;
		untergang = untergang - laenge / 15 + zeitzone;
		
		int aufgangh = (int)Math.floor(aufgang);
		// The fractional hour times 100 * 3 / 5 is times 60, so 6.5 h gives 30 minutes. The next
		// line repeats this on the leftover for seconds.
		int aufgangm = (int)Math.floor(((aufgang - aufgangh) * 100) * 3 / 5);
		int aufgangs = (int)Math.floor((((aufgang - aufgangh) * 100) * 3 / 5 - aufgangm) * 100 * 3 / 5);
		// The hours hold for the offset zeitzone, so the calendar is set at that fixed offset. The year
		// and milliseconds come from the current clock; only the day of year and the time of day are set.
		Calendar aufgangCal = Calendar.getInstance(new SimpleTimeZone(zeitzone * 3600000, ""));
		aufgangCal.set(Calendar.DAY_OF_YEAR, tag);
		aufgangCal.set(Calendar.HOUR_OF_DAY, aufgangh);
		aufgangCal.set(Calendar.MINUTE, aufgangm);
		aufgangCal.set(Calendar.SECOND, aufgangs);
		sonnenAufgangTimestamp = aufgangCal.getTimeInMillis();
		
		int untergangh = (int)Math.floor(untergang);
		int untergangm = (int)Math.floor(((untergang - untergangh) * 100) * 3 / 5);
		int untergangs = (int)Math.floor((((untergang - untergangh) * 100) * 3 / 5 - untergangm) * 100 * 3 / 5);		
		Calendar untergangCal = Calendar.getInstance(new SimpleTimeZone(zeitzone * 3600000, ""));
		untergangCal.set(Calendar.DAY_OF_YEAR, tag);
		untergangCal.set(Calendar.HOUR_OF_DAY, untergangh);
		untergangCal.set(Calendar.MINUTE, untergangm);
		untergangCal.set(Calendar.SECOND, untergangs);
		sonnenUntergangTimestamp = untergangCal.getTimeInMillis();		
	}
	
	private double sonnendeklination(double t) {
		return 0.40954 * Math.sin(0.0172 * (t - 79.35));
	}
	
	/**
	 * acos of this ratio is the hour angle in radians at altitude h, and 12 / pi turns it into
	 * hours, giving half the time between rise and set. If the ratio leaves [-1, 1], as in polar
	 * day or night, the result is NaN, which init's int casts turn into 0.
	 */
	private double zeitdifferenz(double deklination) {
		return 12.0 * Math.acos((Math.sin(h) - Math.sin(b) * Math.sin(deklination)) / (Math.cos(b) * Math.cos(deklination))) / pi;		
	}
	
	private double zeitgleichung(double t) {		
		return -0.1752 * Math.sin(0.03343 * t + 0.5474) - 0.134 * Math.sin(0.018234 * t - 0.1939);
	}
	
	/**
	 * Sunrise is that half span before noon at 12.0, corrected by zeitgleichung; untergangOrtszeit
	 * adds the span instead.
	 */
	private double aufgangOrtszeit(double t) {
		double deklination = sonnendeklination(t);
		return 12.0 - zeitdifferenz(deklination) - zeitgleichung(t);
	}
	
	private double untergangOrtszeit(double t) {
		double deklination = sonnendeklination(t);
		return 12.0 + zeitdifferenz(deklination) - zeitgleichung(t);
	}

	public long getSonnenAufgangTimestamp() {
		return sonnenAufgangTimestamp;
	}

	public void setSonnenAufgangTimestamp(long sonnenAufgangTimestamp) {
		this.sonnenAufgangTimestamp = sonnenAufgangTimestamp;
	}

	public long getSonnenUntergangTimestamp() {
		return sonnenUntergangTimestamp;
	}

	public void setSonnenUntergangTimestamp(long sonnenUntergangTimestamp) {
		this.sonnenUntergangTimestamp = sonnenUntergangTimestamp;
	}




	public static void main(String... args) {
		SunRiseSetXml sunrisesetXml = new SunRiseSetXml();

		// Calendar is lenient by default, so in a 365-day year day 366 rolls over to the first day
		// of the next year.
		for (int i = 1; i <= 366; i++) {
			SunRiseSet sunriseset = new SunRiseSet(52.12511, 10.949417, i, 2);
			Sun sun = new Sun();
			sun.setDay_of_year(String.valueOf(i));
			sun.setSunrise(String.valueOf(sunriseset.getSonnenAufgangTimestamp()));
			sun.setSunset(String.valueOf(sunriseset.getSonnenUntergangTimestamp()));
			if (sunrisesetXml.getSunList() == null) {
				sunrisesetXml.setSunList(new ArrayList<Sun>());
			}
			
			sunrisesetXml.getSunList().add(sun);
		}
		SunXMLHandler.createXMLFile(sunrisesetXml, SunRiseSetXml.class);
		new SunRiseSetChart(sunrisesetXml);

		System.out.println("Ende.");
	}
}
