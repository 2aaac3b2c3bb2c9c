/*
 * Handles the result of a login API call for MineFragment. On failure it shows a centered toast
 * and closes the fragment's loading dialog if it is open. On success it shows a loading message
 * and runs a follow-up task one second later.
 */
package com.bellabex.compression.ui.fragment

import android.os.Handler
import com.huawei.hms.videoeditor.ui.support.AppUtils
import com.huawei.hms.videoeditor.ui.support.oq
import com.bellabex.compression.bean.LoginBean
import com.bellabex.compression.net.ApiObserver
import com.bellabex.compression.net.ApiResponse

class LoginObserver(private val fragment: MineFragment) : ApiObserver<LoginBean>() {

    override fun onFailure(i: Int, msg: String?) {
        AppUtils.showToastCenter(fragment.requireActivity(), "登陆失败")
        try {
            if (fragment.loadingDialog?.isShowing == true) {
                fragment.loadingDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSuccess(response: ApiResponse<LoginBean>?) {
        fragment.showLoading("正在验证中...")
        // Handler() binds to the calling thread's Looper, so this must be called on a thread that
        // has one.
        Handler().postDelayed(oq(4, fragment, response), 1000)
    }
}
