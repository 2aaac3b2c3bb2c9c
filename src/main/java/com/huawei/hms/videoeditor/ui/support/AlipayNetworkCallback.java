/*
 * Waits for a network from ConnectivityManager and, when one with cellular transport becomes
 * available, sends a stored request over it on a background executor. The constructor captures the
 * bridge, the manager and the request's URL, method, headers and body. onAvailable passes these,
 * the network and a Runnable that unregisters this callback to a NetworkRequestTask. A network
 * without that transport is only logged.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.HashMap;
import java.util.Map;

public final class AlipayNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final AlipayBridge bridge;
    public final ConnectivityManager connectivityManager;
    public final String requestUrl;
    public final String requestMethod;
    public final Map requestHeaders;
    public final String requestBody;


    public AlipayNetworkCallback(AlipayBridge bridge, ConnectivityManager manager, String url, String method, HashMap headers, String body) {
        super();
        this.bridge = bridge;
        this.connectivityManager = manager;
        this.requestUrl = url;
        this.requestMethod = method;
        this.requestHeaders = headers;
        this.requestBody = body;
    }

    @Override
    public final void onAvailable(Network network) {
        MsplLogger.info("mspl", "AlipayChinaMobileBridge checkNetworkAndRequest onAvailable");
        try {
            // Transport 0 is NetworkCapabilities.TRANSPORT_CELLULAR. If getNetworkCapabilities
            // returns null, the call throws here and the catch below logs the error.
            if (this.connectivityManager.getNetworkCapabilities(network).hasTransport(0)) {
                AlipayBridge bridge = this.bridge;
                String url = this.requestUrl;
                String method = this.requestMethod;
                Map headers = this.requestHeaders;
                String body = this.requestBody;
                // Kept in a local because, inside the anonymous Runnable, this would mean the
                // Runnable rather than the callback being unregistered.
                AlipayNetworkCallback callback = this;
                Runnable unregister = new Runnable() {
                    @Override
                    public final void run() {
                        AlipayNetworkCallback.this.connectivityManager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) callback);
                    }
                };
                // Throws NullPointerException before any task is queued if bridge is null.
                bridge.getClass();
                MsplLogger.info("mspl", "AlipayChinaMobileBridge sendNetworkAsync");
                BackgroundExecutor.execute(new NetworkRequestTask(bridge, network, url, method, headers, body, unregister));
            } else {
                MsplLogger.info("mspl", "AlipayChinaMobileBridge sendNetworkByWifiBridge net error ");
            }
        } catch (Throwable e) {
            MsplLogger.error(e);
        }
    }
}
