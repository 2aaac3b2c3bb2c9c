/*
 * Holds HTTP settings taken from a Builder: a retry count, an enabled flag, a TLS socket factory,
 * a hostname verifier, a trust manager, an HttpClient and an interceptor list. The Builder either
 * starts empty or copies every field of an existing HttpConfig, which gives a starting point for a
 * changed config. Only the non-transient fields take part in Java serialization.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.huawei.hms.network.httpclient.HttpClient;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

@SuppressWarnings("all")
public final class HttpConfig extends BaseConfig {
    private static final long serialVersionUID = 3404424470299275251L;
    public final boolean enabled;
    public final int retryCount;
    /**
     * Transient fields are skipped by serialization, and constructors do not run on
     * deserialization, so a deserialized instance has a null verifier, client, socket factory and
     * trust manager.
     */
    public final transient HostnameVerifier hostnameVerifier;
    public final transient HttpClient httpClient;
    public final transient SSLSocketFactory sslSocketFactory;
    public final transient X509TrustManager trustManager;
    public final ArrayList interceptors;

    public HttpConfig(final HttpConfig.Builder builder) {
        super(builder);
        this.retryCount = builder.retryCount;
        this.sslSocketFactory = builder.sslSocketFactory;
        this.hostnameVerifier = builder.hostnameVerifier;
        this.trustManager = builder.trustManager;
        // This is the builder's own list object, not a copy, so later changes to that builder's
        // interceptors also show up in this config.
        this.interceptors = builder.interceptors;
        this.httpClient = builder.httpClient;
        this.enabled = builder.enabled;
    }

    /**
     * Uses default serialization for the non-transient fields; the transient ones are not restored
     * here.
     */
    private void readObject(final ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
    }

    private void writeObject(final ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
    }

    public static final class Builder extends BaseConfig.Builder<HttpConfig.Builder> {
        public final ArrayList interceptors;
        public boolean enabled;
        public int retryCount;
        public HostnameVerifier hostnameVerifier;
        public HttpClient httpClient;
        public SSLSocketFactory sslSocketFactory;
        public X509TrustManager trustManager;

        public Builder() {
            // retryCount starts at -100 when it is not copied from an existing config.
            this.retryCount = -100;
            this.interceptors = new ArrayList();
        }

        public Builder(final HttpConfig httpConfig) {
            super(httpConfig);
            this.retryCount = httpConfig.retryCount;
            this.sslSocketFactory = httpConfig.sslSocketFactory;
            this.hostnameVerifier = httpConfig.hostnameVerifier;
            this.trustManager = httpConfig.trustManager;
            this.httpClient = httpConfig.httpClient;
            this.enabled = httpConfig.enabled;
            // A fresh list is filled from the source config, so this builder's interceptor edits
            // never reach that config.
            this.interceptors = new ArrayList();
            final ArrayList interceptors = httpConfig.interceptors;
            if (!CollectionUtils.isEmpty(interceptors)) {
                this.interceptors.addAll(interceptors);
            }
        }
    }
}
