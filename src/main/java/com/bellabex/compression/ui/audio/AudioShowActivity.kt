/*
 * Plays one audio file, whose path arrives in the "type" extra, with a seek bar and elapsed and
 * total time labels. It also offers delete, rename and share actions. initView takes a title from
 * the path. initData plays a packaged resource in the video view, prepares a MediaPlayer for the
 * file and starts progressUpdater, which runs again every 500 ms until onDestroy or a setup
 * failure removes it. onCancel and a successful onRename post "REFRESH_AUDIO_LIST" on LiveDataBus.
 * The activity's pause and resume pause and restart the player.
 */
package com.bellabex.compression.ui.audio

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.MediaController
import android.widget.SeekBar
import com.bellabex.compression.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.TimeZone

import com.huawei.hms.videoeditor.ui.support.a4
import com.huawei.hms.videoeditor.ui.support.b4
import com.huawei.hms.videoeditor.ui.support.c4
import com.huawei.hms.videoeditor.ui.support.PlaybackCompletionListener
import com.huawei.hms.videoeditor.ui.support.fg
import com.huawei.hms.videoeditor.ui.support.jg
import com.huawei.hms.videoeditor.ui.support.m9
import com.huawei.hms.videoeditor.ui.support.pd0 as n40
import com.huawei.hms.videoeditor.ui.support.sc
import com.huawei.hms.videoeditor.ui.support.z60
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.databinding.ActivityAudioshowBinding
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.tools.view.HintDialog
import com.bellabex.compression.tools.view.ReNameDialog

