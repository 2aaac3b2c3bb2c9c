package com.bellabex.compression.adapter

import android.text.format.Formatter
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.huawei.hms.videoeditor.ui.support.md
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseBindingQuickAdapter
import com.bellabex.compression.bean.MediaInfo

import java.text.SimpleDateFormat
import java.util.Date

class ZipAdapter : BaseBindingQuickAdapter(0) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        holder as BaseBindingHolder
        // Throws if item is null or not a MediaInfo.
        item as MediaInfo
        val tvTitle = holder.itemView.findViewById<TextView>(R.id.tv_video_title)
        tvTitle.setText(item.displayName)
        // Duration below 10 gives only date and size; otherwise md.a and md.b fill the text.
        // lastModified is multiplied by 1000 to get milliseconds.
        if (item.duration <10){
            holder.itemView.findViewById<TextView>(R.id.tv_video_content).text = SimpleDateFormat("yyyy-MM-dd").format(Date(item.lastModified*1000)) + " | " + Formatter.formatFileSize(context,item.size)
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_video_content).text = md.a(item.duration) + " | " + md.b(item.lastModified*1000) + " | " + Formatter.formatFileSize(context,item.size)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_video_title).paint.isFakeBoldText = true
        // The cover is always the fixed image drawable; item.path is not loaded.
        holder.itemView.findViewById<ImageView>(R.id.iv_video_cover).setImageDrawable(
            context.getDrawable(
                R.drawable.image
            ))
    }

}
