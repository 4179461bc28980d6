/*
 * Checks a TLS peer's hostname by passing it to OkHttp's standard verifier, and returns false at
 * once when the hostname or the session is null.
 */
package com.app.taoappvip.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

/** * 委托 OkHttp 默认主机名验证器进行校验 */
public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return hostname != null && session != null
                && OkHostnameVerifier.INSTANCE.verify(hostname, session);
    }
}
