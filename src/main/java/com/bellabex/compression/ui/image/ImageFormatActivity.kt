/*
 * Lets the user convert a list of images, passed in through the launching intent, to PNG, JPG or
 * WEBP. initView shows the list and subscribes to the "WX_CODE_SHARE" bus key. initData binds the
 * format radio group and may call t4.a with the viewAd container, and initListener wires the
 * confirm button. Pressing confirm either converts at once or, depending on the
 * "TIMES_IMAGE_FORMAT" count, opens a comment dialog or a hint. A completed share or a watched ad
 * then calls startCompress, which hands every MediaInfo path with imageFormat to
 * ImageFormatConverter.ConvertTask.
 */
package com.bellabex.compression.ui.image

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.huawei.hms.videoeditor.ui.support.g70
import com.tencent.tauth.UiError
import com.tencent.tauth.IUiListener
import com.huawei.hms.videoeditor.ui.support.p60
import com.tencent.tauth.Tencent
import com.huawei.hms.videoeditor.ui.support.VideoCutSeekCallback
import com.huawei.hms.videoeditor.ui.support.rm
import com.huawei.hms.videoeditor.ui.support.ImageFormatConverter
import com.huawei.hms.videoeditor.ui.support.t4
import com.huawei.hms.videoeditor.ui.support.AppUtils
import com.huawei.hms.videoeditor.ui.support.x
import com.bellabex.compression.R
import com.bellabex.compression.adapter.VideoAdapter
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ActivityImageFormatBinding
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.CommentDialog
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.tools.view.HintDialog

class ImageFormatActivity : BaseActivityKt<ActivityImageFormatBinding>(), rm.b {
    private lateinit var adapter: VideoAdapter
    @JvmField
    var mediaList = arrayListOf<MediaInfo>()
    /**
     * Rebuilt from mediaList on every startCompress call, so repeated conversions never carry
     * paths from an earlier run.
     */
    private val pathList = arrayListOf<String>()

    /**
     * Extension passed to the converter; "png" stays in effect until the radio group in initData
     * reports another choice.
     */
    private var imageFormat = "png"
    val hintDialog by lazy { HintDialog(this) }
    /**
     * One listener instance is passed to the WeChat share calls and to
     * Tencent.onActivityResultData in onActivityResult.
     */
    private val shareCallback = ShareQqListener(this)

    override fun initView() {
        setupToolbar(binding.toolbar, "图片转格式")
        // The !! means the activity must be started with a parcelable MediaInfo list under "type",
        // otherwise initView throws a NullPointerException.
        mediaList = intent.getParcelableArrayListExtra("type")!!
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT //改变颜色
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.mImageRecyclerView.layoutManager = manager
        (binding.mImageRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        adapter = VideoAdapter()
        adapter.submitList(mediaList)
        binding.mImageRecyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, _ ->
        }
        // Each value on this bus key adds one to the "share_type" count and then starts
        // conversion.
        LiveDataBus.getLiveData<String>("WX_CODE_SHARE").observeSticky(this, Observer {
            val bIntExtra = g70.b("share_type")!!
            g70.e(bIntExtra + 1, "share_type")
            startCompress()
        })
    }

