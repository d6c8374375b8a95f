package com.lansatro.gatewayeg.util;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

/**
 * SHA1withRSA签名和验签, 密钥与签名均为Base64
 */
public class RSA {
	public static final String SIGN_ALGORITHMS = "SHA1WithRSA";

	/**
	 * @param content 待签名字符串
	 * @param privateKey 私钥 (PKCS#8)
	 * @param charset 字符集
	 * @return 签名
	 */
	public static String sign(String content, String privateKey, String charset) throws Exception {
		PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey));
		Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
		signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(keySpec));
		signature.update(content.getBytes(charset));
		return Base64.getEncoder().encodeToString(signature.sign());
	}

	/**
	 * @param content 待验签字符串
	 * @param sign 签名
	 * @param publicKey 公钥 (X.509)
	 * @param charset 字符集
	 * @return 签名是否与内容相符
	 */
	public static boolean verifySign(String content, String sign, String publicKey, String charset) throws Exception {
		X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey));
		Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
		signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(keySpec));
		signature.update(content.getBytes(charset));
		return signature.verify(Base64.getDecoder().decode(sign));
	}
}
