/*
 * Lets the user play a chosen video, pick one of eight container formats from a grid, and convert
 * the file with FFmpeg. initView reads the MediaInfo extra, fills formats and starts playback, and
 * initData builds the grid and may show an ad view. A conversion runs through convertVideo, which
 * is reached from a WX_CODE_SHARE bus value, a completed QQ share or a successful o callback, and
 * each of those paths first updates a value through g70. convertVideo reads selectedIndex and
 * sourcePath and builds the FFmpeg argument list. Progress, failure and completion come back
 * through the lf.a callback, which queues the finishing work on the single-thread executor.
 */
package com.bellabex.compression.ui.video

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.jzvd.Jzvd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.support.rm
import com.huawei.hms.videoeditor.ui.support.t4
import com.tencent.tauth.IUiListener
import com.huawei.hms.videoeditor.ui.support.e1 as DelegatingRunnable
import com.tencent.tauth.UiError
import com.huawei.hms.videoeditor.ui.support.lf
import com.huawei.hms.videoeditor.ui.support.FfmpegProgressListener
import com.huawei.hms.videoeditor.ui.support.jg
import com.huawei.hms.videoeditor.ui.support.FormatItemClickListener
import com.huawei.hms.videoeditor.ui.support.g70
import com.tencent.tauth.Tencent
import com.huawei.hms.videoeditor.ui.support.ShareHelper
import com.huawei.hms.videoeditor.ui.support.fg
import com.huawei.hms.videoeditor.ui.support.ViewClickDispatcher
import com.bellabex.compression.R
import com.bellabex.compression.adapter.FormatAdapter
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.bean.TextFormat
import com.bellabex.compression.databinding.ActivityVideoFormatBinding
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.AverageGapItemDecoration
import com.bellabex.compression.tools.view.CommentDialog
import com.bellabex.compression.tools.view.HintDialog
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class VideoFormatActivity : BaseActivityKt<ActivityVideoFormatBinding>(), rm.b {

    private var mediaInfo: MediaInfo? = null
    /**
     * Path of the video being played and converted, set once in initView from mediaInfo.
     */
    private var sourcePath: String? = null
    @JvmField
    var fileName: String? = null
    /**
     * Single-thread executor created in initView. The FFmpeg finish callback queues work on it,
     * and onDestroy shuts it down and clears it.
     */
    private var executor: ExecutorService? = null
    val hintDialog: HintDialog by lazy {
        HintDialog(this)
    }

    /**
     * Empty until convertVideo assigns the destination file for the current run.
     */
    @JvmField
    var outputPath = ""
    /**
     * Index into formats for the chosen target. The value -1 means nothing is chosen, and the
     * WX_CODE_SHARE observer then skips conversion.
     */
    @JvmField
    var selectedIndex = -1

    /**
     * Holds eight entries in a fixed order, so mp4 is index 0 and amv is index 7. convertVideo
     * reads formatName at selectedIndex.
     */
    @JvmField
    val formats: ArrayList<TextFormat> = ArrayList()

    private var formatAdapter: FormatAdapter? = null

    /**
     * The same instance goes to the QQ share calls and to Tencent in onActivityResult, so
     * results reach this listener.
     */
    private val shareListener = QqShareListener(this)

    override fun initListener() {
        // Clicks on the confirm view go to ViewClickDispatcher with this activity and the code 22.
        binding.viewConfirm.setOnClickListener(ViewClickDispatcher(this@VideoFormatActivity, 22))
    }

    /**
     * Handles the choices made in a CommentDialog: sharing, watching an ad or the VIP button.
     */
    class VideoFormatCommentListener(private val activity: VideoFormatActivity) :
        CommentDialog.CommentListener {
        fun onVipClick() {
            // Stores the MAX_TIMES value minus one under TIMES_VIDEO_FORMAT. The !! throws if
            // g70.b gives no value.
            val maxTimes = g70.b("MAX_TIMES")
            g70.e(maxTimes!! - 1, "TIMES_VIDEO_FORMAT")
        }

        override fun onShareWeChat(pos: Int) {
            // Positions 0 and 1 both share to a friend and 2 shares to the timeline. Any other
            // position does nothing.
            when (pos) {
                0, 1 -> ShareHelper.shareToWeChatFriend(activity)
                2 -> ShareHelper.shareToWeChatTimeline(activity)
            }
        }

        override fun onShareQq(pos: Int) {
            when (pos) {
                // Both QQ calls receive shareListener, and its onComplete later starts the
                // conversion.
                0, 1 -> ShareHelper.shareToQQFriend(activity, activity.shareListener)
                2 -> ShareHelper.shareToQZone(activity, activity.shareListener)
            }
        }

        override fun onWatchAd() {
            // The activity is passed three times. It implements rm.b, so the outcome comes back
            // through o.
            rm.b(
                activity, activity, activity
            )
        }
    }

    override fun initView() {

        // The second systemUiVisibility assignment replaces the first. The final flags are a light
        // status bar plus layout fullscreen, drawn over a transparent status bar.
        val decorView: View = window.decorView
        val uiOptions: Int = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = uiOptions
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // The MediaInfo arrives under the extra key "type". If it or its path is missing, the !!
        // below throws and the screen fails to open.
        mediaInfo = intent.getParcelableExtra("type")
        sourcePath = mediaInfo?.path
        fileName = jg.f(sourcePath!!)
        executor = Executors.newSingleThreadExecutor()

        // Order matters because selectedIndex points into this list. The four-column grid in
        // initData shows it as two rows of four.
        formats.add(TextFormat("mp4", false))
        formats.add(TextFormat("mkv", false))
        formats.add(TextFormat("ts", false))
        formats.add(TextFormat("mov", false))
        formats.add(TextFormat("wmv", false))
        formats.add(TextFormat("avi", false))
        formats.add(TextFormat("flv", false))
        formats.add(TextFormat("amv", false))

        binding.viewVideos.setVideoPath(sourcePath)
        binding.viewVideos.progressBar.setVisibility(View.INVISIBLE)
        // LinearLayout.LayoutParams take pixels, so the hidden progress bar becomes 50 by 2 px.
        val layoutParams = LinearLayout.LayoutParams(50, 2)
        binding.viewVideos.progressBar.setLayoutParams(layoutParams)
        binding.viewVideos.progressBar.invalidate()
        binding.viewVideos.startVideo()

        // Runs for each WX_CODE_SHARE value delivered here. With no format chosen it returns at
        // once. Otherwise it adds one to the value stored under share_type and converts.
        val observer = Observer<String> {
            if (selectedIndex < 0) return@Observer
            var showCountAd = g70.b("share_type")
            showCountAd = showCountAd!! + 1
            g70.e(showCountAd, "share_type")

            convertVideo()

        }

        LiveDataBus.getLiveData<String>("WX_CODE_SHARE").observeSticky(this@VideoFormatActivity, observer)

    }

    override fun initData() {
        val toolbar = binding.toolbar
        setupToolbar(toolbar, "视频转格式")
        binding.viewTitle.text = mediaInfo?.displayName
        val gridLayoutManager = GridLayoutManager(this, 4)
        binding.viewList.addItemDecoration(AverageGapItemDecoration(6F, 6F))
        // Change animations are turned off so that rebinding a row does not flash. The same
        // animator is set again a few lines below.
        val animation = binding.viewList.itemAnimator as SimpleItemAnimator
        animation.supportsChangeAnimations = false
        binding.viewList.layoutManager = gridLayoutManager
        val itemAnimator = binding.viewList.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false

        formatAdapter = FormatAdapter()
        binding.viewList.adapter = formatAdapter
        formatAdapter!!.setOnItemClickListener(FormatItemClickListener(this))
        formatAdapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        formatAdapter!!.setEmptyViewLayout(this, R.layout.empty)
        formatAdapter!!.isEmptyViewEnable = true
        formatAdapter?.submitList(formats)

        // Shows only the last path segment of displayName, so "dir/clip.mp4" becomes "clip.mp4". A
        // null displayName shows as "null".
        binding.tvTitle.text = java.io.File(mediaInfo?.displayName.toString()).name

        // The ad view is filled only when the showAdvert value is not false and USER_STATES lacks
        // the case-sensitive text USER_STATES_VIP. USER_STATES defaults to USER_STATES_NOTLOGIN.
        var isShowVipDialog = g70.a("showAdvert", false) != false
        val userStates = g70.c("USER_STATES", "USER_STATES_NOTLOGIN")
        val isVip = userStates!!.contains("USER_STATES_VIP", false)
        if (isVip) {
            isShowVipDialog = false
        }
        Log.e("isShowVipDialog", isShowVipDialog.toString())
        if (isShowVipDialog) {
            t4.a(this@VideoFormatActivity, this, binding.viewAd)
        }
    }

    /**
     * selectedIndex must lie within formats and sourcePath must be set, or this throws before
     * FFmpeg starts. The loading dialog stays up until the callback dismisses it, and progress
     * updates replace its text in the meantime.
     */
    fun convertVideo() {
        val msg = getString(R.string.audio_pross_1)
        showLoading(msg)
        val target = formats[selectedIndex].formatName
        // The pattern yyyyMMdd_HHmmss gives 15 characters and is used only in the amv file name.
        // Other formats get their path from fg.a and jg.k. getExternalFilesDir can return null
        // when storage is unavailable, and the !! then throws.
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
        val date = Date(System.currentTimeMillis())
        val currentTime = dateFormat.format(date)

        if (target == "amv") {
            outputPath = this@VideoFormatActivity.getExternalFilesDir("video")!!.absolutePath +
                    "/" + currentTime + "视频转格式." + target

        } else {
            outputPath = fg.a(
                this@VideoFormatActivity,
                jg.k(this@VideoFormatActivity, ".$target", "转格式")
            ).toString()
        }

        val srcPath = sourcePath!!
        val videoFormat = formats[selectedIndex].formatName
        val dstPath = outputPath

        // Codec options depend on the target container; anything not listed is stream-copied
        val commandList = RxFFmpegCommandList()
        commandList.add("-i")
        commandList.add(srcPath)
        when (videoFormat) {
            "ts" -> {
                commandList.add("-vcodec")
                commandList.add("copy")
                commandList.add("-acodec")
                commandList.add("copy")
                commandList.add("-vbsf")
                commandList.add("h264_mp4toannexb")
            }
            "amv" -> {
                commandList.add("-f")
                commandList.add("avi")
                commandList.add("-vcodec")
                commandList.add("libx264")
                commandList.add("-acodec")
                commandList.add("copy")
            }
            "avi" -> {
                commandList.add("-f")
                commandList.add("avi")
                commandList.add("-vcodec")
                commandList.add("libx264")
                commandList.add("-acodec")
                commandList.add("copy")
            }
            "wmv" -> {
                // Only the video encoder is named, so FFmpeg picks its default audio encoder for
                // the container.
                commandList.add("-vcodec")
                commandList.add("wmv2")
            }
            else -> {
                commandList.add("-vcodec")
                commandList.add("copy")
                commandList.add("-acodec")
                commandList.add("copy")
            }
        }
        // -preset is read by libx264 and sits before dstPath so that it applies to the output. For
        // avi the full list is -i src -f avi -vcodec libx264 -acodec copy -preset superfast dst.
        commandList.add("-preset")
        commandList.add("superfast")
        commandList.add(dstPath)
        val command = commandList.build()

        val callback: lf.a = object : lf.a {
            // Failure path: it closes the loading dialog and shows the change_error text.
            override fun a() {
                dismissLoading()

                hintDialog.showMessage(getString(R.string.change_error))

            }

            override fun onFinish() {
                // Finishing work runs on the executor as DelegatingRunnable with code 17. After
                // onDestroy the executor is null and nothing is queued.
                executor?.submit(DelegatingRunnable(this@VideoFormatActivity, 17))
            }

            override fun onProgress(progress: Int) {
                // Each update calls showLoading again with the percent appended, so 42 gives the
                // transcoding text followed by "42%".
                showLoading(getString(R.string.transcoding) + progress + "%")
            }

            override fun onCancel() {
                dismissLoading()
            }
        }

        // The subscriber receives the key TIMES_VIDEO_FORMAT along with the callback above.
        RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribe(
            FfmpegProgressListener("TIMES_VIDEO_FORMAT", callback)
        )
    }

    companion object {
        const val DEFAULT_CODE3 = 0
    }

    /**
     * Receives the result of the ad flow started by onWatchAd. On success it converts and then
     * adds one to WATCH_TV_TIMES_VIDEO_FORMAT. On failure it only logs the message, when one is
     * present.
     */
    override fun o(isOk: Boolean, errorMsg: String?) {
        if (isOk) {
            convertVideo()

            var showCountAd = g70.b("WATCH_TV_TIMES_VIDEO_FORMAT")
            showCountAd = showCountAd!! + 1
            Log.i("=======", "WATCH_TV_TIMES_VIDEO_FORMAT：$showCountAd")
            g70.e(showCountAd, "WATCH_TV_TIMES_VIDEO_FORMAT")
        } else {
            errorMsg?.let { Log.e("===WATCH_TV_TIMES_VIDEO_FORMAT", it) }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("===", "requestCode:" + requestCode)
        Log.i("===", "resultCode:" + resultCode)
        // Passes the result to Tencent so QQ share results reach shareListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener)

    }

    /**
     * Receives the QQ share results that onActivityResult passes on. Only onComplete acts: it adds
     * one to share_type_qq and starts a conversion. onError, onCancel and onWarning only log.
     */
    class QqShareListener(private val activity: VideoFormatActivity) : IUiListener {
        override fun onComplete(response: Any) {
            Log.d("====444onComplete", "onComplete")
            var showCountVipFormat = g70.b("share_type_qq")
            showCountVipFormat = showCountVipFormat!! + 1
            g70.e(showCountVipFormat, "share_type_qq")
            activity.convertVideo()
        }

        override fun onError(error: UiError) {
            Log.e(
                "===44onError",
                "-----" + error.errorCode + "-----" + error.errorMessage + error.errorDetail
            )
        }

        override fun onCancel() {
            Log.d("====44onCancel", "onCancel")
        }

        override fun onWarning(code: Int) {
            Log.d("====444onWarning", (-19).toString())

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the players held by Jzvd. shutdown lets tasks already queued finish but refuses
        // new ones, and clearing the field makes a late onFinish do nothing.
        Jzvd.releaseAllVideos()
        executor?.shutdown()
        executor = null
    }


    override fun onPause() {
        super.onPause()
        // Pauses playback when the screen leaves the foreground.
        binding.viewVideos.mediaInterface.pause()
    }


}
