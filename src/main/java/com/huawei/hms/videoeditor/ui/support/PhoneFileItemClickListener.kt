/*
 * Handles a click on a row of the phone file list by toggling that item's check flag, redrawing
 * the row, and syncing the activity's bottom bar, selected count and select-all label with the new
 * selection. The list and its adapter both belong to the activity.
 */
package com.huawei.hms.videoeditor.ui.support

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellabex.compression.bean.MultipleItem
import com.bellabex.compression.databinding.ActivityPhoneFileListBinding
import com.bellabex.compression.ui.files.PhoneFileListActivity

class PhoneFileItemClickListener(private val activity: PhoneFileListActivity) :
    BaseQuickAdapter.OnItemChildClickListener<MultipleItem> {
    override fun onItemClick(adapter: BaseQuickAdapter<MultipleItem, *>, view: View, position: Int) {
        (adapter.getItem(position)!! as MultipleItem).data.isCheck =
            !(adapter.getItem(position)!! as MultipleItem).data.isCheck
        activity.fileAdapter!!.notifyItemChanged(position)

        val images = activity.multipleItems
        // The checked entries are counted again for each later use. The bottom bar shows only while at least
        // one item is selected.
        val selectList = images.filter { it.data.isCheck }

        val binding = activity.binding as ActivityPhoneFileListBinding
        if (selectList!!.isNotEmpty()) {
            binding.llbom.visibility = View.VISIBLE
        } else {
            binding.llbom.visibility = View.GONE
        }
        // The counter shows the number of checked items, for example 3 when three rows are ticked.
        binding.imageNumber.text = "已选(" + images.filter { it.data.isCheck }.size + ")"
        // When every item is checked, isBusy becomes true and the button's label switches to the
        // deselect-all text. Any unchecked item sets isBusy back to false and restores the
        // select-all text.
        if (images.filter { it.data.isCheck }.size == images.size) {
            activity.isBusy = true
            binding.all.text = "取消全选"
        } else {
            activity.isBusy = false
            binding.all.text = "全选"
        }
    }
}
