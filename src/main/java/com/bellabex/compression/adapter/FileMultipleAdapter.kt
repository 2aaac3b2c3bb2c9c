/*
 * Binds MediaInfo entries to ItemFileBinding rows for a multi-select file list. Each bind writes
 * the bold name, a date-and-size line, a fixed file flag icon and an always-visible checkbox. The
 * checkbox image follows item.select, so a selection change shows only after the item is updated
 * and the row is rebound.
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

class FileMultipleAdapter : BaseBindingQuickAdapter<MediaInfo, ItemFileBinding>() {
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: MediaInfo?) {
        val infoTv = holder.itemView.findViewById<TextView>(R.id.tv_name)
        infoTv.text = item!!.displayName

        val releaseInfoTv = holder.itemView.findViewById<TextView>(R.id.tv_time)
        // lastModified is multiplied by 1000 to give Date milliseconds, e.g. 86,400 becomes
        // 86,400,000. It is then rendered with the yyyy-MM-dd pattern in the device's default time
        // zone.
        val date = Date(item!!.lastModified * 1000)
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val dateString: String = sdf.format(date)
        val formatShortFileSize = Formatter.formatFileSize(this.context, item!!.size)
        releaseInfoTv.text = dateString + " | " + formatShortFileSize

        // tv_name is looked up again here only to bold the name that was set above.
        val tv = holder.itemView.findViewById<TextView>(R.id.tv_name)
        tv.paint.isFakeBoldText = true
        val fileIconImg = holder.itemView.findViewById<ImageView>(R.id.ivIcon)
        fileIconImg.setImageDrawable(this.context.getDrawable(R.mipmap.flag_file))

        val checkImg = holder.itemView.findViewById<ImageView>(R.id.ivCheck)
        checkImg.visibility = View.VISIBLE
        if (item!!.select) {
            checkImg.setImageDrawable(this.context.getDrawable(R.mipmap.select))
        } else {
            checkImg.setImageDrawable(this.context.getDrawable(R.mipmap.checkbox_bg))
        }
    }
}
