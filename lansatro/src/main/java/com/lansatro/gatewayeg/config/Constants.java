package com.lansatro.gatewayeg.config;

/**
 * NOSUC and NOTPAY share "1", and SUC and PAYED share "2", so an equal value doesn't say which
 * pair is meant.
 */
public class Constants {

    // 订单 失败 未支付 状态
    public static final String ORDER_STATUS_NOSUC = "1";
    // 订单 成功 支付成功 状态
    public static final String ORDER_STATUS_SUC = "2";

    // 订单全局状态
    public static final String ORDER_STATUS_NOTPAY = "1";

    public static final String ORDER_STATUS_PAYED = "2";
}
