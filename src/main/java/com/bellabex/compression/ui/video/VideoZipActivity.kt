/*
 * Lets the user preview one video and re-encode it with FFmpeg, either at a bitrate scaled by the
 * seek bar or at a fixed CRF, as chosen by useCrf. initView and initData read the path, duration
 * and size that the compress methods later depend on, and a failed read there leaves durationMs at
 * zero. Each confirm tap goes through compressOrShare, which either compresses at once or, when
 * the TIMES_VIDEO_ZIP check trips, shows a dialog whose share or ad paths reach compression
 * through the WX_CODE_SHARE observer, shareListener or o. Both encodes write to outputPath and
 * report through FfmpegProgressListener under the TIMES_VIDEO_ZIP key.
 */
package com.bellabex.compression.ui.video

import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.text.format.Formatter
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.huawei.hms.videoeditor.ui.support.fg
import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.gf0
import com.huawei.hms.videoeditor.ui.support.h10
import com.huawei.hms.videoeditor.ui.support.jg
import com.tencent.tauth.UiError
import com.huawei.hms.videoeditor.ui.support.lf
import com.tencent.tauth.IUiListener
import com.huawei.hms.videoeditor.ui.support.AppUtils
import com.huawei.hms.videoeditor.ui.support.FfmpegProgressListener
import com.huawei.hms.videoeditor.ui.support.p60
import com.tencent.tauth.Tencent
import com.huawei.hms.videoeditor.ui.support.rm
import com.huawei.hms.videoeditor.ui.support.t4
import com.huawei.hms.videoeditor.ui.support.vl
import com.huawei.hms.videoeditor.ui.support.x
import com.huawei.hms.videoeditor.ui.support.z60
import com.huawei.hms.videoeditor.ui.support.zf0
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ActivityVideoZipBinding
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.CommentDialog
import com.bellabex.compression.tools.view.HintDialog
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File

/**
 * Implements rm.b, so the ad flow started from the dialog reports its result back through o.
 */
class VideoZipActivity : BaseActivityKt<ActivityVideoZipBinding>(), rm.b {

    /**
     * Set once in initView from the MediaInfo extra; both compress methods require it to be
     * non-null, since they dereference it with !!.
     */
    var videoPath: String? = null
    /**
     * Duration in milliseconds from the media metadata; it stays 0 if initData's read fails, and
     * compressByBitrate treats that as unusable.
     */
    var durationMs: Long = 0
    var originalSize: Long = 0 // 字节
    /**
     * Only an initial display estimate, half of originalSize; the bitrate encode does not read it.
     */
    var zipSize: Long = 0       // 字节

    val hintDialog by lazy {
        HintDialog(this)
    }

    // -------- 压缩类型标志 --------
    // 为 true 时按 CRF 压缩，否则按比特率压缩
    @JvmField
    var useCrf: Boolean = false
    // 压缩完成后的输出路径
    var outputPath: String = ""
    // CRF 模式下：CRF 值（数值越大、压缩率越高，但画质损失也越大）
    var crf: Int = 30

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun initListener() {

        // Both confirm views lead to compressOrShare; the when only matches the id of the view the
        // listener is set on.
        binding.viewConfirmBottom.setOnClickListener {
            when (it.id) {
                R.id.view_confirm_bottom -> compressOrShare()
            }
        }

        binding.viewConfirm.setOnClickListener {
            when (it.id) {
                R.id.view_confirm -> compressOrShare()
            }
        }

    }
    override fun initView() {
        // The extra key holds a MediaInfo parcel, not a plain string, and only its path is kept.
        val mediaInfo: MediaInfo? = intent.getParcelableExtra("INTENT_VIDEO_PATH")
        videoPath = mediaInfo?.path
        binding.viewVideos.setUp(videoPath, "")
        binding.viewVideos.progressBar.visibility = View.INVISIBLE
        // Gives the hidden player progress bar a 50 by 2 pixel layout before playback starts.
        val lp = LinearLayout.LayoutParams(50, 2)
        binding.viewVideos.progressBar.layoutParams= lp
        binding.viewVideos.progressBar.invalidate()
        binding.viewVideos.startVideo()
        Glide.with(this).load(videoPath).into(binding.viewVideos.posterImageView)

        val decorView = window.decorView
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces the flags set just above, so LAYOUT_STABLE is dropped and the
        // result is a light status bar drawn over a full-screen layout.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // Each WX_CODE_SHARE delivery adds one to the value g70.b returns for share_type, stores
        // it back with g70.e, then compresses in the current mode, the same way
        // shareListener.onComplete does.
        LiveDataBus.getLiveData("WX_CODE_SHARE")
            .observeSticky(this) {
                g70.e(g70.b("share_type")!! + 1, "share_type")
                if (useCrf) {
                    compressByCrf()
                } else {
                    compressByBitrate()
                }
            }
    }

