package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellabex.compression.ui.fragment.VideoListFragment

/**
 * Tapping a video's check box in the works video list toggles its selection and updates the
 * bottom bar and the select-all button.
 */
class of0(private val fragment: VideoListFragment) : BaseQuickAdapter.OnItemChildClickListener<Any> {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        val item = fragment.videoList[position]
        item.select = !item.select
        fragment.videoAdapter.notifyItemChanged(position)
        val selected = fragment.getSelectedVideos()
        val binding = fragment.binding
        binding.imageNumber.text = "已选(" + selected.size + ")"
        binding.llbom.visibility = if (selected.isEmpty()) View.GONE else View.VISIBLE
        if (selected.size == fragment.videoList.size) {
            fragment.initialized = true
            binding.all.text = "取消全选"
        } else {
            fragment.initialized = false
            binding.all.text = "全选"
        }
    }
}
