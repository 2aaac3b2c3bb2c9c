/*
 * Scans external storage for images in a background coroutine, shows them in a three-column grid
 * and lets the user compress a selection through a rename dialog. Confirming the dialog hands the
 * compression work to a single-thread executor. The dialog is also reopened after a successful
 * WeChat share (via the WX_CODE_SHARE bus event), a successful QQ share (via shareListener, fed by
 * onActivityResult) and a successful o callback. Each of these reopenings first adds one to a
 * stored count. The executor is created in initView, so showZipDialog must not run before it.
 * onDestroy cancels this instance's scan and shuts the executor down.
 */
package com.bellabex.compression.ui.image

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.huawei.hms.videoeditor.ui.support.am
import com.huawei.hms.videoeditor.ui.support.bm
import com.huawei.hms.videoeditor.ui.support.dm
import com.huawei.hms.videoeditor.ui.support.eu
import com.huawei.hms.videoeditor.ui.support.g70
import com.tencent.tauth.UiError
import com.tencent.tauth.IUiListener
import com.huawei.hms.videoeditor.ui.support.p60
import com.tencent.tauth.Tencent
import com.huawei.hms.videoeditor.ui.support.rm
import com.huawei.hms.videoeditor.ui.support.ViewClickDispatcher
import com.huawei.hms.videoeditor.ui.support.v8
import com.huawei.hms.videoeditor.ui.support.x
import com.huawei.hms.videoeditor.ui.support.ScanHelper
import com.huawei.hms.videoeditor.ui.support.scanImageByPath
import com.bellabex.compression.R
import com.bellabex.compression.adapter.ImageListAdapter
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ActivityImageListBinding
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.CommentDialog
import com.bellabex.compression.tools.view.ReNameZipDialog
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 图片列表显示界面
 */