    override fun initData() {
        setupToolbar(binding.toolbar, getString(R.string.panning_withform))
        // Any failure here is swallowed; if it happens while reading the duration, durationMs
        // stays 0 and the size labels and seek listener are never set.
        runCatching {
            durationMs = MediaMetadataRetriever().run {
                setDataSource(videoPath)
                extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            }!!.toLong()

            originalSize = File(videoPath!!).length()
            // Example: a 10,000,000-byte file shows an estimate of 5,000,000 bytes, matching the
            // 50% label.
            zipSize = (originalSize * 0.5).toLong()

            binding.viewOriginalSize.text = Formatter.formatFileSize(this, originalSize)
            binding.viewZipSize.text = Formatter.formatFileSize(this, zipSize)
            binding.viewProgress.text = "50%"

            binding.viewSeek.setOnSeekBarChangeListener(zf0(this))
        }

        binding.viewGroup.setOnCheckedChangeListener(vl(this,1))
        binding.viewGroupYasuo.setOnCheckedChangeListener(h10(this,1))

        var isShowVipDialog = false
        // Anything g70.a returns other than false counts as showing ads.
        val showAdvert = g70.a("showAdvert", false) != false
        // A state equal to USER_STATES_VIP, compared case-sensitively, keeps isShowVipDialog false
        // whatever showAdvert says.
        if (!g70.c("USER_STATES", "USER_STATES_NOTLOGIN").equals("USER_STATES_VIP", false)) {
            isShowVipDialog = showAdvert
        }
        Log.e("isShowVipDialog", isShowVipDialog.toString())
        if (isShowVipDialog) {
            t4.a(this, this, binding.viewAd)
        }
    }
    /**
     * 按比特率压缩
     */
    fun compressByBitrate() {
        // Guards against the 0 left by a failed initData, which would otherwise make the Long
        // division below throw.
        if (durationMs <= 0) {
            AppUtils.showToastBottom(this, "获取文件信息异常，无法完成操作！")
            return
        }

        // Bytes times 8 over milliseconds is bits per millisecond, which equals kilobits per
        // second, hence the k suffix below. Example: 10,000,000 bytes over 20,000 ms gives
        // 80,000,000 / 20,000 = 4000.
        val bps = Math.abs((File(videoPath!!).length() * 8 / durationMs).toInt())
        Log.e("${durationMs}-----", "$bps")
        // Scales by the seek bar percentage with integer division: at 50 the 4000 example becomes
        // 2000, written as 2000k, and a progress of 0 yields 0k.
        val targetBrate = bps * binding.viewSeek.progress / 100
        val s = Formatter.formatFileSize(this, originalSize * binding.viewSeek.progress / 100)

        showLoading(getString(R.string.audio_pross_1))
        // Kept in the field so the finish callback below passes on the file this run wrote.
        outputPath = fg.a(
            this,
            jg.k(this, ".mp4", "压缩")
        ).toString()

        // FFmpeg arguments: input, target video bitrate, H.264 through libx264 with the superfast
        // preset, which favours encoding speed over output size; no audio options are given, so
        // FFmpeg applies its defaults.
        val commandList = RxFFmpegCommandList()
        commandList.add("-i")
        commandList.add(videoPath!!)
        commandList.add("-b:v")
        commandList.add("${targetBrate}k")
        commandList.add("-vcodec")
        commandList.add("libx264")
        commandList.add("-preset")
        commandList.add("superfast")
        commandList.add(outputPath)

        // Subscribed through FfmpegProgressListener with the same TIMES_VIDEO_ZIP key that
        // compressOrShare checks; the anonymous lf.a receives the run's outcome, with a() showing
        // change_error.
        RxFFmpegInvoke.getInstance().runCommandRxJava(
            commandList.build()
        ).subscribe(
            FfmpegProgressListener(
                "TIMES_VIDEO_ZIP",
                object : lf.a {
                    override fun a() {
                        dismissLoading()
                        hintDialog.showMessage(getString(R.string.change_error))
                    }

                    override fun onCancel() {
                        dismissLoading()
                    }

                    // The finished file goes to z60 with a gf0 built on this activity; unlike
                    // compressByCrf, loading is not dismissed in this method.
                    override fun onFinish() {

                        z60(
                            this@VideoZipActivity,
                            outputPath,
                            gf0(this@VideoZipActivity,1)
                        )

                    }

                    override fun onProgress(progress: Int) {
                        // Called repeatedly; each call passes showLoading the prefix text plus the
                        // current value, such as 42%.
                        showLoading(getString(R.string.audio_pross) + progress + "%")
                    }
                }))
    }

