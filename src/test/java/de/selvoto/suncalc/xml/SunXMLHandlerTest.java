/*
 * Passing a String instead of a Sun makes marshalling fail. createXMLFile must still return
 * ./sun.xml and write the MarshalException to System.err, which the test captures and restores
 * afterwards.
 */
package de.selvoto.suncalc.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Test;

public class SunXMLHandlerTest {
	@Test
	public void fehlerWirdGedrucktUndDieDateiTrotzdemZurueckgegeben() {
		PrintStream err = System.err;
		ByteArrayOutputStream fehler = new ByteArrayOutputStream();
		System.setErr(new PrintStream(fehler));
		File f;
		try {
			f = SunXMLHandler.createXMLFile("kein Sun", Sun.class);
		} finally {
			System.setErr(err);
		}
		assertEquals(new File("./sun.xml"), f);
		assertTrue(fehler.toString().startsWith("javax.xml.bind.MarshalException"));
	}
}
