/*
 * One request class with two variants, chosen by the type code. Type 0 is enabled, asks for
 * "sdkConfig"/"obtain" at version 5.0.0, and puts an "ap_req" JSON parameter into the extra
 * parameters before it delegates. Type 1 is disabled, asks for "cashier"/"sdkPreheat" at version
 * 4.9.0, and adds caller package fields to the base request body. Any other type acts like type 1,
 * except that it leaves the body unchanged. Everything else is left to PayRequestBase.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.util.Base64;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayRequestConfig extends PayRequestBase {

    public final int type;

    public PayRequestConfig(int type) {
        this.type = type;
    }

    @Override
    public boolean isEnabled() {
        // Only type 0 is enabled; type 1 and any other value are not.
        switch (type) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public JSONObject getRequestInfo() throws JSONException {
        switch (type) {
            case 0:
                return createRequestInfo("sdkConfig", "obtain");
            default:
                return createRequestInfo("cashier", "sdkPreheat");
        }
    }

    @Override
    public String getVersion() {
        switch (type) {
            case 0:
                return "5.0.0";
            default:
                return "4.9.0";
        }
    }

    @Override
    public String buildRequestBody(RequestContext requestContext, String body, JSONObject header)
    {
        switch (type) {
            case 1:
                // The base body is parsed as JSON. If parsing or any later step throws, body is
                // not reassigned, so the base body is returned as it was.
                body = super.buildRequestBody(requestContext, body, header);
                try {
                    JSONObject object = new JSONObject(body);
                    object.put("trdfrom", "0");
                    // A null requestContext.context throws here. The catch below handles it, and
                    // the base body is returned.
                    object.put("sourceBundleId", requestContext.context.getPackageName());
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("invokeFromAppName", requestContext.context.getPackageName());
                    object.put("env", jsonObject);
                    body = object.toString();
                } catch (Throwable th) {
                    ErrorReporter.report(requestContext, "biz", "buildBody", th);
                    HexUtil.logError(th);
                }
                        return body;
            default:
                return super.buildRequestBody(requestContext, body, header);
        }
    }

    @Override
    public String appendParams(RequestContext requestContext, HashMap hashMap, HashMap hashMap2) throws JSONException
    {
        switch (type) {
            case 0:
                // Built apart from hashMap2. "ap_req" goes in only at the end of the try, so a
                // failure earlier leaves this map empty and nothing is merged.
                HashMap hashMap3 = new HashMap();
                try {
                    NetworkResult networkResult = NetworkManager.getNetworkResult();
                    JSONObject jSONObject = new JSONObject();
                    // The request's context is used when there is one; otherwise the application
                    // context from AppContextHolder is used.
                    Context applicationContext = requestContext != null ? requestContext.context : null;
                    if (applicationContext == null) {
                        applicationContext = AppContextHolder.getInstance().app.getApplicationContext();
                    }

                    String fuValue = DeviceInfo.getFuValue(applicationContext, requestContext);
                    String oiValue = UserInfo.getOiValue(applicationContext, requestContext);
                    String str = "";

                    // Base64 flags 3 mean NO_PADDING plus NO_WRAP, giving one line with no '='
                    // padding. A null network result gives an empty string. A data value that is
                    // not a byte[] throws ClassCastException, which the outer catch reports.
                    String encodeToString = networkResult != null ? Base64.encodeToString((byte[]) networkResult.data, 3) : "";
                    jSONObject.put("ap_q", encodeToString);
                    jSONObject.put("ap_link_token", requestContext != null ? requestContext.linkToken : "");
                    int myUid;
                    try {
                        // If the uid cannot be read, the value -200 is sent in its place.
                        myUid = android.os.Process.myUid();
                    } catch (Throwable th) {
                        HexUtil.logError(th);
                        myUid = -200;
                    }
                    jSONObject.put("u_pd", String.valueOf(myUid));
                    String str2 = "com.eg.android.AlipayGphone";
                    try {
                        // Keeps the default package name when the registry lookup throws, for
                        // example on an empty entry list.
                        str2 = ConfigRegistry.appEntries.get(0).packageName;
                    } catch (Throwable th2) {
                    }
                    jSONObject.put("u_lk", String.valueOf(DeviceInfo.getLinkValue(str2)));
                    // Sends "_" when there is no request context.
                    jSONObject.put("u_pi", String.valueOf(requestContext != null ? requestContext.payId : "_"));
                    jSONObject.put("u_fu", fuValue);
                    jSONObject.put("u_oi", oiValue);
                    hashMap3.put("ap_req", jSONObject.toString());
                    StringBuilder sb = new StringBuilder();
                    if (networkResult != null) {
                        str = Base64.encodeToString((byte[]) networkResult.data, 3);
                    }
                    // The recorded value is the same encoded data followed by "|" and the fu
                    // value, e.g. "abc|xyz".
                    sb.append(str);
                    sb.append("|");
                    sb.append(fuValue);
                    ErrorReporter.record(requestContext, "biz", "ap_q", sb.toString());
                } catch (Exception e) {
                    ErrorReporter.report(requestContext, "biz", "APMEx1", e);
                }
                // Runs even after a reported failure, so the request still goes ahead, possibly
                // without "ap_req".
                hashMap2.putAll(hashMap3);
                HexUtil.logInfo("mspl", "cf " + hashMap2);
                return super.appendParams(requestContext, hashMap, hashMap2);
            default:
                return super.appendParams(requestContext, hashMap, hashMap2);
        }
    }
}
