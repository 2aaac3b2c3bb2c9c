package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.ui.audio.AudioListActivity

/**
 * Posted by AudioListActivity's search box (kind 5): shows the filtered rows in the list.
 */
class h30(private val kind: Int, private val target: Any, private val data: Any) : Runnable {
    override fun run() {
        if (kind == 5) {
            @Suppress("UNCHECKED_CAST")
            (target as AudioListActivity).adapter!!.submitList(data as List<MediaInfo>)
        }
    }
}
