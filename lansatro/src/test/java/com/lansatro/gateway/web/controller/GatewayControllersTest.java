/*
 * Drives the notify and return controllers through MockMvc with parameters signed by the gateway's
 * test key. A good signature must forward to the notify or result view, with merOrderId and
 * tranAmt bound into the model. A changed amount or a missing sign must forward to fail.jsp. One
 * test also captures System.out to check what the controllers log.
 */
package com.lansatro.gateway.web.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.lansatro.gatewayeg.util.RSA;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/**
 * Runs the controllers in the context that web.xml's DispatcherServlet loads.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration("src/main/webapp")
@ContextConfiguration("file:src/main/webapp/WEB-INF/dispatcher-servlet.xml")
public class GatewayControllersTest {
	/** test private key of the stand-in gateway in stubs/GatewayStub.java; gatewayegPublicKey is its public half */
	private static final String GATEWAY_PRIVATE_KEY = "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQDUBwbRkyM1tJ7gIKbdjkoBxFdEQe2hjSPgP08KUI8p8ewRDuPP5F8VWaJV/6PvCucxiVRVmVm8yxu6YkWe4hP+nt/cn3FHUN0AFC/HfQ3Vdqh/AdrC8runCtrVZ2hQ8uM7kl/bENCXbtPODID8KlxMzJOc3myDQfs6JWUErFDWMSWPWLeRh2J0sBYO0bkHsyQsimloKT4AE37dBx5OQlDgElTE7H+E3Nr8WuacxLJ1T63o2CN0/tE91PceuVTbAJbOC6oxpORSGUT1ajOOqUaIelFxqunz9/8GDhab/dZFiiDJZnLCtF1o/qjuh+jb/KVYbBP81i1B3enV50fNSCBsGuZFHRTSkjHYUP49TmbxkP+PEjIHunf+6zDpWhrF7vd6Ks5VeWayRbwD2EWiX60P19p0JJRqU1ZVqr/gCu1dTMk3kOsBLybIMZ8aInafnTBL/9nUuFj6seOGZsmTQt1Unji04WYiDzLj3t6B9q/CkYp6LDMQygHsDCTsePl7HrVlY9/Ni8wq1cel8RK/op0R271Mg0MLr39p30XrJXYsQs/PEEGby0lIVcDF1TfBuw47WcHWLivYlvQepAVGnr1c6Nd9ALKgDOs/MQ1EOgoQYNmMDHC8exy75ZYXIL7ssotnrqlvrIadlgFZik/v3Z4Fhvur7VzbqdqNhdciaV3nCoxa5knDw2rdYJGIcJH9/eLb397ydrd82UIgGeT45fa3gaPD9dBbr/KFoWpEahDDUQnTFrOeBHait0zNuIE7pXuW8YXBTqA4boxA9MVA8fewsv8QAfzAd4NM7iPpoD0JqUTmtWgxH7f+yIee0dZ4ptHgSG7omT982Xjy6dxhf7sRPQVJJss0+8VS7wSg1CZQzROu5/aiO1C5FTPKdUQ9B1dBINLImOo8pm3jPHU+xgS2ucgRf3bTd6md4basdwpPAD3MWw6jkq7Fl4NPmnw83lE8EfmSzBze1bU36U08DPRlj3gf3fP03BgFzXlS/zjPVa0PoDaJKI+7qJLqQ223VJLSlTg75HcCyl+6kWAbPkJfDwFPoFXB+tMOOcLc5yf5pNo87Hpu1BjsOW33Am8Z0/3vJPayx22s7hzZdO/2WxeMpVFjZ6XhF0+nosfp6gnnGdB5gOJWntUMp1bHZBsp0YkEP9H91NvW5yktFaF34pD4GPj7L5KQn79Hn2RcrkFKyCOvKhp/bWJJb0ZOV2eGRoZJuv2TCTMFpBQDpdoXUspuD/2ZV09oIeIecv43MB+AFhICNklRX8dnsG1B03KfJVmkCfXXg2MBeLveAEC8xrkhvnvSak81ZFYc55IJ7qI1advmGie9SvFPXVrEWqIVvnA70WZUAR+a0+vYxvTAUnjvLTuOJCImUIl1LI1qqfN9bMNeEWoYUb3LTzAIXXOJxe3/15B+F567ecje4bNW6bil5IE4NcdJxpGlJQ6YeYFxHuPAvz/UYyfqZNIKtEGgpe6G7cWZArHjAgTxvIk/wJWIL5ZD0QL5fetLbkDJ2IzeHphNf3GikYBmGZgmPjoHfScmKYa4pcLTNgnyc8vUeKezf4xXS+MTIP/Wsfam";
	/** getSignMsg of the ebank parameters below */
	private static final String EBANK_SIGN_MSG = "merchantId=null&merOrderId=20160617140040540001&platform=null&retCode=null"
			+ "&retMsg=null&tranAmt=0.01&tradeStatus=null&tranNo=null&tranTime=null";
	/** the quickpay parameters below but sign, in key order */
	private static final String QUICK_SIGN_MSG = "merOrderId=20160617140040540001&tranAmt=0.01";

	/**
	 * The Spring runner fills this from the context in dispatcher-servlet.xml, so the tests use
	 * the real controller and view configuration.
	 */
	@Autowired
	private WebApplicationContext wac;

	private MockMvc mockMvc;

	@Before
	public void setUp() {
		// A fresh MockMvc is built on the shared context before each test.
		mockMvc = MockMvcBuilders.webAppContextSetup(wac).build();
	}

	/**
	 * Always signs signMsg, not the posted values, so a tranAmt other than 0.01 gets a signature
	 * that no longer matches the text the controller rebuilds.
	 */
	private MvcResult postSigned(String path, String tranAmt, String signMsg, String view) throws Exception {
		// Only merOrderId, tranAmt and sign are posted. Every other field binds as null, which is
		// why the ebank sign text carries "null" for them.
		return mockMvc.perform(post(path).param("merOrderId", "20160617140040540001").param("tranAmt", tranAmt)
				.param("sign", RSA.sign(signMsg, GATEWAY_PRIVATE_KEY, "UTF-8")))
				.andExpect(status().isOk()).andExpect(forwardedUrl(view)).andReturn();
	}

	private void postGatewayParameters(String path, String signMsg, String modelName, String view) throws Exception {
		MvcResult result = postSigned(path, "0.01", signMsg, view);
		// BeanWrapperImpl reads the model object through its getters, so the test does not depend
		// on its class.
		BeanWrapperImpl paras = new BeanWrapperImpl(result.getModelAndView().getModel().get(modelName));
		assertEquals("20160617140040540001", paras.getPropertyValue("merOrderId"));
		assertEquals("0.01", paras.getPropertyValue("tranAmt"));
	}

	@Test
	public void notifyBindsTheParametersAndAnswersWithTheNotifyView() throws Exception {
		postGatewayParameters("/notify/ebank", EBANK_SIGN_MSG, "ebankNotifyParas", "/WEB-INF/views/notify/ebank.jsp");
		postGatewayParameters("/notify/quickpay", QUICK_SIGN_MSG, "quickPayNotifyParas", "/WEB-INF/views/notify/quickpay.jsp");
	}

	@Test
	public void returnShowsTheResultPageWithTheBoundParameters() throws Exception {
		// forwardedUrl compares the exact string, so the doubled slash must match the path the
		// controller forwards to.
		postGatewayParameters("/return/ebank", EBANK_SIGN_MSG, "ebankNotifyParas", "/WEB-INF/views//merchebankresult.jsp");
		postGatewayParameters("/return/quickpay", QUICK_SIGN_MSG, "quickPayNotifyParas", "/WEB-INF/views//merchquickresult.jsp");
	}

	@Test
	public void aResultWhoseSignDoesNotVerifyIsRejected() throws Exception {
		for (String path : new String[] { "/notify/ebank", "/return/ebank" }) {
			// tranAmt 100.00 is sent with a signature over 0.01, so verification must fail on
			// every path.
			postSigned(path, "100.00", EBANK_SIGN_MSG, "/WEB-INF/views//fail.jsp");
		}
		for (String path : new String[] { "/notify/quickpay", "/return/quickpay" }) {
			postSigned(path, "100.00", QUICK_SIGN_MSG, "/WEB-INF/views//fail.jsp");
		}
		// A request with no sign at all must also fail. The status is not checked here.
		mockMvc.perform(post("/notify/ebank").param("merOrderId", "20160617140040540001"))
				.andExpect(forwardedUrl("/WEB-INF/views//fail.jsp"));
	}

	@Test
	public void theCardNumberAndSignAreNotPrinted() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush is on so every println lands in the buffer before it is read.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			mockMvc.perform(post("/notify/quickpay").param("payAcctNo", "6222020200112233445").param("sign", "c2lnbg=="));
		} finally {
			// System.out is restored even when perform throws, so later tests print normally.
			System.setOut(out);
		}
		String text = printed.toString("UTF-8");
		// The 19-digit card number must be logged with its first 15 digits starred and the last
		// four kept.
		assertTrue(text, text.contains("payAcctNo=***************3445"));
		// The posted sign value must not appear anywhere in the output.
		assertFalse(text, text.contains("c2lnbg=="));
	}
}
