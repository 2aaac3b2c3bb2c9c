/*
 * Binds MediaInfo items to selectable video rows: a bold name, a detail line, a Glide thumbnail
 * and a check icon that follows item.select. The detail line switches on duration as in the
 * single-choice video list. Each item is cast to MediaInfo, which throws on null or any other
 * type. The adapter only reads select and never changes it, so a change to select shows only after
 * the row is bound again.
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
import com.bellabex.compression.databinding.ItemVideoMultiple02Binding

import java.text.SimpleDateFormat
import java.util.Date

class VideoMultipleAdapter: BaseBindingQuickAdapter<Any, ItemVideoMultiple02Binding>(0) {

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: Any?) {
        holder as BaseBindingHolder
        item as MediaInfo
        val tvTitle = holder.itemView.findViewById<TextView>(R.id.viewName)
        tvTitle.setText(item.displayName)
        // Below 10 the duration is left out and the date is formatted here; otherwise DnsTimeUtils.a and
        // DnsTimeUtils.b build the text. Both scale lastModified by 1000 from seconds to milliseconds.
        if (item.duration <10){
            holder.itemView.findViewById<TextView>(R.id.viewElse).text = SimpleDateFormat("yyyy-MM-dd").format(Date(item.lastModified*1000)) + " | " + Formatter.formatFileSize(context,item.size)
        }else {
            holder.itemView.findViewById<TextView>(R.id.viewElse).text = DnsTimeUtils.formatDuration(item.duration) + " | " + DnsTimeUtils.formatDate(item.lastModified*1000) + " | " + Formatter.formatFileSize(context, item.size)
        }
        holder.itemView.findViewById<TextView>(R.id.viewName).paint.isFakeBoldText = true
        // Both branches set a drawable, so a recycled row never keeps the check state of the item
        // it showed before.
        if (item.select){
            holder.itemView.findViewById<ImageView>(R.id.ivCheck).setImageDrawable(context.getDrawable(R.drawable.select))
        }else{
            holder.itemView.findViewById<ImageView>(R.id.ivCheck).setImageDrawable(context.getDrawable(R.drawable.none_select))
        }
        // The crop comes first and then a 16-pixel corner radius. load_error is shown both while
        // loading and on failure.
        val circleCrop = CenterCrop()
        val radiusCrop = RoundedCorners(16)
        Glide.with(context).load(item.path).error(R.drawable.load_error)
            .placeholder(R.drawable.load_error)
            .apply(RequestOptions().transforms(circleCrop,radiusCrop))
            .into(holder.itemView.findViewById<ImageView>(R.id.viewImg))
    }

}
