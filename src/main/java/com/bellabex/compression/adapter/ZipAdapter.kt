/*
 * Binds MediaInfo items to archive rows with a bold name, a detail line and the same fixed image
 * icon for every row. Rows with a duration of 10 or more also show the formatted duration. Both
 * paths end with the byte size from Formatter.formatFileSize. A null or non-MediaInfo item makes
 * the cast throw.
 */
package com.bellabex.compression.adapter

import android.text.format.Formatter
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.huawei.hms.videoeditor.ui.support.DnsTimeUtils
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseBindingQuickAdapter
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ItemZipBinding

import java.text.SimpleDateFormat
import java.util.Date

class ZipAdapter : BaseBindingQuickAdapter<Any, ItemZipBinding>(0) {

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: Any?) {
        holder as BaseBindingHolder
        item as MediaInfo
        val tvTitle = holder.itemView.findViewById<TextView>(R.id.viewName)
        tvTitle.setText(item.displayName)
        // Duration below 10 gives only date and size; otherwise DnsTimeUtils.a and DnsTimeUtils.b fill the text.
        // lastModified is multiplied by 1000 to get milliseconds.
        if (item.duration <10){
            // Only the date part of the timestamp is shown here, without the time, and the parts
            // are separated by " | ".
            holder.itemView.findViewById<TextView>(R.id.viewElse).text = SimpleDateFormat("yyyy-MM-dd").format(Date(item.lastModified*1000)) + " | " + Formatter.formatFileSize(context,item.size)
        }else{
            holder.itemView.findViewById<TextView>(R.id.viewElse).text = DnsTimeUtils.formatDuration(item.duration) + " | " + DnsTimeUtils.formatDate(item.lastModified*1000) + " | " + Formatter.formatFileSize(context,item.size)
        }
        holder.itemView.findViewById<TextView>(R.id.viewName).paint.isFakeBoldText = true
        // The icon is a fixed drawable, not a preview of the file's content.
        holder.itemView.findViewById<ImageView>(R.id.viewImg).setImageDrawable(
            context.getDrawable(
                R.drawable.image
            ))
    }

}
