/*
 * Shows a vertical RecyclerView of MediaInfo rows through ZipMultipleAdapter and hands item,
 * check-box and toolbar clicks to handler objects that each receive the fragment, so they can
 * reach its public adapter, zipList and executor fields. Background work runs on a single-thread
 * executor that exists only between onViewCreated and onDestroyView, so submitted tasks run one at
 * a time in submission order. getSelectedItems derives the current selection from zipList by each
 * item's select flag.
 */
package com.bellabex.compression.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.support.fu
import com.huawei.hms.videoeditor.ui.support.g70
import com.huawei.hms.videoeditor.ui.support.m9
import com.huawei.hms.videoeditor.ui.support.ZipListRunnable
import com.huawei.hms.videoeditor.ui.support.AdapterViewClickHandler
import com.huawei.hms.videoeditor.ui.support.sc
import com.huawei.hms.videoeditor.ui.support.ZipListItemClickListener
import com.huawei.hms.videoeditor.ui.support.ViewClickDispatcher
import com.bellabex.compression.R
import com.bellabex.compression.adapter.ZipMultipleAdapter
import com.bellabex.compression.base.BaseBindingFragment
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.FragmentZipListBinding
import com.bellabex.compression.tools.LiveDataBus
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ZipListFragment : BaseBindingFragment<FragmentZipListBinding>() {
    lateinit var adapter: ZipMultipleAdapter

    @JvmField
    var executor: ExecutorService? = null
    @JvmField
    val zipList: ArrayList<MediaInfo> = ArrayList()
    @JvmField
    var permissionChecked: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh executor is created for every view, because onDestroyView shuts down and
        // discards the previous one.
        executor = Executors.newSingleThreadExecutor()
        // The observer is bound to the view's lifecycle.
        LiveDataBus.getLiveData("REFRESH_ZIP_FILE_LIST")
            .observe(viewLifecycleOwner, fu(this, 5))
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.viewList.layoutManager = layoutManager
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = ZipMultipleAdapter()
        binding.viewList.adapter = adapter
        adapter.setOnItemClickListener(AdapterViewClickHandler)
        adapter.addOnItemChildClickListener(R.id.ivCheck, ZipListItemClickListener(this))
        adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        adapter.setEmptyViewLayout(requireContext(), R.layout.layout_list_empty)
        // The empty layout is displayed only while this flag is on and the adapter holds no items.
        adapter.isEmptyViewEnable = true
        // Scan for archives only once storage permission has been granted
        if (g70.a("TAG_PERMISSION", false) == true) {
            executor?.submit(ZipListRunnable(this, 0))
        }
        binding.all.setOnClickListener(m9(this, 11))
        binding.share.setOnClickListener(sc(this, 16))
        binding.viewDelete.setOnClickListener(ViewClickDispatcher(this, 16))
    }

    override fun onDestroyView() {
        // shutdown lets queued tasks finish but rejects new ones; clearing the field makes later
        // executor?. calls do nothing.
        executor?.shutdown()
        executor = null
        super.onDestroyView()
    }

    /**
     * Returns a new list in zipList order, e.g. three items with only the second selected give a
     * one-element list; none selected gives an empty list.
     */
    fun getSelectedItems(): java.util.ArrayList<MediaInfo> {
        val list = ArrayList<MediaInfo>()
        zipList.forEach { if (it.select) list.add(it) }
        return list
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
