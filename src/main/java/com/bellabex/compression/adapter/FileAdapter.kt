/*
 * Binds MultipleItem entries to ItemFileBinding rows: the file name, a time-and-size line, an icon
 * chosen by itemType, and a checkbox. The checkbox's visibility depends on selectMode and its
 * image follows data.isCheck.
 */
package com.bellabex.compression.adapter

import android.content.Context
import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseBindingQuickAdapter
import com.bellabex.compression.base.BaseBindingQuickAdapter.BaseBindingHolder
import com.bellabex.compression.bean.MultipleItem
import com.bellabex.compression.databinding.ItemFileBinding

class FileAdapter(context: Context, val selectMode: String?) : BaseBindingQuickAdapter<MultipleItem, ItemFileBinding>() {

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: MultipleItem?) {
        val infoTv = holder.itemView.findViewById<TextView>(R.id.tv_name)
        infoTv.text = item!!.data.fileName

        val releaseInfoTv = holder.itemView.findViewById<TextView>(R.id.tv_time)
        // The stored time string is joined to the formatted size by four spaces; a size of
        // 1,500,000 bytes shows as roughly 1.5 MB.
        releaseInfoTv.text = item!!.data.time + "    " + Formatter.formatFileSize(this.context, item!!.data.fileSize)

        val fileIcon = holder.itemView.findViewById<ImageView>(R.id.ivIcon)
        // itemType 1 gets the image flag; every other value gets the generic file flag.
        if (item!!.itemType == 1) {
            fileIcon.setImageDrawable(this.context.getDrawable(R.mipmap.flag_image))
        } else {
            fileIcon.setImageDrawable(this.context.getDrawable(R.mipmap.flag_file))
        }

        val checkImg = holder.itemView.findViewById<ImageView>(R.id.ivCheck)
        // Here "1" hides the checkbox, while a null or any other selectMode shows it.
        if (selectMode.equals("1")) {
            checkImg.visibility = View.GONE
        } else {
            checkImg.visibility = View.VISIBLE
        }

        if (item!!.data.isCheck) {
            checkImg.setImageDrawable(this.context.getDrawable(R.mipmap.select))
        } else {
            checkImg.setImageDrawable(this.context.getDrawable(R.mipmap.checkbox_bg))
        }
    }

}
