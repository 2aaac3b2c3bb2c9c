/*
 * Binds each MediaInfo to an ItemFileBinding row for a multi-select list. Each row shows the name
 * in bold, a date-and-size line, a fixed music flag icon and a checkbox image that follows
 * item.select. Every bind sets each of these views again, so a recycled row does not keep the
 * previous item's look. A change to select appears only after the item is updated and the row is
 * rebound.
 */
package com.bellabex.compression.adapter

import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseBindingQuickAdapter
import com.bellabex.compression.base.BaseBindingQuickAdapter.BaseBindingHolder
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ItemFileBinding
import java.text.SimpleDateFormat
import java.util.Date

class ApkMultipleAdapter : BaseBindingQuickAdapter<MediaInfo, ItemFileBinding>() {
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: MediaInfo?) {
        val infoTv = holder.itemView.findViewById<TextView>(R.id.tv_name)
        infoTv.text = item!!.displayName

        val releaseInfoTv = holder.itemView.findViewById<TextView>(R.id.tv_time)
        // Date takes milliseconds, so lastModified is scaled by 1000; for example 86,400 becomes
        // 86,400,000. SimpleDateFormat then renders it with the yyyy-MM-dd pattern in the device's
        // default time zone.
        val date = Date(item!!.lastModified * 1000)
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val dateString: String = sdf.format(date)
        val formatShortFileSize = Formatter.formatFileSize(this.context, item!!.size)
        releaseInfoTv.text = dateString + " | " + formatShortFileSize

        val tv = holder.itemView.findViewById<TextView>(R.id.tv_name)
        tv.paint.isFakeBoldText = true
        val fileIconImg = holder.itemView.findViewById<ImageView>(R.id.ivIcon)
        fileIconImg.setImageDrawable(this.context.getDrawable(R.mipmap.flag_music))

        val checkImg = holder.itemView.findViewById<ImageView>(R.id.ivCheck)
        // The checkbox is made visible on every bind, whatever the list's selection mode.
        checkImg.visibility = View.VISIBLE
        if (item!!.select) {
            checkImg.setImageDrawable(this.context.getDrawable(R.mipmap.select))
        } else {
            checkImg.setImageDrawable(this.context.getDrawable(R.mipmap.checkbox_bg))
        }
    }
}
