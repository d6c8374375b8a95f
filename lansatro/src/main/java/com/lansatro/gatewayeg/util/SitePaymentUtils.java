/*
 * Produces an MD5 sign from the same filtered, sorted text that the RSA path signs, with the key
 * appended directly, e.g. "a=1&b=2" + key.
 */
package com.lansatro.gatewayeg.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.Map;

/**
 * MD5签名
 */
public class SitePaymentUtils {

	/**
	 * 对值非空且不是sign的参数按key排序拼接, 后接key, 取UTF-8字节的MD5
	 * 
	 * @param sPara 请求参数
	 * @param key 商户密钥
	 * @return 小写十六进制的签名
	 */
	public static String buildMd5Sign(Map<String, String> sPara, String key) throws Exception {
		String content = GatewayEgCore.createLinkString(GatewayEgCore.paraFilter(sPara)) + key;
		byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
		// The result is always 32 lowercase hex characters, since MD5 yields 16 bytes.
		return HexFormat.of().formatHex(digest);
	}
}
