/*
 * Binds TextFormat entries to format labels whose text color, background and enabled state all
 * follow bSelect.
 */
package com.bellabex.compression.adapter

import android.util.Log
import android.widget.TextView
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseBindingQuickAdapter
import com.bellabex.compression.base.BaseBindingQuickAdapter.BaseBindingHolder
import com.bellabex.compression.bean.TextFormat
import com.bellabex.compression.databinding.ItemFormatBinding

class FormatAdapter : BaseBindingQuickAdapter<TextFormat, ItemFormatBinding>() {

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: TextFormat?) {
        val tv = holder.itemView.findViewById<TextView>(R.id.viewFormatName)
        tv.text = item!!.formatName
        // Writes the bSelect value to the log under the tag "=======" on every bind.
        Log.i("=======", item.bSelect.toString())
        if (item.bSelect) {
            tv.setTextColor(context.getColor(R.color.text_color_253FC9))
            tv.background = context.getDrawable(R.drawable.corner_20dp_edf0f8_shape)
        } else {
            tv.setTextColor(context.getColor(R.color.black_color))
            tv.background = context.getDrawable(R.drawable.backgroud_1a252df_12_shape)
        }
        // Only selected labels stay enabled, so an unselected label is disabled and does not react
        // to clicks set directly on it.
        tv.isEnabled = item.bSelect
    }

}
