/*
 * Screen for choosing and ordering videos to merge into one mp4. initView shows a loading state
 * and queues a scan on a single-thread executor, and ListLoadedLambda fills selectedMedia with the
 * results. The drag callback keeps sortedItems and selectedItems in the user's order. A merge is
 * started by the "WX_CODE_SHARE" observer, by a successful o callback and by
 * shareListener.onComplete. startMerge builds the file on the executor, then on success has z60
 * process it before MakeSuccessActivity opens. Paths reported by MergeFileUtils are collected and
 * deleted in onDestroy.
 */
package com.bellabex.compression.ui.video

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import com.huawei.hms.videoeditor.ui.support.g70
import com.tencent.tauth.UiError
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.huawei.hms.videoeditor.ui.support.rm
import com.huawei.hms.videoeditor.ui.support.CallbackRunnable
import com.huawei.hms.videoeditor.ui.support.ViewClickDispatcher
import com.huawei.hms.videoeditor.ui.support.fg
import com.huawei.hms.videoeditor.ui.support.jg
import com.huawei.hms.videoeditor.ui.support.z60
import com.huawei.hms.videoeditor.ui.support.x
import com.bellabex.compression.R
import com.bellabex.compression.adapter.ChannelAdapter
import com.bellabex.compression.adapter.VideoMultipleListQuickAdapter
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ActivityVideoMultipleListBinding
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.BottomDialog
import com.bellabex.compression.tools.view.CommentDialog
import com.bellabex.compression.tools.view.HintDialog
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class VideoMontageActivity : BaseActivityKt<ActivityVideoMultipleListBinding>(),
    BottomDialog.Listener, rm.b {
    var videoListAdapter: VideoMultipleListQuickAdapter? = null
    /**
     * This is set in initView, so startMerge and onDestroy need initView to have run first. With a
     * single thread, the scan and each merge run one at a time in submission order.
     */
    private lateinit var mExecutor: ExecutorService

    var channelAdapter: ChannelAdapter? = null
    val hintDialog by lazy { HintDialog(this) }

    /**
     * This is filled on the executor thread and emptied on the main thread, so every access locks
     * on the list itself.
     */
    private val pendingFilePaths = ArrayList<String>()
    val selectedMedia = arrayListOf<MediaInfo>()
    @JvmField
    val selectedItems = arrayListOf<MediaInfo>() // 当前选中项
    /**
     * This stays at -1. Only currentPageNewPosition is written by the drag callback.
     */
    val currentPagePosition = -1
    var currentPageNewPosition = -1

    /**
     * The list passed to MergeFileUtils.merge, so its order becomes the order of clips in the
     * output.
     */
    val sortedItems = arrayListOf<MediaInfo>()

    override fun initListener() {
        binding.btSure.setOnClickListener(ViewClickDispatcher(this, 23))
    }

    override fun initView() {
        val decorView: View = window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = uiOptions
        window.statusBarColor = Color.TRANSPARENT
        // This second assignment replaces the first, so the final flags are LAYOUT_FULLSCREEN and
        // LIGHT_STATUS_BAR, without LAYOUT_STABLE.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // The executor must exist before the scan task is submitted on the next lines.
        mExecutor = Executors.newSingleThreadExecutor()
       // 开始扫描视频
        showLoading("视频扫描中...")
        mExecutor.submit(CallbackRunnable(this, 17))

        // Each value received raises the "share_type" counter by one and starts a merge. The !!
        // throws if g70.b returns null for that key.
        LiveDataBus.getLiveData<String>("WX_CODE_SHARE").observeSticky(this) {
            // 处理带参数的 LiveData
            val currentTime = g70.b("share_type")!!
            g70.e(currentTime + 1, "share_type")
            val number = DEFAULT_VALUE
            startMerge()
        }

    }

    override fun initData() {
        val activity = this
        val toolbar = binding.toolbar
        val titleResId = "视频合并"
        activity.setupToolbar(toolbar, titleResId)
    }

    fun updateBottomBar() {
        // Both branches refresh the count label. Only a non-empty selection shows the bottom bar
        // and preview view.
        if (selectedItems.size > 0) {
            binding.llBottom.visibility = View.VISIBLE
            binding.viewLook.visibility = View.VISIBLE
            binding.tvNumber.setText(selectedItems.size.toString() + "")
            binding.tvNum.setText("视频(" + selectedItems.size + ")" + "     " + "注*长按拖动重新排序")
        } else {
            binding.llBottom.visibility = View.GONE
            binding.viewLook.visibility = View.GONE
            binding.tvNum.setText("视频(0)     注*长按拖动重新排序")
        }
    }

    companion object {
        // 默认分享类型
        const val DEFAULT_VALUE = 0

    }

    /**
     * The loaded videos become the list to choose from.
     */
    class ListLoadedLambda(private val activity: VideoMontageActivity) : (ArrayList<MediaInfo>) -> Unit {
        /**
         * The same selectedMedia object is reused with new contents and passed to the adapter
         * again, so a full redraw is requested explicitly.
         */
        override fun invoke(videos: ArrayList<MediaInfo>) {
            activity.selectedMedia.clear()
            activity.selectedMedia.addAll(videos)
            activity.videoListAdapter?.submitList(activity.selectedMedia)
            activity.videoListAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The item is removed from selectedItems, and the first selectedMedia entry with the same path
     * is unticked and redrawn. sortedItems is not changed here. The !! throws if item is null and
     * selectedMedia is not empty.
     */
    override fun onItemRemoved(position: Int, item: MediaInfo?) {
        selectedItems.remove(item)
        Log.i("=====", "position:$position")
        // 在列表中找到被删除项并取消选中
        val itemList = selectedMedia
        for (i in itemList.indices) {
            val path = itemList[i].path
            if (path == item!!.path) {
                itemList[i].select = false
                videoListAdapter!!.notifyItemChanged(i)
                break
            }
        }
        updateBottomBar()
        if (selectedItems.size == 0) {
            binding.llBottom.visibility = View.GONE
        }
    }

    /**
     * Result of the ad started through rm.b. On success the merge is queued and the
     * "WATCH_TV_VIDEO_MONTAGE" counter is raised. startMerge only submits work, so the counter is
     * written before the merge finishes.
     */
    override fun o(isSuccess: Boolean, errorMessage: String?) {
        if (isSuccess) {
            // 广告播放结束，开始合并
            startMerge()
            val watchTimesKey = "WATCH_TV_VIDEO_MONTAGE"
            val currentTime = g70.b(watchTimesKey)!!
            val increasedTime = currentTime + 1 // 增加次数
            Log.i("=======", "WATCH_TV_VIDEO_MONTAGE" + "：" + increasedTime)
            g70.e(increasedTime, watchTimesKey)
        } else {
            // 广告播放失败，记录错误消息
            errorMessage?.let {
                Log.e("===" + "WATCH_TV_VIDEO_MONTAGE", it)
            }

        }
    }

    /**
     * The output path comes from fg.a and jg.k with an ".mp4" suffix. Merging runs on the
     * executor, and the result is handled back on the UI thread.
     */
    fun startMerge() {
        showLoading(getString(R.string.audio_pross))
        mExecutor.submit(Runnable {
            val resultFile = File(
                fg.a(this@VideoMontageActivity, jg.k(this@VideoMontageActivity, ".mp4", "视频合并")).toString()
            )
            // 设置补零类型为CONSTANT_BLACK
            MergeFileUtils.setZeroType(ConstantValue.CONSTANT_BLACK)
            val code =
                MergeFileUtils.merge(this@VideoMontageActivity, sortedItems, resultFile)
            // Paths reported by the merge are kept so onDestroy can delete them.
            synchronized(pendingFilePaths) { pendingFilePaths.addAll(MergeFileUtils.filePaths) }
            runOnUiThread(Runnable {
                dismissLoading()
                if (code == RESULT_SUCCEED) {
                    Log.d("======", "shareType：" + DEFAULT_VALUE)
                    showLoading(getString(R.string.loading))
                    // The share type passed on is always DEFAULT_VALUE, which is 0, whichever
                    // event started the merge.
                    updatePhoto(resultFile, DEFAULT_VALUE)
                } else {
                    hintDialog.showMessage(getString(R.string.make_failed))
                }
            })
        })
    }

    /**
     * The merged video path is handed to z60. Its a() callback hides the loading state and opens
     * MakeSuccessActivity with the file and share type.
     */
    private fun updatePhoto(imgFile: File,shareType: Int) {
        z60(
            this@VideoMontageActivity,
            imgFile.path,
            object : z60.a {
                override fun a() {
                    // 处理扫描完成后的结果
                    dismissLoading()
                    Log.d("======", "shareType222：" + shareType)
                    val intent = MakeSuccessActivity.launchIntent(this@VideoMontageActivity, imgFile, shareType)
                    startActivity(intent)

                }

            })
    }

    /**
     * This listener is passed to the QQ share calls and to Tencent.onActivityResultData. A
     * completed share raises the "share_type_qq" counter and starts a merge.
     */
    val shareListener = object : IUiListener {
        override fun onComplete(response: Any) {
            Log.d("====444"+ "onComplete","onComplete")
            val qqCodeShare = "share_type_qq"
            val currentTime = g70.b(qqCodeShare)!!
            val increasedTime = currentTime + 1 // 增加次数
            g70.e(increasedTime, qqCodeShare)
            val number = DEFAULT_VALUE
            startMerge()
        }
        override fun onWarning(code: Int) {
            Log.d("====444"+ "onWarning",(-19).toString())
        }

        override fun onCancel() {
            Log.d("====44"+ "onCancel","onCancel")
        }

        override fun onError(ld: UiError) {
            x.j(StringBuilder("-----").append(ld.errorDetail).append("-----").append(ld.errorCode), ld.errorMessage, "===44" + "onError")
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("===", "requestCode:" + requestCode)
        Log.i("===", "resultCode:" + resultCode)
        // Forwards the activity result to the Tencent SDK so shareListener receives the share
        // outcome.
        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown accepts no new tasks, but tasks already submitted still run.
        mExecutor.shutdown()
        // Only existing regular files are deleted, then the list is cleared. runCatching discards
        // any exception raised during deletion.
        runCatching { synchronized(pendingFilePaths) {
            if (pendingFilePaths.size > 0) {
                for (i in pendingFilePaths.indices) {
                    val filePath = pendingFilePaths[i]
                    val file: File = File(filePath)
                    if (file.exists() && file.isFile) {
                        file.delete()
                    }
                }
                pendingFilePaths.clear()
            }
        } }
    }
}
