package com.lansatro.test;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.lansatro.gatewayeg.service.GatewayEgService;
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
		String resultStr = "charset="+paramsMap.get("charset")+"&payType="+paramsMap.get("payType")+"&merchantId="+paramsMap.get("merchantId")+"&clientIp="+paramsMap.get("clientIp")+"&sign="+URLEncoder.encode(paramsMap.get("sign"))+"&signType="+paramsMap.get("signType")+"&serviceName="+paramsMap.get("serviceName")+"&version="+paramsMap.get("version")+"&merOrderId="+paramsMap.get("merOrderId");
		String responseMsg = cncxzfConfig.transact(resultStr, "http://203.0.113.20:8083/netpay-gateway/order/queryResult");
		System.out.println("返回信息：" + responseMsg);
		ObjectMapper objectMapper = new ObjectMapper();
		Map<String, String> maps = objectMapper.readValue(responseMsg, Map.class);
		String publickKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA5ZH2IhAu4FSOevgOabhZKwesmDZZ8VIhgovMwavS7zKLhRdeslANhL/RdWPxYq1rPPyya//BG917Va4oCdmKwWpW+rmVNcY+kn5BoCpQ/8WB4Gz7HWfr8k3SDWwmacK1XmHhuwQKWrOe6uhbu4ifMB1E0fcM9FpZUy+PzLrydy0kNEPJZRAwV9HV9aDhjOnMI0sHMsnRXeWfo2Vp5XTw+p2kFEoVG2wwu85tJ6mZiRfxhiM4G0yH4y1wN1gYsHsWZVEsrh7Vdh8VAEE3d0flB/xWpa4lAjvXTKGQ8qyEsFr5xMrRZwg1xNs9AoXBmlgC/MOadXbCVklabQsFwqPv8QIDAQAB";
		// 验签前先去掉返回报文中的sign
		String sign = maps.get("sign");
		maps.remove("sign");
		String content = GatewayEgCore.createLinkString(maps);
		boolean flag = RSA.verifySign(content, sign, publickKey, "UTF-8");
		System.out.println(flag);

	}
	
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
