package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.ui.audio.AudioListActivity

/**
 * Play button of an AudioListActivity row: plays that track as a preview, or stops it when it is
 * the one already playing. Only one row plays at a time.
 */
class l3(private val activity: AudioListActivity) : BaseQuickAdapter.OnItemChildClickListener<MediaInfo> {
    override fun onItemClick(adapter: BaseQuickAdapter<MediaInfo, *>, view: View, position: Int) {
        val wasPlaying = activity.playingIndex == position
        activity.stopPlaying()
        if (wasPlaying) {
            return
        }
        val item = adapter.getItem(position) ?: return
        item.play = true
        adapter.notifyItemChanged(position)
        activity.playingIndex = position
        z3.c(item.path)
    }
}
