/*
 * Handles a click on a row of the zip list by toggling that entry's select flag, redrawing the
 * row, and updating the fragment's bottom bar, selected count and select-all state from
 * getSelectedItems.
 */
package com.huawei.hms.videoeditor.ui.support

import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellabex.compression.databinding.FragmentZipListBinding
import com.bellabex.compression.ui.fragment.ZipListFragment

import android.view.View

class ZipListItemClickListener(private val fragment: ZipListFragment) :
    BaseQuickAdapter.OnItemChildClickListener<Any> {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        fragment.zipList[position].select = !fragment.zipList[position].select
        fragment.adapter.notifyItemChanged(position)
        val binding = fragment.binding as FragmentZipListBinding
        // The bar is shown first and hidden again just below when nothing is left selected, so it
        // ends up visible only while at least one entry is selected.
        binding.llbom.visibility = View.VISIBLE
        val images = fragment.getSelectedItems()
        binding.imageNumber.text = "已选(" + images.size + ")"
        if (images.isEmpty()) {
            binding.llbom.visibility = View.GONE
        }
        // permissionChecked records whether every entry is selected, and the button's label
        // follows it. With two entries and both selected, 2 == 2, so the label switches to the
        // deselect-all text.
        if (images.size == fragment.zipList.size) {
            fragment.permissionChecked = true
            binding.all.text = "取消全选"
        } else {
            fragment.permissionChecked = false
            binding.all.text = "全选"
        }
    }
}
