package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.ui.fragment.ImageListFragment

/**
 * Tapping an image's check mark in the works image list toggles its selection and updates the
 * bottom bar and the select-all button.
 */
class fm(private val fragment: ImageListFragment) : BaseQuickAdapter.OnItemChildClickListener<MediaInfo> {
    override fun onItemClick(adapter: BaseQuickAdapter<MediaInfo, *>, view: View, position: Int) {
        val item = fragment.imageList[position]
        item.select = !item.select
        fragment.adapter!!.notifyItemChanged(position)
        val selected = fragment.getSelectedImages()
        val binding = fragment.binding
        binding.imageNumber.text = "已选(" + selected.size + ")"
        binding.llbom.visibility = if (selected.isEmpty()) View.GONE else View.VISIBLE
        if (selected.size == fragment.imageList.size) {
            fragment.loaded = true
            binding.all.text = "取消全选"
        } else {
            fragment.loaded = false
            binding.all.text = "全选"
        }
    }
}
