/*
 * Plays a chosen audio file, shows its size before and an estimated size after compression, and
 * compresses it with FFmpeg into a new MediaStore audio entry under Music/Compression. initView
 * takes the input path from the "type" intent extra and fills the size labels. initData builds the
 * MediaPlayer, starts a 500 ms progress loop and wires the bitrate bar. The confirm tap goes
 * through gating branches on stored values before compressAudio runs. The WeChat LiveData
 * observer, shareListener.onComplete and o each call compressAudio too. mediaPlayer is shared by
 * the play button, progressUpdater, ProgressSeekListener, onPause and onDestroy.
 */
package com.bellabex.compression.ui.audio

import android.content.ContentValues
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.format.Formatter
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.SeekBar
import androidx.lifecycle.Observer
import com.huawei.hms.videoeditor.ui.support.e4
import com.huawei.hms.videoeditor.ui.support.f4
import com.huawei.hms.videoeditor.ui.support.fg
import com.huawei.hms.videoeditor.ui.support.g4
import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.jg
import com.tencent.tauth.UiError
import com.huawei.hms.videoeditor.ui.support.lf
import com.tencent.tauth.IUiListener
import com.huawei.hms.videoeditor.ui.support.FfmpegProgressListener
import com.huawei.hms.videoeditor.ui.support.p60
import com.tencent.tauth.Tencent
import com.huawei.hms.videoeditor.ui.support.rm
import com.huawei.hms.videoeditor.ui.support.sc
import com.huawei.hms.videoeditor.ui.support.AppUtils
import com.huawei.hms.videoeditor.ui.support.t4
import com.huawei.hms.videoeditor.ui.support.w
import com.huawei.hms.videoeditor.ui.support.x
import com.huawei.hms.videoeditor.ui.support.y3
import com.huawei.hms.videoeditor.ui.support.z60
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.bean.FormatBean
import com.bellabex.compression.databinding.ActivityAudioZipBinding
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.CommentDialog
import com.bellabex.compression.tools.view.FormatDialog
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Implements FormatDialog.OnFormatSelectedListener so the dialog can set targetFormat through
 * onFormatSelected, and implements rm.b so this activity can be passed where an rm.b is expected.
 */
