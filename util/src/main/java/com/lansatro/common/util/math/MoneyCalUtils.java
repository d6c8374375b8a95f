/*
 * Converts amounts between fen and yuan, and does two-decimal money arithmetic and comparison,
 * always rounding HALF_UP. Double and float inputs are first turned into BigDecimal through their
 * decimal string form, so 0.1 becomes exactly 0.1 rather than the binary expansion of the double.
 * Yuan results carry scale 2 and fen results scale 0.
 */
package com.lansatro.common.util.math;

import java.math.BigDecimal;

/**
 * 此工具类的作用就是在页面展现的时候将以分为单位的金额转换为元，相反，在从页面取得数据后需要将：元转为分
 */
public class MoneyCalUtils {

	/**
	 * 先除以100在四舍五入
	 */
	public static double fenToYuan(long money) {

		// 将以分为单位数据转为元
		BigDecimal bigDecimalYuan = new BigDecimal(Double.toString(money));
		// Example: 12345 fen becomes "12345.0", divided by 100.0 this gives 123.45 yuan at scale
		// 2, and 1 fen gives 0.01.
		BigDecimal hundred = new BigDecimal(Double.toString(100));
		return bigDecimalYuan.divide(hundred, 2, BigDecimal.ROUND_HALF_UP)
				.doubleValue();
	}
	public static double fenToYuan(BigDecimal money) {

		// 将以分为单位数据转为元
		
		BigDecimal hundred = new BigDecimal(Double.toString(100));
		
		// A fractional fen amount is rounded here: 0.5 fen gives 0.005, which rounds half-up to
		// 0.01 yuan. A null argument throws NullPointerException.
		return money.divide(hundred, 2, BigDecimal.ROUND_HALF_UP)
				.doubleValue();
	}

	/**
	 * 先除以100在四舍五入
	 */
	public static BigDecimal fenToBdYuan(long money) {

		// 将以分为单位数据转为元
		BigDecimal bigDecimalYuan = new BigDecimal(Double.toString(money));
		BigDecimal hundred = new BigDecimal(Double.toString(100));
		return bigDecimalYuan.divide(hundred, 2, BigDecimal.ROUND_HALF_UP);
	}
	
	public static BigDecimal fenToBdYuan(BigDecimal money) {

		// 将以分为单位数据转为元
		BigDecimal hundred = new BigDecimal(Double.toString(100));
		return money.divide(hundred, 2, BigDecimal.ROUND_HALF_UP);
	}


	public static long yuanToFen(double money) {

		BigDecimal bigDecimalFen = new BigDecimal(Double.toString(money));
		BigDecimal hundred = new BigDecimal(Double.toString(100));
		// Example: 12.345 yuan times 100 is 1234.500, which rounds half-up to 1235 fen.
		return bigDecimalFen.multiply(hundred)
				.setScale(0, BigDecimal.ROUND_HALF_UP).longValue();

	}

	
	public static long yuanToFen(BigDecimal money) {
		BigDecimal hundred = new BigDecimal(Double.toString(100));
		return money.multiply(hundred)
				.setScale(0, BigDecimal.ROUND_HALF_UP).longValue();

	}

	public static BigDecimal yuanToBdFen(double money) {

		BigDecimal bigDecimalFen = new BigDecimal(Double.toString(money));
		BigDecimal hundred = new BigDecimal(Double.toString(100));
		return bigDecimalFen.multiply(hundred).setScale(0,
				BigDecimal.ROUND_HALF_UP);

	}
	
	public static BigDecimal yuanToBdFen(BigDecimal money) {

		
		BigDecimal hundred = new BigDecimal(Double.toString(100));
		return money.multiply(hundred).setScale(0,
				BigDecimal.ROUND_HALF_UP);

	}
	
	
	
	/**
	 * 计算金额和数量的乘积,返回double
	 * @param moneyWithYuan
	 * @param count
	 * @return
	 */
	public static double yuanMulCount(double moneyWithYuan, int count) {

		BigDecimal bigDecimalYuan = new BigDecimal(
				Double.toString(moneyWithYuan));
		BigDecimal bdCount = new BigDecimal(Double.toString(count));

		// Example: 19.99 yuan times 3 gives 59.97; any third decimal is rounded half-up.
		return bigDecimalYuan.multiply(bdCount)
				.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
	/**
	 * 金额和数量相除
	 * @param moneyWithYuan
	 * @param count
	 * @return
	 */
	public static double yuanDivCount(double moneyWithYuan, int count) {

		BigDecimal bigDecimalYuan = new BigDecimal(
				Double.toString(moneyWithYuan));
		BigDecimal bdCount = new BigDecimal(Double.toString(count));

		// Example: 10 yuan over 3 gives 3.33; a count of zero makes divide throw
		// ArithmeticException.
		return bigDecimalYuan.divide(bdCount, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
	
	public static boolean moneyEqual(double moneyWithYuanA,double moneyWithYuanB){
	    
	    BigDecimal bigDecimalMoneyA = new BigDecimal(
                Double.toString(moneyWithYuanA));  
	    // Both sides are rounded to cents before comparing, so 1.004 equals 1.00, but 1.005 rounds
	    // to 1.01 and does not.
	    bigDecimalMoneyA = bigDecimalMoneyA.setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal bigDecimalMoneyB = new BigDecimal(
                Double.toString(moneyWithYuanB));
        bigDecimalMoneyB = bigDecimalMoneyB.setScale(2, BigDecimal.ROUND_HALF_UP);
    
	    int flag = bigDecimalMoneyA.compareTo(bigDecimalMoneyB);
        if(0 == flag){
            return true;
        }
        return false;
	}
	
	
	public static boolean moneyEqual(float moneyWithYuanA,float moneyWithYuanB){
        
        // Float.toString gives the short float text, so 0.1f is read as 0.1.
        BigDecimal bigDecimalMoneyA = new BigDecimal(
                Float.toString(moneyWithYuanA));  
        bigDecimalMoneyA = bigDecimalMoneyA.setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal bigDecimalMoneyB = new BigDecimal(
                Float.toString(moneyWithYuanB));
        bigDecimalMoneyB = bigDecimalMoneyB.setScale(2, BigDecimal.ROUND_HALF_UP);
    
        int flag = bigDecimalMoneyA.compareTo(bigDecimalMoneyB);
        if(0 == flag){
            return true;
        }
        return false;
    }
	
	public static boolean moneyEqual(BigDecimal moneyA,BigDecimal moneyB){
        
        // A null argument throws NullPointerException here; the reassignment changes only the
        // local references, never the caller's values.
        moneyA = moneyA.setScale(2, BigDecimal.ROUND_HALF_UP);
        moneyB = moneyB.setScale(2, BigDecimal.ROUND_HALF_UP);
    
        int flag = moneyA.compareTo(moneyB);
        if(0 == flag){
            return true;
        }
        return false;
    }

	public static String format(BigDecimal bigDecimal) {
		// Rounds half-up to two places and prints with toString, so 0.005 becomes "0.01" and 2
		// becomes "2.00".
		return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
	}
	
	public static void main(String args[]){
		System.out.println(MoneyCalUtils.format(new BigDecimal("0.005")));
	}
}
