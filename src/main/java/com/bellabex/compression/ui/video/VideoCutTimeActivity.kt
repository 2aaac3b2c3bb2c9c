/*
 * Plays a chosen video, lets the user pick a time range on a cut view, and trims that range into a
 * new file with FFmpeg. The range lives in cutStartTime and cutEndTime: initData sets the defaults
 * and onCutStop replaces them. Several triggers start cutVideo: a completed QQ share, an event on
 * the WX_CODE_SHARE bus, and o() reporting success. initView fills mediaInfo, videoPath and
 * fileExtension, which initData and cutVideo read, so initView must run first.
 */
package com.bellabex.compression.ui.video

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.huawei.hms.videoeditor.ui.support.fg
import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.gf0
import com.huawei.hms.videoeditor.ui.support.jg
import com.tencent.tauth.UiError
import com.huawei.hms.videoeditor.ui.support.lf
import com.tencent.tauth.IUiListener
import com.huawei.hms.videoeditor.ui.support.m9
import com.huawei.hms.videoeditor.ui.support.FfmpegProgressListener
import com.huawei.hms.videoeditor.ui.support.p60
import com.tencent.tauth.Tencent
import com.huawei.hms.videoeditor.ui.support.rm
import com.huawei.hms.videoeditor.ui.support.t4
import com.huawei.hms.videoeditor.ui.support.x
import com.huawei.hms.videoeditor.ui.support.z60
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ActivityVideoCutBinding
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.CommentDialog
import com.bellabex.compression.tools.view.HintDialog
import com.bellabex.compression.tools.view.VDurationCutView
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke

/**
 * 自定义时间段裁剪
 */
