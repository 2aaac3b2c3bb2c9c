/*
 * Scans the media store in the background for office and web documents and lists them for
 * multi-select. Chosen paths are zipped through a rename dialog, whose confirm step submits a
 * CompressTask to a single-thread executor. Three events reopen that dialog: a "WX_CODE_SHARE" bus
 * message, a successful call to the rm.b callback o, and ShareListener.onComplete. Each of them
 * writes back a g70 counter raised by one. initView must run before any confirm, because it
 * creates the executor that onConfirm uses.
 */
package com.bellabex.compression.ui.files

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.huawei.hms.videoeditor.ui.support.sc as ActionClickListener
import com.huawei.hms.videoeditor.ui.support.CompressTask
import com.huawei.hms.videoeditor.ui.support.ItemClickListener
import com.huawei.hms.videoeditor.ui.support.MediaRepository
import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.rm
import com.huawei.hms.videoeditor.ui.support.ScanCallback
import com.huawei.hms.videoeditor.ui.support.ViewClickDispatcher
import com.bellabex.compression.R
import com.bellabex.compression.adapter.FileMultipleAdapter
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ActivityAudioMultipleListBinding
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.ReNameZipDialog
import com.tencent.tauth.Tencent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Lists scanned documents for multi-select and zips the chosen files. It implements rm.b (reward ad)
 * so that a finished reward ad reopens the rename dialog.
 */
class FilesMultipleListActivity : BaseActivityKt<ActivityAudioMultipleListBinding>(),
    rm.b {

    companion object {
        @JvmField
        val REQUEST_NONE = 0
    }

    /**
     * Assigned only in initData; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: FileMultipleAdapter

    @JvmField
    var selectMode: Boolean = false
    /**
     * With a single thread, compress tasks from repeated confirms run one at a time, in the order
     * they were submitted.
     */
    lateinit var executor: ExecutorService

    //所有资源文件
    @JvmField
    val mediaList = ArrayList<MediaInfo>()
    @JvmField
    val filePaths = ArrayList<String>()

    /**
     * Built with this activity, which its onComplete uses to reopen the rename dialog; the same
     * instance goes to ShareHelper and to Tencent.onActivityResultData.
     */
    val shareListener = ShareListener(this)

    override fun initListener() {
        binding.imSelect.setOnClickListener( ActionClickListener(this, 12))
        binding.btnSave.setOnClickListener(ViewClickDispatcher(this, 12))
    }

    override fun initView() {
        // 设置状态栏颜色和样式
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // 设置 Toolbar
        setupToolbar(binding.toolbar, "文件选择")
        // 初始化线程池
        executor = Executors.newSingleThreadExecutor()

        // 处理分享结果
        val data = LiveDataBus.with("WX_CODE_SHARE")
        data.observeSticky(this, Observer {
            // 分享
            val share = g70.b("share_type")!!.plus(1)
            g70.e(share, "share_type")
            showRenameZipDialog()

        })
    }

    override fun initData() {
        showLoading(getString(R.string.mtScan))
        val scanCallback = ScanCallback(this@FilesMultipleListActivity)
        // 取消上一次扫描，在后台重新扫描文档文件
        MediaRepository.job?.cancel(null)
        // Matches rows whose _data path ends in one of the listed document extensions.
        val selection =
            "(_data LIKE '%.xls' or _data LIKE '%.docx' or _data LIKE '%.doc' or _data LIKE '%.xlsx' or _data LIKE '%.xls' or _data LIKE '%.pdf' or _data LIKE '%.ppt' or _data LIKE '%.html')"
        MediaRepository.job = GlobalScope.launch {
            MediaRepository.scanFiles(this@FilesMultipleListActivity, selection, scanCallback)
        }

        // 设置 RecyclerView 布局管理
        binding.mImageRecyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        // The cast fails if the item animator is not a SimpleItemAnimator; with change animations
        // off, a rebound item is redrawn in place without a cross-fade.
        binding.mImageRecyclerView.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        adapter = FileMultipleAdapter().apply {
            // 设置点击监听器
            setOnItemClickListener(ItemClickListener(this@FilesMultipleListActivity))
        }
        binding.mImageRecyclerView.adapter = adapter
    }

    /**
     * 获取选中的项
     */
    fun getSelectedItems(): ArrayList<MediaInfo> {
        // A fresh list is built on each call and is empty when nothing is selected.
        val selectedItems = ArrayList<MediaInfo>()
        for (i in mediaList.indices) {
            if (mediaList[i].select) {
                selectedItems.add(mediaList[i])
            }
        }
        return selectedItems
    }


    fun showRenameZipDialog() {
        // Each call builds a new dialog instance over filePaths.
        val dialog = ReNameZipDialog(this, filePaths, object : ReNameZipDialog.ZipRenameCallback {
            override fun onConfirm(
                newName: String?,
                password: String?,
                originPath: String?,
                item: String?
            ) {
                // newName, originPath and item must be non-null, or !! throws before loading is
                // shown; password may stay null and is passed on as is. Loading is shown first,
                // then the task is queued so the zip work runs on the executor thread.
                val name = newName!!
                val path = originPath!!
                val target = item!!
                showLoading("压缩处理中")
                executor.submit(
                    CompressTask(
                        path,
                        name,
                        password,
                        target,
                        this@FilesMultipleListActivity,
                        1
                    )
                )
            }
        })

        dialog.showWithHint("文件压缩")
    }

    //广告播放完成之后的回调
    override fun o(success: Boolean, message: String?) {
        if (success) {
            showRenameZipDialog()
            // For example, a stored 2 is logged as 3 and written back as 3; the dialog has already
            // been opened above.
            val watchTvFilesZip =
                g70.b("WATCH_TV_FILES_ZIP")!!
            Log.i("=======", "WATCH_TV_FILES_ZIP：" + ((watchTvFilesZip + 1)))
            g70.e(
                (watchTvFilesZip + 1),
                "WATCH_TV_FILES_ZIP"
            )
        } else {
            // On failure the dialog is not reopened; only a non-null message is logged.
            message?.let { Log.e("===WATCH_TV_FILES_ZIP", it) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("===", "requestCode:" + requestCode)
        Log.i("===", "resultCode:" + resultCode)
        // Forwards the result so the QQ SDK can report the share outcome to shareListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener)
    }

}
