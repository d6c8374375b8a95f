/*
 * Checks the forms GatewayEgService builds: which address each pay type posts to, and that each
 * RSA or MD5 sign verifies against the hidden fields and breaks when one of them changes. order
 * builds a sample request. action and fields parse the returned HTML back, and verifies rebuilds
 * the signed text from the fields.
 */
package com.lansatro.gatewayeg.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lansatro.gatewayeg.config.GatewayEgConfig;
import com.lansatro.gatewayeg.util.ConfigUtil;
import com.lansatro.gatewayeg.util.GatewayEgCore;
import com.lansatro.gatewayeg.util.GatewayEgSubmit;
import com.lansatro.gatewayeg.util.Md5SignUtils;
import com.lansatro.gatewayeg.util.RSA;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class GatewayEgServiceTest {
	/** public half of the test key in MerchantPrivateKey and QUICK_PAY_PRI_KEY */
	private static final String MERCHANT_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2K6NeiNQqCzoRTN6NU5cn01iOKYss7eMMKKdlOOUjOkXzzzEGaX58lP3E7w45fbD9jub9Aimv7NfMDlloctqWga0s4ayHYNXZDA7Egm7eSoIcuR27qNr2Yl+++OjqIjZ3SkA1vWw+lBiJoakU5IFAobonZl1UiANiWKx8j/kKqZNrVMHV+QzpvX0olteZ+knDKVF09Ui7VPUMvFFlXup+Jvy4Bl/f5vVomcsQ5mYiVqigfxAFKjJx0eOMugs+eHVeZ8WwkDZx3VMMg72uQNWRSWj8uzJGNYU1il6ISmgbeh6uaEsrXW+/5aNVly+mYcjCpVr0m8Yn/Si6DEQwV+6EwIDAQAB";

	/**
	 * productDesc and sign are empty so that paraFilter drops them from every form.
	 */
	private static Map<String, String> order(String payType) {
		Map<String, String> sParaTemp = new HashMap<String, String>();
		sParaTemp.put("merchantId", "YOUR_MERCHANT_ID");
		sParaTemp.put("merOrderId", "20160617140040540001");
		sParaTemp.put("tranAmt", "0.01");
		sParaTemp.put("productName", "测试");
		sParaTemp.put("productDesc", "");
		sParaTemp.put("payType", payType);
		sParaTemp.put("sign", "");
		return sParaTemp;
	}

	private static String action(String html) {
		// Takes the first action attribute, which is the form's own, since buildRequestForm writes
		// it first.
		Matcher m = Pattern.compile("action=\"([^\"]*)\"").matcher(html);
		m.find();
		return m.group(1);
	}

	private static Map<String, String> fields(String html) {
		Map<String, String> fields = new HashMap<String, String>();
		Matcher m = Pattern.compile("type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\"").matcher(html);
		while (m.find()) {
			fields.put(m.group(1), m.group(2));
		}
		return fields;
	}

	private static boolean verifies(Map<String, String> fields) throws Exception {
		Map<String, String> content = new HashMap<String, String>(fields);
		// Removing sign makes the rebuilt text match what was signed, in createLinkString's key
		// order whatever the HTML's field order.
		String sign = content.remove("sign");
		return RSA.verifySign(GatewayEgCore.createLinkString(content), sign, MERCHANT_PUBLIC_KEY, "UTF-8");
	}

	@Test
	public void bankPaySignsWithTheSetPrivateKey() throws Exception {
		GatewayEgConfig.setPrivateKey("YOUR_MERCHANT_PRIVATE_KEY");
		// With the placeholder key, bankPay returns null instead of a form.
		assertNull(GatewayEgService.bankPay(order("01")));

		GatewayEgConfig.setPrivateKey(ConfigUtil.getMerchantPrivateKey());
		String html = GatewayEgService.bankPay(order("01"));
		assertEquals(ConfigUtil.getGwAddr() + "/bankDirectPay.htm", action(html));
		Map<String, String> fields = fields(html);
		// The public key checks MerchantPrivateKey here. Changing tranAmt to 100.00 after signing
		// must make verification fail.
		assertTrue(verifies(fields));
		fields.put("tranAmt", "100.00");
		assertFalse(verifies(fields));
	}

	@Test
	public void caFormsCarryTheMd5SignOfTheMerchantKey() throws Exception {
		Map<String, String> fields = fields(GatewayEgService.refundQuickCA(order("04")));
		// MD5 of "merOrderId=20160617140040540001&merchantId=YOUR_MERCHANT_ID&payType=04&productName=测试&tranAmt=0.01"
		// followed by the key YOUR_MERCHANT_KEY
		assertEquals("bbf858d99f33d360ea07032d52c8d9ac", fields.get("sign"));
		assertTrue(Md5SignUtils.verifySign(fields, GatewayEgConfig.key));
		// The same fields under another key must not verify, so the key takes part in the hash.
		assertFalse(Md5SignUtils.verifySign(fields, "ANOTHER_KEY"));
	}

	@Test
	public void payTypeChoosesTheAddress() {
		Map<String, String> direct = new HashMap<String, String>();
		direct.put("01", ConfigUtil.getEbankPayApiUrl());
		direct.put("02", ConfigUtil.getEbankPayPageUrl());
		direct.put("03", ConfigUtil.getQuickPayPlaceQuickPayUrl());
		direct.put("04", ConfigUtil.getQuickPayPageUrl());
		// An unknown pay type gives a form with an empty action.
		direct.put("09", "");
		for (Map.Entry<String, String> e : direct.entrySet()) {
			// The pay type is the assertion message, so a failure names the type.
			assertEquals(e.getKey(), e.getValue(), action(GatewayEgService.directPay(order(e.getKey()))));
		}
		Map<String, String> ca = new HashMap<String, String>();
		ca.put("02", ConfigUtil.getGwAddr() + "/ebankPayPage/request");
		ca.put("04", ConfigUtil.getGwAddr() + "/quickpay");
		// 01 is not one of PayDirectpayCA's types here and gives an empty action.
		ca.put("01", "");
		for (Map.Entry<String, String> e : ca.entrySet()) {
			assertEquals(e.getKey(), e.getValue(), action(GatewayEgService.PayDirectpayCA(order(e.getKey()))));
		}
		assertEquals(ConfigUtil.getGwAddr() + "/payDeposit", action(GatewayEgService.payDepositCA(order("01"))));
	}

	@Test
	public void confirmFormsSendTheNonEmptyParametersSigned() throws Exception {
		Map<String, String> sPara = GatewayEgSubmit.buildConfirmParaRSA(order("03"));
		Map<String, String> expected = order("03");
		// paraFilter drops the empty productDesc, and the computed sign replaces the empty one.
		expected.remove("productDesc");
		expected.put("sign", sPara.get("sign"));
		assertEquals(expected, sPara);
		assertTrue(RSA.verifySign("merOrderId=20160617140040540001&merchantId=YOUR_MERCHANT_ID&payType=03&productName=测试"
				+ "&tranAmt=0.01", sPara.get("sign"), MERCHANT_PUBLIC_KEY, "UTF-8"));

		String html = GatewayEgService.confirmPay(order("03"));
		assertEquals(ConfigUtil.getQuickPayConfirmPayUrl(), action(html));
		// SHA1withRSA signatures are deterministic, so signing the same map again gives the same
		// sign, and the form's fields equal sPara exactly.
		assertEquals(sPara, fields(html));
	}
}
