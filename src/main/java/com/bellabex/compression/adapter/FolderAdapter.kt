package com.bellabex.compression.adapter

import android.widget.TextView
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseBindingQuickAdapter
import com.bellabex.compression.base.BaseBindingQuickAdapter.BaseBindingHolder

class FolderAdapter : BaseBindingQuickAdapter<String, BaseBindingHolder>() {
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: String?) {
        val textView = holder.itemView.findViewById<TextView>(R.id.dirNameText)
        // A null item gives the TextView empty text.
        textView.text = item
    }
}
