/*
 * Converts objects to XML text and back with JAXB, building a fresh JAXBContext from the runtime
 * class of the given object on every call, so the calls share no state. Both methods log failures
 * with printStackTrace instead of throwing, and fall back to a default result: an empty string
 * when writing, or the passed-in object when reading.
 */
package com.lansatro.common.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class JAXBUtils {

	public static String convertJava2XmlStr(Object originalObj, String xmlCharset, boolean isFragment) {
		
		JAXBContext jc; 
		
		String xmlStr = "";
		Writer writer = null; 
		
		try {
			
			// The context is built from originalObj.getClass(), so a null object throws
			// NullPointerException, which the last catch logs, leaving the result as "".
			jc = JAXBContext.newInstance(originalObj.getClass());
			Marshaller m = jc.createMarshaller();
			m.setProperty(Marshaller.JAXB_ENCODING, xmlCharset);
			
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			// When isFragment is true the marshaller leaves out the XML declaration, so the output
			// starts at the root element.
			m.setProperty(Marshaller.JAXB_FRAGMENT, isFragment);
			writer = new StringWriter();
			m.marshal(originalObj, writer);
			xmlStr = writer.toString();
			
			writer.close();
			
			
		} catch (PropertyException e) {
			e.printStackTrace();
		} catch (JAXBException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally{
			
			if(writer != null){
				
				try {
					writer.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			}
			
		}
		return xmlStr;
		
	}
	
	public static Object convertXmlStr2Java(Object obj, String xmlStr, String encode){
		// on failure the passed-in object is returned unchanged
		Object returnObj = obj;
		InputStream in = null;
		try {
			// obj only picks the class to bind and serves as the fallback result; a successful
			// parse returns a new object.
			JAXBContext jc = JAXBContext.newInstance(obj.getClass());
			in = new ByteArrayInputStream(xmlStr.getBytes(encode));
			Unmarshaller u = jc.createUnmarshaller();
			// parse without DTDs or external entities
			XMLInputFactory xif = XMLInputFactory.newFactory();
			xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			XMLStreamReader reader = xif.createXMLStreamReader(in);
			returnObj = u.unmarshal(reader);
			
		} catch (JAXBException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {   
			e.printStackTrace();
		} catch (XMLStreamException e) {
			e.printStackTrace();
		} finally{
			
			if(in != null){
				
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			}
			
		}
		
		return returnObj;
	}
	
}
