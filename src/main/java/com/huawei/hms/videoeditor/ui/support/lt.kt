package com.huawei.hms.videoeditor.ui.support

import android.util.Log
import com.bellabex.compression.bean.QQLogin
import com.bellabex.compression.net.ApiManager
import com.bellabex.compression.ui.LoginActivity
import com.google.gson.Gson
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

/**
 * LoginActivity's listener of the QQ user-info request: the nickname, avatar and gender it answers go with the
 * openid and access token to the server's qq_login, whose answer QQLoginObserver handles.
 */
class lt(private val activity: LoginActivity, private val openId: String, private val accessToken: String) : IUiListener {

    override fun onComplete(response: Any?) {
        val qqLogin: QQLogin? = try {
            Gson().fromJson(response.toString(), QQLogin::class.java)
        } catch (e: Exception) {
            Log.e("QQ userinfo", "parse failed: " + e.message)
            null
        }
        if (qqLogin != null) {
            activity.showLoading("正在登陆中...")
            ApiManager.qqLogin(openId, accessToken, qqLogin).observe(activity, LoginActivity.QQLoginObserver(activity))
        }
    }

    override fun onError(error: UiError?) {
        x.j(StringBuilder("-----").append(error?.errorDetail).append("-----").append(error?.errorCode), error?.errorMessage, "onError")
        activity.hintDialog.showMessage("登陆失败！")
    }

    override fun onCancel() {
        Log.d("onCancel", "onCancel")
    }

    override fun onWarning(code: Int) {
        Log.d("onWarning", code.toString())
    }
}
