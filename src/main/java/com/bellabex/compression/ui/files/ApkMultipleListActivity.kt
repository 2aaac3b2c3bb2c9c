/*
 * Lists scanned media entries for files whose path ends in .apk, lets the user tick them, and
 * turns the ticked paths into a rename-and-compress request. initData starts a background scan and
 * wires the adapter, whose row clicks flip each item's select flag. btnSave copies the ticked
 * paths into selectedPaths and passes them through an "APK_ZIP" usage check, which either opens
 * the rename dialog at once or offers sharing, an ad or a VIP path. The rename dialog is also
 * reopened by a "WX_CODE_SHARE" bus event, by a completed QQ share and by a successful o callback.
 * On confirm, the dialog's work goes to the single-thread executor, so it must not run before
 * initView has created it.
 */
package com.bellabex.compression.ui.files

import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.huawei.hms.videoeditor.ui.support.AppUtils
import com.huawei.hms.videoeditor.ui.support.d2
import com.huawei.hms.videoeditor.ui.support.g2
import com.huawei.hms.videoeditor.ui.support.g70
import com.tencent.tauth.UiError
import com.tencent.tauth.IUiListener
import com.huawei.hms.videoeditor.ui.support.MediaRepository
import com.huawei.hms.videoeditor.ui.support.p60
import com.tencent.tauth.Tencent
import com.huawei.hms.videoeditor.ui.support.rm
import com.huawei.hms.videoeditor.ui.support.ScanApkFilesJob
import com.huawei.hms.videoeditor.ui.support.x
import com.bellabex.compression.R
import com.bellabex.compression.adapter.ApkMultipleAdapter
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ActivityAudioMultipleListBinding
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.CommentDialog
import com.bellabex.compression.tools.view.ReNameZipDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ApkMultipleListActivity : BaseActivityKt<ActivityAudioMultipleListBinding>(),
    rm.b {

    // 选中项的路径
    @JvmField
    val selectedPaths = arrayListOf<String>()
    @JvmField
    var isScanning = false
    /**
     * Created in initView; having one thread means submitted tasks run one after another, in
     * submit order.
     */
    lateinit var executor: ExecutorService
    /**
     * Cancelled in onDestroy so a scan still running cannot outlive the screen.
     */
    private var scanJob: Job? = null

    override fun initListener() {

        // If any item is selected, every item is cleared; only when none is selected are all
        // selected. With 2 of 5 ticked, one tap clears all 5 and the next tap ticks all 5.
        binding.imSelect.setOnClickListener {
            val isSelectedAll = videoList.any { it.select }
            if (isSelectedAll) {
                videoList.forEach { it.select = false }
            } else {
                videoList.forEach { it.select = true }
            }
            adapter.notifyDataSetChanged()
        }

        binding.btnSave.setOnClickListener {
            val selectedList = getSelectedItems()
            // An empty selection returns before selectedPaths is touched, so it keeps the paths
            // from the previous press.
            if (selectedList.isEmpty()) {
                Toast.makeText(this, "请先选择要压缩的文件", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Rebuilt from scratch on each press so the rename dialog receives only the current
            // selection.
            selectedPaths.clear()
            selectedPaths.addAll(selectedList.map { it.path })

            checkSharePicType()
        }
    }


    /**
     * Holds the rows whose select flags the select-all button toggles and getSelectedItems
     * filters.
     */
    @JvmField
    val videoList = arrayListOf<MediaInfo>()

    lateinit var adapter: ApkMultipleAdapter

    companion object {
        const val DEFAULT_SELECTION = 0
    }


    override fun initView() {

        // 透明状态栏，内容延伸到状态栏下方，状态栏文字为深色
        val decorView = window.decorView
        decorView.systemUiVisibility = 1280
        window.statusBarColor = 0
        // This assignment replaces the value set two lines above, so only 9216 stays in effect.
        window.decorView.systemUiVisibility = 9216

        binding.toolbar.let {
            setupToolbar(it, "文件选择")
        }

        executor = Executors.newSingleThreadExecutor()


        // Each "WX_CODE_SHARE" event received here adds one to the stored "share_type" count and
        // then opens the rename dialog.
        LiveDataBus.with("WX_CODE_SHARE").observeSticky(this) {
            g70.e(g70.b("share_type")!! + 1, "share_type")
            showRenameDialog()
        }
    }

    override fun initData() {
        showLoading(getString(R.string.mtScan))

        // 在后台协程中扫描 apk 文件，取消上一次未完成的扫描
        val scanCallback = g2(this)
        val repository = MediaRepository.instance
        // MediaRepository.job is shared through the class, so this also cancels a scan launched by
        // an earlier call.
        MediaRepository.job?.cancel(null)
        val selection = Ref.ObjectRef<String>()
        // The filter matches _data values ending in .apk, for example "/sdcard/a.apk" but not
        // "/sdcard/a.apk.bak".
        selection.element = "(_data LIKE '%.apk')"
        val scanTask = ScanApkFilesJob(repository, this, selection, scanCallback)
        // Keeping the job lets the next initData cancel it before starting a new scan.
        scanJob = GlobalScope.launch { scanTask.run() }
        MediaRepository.job = scanJob

        // RecyclerView
        val layoutManager =
            LinearLayoutManager(this).also { it.orientation = LinearLayoutManager.VERTICAL }

        binding.mImageRecyclerView.layoutManager = layoutManager
        (binding.mImageRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        adapter = ApkMultipleAdapter()
        binding.mImageRecyclerView.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)!!
            item.select = !item.select
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops the scan first. Calling shutdown lets an already
        // submitted task finish but rejects new submissions.
        scanJob?.cancel(null)
        if (::executor.isInitialized) executor.shutdown()
        super.onDestroy()
    }

    fun getSelectedItems(): ArrayList<MediaInfo> {
        // Returns a new list holding the same MediaInfo objects, so changing the list does not
        // change videoList.
        return ArrayList(videoList.filter { it.select }) // 选出被选中的
    }

    fun showRenameDialog() {

        ReNameZipDialog(
            context = this, zipListPast = selectedPaths, fileCallback = object : ReNameZipDialog.ZipRenameCallback {
                override fun onConfirm(
                    nameBefore: String?, nameAfter: String?, zipName: String?, savePath: String?
                ) {
                    // These assertions throw if the dialog passes null for any of these three
                    // values; nameAfter is allowed to be null.
                    nameBefore!!
                    zipName!!
                    savePath!!

                    showLoading("压缩处理中")
                    // The loading indicator is shown first, then the task runs on the executor
                    // thread rather than the main thread.
                    executor.submit(
                        d2(
                            zipName, nameBefore, nameAfter, savePath,
                            this@ApkMultipleListActivity, 0
                        )
                    )
                }

            }
        ).showWithHint("文件压缩")
    }

    /**
     * This is the rm.b callback. On success it reopens the rename dialog and raises the
     * "WATCH_TV_APK_ZIP" count, so a stored 2 becomes 3. On failure it only logs, and a null
     * message logs nothing.
     */
    override fun o(success: Boolean, errorMsg: String?) {

        if (success) {
            showRenameDialog()

            val count = g70.b("WATCH_TV_APK_ZIP")!! + 1
            Log.i("=======", "WATCH_TV_APK_ZIP：${count}")

            g70.e(
                count, "WATCH_TV_APK_ZIP"
            )

        } else {
            errorMsg?.let {
                Log.e("===WATCH_TV_APK_ZIP", it)
            }
        }
    }


    /**
     * It is passed to p60.a and p60.b and to the result forwarding below. Only onComplete counts
     * "share_type_qq" and reopens the rename dialog; warnings, errors and cancels only log.
     */
    val shareListener = object : IUiListener {
        override fun onComplete(response: Any) {
            Log.d("====444onComplete", "onComplete")

            g70.e(
                g70.b("share_type_qq")!! + 1, "share_type_qq"
            )
            showRenameDialog()  //显示文件重命名Dialog
        }

        override fun onWarning(code: Int) {
            Log.d("====444onWarning", (-19).toString())
        }

        override fun onError(error: UiError) {
            x.j(
                StringBuilder("-----").append(error.errorDetail).append("-----").append(error.errorCode),
                error.errorMessage, "===44onError"
            )
        }

        override fun onCancel() {
            Log.d("====44onCancel", "onCancel")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("===", "requestCode:$requestCode")
        Log.i("===", "resultCode:$resultCode")
        // Forwards every activity result to the Tencent SDK with shareListener, so a share result
        // can reach onComplete.
        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener)
    }

    /**
     * The APK zip's usage-limit gate: over the limit the comment dialog offers ways to go on,
     * otherwise the rename dialog opens.
     */
    fun checkSharePicType() {
        if (!AppUtils.isTimesExceeded("APK_ZIP")) {
            showRenameDialog()
            return
        }
        // The dialog uses the same "WATCH_TV_APK_ZIP" key that o increments.
        CommentDialog(this, "WATCH_TV_APK_ZIP", object : CommentDialog.CommentListener {
            override fun onShareWeChat(type: Int) {
                // Types 0 and 1 both call p60.a and type 2 calls p60.b; any other type does
                // nothing.
                when (type) {
                    0 -> {
                        p60.a(this@ApkMultipleListActivity, shareListener)
                    }
                    1 -> {
                        p60.a(this@ApkMultipleListActivity, shareListener)
                    }
                    2 -> {
                        p60.b(this@ApkMultipleListActivity, shareListener)
                    }
                }
            }

            override fun onShareQq(type: Int) {
                // Same mapping as the WeChat branch, with p60.c and p60.d, and no listener is
                // passed.
                when (type) {
                    0 -> {
                        p60.c(this@ApkMultipleListActivity)
                    }
                    1 -> {
                        p60.c(this@ApkMultipleListActivity)
                    }
                    2 -> {
                        p60.d(this@ApkMultipleListActivity)
                    }
                }
            }

            override fun onWatchAd() {
                //观看广告
                rm.b(
                    this@ApkMultipleListActivity, this@ApkMultipleListActivity,
                    this@ApkMultipleListActivity
                )
            }

            fun onVipClick() {
                // Reads the "MAX_TIMES" value, subtracts one and stores it under "APK_ZIP", the
                // same key the gate checks; for example, a MAX_TIMES of 5 stores 4.
                g70.e(
                    g70.b("MAX_TIMES")!! - 1, "APK_ZIP"
                )
            }

        }).show()
    }

}
