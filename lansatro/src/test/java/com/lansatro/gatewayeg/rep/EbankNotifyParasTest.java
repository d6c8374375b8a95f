/*
 * Pins the ebank sign text: nine fields with merchantId before merOrderId, unlike
 * createLinkString's sorted order. Unset fields appear as "null" and sign is left out.
 */
package com.lansatro.gatewayeg.rep;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EbankNotifyParasTest {

	@Test
	public void signMsgListsTheFieldsInKeyOrderWithoutSign() {
		EbankNotifyParas paras = new EbankNotifyParas();
		paras.setMerchantId("100");
		paras.setTranAmt("1.00");
		paras.setSign("abc");
		assertEquals("merchantId=100&merOrderId=null&platform=null&retCode=null&retMsg=null&tranAmt=1.00"
				+ "&tradeStatus=null&tranNo=null&tranTime=null", paras.getSignMsg());
	}
}
