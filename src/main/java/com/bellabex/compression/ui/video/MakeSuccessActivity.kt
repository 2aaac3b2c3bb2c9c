package com.bellabex.compression.ui.video

import android.content.Context
import android.content.Intent
import java.io.File

/**
 * Where a finished merge goes: the result player on the made file.
 */
object MakeSuccessActivity {
    @JvmStatic
    fun launchIntent(context: Context, file: File, shareType: Int): Intent {
        val intent = Intent(context, VideoPlayActivity::class.java)
        intent.putExtra("type", file.path)
        return intent
    }
}
