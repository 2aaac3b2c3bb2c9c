/*
 * Binds MediaInfo images into ItemImageList02Binding cells that show only a Glide-loaded thumbnail
 * of item.path, with no selection marker.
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
import com.bellabex.compression.databinding.ItemImageList02Binding

class ImageListFragmentAdapter : BaseBindingQuickAdapter<MediaInfo, ItemImageList02Binding>() {
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: MediaInfo?) {
        val imageV = holder.itemView.findViewById<ImageView>(R.id.viewImage)

        // default_zuotu_bg serves as both the placeholder and the error image. The image is
        // center-cropped and then given 16-pixel rounded corners, and a new into call on a
        // recycled cell replaces its earlier request.
        val thumbnailRequest = Glide.with(this.context)
            .load(item!!.path)
            .error(R.mipmap.default_zuotu_bg)
            .apply(
                RequestOptions()
                    .transforms(
                        CenterCrop(),
                        RoundedCorners(16)
                    )
            )
            .placeholder(R.mipmap.default_zuotu_bg)
            .into(holder.itemView.findViewById<ImageView>(R.id.viewImage))
    }
}