class AudioShowActivity : BaseActivityKt<ActivityAudioshowBinding>(), ConfirmDialog.DialogListener,
    ReNameDialog.OnRenameListener {

    /**
     * The player is created only in initData. It is set back to null when setup fails or in
     * onDestroy, and progressUpdater dereferences it with !!.
     */
    var mediaPlayer: MediaPlayer? = null
    var fileName = ""
    val confirmDialog by lazy { ConfirmDialog(this, this) }
    val reNameDialog by lazy { ReNameDialog(this, this) }
    val hintDialog by lazy { HintDialog(this) }
    var filePath: String? = ""
    /**
     * UTC makes a millisecond count format as elapsed time rather than as a local clock time:
     * 83000 ms gives "01:23". Only minutes and seconds are shown, so 3,723,000 ms gives "02:03".
     */
    val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which is the main thread.
     */
    val progressHandler = Handler()
    val progressUpdater: Runnable = object : Runnable {
        override fun run() {
            binding.startTime.text = timeFormat.format(mediaPlayer!!.currentPosition)
            binding.prossBar.progress = mediaPlayer!!.currentPosition

            // The listener is set again on every tick. It seeks only when the touch ends, not
            // while the user drags.
            binding.prossBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    mediaPlayer!!.seekTo(seekBar.progress)
                }
            })
            // This reschedules the same runnable, so the labels refresh about twice a second until
            // the callbacks are removed.
            progressHandler.postDelayed(this, 500)
        }
    }

    override fun initView() {
        // A missing extra becomes the string "null", which gives an empty fileName below.
        val path = intent.getStringExtra("type").toString()
        filePath = path
        val startIndex: Int = path.lastIndexOf("/")
        val endIndex: Int = path.lastIndexOf(".")
        // For example, "/sdcard/Music/song.mp3" gives "song". With no slash, or no dot after the
        // last slash, the title is empty.
        fileName = if (startIndex != -1 && endIndex > startIndex) {
            path.substring(startIndex + 1, endIndex)
        } else {
            ""
        }
    }

    override fun initData() {
        setupToolbar(binding.toolbar, fileName)
        // The video view plays a resource from this package, not filePath. The controller is
        // attached but then hidden.
        val path = "android.resource://" + packageName + "/raw/2131755008"
        val uri = Uri.parse(path)
        binding.videoView.setVideoURI(uri)
        val mediaController = MediaController(this)
        binding.videoView.setMediaController(mediaController)
        mediaController.setVisibility(View.VISIBLE)
        mediaController.setMediaPlayer(binding.videoView)
        mediaController.setVisibility(View.INVISIBLE)
        binding.videoView.start()
        binding.videoView.setOnPreparedListener(c4())

        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
                mediaPlayer!!.setDataSource(filePath)
                // prepare() is synchronous. Setting max to the duration makes a progress value a
                // position in milliseconds that seekTo can use directly.
                mediaPlayer!!.prepare()
                binding.prossBar.progress = mediaPlayer!!.currentPosition
                binding.prossBar.max = mediaPlayer!!.duration
                binding.endTime.text = timeFormat.format(mediaPlayer!!.duration)
                progressHandler.post(progressUpdater)
                mediaPlayer!!.start()
            } else if (!mediaPlayer!!.isPlaying) {
                mediaPlayer!!.start()
            }
            mediaPlayer!!.setOnCompletionListener(PlaybackCompletionListener(this, 0))
        } catch (e: Exception) {
            e.printStackTrace()
            // The updater is removed before the player is released and set to null, so no tick
            // reads a null player.
            progressHandler.removeCallbacks(progressUpdater)
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    override fun initListener() {
        binding.viewDelete.setOnClickListener(a4(this, 0))
        binding.viewReName.setOnClickListener(b4(this, 0))
        binding.viewShare.setOnClickListener(m9(this, 5))
        binding.viewPlays.setOnClickListener(sc(this, 7))
        binding.viewHt.setOnClickListener(a4(this, 1))
        binding.viewKj.setOnClickListener(b4(this, 1))
    }

    override fun onCancel() {
        jg.d(filePath)
        // The !! throws if filePath is null. Both jg calls get the path that this screen was
        // opened with.
        jg.l(this, filePath!!)
        // Any observer of this key is notified, for example so that it can reload the list.
        LiveDataBus.getLiveData("REFRESH_AUDIO_LIST").post("REFRESH_AUDIO_LIST")
        finish()
    }

    override fun onConfirm() {
        // Confirming only closes the dialog. The destructive path is onCancel.
        confirmDialog.dismiss()
    }

    override fun onRename(msg: String) {
        try {
            // The target path comes from fg.a applied to jg.g, which receives the user's text and
            // a dot followed by jg.f of the current path.
            val uniqueName = fg.a(
                this, jg.g(
                    this,
                    ("." + jg.f(filePath!!)),
                    msg
                )
            ).toString()
            // check throws when renameTo returns false. The catch then shows the failure message,
            // and filePath, the title and the dialogs stay unchanged.
            check(File(filePath).renameTo(File(uniqueName)))
            jg.d(filePath)
            jg.l(this, filePath!!)
            // Later actions in this screen use the renamed path.
            filePath = uniqueName
            z60(this, uniqueName, n40())
            hintDialog.showMessage("重命名成功！")
            reNameDialog.dismiss()
            // Unlike the title from initView, this title keeps the part that jg.f returns for the
            // new path after a dot.
            fileName = msg + "." + jg.f(uniqueName)
            setupToolbar(binding.toolbar, fileName)
            LiveDataBus.getLiveData("REFRESH_AUDIO_LIST").post("REFRESH_AUDIO_LIST")
        } catch (e: Exception) {
            hintDialog.showMessage("重命名失败！请重新命名")
        }
    }

    object AudioShowLauncher {
        @JvmStatic
        fun start(context: Context, type: String) {
            val bundle = Bundle()
            val intent = Intent(context, AudioShowActivity::class.java)
            bundle.putString("type", type)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decorView = window.decorView
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callbacks are removed before the player is stopped and released, so a pending tick
        // cannot touch it.
        progressHandler.removeCallbacks(progressUpdater)
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    override fun onPause() {
        super.onPause()
        if (mediaPlayer != null) {
            // Pausing keeps the playback position. onResume restarts playback from there whenever
            // a player exists.
            mediaPlayer!!.pause()
        }
        val drawable = resources.getDrawable(R.mipmap.ic_play_blue)
        drawable.setBounds(
            0, 0,
            drawable.minimumWidth, drawable.minimumHeight
        )
    }

    override fun onResume() {
        super.onResume()
        if (mediaPlayer != null) {
            mediaPlayer!!.start()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
