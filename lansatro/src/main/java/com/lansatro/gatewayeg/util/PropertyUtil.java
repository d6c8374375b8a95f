/*
 * Loads name.properties from the classpath root on first request and caches it per name, so later
 * get calls return the same instance.
 */
package com.lansatro.gatewayeg.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 读取classpath下的properties文件, 每个文件只读一次
 */
public class PropertyUtil {
	private static final Map<String, PropertyUtil> CACHE = new ConcurrentHashMap<String, PropertyUtil>();

	private final Properties properties = new Properties();

	/**
	 * @param name 文件名, 不含.properties
	 * @return 该文件的PropertyUtil; 文件不存在时不含任何值
	 */
	public static PropertyUtil get(String name) {
		// A missing file or an IOException still caches an empty instance, so getAsString keeps
		// returning null for that name.
		return CACHE.computeIfAbsent(name, PropertyUtil::load);
	}

	private static PropertyUtil load(String name) {
		PropertyUtil util = new PropertyUtil();
		try (InputStream in = PropertyUtil.class.getClassLoader().getResourceAsStream(name + ".properties")) {
			if (in != null) {
				util.properties.load(in);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return util;
	}

	/**
	 * @return key对应的值, key或文件不存在时为null
	 */
	public String getAsString(String key) {
		return properties.getProperty(key);
	}
}
