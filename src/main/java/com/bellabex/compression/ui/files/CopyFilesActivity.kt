/*
 * Browses external storage one folder at a time: a vertical list shows the entries of
 * currentFolder and a horizontal strip shows folder names below the storage root. initView builds
 * both lists and loads the root. loadFiles rebuilds items from the FileInfo list that bt.a
 * returns, marking directories as type 1 and other entries as type 2. updatePathNavigation
 * rebuilds folderNames from a path. Item clicks go to db and CopyFilesItemClickListener, and
 * MoveSuccessListener reloads currentFolder after a move.
 */
package com.bellabex.compression.ui.files

import android.graphics.Color
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.support.bt
import com.huawei.hms.videoeditor.ui.support.db
import com.huawei.hms.videoeditor.ui.support.CopyFilesItemClickListener
import com.huawei.hms.videoeditor.ui.support.m9
import com.huawei.hms.videoeditor.ui.support.sc
import com.bellabex.compression.R
import com.bellabex.compression.adapter.FileAdapter
import com.bellabex.compression.adapter.FolderAdapter
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.bean.FileInfo
import com.bellabex.compression.bean.MultipleItem
import com.bellabex.compression.databinding.ActivityCopyFilesBinding
import java.io.File

class CopyFilesActivity : BaseActivityKt<ActivityCopyFilesBinding>() {

    @JvmField
    var currentPath: String  =""
    @JvmField
    var folderAdapter: FolderAdapter? =null
    @JvmField
    var currentFolder: File? =null
    @JvmField
    var rootFolder: File? =null
    @JvmField
    var fileAdapter: FileAdapter? =null
    @JvmField
    val items = ArrayList<MultipleItem>()
    @JvmField
    var fileInfos: ArrayList<FileInfo>? =null
    @JvmField
    val folderNames = ArrayList<String>()

    override fun initListener() {
        binding!!.ivAdd.setOnClickListener(m9(this, 8))
        binding!!.tvBackFile.setOnClickListener(sc(this, 10))
    }

    override fun initView() {
        // Holds the storage root path, which updatePathNavigation strips from later paths.
        currentPath = Environment.getExternalStorageDirectory().path
        Log.i("====", "mPath:$currentPath")

        val mFilePath = File(currentPath)
        // rootFolder is set only when the folder exists or can be created; otherwise it stays null
        // and loadFiles(rootFolder!!) below throws.
        if (mFilePath.exists() || mFilePath.mkdirs()) {
            rootFolder = File(currentPath)
        }

        val nestedLayoutManager = LinearLayoutManager(this)
        nestedLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        binding!!.filenameRecyclerView.setLayoutManager(nestedLayoutManager)

        val nestedAnimator = binding!!.filenameRecyclerView.getItemAnimator()
        (nestedAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        folderAdapter = FolderAdapter()

        binding!!.filenameRecyclerView.adapter = folderAdapter
        folderAdapter!!.setOnItemClickListener(db(this))
        folderAdapter!!.submitList(folderNames)
        folderAdapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        folderAdapter!!.setEmptyViewLayout(this, R.layout.item_copy_folder_empty)
        // With its empty view off, the path strip shows nothing at the root, while the file list
        // below turns its empty view on so an empty folder shows item_copy_folder_empty.
        folderAdapter!!.isEmptyViewEnable = false

        val layoutManager = LinearLayoutManager(this)

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        binding!!.recyclerView.setLayoutManager(layoutManager)
        val itemAnimator = binding!!.recyclerView.getItemAnimator()
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        fileAdapter = FileAdapter(this,"1")
        binding!!.recyclerView.adapter = fileAdapter
        fileAdapter!!.setOnItemClickListener(CopyFilesItemClickListener(this))
        fileAdapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        fileAdapter!!.setEmptyViewLayout(this, R.layout.item_copy_folder_empty)
        fileAdapter!!.isEmptyViewEnable = true
        loadFiles(rootFolder!!)
    }

    override fun initData() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        setupToolbar(binding!!.toolbar, "文件移动")
    }

    /**
     * 更新路径导航
     */
    fun updatePathNavigation(mCurrentFolderPath: String) {
        // Example: with currentPath /storage/emulated/0, the path /storage/emulated/0/Music/Rock
        // becomes Music/Rock and then [Music, Rock]; dropLastWhile removes a trailing empty piece,
        // so Music/ gives just [Music]. At the root the strip is cleared.
        if(mCurrentFolderPath != currentPath){
            val mChildPath = mCurrentFolderPath.replace(currentPath + "/", "")
            folderNames.clear()
            folderNames.addAll(Regex("/").split(mChildPath).dropLastWhile { it.isEmpty() })
            folderAdapter!!.notifyDataSetChanged()
        } else {
            folderNames.clear()
            folderAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * 加载文件
     */
    fun loadFiles(folder: File) {
        // items is cleared first so a reload shows entries from one folder only, and currentFolder
        // is what MoveSuccessListener reloads.
        items.clear()
        currentFolder = folder
        folder.path
        Log.i("=====", " folder.path:" + folder.path)

        // listFiles returns null when the path is not a readable directory, which takes the same
        // empty-list branch as a folder with no entries.
        val files = folder.listFiles()
        // A folder with no entries shows the empty list.
        if (files == null || files.size == 0) {
            Log.i("=====", "解压文件list0")
            fileAdapter!!.submitList(items)
            fileAdapter!!.notifyDataSetChanged()
            return
        }
        // The order of the list from bt.a is the display order.
        fileInfos = bt.a(files)
        val size = fileInfos!!.size
        for (i in 0 until size) {
            // View type 1 marks a directory and 2 any other entry.
            if ((fileInfos!![i] as FileInfo).isDirectory) {
                items.add(MultipleItem(1, fileInfos!![i] as FileInfo))
            } else {
                items.add(MultipleItem(2, fileInfos!![i] as FileInfo))
            }
        }
        // The same items list is handed over on every load, then the whole list is redrawn.
        fileAdapter!!.submitList(items)
        fileAdapter!!.notifyDataSetChanged()
    }

}
