package com.lansatro.gatewayeg.config;

import com.lansatro.gatewayeg.util.ConfigUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * Every field is public static. A setter or a direct assignment changes the value for all code
 * using this class loader.
 */
public class GatewayEgConfig {

    /**
     * 商户 ID
     */
    public static String merchantId;

    /**
     * 字符集
     */
    public static String CharSet = "UTF-8";

    /**
     * 商户密钥
     */
    public static String key = "YOUR_MERCHANT_KEY";

    /**
	 * 易账通公钥  网关公钥
	 */
    public static String publicKey =
              "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCWY9ClHmqFbsTCr1N/uKjX5GWJgLqZG0Uod8KiAeQAtdlThI2BUNLwv5JwR6mqfOww+RagpXipWfhbyemkSwlxlRgW1zAlxEnKF7WciM65OTxVReG+FnSTetHBgxETgDN4hRDa5eXYcLYyLEAjBOmkEqaPxG/THGwqh8lXkphpIwIDAQAB";


    /**
     * 商户 私钥  (用于对报文签名)
     */
    public static String privateKey =
              "YOUR_MERCHANT_PRIVATE_KEY";

    /**
     * @return the merchantId
     */
    public static String getMerchantId() {
        // isEmpty is true for both null and "", so either makes ConfigUtil supply the id.
        // setMerchantId(null) or setMerchantId("") brings that fallback back.
        if (StringUtils.isEmpty(merchantId)) {
            return ConfigUtil.getMerchantId();
        } else {
            return merchantId;
        }
    }

    /**
     * @param merId
     *            the merchantId to set
     */
    public static void setMerchantId(String merId) {
        merchantId = merId;
    }

    /**
     * @return the key
     */
    public static String getKey() {
        // There is no fallback here. It returns the initial placeholder text until setKey runs.
        return key;
    }

    /**
     * @param key
     *            the key to set
     */
    public static void setKey(String key) {
        GatewayEgConfig.key = key;
    }

    /**
     * @return the publicKey
     */
    public static String getPublicKey() {
        return publicKey;
    }

    /**
     * @param publicKey
     *            the publicKey to set
     */
    public static void setPublicKey(String publicKey) {
        GatewayEgConfig.publicKey = publicKey;
    }

    /**
     * @return the privateKey
     */
    public static String getPrivateKey() {
        // Like getKey, this returns the initial placeholder text until setPrivateKey runs.
        return privateKey;
    }

    /**
     * @param privateKey
     *            the privateKey to set
     */
    public static void setPrivateKey(String privateKey) {
        GatewayEgConfig.privateKey = privateKey;
    }

}
