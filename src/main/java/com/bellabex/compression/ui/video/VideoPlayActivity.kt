/*
 * Plays one video and offers delete, share and rename actions on it. The file path comes in
 * through the "type" extra, which Navigator.start sets and initView reads. Cancelling the confirm
 * dialog hands the path to jg.d and jg.o and closes the screen. Renaming inserts a MediaStore
 * video row named after the user's input, moves the file to the path taken from that row, and then
 * tracks the new path. Both actions post a sticky "REFRESH_VIDEO_LIST" event so the list screens
 * can reload.
 */
package com.bellabex.compression.ui.video

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import cn.jzvd.Jzvd
import com.huawei.hms.videoeditor.ui.support.fg
import com.huawei.hms.videoeditor.ui.support.jg
import com.huawei.hms.videoeditor.ui.support.pd0
import com.huawei.hms.videoeditor.ui.support.sc
import com.huawei.hms.videoeditor.ui.support.ViewClickDispatcher
import com.huawei.hms.videoeditor.ui.support.v8
import com.huawei.hms.videoeditor.ui.support.z60
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.databinding.ActivityVideoPlayBinding
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.tools.view.HintDialog
import com.bellabex.compression.tools.view.ReNameDialog
import java.io.File

class VideoPlayActivity : BaseActivityKt<ActivityVideoPlayBinding>(), ConfirmDialog.DialogListener,
    ReNameDialog.OnRenameListener {

    companion object {
        const val DEFAULT_ID = 0
    }

    object Navigator {
        @JvmStatic
        fun start(context: Context, videoPath: String?) {
            val intent = Intent(context, VideoPlayActivity::class.java)
            Bundle().apply {
                putString("type", videoPath)
                intent.putExtras(this)
            }
            context.startActivity(intent)
        }
    }

    @JvmField
    var videoPath: String? = null

    /**
     * Each dialog is built on first use with this activity as its listener. None is created until
     * an action needs it.
     */
    val confirmDialog by lazy { ConfirmDialog(this, this) }
    val renameDialog by lazy { ReNameDialog(this, this) }
    val hintDialog by lazy { HintDialog(this) }

    override fun initListener() {
        binding.viewDelete.setOnClickListener(sc(this, 23))
        binding.viewShare.setOnClickListener(ViewClickDispatcher(this, 24))
        binding.viewReName.setOnClickListener(v8(this, 17))
    }

    override fun initView() {
        // 设置亮色状态栏
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

        videoPath = intent.getStringExtra("type")
        // 设置视频
        binding.viewVideos.setUp(videoPath, "")
        binding.viewVideos.progressBar.visibility = View.GONE
        binding.viewVideos.startVideo()
    }

    override fun initData() {
        setupToolbar(binding.toolbar, getString(R.string.detail))
    }

    /**
     * The confirm dialog's cancel path drives this action, and the !! throws if no path was passed
     * in. The sticky refresh event is posted before finish, so a list screen observing later still
     * receives it.
     */
    override fun onCancel() {
        jg.d(videoPath)
        jg.o(this, videoPath!!)
        // 发送广播通知刷新
        LiveDataBus.getLiveData("REFRESH_VIDEO_LIST")
            .postStickyValue("REFRESH_VIDEO_LIST")
        finish()
    }

    override fun onConfirm() {

    }

    override fun onRename(name: String) {
        // The new name is the user's text, a dot, and jg.f of the current path. For example, if
        // jg.f yields "mp4", the input "clip" becomes "clip.mp4".
        val fileName = name + "." + jg.f(videoPath!!)
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "video/*")

            // From Android 10 the row is placed by relative path under DCIM/Compression. Older
            // versions need an absolute DATA path under the public DCIM folder, and jg.b is called
            // on that directory first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Compression")
            } else {
                jg.b("/storage/emulated/0/DCIM/Compression")
                put(
                    MediaStore.MediaColumns.DATA, File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                        "/Compression/$fileName"
                    ).absolutePath
                )
            }
        }

        // The Uri of the inserted row is passed to fg.a, and the string form of the result becomes
        // the target path for the move.
        val newFilePath = fg.a(
            this, contentResolver.insert(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values
            )
        ).toString()

        // The old path is still handed to jg.d and jg.o after the move. Only then does videoPath
        // switch, so a later rename or delete acts on the new file.
        File(videoPath).renameTo(File(newFilePath))
        jg.d(videoPath)
        jg.o(this, videoPath!!)

        videoPath = newFilePath
        z60(this, newFilePath, pd0(3))
        hintDialog.showMessage(getString(R.string.rename_success))
        LiveDataBus.getLiveData("REFRESH_VIDEO_LIST")
            .postStickyValue("REFRESH_VIDEO_LIST")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player instance, so playback does not continue after the screen is gone.
        Jzvd.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback whenever the screen leaves the foreground.
        binding.viewVideos?.let { it.mediaInterface.pause() }
    }
}