class AudioZipActivity : BaseActivityKt<ActivityAudioZipBinding>(),
    FormatDialog.OnFormatSelectedListener, rm.b {

    // 主要播放类
    @JvmField
    var mediaPlayer: MediaPlayer? = null
    //压缩之前文件总大小
    private var fileSize: Long = 0
    /**
     * Set only in initView from the "type" extra; initData uses it as the player's data source and
     * compressAudio uses it as the FFmpeg input.
     */
    private var filePath: String? = ""
    // 播放时长按 UTC 格式化，避免时区偏移影响分钟数
    private val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Handler() binds to the looper of the thread that creates the activity, the main thread here,
     * so progressUpdater may touch views.
     */
    private val handler = Handler()

    // 默认压缩比例
    private var compressRatio = 0.5f
    //输出音频格式弹窗
    val formatDialog by lazy { FormatDialog(this,this) }
    //输出音频格式 默认mp3
    private var targetFormat = "mp3"
    @JvmField
    val formatList = ArrayList<FormatBean>()


    companion object {
        const val INITIAL_FLAG = 0
    }

    override fun initListener() {

        // 播放/暂停
        binding.viewPlay.setOnClickListener {
            // mediaPlayer is null before initData builds it and after a failed prepare or
            // onDestroy, so the tap then does nothing.
            if (mediaPlayer == null) return@setOnClickListener
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.pause()
                binding.viewPlay.setBackgroundResource(R.mipmap.ic_play)
            } else {
                mediaPlayer!!.start()
                binding.viewPlay.setBackgroundResource(R.mipmap.ic_pause)
            }
        }

        // 输出格式
        binding.rlFormat.setOnClickListener {
            sc(this, 8).onClick(it)
        }

        // 确认压缩
        binding.viewConfirm.setOnClickListener {

            // When the "AUDIO_TAG_ZIP" check is true, only the CommentDialog is shown, with a
            // ShareDialogListener bound to this activity, and this tap starts no compression.
            if (AppUtils.isTimesExceeded("AUDIO_TAG_ZIP")) {
                CommentDialog(this, "WATCH_TV_AUDIO_TAG_ZIP", ShareDialogListener(this)).show()
                return@setOnClickListener
            }

            // equals with ignoreCase false is case-sensitive, so only a stored "USER_STATES" of
            // exactly "USER_STATES_VIP" skips the gating; a missing value defaults to
            // "USER_STATES_NOTLOGIN".
            if (!g70.c("USER_STATES", "USER_STATES_NOTLOGIN").equals("USER_STATES_VIP", false)) {


                // "step2" picks the gate: 0 takes a share route, 1 calls rm.b, any other value
                // compresses at once. Under 0, "share_type" 2 checks "share_type_qq" (0 → p60.a, 1
                // → p60.b, else compress); any other share_type checks "share_type_wechat" (0 or 1
                // → p60.c, 2 → p60.d, else compress). Example: step2 0, share_type 2,
                // share_type_qq 3 compresses directly. A null read equals no number here, so it
                // also falls through to compressAudio.
                if (g70.b("step2") == 0) {
                    if (2 == g70.b("share_type")) {
                        if (0 == g70.b("share_type_qq")) {
                            // shareListener is passed so that its onComplete can bump
                            // "share_type_qq" and start compression.
                            p60.a(this, shareListener)
                        } else if (1 == g70.b("share_type_qq")) {
                            p60.b(this, shareListener)
                        } else {
                            compressAudio()
                        }
                    } else {
                        if (0 == g70.b("share_type_wechat")) {
                            p60.c(this)
                        } else if (1 == g70.b("share_type_wechat")) {
                            p60.c(this)
                        } else if (2 == g70.b("share_type_wechat")) {
                            p60.d(this)
                        } else {
                            compressAudio()
                        }
                    }
                } else if (1 == g70.b("step2")){
                    rm.b(this,this,this)
                } else {
                    compressAudio()
                }
            } else {
                compressAudio()
            }
        }

    }

    /**
     * initData and compressAudio both read filePath, which is set only here.
     */
    override fun initView() {

        filePath = intent.getStringExtra("type")
        intent.getStringExtra("mark")
        //压缩之前文件总大小
        fileSize = File(filePath).length()
        //文件压缩前大小（M）
        val strBeforeSize = Formatter.formatFileSize(this, fileSize)
        // The after label is only fileSize × compressRatio (0.5), so an 8,000,000-byte file shows
        // 4,000,000 bytes whatever bitrate or format is chosen later.
        binding.beforZip.text = strBeforeSize
        //文件压缩后大小（M）
        binding.afterZip.text = Formatter.formatFileSize(this, (fileSize * compressRatio).toLong())

        //wx面板回调
        LiveDataBus.getLiveData<String>("WX_CODE_SHARE").observeSticky(this,
            Observer {
                // Each "WX_CODE_SHARE" value raises "share_type" by one and compresses; if g70.b
                // returns null, the !! throws NullPointerException.
                val type = g70.b("share_type")!!
                g70.e(type + 1, "share_type")

                compressAudio()
            })


        val showAdvert: Boolean = g70.a("showAdvert", false) != false
        val isShowVipDialog =
            !g70.c("USER_STATES", "USER_STATES_NOTLOGIN").equals("USER_STATES_VIP", false) && showAdvert
        Log.e("isShowVipDialog", isShowVipDialog.toString())
        // The ad view is filled by t4.a only for non-VIP users whose "showAdvert" check came out
        // true.
        if (isShowVipDialog) {
            t4.a(this, this, binding.viewAd)
        }

    }

    /**
     * Sets up the status bar and toolbar, the audio player, the looping background video and the
     * bitrate seek bar listener.
     */
    override fun initData() {

        val decorView: View = window.decorView
        // The assignment after the status bar color replaces these flags, so the final flags are
        // LAYOUT_FULLSCREEN plus LIGHT_STATUS_BAR, without LAYOUT_STABLE.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        //设置状态栏背景颜色
        window.statusBarColor = Color.TRANSPARENT
        //设置状态栏字体颜色
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

        //Toolbar
        setupToolbar(binding.toolbar, "音频压缩")


        //初始化音频播放
        try {
            // The player is built only once. On later calls it is just resumed if it is paused. A
            // failure in setDataSource or prepare is caught, logged, and the player is released.
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
                mediaPlayer!!.setDataSource(filePath)
                mediaPlayer!!.prepare()
                // The progress bar works in milliseconds: progress is currentPosition, max is the
                // duration, and ProgressSeekListener passes the bar's progress straight to seekTo.
                binding.prossBar.progress = mediaPlayer!!.currentPosition

                // timeFormat prints mm:ss in UTC, so 754,000 ms gives "12:34"; hours are dropped,
                // so 3,725,000 ms (1 h 2 min 5 s) gives "02:05".
                binding.prossBar.max = mediaPlayer!!.duration

                //设置结束时间
                binding.endTime.text = timeFormat.format(mediaPlayer!!.duration)

                // Posted only after setDataSource and prepare succeed; the first run shows "00:00"
                // and then repeats every 500 ms.
                handler.post(progressUpdater)
                //开始播放
                mediaPlayer!!.start()
            } else {                                //未在播放时继续播放
                if (!mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.start()
                }
            }
            //播放结束监听
            mediaPlayer!!.setOnCompletionListener(y3(this, 1))
        } catch (e: Exception) {
            e.printStackTrace()
            mediaPlayer?.release()
            mediaPlayer = null
        }

        //初始化视频播放的页面
        val uri = Uri.parse("android.resource://$packageName/raw/${R.raw.audio_101}")
        // The raw resource is addressed by its integer id in an android.resource URI.
        binding.videoView.setVideoURI(uri)
        binding.videoView.start()
        binding.videoView.setOnPreparedListener(e4())

        //拖动条事件监听
        binding.prossStep.setOnSeekBarChangeListener(f4(this))
    }


    /**
     * Listens on prossBar, the playback bar, not on the bitrate bar; onProgressChanged is empty,
     * so dragging moves the audio only when the finger lifts.
     */
    class ProgressSeekListener(private val activity: AudioZipActivity) :
        SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            activity.mediaPlayer!!.seekTo(seekBar.progress)
        }
    }

    //每0.5秒进行设置进度条
    private val progressUpdater: Runnable = object : Runnable {
        // setOnSeekBarChangeListener replaces any earlier listener, so one ProgressSeekListener is
        // attached at a time.
        override fun run() {
            binding.startTime.text = timeFormat.format(mediaPlayer!!.currentPosition)
            binding.prossBar.progress = mediaPlayer!!.currentPosition
            binding.prossBar.setOnSeekBarChangeListener(ProgressSeekListener(this@AudioZipActivity))
            // Reposts itself; only onDestroy removes it, so it keeps reading currentPosition while
            // playback is paused.
            handler.postDelayed(this, 500) // 0.5秒更新一次
        }
    }

    // 确认压缩
    fun compressAudio() {
        // Inserts a MediaStore row for the output, builds the FFmpeg argument list from
        // targetFormat and the prossStep bitrate, runs it, and reports progress through the
        // loading text.
        showLoading("音频正在处理...")
        //声音格式: the format chosen in the dialog, so the file's extension matches its content
        val outfmt = targetFormat
        //前缀区分
        val prefix = "音频压缩"
        //日期时间部分
        val current = System.currentTimeMillis()
        // The display name is timestamp, prefix, then "." plus targetFormat, e.g.
        // "<yyyyMMdd_HHmmss>音频压缩.flac" for flac.
        val time = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date(current))
        //输出声音名称
        val oOfilename = "${time}${prefix}.${outfmt}"
        //内容提供者信息，用于分离存储
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, oOfilename);
        // The MIME type is looked up from the extension and falls back to "audio/mp3" when the
        // lookup returns null.
        values.put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(outfmt) ?: "audio/mp3")
        //指定保存的路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 the row is placed by RELATIVE_PATH; older versions need an absolute
            // DATA path instead, with jg.b called on the folder first.
            values.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                "Music/Compression"
            )
        } else {
            jg.b("/storage/emulated/0/Music/Compression")
            val oOfile = (File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC),
                w.g("/Compression/", oOfilename)
            ))
            values.put(MediaStore.MediaColumns.DATA, oOfile.absolutePath)
        }
        //获取保存后的绝对路径
        val uri: Uri? =
            contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the row cannot be created; fg.a's result as a string is both
        // the FFmpeg output argument and the path given to z60 when the command finishes.
        val outPath: String = fg.a(this, uri).toString()

        Log.i("=====","mProgress："+ binding.prossStep.progress)

        //处理用到参数
        //输入路径
        val inPath = filePath!!
        // The bitrate is the prossStep value in kbit/s, e.g. progress 128 gives "-b:a 128k".
        val mProgress = binding.prossStep.progress.toString() + "k"
        //获取输入声音格式
        val inPathFmt = jg.f(filePath!!)!!
        //输出音质（比特率）

        val outBitrate = mProgress
        //输出格式
        val outFmt = targetFormat

        // Example for aac input, mp3 output, progress 96: "-i <in> -b:a 96k -f mp3 -acodec
        // libmp3lame -preset superfast <out>".
        val commands = RxFFmpegCommandList()
        //输入音频路径
        commands.add("-i");
        commands.add(inPath)
        //输出音频比特率
        commands.add("-b:a");
        commands.add(outBitrate);

        //转换格式
        if (outFmt == "amr") {
            //转AMR的正确姿势：设置压缩编码器、采样率和声道
            commands.add("-acodec");
            // The amr branch adds codec, rate and channel settings and no -f option.
            commands.add("amr_nb");
            //ar 原版AMR采样率是8khz
            commands.add("-ar");
            commands.add("8000");
            //ac 原版AMR声道数是1声道
            commands.add("-ac");
            commands.add("1");
        } else {
            //指定封装格式
            if (outFmt == "mp3" || outFmt == "wav" || outFmt == "flac") {
                // Only mp3, wav and flac get an explicit -f; other formats such as m4a get none.
                commands.add("-f");
                commands.add(outFmt);
            }
//处理aac为mp3
            if (inPathFmt == "aac" && outFmt == "mp3") {
                commands.add("-acodec");
                commands.add("libmp3lame");
            }

//处理aac为m4a
            if (inPathFmt == "aac" && outFmt == "m4a") {
                // Only aac input going to m4a gets libfdk_aac; other inputs to m4a get just the
                // bitrate.
                commands.add("-c:a");
                commands.add("libfdk_aac");
            }
        }
        // -preset 参数用来调节编码速度和质量的平衡。有ultrafast、superfast、veryfast、faster、fast、medium、slow、slower、veryslow、placebo这10个选项，从快到慢。
        commands.add("-preset");
        // Appended for every format, the amr branch included.
        commands.add("superfast");
        //输出文件路径
        commands.add(outPath)

        val list = commands.build()
        RxFFmpegInvoke.getInstance().runCommandRxJava(list).subscribe(
            FfmpegProgressListener(
                "AUDIO_TAG_ZIP", object : lf.a {
                    override fun onProgress(progress: Int) {
                        // Each update replaces the loading text, e.g. 42 gives "音频正在处理中...42%".
                        val message = "音频正在处理中..." + progress + "%"
                        showLoading(message)
                    }

                    override fun onFinish() {
                        z60(
                            this@AudioZipActivity,
                            outPath,
                            g4(this@AudioZipActivity, outPath)
                        )
                    }

                    override fun onCancel() {
                        // Cancel and a() both only dismiss the loading view.
                        dismissLoading()
                    }

                    override fun a() {
                        dismissLoading()
                    }

                }
            )
        )
    }

    /**
     * Tencent IUiListener given to the p60 share calls and to Tencent.onActivityResultData; only
     * onComplete changes state, the other callbacks just log.
     */
    private val shareListener = object : IUiListener {
        override fun onComplete(response: Any) {
            Log.d("====444onComplete","onComplete")
            val type=g70.b("share_type_qq")!!
            // Raises "share_type_qq" by one before compressing; a null read throws at the !!.
            g70.e(type+1,"share_type_qq")

            compressAudio()
        }

        override fun onError(ld: UiError) {
            x.j(StringBuilder("-----").append(ld.errorDetail).append("-----").append(ld.errorCode), ld.errorMessage, "===44onError")
        }

        override fun onCancel() {
            Log.d("====44onCancel","onCancel")
        }

        override fun onWarning(code: Int) {
            Log.d("====444onWarning","-19")
        }
    }
    /**
     * fileName is used as-is as the output extension and in the format branches, so choosing "amr"
     * selects the amr codec settings.
     */
    override fun onFormatSelected(formatBean: FormatBean) {
        targetFormat = formatBean.fileName
        binding.tvFormat.text = formatBean.fileName
        formatDialog.dismiss()
    }

    /**
     * On success, compression starts first and then "WATCH_TV_AUDIO_TAG_ZIP" is raised by one; on
     * failure only the message is logged.
     */
    override fun o(isSuccess: Boolean, errorMessage: String?) {
        if (isSuccess) {
            compressAudio()
            val counts=g70.b("WATCH_TV_AUDIO_TAG_ZIP")!!
            Log.i("=======","WATCH_TV_AUDIO_TAG_ZIP："+(counts+1))
            g70.e(counts + 1, "WATCH_TV_AUDIO_TAG_ZIP")
        } else {
            errorMessage?.let { Log.e("===WATCH_TV_AUDIO_TAG_ZIP", it) }
        }
    }

    /**
     * Maps CommentDialog choices onto the same p60 and rm.b calls that initListener uses; in each
     * share method, types 0 and 1 make the same call.
     */
    class ShareDialogListener(private val activity: AudioZipActivity) : CommentDialog.CommentListener {
        override fun onShareWeChat(type: Int) {
            if (type==0){
                p60.a(activity,activity.shareListener)
            }else if (type==1){
                p60.a(activity,activity.shareListener)
            }else if (type==2){
                p60.b(activity,activity.shareListener)
            }
        }

        override fun onWatchAd() {
            rm.b(activity, activity, activity)
        }

        override fun onShareQq(type: Int) {
            if (type==0){
                p60.c(activity)
            }else if (type==1){
                p60.c(activity)
            }else if (type==2){
                p60.d(activity)
            }
        }

        /**
         * Not an override, so it runs only when called directly; it stores "MAX_TIMES" minus one
         * under "AUDIO_TAG_ZIP", e.g. 5 becomes 4.
         */
        fun onVipClick() {
            val counts=g70.b("MAX_TIMES")!!-1
            g70.e(counts, "AUDIO_TAG_ZIP")
        }
    }
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("===","requestCode:"+requestCode)
        Log.i("===","resultCode:"+resultCode)
        // Every activity result is handed to the Tencent SDK with shareListener, so its callbacks
        // can fire after the user returns from the share screen.
        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback before release stops progressUpdater from reading a released or
        // null player afterwards.
        handler.removeCallbacks(progressUpdater)
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    override fun onPause() {
        super.onPause()
        //获取待设置的Drawable对象
        val drawable = resources.getDrawable(R.mipmap.ic_play_blue)
        //调用setBounds 方法，需要四个参数，按顺序：向左偏移,向上偏移，图标宽度，图标高度
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // Only the player and the background video are paused here; the play button keeps whatever
        // background it had.
        mediaPlayer?.pause()

        binding.videoView.pause()
    }

}
