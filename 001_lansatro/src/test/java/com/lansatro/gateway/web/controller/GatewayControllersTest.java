package com.lansatro.gateway.web.controller;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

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
	@Autowired
	private WebApplicationContext wac;

	private MockMvc mockMvc;

	@Before
	public void setUp() {
		mockMvc = MockMvcBuilders.webAppContextSetup(wac).build();
	}

	private void postGatewayParameters(String path, String modelName, String view) throws Exception {
		MvcResult result = mockMvc.perform(post(path).param("merOrderId", "20160617140040540001")
				.param("tranAmt", "0.01"))
				.andExpect(status().isOk()).andExpect(forwardedUrl(view)).andReturn();
		BeanWrapperImpl paras = new BeanWrapperImpl(result.getModelAndView().getModel().get(modelName));
		assertEquals("20160617140040540001", paras.getPropertyValue("merOrderId"));
		assertEquals("0.01", paras.getPropertyValue("tranAmt"));
	}

	@Test
	public void notifyBindsTheParametersAndAnswersWithTheNotifyView() throws Exception {
		postGatewayParameters("/notify/ebank", "ebankNotifyParas", "/WEB-INF/views/notify/ebank.jsp");
		postGatewayParameters("/notify/quickpay", "quickPayNotifyParas", "/WEB-INF/views/notify/quickpay.jsp");
	}

	@Test
	public void returnShowsTheResultPageWithTheBoundParameters() throws Exception {
		postGatewayParameters("/return/ebank", "ebankNotifyParas", "/WEB-INF/views//merchebankresult.jsp");
		postGatewayParameters("/return/quickpay", "quickPayNotifyParas", "/WEB-INF/views//merchquickresult.jsp");
	}
}
