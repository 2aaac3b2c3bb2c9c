/*
 * Takes a WeChat authorization code, shows a loading message, sends the code to the login API and
 * observes the result with a WeChatLoginObserver bound to the activity's lifecycle.
 */
package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.net.ApiManager
import com.bellabex.compression.ui.LoginActivity
import com.bellabex.compression.ui.LoginActivity.WeChatLoginObserver
import kotlin.jvm.internal.Lambda

class WxLoginCallback(val activity: LoginActivity) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(code: String) {
        activity.showLoading("正在登陆中...")
        ApiManager.wXLogin(activity, code).observe(activity, WeChatLoginObserver(activity))
    }

}
