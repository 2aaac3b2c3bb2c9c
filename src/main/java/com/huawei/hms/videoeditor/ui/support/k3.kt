package com.huawei.hms.videoeditor.ui.support

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.tools.LiveDataBus
import com.bellabex.compression.ui.audio.AudioListActivity
import com.bellabex.compression.ui.audio.AudioZipActivity

/**
 * Row tap in AudioListActivity: in "add music" mode the track goes back to VideoAddAudioActivity
 * on INTENT_AUDIO (eu's default case reads it as a MediaInfo); in the audio-zip mode it opens
 * AudioZipActivity with the path under "type".
 */
class k3(private val activity: AudioListActivity) : BaseQuickAdapter.OnItemClickListener<MediaInfo> {
    override fun onClick(adapter: BaseQuickAdapter<MediaInfo, *>, view: View, position: Int) {
        val item = adapter.getItem(position) ?: return
        activity.stopPlaying()
        when (activity.intentValue) {
            "INTENT_AUDIO_ADD" -> {
                LiveDataBus.getLiveData("INTENT_AUDIO").post(item)
                activity.finish()
            }
            "AUDIO_TAG_ZIP" -> {
                val intent = Intent(activity, AudioZipActivity::class.java)
                intent.putExtra("type", item.path)
                activity.startActivity(intent)
            }
        }
    }
}
