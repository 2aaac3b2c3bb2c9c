/*
 * Plays the video whose path arrives in the "type" extra and erases up to three rectangular areas
 * from it with ffmpeg's delogo filter. The user places boxes cvVideo01 to cvVideo03 over the
 * preview. processVideo maps each active box from preview pixels to video pixels and clamps it
 * inside the frame. It then chains one delogo per box, logoCount of them, and runs the command
 * through RxFFmpeg while the loading dialog shows progress. processVideo is started by the
 * "WX_CODE_SHARE" observer, by QqShareListener after onActivityResult, and by the rewarded
 * callback o. Once posted, progressRunnable repeats every 500 ms to keep the time label and seek
 * bar in step with playback.
 */
package com.bellabex.compression.ui.video

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.util.Log
import android.view.View

import com.huawei.hms.videoeditor.ui.support.fg
import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.jg
import com.huawei.hms.videoeditor.ui.support.lf
import com.huawei.hms.videoeditor.ui.support.m9
import com.huawei.hms.videoeditor.ui.support.FfmpegProgressListener
import com.tencent.tauth.Tencent
import com.huawei.hms.videoeditor.ui.support.rm
import com.huawei.hms.videoeditor.ui.support.sc
import com.huawei.hms.videoeditor.ui.support.ViewClickDispatcher
import com.huawei.hms.videoeditor.ui.support.v8
import com.huawei.hms.videoeditor.ui.support.we0
import com.huawei.hms.videoeditor.ui.support.LogoLayoutChangeListener
import com.huawei.hms.videoeditor.ui.support.ye0
import com.huawei.hms.videoeditor.ui.support.z60
import com.huawei.hms.videoeditor.ui.support.ze0
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.databinding.ActivityVideoClearLogoBinding
import com.bellabex.compression.tools.LiveDataBus

import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref

class VideoClearLogoActivity : BaseActivityKt<ActivityVideoClearLogoBinding>(), rm.b {
    /**
     * Second and third areas in video pixels, set by processVideo only when logoCount reaches 2 or
     * 3. Otherwise they keep earlier values, which are clamped but left out of the command.
     */
    var cut2Height = 0.0
    var cut2Width = 0.0
    var cut2X = 0.0
    var cut2Y = 0.0
    var cut3Height = 0.0
    var cut3Width = 0.0
    var cut3X = 0.0
    var cut3Y = 0.0
    /**
     * Video size in pixels, read from metadata at the start of each processVideo. If that read
     * throws IllegalArgumentException, they keep their previous values, which start at 0.
     */
    var videoWidth: Int = 0
    var videoHeight: Int = 0
    var prepared = false
    var videoPath: String? = ""
    /**
     * Formats a millisecond position as minutes and seconds in UTC, so no time-zone offset is
     * added. For example, 83,500 ms gives "01:23", and since only mm is shown, 3,723,000 ms gives
     * "02:03".
     */
    val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Handler() binds to the looper of the thread that constructs the activity, so
     * progressRunnable runs on that thread.
     */
    val handler = Handler()
    @JvmField
    var logoCount = 1

    override fun initListener() {
        with(binding) {
            viewPlays.setOnClickListener(v8(this@VideoClearLogoActivity, 16))
            btnJian.setOnClickListener(m9(this@VideoClearLogoActivity, 14))
            btnJia.setOnClickListener(sc(this@VideoClearLogoActivity, 21))
            // Each box gets its own drag-finish listener, and all of them have empty bodies.
            cvVideo01.setOnTouchListener( Video01DragListener())
            cvVideo02.setOnTouchListener( Video02DragListener())
            cvVideo03.setOnTouchListener( Video03DragListener())
            viewSave.setOnClickListener(ViewClickDispatcher(this@VideoClearLogoActivity, 21))
        }
    }

    override fun initView() {
        val decorView = window.decorView
        val option =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces the one above, so LAYOUT_STABLE is dropped and only a light
        // status bar over a full-screen layout remains.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // initData and processVideo both read videoPath later. File() throws NullPointerException
        // if the extra is absent.
        videoPath = intent.getStringExtra("type")
        val file = File(videoPath)
        file.length()
        // Each string posted here reaches ShareResultFunction through ShareResultObserver, which
        // starts processVideo whatever the string holds.
        LiveDataBus.getLiveData<String>("WX_CODE_SHARE")
            .observeSticky(this, ShareResultObserver(ShareResultFunction(this)))
    }