class ImageListActivity : BaseActivityKt<ActivityImageListBinding>(),
    rm.b {
    /**
     * Created in initData and dereferenced with !! in refreshData, so a refresh before initData
     * throws.
     */
    @JvmField
    var adapter: ImageListAdapter? = null
    @JvmField
    var loading = false
    /**
     * Single-threaded, so compression tasks run one at a time in the order they were submitted.
     */
    var executor: ExecutorService? = null
    /**
     * Kept separately from the scanner's own scanJob, because that field can later hold another
     * launch's job.
     */
    private var ownScanJob: Job? = null

    companion object {
        const val noCode = 0
    }

    /**
     * Replaced wholesale with the scanner's mediaList on each refresh; getSelectedImages reads its
     * select flags.
     */
    val imageList: ArrayList<MediaInfo> = arrayListOf()
    @JvmField
    val pathList: ArrayList<String> = arrayListOf()

    override fun initListener() {
        binding.imSelect.setOnClickListener(ViewClickDispatcher(this, 18))
        binding.btnSave.setOnClickListener(v8(this, 13))
    }

    override fun initView() {
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT //状态栏透明
        // This assignment replaces the one above, so LAYOUT_STABLE is dropped and LIGHT_STATUS_BAR
        // is set.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setupToolbar(binding.toolbar, "图片选择")
        LiveDataBus.getLiveData("look_image")
            .observe(this, eu(this, 3))
        executor = Executors.newSingleThreadExecutor()
        LiveDataBus.getLiveData<String>("WX_CODE_SHARE")
            .observeSticky(this, Observer(ShareResultHandler(this)))
    }

    /**
     * 微信分享结果处理类。
     */
    class ShareResultHandler(private val activity: ImageListActivity) : (String) -> Unit {

        /**
         * 收到微信分享消息后，增加微信分享次数，并打开文件压缩对话框。
         */
        override fun invoke(it: String) {
            // 微信分享次数加一
            g70.e(g70.b("share_type")!! + 1, "share_type")
            // 打开文件压缩对话框
            activity.showZipDialog()
        }
    }

    /**
     * One instance serves both the QQ share calls in CommentListener and onActivityResult, so the
     * SDK result reaches the same handler.
     */
    val shareListener = ShareListener(this)

    class ShareListener(private val activity: ImageListActivity) : IUiListener {
        override fun onError(error: UiError) {
            x.j(StringBuilder("-----").append(error.errorDetail).append("-----").append(error.errorCode), error.errorMessage, "===44onError")
        }

        override fun onWarning(code: Int) {
            Log.d("====444onWarning", (-19).toString())
        }

        /**
         * QQ分享成功后处理回调。
         */
        override fun onComplete(response: Any) {
            // The response object is not read; any completion counts as success.
            Log.d("====444onComplete", "onComplete")

            // QQ分享次数加一
            g70.e(g70.b("share_type_qq")!! + 1, "share_type_qq")
            // 打开文件压缩对话框
            activity.showZipDialog()
        }

        // Cancelling only logs; the compression dialog is not opened.
        override fun onCancel() {
            Log.d("====44onCancel", "onCancel")

        }
    }

    override fun initData() {
        val msg = getString(R.string.mtScan)
        showLoading(msg)
        // 取消上一次未完成的扫描，并在后台协程中重新扫描图片
        val scanner = ScanHelper.instance
        val callback = dm(this)
        // A job still stored on the scanner by an earlier launch is cancelled before this one
        // replaces it.
        scanner.scanJob?.cancel()
        val root = Environment.getExternalStorageDirectory().path
        // GlobalScope is not tied to this activity's lifecycle, which is why onDestroy cancels
        // ownScanJob.
        val job = GlobalScope.launch {
            // MediaStore.Images.Media.DATA is the file path column, so the selection matches paths
            // against the root argument.
            scanImageByPath(scanner, this@ImageListActivity, MediaStore.Images.Media.DATA + " like ?", root, callback)
        }
        scanner.scanJob = job
        ownScanJob = job

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // With three columns, ten images fill four rows, the last one holding a single cell.
        val mStaggeredGridLayoutManager = GridLayoutManager(this, 3)
        binding.mImageRecyclerView.layoutManager = mStaggeredGridLayoutManager
        val mItemAnimator: RecyclerView.ItemAnimator? = binding.mImageRecyclerView.itemAnimator
        (mItemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = ImageListAdapter()
        binding.mImageRecyclerView.adapter = adapter
        adapter!!.setOnItemClickListener(bm(this))
    }

    /**
     * Shows what the last scan found; the adapter gets its own copy of the list.
     */
    fun refreshData() {
        dismissLoading()
        imageList.clear()
        imageList.addAll(ScanHelper.instance.mediaList)
        // The next refresh clears imageList, so the adapter must not hold that same object.
        adapter!!.submitList(ArrayList(imageList))
    }

    /**
     * Returns a new list of the items whose select is true, in scan order, or an empty list when
     * nothing is selected.
     */
    fun getSelectedImages(): ArrayList<MediaInfo> {
        return imageList.filterTo(ArrayList()) { it.select }
    }

    fun showZipDialog() {
        // A new dialog is built on every call, each one given the same pathList.
        val dialog = ReNameZipDialog(this, pathList
            , object : ReNameZipDialog.ZipRenameCallback {
                override fun onConfirm(
                    takeSuffix: String?, typeSize: String?, mPwd: String?, mType: String?
                ) {
                    // These assertions throw before loading is shown if the dialog passes null;
                    // typeSize may be null and is passed on unchanged.
                    takeSuffix!!
                    mPwd!!
                    mType!!
                    showLoading("压缩处理中")
                    executor!!.submit(am(this@ImageListActivity, mPwd, takeSuffix, typeSize, mType))
                }

            })
        dialog.showWithHint("文件压缩")
    }

    /**
     * On success, the stored value is raised by one (2 becomes 3) after the dialog opens; a
     * failure with a null message does nothing.
     */
    override fun o(isSuccess: Boolean, message: String?) {
        if (isSuccess) {
            showZipDialog()
            val maxTim = g70.b("WATCH_TV_FILE_IMAGE_ZIP")!! + 1
            Log.i("=======", "WATCH_TV_FILE_IMAGE_ZIP：${maxTim}")
            g70.e(maxTim, "WATCH_TV_FILE_IMAGE_ZIP")
        } else if (message != null) {
            Log.e("===WATCH_TV_FILE_IMAGE_ZIP", message)
        }
    }

    override fun onDestroy() {
        // Only the job this instance launched is cancelled; shutdown lets queued tasks finish but
        // takes no new ones.
        ownScanJob?.cancel()
        executor?.shutdown()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("===","requestCode:$requestCode")
        Log.i("===","resultCode:$resultCode")
        // The Tencent SDK gets the result together with shareListener, which is how QQ share
        // outcomes reach onComplete, onError or onCancel.
        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener)
    }

    class CommentListener(private val activity:ImageListActivity)
        : CommentDialog.CommentListener {
        /**
         * Writes the MAX_TIMES value minus one under FILE_IMAGE_ZIP, so 5 becomes 4; a null value
         * throws.
         */
        fun onVipClick() {
            val maxTim = g70.b("MAX_TIMES")!!
            g70.e(maxTim - 1, "FILE_IMAGE_ZIP")
        }

        override fun onShareQq(type: Int) {
            // Types 0 and 1 share one branch, 2 takes the other, and any other value does nothing.
            when (type) {
                0, 1 -> {
                    p60.a(activity, activity.shareListener)
                }

                2 -> {
                    p60.b(activity, activity.shareListener)
                }
            }
        }

        override fun onWatchAd() {
            // The activity fills all three arguments, one of them as the rm.b implementation whose
            // o method is overridden above.
            rm.b(activity, activity, activity)
        }

        override fun onShareWeChat(type: Int) {
            // Unlike the QQ branch, no listener is passed here; the WX_CODE_SHARE observer set up
            // in initView is what reopens the dialog after a WeChat share.
            when (type) {
                0, 1 -> {
                    p60.c(activity)
                }

                2 -> {
                    p60.d(activity)
                }
            }
        }
    }

    object Launcher {
        fun start(activity: FragmentActivity, token: String){
            val b = Bundle()
            val intent = Intent(activity, ImageListActivity::class.java)
            // The token travels in the intent extras under the INTENT_KER key.
            b.putString("INTENT_KER", token)
            intent.putExtras(b)
            activity.startActivity(intent)
        }
    }
}
