/*
 * Shows each String item as the text of tvBackFile, with no other styling or state. A null item
 * leaves the text empty.
 */
package com.bellabex.compression.adapter

import android.widget.TextView
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseBindingQuickAdapter
import com.bellabex.compression.base.BaseBindingQuickAdapter.BaseBindingHolder
import com.bellabex.compression.databinding.ItemFolderBinding

class FolderAdapter : BaseBindingQuickAdapter<String, ItemFolderBinding>() {
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: String?) {
        val textView = holder.itemView.findViewById<TextView>(R.id.tvBackFile)
        textView.text = item
    }
}
