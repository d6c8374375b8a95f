package com.lansatro.common.util.math;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Formats numbers as text with two decimal places or as percentages, keeping one DecimalFormat per
 * thread for each pattern.
 */
public abstract class DecimalFormatUtils {
	
	public static final String NORMAL_PATTERN = "0.00";
	public static final String PERCENT_PATTERN = "0.00%";
	
	/**
	 * Uses the default locale and HALF_EVEN rounding, so 0.125 formats as "0.12". DecimalFormat is
	 * not thread-safe, so each thread gets its own.
	 */
	private static ThreadLocal<DecimalFormat> normalFormater = ThreadLocal.withInitial(() -> new DecimalFormat(NORMAL_PATTERN));
	private static ThreadLocal<DecimalFormat> percentFormater = ThreadLocal.withInitial(() -> new DecimalFormat(PERCENT_PATTERN));
	
	
	public static String percentFormat(double d){
		
		
		// The percent pattern multiplies by 100, so 0.1234 becomes "12.34%".
		return percentFormater.get().format(d);
	}

	public static String format(BigDecimal bd) {
		if (bd == null)
			return "0.00";

		return normalFormater.get().format(bd);
	}
	
	public static String format(float f) {

		return normalFormater.get().format(f);
	}
	
	public static String format(double d) {

		return normalFormater.get().format(d);
	}
	
	public static String format(String value) {
		if (value == null)
			return "0.00";

		// This overload parses the text as a float and uses String.format, which rounds half-up,
		// so "0.125" gives "0.13" while format(0.125) gives "0.12". Text that is not a number
		// throws NumberFormatException.
		return String.format("%1.2f", Float.parseFloat(value));
	}
	
	
}
