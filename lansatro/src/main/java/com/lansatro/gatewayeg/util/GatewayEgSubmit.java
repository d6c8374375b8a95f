/*
 * Signs payment parameters and wraps them in an HTML form that submits itself. Every public method
 * filters the map through GatewayEgCore.paraFilter and adds a sign computed over the filtered
 * pairs. That sign is RSA with one of three private keys, or MD5. The map then goes to
 * buildRequestForm. Only buildConfirmParaRSA returns the signed map itself instead of HTML.
 */
package com.lansatro.gatewayeg.util;

import com.lansatro.gatewayeg.config.GatewayEgConfig;

import java.util.Map;

/**
 * 签名并生成提交到网关的表单HTML
 */
public class GatewayEgSubmit {

	/**
	 * 用GatewayEgConfig的私钥RSA签名并生成表单
	 * 
	 * @param sPara 请求参数
	 * @param strGatewayUrl 表单提交地址
	 * @param strMethod 提交方式 post或get
	 * @param strButtonName 按钮名称
	 * @return 表单提交HTML信息
	 */
	public static String buildFormRSA(Map<String, String> sPara, String strGatewayUrl, String strMethod,
			String strButtonName) throws Exception {
		return buildRequestForm(buildRequestParaRSA(sPara, GatewayEgConfig.getPrivateKey()), strGatewayUrl,
				strMethod, strButtonName);
	}

	/**
	 * 用GatewayEgConfig.key做MD5签名并生成表单
	 */
	public static String buildFormCA(Map<String, String> sPara, String strGatewayUrl, String strMethod,
			String strButtonName) throws Exception {
		Map<String, String> sParaNew = GatewayEgCore.paraFilter(sPara);
		// The sign is computed from the filtered map before it is put, so an incoming sign value
		// is replaced rather than signed.
		sParaNew.put("sign", Md5SignUtils.generateSign(sParaNew));
		return buildRequestForm(sParaNew, strGatewayUrl, strMethod, strButtonName);
	}

	/**
	 * 用config.properties的商户私钥RSA签名并生成表单
	 */
	public static String buildForm(Map<String, String> sPara, String strGatewayUrl, String strMethod,
			String strButtonName) throws Exception {
		return buildRequestForm(buildRequestParaRSA(sPara, ConfigUtil.getMerchantPrivateKey()), strGatewayUrl,
				strMethod, strButtonName);
	}

	/**
	 * 用快捷支付私钥RSA签名
	 * 
	 * @param sPara 请求参数
	 * @return 要提交的非空参数, 含sign
	 */
	public static Map<String, String> buildConfirmParaRSA(Map<String, String> sPara) throws Exception {
		return buildRequestParaRSA(sPara, ConfigUtil.getQuickPayPriKey());
	}

	/**
	 * 用buildConfirmParaRSA的参数生成表单
	 */
	public static String buildConfirmForm(Map<String, String> sPara, String strGatewayUrl, String strMethod,
			String strButtonName) throws Exception {
		return buildRequestForm(buildConfirmParaRSA(sPara), strGatewayUrl, strMethod, strButtonName);
	}

	private static Map<String, String> buildRequestParaRSA(Map<String, String> sPara, String privateKey)
			throws Exception {
		Map<String, String> sParaNew = GatewayEgCore.paraFilter(sPara);
		// Signing happens before sign is added, so the signature covers only the sorted non-empty
		// pairs. An invalid key makes RSA.sign throw, and the exception reaches the caller.
		sParaNew.put("sign", RSA.sign(GatewayEgCore.createLinkString(sParaNew), privateKey, GatewayEgConfig.CharSet));
		return sParaNew;
	}

	private static String buildRequestForm(Map<String, String> sPara, String strGatewayUrl, String strMethod,
			String strButtonName) {
		StringBuilder sbHtml = new StringBuilder();
		sbHtml.append("<form id=\"gatewayegsubmit\" name=\"gatewayegsubmit\" action=\"").append(strGatewayUrl)
				.append("\" method=\"").append(strMethod).append("\">");
		// Hidden fields follow the map's iteration order, which a HashMap leaves unspecified, so
		// the receiver must sort the keys again to rebuild the signed string.
		for (Map.Entry<String, String> entry : sPara.entrySet()) {
			sbHtml.append("<input type=\"hidden\" name=\"").append(entry.getKey()).append("\" value=\"")
					.append(entry.getValue()).append("\"/>");
		}
		sbHtml.append("<input type=\"submit\" value=\"").append(strButtonName).append("\"></form>");
		// The script posts the form as soon as the HTML is rendered. The submit button only
		// matters when scripts do not run.
		sbHtml.append("<script>document.forms['gatewayegsubmit'].submit();</script>");
		return sbHtml.toString();
	}
}
