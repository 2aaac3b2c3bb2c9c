/*
 * Handles files opened from other apps. When started with ACTION_VIEW it shows a loading message
 * and submits DispatchTask(this, 16) to a single background thread, which is shut down with the
 * activity.
 */
package com.bellabex.compression.ui

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.huawei.hms.videoeditor.ui.support.DispatchTask
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.databinding.ActivityThirdPartyBinding
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ThirdPartyActivity  : BaseActivityKt<ActivityThirdPartyBinding>() {
    /**
     * Assigned in initView and used in initData, so initView must run first or this lateinit read
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mExecutor: ExecutorService

    override fun initListener() {

    }

    override fun initView() {
        //透明状态栏
        val decorView = window.decorView
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        mExecutor = Executors.newSingleThreadExecutor()
    }

    override fun initData() {
        // 处理外部通过 VIEW 打开的 Intent
        if (intent.action == Intent.ACTION_VIEW) {
            showLoading("文件读取中...")
            mExecutor.submit(DispatchTask(this, 16))
        }
    }

    override fun onDestroy() {
        // The guard covers a destroy before initView ran. shutdown lets an already submitted task
        // finish but refuses new ones.
        if (::mExecutor.isInitialized) {
            mExecutor.shutdown()
        }
        super.onDestroy()
    }
}
