/*
 * Checks that settings come from config.properties, that a missing key or file gives null, and how
 * setMerchantId overrides the configured merchant id.
 */
package com.lansatro.gatewayeg.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lansatro.gatewayeg.util.ConfigUtil;
import com.lansatro.gatewayeg.util.PropertyUtil;

import org.junit.Test;

public class GatewayEgConfigTest {

	@Test
	public void settingsComeFromConfigProperties() {
		assertEquals("http://localhost:8083/netpay-gateway", ConfigUtil.getGwAddr());
		assertEquals(ConfigUtil.getGwAddr() + "/order/queryResult", ConfigUtil.getQueryResultUrl());
		assertNull(PropertyUtil.get(ConfigUtil.CONFIG_FILE_NAME).getAsString("NoSuchKey"));
		assertNull(PropertyUtil.get("no-such-file").getAsString("GwAddr"));

		try {
			GatewayEgConfig.setMerchantId(null);
			assertEquals("YOUR_MERCHANT_ID", GatewayEgConfig.getMerchantId());
			GatewayEgConfig.setMerchantId("M100");
			assertEquals("M100", GatewayEgConfig.getMerchantId());
			GatewayEgConfig.setMerchantId("");
			// An empty override falls back to the value from config.properties.
			assertEquals(ConfigUtil.getMerchantId(), GatewayEgConfig.getMerchantId());
		} finally {
			// Clears the override so other tests see the configured id.
			GatewayEgConfig.setMerchantId(null);
		}
	}
}