    /**
     * 按 CRF 值压缩，完成后跳转到播放页
     */
    fun compressByCrf() {

        // 显示进度 Loading
        showLoading(getString(R.string.audio_pross_1))

        // 生成输出文件路径
        outputPath = fg.a(
            this,
            jg.k(this, ".mp4", "压缩")
        ).toString()

        // Same command as the bitrate path except -crf replaces -b:v, so quality comes from the
        // crf field instead of the source size; libx264 accepts CRF values from 0 to 51.
        val commandList = RxFFmpegCommandList()
        commandList.add("-i")
        commandList.add(videoPath!!)
        commandList.add("-crf")
        commandList.add(crf.toString())
        commandList.add("-vcodec")
        commandList.add("libx264")
        commandList.add("-preset")
        commandList.add("superfast")
        commandList.add(outputPath)

        RxFFmpegInvoke.getInstance()
            .runCommandRxJava(commandList.build())
            .subscribe(
                FfmpegProgressListener(
                    "TIMES_VIDEO_ZIP",
                    object : lf.a {
                        override fun a() {
                            dismissLoading()
                            hintDialog.showMessage(getString(R.string.change_error))
                        }

                        override fun onCancel() {
                            dismissLoading()
                        }

                        override fun onFinish() {
                            z60(
                                this@VideoZipActivity,
                                outputPath,
                                object : z60.a {
                                    // The player is opened with outputPath before finish() closes
                                    // this screen, and REFRESH_VIDEO_LIST is posted for observers
                                    // of that key.
                                    override fun a() {
                                        dismissLoading()
                                        VideoPlayActivity.Navigator.start(this@VideoZipActivity, outputPath)
                                        LiveDataBus.getLiveData("REFRESH_VIDEO_LIST").postStickyValue("REFRESH_VIDEO_LIST")
                                        finish()
                                    }
                                }
                            )
                        }

                        override fun onProgress(progress: Int) {
                            showLoading(getString(R.string.audio_pross) + progress + "%")
                        }
                    }
                )
            )
    }

