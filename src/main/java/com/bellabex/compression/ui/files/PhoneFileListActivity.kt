/*
 * Lets the user browse external storage and pick files to compress, delete or share. loadFiles
 * lists one folder into multipleItems, marking each folder as type 1 and each file as type 2.
 * loadFolderList splits a path into the folder segments shown along the top. The nested listener
 * classes work on the activity's shared currentFolder, multipleItems and fileAdapter, and reload
 * the folder after rename and delete. The compression dialog opens from the WX_CODE_SHARE
 * observer, after a QQ share completes, or from o when it is called with granted true. Each
 * confirmed compression runs as an r3 task on the single-thread executor.
 */
package com.bellabex.compression.ui.files

import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.support.bt
import com.huawei.hms.videoeditor.ui.support.g70
import com.tencent.tauth.UiError
import com.tencent.tauth.IUiListener
import com.huawei.hms.videoeditor.ui.support.nz
import com.huawei.hms.videoeditor.ui.support.oz
import com.huawei.hms.videoeditor.ui.support.p60
import com.tencent.tauth.Tencent
import com.huawei.hms.videoeditor.ui.support.FileActionClickListener
import com.huawei.hms.videoeditor.ui.support.qz
import com.huawei.hms.videoeditor.ui.support.r3
import com.huawei.hms.videoeditor.ui.support.rm
import com.huawei.hms.videoeditor.ui.support.rw
import com.huawei.hms.videoeditor.ui.support.rz
import com.huawei.hms.videoeditor.ui.support.sc
import com.huawei.hms.videoeditor.ui.support.DeleteFilesTask
import com.huawei.hms.videoeditor.ui.support.PhoneFileItemClickListener
import com.huawei.hms.videoeditor.ui.support.x
import com.bellabex.compression.R
import com.bellabex.compression.adapter.FileAdapter
import com.bellabex.compression.adapter.FolderAdapter
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.bean.FileInfo
import com.bellabex.compression.bean.MultipleItem
import com.bellabex.compression.databinding.ActivityPhoneFileListBinding
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.tools.view.CommentDialog
import com.bellabex.compression.tools.view.ConfirmDialog
import com.bellabex.compression.tools.view.ReNameDialog
import com.bellabex.compression.tools.view.ReNameZipDialog
import com.bellabex.compression.tools.view.SortDialog
import java.io.File
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Implements rm.b through the o override below, so the activity can pass itself to rm.b as the
 * listener.
 */
class PhoneFileListActivity: BaseActivityKt<ActivityPhoneFileListBinding>(), rm.b {

    /**
     * Stays null if the storage root neither exists nor can be created, and then
     * loadFiles(rootFolder!!) in initView throws.
     */
    @JvmField
    var rootFolder: File? = null // 根目录
    /**
     * The same instance goes to the p60 QQ calls and to Tencent.onActivityResultData, so QQ
     * results reach this one listener.
     */
    val shareCallback: IUiListener = ShareCallback(this)


    /**
     * Set on every loadFiles call; the rename and delete callbacks reload this folder.
     */
    lateinit var currentFolder: File

    /**
     * Holds the result of bt.a for the last non-empty folder and is cast to MutableList<FileInfo>
     * at each use.
     */
    var fileInfos: ArrayList<*>? = null
    lateinit var folderAdapter: FolderAdapter
    lateinit var fileAdapter: FileAdapter
    companion object {
        const val initialIndex = 0
    }
    var isBusy = false
    /**
     * This same list instance is submitted to fileAdapter and sorted in place by SortListener, so
     * notifyDataSetChanged after changing it is enough to redraw.
     */
    val multipleItems = ArrayList<MultipleItem>()

    /**
     * Submitted to folderAdapter once in initView and changed in place afterwards.
     */
    val folderNames = ArrayList<String>()
    /**
     * A single thread, so compression tasks run one at a time in the order they were submitted.
     */
    lateinit var executor: ExecutorService
    var existingZipNames = arrayListOf<String>()

