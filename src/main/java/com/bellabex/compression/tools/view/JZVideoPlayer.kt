package com.bellabex.compression.tools.view

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

/**
 * The app's JzvdStd player, set up from a file path.
 */
class JZVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JzvdStd(context, attrs) {

    fun setVideoPath(path: String?) {
        setUp(path, "")
    }
}
