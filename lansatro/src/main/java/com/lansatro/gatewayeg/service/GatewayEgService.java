/*
 * Builds HTML form markup that posts a caller's parameter map to gateway endpoints for payments,
 * refunds, order queries, account and fund operations, and payment-password pages. Each public
 * static method pairs one target URL with one GatewayEgSubmit builder (buildFormRSA, buildFormCA,
 * buildForm or buildConfirmForm), and always passes the method "post" and the button label 确认.
 * Most targets are constants joined to ConfigUtil.getGwAddr() once, when the class is initialized,
 * while PayDirectpayCA, directPay and the quick-pay methods at the end read ConfigUtil on each
 * call. On any exception from a builder, the method prints the stack trace and returns null.
 */
package com.lansatro.gatewayeg.service;

import com.lansatro.gatewayeg.util.ConfigUtil;
import com.lansatro.gatewayeg.util.GatewayEgSubmit;

import java.util.Map;

/**
 * 获取支付表单服务端实现类
 */

public class GatewayEgService {
   
	/**网关地址*/
	private static final String gatewayeg_GATEWAY = ConfigUtil.getGwAddr()+ "/verifySign.jsp";
	
	/**网关地址*/
	private static final String gatewayeg_GATEWAY_DIRECTPAY = ConfigUtil.getGwAddr()+ "/quickpay";
	
	/**账户信息查询地址*/
	private static final String ACCOUNT_INFO_QUERY_URL = ConfigUtil.getGwAddr()+ "/createCommAccount/accountInfoQuery";

	/**开通存款账户地址*/
	private static final String CREATE_COMM_ACCOUNT_URL = ConfigUtil.getGwAddr()+ "/createCommAccount";

	/**存款地址*/
	private static final String PAY_DEPOSIT_URL = ConfigUtil.getGwAddr()+ "/payDeposit";

	/**充值地址*/
	private static final String RECHARGE_URL =   ConfigUtil.getGwAddr()+ "/recharge";

	/**设置支付密码*/
	private static final String PAYPWD_URL =       ConfigUtil.getGwAddr()+ "/payPwd";

	/**本金退出*/
	private static final String PRINCIPAL_REFUND_URL = ConfigUtil.getGwAddr()+ "/principalRefund";

	/**开通理财账户*/
	private static final String CREATE_FINANCE_ACCOUNT_URL =ConfigUtil.getGwAddr()+ "/createFinanceAccount";

	/**购买基金*/
	private static final String PURCHASE_FUNDS_URL = ConfigUtil.getGwAddr()+ "/purchaseFunds";

	/**赎回--收益提现*/
	private static final String WITHDRAW_CASH_URL = ConfigUtil.getGwAddr()+ "/withdrawCash";

	/**赎回--用户赎回*/
	private static final String USER_REDEMPTION_URL = ConfigUtil.getGwAddr()+ "/userRedemption";
	/**快捷支付交易*/
	private static final String QUICK_PAY_URL = ConfigUtil.getGwAddr()+ "/QuickPay.htm";
	
	/**订单查询*/
	private static final String QUERY_ORDER_URL = ConfigUtil.getGwAddr()+ "/orderQuery.htm";
	
	/**快捷全额退款*/
	private static final String REFUND_FAST_PAY_URL = ConfigUtil.getGwAddr()+ "/refund.htm";
	
	/**快捷部分金额退款*/
	private static final String REFUND_COMM_PAY_URL = ConfigUtil.getGwAddr()+ "/partRefund.htm";
	
	
	/**快捷修改支付密码*/
	private static final String QUICK_CHARGEPWD_URL = ConfigUtil.getGwAddr()+ "/modifyPayPwd.htm";
	
	/**快捷支付管理银行卡*/
	private static final String BANK_CARD_URL = ConfigUtil.getGwAddr()+ "/bankCardMgt.htm";
	
	/**快捷忘记支付密码*/
	private static final String QUICK_FORGETPWD_URL = ConfigUtil.getGwAddr()+ "/forgetPayPwd.htm";
	
	/**网银支付交易*/
	private static final String gatewayeg_BANK_GATEWAY = ConfigUtil.getGwAddr()+ "/bankDirectPay.htm";
	
	/**网银标准产品全额退款*/
	private static final String REFUND_GOODS_REFUND_PAY_URL = ConfigUtil.getGwAddr()+ "/returnGoods.htm";
	
	/**网银标准部分金额退款*/
	private static final String REFUND_PART_REFUND_URL = ConfigUtil.getGwAddr()+ "/bankPartRefund.htm";