    override fun initData() {
        setupToolbar(binding.toolbar, "")
        binding.tvTitle.text = "视频抹除"
        // A failure to set or start the video is printed and otherwise ignored, so the screen
        // still opens.
        try {
            binding.videoPlayer.setVideoPath(videoPath)
            binding.videoPlayer.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.videoPlayer.setOnPreparedListener(we0(this))
        binding.prossBar.setOnSeekBarChangeListener(ye0(this))
        binding.videoPlayer.addOnLayoutChangeListener(LogoLayoutChangeListener(this))
        val mmr = MediaMetadataRetriever()
        mmr.setDataSource(videoPath)
        val s = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        mmr.release()
        s!!.toLong()
    }

    @SuppressLint("SuspiciousIndentation")
    fun processVideo() {
        showLoading("视频正在处理中...")
        // selection.element holds the output file path. onFinish hands the same object on, so it has to
        // be set before the command is built.
        val selection = Ref.ObjectRef<String>()
        // The output path is the string form of fg.a's result, and ffmpeg receives it as its last
        // argument.
        selection.element = fg.a(
            this,
            jg.k(this, ".mp4", "视频抹除")
        ).toString()

        val time = MediaMetadataRetriever()
        try {
            time.setDataSource(videoPath)
            // Only IllegalArgumentException is caught here; a missing width or height makes !!
            // throw NullPointerException out of processVideo.
            videoWidth = time.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                .toInt()
            videoHeight = time.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                .toInt()
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        } finally {
            time.release()
        }

        // scale from the preview's size to the video's pixels
        val heightRatio = binding.llCe.height / videoHeight.toDouble()
        // For example, a preview 540 px wide and a video 1920 wide give widthRatio 0.28125, so a
        // box 135 px wide at x 270 becomes cutWidth 480 at leftX 960.
        val widthRatio = binding.llCe.width / videoWidth.toDouble()

        val leftTopLocation1 = binding.cvVideo01.leftTopLocation
        val dragAndInputHeight = binding.cvVideo01.cutHeight
        val dragAndInputWidth = binding.cvVideo01.cutWidth

        var cutHeight = (dragAndInputHeight / heightRatio)
        var cutWidth = (dragAndInputWidth / widthRatio)
        // The !! throws if the box reports no top-left location.
        var leftX = (leftTopLocation1!![0] / widthRatio)
        var leftY = (leftTopLocation1[1] / heightRatio)

        // A size that truncates to exactly the frame size is shrunk by 2, so 1920.4 becomes
        // 1918.4. Larger values are left to the edge clamp below.
        if (cutWidth.toInt() == videoWidth) cutWidth -= 2
        if (cutHeight.toInt() == videoHeight) cutHeight -= 2

        // Area 2 is read for counts 2 and 3, and area 3 only for 3, so each delogo in the chain
        // has its own box.
        if (logoCount == 2 || logoCount == 3) {
            val leftTopLocation2 = binding.cvVideo02.leftTopLocation
            val dragAndInputHeight2 = binding.cvVideo02.cutHeight
            val dragAndInputWidth2 = binding.cvVideo02.cutWidth

            cut2Height = (dragAndInputHeight2 / heightRatio)
            cut2Width = (dragAndInputWidth2 / widthRatio)
            cut2X = (leftTopLocation2!![0] / widthRatio)
            cut2Y = (leftTopLocation2[1] / heightRatio)

            if (cut2Width.toInt() == videoWidth) cut2Width -= 2
            if (cut2Height.toInt() == videoHeight) cut2Height -= 2
        }

        if (logoCount == 3) {
            val leftTopLocation3 = binding.cvVideo03.leftTopLocation
            val dragAndInputHeight3 = binding.cvVideo03.cutHeight
            val dragAndInputWidth3 = binding.cvVideo03.cutWidth

            cut3Height = (dragAndInputHeight3 / heightRatio)
            cut3Width = (dragAndInputWidth3 / widthRatio)
            cut3X = (leftTopLocation3!![0] / widthRatio)
            cut3Y = (leftTopLocation3[1] / heightRatio)

            if (cut3Width.toInt() == videoWidth) cut3Width -= 2
            if (cut3Height.toInt() == videoHeight) cut3Height -= 2
        }

        // keep each area off the frame's top and left edge
        var x1 = leftX.toInt()
        var y1 = leftY.toInt()
        var x2 = cut2X.toInt()
        var y2 = cut2Y.toInt()
        var x3 = cut3X.toInt()
        var y3 = cut3Y.toInt()
        // Only an exact 0 is moved to 1; a negative coordinate passes through unchanged.
        if (x1 == 0) x1 = 1
        if (y1 == 0) y1 = 1
        if (x2 == 0) x2 = 1
        if (y2 == 0) y2 = 1
        if (x3 == 0) x3 = 1
        if (y3 == 0) y3 = 1
        // and off the right and bottom edge: delogo needs each area to end inside the frame
        if (x1 + cutWidth.toInt() >= videoWidth) cutWidth = (videoWidth - 1 - x1).toDouble()
        if (y1 + cutHeight.toInt() >= videoHeight) cutHeight = (videoHeight - 1 - y1).toDouble()
        if (x2 + cut2Width.toInt() >= videoWidth) cut2Width = (videoWidth - 1 - x2).toDouble()
        if (y2 + cut2Height.toInt() >= videoHeight) cut2Height = (videoHeight - 1 - y2).toDouble()
        if (x3 + cut3Width.toInt() >= videoWidth) cut3Width = (videoWidth - 1 - x3).toDouble()
        if (y3 + cut3Height.toInt() >= videoHeight) cut3Height = (videoHeight - 1 - y3).toDouble()

        // Each delogo reads the label the previous one wrote, from [0:v] to [v1] to [v2] to [v3],
        // so the last label carries every erasure. Audio passes through volume=1 as [a1] so it can
        // be mapped. With one area at x 960, y 1, size 959×500, the graph is
        // "[0:v]delogo=x=960:y=1:w=959:h=500[v1];[0:a]volume=1[a1]".
        val command = when (logoCount) {
            1 -> {
                String.format(
                    Locale.getDefault(),
                    "[0:v]delogo=x=%d:y=%d:w=%d:h=%d[v1];[0:a]volume=1[a1]",
                    x1,
                    y1,
                    cutWidth.toInt(),
                    cutHeight.toInt()
                )
            }

            2 -> {
                String.format(
                    Locale.getDefault(),
                    "[0:v]delogo=x=%d:y=%d:w=%d:h=%d[v1];[v1]delogo=x=%d:y=%d:w=%d:h=%d[v2];[0:a]volume=1[a1]",
                    x1,
                    y1,
                    cutWidth.toInt(),
                    cutHeight.toInt(),
                    x2,
                    y2,
                    cut2Width.toInt(),
                    cut2Height.toInt()
                )
            }

            3 -> {
                String.format(
                    Locale.getDefault(),
                    "[0:v]delogo=x=%d:y=%d:w=%d:h=%d[v1];[v1]delogo=x=%d:y=%d:w=%d:h=%d[v2];[v2]delogo=x=%d:y=%d:w=%d:h=%d[v3];[0:a]volume=1[a1]",
                    x1,
                    y1,
                    cutWidth.toInt(),
                    cutHeight.toInt(),
                    x2,
                    y2,
                    cut2Width.toInt(),
                    cut2Height.toInt(),
                    x3,
                    y3,
                    cut3Width.toInt(),
                    cut3Height.toInt()
                )
            }

            else -> ""
        }

        // The arguments run in this order: input, filter graph, the libx264 and aac encoders, the
        // two -map outputs, the superfast preset, and the output path last.
        val commands = RxFFmpegCommandList()
        commands.append("-i")
        commands.append(videoPath)
        commands.append("-filter_complex")
        commands.append(command)
        commands.append("-vcodec")
        commands.append("libx264")
        commands.append("-acodec")
        commands.append("aac")
        commands.add("-map")
        // The mapped video label must be the chain's last one, such as [v2] for two areas. A
        // logoCount outside 1 to 3 maps no video label and leaves the filter graph empty.
        when (logoCount) {
            1 -> commands.add("[v1]")
            2 -> commands.add("[v2]")
            3 -> commands.add("[v3]")
        }
        commands.add("-map")
        commands.add("[a1]")
        commands.add("-preset")
        commands.add("superfast")
        commands.append(selection.element)

        // FfmpegProgressListener gets the string "VIDEO_TAG_CLEARLOGO", the same one onVipClick
        // passes to g70.e, together with callbacks that drive the loading dialog.
        RxFFmpegInvoke.getInstance()
            .runCommandRxJava(commands.build())
            .subscribe(  FfmpegProgressListener("VIDEO_TAG_CLEARLOGO",   object: lf.a {
                    // Both a and onCancel close the loading dialog without passing on any output.
                    override fun a() {
                        dismissLoading()
                    }

                    override fun onCancel() {
                        dismissLoading()
                    }

                    // The output path goes to z60 together with a ze0 built from the selection
                    // holder. The loading dialog is not dismissed in this branch.
                    override fun onFinish() {
                        z60(
                            this@VideoClearLogoActivity,
                            selection.element,
                            ze0(0,  this@VideoClearLogoActivity, selection))
                    }

                    override fun onProgress(progress: Int) {
                        // Rebuilds the dialog text with the percentage, so 45 gives
                        // "视频正在处理中...45%".
                        showLoading("视频正在处理中..." + progress + "%")
                    }
                }))
    }

    /**
     * Rewarded result for rm.b. A reward starts processVideo first, then passes
     * g70.b("WATCH_TV_VIDEO_CLEARLOGO") plus one to g70.e, so a null from g70.b throws only after
     * processing has begun. Without a reward, msg is logged when it is non-null.
     */
    override fun o(isRewarded: Boolean, msg: String?) {
        if (isRewarded) {
            processVideo()
            val watchTvVideo = g70.b("WATCH_TV_VIDEO_CLEARLOGO")!!
            Log.i("=======", "WATCH_TV_VIDEO_CLEARLOGO：${(watchTvVideo + 1)}")
            g70.e(watchTvVideo + 1, "WATCH_TV_VIDEO_CLEARLOGO")
        } else {
            msg?.let { Log.e("===VideoFormatActivity", it) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("===", "requestCode:" + requestCode)
        Log.i("===", "resultCode:" + resultCode)
        // Share results arrive here and are passed to Tencent.onActivityResultData together with shareListener.
        Tencent.onActivityResultData(
            requestCode,
            resultCode,
            data,
            shareListener
        )
    }

    /**
     * This is a property initializer, so shareListener exists from construction, before
     * onActivityResult can pass it on.
     */
    val shareListener = QqShareListener(this)

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending post of progressRunnable. Because run always reposts itself, the loop
        // would otherwise keep touching the binding after destroy.
        handler.removeCallbacks(progressRunnable)
    }

    /**
     * While the video plays, copies the position in milliseconds to the time label and the seek
     * bar. It reposts itself every 500 ms even when paused, so it stops only when removed.
     */
    val progressRunnable = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            if (binding.videoPlayer.isPlaying) {
                binding.startTime.text = timeFormat.format(binding.videoPlayer.currentPosition)
                binding.prossBar.progress = binding.videoPlayer.currentPosition
            }
            handler.postDelayed(this, 500)
        }
    }

    /**
     * Pausing shows ic_play and pauses playback, and onResume shows ic_zt and starts it again, so
     * the icon follows the player. Playback therefore starts on every resume, including the first.
     */
    override fun onPause() {
        super.onPause()
        val drawablePs1 = resources.getDrawable(R.mipmap.ic_play)
        drawablePs1.setBounds(0, 0, drawablePs1.minimumWidth, drawablePs1.minimumHeight)
        binding.viewPlays.setImageDrawable(drawablePs1)
        binding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        val drawablePs2 = resources.getDrawable(R.mipmap.ic_zt)
        drawablePs2.setBounds(0, 0, drawablePs2.minimumWidth, drawablePs2.minimumHeight)
        binding.viewPlays.setImageDrawable(drawablePs2)
        binding.videoPlayer.start()
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
