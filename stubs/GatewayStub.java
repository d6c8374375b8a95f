/*
 * Stand-in for the payment gateway (a billing service that can't be had here), not the gateway
 * itself. It serves POST /netpay-gateway/order/queryResult on port 8083 of this machine and always
 * answers that the order is unpaid (tradeStatus "1"). Its answer is signed with the test key below,
 * whose public half is gatewayegPublicKey in lansatro's config.properties.
 * Run: java stubs/GatewayStub.java
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

public class GatewayStub {
	/** test private key of the stand-in gateway (Base64 PKCS#8) */
	private static final String PRIVATE_KEY = "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQDUBwbRkyM1tJ7gIKbdjkoBxFdEQe2hjIHqS75GKU9k5kcJRvHW5C9ZUlFZ/4SaFbiweQTOoLh1gxf9XlLs9jW+yf/wo4FSHT9TNU/YxP1Pcwx/CxzU5juiEljZQ3tG1wS0dx/zQWQAbjKIPBS2TduKeOEh1qhAGgz6IKAPmPQFUWUIMCjNk0Q4dKWI2mlThkVhxqamMJ0FO78vWs4PVnVrGcPJ6J+M3Ys1ZhmrhZS4Y83o2RM2/tO15CgegDBsTPdKL7cvuQQFIRM5oeQHdHpSryTpopfa5/5ZTlyi/kENmiTHRtCSiT8m/zgfa+ov/CZCnXW21u2E7qzO89rHEINvAgMBAAECggEATE83GghtvK+EGsBFrim+4wHqMovT3be3Lj8SfSfzBiqG2ITrF19K10f0NYLsE5TLwt/bZg6cNNb4tFzVVamLUF5dOhtuuMID/4uJcEf9rzGGBtdWCh3Oypb12UQbQzSx4c2Z9y/KsQj4MOYGwlIlOKImzMn4BhIaJ4/Ea7it4pdv0NF/kd7J822Ts6VFh61e00HhCELeLe/RIXOxc9cSMzDL5TcOgn78DuAIZjgFwpSfePWVjt3w9Zz5YFXkCYn/SC6DGbzWUTcPGML6not19LJQXC0ccjivyfszuNyuzxCCul/d7K9Alkqr3EjukduUgeptmN0nTgmv6inNu0vbOQKBgQD3/bSa401pjog89HBrEjP84qj7fnUK3nUdu/QVpJcFpcUXOGfHIjKpKLhhe0iEyIJ1dVfP6LHQOaD3mevN7INB6twsvy8ARwhDu7AG1vNwlR1AyWFepPwpK0s+nOeh4rP1xkZuPZ5euB434Cin0qpkl6kZXIEJHhm4+8AU5wNr1QKBgQDa3/zvF8F3RAEEjVO4U7gVPWQEdKx9nm9hELZ+ghO2jdkYj1gPp5fk8uwidmmKNI6AKx9spw4Ic0QDtie84cW6KurVqXze2eY66Q54NBLvc6ex7zP29ShGgQqC/htQYp4CsMnEMO+5qKNaD028AFNTiFf30HeOxt+9xAKvGoXoMwKBgQDU+lKNYwEs0ng2wUd67Rsw6AhwVN54Ay1Z5/1sSPpao09s7chSwQ/5LzuKnLJfN0SzU5+isxli1ttjShG1vJXNmsKUu2zGNDro0NwQQ7K20ZlZ9pllCxR01vW8REy6P1SGk04Rh2HnvwBUxHKmDsq/sXBMk6FOD0fQEoWYbf4GMQKBgGMAphxQFoaoD/3LH29lDwMsfa02ST+ZBrBVKvcWR2xvxR9C14ZdPGunJgCAp0SIeVyoJNK0zbgsyzsSje72AMYw24BB5eW3klhbStw8UcRWACiQFmVChzE89VBDOH+n2+lDpkBEEmtcSGdYPMUpMIe8SG4jsbC3bEUeAEjMKn3ZAoGBALWXsm2/55L+T071wjrb6nQC6sng2CC2RxcCexEiTZ7VrDLnIlKWse/DQiisMWUFoRFzts5R0mJBHzOgFtKtcVh/dAAEB1PU3XZ1pejQlfRE2NykWwvEu2XbkOWiACrvVtzYhGufPQg8qqOFZxwax5tVtZaco9pDP+YMEC/Jququ";

	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8083), 0);
		server.createContext("/netpay-gateway/order/queryResult", GatewayStub::queryResult);
		server.start();
		System.out.println("stand-in gateway on http://localhost:8083/netpay-gateway");
	}

	private static void queryResult(HttpExchange exchange) throws IOException {
		Map<String, String> request = new HashMap<String, String>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				request.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		Map<String, String> answer = new TreeMap<String, String>();
		for (String key : new String[] { "merchantId", "merOrderId", "payType" }) {
			answer.put(key, request.getOrDefault(key, ""));
		}
		if (answer.get("merOrderId").isEmpty()) {
			answer.put("retCode", "0001");
			answer.put("retMsg", "merOrderId is required");
		} else {
			answer.put("retCode", "0000");
			answer.put("retMsg", "success");
			answer.put("tradeStatus", "1");
		}
		StringJoiner content = new StringJoiner("&");
		StringJoiner json = new StringJoiner(",", "{", "}");
		answer.forEach((key, value) -> {
			content.add(key + "=" + value);
			json.add(quote(key) + ":" + quote(value));
		});
		json.add(quote("sign") + ":" + quote(sign(content.toString())));
		byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static String sign(String content) {
		try {
			Signature signature = Signature.getInstance("SHA1WithRSA");
			signature.initSign(KeyFactory.getInstance("RSA")
					.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY))));
			signature.update(content.getBytes(StandardCharsets.UTF_8));
			return Base64.getEncoder().encodeToString(signature.sign());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static String quote(String value) {
		StringBuilder sb = new StringBuilder("\"");
		for (char c : value.toCharArray()) {
			if (c == '"' || c == '\\') {
				sb.append('\\');
			} else if (c < 0x20) {
				sb.append(String.format("\\u%04x", (int) c));
				continue;
			}
			sb.append(c);
		}
		return sb.append('"').toString();
	}
}
