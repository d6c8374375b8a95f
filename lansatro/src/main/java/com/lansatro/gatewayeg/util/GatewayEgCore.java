/*
 * Builds the text that gets signed: paraFilter copies the map without empty values or sign, then
 * createLinkString joins the key=value pairs in key order with &.
 */
package com.lansatro.gatewayeg.util;

import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

/**
 * 拼接待签名字符串的公用方法
 */
public class GatewayEgCore {

	/**
	 * 去掉值为空的参数和sign
	 * 
	 * @param sArray 请求参数
	 * @return 新的参数集合
	 */
	public static Map<String, String> paraFilter(Map<String, String> sArray) {
		Map<String, String> result = new HashMap<String, String>();
		for (Map.Entry<String, String> entry : sArray.entrySet()) {
			if (!StringUtils.isEmpty(entry.getValue()) && !"sign".equals(entry.getKey())) {
				result.put(entry.getKey(), entry.getValue());
			}
		}
		return result;
	}

	/**
	 * 把参数按key升序排列, 以key=value的形式用&拼接
	 * 
	 * @param params 参数集合
	 * @return 拼接后的字符串
	 */
	public static String createLinkString(Map<String, String> params) {
		StringJoiner prestr = new StringJoiner("&");
		// TreeMap uses String order, so uppercase sorts first: merOrderId precedes merchantId
		// because 'O' < 'c'. Values are joined without URL encoding.
		for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
			prestr.add(entry.getKey() + "=" + entry.getValue());
		}
		return prestr.toString();
	}
}
