/*
 * Lists the device's videos for multi-selection and packages the chosen ones into a compressed
 * file. initData loads the videos through MediaRepository and binds a VideoMultipleAdapter. The
 * selection lives in each MediaInfo's select flag, and getSelectedVideos reads it back. Three
 * paths open showZipDialog: the "WX_CODE_SHARE" bus event, a successful rm.b callback in o, and
 * any caller of the public method. The dialog's confirmation submits a uf0 job to a single-thread
 * executor. Tencent activity results go to the shared QqShareListener.
 */
package com.bellabex.compression.ui.video

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.m9
import com.tencent.tauth.Tencent
import com.huawei.hms.videoeditor.ui.support.rm
import com.huawei.hms.videoeditor.ui.support.sc
import com.huawei.hms.videoeditor.ui.support.MediaRepository
import com.huawei.hms.videoeditor.ui.support.uf0
import com.huawei.hms.videoeditor.ui.support.vf0
import com.huawei.hms.videoeditor.ui.support.VideoListRefresher
import com.bellabex.compression.R
import com.bellabex.compression.adapter.VideoMultipleAdapter
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ActivityVideoMultipleList02Binding
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.ReNameZipDialog
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class VideoMultipleListActivity : BaseActivityKt<ActivityVideoMultipleList02Binding>(), rm.b {
    
    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var adapter: VideoMultipleAdapter
    var isLoading: Boolean = false
    /**
     * Single-threaded, so compression jobs run one at a time in the order they were submitted. It
     * is created in initView, so showZipDialog must not run before that.
     */
    lateinit var executor: ExecutorService
    
    @JvmField
    val videoList = ArrayList<MediaInfo>()
    @JvmField
    val zipNames = ArrayList<String>()

    /**
     * Whether the select-all toggle last selected everything.
     */
    @JvmField
    var isAllSelected = false
    /**
     * One instance per activity, handed both to the p60 share calls and to Tencent.onActivityResultData in
     * onActivityResult, so share results reach the same QqShareListener.
     */
    val shareListener = QqShareListener(this)

    override fun initListener() {
        binding.imSelect.setOnClickListener(m9(this, 16))
        binding.btnSave.setOnClickListener(sc(this, 22))
    }

    override fun initView()
    {
        // 设置亮色状态栏
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        
        setupToolbar(binding.toolbar, "视频选择")
        executor = Executors.newSingleThreadExecutor()

        // Each value received from the bus adds one to the stored "share_type" count before the
        // zip dialog opens. The !! throws if that count was never stored.
        LiveDataBus.getLiveData("WX_CODE_SHARE")
            .observeSticky(this, Observer { key ->
                g70.e(g70.b("share_type")!! + 1, "share_type")
                showZipDialog() })
    }

    override fun initData() {
        showLoading(getString(R.string.mtScan))
        MediaRepository.loadVideos(this, VideoListRefresher(this))

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        GridLayoutManager(this, 3)
        binding.mImageRecyclerView.layoutManager = layoutManager
        (binding.mImageRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        adapter = VideoMultipleAdapter()
        binding.mImageRecyclerView.adapter = adapter

        adapter.setOnItemClickListener(vf0(this))
    }

    /**
     * Returns a new list in videoList order. The list is empty when nothing is selected, and the
     * result is not tied to the source list.
     */
    fun getSelectedVideos(): ArrayList<MediaInfo> {
        val selectedVideos = ArrayList<MediaInfo>()
        for (msg in videoList) {
            if (msg.select) {
                selectedVideos.add(msg)
            }
        }
        return selectedVideos
    }

    fun showZipDialog() {
        ReNameZipDialog(this, zipNames, object : ReNameZipDialog.ZipRenameCallback {
            override fun onConfirm(workDir: String?, videoOperate: String?, cameraName: String?, zipName: String?) {
                // These bare !! expressions throw before the loading view appears or any job is
                // queued if the dialog passes null for any of the three values. videoOperate may
                // still be null.
                workDir!!
                cameraName!!
                zipName!!
                showLoading("压缩处理中")
                executor.submit(uf0(this@VideoMultipleListActivity, cameraName, workDir, videoOperate, zipName))
            }
        }).showWithHint("文件压缩")
    }

    /**
     * This is the rm.b callback. On success it reopens the zip dialog and adds one to the
     * "WATCH_TV_FILE_VIDEO_ZIP" count. On failure it only logs a message, and only when one is
     * given.
     */
    override fun o(isSuccess: Boolean, message: String?) {
        if (isSuccess) {
            showZipDialog()
            val videoZip = g70.b("WATCH_TV_FILE_VIDEO_ZIP")!! + 1
            Log.i("=======", "WATCH_TV_FILE_VIDEO_ZIP："+videoZip)
            g70.e(videoZip, "WATCH_TV_FILE_VIDEO_ZIP")
        } else {
            message?.let { Log.e("===WATCH_TV_FILE_VIDEO_ZIP", it) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("===", "requestCode:" + requestCode)
        Log.i("===", "resultCode:" + resultCode)
        //qq互联传值
        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener)
    }

}
