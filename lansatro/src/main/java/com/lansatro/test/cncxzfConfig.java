/*
 * Sends an already-encoded form body by POST and returns the response body decoded as UTF-8.
 */
package com.lansatro.test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

/**
 * 向网关发送请求
 */
public class cncxzfConfig {

	/**
	 * 以application/x-www-form-urlencoded方式POST参数
	 * 
	 * @param params 拼接好的参数
	 * @param url 请求地址
	 * @return 响应内容
	 */
	public static String transact(String params, String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		if (conn instanceof HttpsURLConnection) {
			((HttpsURLConnection) conn).setHostnameVerifier(new myHostnameVerifier());
		}
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
		try (OutputStream out = conn.getOutputStream()) {
			// params is written byte for byte without further encoding, so the caller must
			// URL-encode the values, as in a%2Bb.
			out.write(params.getBytes(StandardCharsets.UTF_8));
		}
		// HttpURLConnection.getInputStream throws an IOException for status 400 and above, so
		// error answers reach the caller as exceptions.
		try (InputStream in = conn.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} finally {
			conn.disconnect();
		}
	}
}
