/*
 * Computes and checks MD5 signatures over parameter maps by passing them to
 * SitePaymentUtils.buildMd5Sign. generateSign always uses the key in GatewayEgConfig.key.
 * verifySign takes its key from the caller and compares the computed value with the map's own
 * "sign" entry.
 */
package com.lansatro.gatewayeg.util;

import com.lansatro.gatewayeg.config.GatewayEgConfig;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

/***
 * 使用MD5方式生成签名
 */
public class Md5SignUtils {
	/** log */
	private static final Logger logger = Logger
			.getLogger(Md5SignUtils.class);
	/**
	 * 根据请求参数生成sign
	 * 
	 * @param sPara
	 * @return sign
	 * @throws Exception
	 */
	public static String generateSign(Map<String, String> sPara)
			throws Exception {
		if (logger.isInfoEnabled()) {
			logger.info("generateSign(Map<String,String>) - start"); //$NON-NLS-1$
		}

		// The static field is read on each call, so a new value assigned to it is used by the next
		// signature.
		String key = GatewayEgConfig.key;
		String localSign = SitePaymentUtils.buildMd5Sign(sPara, key);

		if (logger.isInfoEnabled()) {
			logger.info("generateSign(Map<String,String>) - end"); //$NON-NLS-1$
		}
		return localSign;
	}

	/**
	 * 校验请求参数中的sign值
	 * 
	 * @param sPara
	 * @param key
	 * @return true or false
	 * @throws Exception
	 */
	public static boolean verifySign(Map<String, String> sPara, String key)
			throws Exception {
		if (logger.isInfoEnabled()) {
			logger.info("verifySign(Map<String,String>) - start"); //$NON-NLS-1$
		}

		boolean flag = false;
		String sign = sPara.get("sign");
		String localSign = SitePaymentUtils.buildMd5Sign(sPara, key);
		if (logger.isInfoEnabled()) {
			logger.info("verifySign(Map<String,String>) - sign:" + sign); //$NON-NLS-1$
			logger.info("verifySign(Map<String,String>) - localSign:"
					+ localSign); //$NON-NLS-1$
		}
		// If either value is null or empty the result is false, so two empty signatures never
		// verify. String.equals is exact and case-sensitive, so "AB12" against "ab12" gives false.
		if (!StringUtils.isEmpty(sign) && !StringUtils.isEmpty(localSign)
				&& sign.equals(localSign)) {
			flag = true;
		}

		if (logger.isInfoEnabled()) {
			logger.info("verifySign(Map<String,String>) - end"); //$NON-NLS-1$
		}
		return flag;
	}
}
