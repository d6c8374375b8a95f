package com.lansatro.gatewayeg.rep;

import java.io.Serializable;

/**
 * Filled field by field from request parameters. Every field is a String, so values like tranAmt
 * arrive unparsed and unchecked.
 */
public class EbankNotifyParas implements Serializable {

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
     * 交易时间
     */
    private String tranTime;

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
     * @return the tranTime
     */
    public String getTranTime() {
        return tranTime;
    }

    /**
     * @param tranTime
     *            the tranTime to set
     */
    public void setTranTime(String tranTime) {
        this.tranTime = tranTime;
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
        // Like getSignMsg, this leaves out sign.
        return "EbankNotifyParas [merchantId=" + merchantId + ", platform="
                + platform + ", retCode=" + retCode + ", retMsg=" + retMsg
                + ", merOrderId=" + merOrderId + ", tranAmt=" + tranAmt
                + ", tradeStatus=" + tradeStatus + ", tranNo=" + tranNo
                + ", tranTime=" + tranTime + "]";
    }

    /**
     * 拼接待验签的字符串
     *
     * @return
     */
    public String getSignMsg() {
        // Keys appear in ascending alphabetical order and sign is left out. Values go in
        // unescaped: null prints as "null", an empty value gives "key=", and a value containing &
        // or = runs into the neighbouring pairs. For example, with only merchantId "100" and
        // tranAmt "1.00" set, the result is
        // "merchantId=100&merOrderId=null&platform=null&retCode=null&retMsg=null&tranAmt=1.00&tradeStatus=null&tranNo=null&tranTime=null".
        // Changing the key order or the field set changes this string, so a signature computed
        // over the old form no longer matches.
        return String.format(
                "merchantId=%s&merOrderId=%s&platform=%s&retCode=%s&retMsg=%s&tranAmt=%s&tradeStatus=%s&tranNo=%s&tranTime=%s",
                merchantId, merOrderId, platform, retCode, retMsg, tranAmt,
                tradeStatus, tranNo, tranTime);
    }
}
