/*
 * Marshals any JAXB-bound object of the given class into sun.xml in the working directory.
 */
package de.selvoto.suncalc.xml;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class SunXMLHandler {
	public static final File createXMLFile(Object sunObj, Class<?> clazz) {
		File f = new File("./sun.xml");
		try {
			JAXBContext jc = JAXBContext.newInstance(clazz);
			Marshaller ms = jc.createMarshaller();			
			ms.marshal(sunObj, f);
		} catch (JAXBException e) {
			// The same File is returned either way, so the return value does not show whether
			// writing succeeded.
			e.printStackTrace();
		} 
		return f;
	}
}
