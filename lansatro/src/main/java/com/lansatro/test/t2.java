/*
 * Queries an order's result in two ways. First it calls GatewayEgService.queryResult and prints
 * the reply. Then it signs the same map with GatewayEgSubmit.buildConfirmParaRSA, posts it as a
 * form string through cncxzfConfig.transact and parses the JSON reply into a map. Finally it
 * removes "sign", rebuilds the content with GatewayEgCore.createLinkString and checks it with the
 * configured public key. Nothing is asserted.
 */
package com.lansatro.test;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.lansatro.gatewayeg.service.GatewayEgService;
import com.lansatro.gatewayeg.util.ConfigUtil;
import com.lansatro.gatewayeg.util.GatewayEgCore;
import com.lansatro.gatewayeg.util.GatewayEgSubmit;
import com.lansatro.gatewayeg.util.RSA;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class t2 {

	@Test
	public void test() throws Exception {
		Map<String, String> sParaTemp = new HashMap<String, String>();
		sParaTemp.put("version", "V1");
		sParaTemp.put("merchantId", "YOUR_MERCHANT_ID");
		sParaTemp.put("sign", "");
		sParaTemp.put("signType", "RSA");
		sParaTemp.put("charset", "UTF-8");
		sParaTemp.put("merOrderId", "20160617140040540001");
		sParaTemp.put("payType", "01");
		sParaTemp.put("clientIp", "192.168.102.31");
		sParaTemp.put("serviceName", "queryResult");
		System.out.println("请求参数sParaTemp==========" + sParaTemp);

		String sHtmlText = GatewayEgService.queryResult(sParaTemp);
		System.out.println(sHtmlText);
		
		Map<String, String> paramsMap = GatewayEgSubmit.buildConfirmParaRSA(sParaTemp);
		// Only the sign value is URL-encoded; the other values go in as they are, so they must not
		// contain "&" or "=" or the pairs would split wrongly.
		String resultStr = "charset="+paramsMap.get("charset")+"&payType="+paramsMap.get("payType")+"&merchantId="+paramsMap.get("merchantId")+"&clientIp="+paramsMap.get("clientIp")+"&sign="+URLEncoder.encode(paramsMap.get("sign"))+"&signType="+paramsMap.get("signType")+"&serviceName="+paramsMap.get("serviceName")+"&version="+paramsMap.get("version")+"&merOrderId="+paramsMap.get("merOrderId");
		String responseMsg = cncxzfConfig.transact(resultStr, ConfigUtil.getQueryResultUrl());
		System.out.println("返回信息：" + responseMsg);
		ObjectMapper objectMapper = new ObjectMapper();
		// The reply must be a JSON object, or readValue throws before any verification.
		Map<String, String> maps = objectMapper.readValue(responseMsg, Map.class);
		String publicKey = ConfigUtil.getgatewayegPublicKey();
		// 验签前先去掉返回报文中的sign
		String sign = maps.get("sign");
		maps.remove("sign");
		String content = GatewayEgCore.createLinkString(maps);
		// The flag is only printed, so a failed signature check does not fail the test.
		boolean flag = RSA.verifySign(content, sign, publicKey, "UTF-8");
		System.out.println(flag);

	}
	
	/**
	 * Same behaviour as t1's appendParam: ("x=1", "y", "2") gives "x=1&y=2", and an empty value is
	 * skipped.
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
