/*
 * Builds a TLS socket factory backed by the platform's default trust store and a host name
 * verifier that hands each check to the platform default. If the factory cannot be built, the
 * platform's default factory is returned instead.
 */
package com.obtezo.fangdongzhiliao.framwork.http;

import java.security.GeneralSecurityException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * TLS settings for the image loader's client: the platform's trusted certificates and its host
 * name check.
 */
public class HttpsConfig {

    public static SSLSocketFactory createSslSocketFactory() {
        try {
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trusted certificates.
            trust.init((java.security.KeyStore) null);
            SSLContext context = SSLContext.getInstance("TLS");
            // With no key managers, no client certificate is offered; a null random source makes
            // the context use its default.
            context.init(null, trust.getTrustManagers(), null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // If set-up fails, the platform's default factory is returned instead of throwing.
            return HttpsURLConnection.getDefaultSSLSocketFactory();
        }
    }

    /** Checks the host name as the platform does. */
    public static class HostVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // The default verifier is fetched on each call, so a later change to
            // HttpsURLConnection's default is followed.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
