package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.ui.audio.AudioListActivity

/**
 * The playing indicator of an AudioListActivity row: a tap stops the preview.
 */
class m3(private val activity: AudioListActivity) : BaseQuickAdapter.OnItemChildClickListener<MediaInfo> {
    override fun onItemClick(adapter: BaseQuickAdapter<MediaInfo, *>, view: View, position: Int) {
        activity.stopPlaying()
    }
}