    /**
     * The values 1, 2 and 3 select the bt.b, bt.c and bt.d comparators in SortListener; any other
     * value is stored but nothing is reordered.
     */
    var sortType = 1
    /**
     * nz, oz and FileActionClickListener are each built twice, with 0 and with 1, for two
     * different views.
     */
    override fun initListener(){
        binding.ivAdd.setOnClickListener(nz(this, 0))

        binding.ivPaixu.setOnClickListener(oz(this, 0))
        binding.tvYidong.setOnClickListener(FileActionClickListener(this, 0))
        binding.tvBackFile.setOnClickListener(sc(this, 13))

        binding.all.setOnClickListener(nz(this, 1))
        binding.viewDelete.setOnClickListener(oz(this, 1))
        binding.tvZip.setOnClickListener(FileActionClickListener(this, 1))
    }
    override fun initView() {
        // rootPath must be set here before loadFiles or loadFolderList compare or trim paths
        // against it.
        rootPath = Environment.getExternalStorageDirectory().path
        Log.i("====","mPath:$rootPath")
        val rootDir = File(rootPath)
        // mkdirs runs only when the directory is missing; if both checks fail, rootFolder stays
        // null.
        if (rootDir.exists() || rootDir.mkdirs()) {
            rootFolder = File(rootPath) // 保存根目录
        }

        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.apply {
            // Change animations are off, so notifyDataSetChanged redraws rows without cross-fading
            // them.
            filenameRecyclerView.layoutManager = manager
            (filenameRecyclerView.itemAnimator as SimpleItemAnimator)
                .supportsChangeAnimations = false
            folderAdapter = FolderAdapter()
            filenameRecyclerView.adapter = folderAdapter
            folderAdapter.setOnItemClickListener(qz(this@PhoneFileListActivity))
            folderAdapter.submitList(folderNames)
            folderAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            folderAdapter.setEmptyViewLayout(this@PhoneFileListActivity, R.layout.viewholder_empty)
            // The folder bar shows nothing at the root, where its list is empty, while the file
            // list below turns its empty view on.
            folderAdapter.isEmptyViewEnable = false
        }

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        fileAdapter = FileAdapter(this, "0")
        binding.recyclerView.adapter = fileAdapter
        fileAdapter.setOnItemClickListener(rz(this@PhoneFileListActivity))
        // Taps on the ivCheck child view go to their own listener, apart from taps on the whole
        // row.
        fileAdapter.addOnItemChildClickListener(R.id.ivCheck, PhoneFileItemClickListener(this@PhoneFileListActivity))
        fileAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        fileAdapter.setEmptyViewLayout(this, R.layout.viewholder_empty)
        fileAdapter.isEmptyViewEnable = true
        // Runs before the executor exists, which is safe because loadFiles never touches it.
        loadFiles(rootFolder!!)

        // Created only here, so showRenameZipDialog can submit a task only after initView has
        // reached this point.
        executor = Executors.newSingleThreadExecutor()

        //返回监听
        val data = LiveDataBus.getLiveData<String>("WX_CODE_SHARE")
        // The posted value is unused: each delivery passes g70.b("share_type") plus one to g70.e
        // under the same key, then opens the compression dialog.
        data.observeSticky(this, androidx.lifecycle.Observer { value ->
            val shareType = g70.b("share_type")!!
            g70.e((shareType + 1), "share_type")

            showRenameZipDialog()
        })
    }

    override fun initData(){
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        //设置状态栏颜色
        window.statusBarColor = Color.TRANSPARENT
        // 浅色状态栏图标
        window.decorView.systemUiVisibility= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setupToolbar(binding.toolbar, "文件选择")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers the case where initView stopped before the executor was created.
        if (::executor.isInitialized) executor.shutdown()
    }

