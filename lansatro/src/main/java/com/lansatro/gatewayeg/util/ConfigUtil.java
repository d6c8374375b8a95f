/*
 * Reads named settings from the property set that PropertyUtil.get returns for the name in
 * CONFIG_FILE_NAME. Each getter repeats that lookup on every call and returns getAsString for one
 * fixed key, so this class keeps no state and needs no call order. The keys mix camel case and
 * upper snake case, so a property file must use exactly these spellings.
 */
package com.lansatro.gatewayeg.util;

public class ConfigUtil {
	/**
	 * Every getter passes this name to PropertyUtil.get, so changing it moves all lookups to
	 * another property set at once.
	 */
	public static final String CONFIG_FILE_NAME="config";
	/**
	 * 网关发送方的LocalIP
	 */
	public static String getLocAddr(){
		PropertyUtil sysUtil = PropertyUtil.get(CONFIG_FILE_NAME);
		return sysUtil.getAsString("LocAddr");
	}
	/**
	 * 网关接收方的IP
	 */
	public static String getGwAddr(){
		PropertyUtil sysUtil = PropertyUtil.get(CONFIG_FILE_NAME);
		return sysUtil.getAsString("GwAddr");
	}
	/**
	 * 商户号
	 */
	public static String getMerchantId(){
		PropertyUtil sysUtil = PropertyUtil.get(CONFIG_FILE_NAME);
		return sysUtil.getAsString("MerchantId");
	}
	/**
	 * 私钥
	 */
	public static String getMerchantPrivateKey(){
		PropertyUtil sysUtil = PropertyUtil.get(CONFIG_FILE_NAME);
		return sysUtil.getAsString("MerchantPrivateKey");
	}
	/**
	 * 公钥
	 */
	public static String getgatewayegPublicKey(){
		PropertyUtil sysUtil = PropertyUtil.get(CONFIG_FILE_NAME);
		// The key begins with a lowercase "g" ("gatewayegPublicKey"), unlike the method's other
		// camel-case keys, so the property entry must match that exact spelling.
		return sysUtil.getAsString("gatewayegPublicKey");
	}
	/**
	 * 快捷支付申请页面URL
	 */
	public static String getQuickPayPageUrl() {
		PropertyUtil sysUtil = PropertyUtil.get(CONFIG_FILE_NAME);
		return sysUtil.getAsString("QUICK_PAY_PAGE_URL");
	}
	/**
	 * 快捷支付申请接口URL
	 */
	public static String getQuickPayPlaceQuickPayUrl() {
		PropertyUtil sysUtil = PropertyUtil.get(CONFIG_FILE_NAME);
		return sysUtil.getAsString("QUICK_PAY_PLACEQUICKPAY_URL");
	}
	/**
	 * 快捷支付确认接口URL
	 */
	public static String getQuickPayConfirmPayUrl() {
		PropertyUtil sysUtil = PropertyUtil.get(CONFIG_FILE_NAME);
		return sysUtil.getAsString("QUICK_PAY_CONFIRM_URL");
	}
	/**
	 * 快捷支付重发接口URL
	 */
	public static String getQuickPayResendUrl() {
		PropertyUtil sysUtil = PropertyUtil.get(CONFIG_FILE_NAME);
		return sysUtil.getAsString("QUICK_PAY_RESEND_URL");
	}
	/**
	 * 网页支付申请
	 */
	public static String getEbankPayPageUrl() {
		PropertyUtil sysUtil = PropertyUtil.get(CONFIG_FILE_NAME);
		return sysUtil.getAsString("EBANK_PAY_PAGE_URL");
	}
	/**
	 * 网页支付申请接口URL
	 */
	public static String getEbankPayApiUrl() {
		PropertyUtil sysUtil = PropertyUtil.get(CONFIG_FILE_NAME);
		return sysUtil.getAsString("EBANK_PAY_API_URL");
	}
	/**
	 * 快捷支付AES Key
	 */
	public static String getQuickPayAesKey() {
		PropertyUtil sysUtil = PropertyUtil.get(CONFIG_FILE_NAME);
		return sysUtil.getAsString("QUICK_PAY_AES_KEY");
	}
	/**
	 * 快捷支付私钥
	 */
	public static String getQuickPayPriKey() {
		PropertyUtil sysUtil = PropertyUtil.get(CONFIG_FILE_NAME);
		return sysUtil.getAsString("QUICK_PAY_PRI_KEY");
	}
	/**
	 * 查询结果URL
	 */
	public static String getQueryResultUrl() {
		// t2 posts its signed query string to the URL read here.
		PropertyUtil sysUtil = PropertyUtil.get(CONFIG_FILE_NAME);
		return sysUtil.getAsString("QUERY_RESULT_URL");
	}
}
