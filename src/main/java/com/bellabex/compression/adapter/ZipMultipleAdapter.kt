/*
 * Binds MediaInfo items to selectable archive rows: a bold name, the date and size, a fixed icon
 * and a check image chosen by item.select. Unlike ZipAdapter, it never shows a duration, whatever
 * the item holds. A null or non-MediaInfo item makes the cast throw.
 */
package com.bellabex.compression.adapter

import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bellabex.compression.R
import com.bellabex.compression.base.BaseBindingQuickAdapter
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ItemZipBinding

import java.text.SimpleDateFormat
import java.util.Date

class ZipMultipleAdapter : BaseBindingQuickAdapter<Any, ItemZipBinding>(0) {

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: Any?) {
        holder as BaseBindingHolder
        item as MediaInfo
        holder.itemView.findViewById<TextView>(R.id.viewName).text = item.displayName
        holder.itemView.findViewById<TextView>(R.id.viewElse).text = SimpleDateFormat("yyyy-MM-dd").format(Date(item.lastModified*1000)) + " | " + Formatter.formatFileSize(context,item.size)
        holder.itemView.findViewById<TextView>(R.id.viewName).paint.isFakeBoldText = true
        holder.itemView.findViewById<ImageView>(R.id.viewImg).setImageDrawable(context.getDrawable(R.drawable.image))
        // The check view is made visible on each bind, so it shows whatever visibility the shared
        // item layout starts with.
        holder.itemView.findViewById<ImageView>(R.id.ivCheck).visibility = View.VISIBLE
        // Each branch sets an image, so a recycled row never keeps the previous item's check
        // state.
        if (item.select){
            holder.itemView.findViewById<ImageView>(R.id.ivCheck).setImageDrawable(context.getDrawable(R.drawable.select))
        }else{
            holder.itemView.findViewById<ImageView>(R.id.ivCheck).setImageDrawable(context.getDrawable(R.drawable.none_select))
        }
    }

}
