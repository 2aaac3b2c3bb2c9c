/*
 * Browses the extracted-files folder under external storage Download/Compression/UnZip_List, with
 * a horizontal bar of folder names above a vertical list of the current folder's entries.
 * loadFolder fills multipleItems from a folder's children and hands it to fileAdapter.
 * navigateToPath rebuilds pathSegments, the list folderAdapter shows, from a full path relative to
 * rootPath. Both adapters are created in onViewCreated, so both methods need it to have run first.
 * The first load happens only if TAG_PERMISSION reads true; otherwise a later
 * REFRESH_UNZIP_FILE_LIST post reaches the observer registered here.
 */
package com.bellabex.compression.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.support.bt
import com.huawei.hms.videoeditor.ui.support.fu
import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.gd0
import com.huawei.hms.videoeditor.ui.support.ge0
import com.huawei.hms.videoeditor.ui.support.he0
import com.huawei.hms.videoeditor.ui.support.ie0
import com.huawei.hms.videoeditor.ui.support.m9
import com.huawei.hms.videoeditor.ui.support.sc
import com.huawei.hms.videoeditor.ui.support.v8
import com.bellabex.compression.R
import com.bellabex.compression.adapter.FileAdapter
import com.bellabex.compression.adapter.FolderAdapter
import com.bellabex.compression.base.BaseBindingFragment
import com.bellabex.compression.bean.FileInfo
import com.bellabex.compression.bean.MultipleItem
import com.bellabex.compression.databinding.FragmentUnzipListBinding
import com.bellabex.compression.tools.LiveDataBus
import java.io.File

@SuppressLint("NotifyDataSetChanged")
class UnzipListFragment : BaseBindingFragment<FragmentUnzipListBinding>() {

    /**
     * Set only when the folder already exists or mkdirs creates it; if neither happens, reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var downloadDir: File
    /**
     * Last folder passed to loadFolder; null until the first load.
     */
    var currentFolder: File?= null
    lateinit var folderAdapter : FolderAdapter
    lateinit var fileAdapter: FileAdapter
    lateinit var fileInfoList : ArrayList<FileInfo>
    @JvmField
    var selectionEnabled = false
    /**
     * Absolute path of the extracted-files folder, set in onViewCreated; navigateToPath strips it
     * to get the folder names.
     */
    var rootPath = ""
    @JvmField
    val multipleItems = ArrayList<MultipleItem>()

    /**
     * Submitted once to folderAdapter and then changed in place, so each change is followed by
     * notifyDataSetChanged.
     */
    val pathSegments = mutableListOf<String>()

     fun navigateToPath(fullPath: String) {
         if (fullPath != rootPath) {
            // Example: for fullPath rootPath + "/a/b/", relativePath is "a/b/", the split gives a,
            // b and a trailing empty part, and dropLastWhile leaves a and b. replace removes every
            // occurrence, not only a leading one.
            val relativePath = fullPath.replace("$rootPath/", "")

            // Split into folder names, dropping only trailing empty parts
            val segments = relativePath.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            pathSegments.clear()
            pathSegments.addAll(listOf(*segments))
            folderAdapter.notifyDataSetChanged()

        }else{
            // At the root the bar is emptied, and since folderAdapter's empty view is disabled
            // nothing is drawn there.
            pathSegments.clear()
            folderAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Rebuilds the entry list for one folder: clears multipleItems, records the folder as
     * currentFolder, and maps each child to a MultipleItem.
     */
    fun loadFolder(folder: File, ) {
        multipleItems.clear()
        currentFolder = folder
        val dir = folder.path
        Log.i("=====", " folder.path:${folder.path}")

        // listFiles returns null when the path is not a readable directory, and the !! below then
        // throws NullPointerException.
        val list = folder.listFiles()
        if (list!!.isEmpty()) {
            Log.i("=====", "解压文件list0")
            // Submits the already-cleared list, so fileAdapter's enabled empty view is shown.
            fileAdapter.submitList(multipleItems)
            fileAdapter.notifyDataSetChanged()
        }else{
            fileInfoList = bt.a(list)

            // Directories become type 1 and all other entries type 2, kept in the order gd0.a
            // returns them.
            for (i in gd0.a(fileInfoList)!!.indices) {
                if (gd0.a(fileInfoList)!![i].isDirectory) {
                    multipleItems.add(MultipleItem(1, gd0.a(fileInfoList)!![i]))
                } else {
                    multipleItems.add(MultipleItem(2, gd0.a(fileInfoList)!![i]))
                }
            }
            fileAdapter.submitList(multipleItems)
            fileAdapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same string becomes rootPath, so folder names in the bar are measured from this
        // folder.
        val mPath = Environment.getExternalStorageDirectory().path + "/Download/Compression/UnZip_List"
        rootPath = mPath
        Log.i("====", "mPath:$mPath")
        val file = File(mPath)
        if (file.exists()) {
            downloadDir = File(mPath)
        } else {
            val mkdirs = file.mkdirs()
            if (mkdirs) {
                downloadDir = File(mPath)
            }
        }

        binding.filenameRecyclerView.let {
            val layoutManager = LinearLayoutManager(requireActivity())
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            it.layoutManager = layoutManager
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            folderAdapter = FolderAdapter()
            it.adapter = folderAdapter
            folderAdapter.setOnItemClickListener(ge0(this))
            folderAdapter.submitList(pathSegments)
            folderAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            folderAdapter.setEmptyViewLayout(requireActivity(), R.layout.empty)
            folderAdapter.isEmptyViewEnable = false
        }


        binding.recyclerView.let {
            val layoutManager = LinearLayoutManager(requireActivity())
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            it.layoutManager = layoutManager
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            fileAdapter = FileAdapter(requireActivity(), "0")
            it.adapter = fileAdapter
            fileAdapter.setOnItemClickListener(he0(this))
            fileAdapter.addOnItemChildClickListener(R.id.ivCheck, ie0(this))
            fileAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            fileAdapter.setEmptyViewLayout(requireActivity(), R.layout.empty)
            fileAdapter.isEmptyViewEnable = true

        }




        // Only a stored true loads now; false or null leaves the list empty until the refresh key
        // is posted.
        if (g70.a("TAG_PERMISSION", false) == true) {
            loadFolder(downloadDir)
        }

        binding.tvBackFile.setOnClickListener(v8(this, 10))

        binding.all.setOnClickListener(m9(this, 9))
        binding.viewDelete.setOnClickListener(sc(this, 14))

        // Observed with the view lifecycle as owner, so it is removed when the view is destroyed
        // and registered again when the view is recreated.
        LiveDataBus.getLiveData("REFRESH_UNZIP_FILE_LIST").observe(viewLifecycleOwner, fu(this, 2))
    }


}