    /**
     * 根据次数判断是弹出对话框还是直接压缩
     */
    fun compressOrShare() {
         // When m1.L reports true for this key, the dialog is shown instead of compressing. The
         // same key is passed to FfmpegProgressListener for each run.
         if (AppUtils.isTimesExceeded("TIMES_VIDEO_ZIP")) {
             // The dialog is built with the WATCH_TV_VIDEO_ZIP key, the same key o raises after a
             // successful ad.
             val commentDialog = CommentDialog(this, "WATCH_TV_VIDEO_ZIP", object : CommentDialog.CommentListener {
                 override fun onShareQq(position: Int) {
                     // Positions 0 and 1 both call p60.c; only position 2 takes p60.d.
                     when (position) {
                         0 -> p60.c(this@VideoZipActivity)
                         1 -> p60.c(this@VideoZipActivity)
                         2 -> p60.d(this@VideoZipActivity)
                     }
                 }

                 override fun onShareWeChat(position: Int) {
                     // As in onShareQq, positions 0 and 1 share p60.a and 2 uses p60.b; each
                     // passes shareListener, whose onComplete starts compression.
                     when (position) {
                         0 -> p60.a(this@VideoZipActivity,shareListener)
                         1 -> p60.a(this@VideoZipActivity,shareListener)
                         2 -> p60.b(this@VideoZipActivity,shareListener)
                     }
                 }

                 override fun onWatchAd() {
                     // This activity is passed as the rm.b listener, so the ad result comes back
                     // through o.
                     rm.b(this@VideoZipActivity,this@VideoZipActivity,this@VideoZipActivity)
                 }

                 fun onVipClick() {
                     // Stores MAX_TIMES minus one under TIMES_VIDEO_ZIP through g70.e.
                     g70.e(g70.b("MAX_TIMES")!!-1, "TIMES_VIDEO_ZIP")
                 }
             })
             commentDialog.show()
         } else {
             if (useCrf) {
                 compressByCrf()
             } else {
                 compressByBitrate()
             }
         }

    }

    /**
     * 分享结果回调
     */
    val shareListener = object : IUiListener {
        // Counts the share under share_type_qq, then compresses in the current mode;
        // Tencent.onActivityResultData also routes results here.
        override fun onComplete(response: Any) {
            Log.d("====444onComplete", "onComplete")
            g70.e(g70.b("share_type_qq")!! + 1, "share_type_qq")
            if (useCrf) {
                compressByCrf()
            } else {
                compressByBitrate()
            }
        }

        override fun onCancel() {
            Log.d("====44onCancel", "onCancel")
        }
        override fun onError(error: UiError) {
            x.j(StringBuilder("-----").append(error.errorDetail).append("-----").append(error.errorCode), error.errorMessage, "===44onError")
        }
        override fun onWarning(code: Int) {
            Log.d("====444onWarning", "-19")
        }

    }

    /**
     * On success compression starts first and WATCH_TV_VIDEO_ZIP is then raised by one, e.g. 2
     * becomes 3; on failure only a non-null message is logged.
     */
    override fun o(success: Boolean, message: String?) {
        if (success) {
            if (useCrf) {
                compressByCrf()
            } else {
                compressByBitrate()
            }
            val times = g70.b("WATCH_TV_VIDEO_ZIP")!! + 1
            Log.i("=======", "WATCH_TV_VIDEO_ZIP："+times)
            g70.e(times, "WATCH_TV_VIDEO_ZIP")
        }else if (message != null) {
            Log.e("===WATCH_TV_VIDEO_ZIP", message)
        }
    }

    /**
     * Results are forwarded to Tencent.onActivityResultData with shareListener, so a completed share reaches onComplete() and
     * starts compression.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("===", "requestCode:$requestCode")
        Log.i("===", "resultCode:$resultCode")
        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener)
    }

    override fun onBackPressed() {
        // Jzvd.backPress() returns true when the player handled the press itself, such as leaving
        // fullscreen, and the activity then stays open.
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }
    protected override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos() // 停止播放
    }
}