    override fun initData() {
        // Only the three known button ids change imageFormat; any other id leaves the last choice
        // in place.
        binding.rgStyle.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_PNG -> {
                    imageFormat = "png"
                }
                R.id.rb_JPG -> {
                    imageFormat = "jpg"
                }
                R.id.rb_WEBP -> {
                    imageFormat = "webp"
                }
            }
        }

        val isShowVipDialog = g70.a("showAdvert", false) != false
        val user = g70.c("USER_STATES", "USER_STATES_NOTLOGIN")!!
        Log.e("isShowVipDialog", "" + (isShowVipDialog && !user.contains("USER_STATES_VIP")))
        // t4.a runs only when showAdvert is set and the user state lacks "USER_STATES_VIP"; the
        // default "USER_STATES_NOTLOGIN" passes this check.
        if (isShowVipDialog && !user.contains("USER_STATES_VIP")) {
            t4.a(this, this, binding.viewAd)
        }
    }

    /**
     * Handles the comment dialog's choices: a share through p60, or an ad through rm.b whose
     * outcome comes back to the activity's o method.
     */
    class CommentActionListener(private val activity: ImageFormatActivity) : CommentDialog.CommentListener {
        override fun onShareQq(index: Int) {
            when (index) {
                // Indices 0 and 1 take the same call, 2 takes p60.d, and any other index does
                // nothing.
                0 -> p60.c(activity)
                1 -> p60.c(activity)
                2 -> p60.d(activity)
            }
        }

        override fun onWatchAd() {
            rm.b(activity, activity, activity)
        }

        /**
         * Stores one less than the "MAX_TIMES" value under "TIMES_IMAGE_FORMAT"; with MAX_TIMES 3
         * the stored count becomes 2.
         */
        fun onVipClick() {
            val bIntExtra = g70.b("MAX_TIMES")!!
            g70.e(bIntExtra - 1, "TIMES_IMAGE_FORMAT")
        }

        override fun onShareWeChat(index: Int) {
            when (index) {
                // Same index mapping as onShareQq, with shareCallback passed along on every
                // branch.
                0 -> p60.a(activity, activity.shareCallback)
                1 -> p60.a(activity, activity.shareCallback)
                2 -> p60.b(activity, activity.shareCallback)
            }
        }
    }

    private class ShareQqListener(private val activity: ImageFormatActivity) : IUiListener {
        override fun onComplete(response: Any) {
            Log.d("====444onComplete", "onComplete")
            // 计算分享多少次
            val bIntExtra = g70.b("share_type_qq")!!
            g70.e(bIntExtra + 1, "share_type_qq")
            // Conversion starts only after the share counter has been written, e.g. after 4 has
            // become 5.
            activity.startCompress()
        }

        override fun onError(error: UiError) {
            // Errors are only logged; no conversion starts, so a failed share leaves the images
            // unconverted.
            x.j(
                StringBuilder("-----").append(error.errorDetail).append("-----").append(error.errorCode),
                error.errorMessage, "===44onError"
            )
        }

        override fun onWarning(code: Int) {
            val errorCode = -19
            Log.d("====444onWarning", "" + errorCode)
        }

        override fun onCancel() {
            Log.d("====44onCancel", "onCancel")
        }
    }

    fun startCompress() {
        // Clearing first means a second run converts the current list once, not twice.
        pathList.clear()
        for (info in mediaList) {
            pathList.add(info.path)
        }
        Log.i("=====", imageFormat)
        val callback = VideoCutSeekCallback(this)
        // convertedPaths is held by ImageFormatConverter, not this activity, so it is emptied
        // before each task to keep earlier results out.
        ImageFormatConverter.convertedPaths.clear()
        ImageFormatConverter.ConvertTask(this, pathList, imageFormat, callback).execute()
    }


    /**
     * Both actions close the activity; cancelling also posts a sticky "look_image" value first.
     */
    class ConfirmActionListener(private val activity: ImageFormatActivity) : ConfirmDialog.DialogListener {
        override fun onCancel() {
            val data = LiveDataBus.getLiveData<String>("look_image")
            data.postStickyValue("look_image")
            activity.finish()
        }

        override fun onConfirm() {
            activity.finish()
        }
    }

    override fun initListener() {
        binding.viewConfirm.setOnClickListener {
            // The direct path needs both showAdvert set and a VIP user state; every other
            // combination goes through the count check.
            when (g70.a("showAdvert", false) != false && g70.c("USER_STATES", "USER_STATES_NOTLOGIN")!!.contains("USER_STATES_VIP")) {
                true -> startCompress()
                false -> {
                    val times = g70.b("TIMES_IMAGE_FORMAT")!!
                    // Below the limit (MAX_TIMES, or VIP) it converts; counts from 3 to 5 open the
                    // comment dialog and counts of 6 or more show the hint.
                    if (!AppUtils.isTimesExceeded("TIMES_IMAGE_FORMAT")) startCompress() else if (times in 3..5) {
                        // The dialog gets the ad-count key "WATCH_TV_TIMES_IMAGE_FORMAT" and is
                        // not cancelable, so back presses and outside touches don't dismiss it.
                        val dialog = CommentDialog(this, "WATCH_TV_TIMES_IMAGE_FORMAT", CommentActionListener(this))
                        dialog.setCancelable(false)
                        dialog.show()
                    } else if (times >= 6) {
                        hintDialog.showMessage("当前功能只能使用1次，分享体验或看视频均可继续使用，开通会员可畅享所有功能")
                        hintDialog.show()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("===", "requestCode:$requestCode")
        Log.i("===", "resultCode:$resultCode")
        // Every result is handed to Tencent.onActivityResultData whatever its request code.
        Tencent.onActivityResultData(requestCode, resultCode, data, shareCallback)
    }

    /**
     * Receives the result of an ad started through rm.b in CommentActionListener: on success
     * conversion starts and "WATCH_TV_TIMES_IMAGE_FORMAT" rises by one, e.g. 2 to 3; on failure
     * only a non-null message is logged.
     */
    override fun o(ad: Boolean, errorS: String?) {
        if (ad) {
            startCompress()
            val watchTvTimesImageFormat = g70.b("WATCH_TV_TIMES_IMAGE_FORMAT")!!
            Log.i("=======", "WATCH_TV_TIMES_IMAGE_FORMAT：" + (watchTvTimesImageFormat + 1))
            g70.e(watchTvTimesImageFormat + 1, "WATCH_TV_TIMES_IMAGE_FORMAT")
        } else {
            if (errorS != null) {
                Log.e("===WATCH_TV_TIMES_IMAGE_FORMAT", errorS)
            }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
