/*
 * Maps the sunriseset root element for JAXB with field access, so each <sun> child becomes one Sun
 * in sunList. On a freshly constructed object the list is null until setSunList is called.
 */
package de.selvoto.suncalc.xml;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root of sun.xml: one <sun> element for each day of the year.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sunList" })
@XmlRootElement(name="sunriseset")
public class SunRiseSetXml {
	@XmlElement(name = "sun")
	private List<Sun> sunList;


	public List<Sun> getSunList() {
		return sunList;
	}
	public void setSunList(List<Sun> sunList) {
		this.sunList = sunList;
	}
}