	/**网银统一网关支付交易*/
	private static final String gatewayeg_COMMONNETPAY_GATEWAY = ConfigUtil.getGwAddr()+ "/CommonNetPay.htm";
	
	/**网银统一网关支付全额退款*/
	private static final String REFUND_COMMON_PAY_URL = ConfigUtil.getGwAddr()+ "/OrderRefund.htm";
	
	/**WAP快捷支付*/
	private static final String FAST_PAY_URL = ConfigUtil.getGwAddr()+ "/FastPay.htm";
	
	/**泛网银支付*/
	private static final String PAY_ONLINE = ConfigUtil.getGwAddr()+ "/PayOnline.htm";
	
	/**快捷借记卡支付*/
	private static final String PAY_QUICKDEBIT = ConfigUtil.getGwAddr()+ "/QuickDebitPay.htm";
	
	/**快捷信用卡支付*/
	private static final String PAY_QUICKCREDIT = ConfigUtil.getGwAddr()+ "/QuickCreditPay.htm";

	
	
	
	
	/**
	 * 网银支付交易
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String bankPay(Map<String, String> sParaTemp) {
		// The label is handed to the builder as the submit button text; every method in this class
		// passes the same 确认 label.
		String strButtonName = "确认";
		// Starts as null and stays null if the builder throws, so callers must check for null
		// before writing the result into a page.
		String sHtmlText = null;
		try {
			// Uses buildFormRSA, as commonPay and createFastCA also do, while most other endpoints
			// here go through buildFormCA.
			sHtmlText = GatewayEgSubmit.buildFormRSA(sParaTemp, gatewayeg_BANK_GATEWAY, "post", strButtonName);
		} catch (Exception e) {
			// The exception is printed and not rethrown, so the caller gets no error, only the
			// null return.
			e.printStackTrace();
		}
		// A null return means the form could not be built; otherwise this is the markup from
		// buildFormRSA.
		return sHtmlText;
	}
	
	
	/**
	 * 验签测试
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String testCA(Map<String, String> sParaTemp) {
		// Same shape as bankPay: fixed label, null default, one builder call inside try.
		String strButtonName = "确认";
		String sHtmlText = null;
		try {
			// Targets the verifySign.jsp page under the gateway address, which was resolved once
			// when the class was initialized.
			sHtmlText = GatewayEgSubmit.buildFormCA(sParaTemp, gatewayeg_GATEWAY, "post", strButtonName);
		} catch (Exception e) {
			// On failure the trace goes to standard error and the method falls through to return
			// null.
			e.printStackTrace();
		}
		return sHtmlText;
	}

	
	
	/**
	 * 账户信息查询
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String accountInfoQueryCA(Map<String, String> sParaTemp) {
		String strButtonName = "确认";
		String sHtmlText = null;
		try {
			// Posts through buildFormCA to the accountInfoQuery path nested under
			// createCommAccount.
			sHtmlText = GatewayEgSubmit.buildFormCA(sParaTemp, ACCOUNT_INFO_QUERY_URL, "post", strButtonName);
		} catch (Exception e) {
			// Any builder exception ends here, leaving sHtmlText null.
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	/**
	 * 开通存款账户
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String createCommAccountCA(Map<String, String> sParaTemp) {
		String strButtonName = "确认";
		String sHtmlText = null;
		try {
			// Targets the createCommAccount path, which is the parent path of the account query
			// URL used above.
			sHtmlText = GatewayEgSubmit.buildFormCA(sParaTemp, CREATE_COMM_ACCOUNT_URL, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	
	/**
	 * 快捷支付管理银行卡
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String backCardManager(Map<String, String> sParaTemp) {
		String strButtonName = "确认";
		String sHtmlText = null;
		try {
			// Card management goes through buildFormCA to bankCardMgt.htm; the gateway prefix
			// comes from the static constant, not a fresh ConfigUtil read.
			sHtmlText = GatewayEgSubmit.buildFormCA(sParaTemp, BANK_CARD_URL, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	
	
	/**
	 * 快捷交易下单
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String createQuickCA(Map<String, String> sParaTemp) {
		String strButtonName = "确认";
		String sHtmlText = null;
		try {
			// Quick-pay orders here go to QuickPay.htm with buildFormCA, while directPay and
			// placeQuickPay post quick-pay requests to ConfigUtil URLs with buildForm.
			sHtmlText = GatewayEgSubmit.buildFormCA(sParaTemp, QUICK_PAY_URL, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	
	/**
	 * 快捷全额退款
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String refundQuickCA(Map<String, String> sParaTemp) {
		String strButtonName = "确认";
		String sHtmlText = null;
		try {
			// Full quick-pay refunds use refund.htm; partial ones use refundComm and
			// partRefund.htm.
			sHtmlText = GatewayEgSubmit.buildFormCA(sParaTemp, REFUND_FAST_PAY_URL, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	/**
	 * 快捷部分金额退款
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String refundComm(Map<String, String> sParaTemp) {
		String strButtonName = "确认";
		String sHtmlText = null;
		try {
			// The partial-refund endpoint receives the same parameter map unchanged, so the amount
			// fields must already be in sParaTemp.
			sHtmlText = GatewayEgSubmit.buildFormCA(sParaTemp, REFUND_COMM_PAY_URL, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	
	
	/**
	 * 网银统一网关支付全额退款
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String refundNetQuickCA(Map<String, String> sParaTemp) {
		String strButtonName = "确认";
		String sHtmlText = null;
		try {
			// Full refund for the common net-pay gateway posts to OrderRefund.htm, separate from
			// the bank refund paths below.
			sHtmlText = GatewayEgSubmit.buildFormCA(sParaTemp, REFUND_COMMON_PAY_URL, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	
	/**
	 * 网银标准部分金额退款
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String refundPartRefundCA(Map<String, String> sParaTemp) {
		String strButtonName = "确认";
		String sHtmlText = null;
		try {
			// Partial refund for the standard bank product posts to bankPartRefund.htm.
			sHtmlText = GatewayEgSubmit.buildFormCA(sParaTemp, REFUND_PART_REFUND_URL, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	
	
	/**
	 * 网银标准全额退款
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String refundGOODSCA(Map<String, String> sParaTemp) {
		String strButtonName = "确认";
		String sHtmlText = null;
		try {
			// Full refund for the standard bank product posts to returnGoods.htm.
			sHtmlText = GatewayEgSubmit.buildFormCA(sParaTemp, REFUND_GOODS_REFUND_PAY_URL, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	
	
	/**
	 * 订单查询接口
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String queryOrderCA(Map<String, String> sParaTemp) {
		String strButtonName = "确认";
		String sHtmlText = null;
		try {
			// Order queries also produce a form rather than a direct request; the caller must
			// render the HTML for the query to be sent.
			sHtmlText = GatewayEgSubmit.buildFormCA(sParaTemp, QUERY_ORDER_URL, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	
	
	/**
	 * 商户修改快捷支付密码
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String modifyPayPwdCA(Map<String, String> sParaTemp) {
		String strButtonName = "确认";
		String sHtmlText = null;
		try {
			// Posts to modifyPayPwd.htm; only the URL differs from the other buildFormCA wrappers.
			sHtmlText = GatewayEgSubmit.buildFormCA(sParaTemp, QUICK_CHARGEPWD_URL, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	/**
	 * 快捷忘记密码
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String forgetPayPwdCA(Map<String, String> sParaTemp) {
		String strButtonName = "确认";
		String sHtmlText = null;
		try {
			// Posts to forgetPayPwd.htm through buildFormCA.
			sHtmlText = GatewayEgSubmit.buildFormCA(sParaTemp, QUICK_FORGETPWD_URL, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	

	
	/**
	 * 存款
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String payDepositCA(Map<String, String> sParaTemp) {
		String strButtonName = "确认";
		String sHtmlText = null;
		try {
			// Deposits post to the payDeposit path under the gateway address.
			sHtmlText = GatewayEgSubmit.buildFormCA(sParaTemp, PAY_DEPOSIT_URL, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}

	
	/**
	 * 充值
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String rechargeCA(Map<String, String> sParaTemp) {
		String strButtonName = "确认";
		String sHtmlText = null;
		try {
			// Recharge posts to the recharge path; parameters pass through as given.
			sHtmlText = GatewayEgSubmit.buildFormCA(sParaTemp, RECHARGE_URL, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	
	
	/**
	 * 设置支付密码
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String payPasswordCA(Map<String, String> sParaTemp) {
		String strButtonName = "确认";
		String sHtmlText = null;
		try {
			// Sets the payment password through the payPwd path, a separate endpoint from the .htm
			// password pages above.
			sHtmlText = GatewayEgSubmit.buildFormCA(sParaTemp, PAYPWD_URL, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	
	/**
	 * 本金退出
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String principalRefundCA(Map<String, String> sParaTemp) {
		String strButtonName = "确认";
		String sHtmlText = null;
		try {
			// Principal exit posts to principalRefund through buildFormCA.
			sHtmlText = GatewayEgSubmit.buildFormCA(sParaTemp, PRINCIPAL_REFUND_URL, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	
	
	/**
	 * 开通理财账户
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String createFinanceAccountCA(Map<String, String> sParaTemp) {
		String strButtonName = "确认";
		String sHtmlText = null;
		try {
			// Opening a finance account posts to createFinanceAccount, a separate path from
			// createCommAccount.
			sHtmlText = GatewayEgSubmit.buildFormCA(sParaTemp, CREATE_FINANCE_ACCOUNT_URL, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	
	
	/**
	 * 购买基金
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String purchaseFundsCA(Map<String, String> sParaTemp) {
		String strButtonName = "确认";
		String sHtmlText = null;
		try {
			// Fund purchases post to purchaseFunds through buildFormCA.
			sHtmlText = GatewayEgSubmit.buildFormCA(sParaTemp, PURCHASE_FUNDS_URL, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	
	
	/**
	 * 赎回 ---收益提现
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String withdrawCashCA(Map<String, String> sParaTemp) {
		String strButtonName = "确认";
		String sHtmlText = null;
		try {
			// Earnings withdrawal posts to withdrawCash; user redemption below uses its own path.
			sHtmlText = GatewayEgSubmit.buildFormCA(sParaTemp, WITHDRAW_CASH_URL, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	
	/**
	 * 赎回 --用户赎回
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String userRedemptionCA(Map<String, String> sParaTemp) {
		String strButtonName = "确认";
		String sHtmlText = null;
		try {
			// User redemption posts to userRedemption through buildFormCA.
			sHtmlText = GatewayEgSubmit.buildFormCA(sParaTemp, USER_REDEMPTION_URL, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	
	
	/**
	 * 网银统一网关支付交易
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String commonPay(Map<String, String> sParaTemp) {
		String strButtonName = "确认";
		String sHtmlText = null;
		try {
			// Common net-pay uses buildFormRSA like bankPay, so both bank-payment entry points
			// share one builder.
			sHtmlText = GatewayEgSubmit.buildFormRSA(sParaTemp, gatewayeg_COMMONNETPAY_GATEWAY, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	
	
	/**
	 * WAP快捷支付交易
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String createFastCA(Map<String, String> sParaTemp) {
		String strButtonName = "确认";
		String sHtmlText = null;
		try {
			// Despite the CA suffix in its name, this method calls buildFormRSA for FastPay.htm.
			sHtmlText = GatewayEgSubmit.buildFormRSA(sParaTemp, FAST_PAY_URL, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	
	/**
	 * 泛网银支付交易
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String createPayOnlioneCA(Map<String, String> sParaTemp) {
		String strButtonName = "确认";
		String sHtmlText = null;
		try {
			// Online bank payment posts to PayOnline.htm through buildFormCA.
			sHtmlText = GatewayEgSubmit.buildFormCA(sParaTemp, PAY_ONLINE, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	
	/**
	 * 快捷借记卡支付
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String createQuickDebitCA(Map<String, String> sParaTemp) {
		String strButtonName = "确认";
		String sHtmlText = null;
		try {
			// Debit-card quick pay posts to QuickDebitPay.htm.
			sHtmlText = GatewayEgSubmit.buildFormCA(sParaTemp, PAY_QUICKDEBIT, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	
	
	/**
	 * 快捷信用卡支付
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String createQuickCreditCA(Map<String, String> sParaTemp) {
		String strButtonName = "确认";
		String sHtmlText = null;
		try {
			// Credit-card quick pay posts to QuickCreditPay.htm; debit and credit are split by URL
			// only.
			sHtmlText = GatewayEgSubmit.buildFormCA(sParaTemp, PAY_QUICKCREDIT, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	
	
	/**
	 * 网银或快捷支付
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */	
	public static String PayDirectpayCA(Map<String, String> sParaTemp) {
		String sHtmlText = null;
		// Stays empty unless payType is 02 or 04, and that empty value is what reaches buildFormCA
		// for any other code.
		String payUrl="";
		// payType must be present: a missing key makes get return null and equals throw a
		// NullPointerException before the try block, so it reaches the caller.
		if(sParaTemp.get("payType").equals("02")){
			// Built from the gateway address at call time rather than from a static constant.
			payUrl=ConfigUtil.getGwAddr()+"/ebankPayPage/request";
		}
		// A separate if rather than else-if; since 02 and 04 cannot both match, at most one branch
		// sets payUrl.
		if(sParaTemp.get("payType").equals("04")){
			payUrl=ConfigUtil.getGwAddr()+"/quickpay";
		}
		String strButtonName = "确认";
		try {
			// Unlike directPay, this path builds with buildFormCA.
			sHtmlText = GatewayEgSubmit.buildFormCA(sParaTemp, payUrl, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	/**
	 * 按支付类型选择支付地址并生成表单
	 * @param sParaTemp 请求参数集合
	 * @return 表单提交HTML信息
	 */
	public static String directPay(Map<String, String> sParaTemp) {
		String payUrl="";
		// payType chooses one of four ConfigUtil getters; for example payType 03 sends the form to
		// getQuickPayPlaceQuickPayUrl(), the same URL placeQuickPay uses. As in PayDirectpayCA, a
		// missing payType throws before the try block.
		if(sParaTemp.get("payType").equals("02")){
			//网银支付
			payUrl=ConfigUtil.getEbankPayPageUrl();
		}
		if(sParaTemp.get("payType").equals("04")){
			//快捷支付直接跳转控件
			payUrl=ConfigUtil.getQuickPayPageUrl();
		}
		// Code 01 maps to an API URL, while 02 and 04 map to page URLs.
		if(sParaTemp.get("payType").equals("01")){
			//银行卡支付
			payUrl=ConfigUtil.getEbankPayApiUrl();
		}
		// Any code other than 01 to 04 leaves payUrl as the empty initial value.
		if(sParaTemp.get("payType").equals("03")){
			//会员快捷支付
		payUrl=ConfigUtil.getQuickPayPlaceQuickPayUrl();
		}
		String sHtmlText = null;
		String strButtonName = "确认";
		try {
			// Prints the chosen URL to standard output on every call, which shows which payType
			// branch ran.
			System.out.println("支付请求payUrl=========="+payUrl);
			// Uses buildForm, not the CA or RSA variants used by the wrappers above.
			sHtmlText = GatewayEgSubmit.buildForm(sParaTemp, payUrl, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	/**
	 * Posts to the quick-pay place-order URL without looking at payType, with the same builder
	 * directDay uses for payType 03.
	 */
	public static String placeQuickPay(Map<String, String> sParaTemp) {
		String payUrl=ConfigUtil.getQuickPayPlaceQuickPayUrl();
		String sHtmlText = null;
		String strButtonName = "确认";
		try {
			System.out.println("快捷支付下单payUrl=========="+payUrl);
			// Same builder as directPay, so this equals directPay with payType 03 apart from the
			// branch checks.
			sHtmlText = GatewayEgSubmit.buildForm(sParaTemp, payUrl, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	
	/**
	 * Posts to the quick-pay confirm URL through buildConfirmForm, the builder also used by resend
	 * and queryResult.
	 */
	public static String confirmPay(Map<String, String> sParaTemp) {
		String payUrl=ConfigUtil.getQuickPayConfirmPayUrl();
		String sHtmlText = null;
		String strButtonName = "确认";
		try {
			System.out.println("快捷支付下单payUrl=========="+payUrl);
			// buildConfirmForm replaces buildForm here; the URL is read from ConfigUtil on each
			// call.
			sHtmlText = GatewayEgSubmit.buildConfirmForm(sParaTemp, payUrl, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	

	/**
	 * Shares its URL with resendPay; the two differ only in builder, buildConfirmForm here and
	 * buildForm there.
	 */
	public static String resend(Map<String, String> sParaTemp) {
		String payUrl=ConfigUtil.getQuickPayResendUrl();
		String sHtmlText = null;
		String strButtonName = "确认";
		try {
			System.out.println("快捷支付下单payUrl=========="+payUrl);
			// On failure the stack trace is printed and null is returned, as in every other
			// method.
			sHtmlText = GatewayEgSubmit.buildConfirmForm(sParaTemp, payUrl, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	
	/**
	 * Same resend URL as resend, but built with buildForm as in directPay and placeQuickPay.
	 */
	public static String resendPay(Map<String, String> sParaTemp) {
		String payUrl=ConfigUtil.getQuickPayResendUrl();
		String sHtmlText = null;
		String strButtonName = "确认";
		try {
			System.out.println("快捷支付下单payUrl=========="+payUrl);
			sHtmlText = GatewayEgSubmit.buildForm(sParaTemp, payUrl, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	

	/**
	 * Posts to the query-result URL from ConfigUtil with buildConfirmForm; the URL is printed to
	 * standard output before the build.
	 */
	public static String queryResult(Map<String, String> sParaTemp) {
		String payUrl=ConfigUtil.getQueryResultUrl();
		String sHtmlText = null;
		String strButtonName = "确认";
		try {
			System.out.println("快捷支付下单payUrl=========="+payUrl);
			sHtmlText = GatewayEgSubmit.buildConfirmForm(sParaTemp, payUrl, "post", strButtonName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sHtmlText;
	}
	
	
}
