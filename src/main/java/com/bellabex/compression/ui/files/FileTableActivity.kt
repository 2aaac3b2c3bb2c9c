/*
 * Screen that wires each file-category row to a click listener and subscribes a ZipFileObserver to
 * the "look_zip_file" bus channel. Depending on two values read through g70, it hands the activity
 * and its ad container to t4. initData styles the status bar and titles the toolbar.
 */
package com.bellabex.compression.ui.files

import android.graphics.Color
import android.util.Log
import android.view.View
import com.huawei.hms.videoeditor.ui.support.sc as ActionClickListener
import com.huawei.hms.videoeditor.ui.support.FileTableClickListener
import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.t4
import com.huawei.hms.videoeditor.ui.support.TypeClickListener
import com.huawei.hms.videoeditor.ui.support.ViewClickDispatcher
import com.huawei.hms.videoeditor.ui.support.ZipFileObserver
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.databinding.ActivityFileTableBinding
import com.bellabex.compression.tools.LiveDataBus

class FileTableActivity : BaseActivityKt<ActivityFileTableBinding>() {

    companion object {
        @JvmField
        val STATE_NONE = 0
    }


    override fun initListener() {
        // Rows reuse the same listener classes and differ only in the integer passed beside the
        // activity: llPhoneStore gets TypeClickListener with 0 and rlTxt gets it with 1, while
        // rlAudio and rlSrc both carry 11.
        binding.llPhoneStore.setOnClickListener(
            TypeClickListener(
                this,
                0
            )
        )
        binding.rlVideo.setOnClickListener(
            FileTableClickListener(
                this,
                0
            )
        )
        binding.rlAudio.setOnClickListener(
            ActionClickListener(
                this,
                11
            )
        )
        binding.rlSrc.setOnClickListener(
            ViewClickDispatcher(
                this,
                11
            )
        )
        binding.rlTxt.setOnClickListener(
            TypeClickListener(
                this,
                1
            )
        )
        binding.rlApk.setOnClickListener(
            FileTableClickListener(
                this,
                1
            )
        )
    }

    override fun initView() {
        // 注册 ZIP 文件查看观察者
        val data = LiveDataBus.with("look_zip_file")
        // The activity is the observer's owner, and 1 is passed into ZipFileObserver along with
        // it.
        data.observe(this, ZipFileObserver(this,1))

        // 开启广告且非 VIP 时显示广告
        val isShowVipDialog =
            g70.a("showAdvert",false) != false
                    && !g70.c(
                    "USER_STATES",
                    "USER_STATES_NOTLOGIN"
                ).equals(
                "USER_STATES_VIP", false
            )

        Log.e("isShowVipDialog", isShowVipDialog.toString())
        // The check is true only if g70.a gives anything other than false for "showAdvert" and the
        // string g70.c gives for "USER_STATES" is not exactly "USER_STATES_VIP". Because equals is
        // given false for ignoreCase, a differently cased value such as "user_states_vip" still
        // counts as non-VIP.
        if (isShowVipDialog) {
            t4.a(
                this,
                this,
                binding.viewAd
            )
        }
    }

    override fun initData() {
        // 设置状态栏颜色和样式
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // 设置 Toolbar
        setupToolbar(binding.toolbar, "文件压缩")
    }
}
