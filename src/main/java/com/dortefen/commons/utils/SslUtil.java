/*
 * Builds TLS socket factories that check server certificates with the platform's default X509
 * trust manager.
 */
package com.dortefen.commons.utils;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 生成SSL套接字，使用系统默认的证书校验
 */
public class SslUtil {

    /**
     * 创建使用系统默认证书校验的socket factory
     */
    public static SSLSocketFactory createTrustAllSocketFactory() {
        SSLSocketFactory factory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // No key managers are given, so no client certificate is offered; any failure,
            // including the IllegalStateException from createTrustAllManager, leaves factory null.
            sc.init(null,new TrustManager[] { createTrustAllManager() }, new SecureRandom());
            factory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        return factory;
    }
    
    public static X509TrustManager createTrustAllManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system default trust store.
            tmf.init((KeyStore) null);
            // The first X509TrustManager found is returned; when none exists an
            // IllegalStateException is thrown below.
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No default X509TrustManager");
    }
}
