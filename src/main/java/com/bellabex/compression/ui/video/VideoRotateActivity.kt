/*
 * Plays the video passed in the intent and lets the user turn the preview in 90° steps. The angle
 * is kept in rotation, and rotateVideo turns it into an RxFFmpeg command that writes a rotated
 * copy to outputPath. That command starts from three places: a rewarded callback in o, QQ share
 * completion via QqShareListener, and WeChat share events via ShareHandler. Each of these reads a
 * count with g70.b, adds one and hands it to g70.e. FFmpeg progress updates the loading text, and
 * a failure shows run_error in hintDialog.
 */
package com.bellabex.compression.ui.video

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.huawei.hms.videoeditor.ui.support.fg
import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.jg
import com.tencent.tauth.UiError
import com.huawei.hms.videoeditor.ui.support.lf
import com.tencent.tauth.IUiListener
import com.huawei.hms.videoeditor.ui.support.FfmpegProgressListener
import com.huawei.hms.videoeditor.ui.support.p60
import com.tencent.tauth.Tencent
import com.huawei.hms.videoeditor.ui.support.rm
import com.huawei.hms.videoeditor.ui.support.t4
import com.huawei.hms.videoeditor.ui.support.v8
import com.huawei.hms.videoeditor.ui.support.gf0 as ve0
import com.huawei.hms.videoeditor.ui.support.x
import com.huawei.hms.videoeditor.ui.support.z60
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ActivityVideoRotateBinding
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.CommentDialog
import com.bellabex.compression.tools.view.HintDialog
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke

/**
 * 旋转视频
 * */
class VideoRotateActivity : BaseActivityKt<ActivityVideoRotateBinding>(), rm.b {

    /**
     * Null when the intent has no MediaInfo extra; rotateVideo then throws at videoPath!!.
     */
    private var videoPath: String? = null
    /**
     * Stays a multiple of 90 within -270..270, because Kotlin's % keeps the sign of the dividend:
     * 270+90 gives 0, and -270-90 gives -360 % 360 = 0.
     */
    @JvmField
    var rotation: Int =0 //角度，以此来确定怎么旋转
    /**
     * Created only on first use, which in this code is the FFmpeg error path.
     */
    val hintDialog by lazy { HintDialog(this) }
    /**
     * Reassigned at the start of each rotateVideo, so onFinish hands on the path of the run that
     * just ended.
     */
    var outputPath : String = ""

    override fun initListener() {
        //顺时针
        binding.btClockwise.setOnClickListener {
            // The view's rotation keeps growing without wrapping; only the rotation field is used
            // to build the FFmpeg filter.
            binding.viewVideos.rotation += 90
            rotation = (rotation + 90) % 360
        }

        //逆时针
        binding.btInverse.setOnClickListener {
            binding.viewVideos.rotation -= 90
            rotation = (rotation - 90) % 360

        }

        binding.viewConfirm.setOnClickListener(v8(this, 18))
    }

    override fun initView() {
        // 设置状态栏透明 没有这句代码会无法使标题背景铺满状态栏
        val decorView = window.decorView
        // The assignment below replaces these flags, so the final flags are light status bar plus
        // layout fullscreen, without LAYOUT_STABLE.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT

        // 状态栏文字改为深色
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        val mediaInfo = intent.getParcelableExtra<MediaInfo>("INTENT_VIDEO_PATH")
        // A missing extra leaves videoPath null rather than failing here.
        this.videoPath = mediaInfo?.path

        //微信分享回调
        LiveDataBus.getLiveData<String>("WX_CODE_SHARE").observeSticky(this, Observer(ShareHandler(this)))

        // The ad view is set up only when the showAdvert lookup is not false and the USER_STATES
        // value has no USER_STATES_VIP. The !! on the next line throws if that lookup returns
        // null.
        var isShowVipDialog = g70.a("showAdvert", false) != false
        if (g70.c("USER_STATES", "USER_STATES_NOTLOGIN")!!.contains("USER_STATES_VIP")) {
            isShowVipDialog = false
        }
        Log.e("isShowVipDialog", isShowVipDialog.toString())
        if (isShowVipDialog) {
            t4.a(this, this, binding.viewAd)
        }
    }

    override fun initData() {
        // 初始化标题栏
        setupToolbar(binding.toolbar, getString(R.string.videoRotate))

        // Sets up playback with an empty title.
        binding.viewVideos.setUp(videoPath, "")

        //隐藏控制栏
        binding.viewVideos.progressBar.visibility = View.INVISIBLE
        // Shrinks the hidden progress bar to 50×2 px.
        binding.viewVideos.progressBar.layoutParams = LinearLayout.LayoutParams(50, 2)
        binding.viewVideos.progressBar.invalidate()
        binding.viewVideos.startVideo()

        // Glide decodes a frame from the video path to use as the poster while the player loads.
        Glide.with(this).load(videoPath).into(binding.viewVideos.posterImageView);
    }


