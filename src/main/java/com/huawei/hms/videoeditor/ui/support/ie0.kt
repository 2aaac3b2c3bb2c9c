/*
 * Keeps the bottom bar, the count label and the select-all state in step with the checked flags
 * held in multipleItems.
 */
package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellabex.compression.bean.MultipleItem
import com.bellabex.compression.ui.fragment.UnzipListFragment

/**
 * Tapping a check box in the unzip browser toggles that entry and updates the bottom bar and the
 * select-all button.
 */
class ie0(private val fragment: UnzipListFragment) : BaseQuickAdapter.OnItemChildClickListener<MultipleItem> {
    override fun onItemClick(adapter: BaseQuickAdapter<MultipleItem, *>, view: View, position: Int) {
        val data = fragment.multipleItems[position].data
        data.isCheck = !data.isCheck
        fragment.fileAdapter.notifyItemChanged(position)
        // Counted after the toggle over the whole list, so the label shows the new total.
        val checked = fragment.multipleItems.count { it.data.isCheck }
        val binding = fragment.binding
        binding.imageNumber.text = "已选($checked)"
        binding.llbom.visibility = if (checked == 0) View.GONE else View.VISIBLE
        // Example: with 3 entries and 2 checked the button offers select-all; checking the third
        // makes 3 equal 3 and flips it.
        if (checked == fragment.multipleItems.size) {
            fragment.selectionEnabled = true
            binding.all.text = "取消全选"
        } else {
            fragment.selectionEnabled = false
            binding.all.text = "全选"
        }
    }
}
