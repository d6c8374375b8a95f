/*
 * Round-trips an object through JAXBUtils' XML string conversion and checks that a null object
 * gives an empty string.
 */
package com.lansatro.common.util;

import static org.junit.Assert.assertEquals;

import javax.xml.bind.annotation.XmlRootElement;

import org.junit.Test;

public class JAXBUtilsTest {

	/**
	 * JAXB needs a root element to marshal the class, and its public fields are bound without
	 * further annotations.
	 */
	@XmlRootElement
	public static class Order {
		public String merOrderId;
		public String tranAmt;
	}

	@Test
	public void roundTripsAnAnnotatedObject() {
		Order order = new Order();
		order.merOrderId = "20160617140040540001";
		order.tranAmt = "0.01";
		String xml = JAXBUtils.convertJava2XmlStr(order, "UTF-8", true);

		Order back = (Order) JAXBUtils.convertXmlStr2Java(new Order(), xml, "UTF-8");
		assertEquals(order.merOrderId, back.merOrderId);
		assertEquals(order.tranAmt, back.tranAmt);
		assertEquals("", JAXBUtils.convertJava2XmlStr(null, "UTF-8", true));
	}
}