    /**
     * 显示压缩文件命名弹窗
     */
    fun showRenameZipDialog() {
        ReNameZipDialog(this, existingZipNames, object : ReNameZipDialog.ZipRenameCallback {
            // name, method and fileType are unwrapped with !!, so they must be non-null; password
            // may be null.
            override fun onConfirm(name: String?, password: String?, method: String?, fileType: String?) {
                // The loading view is shown before the task is queued, so it covers the whole time
                // the task waits on the executor.
                showLoading("压缩处理中")
                val task = r3(method!!, name!!, password, fileType!!, this@PhoneFileListActivity, 1)
                executor.submit(task)
            }
        }).showWithHint("文件压缩")
    }

    fun loadFolderList(path: String) {
        // Example: with rootPath "/storage/emulated/0", the path "/storage/emulated/0/Download/a"
        // becomes "Download/a", which gives the segments ["Download", "a"].
        val isRoot = path == rootPath
        if (isRoot) {
            folderNames.clear()
            folderAdapter.notifyDataSetChanged()
        } else {
            val disPlayPath = path.replace("$rootPath/", "")
            folderNames.clear()
            val pathNames = Regex("/").split(disPlayPath)
            // A trailing slash leaves an empty last segment, which dropLastWhile removes.
            folderNames.addAll(pathNames.dropLastWhile { it.isEmpty() })
            folderAdapter.notifyDataSetChanged()
        }
    }

    var rootPath = ""
    fun loadFiles(folder: File) {
        // Clearing first means both branches start from an empty list, so an unreadable folder
        // never shows the previous folder's rows.
        multipleItems.clear()
        currentFolder = folder
        Log.i("====="," folder.path:"+folder.path)
        // listFiles returns null when the File is not a directory or cannot be read.
        val files = folder.listFiles()
        // An empty or unlistable folder submits the cleared list, so the file list shows its empty view.
        if (files == null || files.size == 0){
            Log.i("=====","解压文件list"+0)
            fileAdapter.submitList(multipleItems)
            fileAdapter.notifyDataSetChanged()
        }else{
            fileInfos = bt.a(files)
            // Rows keep the order bt.a returns; the chosen sortType is not applied again here.
            for (i in 0 until (fileInfos as MutableList<FileInfo>?)!!.size){
                if ((fileInfos as MutableList<FileInfo>?)!!.get(i).isDirectory) {
                    multipleItems.add(MultipleItem(1, (fileInfos as MutableList<FileInfo>?)!!.get(i)))
                } else {
                    multipleItems.add(MultipleItem(2, (fileInfos as MutableList<FileInfo>?)!!.get(i)))
                }
            }
            fileAdapter.submitList(multipleItems)
            fileAdapter.notifyDataSetChanged()
        }
    }



    /**
     * Creates a folder with the entered name under currentFolder, leaves an existing one alone,
     * and reloads the folder either way.
     */
    class RenameListener(private val activity: PhoneFileListActivity) : ReNameDialog.OnRenameListener {

        override fun onRename(name: String) {
            val path = "${activity.currentFolder.path}/$name"
            val folder = File(path)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            activity.loadFiles(activity.currentFolder)
        }

    }


    class SortListener(private val activity: PhoneFileListActivity) : SortDialog.SortCallback  {

        /**
         * Sorts the shared list in place and refreshes the adapter without reloading from disk.
         */
        override fun onSortSelected(sortType: Int) {
            activity.sortType = sortType
            if (activity.sortType == 1) {
                Collections.sort(activity.multipleItems, bt.b())
                activity.fileAdapter.notifyDataSetChanged()
            }
            if (activity.sortType == 2) {
                Collections.sort(activity.multipleItems, bt.c())
                activity.fileAdapter.notifyDataSetChanged()
            }
            if (activity.sortType == 3) {
                Collections.sort(activity.multipleItems, bt.d())
                activity.fileAdapter.notifyDataSetChanged()
            }
        }

    }


