/*
 * Checks the gateway's sign on a payment return under /return and picks a result view. It reuses
 * GatewayNotifyController's static helpers: ebank builds the signed string from the fields bound
 * to EbankNotifyParas, while quickpay uses every request parameter except sign. A sign that fails
 * to verify, or any exception while verifying, leads to /fail.
 */
package com.lansatro.gateway.web.controller;

import com.lansatro.gatewayeg.rep.EbankNotifyParas;
import com.lansatro.gatewayeg.rep.QuickPayNotifyParas;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping(value = "/return")
public class GatewayReturnController {
	@RequestMapping("/ebank")
    public String ebankPayNotify(EbankNotifyParas paras, Model map, HttpServletRequest request) {
		System.out.println("#ebankPayNotify,pay(EbankNotifyParas,Model,HttpServletRequest) - start");
	    System.out.println("#ebankPayNotify,接收到ebank通知信息为:"+paras);
	    // The notify handler returns null on success, but this one returns the merchant's ebank
	    // result view.
	    return GatewayNotifyController.verifySign(paras.getSignMsg(), paras.getSign()) ? "/merchebankresult" : "/fail";
    }
	
	@RequestMapping("/quickpay")
	public String quickPayNotify(QuickPayNotifyParas paras, Model map, HttpServletRequest request) {
		System.out.println("#quickPayNotify,pay(QuickPayNotifyParas,Model,HttpServletRequest) - start");
	    System.out.println("#quickPayNotify,接收到quickpay通知信息为:"+paras);

	    // signMsg keeps only the first value of a repeated parameter, so a=1&a=2 is signed as a=1.
	    return GatewayNotifyController.verifySign(GatewayNotifyController.signMsg(request), paras.getSign())
	    		? "/merchquickresult" : "/fail";
	}
}
