// Stands for the Alipay SDK's request-over-a-given-network task (Alipay internals are not served): sends the request over that network, then runs the after-task.
package com.huawei.hms.videoeditor.ui.support;

import android.net.Network;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class NetworkRequestTask implements Runnable {
    private final Network network;
    private final String url;
    private final String method;
    private final Map headers;
    private final String body;
    private final Runnable after;

    public NetworkRequestTask(AlipayBridge bridge, Network network, String url, String method, Map headers, String body, Runnable after) {
        this.network = network;
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.after = after;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection conn = (HttpURLConnection) network.openConnection(new java.net.URL(url));
            conn.setRequestMethod(method);
            if (headers != null) {
                for (Object key : headers.keySet()) {
                    conn.setRequestProperty(String.valueOf(key), String.valueOf(headers.get(key)));
                }
            }
            if (body != null) {
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            conn.getResponseCode();
            conn.disconnect();
        } catch (Exception e) {
            MsplLogger.error(e);
        } finally {
            if (after != null) {
                after.run();
            }
        }
    }
}