class VideoCutTimeActivity : BaseActivityKt<ActivityVideoCutBinding>(),
    VDurationCutView.RangeChangeListener, rm.b {

    /**
     * Used as the player source, the poster image source and the FFmpeg input. It is
     * force-unwrapped in initView and cutVideo, so an intent without the MediaInfo extra fails
     * there.
     */
    private var videoPath: String? = null
    private var mediaInfo: MediaInfo? = null
    /**
     * Kept from initView so that cutVideo can append it after a dot in the output name.
     */
    private var fileExtension: String? = null
    private val hintDialog by lazy { HintDialog(this) }
    /**
     * Reassigned on each cutVideo call and read by the finish callback once FFmpeg completes.
     */
    var outputPath: String = ""
    /**
     * Both bounds are in milliseconds because cutVideo divides them by 1000.0. Start stays 0 and
     * end stays the full duration until the user stops dragging.
     */
    private var cutStartTime = 0
    private var cutEndTime = 0

    // 分享后回调处理方案
    private val shareCallback = ShareCallback()
    /**
     * Only onComplete changes anything: it adds one to the value read under share_type_qq, writes
     * it back and starts a cut. Cancel, error and warning only log, so no cut runs after a failed
     * share.
     */
    inner class ShareCallback : IUiListener {
        override fun onComplete(response: Any) {
            Log.d("====444onComplete", "onComplete")
            // The non-null assertion throws if nothing comes back for this key.
            val share = g70.b("share_type_qq")!!
            val count = share + 1
            g70.e(count, "share_type_qq")
            cutVideo()
        }

        override fun onCancel() {
            Log.d("====44onCancel", "onCancel")
        }

        override fun onError(error: UiError) {
            x.j(
                StringBuilder("-----").append(error.errorDetail).append("-----").append(error.errorCode),
                error.errorMessage, "===44onError"
            )
        }

        override fun onWarning(code: Int) {
            // Logs the constant -19, not the received code.
            Log.d("====444onWarning", (-19).toString())
        }
    }

    override fun initListener() {
        binding.viewConfirm.setOnClickListener(m9(this, 15))
    }

    override fun initView() {
        mediaInfo = intent.getParcelableExtra<MediaInfo>("INTENT_VIDEO_PATH")
        videoPath = mediaInfo?.path
        // Throws if the intent had no MediaInfo or its path was null.
        fileExtension = jg.f(videoPath!!)
        val imageEvent = LiveDataBus.getLiveData("WX_CODE_SHARE")
        // Only events posted after this screen subscribed arrive. Each event bumps the share_type
        // counter and starts a cut.
        imageEvent.observeSticky(this, Observer {
            val share = g70.b("share_type")!!
            val count = share + 1
            g70.e(count, "share_type")
            cutVideo()
        })
        // Any result other than false turns ads on.
        val isShowAd = g70.a("showAdvert", false) != false
        //如果是VIP用户，则关闭广告
        val isShowVipDialog =
            if (g70.c("USER_STATES", "USER_STATES_NOTLOGIN").equals("USER_STATES_VIP", false)) {
                false
            } else {
                isShowAd
            }
        Log.e("isShowVipDialog", isShowVipDialog.toString())
        if (isShowVipDialog) {
            t4.a(this,this,binding.viewAd)
        }
    }

    override fun initData() {
        setupToolbar(binding.toolbar, "")
        binding.viewTitle.text = mediaInfo?.displayName
        binding.viewVideos.setUp(videoPath, "")
        Glide.with(this).load(videoPath).into(binding.viewVideos.posterImageView)
        binding.viewVideos.progressBar.visibility = View.GONE
        binding.cutView.setMediaFileInfo(mediaInfo?.duration)
        binding.viewVideos.startVideo()
        binding.cutView.setRangeChangeListener(this)
        // The duration is truncated to Int and becomes the default end, so confirming without
        // dragging cuts the whole video.
        cutEndTime = mediaInfo!!.duration.toInt()

    }

    /**
     * Builds an output name and path, turns the millisecond range into seconds and runs one FFmpeg
     * command asynchronously. Progress, cancel, error and finish arrive through the lf.a
     * callbacks.
     */
    fun cutVideo() {
        showLoading(getString(R.string.audio_pross_1))
        //构建路径输出路径
        val fileName = jg.k(
            this@VideoCutTimeActivity,
            ".${fileExtension}",
            "视频裁剪"
        )
        outputPath = fg.a(this@VideoCutTimeActivity, fileName).toString()
        val inputs = videoPath!! // 待处理文件
        val startMs = cutStartTime // 处理起始时间点
        val endMs = cutEndTime // 处理结束时间点
        val outputs = outputPath
        // Floating-point division keeps fractions, so 1500 ms becomes 1.5.
        val startTime = startMs / 1000.0
        Log.e("---1START","${startTime}" )
        // -t takes a length, not an end point, so this is the span between the two handles.
        // Both values keep their sub-second parts: start 1500, end 9800 gives -ss 1.5
        // and -t 8.3.
        val endTime = (endMs - startMs)/ 1000.0
        Log.e("---2START","$endTime" )
        //截取视频
        val commands = RxFFmpegCommandList()
        commands.add("-ss")
        commands.add("${startTime}")
        commands.add("-t")
        commands.add("$endTime")
        // With -ss and -t placed before -i, both apply to the input. -avoid_negative_ts 1 shifts
        // output timestamps so that they start at zero or above.
        commands.add("-accurate_seek")
        commands.add("-i")
        commands.add(inputs)
        commands.add("-avoid_negative_ts")
        commands.add("1")
        commands.add("-preset")
        commands.add("superfast")
        commands.add(outputs)

        // The listener gets the tag VIDEO_CUT_TIME. The returned subscription is not kept, so
        // leaving the screen does not stop the job here.
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands.build())
            .subscribe(
                FfmpegProgressListener(
                    "VIDEO_CUT_TIME",
                    object : lf.a {
                        override fun onCancel() {
                            dismissLoading()
                        }

                        // On failure the loading view is closed before the error dialog appears.
                        override fun a() {
                            dismissLoading()
                            hintDialog.showMessage(
                                getString(R.string.video_error)
                            )
                        }

                        override fun onFinish() {
                            z60(
                                this@VideoCutTimeActivity,
                                outputPath,
                                gf0(this@VideoCutTimeActivity, 0)
                            )
                        }

                        override fun onProgress(progress: Int) {
                            // Each report shows the loading view again with new text, for example
                            // the progress label followed by 45%.
                            showLoading(getString(R.string.text_progress) + "${progress}%")
                        }
                    })
            )
    }

    override fun onCutStart() {

    }

    /**
     * Called when a drag ends. The values come from the cut view in the same units as the duration
     * passed to it in initData.
     */
    override fun onCutStop(start: Int, end: Int) {
        cutStartTime = start
        cutEndTime = end
    }

    /**
     * On success the cut starts first, and then the value stored under WATCH_TV_VIDEO_CUT_TIME is
     * read, increased by one and written back. Failure only logs msg, and only when it is not
     * null.
     */
    override fun o(isSuccess: Boolean, msg: String?) {
        if (isSuccess) {
            cutVideo()
            val watchCount = g70.b("WATCH_TV_VIDEO_CUT_TIME")!!
            val count = watchCount + 1
            Log.i("=======", "WATCH_TV_VIDEO_CUT_TIME："+count)
            g70.e(count, "WATCH_TV_VIDEO_CUT_TIME")
        } else {
            msg?.let {
                Log.e("===WATCH_TV_VIDEO_CUT_TIME", it)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("===", "requestCode:" + requestCode)
        Log.i("===", "resultCode:" + resultCode)
        //回传qq分享结果
        Tencent.onActivityResultData(requestCode, resultCode, data, shareCallback)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Jzvd.backPress returns true when the player handled the press itself, for example by
        // leaving full screen, and then the activity stays open.
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Releases all players when the screen leaves the foreground, so playback does not
        // continue in the background.
        Jzvd.releaseAllVideos()
    }

    /**
     * Sends choices from the comment dialog back to the activity through the activity reference it
     * holds.
     */
    class ShareChannelListener(private val activity: VideoCutTimeActivity) :
        CommentDialog.CommentListener {
        fun onVipClick() {
            // Not an override. It writes MAX_TIMES minus one under the VIDEO_CUT_TIME key.
            val max = g70.b("MAX_TIMES")!! - 1
            g70.e(max, "VIDEO_CUT_TIME")
        }

        override fun onWatchAd() {
            rm.b(activity, activity, activity)
        }

        override fun onShareWeChat(position: Int) {
            // Positions 0 and 1 both call p60.a and position 2 calls p60.b. Any other position
            // does nothing.
            when (position) {
                0 -> {
                    p60.a(activity, activity.shareCallback)
                }
                1 -> {
                    p60.a(activity, activity.shareCallback)
                }
                2 -> {
                    p60.b(activity, activity.shareCallback)
                }
            }
        }

        override fun onShareQq(position: Int) {
            // Positions 0 and 1 both call p60.c and position 2 calls p60.d. Unlike the WeChat
            // branch, no shareCallback is passed here.
            when (position) {
                0 -> {
                    p60.c(activity)
                }
                1 -> {
                    p60.c(activity)
                }
                2 -> {
                    p60.d(activity)
                }
            }
        }
    }

}
