/*
 * Shows the account settings screen under a toolbar titled 账号设置 and wires four rows to click
 * handlers built from this activity and an integer. Its two ConfirmDialog02 listeners share one
 * confirm path: write "USER_STATES_NOTLOGIN" under "USER_STATES", post "1" on the "LoginOut" bus,
 * show a toast and close the screen.
 */
package com.bellabex.compression.ui

import android.graphics.Color
import android.view.View
import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.AppUtils
import com.huawei.hms.videoeditor.ui.support.m9
import com.huawei.hms.videoeditor.ui.support.sc
import com.huawei.hms.videoeditor.ui.support.ViewClickDispatcher
import com.huawei.hms.videoeditor.ui.support.v8
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.databinding.ActivityPersonListBinding
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.ConfirmDialog02

class PersonListActivity : BaseActivityKt<ActivityPersonListBinding>() {

    override fun initListener() {


        binding.viewYs.setOnClickListener(v8(this, 5))


        binding.viewYh.setOnClickListener(m9(this, 4))

        //注销
        binding.viewZx.setOnClickListener(sc(this, 6))

        /**
         * 退出
         */
        binding.viewTc.setOnClickListener(ViewClickDispatcher(this, 8))

    }

    override fun initView() {
        //透明状态栏
        val decorView = window.decorView
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
        // This second assignment replaces the flags set just above, so the flags left are light
        // status bar and layout fullscreen, and LAYOUT_STABLE is no longer set.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun initData() {
        setupToolbar(binding.toolbar,"账号设置")
    }

    /**
     * 退出登录监听
     */
    class QuitLoginListener(private val activity: PersonListActivity) :
        ConfirmDialog02.ConfirmListener {
        /**
         * Writes "USER_STATES_NOTLOGIN" under the "USER_STATES" key, which SplashActivity compares
         * against "USER_STATES_VIP", so a later launch no longer skips ads on that check. The
         * toast comes before finish while the activity is still a live context.
         */
        override fun onConfirm() {
            // 退出登录操作
            g70.e("USER_STATES_NOTLOGIN", "USER_STATES")
            LiveDataBus.getLiveData("LoginOut").post("1")
            AppUtils.showShortToastCenter(activity,"已退出登录~")
            activity.finish()
        }
        /**
         * Closing the dialog writes nothing, so the user state stays as it was.
         */
        override fun onClose() {}
    }


    /**
     * 注销登录监听
     */
    class LogoutListener(private val activity: PersonListActivity) :
        ConfirmDialog02.ConfirmListener {
        /**
         * Runs the same steps as QuitLoginListener.onConfirm; only the toast text differs.
         */
        override fun onConfirm() {
            // 注销操作
            g70.e("USER_STATES_NOTLOGIN", "USER_STATES")
            LiveDataBus.getLiveData("LoginOut").post("1")
            AppUtils.showShortToastCenter(activity,"已注销登录账号~")
            activity.finish()
        }
        override fun onClose() {}
    }
}
