/*
 * Plays the video named by the "INTENT_VIDEO_PATH" MediaInfo extra beside a second MediaPlayer for
 * an added track, and exports a copy whose sound mixes the video's own audio with that track
 * through an FFmpeg command. The two volume fields are shared: onVolumeChanged sets them on the
 * live players and exportVideoWithAudio bakes them into the filter. An export starts from four
 * places: a "WX_CODE_SHARE" bus value, a completed QQ share, a successful o callback, and the save
 * button's listener. initData dereferences mediaInfo with !!, so initView must have read the extra
 * first.
 */
package com.bellabex.compression.ui.video

import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.huawei.hms.videoeditor.ui.support.eu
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
import com.huawei.hms.videoeditor.ui.support.sc
import com.huawei.hms.videoeditor.ui.support.t4
import com.huawei.hms.videoeditor.ui.support.ViewClickDispatcher
import com.huawei.hms.videoeditor.ui.support.te0
import com.huawei.hms.videoeditor.ui.support.PreparedPlayerListener
import com.huawei.hms.videoeditor.ui.support.v8
import com.huawei.hms.videoeditor.ui.support.gf0 as ve0
import com.huawei.hms.videoeditor.ui.support.x
import com.huawei.hms.videoeditor.ui.support.y3
import com.huawei.hms.videoeditor.ui.support.z60
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ActivityVideoAddAudioBinding
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.CommentDialog
import com.bellabex.compression.tools.view.HintDialog
import com.bellabex.compression.tools.view.VideoVoiceDialog
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke

/**
 *    Desc:   视频添加音乐
 */
