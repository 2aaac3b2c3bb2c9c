package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.ui.audio.AudioShowActivity
import com.bellabex.compression.ui.audio.AudioZipActivity

/**
 * Runs when the compressed audio at outPath has been scanned: closes the loading view, tells the
 * works list to reload and opens the result in AudioShowActivity.
 */
class g4(private val activity: AudioZipActivity, private val outPath: String) : z60.a {
    override fun a() {
        activity.runOnUiThread {
            activity.dismissLoading()
            LiveDataBus.getLiveData("REFRESH_AUDIO_LIST").post("REFRESH_AUDIO_LIST")
            AudioShowActivity.AudioShowLauncher.start(activity, outPath)
        }
    }
}
