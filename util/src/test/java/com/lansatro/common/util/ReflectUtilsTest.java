/*
 * Checks that ReflectUtils.reflect turns an object's fields into a String map, with null values as
 * "" and a null object as null.
 */
package com.lansatro.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ReflectUtilsTest {

	public static class Paras {
		/**
		 * Static fields are not in the expected map, so reflect must skip serialVersionUID.
		 */
		private static final long serialVersionUID = 1L;
		private String merOrderId = "1001";
		/**
		 * This field is left null, so it must come out as "".
		 */
		private Integer tranAmt;

		public String getMerOrderId() {
			return merOrderId;
		}

		public void setMerOrderId(String merOrderId) {
			this.merOrderId = merOrderId;
		}

		public Integer getTranAmt() {
			return tranAmt;
		}

		public void setTranAmt(Integer tranAmt) {
			this.tranAmt = tranAmt;
		}
	}

	@Test
	public void mapsDeclaredFieldsWithEmptyForNull() {
		Map<String, String> expected = new HashMap<String, String>();
		expected.put("merOrderId", "1001");
		expected.put("tranAmt", "");
		assertEquals(expected, ReflectUtils.reflect(new Paras()));
		assertNull(ReflectUtils.reflect(null));
	}
}
