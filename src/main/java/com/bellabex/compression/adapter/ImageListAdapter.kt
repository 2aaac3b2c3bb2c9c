/*
 * Binds MediaInfo images to grid cells: Glide loads item.path into viewImage, and a check image
 * mirrors item.select.
 */
package com.bellabex.compression.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseBindingQuickAdapter
import com.bellabex.compression.base.BaseBindingQuickAdapter.BaseBindingHolder
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ItemImageListBinding

class ImageListAdapter : BaseBindingQuickAdapter<MediaInfo, ItemImageListBinding>() {
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: MediaInfo?) {
        val imageV = holder.itemView.findViewById<ImageView>(R.id.viewImage)
        val selectImg = holder.itemView.findViewById<ImageView>(R.id.viewCheck)

        // Glide shows default_zuotu_bg while loading and when the load fails. CenterCrop runs
        // before RoundedCorners(16), so the corners are rounded on the cropped bitmap with a
        // 16-pixel radius. Loading into the same view replaces any earlier request for it, which
        // keeps recycled cells from showing a stale image.
        val thumbnailRequest = Glide.with(this.context)
            .load(item!!.path)
            .error(R.mipmap.default_zuotu_bg)
            .placeholder(R.mipmap.default_zuotu_bg)
            .apply(
                RequestOptions()
                    .transforms(
                        CenterCrop(),
                        RoundedCorners(16)
                    )
            )
            .into(holder.itemView.findViewById<ImageView>(R.id.viewImage))


        if (item.select) {
            selectImg.setImageDrawable(this.context.getDrawable(R.mipmap.select))
        } else {
            selectImg.setImageDrawable(this.context.getDrawable(R.mipmap.checkbox_bg))
        }
    }
}
