/*
 * Sets up the QQ open SDK wrapper and provides static helpers around it. The constructor stores
 * the application context globally and creates the auth client. It then fills the ReportManager
 * singleton with app and QQ install details, re-stamps and queues records gathered earlier,
 * deletes the old report database and loads device info. logEvent formats key/value pairs into the
 * report string used by the other methods. onActivityResultData hands returned intents to a
 * Completable listener; setIsPermissionGranted derives a flag from the device model and persists
 * it; logout clears the session in memory and in shared preferences.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bellabex.compression.base.BaseApplication;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class QQAuthManager {
    public static QQAuthManager instance;
    public static boolean permissionGranted;
    public final QQAuthClient sdkClient;

    public QQAuthManager(BaseApplication application) {
        // Set first because the database deletion below reads this static context and skips the
        // step when it is null.
        AppContextHolder.context = application.getApplicationContext();

        SdkLogger.info("openSDK_LOG.QQAuth", "QQAuth -- createInstance() --start");
        QQAuthClient client = new QQAuthClient(application);
        SdkLogger.info("openSDK_LOG.QQAuth", "QQAuth -- createInstance()  --end");
        this.sdkClient = client;

        ReportManager reporter = ReportManager.getInstance();
        Context ctx = application;
        String appId = "YOUR_QQ_APP_ID";
        // Throws NullPointerException here if getInstance returned null.
        reporter.getClass();

        SdkLogger.info("AttaReporter", "init");
        reporter.appId = appId;
        reporter.appName = PackageUtils.getAppName(ctx);
        // loadVersion fills the static JsonUtils.versionName and versionCode fields. appVer must
        // therefore be read right after this call and before the second loadVersion for the QQ
        // package overwrites them.
        JsonUtils.loadVersion(ctx, AppContextHolder.getPackageName());
        reporter.appVer = JsonUtils.versionName;
        reporter.pkgName = AppContextHolder.getPackageName();
        PackageUtils.prepare();
        // QQ counts as installed when package info for its package is found; the flag is stored as
        // the string "1" or "0".
        boolean qqInstalled = PackageUtils.getPackageInfo(ctx, "com.tencent.mobileqq") != null;
        SdkLogger.info("openSDK_LOG.SystemUtils", "isQQInstalled " + qqInstalled);
        reporter.qqInstall = qqInstalled ? "1" : "0";
        JsonUtils.loadVersion(ctx, "com.tencent.mobileqq");
        reporter.qqVer = JsonUtils.versionCode;
        // Fill in the fields of records that were queued before init
        while (true) {
            // Records are taken from the front of this shared list, so they reach reportQueue in
            // the order they were queued, and the list ends up empty.
            List<Serializable> pending = reporter.pendingRecords;
            if (pending.isEmpty()) {
                break;
            }
            ReportRecord record = (ReportRecord) pending.remove(0);
            record.params.put("appid", reporter.appId);
            HashMap params = record.params;
            params.put("app_name", reporter.appName);
            params.put("app_ver", reporter.appVer);
            params.put("pkg_name", reporter.pkgName);
            params.put("qq_install", reporter.qqInstall);
            params.put("qq_ver", reporter.qqVer);
            params.put("openid", reporter.openId);
            // Built by string concatenation, so a null openId appears as the text "null". With
            // time "T", appId "A" and openId "O" the value is "T_A_O".
            params.put("time_appid_openid", ((String) params.get("time")) + "_" + reporter.appId + "_" + reporter.openId);
            SdkLogger.info("AttaReporter", "fixDirtyData--------------------------" + record);
            reporter.reportQueue.add(record);
        }
        Context appContext = AppContextHolder.context;
        if (appContext != null) {
            appContext.deleteDatabase("sdk_report.db");
        }

        ((DeviceInfo.Holder) null).instance.load(application);
    }

    // logEvent 消息格式: key1:value1|key2:value2……
    public static void logEvent(String event, Object... params) {
        // Pairs only form when there is a non-zero, even number of params; an empty or odd-length
        // list reports an empty string, not a partial one. For example ("a", 1, "b", 2) gives
        // "a:1|b:2".
        String s1 = "";
        if (params.length != 0 && params.length % 2 == 0) {
            StringBuilder builder = new StringBuilder();
            int length = params.length;
            for (int i = 0; i < length; i += 2) {
                if (i > 0) {
                    builder.append('|');
                }
                builder.append(params[i]);
                builder.append(':');
                builder.append(params[i + 1]);
            }
            s1 = builder.toString();
        }
        // Reported with an empty appId, unlike getAppId, which passes the session's id.
        ReportManager.getInstance().report("", event, s1);
    }

    /**
     * Returns false at the first required activity that the package manager reports as missing,
     * after logging a manifest sample. Any other exception is only logged, and that activity is
     * treated as present, so true means neither lookup raised NameNotFoundException.
     */
    public static boolean checkManifestConfig(BaseApplication application) {
        try {
            ComponentName name = new ComponentName(application.getPackageName(), "com.tencent.tauth.AuthActivity");
            // 128 is PackageManager.GET_META_DATA; only whether the lookup succeeds matters, and
            // the returned ActivityInfo is discarded.
            application.getPackageManager().getActivityInfo(name, 128);
        } catch (PackageManager.NameNotFoundException e) {
            SdkLogger.warn("openSDK_LOG.Tencent", "AndroidManifest.xml 没有检测到com.tencent.tauth.AuthActivity没有在AndroidManifest.xml中检测到com.tencent.tauth.AuthActivity,请加上com.tencent.tauth.AuthActivity,并配置<data android:scheme=\"tencentYOUR_QQ_APP_ID\" />,详细信息请查看官网文档.\n配置示例如下: \n<activity\n" +
                    "     android:name=\"com.tencent.tauth.AuthActivity\"\n" +
                    "     android:noHistory=\"true\"\n" +
                    "     android:launchMode=\"singleTask\">\n" +
                    "<intent-filter>\n" +
                    "    <action android:name=\"android.intent.action.VIEW\" />\n" +
                    "    <category android:name=\"android.intent.category.DEFAULT\" />\n" +
                    "    <category android:name=\"android.intent.category.BROWSABLE\" />\n" +
                    "    <data android:scheme=\"tencentYOUR_QQ_APP_ID\" />\n" +
                    "</intent-filter>\n" +
                    "</activity>");
            return false;
        } catch (Throwable e) {
            SdkLogger.error("openSDK_LOG.Tencent", "checkManifestConfig exception", e);
        }

        // Reached even when the first lookup failed with an exception other than
        // NameNotFoundException.
        try {
            ComponentName name = new ComponentName(application.getPackageName(), "com.tencent.connect.common.AssistActivity");
            application.getPackageManager().getActivityInfo(name, 128);
        } catch (PackageManager.NameNotFoundException e) {
            SdkLogger.warn("openSDK_LOG.Tencent", "AndroidManifest.xml 没有检测到com.tencent.connect.common.AssistActivity\n没有在AndroidManifest.xml中检测到com.tencent.connect.common.AssistActivity,请加上com.tencent.connect.common.AssistActivity,详细信息请查看官网文档.\n配置示例如下: \n<activity\n" +
                    "     android:name=\"com.tencent.connect.common.AssistActivity\"\n" +
                    "     android:screenOrientation=\"behind\"\n" +
                    "     android:theme=\"@android:style/Theme.Translucent.NoTitleBar\"\n" +
                    "     android:configChanges=\"orientation|keyboardHidden\">\n" +
                    "</activity>");
            return false;
        } catch (Throwable e) {
            SdkLogger.error("openSDK_LOG.Tencent", "checkManifestConfig exception", e);
        }
        return true;
    }

    /**
     * Returns null when appId is empty, when no instance exists, or when appId equals the
     * instance's id; any other appId yields "". With an instance id of "A", input "A" gives null
     * and "B" gives "".
     */
    public static synchronized String validateAppId(String appId) {
        logEvent("getAuthorities", "appid", appId);
        String result = null;
        if (TextUtils.isEmpty(appId)) {
            SdkLogger.info("openSDK_LOG.Tencent", "TextUtils.isEmpty(appId)");
            return null;
        }
        QQAuthManager instance = QQAuthManager.instance;
        if (instance == null) {
            SdkLogger.info("openSDK_LOG.Tencent", "sInstance == null");
            return null;
        }
        // getAppId also logs and reports a getAppId event each time this comparison runs.
        if (appId.equals(instance.getAppId())) {
            QQAuthManager.instance.getClass();
        } else {
            result = "";
        }
        return result;
    }

    /**
     * A listener registered under requestCode takes precedence over the listener argument. If
     * neither exists, the call returns after a warning and no callback fires.
     */
    public static void onActivityResultData(int requestCode, int resultCode, Intent intent, Completable listener) {
        SdkLogger.info("openSDK_LOG.Tencent", MessageBuilder.build("onActivityResultData() reqcode = ", requestCode, ", resultcode = ", resultCode, ", data = null ? ").append(intent == null).append(", listener = null ? ").append(listener == null).toString());

        logEvent("onActivityResultData", "requestCode", requestCode, "resultCode", resultCode);
        UiListenerManager listenerManager = UiListenerManager.getInstance();
        listenerManager.getClass();
        SdkLogger.info("openSDK_LOG.UIListenerManager", "onActivityResult req=" + requestCode + " res=" + resultCode);
        Completable registered = listenerManager.getListener(requestCode);
        if (registered == null) {
            if (listener == null) {
                SdkLogger.warn("openSDK_LOG.UIListenerManager", "onActivityResult can't find the listener");
                return;
            }
            // These codes only add a warning; the listener argument is still used below.
            if (requestCode == 11101) {
                SdkLogger.warn("openSDK_LOG.UIListenerManager", "登录的接口回调不能重新构建，暂时无法提供，先记录下来这种情况是否存在");
            } else if (requestCode == 11105) {
                SdkLogger.warn("openSDK_LOG.UIListenerManager", "Social Api 的接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在");
            } else if (requestCode == 11106) {
                SdkLogger.warn("openSDK_LOG.UIListenerManager", "Social Api 的H5接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在");
            }
        } else {
            listener = registered;
        }
        // -1 is Activity.RESULT_OK; any other result code reaches the listener as onCancel.
        if (resultCode == -1) {
            if (intent == null) {
                // A missing intent is reported as error -6 even though the result was OK.
                UiErrorDispatcher.notifyError(-6, "onActivityResult intent data is null.", "onActivityResult intent data is null.", listener);
            } else {
                String stringExtra = intent.getStringExtra("key_action");
                // For login, key_error_code 0 means success: the response is parsed from
                // key_response, or is an empty JSON object when that extra is absent. Any other
                // code goes to notifyError with key_error_msg and key_error_detail.
                if ("action_login".equals(stringExtra)) {
                    int intExtra = intent.getIntExtra("key_error_code", 0);
                    if (intExtra == 0) {
                        String stringExtra1 = intent.getStringExtra("key_response");
                        if (stringExtra1 != null) {
                            try {
                                // An unparseable response becomes error -4, with the raw text as
                                // the detail.
                                listener.onComplete(JsonUtils.parseJson(stringExtra1));
                            } catch (JSONException e) {
                                UiErrorDispatcher.notifyError(-4, "服务器返回数据格式有误!", stringExtra1, listener);
                                SdkLogger.error("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, json error", e);
                            }
                        } else {
                            SdkLogger.debug("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onComplete");
                            listener.onComplete(new JSONObject());
                        }
                    } else {
                        SdkLogger.warn("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onError = " + intExtra);
                        UiErrorDispatcher.notifyError(intExtra, intent.getStringExtra("key_error_msg"), intent.getStringExtra("key_error_detail"), listener);
                    }
                } else if (!"action_share".equals(stringExtra) && !"action_request_avatar".equals(stringExtra) && !"action_request_dynamic_avatar".equals(stringExtra) && !"action_request_set_emotion".equals(stringExtra) && !"guildOpen".equals(stringExtra)) {
                    if ("action_common_channel".equals(stringExtra)) {
                        int intExtra = intent.getIntExtra("key_error_code", 0);
                        if (intExtra == 0) {
                            String stringExtra1 = intent.getStringExtra("response");
                            if (stringExtra1 != null) {
                                try {
                                    String stringExtra2 = intent.getStringExtra("message");
                                    JSONObject object = JsonUtils.parseJson(stringExtra1);
                                    // Adds the intent's message extra to the parsed response; with
                                    // org.json, a null message removes any existing message key
                                    // instead.
                                    object.put("message", stringExtra2);
                                    listener.onComplete(object);
                                } catch (JSONException e) {
                                    UiErrorDispatcher.notifyError(-4, "服务器返回数据格式有误!", stringExtra1, listener);
                                }
                            } else {
                                listener.onComplete(new JSONObject());
                            }
                        } else {
                            UiErrorDispatcher.notifyError(intExtra, intent.getStringExtra("key_error_msg"), intent.getStringExtra("key_error_detail"), listener);
                        }
                    } else {
                        // Unknown actions follow the login rules without the login-specific
                        // logging.
                        int intExtra = intent.getIntExtra("key_error_code", 0);
                        if (intExtra == 0) {
                            String stringExtra1 = intent.getStringExtra("key_response");
                            if (stringExtra1 != null) {
                                try {
                                    listener.onComplete(JsonUtils.parseJson(stringExtra1));
                                } catch (JSONException e) {
                                    UiErrorDispatcher.notifyError(-4, "服务器返回数据格式有误!", stringExtra1, listener);
                                }
                            } else {
                                listener.onComplete(new JSONObject());
                            }
                        } else {
                            UiErrorDispatcher.notifyError(intExtra, intent.getStringExtra("key_error_msg"), intent.getStringExtra("key_error_detail"), listener);
                        }
                    }
                } else {
                    // These actions read the plain result and response extras instead of the key_
                    // extras.
                    String stringExtra1 = intent.getStringExtra("result");
                    String stringExtra2 = intent.getStringExtra("response");
                    // A result other than cancel, error or complete fires no listener callback.
                    if ("cancel".equals(stringExtra1)) {
                        listener.onCancel();
                    } else if ("error".equals(stringExtra1)) {
                        listener.onError(new UiError(-6, "unknown error", StringConcat.concat(stringExtra2, "")));
                    } else if ("complete".equals(stringExtra1)) {
                        try {
                            // A missing response completes with {"ret": 0} instead of an empty
                            // object.
                            listener.onComplete(new JSONObject(stringExtra2 == null ? "{\"ret\": 0}" : stringExtra2));
                        } catch (JSONException e) {
                            SdkLogger.error("openSDK_LOG.UIListenerManager", "JSONException", e);
                            listener.onError(new UiError(-4, "json error", StringConcat.concat(stringExtra2, "")));
                        }
                    }
                }
            }
        } else {
            listener.onCancel();
        }
    }

    /**
     * Sets permissionGranted to whether a non-blank device model is known, then persists that
     * model. The model comes from DeviceInfo and falls back to Build.MODEL when the stored one is
     * null or empty. For example, a stored "" with Build.MODEL "X1" gives permissionGranted true
     * and writes "X1" under build_model.
     */
    public static void setIsPermissionGranted() {
        SdkLogger.info("openSDK_LOG.Tencent", "setIsPermissionGranted, isPermissionGranted: true");
        DeviceInfo deviceInfo = ((DeviceInfo.Holder) null).instance;
        Context appContext = AppContextHolder.context;
        Context context = null;
        deviceInfo.load(appContext == null ? null : appContext);
        String model = deviceInfo.buildModel;
        if (model == null || model.isEmpty()) {
            model = Build.MODEL;
        }
        SdkLogger.info("openSDK_LOG.Tencent", "setIsPermissionGranted, isPermissionGranted: true, model = " + model);
        boolean valid;
        if (model != null && !model.trim().isEmpty()) {
            valid = true;
        } else {
            SdkLogger.warn("openSDK_LOG.Tencent", "setIsPermissionGranted error! model= [" + model + "]");
            model = null;
            // A blank model clears the flag and makes the block below erase the stored entry.
            valid = false;
        }
        permissionGranted = valid;
        Context currentContext = AppContextHolder.context;
        if (currentContext != null) {
            context = currentContext;
        }
        SdkLogger.info("openSDK_LOG.DeviceInfoUtils", "setBuildModel, model = " + model);
        if (model == null || model.trim().isEmpty()) {
            deviceInfo.buildModel = "";
            if (context != null) {
                // Mode 4 is Context.MODE_MULTI_PROCESS; commit writes synchronously before
                // returning.
                context.getSharedPreferences("device_info_file", 4).edit().remove("build_model").commit();
            }
        } else {
            String str2 = deviceInfo.buildModel;
            // No write happens when the model equals the one DeviceInfo holds, as it always does
            // when the model came from that stored value.
            if (str2 != null && str2.equals(model)) {
                SdkLogger.info("openSDK_LOG.DeviceInfoUtils", "setBuildModel, needn't update sp.");
            } else {
                deviceInfo.buildModel = model;
                if (context != null) {
                    context.getSharedPreferences("device_info_file", 4).edit().putString("build_model", deviceInfo.buildModel).commit();
                    SdkLogger.info("openSDK_LOG.DeviceInfoUtils", "setBuildModel, update sp.");
                }
            }
        }
    }

    /**
     * Reads the id from the client's session and reports a getAppId event with it on every call,
     * so frequent callers produce many report entries.
     */
    public final String getAppId() {
        String appId = this.sdkClient.session.appId;
        SdkLogger.info("openSDK_LOG.Tencent", "getAppId() appid =" + appId);
        ReportManager.getInstance().report(appId, "getAppId", "");
        return appId;
    }

    /**
     * Clears the in-memory access token, with expiry "0", and the openid, then removes the
     * persisted session and openid entries keyed by the session's app id.
     */
    public final void logout() {
        SdkLogger.info("openSDK_LOG.Tencent", "logout()");
        logEvent("logout");
        QQAuthClient client = this.sdkClient;
        client.session.setAccessToken(null, "0");
        SessionStore session = client.session;
        session.setOpenId(null);
        String appId = session.appId;
        SharedPreferences.Editor editor = SessionStore.getPreferences().edit();
        editor.remove(SessionStore.sessionKey(appId));
        editor.remove(SessionStore.sessionKey(appId));
        editor.remove(SessionStore.openIdKey(appId));
        // apply writes asynchronously, so the removal may reach storage only after logout returns.
        editor.apply();
        SdkLogger.info("QQToken", "removeSession sucess");
    }
}
