package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.ui.files.AudioMultipleListActivity

/**
 * Play button of an audio-picker row: plays that track as a preview, or stops it when it is the
 * one already playing. Only one row plays at a time.
 */
class t3(private val activity: AudioMultipleListActivity) : BaseQuickAdapter.OnItemChildClickListener<MediaInfo> {
    override fun onItemClick(adapter: BaseQuickAdapter<MediaInfo, *>, view: View, position: Int) {
        val wasPlaying = activity.playingPosition == position
        activity.stopPlaying()
        if (wasPlaying) {
            return
        }
        val item = adapter.getItem(position) ?: return
        item.play = true
        adapter.notifyItemChanged(position)
        activity.playingPosition = position
        z3.c(item.path)
    }
}
