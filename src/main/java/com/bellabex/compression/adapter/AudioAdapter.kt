/*
 * Binds MediaInfo audio entries to ItemAudioBinding rows, styled by two item flags and one
 * adapter-wide mode. item.play switches between the playing layout and the idle layout, and turns
 * all four text views white or back to the darker colors. selectMode decides whether the checkbox
 * is shown at all, and item.select picks its image. Each branch writes every affected view, so
 * recycled rows are fully restyled on each bind, and a change to play or select shows only after
 * the row is rebound.
 */
package com.bellabex.compression.adapter

import android.content.Context
import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.huawei.hms.videoeditor.ui.support.DnsTimeUtils
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseBindingQuickAdapter
import com.bellabex.compression.base.BaseBindingQuickAdapter.BaseBindingHolder
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ItemAudioBinding

/**
 * mContext supplies the resources for colors, drawables and size formatting; selectMode is fixed
 * for the adapter's lifetime.
 */
class AudioAdapter(val mContext: Context, val selectMode: String?) : BaseBindingQuickAdapter<MediaInfo, ItemAudioBinding>()  {
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: MediaInfo?) {
        val infoTv = holder.itemView.findViewById<TextView>(R.id.tvName)
        val timeTv = holder.itemView.findViewById<TextView>(R.id.tvDuration)
        val releaseInfoTv = holder.itemView.findViewById<TextView>(R.id.tvTime)
        val sizeTv = holder.itemView.findViewById<TextView>(R.id.tvSize)
        val playLay = holder.itemView.findViewById<RelativeLayout>(R.id.avi)
        val idleLay = holder.itemView.findViewById<RelativeLayout>(R.id.imPlay)
        val checkImg = holder.itemView.findViewById<ImageView>(R.id.ivCheck)
        infoTv.text = item!!.displayName
        timeTv.text = DnsTimeUtils.formatDuration(item!!.duration)
        // DnsTimeUtils.formatDate receives lastModified multiplied by 1000.
        releaseInfoTv.text = DnsTimeUtils.formatDate(item!!.lastModified * 1000)
        sizeTv.text = Formatter.formatFileSize(mContext, item!!.size)
        // Exactly one of the two layouts is visible at a time; setting the other to GONE keeps it
        // from taking space.
        if (item!!.play) {
            playLay.visibility = View.VISIBLE
            idleLay.visibility = View.GONE
            infoTv.setTextColor(mContext.resources.getColor(R.color.white_color))
            timeTv.setTextColor(mContext.resources.getColor(R.color.white_color))
            releaseInfoTv.setTextColor(mContext.resources.getColor(R.color.white_color))
            sizeTv.setTextColor(mContext.resources.getColor(R.color.white_color))
        } else {
            idleLay.visibility = View.VISIBLE
            playLay.visibility = View.GONE
            infoTv.setTextColor(mContext.resources.getColor(R.color.black_color))
            timeTv.setTextColor(mContext.resources.getColor(R.color.light_black_color))
            releaseInfoTv.setTextColor(mContext.resources.getColor(R.color.light_black_color))
            sizeTv.setTextColor(mContext.resources.getColor(R.color.light_black_color))
        }

        // Kotlin's nullable equals returns false for a null selectMode, so null hides the checkbox
        // just as any value other than "1" does.
        if (selectMode.equals("1")) {
            checkImg.visibility = View.VISIBLE
        } else {
            checkImg.visibility = View.GONE
        }

        if (item!!.select) {
            checkImg.setImageDrawable(mContext.resources.getDrawable(R.mipmap.select))
        } else {
            checkImg.setImageDrawable(mContext.resources.getDrawable(R.mipmap.checkbox_bg))
        }
    }

}
