/*
 * Binds each MediaInfo row of an archive list: the name in bold, a line with modification date and
 * size, and the same fixed image icon for every row. onBindViewHolder casts each item to
 * MediaInfo, so a null or any other object in the list throws when its row is bound.
 */
package com.bellabex.compression.adapter

import android.text.format.Formatter
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bellabex.compression.R
import com.bellabex.compression.base.BaseBindingQuickAdapter
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ItemZipBinding

import java.text.SimpleDateFormat
import java.util.Date

class UnZipAdapter : BaseBindingQuickAdapter<Any, ItemZipBinding>(0) {

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: Any?) {
        holder as BaseBindingHolder
        item as MediaInfo
        holder.itemView.findViewById<TextView>(R.id.viewName).text = item.displayName
        // lastModified is taken as seconds and scaled by 1000 to milliseconds for Date. The date
        // and size are joined by three spaces, not by the " | " the other adapters use.
        holder.itemView.findViewById<TextView>(R.id.viewElse).text = SimpleDateFormat("yyyy-MM-dd").format(Date(item.lastModified*1000))  + "   " + Formatter.formatFileSize(context,item.size)
        holder.itemView.findViewById<TextView>(R.id.viewName).paint.isFakeBoldText = true
        holder.itemView.findViewById<ImageView>(R.id.viewImg).setImageDrawable(
            context.getDrawable(
                R.drawable.image
            ))
    }

}
