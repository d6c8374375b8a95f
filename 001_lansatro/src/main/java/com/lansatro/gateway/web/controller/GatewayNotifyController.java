package com.lansatro.gateway.web.controller;

import com.lansatro.gatewayeg.rep.EbankNotifyParas;
import com.lansatro.gatewayeg.rep.QuickPayNotifyParas;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Handles callbacks under /notify. Request parameters bind to the Paras object through its setters
 * by matching name.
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
	    return null;
    }
	
	@RequestMapping("/quickpay")
	public String quickPayNotify(QuickPayNotifyParas paras, Model map, HttpServletRequest request) {
		System.out.println("=================quickpay接收到支付网关通知====================");
		System.out.println("#quickPayNotify,pay(QuickPayNotifyParas,Model,HttpServletRequest) - start");
	    // The printed text comes from toString, which includes payAcctNo and sign.
	    System.out.println("#quickPayNotify,接收到quickpay通知信息为:"+paras);
	    return null;
	}
}
