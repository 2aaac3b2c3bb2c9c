package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.ui.files.AudioMultipleListActivity

/**
 * The playing indicator of an audio-picker row: a tap stops the preview.
 */
class u3(private val activity: AudioMultipleListActivity) : BaseQuickAdapter.OnItemChildClickListener<MediaInfo> {
    override fun onItemClick(adapter: BaseQuickAdapter<MediaInfo, *>, view: View, position: Int) {
        activity.stopPlaying()
    }
}
