package com.lansatro.gatewayeg.rep;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

/**
 * Filled from request parameters in the same way as EbankNotifyParas. It has the same fields
 * except tranTime, and adds bindId, bankCode, payerId and payAcctNo. Every field is a String, so
 * nothing is parsed or validated during binding.
 */
public class QuickPayNotifyParas implements Serializable {

    /**
     * Keep this fixed so instances serialized earlier still deserialize after compatible changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 商户编号
     */
    private String merchantId;

    /**
     * 平台
     */
    private String platform;

    /** *************************************** 响应相关 ************************************ */
    /**
     * 状态码
     */
    private String retCode;
    /**
     * 错误信息
     */
    private String retMsg;

    /** 请求消息 */

    /**
     * 商户订单号
     */
    private String merOrderId;

    /**
     * 交易金额
     */
    private String tranAmt;

    /**
     * 交易状态
     */
    private String tradeStatus;

    /**
     * 交易流水号
     */
    private String tranNo;

    /**
     * 绑定ID
     */
    private String bindId;

    /**
     * 银行代码
     */
    private String bankCode;

    /**
     * 用户号
     */
    private String payerId;

    /**
     * 银行卡号
     */
    private String payAcctNo;

    /**
     * 签名
     */
    private String sign;

    /**
     * @return the merchantId
     */
    public String getMerchantId() {
        return merchantId;
    }

    /**
     * @param merchantId
     *            the merchantId to set
     */
    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * @return the platform
     */
    public String getPlatform() {
        return platform;
    }

    /**
     * @param platform
     *            the platform to set
     */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * @return the retCode
     */
    public String getRetCode() {
        return retCode;
    }

    /**
     * @param retCode
     *            the retCode to set
     */
    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    /**
     * @return the retMsg
     */
    public String getRetMsg() {
        return retMsg;
    }

    /**
     * @param retMsg
     *            the retMsg to set
     */
    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    /**
     * @return the merOrderId
     */
    public String getMerOrderId() {
        return merOrderId;
    }

    /**
     * @param merOrderId
     *            the merOrderId to set
     */
    public void setMerOrderId(String merOrderId) {
        this.merOrderId = merOrderId;
    }

    /**
     * @return the tranAmt
     */
    public String getTranAmt() {
        return tranAmt;
    }

    /**
     * @param tranAmt
     *            the tranAmt to set
     */
    public void setTranAmt(String tranAmt) {
        // Stored exactly as received, with no rounding or numeric check, so comparing it with an
        // order amount means parsing it first.
        this.tranAmt = tranAmt;
    }

    /**
     * @return the tradeStatus
     */
    public String getTradeStatus() {
        return tradeStatus;
    }

    /**
     * @param tradeStatus
     *            the tradeStatus to set
     */
    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    /**
     * @return the tranNo
     */
    public String getTranNo() {
        return tranNo;
    }

    /**
     * @param tranNo
     *            the tranNo to set
     */
    public void setTranNo(String tranNo) {
        this.tranNo = tranNo;
    }

    /**
     * @return the bindId
     */
    public String getBindId() {
        return bindId;
    }

    /**
     * @param bindId
     *            the bindId to set
     */
    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    /**
     * @return the bankCode
     */
    public String getBankCode() {
        return bankCode;
    }

    /**
     * @param bankCode
     *            the bankCode to set
     */
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * @return the payerId
     */
    public String getPayerId() {
        return payerId;
    }

    /**
     * @param payerId
     *            the payerId to set
     */
    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    /**
     * @return the payAcctNo
     */
    public String getPayAcctNo() {
        return payAcctNo;
    }

    /**
     * @param payAcctNo
     *            the payAcctNo to set
     */
    public void setPayAcctNo(String payAcctNo) {
        // Stored as received. toString prints only its last four digits.
        this.payAcctNo = payAcctNo;
    }

    /**
     * @return the sign
     */
    public String getSign() {
        return sign;
    }

    /**
     * @param sign
     *            the sign to set
     */
    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override
    public String toString() {
        // Lists every field but sign, with payAcctNo masked to its last four digits. Both
        // controllers print this string to standard output.
        return "QuickPayNotifyParas [merchantId=" + merchantId + ", platform="
                + platform + ", retCode=" + retCode + ", retMsg=" + retMsg
                + ", merOrderId=" + merOrderId + ", tranAmt=" + tranAmt
                + ", tradeStatus=" + tradeStatus + ", tranNo=" + tranNo
                + ", bindId=" + bindId + ", bankCode=" + bankCode
                + ", payerId=" + payerId + ", payAcctNo="
                + StringUtils.leftPad(StringUtils.right(payAcctNo, 4), StringUtils.length(payAcctNo), '*') + "]";
    }

}
