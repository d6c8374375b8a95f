/*
 * Pins two-decimal formatting of numbers and strings, with null giving "0.00".
 */
package com.lansatro.common.util.math;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

public class DecimalFormatUtilsTest {

	@Test
	public void formatsWithTwoDecimals() {
		assertEquals("12.34%", DecimalFormatUtils.percentFormat(0.1234));
		// 0.125 is exact in binary yet gives 0.12, so a tie is not rounded up.
		assertEquals("0.12", DecimalFormatUtils.format(0.125));
		assertEquals("0.00", DecimalFormatUtils.format((BigDecimal) null));
		assertEquals("2.50", DecimalFormatUtils.format("2.5"));
		assertEquals("0.00", DecimalFormatUtils.format((String) null));
	}
}
