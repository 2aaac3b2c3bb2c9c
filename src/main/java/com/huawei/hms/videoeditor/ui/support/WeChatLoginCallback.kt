/*
 * Receives a WeChat auth code. When g70.c returns USER_STATES_NOTLOGIN, it shows a loading
 * message, passes the code to ApiManager.wXLogin and observes the result on the fragment's
 * activity through LoginObserver. Any other state leaves the code unused.
 */
package com.huawei.hms.videoeditor.ui.support

import android.util.Log
import com.bellabex.compression.net.ApiManager
import com.bellabex.compression.ui.fragment.LoginObserver
import com.bellabex.compression.ui.fragment.MineFragment

/**
 * 获取到微信的authcode
 */
class WeChatLoginCallback (val fragment:MineFragment):Function1<Any?,Unit>{
    override fun invoke(code: Any?) {
        // Any argument that is not a String makes this cast throw.
        val authcode = code as String
        Log.i("====","cod"+authcode)
        // The !! throws if g70.c returns null.
        val isLogin: String = g70.c("USER_STATES", "USER_STATES_NOTLOGIN")!!
        if (isLogin == "USER_STATES_NOTLOGIN"){
            fragment.showLoading("正在登陆中...")
            ApiManager.wXLogin(fragment.requireActivity(), authcode)
                .observe(
                    fragment.requireActivity(),
                    LoginObserver(fragment)
                )
        }
    }
}
