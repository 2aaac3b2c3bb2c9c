package com.bellabex.compression.tools.view

import com.bellabex.compression.bean.MediaInfo

/**
 * The callback through which the merge screen's strip of chosen videos reports a removed video.
 */
class BottomDialog private constructor() {
    interface Listener {
        fun onItemRemoved(position: Int, item: MediaInfo?)
    }
}
