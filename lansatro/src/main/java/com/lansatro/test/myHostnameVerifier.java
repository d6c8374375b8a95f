/*
 * Checks hostnames by handing every call to the platform's default HostnameVerifier.
 */
package com.lansatro.test;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * HostnameVerifier类，实现HostnameVerifier接口
 */
class myHostnameVerifier implements HostnameVerifier{
    /**
     * Captured once when the class loads, so later changes to the default verifier do not reach
     * this instance.
     */
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return PLATFORM_VERIFIER.verify(hostname, session);
    }

}
