/*
 * Pins conversions between fen and yuan and comparisons of money amounts, each rounded half up to
 * two decimals.
 */
package com.lansatro.common.util.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;

public class MoneyCalUtilsTest {

	@Test
	public void convertsAndComparesRoundedHalfUpToTheCent() {
		assertEquals(123.45, MoneyCalUtils.fenToYuan(12345L), 0);
		// 12.5 fen is 0.125 yuan, which rounds half up to 0.13.
		assertEquals(0.13, MoneyCalUtils.fenToYuan(new BigDecimal("12.5")), 0);
		assertEquals(101L, MoneyCalUtils.yuanToFen(1.005));
		assertEquals(59.97, MoneyCalUtils.yuanMulCount(19.99, 3), 0);
		assertEquals(3.33, MoneyCalUtils.yuanDivCount(10, 3), 0);
		assertEquals("0.01", MoneyCalUtils.format(new BigDecimal("0.005")));

		assertTrue(MoneyCalUtils.moneyEqual(1.004, 1.001));
		// 1.005 rounds to 1.01 and 1.004 rounds to 1.00, so they differ although they are only
		// 0.001 apart.
		assertFalse(MoneyCalUtils.moneyEqual(1.005, 1.004));
		assertTrue(MoneyCalUtils.moneyEqual(new BigDecimal("1.0"), new BigDecimal("1.00")));
	}
}