    //删除监听
    class DeleteListener(private val activity: PhoneFileListActivity) : ConfirmDialog.DialogListener  {
        override fun onConfirm() {
        }
        /**
         * Gathers the filePath of every checked row, in list order, and hands the list to
         * DeleteFilesTask.
         */
        override fun onCancel() {
            var strings: ArrayList<String>? = ArrayList()
            if (activity.multipleItems.size != 0) {
                for (i in activity.multipleItems.indices) {
                    if (activity.multipleItems[i].data.isCheck) {
                        val path = activity.multipleItems[i].data.filePath
                        strings!!.add(path)
                    }
                }
            } else {
                strings = null
            }

            val deleteCompleteListener = DeleteCallback(activity)
            DeleteFilesTask(activity, strings!!, deleteCompleteListener).execute()
        }
        //删除任务结束后刷新当前目录
        class DeleteCallback(private val activity: PhoneFileListActivity) : rw {

            /**
             * Called by DeleteFilesTask when it finishes, so the list shows what is left in the
             * current folder.
             */
            override fun a() {
                activity.loadFiles(activity.currentFolder)
            }

        }

    }



    /**
     * CommentDialog 的回调
     */
    class CommentListener(
        private val activity: PhoneFileListActivity
    ) : CommentDialog.CommentListener {
        override fun onShareWeChat(position: Int) {
            // Positions 0 and 1 both call p60.c, position 2 calls p60.d, and any other position
            // does nothing.
            when (position) {
                0 -> {
                    p60.c(activity)
                }
                1 -> {
                    p60.c(activity)
                }
                2 -> {
                    p60.d(activity)
                }
            }
        }

        override fun onShareQq(position: Int) {
            // Same mapping as onShareWeChat, but each QQ call also gets shareCallback, whose
            // onComplete opens the compression dialog.
            when (position) {
                0 -> {
                    p60.a(activity, activity.shareCallback)
                }
                1 -> {
                    p60.a(activity, activity.shareCallback)
                }
                2 -> {
                    p60.b(activity, activity.shareCallback)
                }
            }
        }

        override fun onWatchAd() {
            // The activity is passed in all three positions; it also implements rm.b, whose o
            // method is overridden below.
            rm.b(activity, activity, activity)

        }

        fun onVipClick() {
            val prevValue = g70.b("MAX_TIMES")!!
            g70.e((prevValue - 1), "FILES_PHONE_ZIP")
        }


    }

    /**
     * When granted is true, the compression dialog opens and g70.b("WATCH_TV_FFILES_PHONE_ZIP")
     * plus one is passed to g70.e; when it is false, only a non-null message is logged.
     */
    override fun o(granted: Boolean, message: String?) {
        if (granted) {
            //弹窗 对话框
            showRenameZipDialog()
            val prevValue = g70.b("WATCH_TV_FFILES_PHONE_ZIP")!!
            Log.i("=======","WATCH_TV_FFILES_PHONE_ZIP："+(prevValue + 1) )
            g70.e((prevValue + 1), "WATCH_TV_FFILES_PHONE_ZIP")

        } else {
            message?.let {
                Log.e("===WATCH_TV_FFILES_PHONE_ZIP", it)
            }
        }

    }

    class ShareCallback(
        private val activity: PhoneFileListActivity
    ) : IUiListener {

        override fun onError(error: UiError) {
            x.j(StringBuilder("-----").append(error.errorDetail).append("-----").append(error.errorCode), error.errorMessage, "===44onError")
        }

        override fun onWarning(code: Int) {
            Log.d("====444onWarning", (-19).toString())
        }

        /**
         * Passes g70.b("share_type_qq") plus one to g70.e, then opens the compression dialog;
         * errors, warnings and cancels only log.
         */
        override fun onComplete(response: Any) {
            Log.d("====444onComplete", "onComplete")

            val shareType = g70.b("share_type_qq")!!
            g70.e(shareType + 1, "share_type_qq")
            activity.showRenameZipDialog()
        }

        override fun onCancel() {
            Log.d("====44onCancel", "onCancel")
        }
    }

    // 转交 QQ 分享回调
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("===","requestCode:"+requestCode)
        Log.i("===","resultCode:"+resultCode)
        // Hands the result to the Tencent SDK with shareCallback, which is how QQ share results
        // reach ShareCallback.
        Tencent.onActivityResultData(requestCode, resultCode, data, shareCallback)

    }



}
