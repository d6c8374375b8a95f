package com.lansatro.common.util.math;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public abstract class DecimalFormatUtils {
	
	public static final String NORMAL_PATTERN = "0.00";
	public static final String PERCENT_PATTERN = "0.00%";
	
	/**
	 * Uses the default locale and HALF_EVEN rounding, so 0.125 formats as "0.12".
	 */
	private static DecimalFormat normalFormater = new DecimalFormat(NORMAL_PATTERN);
	private static DecimalFormat percentFormater = new DecimalFormat(PERCENT_PATTERN);
	
	
	/**
	 * Scales by 100, so 0.1234 gives "12.34%".
	 */
	public static String percentFormat(double d){
		
		
		return percentFormater.format(d);
	}

	public static String format(BigDecimal bd) {
		if (bd == null)
			return "0.00";

		return normalFormater.format(bd);
	}
	
	public static String format(float f) {

		return normalFormater.format(f);
	}
	
	public static String format(double d) {

		return normalFormater.format(d);
	}
	
	public static String format(String value) {
		if (value == null)
			return "0.00";

		// Parses via float and rounds half up. Non-numeric text throws NumberFormatException.
		return String.format("%1.2f", Float.parseFloat(value));
	}
	
	
}
