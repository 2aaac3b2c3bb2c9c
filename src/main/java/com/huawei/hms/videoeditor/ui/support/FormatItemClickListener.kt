/*
 * Turns a tap on VideoFormatActivity's list into a single selection by rewriting the flag of every
 * entry in activity.formats and storing the tapped index on the activity.
 */
package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.bellabex.compression.ui.video.VideoFormatActivity
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * A tapped target format in VideoFormatActivity becomes the only selected one.
 */
class FormatItemClickListener<T : Any>(private val activity: VideoFormatActivity) :
    BaseQuickAdapter.OnItemClickListener<T> {
    override fun onClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        for ((index, format) in activity.formats.withIndex()) {
            format.bSelect = index == position
        }
        activity.selectedIndex = position
        // The whole list is redrawn because the previously selected row changes too.
        adapter.notifyDataSetChanged()
    }
}
