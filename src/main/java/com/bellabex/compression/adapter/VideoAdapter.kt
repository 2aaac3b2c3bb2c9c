/*
 * Binds MediaInfo items to video rows: the display name in bold, a detail line of date and size,
 * and a thumbnail loaded by Glide from item.path. When duration is 10 or more, the formatted
 * duration goes in front of the detail line. Each item is cast to MediaInfo, so a null or any
 * other object throws when its row is bound. Every view is looked up by id again on each bind.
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
import com.bellabex.compression.databinding.ItemVideoBinding

import java.text.SimpleDateFormat
import java.util.Date

class VideoAdapter: BaseBindingQuickAdapter<Any, ItemVideoBinding>(0) {

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: Any?) {
        holder as BaseBindingHolder
        item as MediaInfo
        val tvTitle = holder.itemView.findViewById<TextView>(R.id.viewName)
        tvTitle.setText(item.displayName)
        // Items with duration below 10 show only date and size; all others put DnsTimeUtils.formatDuration(duration) in
        // front. Both paths pass milliseconds, e.g. lastModified 1,700,000,000 becomes
        // 1,700,000,000,000.
        if (item.duration <10){
            holder.itemView.findViewById<TextView>(R.id.viewElse).text = SimpleDateFormat("yyyy-MM-dd").format(Date(item.lastModified*1000)) + " | " + Formatter.formatFileSize(context,item.size)
        }else{
            holder.itemView.findViewById<TextView>(R.id.viewElse).text = DnsTimeUtils.formatDuration(item.duration) + " | " + DnsTimeUtils.formatDate(item.lastModified*1000) + " | " + Formatter.formatFileSize(context,item.size)
        }

        holder.itemView.findViewById<TextView>(R.id.viewName).paint.isFakeBoldText = true
        // The thumbnail is first center-cropped to fill the view, and then its corners are rounded
        // with a 16-pixel radius. In this order the rounding falls on the edges that are actually
        // visible.
        val circleCrop = CenterCrop()
        val radiusCrop = RoundedCorners(16)
        // load_error is shown both while loading and when the load fails. into() replaces any
        // earlier request on the recycled ImageView.
        Glide.with(context).load(item.path).error(R.drawable.load_error)
            .placeholder(R.drawable.load_error)
            .apply(RequestOptions().transforms(circleCrop,radiusCrop))
            .into(holder.itemView.findViewById<ImageView>(R.id.viewImg))
    }

}