    fun rotateVideo() {
        showLoading(getString(R.string.audio_pross_1))
        // Picks a new .mp4 output file each time, so repeated rotations don't write over one
        // another.
        outputPath = fg.a(this, jg.k(this,".mp4","旋转")).toString()
        val vfCommands =
            RxFFmpegCommandList().apply {
                // Argument order is input, video filter, encoder preset, then output path last, as
                // FFmpeg expects.
                append("-i")
                append(videoPath!!)
                append("-vf")
                // rotation steps by 90° within ±270, so -270 and 90 both mean a quarter turn
                // clockwise, which is what FFmpeg's transpose=1 does.
                if (rotation == -270 || rotation == 90) {
                    append("transpose=1")
                }
                if (rotation == -90 || rotation == 270) {
                    append("transpose=2")
                }
                // Either half turn turns the frame upside down (both flips); 0 appends no filter here.
                if (rotation == -180 || rotation == 180) {
                    append("hflip,vflip")
                }
                // superfast trades compression for encoding speed in the x264 preset.
                append("-preset")
                append("superfast")
                append(outputPath)
            }.build()

        // 执行视频编辑
        RxFFmpegInvoke.getInstance()
            .runCommandRxJava(vfCommands)
            .subscribe(FfmpegProgressListener("INTENT_VIDEO_ROTATE", object : lf.a{

                // Error path: clears the loading state and shows the run_error message.
                override fun a() {
                    dismissLoading()
                    hintDialog.showMessage(this@VideoRotateActivity.getString(R.string.run_error))
                }

                override fun onCancel() {
                    dismissLoading()
                }

                override fun onFinish() {
                    // Receives this run's outputPath once FFmpeg completes.
                    z60(this@VideoRotateActivity, outputPath, ve0(this@VideoRotateActivity, 1))
                }

                override fun onProgress(progress: Int) {
                    // Rewrites the loading text on each tick, e.g. progress 42 shows the
                    // audio_pross string followed by "42%".
                    showLoading(this@VideoRotateActivity.getString(R.string.audio_pross) + progress + "%")
                }

            }))
    }

    /**
     * 激励广告回调
     *  isRewarded 是否获得奖励
     *  message 错误消息
     * */
    override fun o(isRewarded: Boolean, message: String?) {
        // Only a granted reward starts the rotation; otherwise any message is just logged. The
        // count is then read, raised by one (e.g. 2 to 3) and passed back. The !! throws if the
        // read returns null.
        if (isRewarded) {
            rotateVideo()
            var num: Int = g70.b("WATCH_TV_VIDEO_ROTATE")!!
            num++
            Log.i("=======", "WATCH_TV_VIDEO_ROTATE：$num")
            g70.e(num, "WATCH_TV_VIDEO_ROTATE")
        } else message?.let {
            Log.e("===WATCH_TV_VIDEO_ROTATE", it) }
    }

    /*
    * QQ分享回调
    * */
    private val shareListener = QqShareListener(this)

    /**
     * Handles the comment dialog's actions: a watch-ad request calls rm.b with the activity, and
     * the share buttons pick a share call by index.
     */
    class ShareListener(private val activity: VideoRotateActivity) : CommentDialog.CommentListener {

        override fun onWatchAd() {
            rm.b(activity,activity,activity)
        }

        // Not an override of the listener; it passes MAX_TIMES minus one to g70.e under the
        // INTENT_VIDEO_ROTATE key.
        fun onVipClick() {
            (g70.b("MAX_TIMES")!! - 1).also { g70.e(it, "INTENT_VIDEO_ROTATE") }
        }

        override fun onShareQq(index: Int) {
            // Indexes 0 and 1 share one path and other values do nothing. The activity's
            // shareListener is passed so the QQ result reaches QqShareListener.
            when (index) {
                0, 1 -> p60.a(activity, activity.shareListener)
                2 -> p60.b(activity, activity.shareListener)
            }
        }

        override fun onShareWeChat(index: Int) {
            when (index) {
                0, 1 -> p60.c(activity)
                2 -> p60.d(activity)
            }
        }

    }

    /**
     * Completion raises share_type_qq by one and then starts the rotation; cancel and warning only
     * log.
     */
    class QqShareListener(private val activity: VideoRotateActivity) : IUiListener {
        override fun onComplete(response: Any) {
            Log.d("====444onComplete", "onComplete")
            val type = g70.b("share_type_qq")!! + 1
            g70.e(type, "share_type_qq")
            activity.rotateVideo()
        }

        override fun onCancel() {
            Log.d("====44onCancel", "onCancel")
        }

        override fun onError(ld: UiError) {
            x.j(StringBuilder("-----").append(ld.errorDetail).append("-----").append(ld.errorCode), ld.errorMessage, "===44onError")
        }

        override fun onWarning(code: Int) {
            Log.d("====444onWarning", (-19).toString())
        }

    }


    /**
     * Observed on WX_CODE_SHARE in initView; each delivered value raises share_type by one and
     * starts a rotation.
     */
    class ShareHandler(private val activity: VideoRotateActivity) : Function1<String, Unit> {
        override fun invoke(p1: String) {
            val type = g70.b("share_type")!! + 1
            g70.e(type, "share_type")
            activity.rotateVideo()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("===","requestCode:$requestCode")
        Log.i("===","resultCode:$resultCode")
        // Passes the result to the Tencent SDK with shareListener, which is how QQ share callbacks
        // reach QqShareListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener)
    }

    override fun onBackPressed() {
        // When the player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Stops all player instances when the screen leaves the foreground; rotateVideo works on
        // the file, not the player.
        Jzvd.releaseAllVideos()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
