package com.lansatro.gateway.web.controller;

import com.lansatro.gatewayeg.config.GatewayEgConfig;
import com.lansatro.gatewayeg.rep.EbankNotifyParas;
import com.lansatro.gatewayeg.rep.QuickPayNotifyParas;
import com.lansatro.gatewayeg.util.ConfigUtil;
import com.lansatro.gatewayeg.util.GatewayEgCore;
import com.lansatro.gatewayeg.util.RSA;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Handles callbacks under /notify. Request parameters bind to the Paras object through its setters
 * by matching name. A callback whose sign doesn't verify with the gateway's public key is answered
 * with fail.
 */
@Controller
@RequestMapping(value = "/notify")
public class GatewayNotifyController {
	@RequestMapping("/ebank")
    public String ebankPayNotify(EbankNotifyParas paras, Model map, HttpServletRequest request) {
		System.out.println("=================ebank接收到支付网关通知====================");
		System.out.println("#ebankPayNotify,pay(EbankNotifyParas,Model,HttpServletRequest) - start");
	    System.out.println("#ebankPayNotify,接收到ebank通知信息为:"+paras);
	    // A null view name makes Spring fall back to its default view name for the request path.
	    return verifySign(paras.getSignMsg(), paras.getSign()) ? null : "/fail";
    }
	
	@RequestMapping("/quickpay")
	public String quickPayNotify(QuickPayNotifyParas paras, Model map, HttpServletRequest request) {
		System.out.println("=================quickpay接收到支付网关通知====================");
		System.out.println("#quickPayNotify,pay(QuickPayNotifyParas,Model,HttpServletRequest) - start");
	    // The printed text comes from toString, which masks payAcctNo and leaves out sign.
	    System.out.println("#quickPayNotify,接收到quickpay通知信息为:"+paras);
	    return verifySign(signMsg(request), paras.getSign()) ? null : "/fail";
	}

	/**
	 * 去掉sign后的全部请求参数按key拼接, 即quickpay待验签的字符串
	 */
	static String signMsg(HttpServletRequest request) {
		Map<String, String> params = new HashMap<String, String>();
		for (Map.Entry<String, String[]> entry : request.getParameterMap().entrySet()) {
			params.put(entry.getKey(), entry.getValue()[0]);
		}
		params.remove("sign");
		return GatewayEgCore.createLinkString(params);
	}

	/**
	 * 用网关公钥验签, 没有sign或sign不对都不通过
	 */
	static boolean verifySign(String content, String sign) {
		try {
			return RSA.verifySign(content, sign, ConfigUtil.getgatewayegPublicKey(), GatewayEgConfig.CharSet);
		} catch (Exception e) {
			return false;
		}
	}
}
