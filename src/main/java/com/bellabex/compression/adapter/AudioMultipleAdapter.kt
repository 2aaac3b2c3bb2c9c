/*
 * Binds MediaInfo entries to ItemAudioMultipleBinding rows for multi-select: a bold name, a detail
 * line whose content depends on duration, and a checkbox image that mirrors item.select. The short
 * branch formats the date itself with a yyyy-MM-dd pattern, while the long branch passes it to
 * DnsTimeUtils.formatDate.
 */
package com.bellabex.compression.adapter

import android.text.format.Formatter
import android.widget.ImageView
import android.widget.TextView
import com.huawei.hms.videoeditor.ui.support.DnsTimeUtils
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseBindingQuickAdapter
import com.bellabex.compression.base.BaseBindingQuickAdapter.BaseBindingHolder
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ItemAudioMultipleBinding
import java.text.SimpleDateFormat
import java.util.Date

class AudioMultipleAdapter : BaseBindingQuickAdapter<MediaInfo, ItemAudioMultipleBinding>() {
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: MediaInfo?) {
        val infoTv = holder.itemView.findViewById<TextView>(R.id.viewName)
        infoTv.text = item!!.displayName

        val releaseInfoTv = holder.itemView.findViewById<TextView>(R.id.viewElse)
        // Items with a duration below 10 show only the date and size. Longer ones add
        // DnsTimeUtils.formatDuration(duration) in front and pass the millisecond timestamp to DnsTimeUtils.b.
        if (item!!.duration < 10) {
            // For example, duration 5 takes this branch and shows only date and size, while
            // duration 10 or more gets the three-part line; the factor of 1000 turns lastModified
            // into the milliseconds Date expects.
            val date = Date(item!!.lastModified * 1000)
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val dateString: String = sdf.format(date)
            val formatShortFileSize = Formatter.formatFileSize(this.context, item!!.size)
            releaseInfoTv.text = dateString + " | " + formatShortFileSize
        } else {
            releaseInfoTv.text =  DnsTimeUtils.formatDuration(item!!.duration) + " | " +
                    DnsTimeUtils.formatDate(item!!.lastModified * 1000)+ " | " +
                    Formatter.formatFileSize(this.context, item!!.size)
        }

        val tv = holder.itemView.findViewById<TextView>(R.id.viewName)
        tv.paint.isFakeBoldText = true

        // No visibility is set here, so the checkbox keeps whatever visibility the layout
        // declares.
        val checkImg = holder.itemView.findViewById<ImageView>(R.id.ivCheck)
        if (item!!.select) {
            checkImg.setImageDrawable(this.context.getDrawable(R.mipmap.select))
        } else {
            checkImg.setImageDrawable(this.context.getDrawable(R.mipmap.checkbox_bg))
        }

    }
}
