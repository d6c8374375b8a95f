/*
 * Runs an HTTP server on a free loopback port and checks that transact posts the body unchanged
 * with a form content type and returns the whole response.
 */
package com.lansatro.test;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class cncxzfConfigTest {

	@Test
	public void transactPostsTheFormAndReturnsTheWholeAnswer() throws Exception {
		// 1000 copies make the answer far longer than one read buffer, and the Chinese text checks
		// UTF-8 decoding in both directions.
		String answer = "{\"retMsg\":\"查询成功\"}".repeat(1000);
		AtomicReference<String> posted = new AtomicReference<String>();
		// Port 0 lets the system pick a free port, which is read back from getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/order/queryResult", exchange -> {
			posted.set(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Content-Type") + " "
					+ new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		try {
			String url = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort()
					+ "/order/queryResult";
			assertEquals(answer, cncxzfConfig.transact("merOrderId=1001&sign=a%2Bb", url));
			// a%2Bb arrives exactly as sent, so transact adds no encoding of its own.
			assertEquals("POST application/x-www-form-urlencoded;charset=UTF-8 merOrderId=1001&sign=a%2Bb", posted.get());
		} finally {
			server.stop(0);
		}
	}
}
