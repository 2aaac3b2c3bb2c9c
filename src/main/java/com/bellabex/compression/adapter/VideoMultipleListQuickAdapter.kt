/*
 * Binds MediaInfo items to a selectable video list whose rows show a cover, a bold name, the
 * duration, the size, a full timestamp and a select button image. The texts are computed first,
 * then the six views are looked up by id and filled. The cover is loaded by Glide, and the button
 * image follows item.select. updateMediaList passes a new list to the base adapter's submitList.
 * Items must be MediaInfo, or the cast throws.
 */
package com.bellabex.compression.adapter

import android.text.format.Formatter
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.huawei.hms.videoeditor.ui.support.DnsTimeUtils
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseBindingQuickAdapter
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ItemVideoMultipleBinding
import com.shehuan.niv.NiceImageView

import java.text.SimpleDateFormat
import java.util.Date

class VideoMultipleListQuickAdapter: BaseBindingQuickAdapter<Any, ItemVideoMultipleBinding>(0) {
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: Any?) {
        holder as BaseBindingHolder
        item as MediaInfo
        // Unlike the other adapters, DnsTimeUtils.formatDuration is used for every item, whatever its duration.
        val paint_duration:String = DnsTimeUtils.formatDuration(item.duration)
        // This shows the date and the time to the second, in the default time zone, from
        // lastModified seconds scaled to milliseconds. For example, a value of 60 becomes 60,000
        // ms.
        val paint_date:String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(item.lastModified*1000))
        val size_phone = Formatter.formatFileSize(context, item.size)

        val nivVideoCover = holder.itemView.findViewById<NiceImageView>(R.id.img_icon)
        val tvVideoTitle = holder.itemView.findViewById<TextView>(R.id.tv_name)
        val tvVideoContent = holder.itemView.findViewById<TextView>(R.id.tv_duration)
        val resolutionVideo = holder.itemView.findViewById<TextView>(R.id.tv_size)
        val videoDate = holder.itemView.findViewById<TextView>(R.id.tv_time)
        val ivSelect = holder.itemView.findViewById<ImageView>(R.id.view_add)

        tvVideoTitle.text = item.displayName
        tvVideoContent.text = paint_duration
        resolutionVideo.text = size_phone
        videoDate.text = paint_date

        // Unlike the other video adapters, no placeholder or error drawable is set here. Corners
        // are rounded to 10 pixels after the center crop.
        Glide.with(context).load(item.path)
            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(10)))
            .into(nivVideoCover)

        // Both branches set an image, so a recycled row always shows the current item's select
        // state.
        if (item.select){
            ivSelect.setImageDrawable(context.getDrawable(R.drawable.select_bt))
        }else{
            ivSelect.setImageDrawable(context.getDrawable(R.drawable.none_select_bt))
        }

        tvVideoTitle.paint.isFakeBoldText = true
    }

    /** Shows the given media list. */
    fun updateMediaList(list: List<MediaInfo>) {
        submitList(list)
    }
}
