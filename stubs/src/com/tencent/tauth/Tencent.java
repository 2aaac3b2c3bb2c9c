// Stand-in for the QQ SDK's com.tencent.tauth.Tencent (obfuscated in the app as pb0): QQ is never installed here, so no
// QQ answer ever comes back; onActivityResultData hands only results of the QQ request codes to the listener.
package com.tencent.tauth;

import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQAuth;
import com.tencent.open.log.SLog;
import com.tencent.open.utils.Global;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public final QQAuth auth;

    private Tencent(String appId, Context context) {
        Global.context = context.getApplicationContext();
        this.auth = new QQAuth(appId);
    }

    public static synchronized Tencent createInstance(String appId, Context context) {
        SLog.info("openSDK_LOG.Tencent", "createInstance()  appid = " + appId);
        return new Tencent(appId, context);
    }

    /** Notes a call of the SDK's API by name (and its key/value parameters) in the SDK log. */
    public static void recordApiCall(String api, String... params) {
        SLog.debug("openSDK_LOG.Tencent", "api " + api + " " + java.util.Arrays.toString(params));
    }

    /** Notes a login request in the SDK log. */
    public static void g() {
        SLog.debug("openSDK_LOG.Tencent", "login request");
    }

    /**
     * Results of the QQ request codes (101xx / 111xx) go to the listener: not RESULT_OK is a cancel, a missing
     * intent or an error code is an error, else the "key_response" JSON completes. Other request codes are not QQ's.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        SLog.info("openSDK_LOG.Tencent", "onActivityResultData() reqcode = " + requestCode + ", resultcode = " + resultCode);
        if (listener == null || (requestCode / 100 != 101 && requestCode / 100 != 111)) {
            return false;
        }
        if (resultCode != -1) {
            listener.onCancel();
        } else if (data == null) {
            listener.onError(new UiError(-6, "onActivityResult intent data is null.", "onActivityResult intent data is null."));
        } else if (data.getIntExtra("key_error_code", 0) != 0) {
            listener.onError(new UiError(data.getIntExtra("key_error_code", 0), data.getStringExtra("key_error_msg"), data.getStringExtra("key_error_detail")));
        } else {
            String response = data.getStringExtra("key_response");
            try {
                listener.onComplete(new JSONObject(response == null ? "{}" : response));
            } catch (JSONException e) {
                listener.onError(new UiError(-4, "服务器返回数据格式有误!", response));
            }
        }
        return true;
    }
}
