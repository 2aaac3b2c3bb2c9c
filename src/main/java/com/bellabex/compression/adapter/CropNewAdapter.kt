/*
 * Binds IconBean entries to crop-style tiles that show an icon and a name, and highlights the
 * single tile at selectedPosition. Each bind first sets the item's own icon as the background.
 * Only for the selected row does it then overwrite that with a highlighted drawable, so a recycled
 * tile that was highlighted falls back to its normal icon.
 */
package com.bellabex.compression.adapter

import android.content.Context
import com.huawei.hms.videoeditor.ui.support.rp0
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseBindingQuickAdapter
import com.bellabex.compression.base.BaseBindingQuickAdapter.BaseBindingHolder
import com.bellabex.compression.bean.IconBean
import com.bellabex.compression.databinding.AdapterCropitemStyleBinding

class CropNewAdapter(mContext: Context) : BaseBindingQuickAdapter<IconBean, AdapterCropitemStyleBinding>() {
    /**
     * Index of the highlighted tile, read only while binding, so the highlight moves only when the
     * old and new rows are rebound. It starts at 0, which highlights the first tile.
     */
    var selectedPosition = 0;

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: IconBean?) {
        // The binding returned by rp0.s is what gives access to itemImageView and style.
        val holderBinding = rp0.s(holder.itemView, AdapterCropitemStyleBinding::class.java)
        val icon = holderBinding.itemImageView
        icon.setBackgroundResource(item!!.icon)
        holderBinding.style.setText(item!!.name)
        // The selected item gets its highlighted icon
        if (position == selectedPosition && selectedPosition == 0) {
            // Selected index n maps to cropnew_icon_selector_(n+1); for example, selectedPosition
            // 3 at position 3 uses cropnew_icon_selector_4. Indexes above 9 have no branch and
            // keep item.icon.
            holderBinding.itemImageView.setBackgroundResource(R.mipmap.cropnew_icon_selector_1)
        } else if (position == selectedPosition && selectedPosition == 1) {
            holderBinding.itemImageView.setBackgroundResource(R.mipmap.cropnew_icon_selector_2)
        } else if (position == selectedPosition && selectedPosition == 2) {
            holderBinding.itemImageView.setBackgroundResource(R.mipmap.cropnew_icon_selector_3)
        } else if (position == selectedPosition && selectedPosition == 3) {
            holderBinding.itemImageView.setBackgroundResource(R.mipmap.cropnew_icon_selector_4)
        } else if (position == selectedPosition && selectedPosition == 4) {
            holderBinding.itemImageView.setBackgroundResource(R.mipmap.cropnew_icon_selector_5)
        } else if (position == selectedPosition && selectedPosition == 5) {
            holderBinding.itemImageView.setBackgroundResource(R.mipmap.cropnew_icon_selector_6)
        } else if (position == selectedPosition && selectedPosition == 6) {
            holderBinding.itemImageView.setBackgroundResource(R.mipmap.cropnew_icon_selector_7)
        } else if (position == selectedPosition && selectedPosition == 7) {
            holderBinding.itemImageView.setBackgroundResource(R.mipmap.cropnew_icon_selector_8)
        } else if (position == selectedPosition && selectedPosition == 8) {
            holderBinding.itemImageView.setBackgroundResource(R.mipmap.cropnew_icon_selector_9)
        } else if (position == selectedPosition && selectedPosition == 9) {
            holderBinding.itemImageView.setBackgroundResource(R.mipmap.cropnew_icon_selector_10)
        }
    }
}
