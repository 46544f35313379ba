/*
 * Holds one day's number and its sunrise and sunset timestamps as strings for JAXB. FIELD access
 * binds the private fields directly, and propOrder fixes their element order inside each sun
 * element, which SunXMLHandler marshals.
 */
package de.selvoto.suncalc.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "day_of_year", "sunrise", "sunset" })
@XmlRootElement(name="sun")
public class Sun {
	@XmlElement(required = true)
	private String day_of_year;
	@XmlElement(required = true)
	private String sunrise;
	@XmlElement(required = true)
	private String sunset;
	

	public String getDay_of_year() {
		return day_of_year;
	}
	public void setDay_of_year(String day_of_year) {
		this.day_of_year = day_of_year;
	}
	public String getSunrise() {
		return sunrise;
	}
	public void setSunrise(String sunrise) {
		this.sunrise = sunrise;
	}
	public String getSunset() {
		return sunset;
	}
	public void setSunset(String sunset) {
		this.sunset = sunset;
	}	
}