class VideoAddAudioActivity :BaseActivityKt<ActivityVideoAddAudioBinding>(), VideoVoiceDialog.VolumeCallback,
    rm.b {
    //视频的音频
    @JvmField
    var originalAudioPlayer: MediaPlayer? = null

    //添加的音频
    @JvmField
    var addedAudioPlayer: MediaPlayer? = null

    /**
     * Stays null if the extra is missing, and then every mediaInfo!! below throws.
     */
    var mediaInfo: MediaInfo? = null

    var isPlaying = false

    /**
     * Written in onPause and used by onRestart to seek back; starts at 0, the start of the video.
     */
    var savedPosition = 0

    /**
     * Replaced on each export, so it only ever names the latest output file.
     */
    var outputPath = ""

    /**
     * Becomes the second -i input of the FFmpeg command, so its audio stream is [1:a] in the mix
     * filter.
     */
    @JvmField
    var addedAudioPath = ""

    /**
     * Set when a track has just been chosen; the player loads it before playing next.
     */
    @JvmField
    var isAudioAdded = false

    /**
     * Used both as this player's volume and as the FFmpeg volume multiplier for [0:a]; 1.0 leaves
     * the level unchanged.
     */
    @JvmField
    var videoVolume = 1.0f
    /**
     * The same value for the added track: its player volume and the multiplier for [1:a].
     */
    @JvmField
    var addedVolume = 1.0f


    /**
     * Lazy, so the dialog is built on first use; the activity is passed as both arguments and
     * implements VideoVoiceDialog.VolumeCallback.
     */
    val voiceDialog: VideoVoiceDialog by lazy {
        VideoVoiceDialog(this, this)
    }
    val hintDialog  by lazy {
        HintDialog(this)
    }

    override fun initView() {
        //获取Intent传递的参数
        mediaInfo = intent.getParcelableExtra("INTENT_VIDEO_PATH")

        //设置透明状态栏、深色状态栏图标
        var decorView = window.decorView
        var option =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
        decorView = window.decorView
        // This assignment replaces the earlier flags rather than adding to them; the light status
        // bar flag asks for dark icons over the transparent bar.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

        // Each value on this key passes g70.b("share_type") plus one to g70.e under the same key,
        // then starts an export; the !! throws if g70.b returns null.
        LiveDataBus.getLiveData("WX_CODE_SHARE").observeSticky(this, Observer {
            val shareType = g70.b("share_type")!!;
            g70.e(shareType + 1, "share_type")
            this.exportVideoWithAudio()
        })

        //是否显示广告
        var isShowVipDialog = g70.a("showAdvert", false) != false
        // Case-sensitive match: with "showAdvert" true and a state of "USER_STATES_VIP",
        // isShowVipDialog ends false and binding.viewAd is not passed to t4.a.
        if (g70.c(
                    "USER_STATES",
                    "USER_STATES_NOTLOGIN"
                ).equals("USER_STATES_VIP", false)
        ) {
            isShowVipDialog = false
        }
        Log.e("isShowVipDialog", isShowVipDialog.toString())
        if (isShowVipDialog) {

            //展示广告横幅
            t4.a(this, this, binding.viewAd)
        }
    }

    override fun initData() {
        setupToolbar(binding.toolbar, getString(R.string.add_audio_title))
        // Created here, so onPause, onDestroy and onVolumeChanged, which all use
        // addedAudioPlayer!!, need initData to have run.
        addedAudioPlayer = MediaPlayer()
        //设置视频播放器
        binding.videoPlayer.apply {
            this.setVideoPath(mediaInfo!!.path)//设置播放路径
            this.start()
        }

        //此处尝试读取视频
        try {
            // The retriever only tests that the file can be opened; if setDataSource throws, the
            // not_sup hint is shown while the playback started above carries on.
            val retriever = MediaMetadataRetriever().apply {
                this.setDataSource(mediaInfo!!.path)
            }
            retriever.release()

        } catch (e: Exception) {
            hintDialog.showMessage(getString(R.string.not_sup))
        }
        binding.videoPlayer.setOnPreparedListener(PreparedPlayerListener(this))
        binding.videoPlayer.setOnCompletionListener(y3(this, 2))
        LiveDataBus.getLiveData("INTENT_AUDIO")
            .observe(this, eu(this, 4))


    }

    override fun initListener() {
        binding.imPlayVideo.setOnClickListener(te0(this, 0))
        binding.imRePlayVideo.setOnClickListener(
            sc(
                this,
                20
            )
        )


        binding.imAddAudio.setOnClickListener(ViewClickDispatcher(this, 20))
        binding.imAudioSet.setOnClickListener(v8(this, 15))
        binding.saveVideoAddAuido.setOnClickListener(te0(this, 1))
    }

    /**
     * Example: with videoVolume 0.5 and addedVolume 1.0 the filter reads
     * "[0:a]volume=0.5[aud1];[1:a]volume=1.0[aud2];[aud1][aud2]amix=inputs=2:duration=first[aud3]",
     * and duration=first makes the mix as long as the video's own audio.
     */
    fun exportVideoWithAudio() {
        showLoading(getString(R.string.audio_pross_1))
        // A new output path is made for each export, kept in the field and copied into a local
        // so that onFinish hands on this export's file.
        outputPath = fg.a(
            this,
            jg.k(this, ".mp4", "配音")
        ).toString()

        // The fields are copied at this point, so volume changes made while FFmpeg runs do not
        // alter this export.
        val videoPath = mediaInfo!!.path
        val musicPath = addedAudioPath
        val videoVolume = videoVolume
        val musicVolume = addedVolume
        val outputPath = outputPath
        val audioMix =
            "[0:a]volume=$videoVolume[aud1];[1:a]volume=$musicVolume[aud2];[aud1][aud2]amix=inputs=2:duration=first[aud3]"

        val cmdlist = RxFFmpegCommandList()
        cmdlist.append("-i")
        cmdlist.append(videoPath)
        cmdlist.append("-i")
        cmdlist.append(musicPath)
        cmdlist.append("-filter_complex")
        cmdlist.append(audioMix)
        // Only mapped streams reach the output: the mixed [aud3], downmixed to two channels by -ac
        // 2, and the first video stream of input 0, copied without re-encoding by -c:v copy.
        cmdlist.append("-map")
        cmdlist.append("[aud3]")
        cmdlist.append("-ac")
        cmdlist.append("2")
        cmdlist.append("-c:v")
        cmdlist.append("copy")
        cmdlist.append("-map")
        cmdlist.append("0:v:0")
        cmdlist.append(outputPath)

        val commands = cmdlist.build();
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(FfmpegProgressListener("TIMES_AUDIO_ADD",
            object : lf.a {
                override fun onCancel() {
                    dismissLoading()
                }

                // Clears the loading view and shows the run_error message.
                override fun a() {
                    dismissLoading()
                    hintDialog.showMessage(getString(R.string.run_error))
                }

                override fun onFinish() {
                    // This reads the local copy, which holds the same path the command was built with.
                    z60(this@VideoAddAudioActivity, outputPath, ve0(this@VideoAddAudioActivity, 0))
                }

                // Example: progress 42 gives the audio_pross text followed by "42%".
                override fun onProgress(progress: Int) {
                    showLoading(getString(R.string.audio_pross) + progress.toString() + "%")
                }
            }))
    }

    /**
     * 更新音量值的回调
     * @param videoVolume 视频原始音频的音量值
     * @param musicVolume 外加音乐的音量值
     */
    override  fun onVolumeChanged(videoVolume: Float, musicVolume: Float) {
        // Stored for the next export and applied to both players at once; originalAudioPlayer!!
        // throws if that player is still null.
        addedVolume = musicVolume
        this@VideoAddAudioActivity.videoVolume = videoVolume
        addedAudioPlayer!!.setVolume(musicVolume, musicVolume)
        originalAudioPlayer!!.setVolume(videoVolume, videoVolume)
    }



    /**
     * On success the export starts first, then g70.b("WATCH_TV_TIMES_AUDIO_ADD") plus one goes to
     * g70.e under the same key; on failure only the message is logged.
     */
    override fun o(success: Boolean, msg: String?) {
        if (success) {
            exportVideoWithAudio()
            val watch_Times = g70.b("WATCH_TV_TIMES_AUDIO_ADD")!!;
            Log.i("=======", "WATCH_TV_TIMES_AUDIO_ADD：" + (watch_Times + 1))
            g70.e(watch_Times + 1, "WATCH_TV_TIMES_AUDIO_ADD")
        } else {
            msg?.let { Log.e("===WATCH_TV_TIMES_AUDIO_ADD", it) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("===", "requestCode:" + requestCode)
        Log.i("===", "resultCode:" + resultCode)
        // Hands the result to the Tencent SDK along with shareListener, so a finished QQ share
        // reaches ShareListener.onComplete.
        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener)
    }


    /**
     * 分享结果监听
     */
    val shareListener = ShareListener(this)


    /**
     * 分享结果监听
     */
    class ShareListener(private val activity: VideoAddAudioActivity) : IUiListener {
        // Passes g70.b("share_type_qq") plus one to g70.e under the same key, then starts the
        // export.
        override fun onComplete(response: Any) {
            Log.d("====444onComplete", "onComplete")
            val shareType = g70.b("share_type_qq")!!;
            g70.e(shareType + 1, "share_type_qq")
            activity.exportVideoWithAudio()
        }

        override fun onError(error: UiError) {
            x.j(StringBuilder("-----").append(error.errorDetail).append("-----").append(error.errorCode), error.errorMessage,
                "===44onError")
        }

        override fun onCancel() {
            Log.d("====44onCancel", "onCancel")
        }

        override fun onWarning(code: Int) {
            Log.d("====444onWarning", (-19).toString())
        }
    }
    class CommentDialogCallback(private val activity: VideoAddAudioActivity) : CommentDialog.CommentListener {
        override fun onWatchAd() {
            // The activity is passed in all three places; it implements rm.b and overrides o
            // above.
            rm.b(
                activity, activity,
                activity
            )
        }

        fun onVipClick() {
            val max_times = g70.b("MAX_TIMES")!!;
            g70.e(max_times - 1, "TIMES_AUDIO_ADD")
        }

        override fun onShareQq(index: Int) {
            // Indices 0 and 1 both call p60.a, index 2 calls p60.b, any other index does nothing;
            // each call gets shareListener.
            when (index) {
                0 -> p60.a(activity, activity.shareListener)
                1 -> p60.a(activity, activity.shareListener)
                2 -> p60.b(activity, activity.shareListener)
                else -> {
                }
            }
        }

        override fun onShareWeChat(index: Int) {
            // Same index mapping with p60.c and p60.d, and no listener is passed.
            when (index) {
                0 -> p60.c(activity)
                1 -> p60.c(activity)
                2 -> p60.d(activity)
                else -> {
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
    /**
     * Reset, then release, then null; any later addedAudioPlayer!! would throw.
     */
    override fun onDestroy() {
        super.onDestroy()
        //释放添加的音乐
        addedAudioPlayer!!.reset()
        addedAudioPlayer!!.release();
        addedAudioPlayer = null
    }

    /**
     * Pauses the added track, shows the play icon and keeps the video position for onRestart.
     */
    override fun onPause() {
        super.onPause()
        addedAudioPlayer!!.pause()
        binding.imPlayVideo.setImageResource(R.drawable.im_play)
        savedPosition = binding.videoPlayer.currentPosition
    }

    override fun onRestart() {
        super.onRestart()
        // Reloading the path, then start followed at once by pause, leaves the video loaded but
        // not playing before the seek below.
        binding.videoPlayer.apply {
            this.setVideoPath(mediaInfo!!.path)//设置播放路径
            this.start()
            this.pause()
        }
        binding.imPlayVideo.setImageResource(R.drawable.im_play)
        // onRestart runs only when the activity returns from being stopped, so a pause that never
        // reached onStop skips this restore.
        binding.videoPlayer.seekTo(savedPosition)
    }

}
