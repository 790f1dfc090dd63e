/*
 * Price arithmetic on BigDecimal values built from strings, which keeps binary rounding out of the
 * operations themselves, plus formatting to two decimals.
 */
package com.belrivel.qzzj.view;

import java.math.BigDecimal;

/**
 * describe: 计算工具类
 */

public class CalculationUtils {
	
	/**
	 * Multiplies unit price by quantity and then converts to double; for example, "12.50" and 3
	 * give 37.5. A non-numeric price string throws NumberFormatException.
	 */
	public static double priceCalculation(String dan_jia, int shu_liang) {
		BigDecimal first = new BigDecimal(dan_jia);
		BigDecimal second = new BigDecimal(shu_liang);
		return first.multiply(second).doubleValue();
	}

	public static BigDecimal addPriceCalculation(BigDecimal a,BigDecimal b) {

		return b.add(a);
	}

	/**
	 * Returns b + a; the order of addition does not change the sum.
	 */
	public static BigDecimal addPriceCalculation(String a,String b){
		BigDecimal first = new BigDecimal(a);
		BigDecimal second = new BigDecimal(b);
		return second.add(first);
	}

	public static BigDecimal priceCalculationBig(String dan_jia, int shu_liang) {
		BigDecimal first = new BigDecimal(dan_jia);
		BigDecimal second = new BigDecimal(shu_liang);
		return first.multiply(second);
	}

	public static BigDecimal subtractPriceCalculation(BigDecimal a,BigDecimal b){
		return a.subtract(b);
	}

	public static BigDecimal subtractPriceCalculation(String a,String b){
		return new BigDecimal(a).subtract(new BigDecimal(b));
	}

	/**
	 * Rounds half-up to two decimals in the default locale, so the decimal separator may be a
	 * comma.
	 */
	public static String priceFormat(double price){
		return String.format("%.2f", price);
	}

	/**
	 * A null price formats as "null"; "3.456" gives "3.46".
	 */
	public static String priceFormat1(String price){
		// %f needs a number, so the text is parsed first
		return String.format("%.2f", price == null ? null : new BigDecimal(price));
	}
	
}
