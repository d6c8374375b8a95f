/*
 * Runs a JUnit test that builds a direct-pay request for the "ebankPayApi" service, prints it and
 * passes it to GatewayEgService.directPay. It has no assertion, so the test passes unless an
 * exception is thrown.
 */
package com.lansatro.test;

import com.lansatro.gatewayeg.service.GatewayEgService;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class t1 {

	@Test
	public void test() throws Exception {
		Map<String, String> sParaTemp = new HashMap<String, String>();
		sParaTemp.put("version", "V1");
		sParaTemp.put("merchantId", "YOUR_MERCHANT_ID");
		sParaTemp.put("notifyUrl", "http://203.0.113.10:8889/txpayApi/payCall/bankPayCall/cncx");
		sParaTemp.put("returnUrl", "http://203.0.113.10:8889/TxPayTest/recive.jsp");
		// The sign entry starts empty; what directPay does with it is decided inside that method.
		sParaTemp.put("sign", "");
		sParaTemp.put("signType", "RSA");
		sParaTemp.put("currency", "CNY");
		sParaTemp.put("charset", "UTF-8");
		sParaTemp.put("merOrderId", "123143452247");
		sParaTemp.put("productName", "test");
		sParaTemp.put("productDesc", "test");
		sParaTemp.put("tranAmt", "0.01");
		sParaTemp.put("tranTime", "20160615100523");
		sParaTemp.put("bankCardType", "01");
		sParaTemp.put("clientIp", "203.0.113.10");
		sParaTemp.put("serviceName", "ebankPayApi");
		sParaTemp.put("payType", "01");
		sParaTemp.put("bankCode", "ABC");
		System.out.println("请求参数sParaTemp==========" + sParaTemp);

		GatewayEgService.directPay(sParaTemp);

	}
	
	/**
	 * Adds one key=value pair to a query string, putting "&" before it only when returnStr is
	 * already non-empty. An empty paramValue leaves returnStr unchanged. For example, ("", "a",
	 * "1") gives "a=1", then ("a=1", "b", "") stays "a=1". Null arguments throw because equals is
	 * called on them.
	 */
	public String appendParam(String returnStr, String paramId, String paramValue) {

		if (!returnStr.equals("")) {
			if (!paramValue.equals("")) {
				returnStr = returnStr + "&" + paramId + "=" + paramValue;
			}
		} else {
			if (!paramValue.equals("")) {
				returnStr = paramId + "=" + paramValue;
			}
		}

		return returnStr;
	}
}
