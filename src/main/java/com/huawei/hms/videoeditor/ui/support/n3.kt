package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.ui.audio.AudioShowActivity
import com.bellabex.compression.ui.fragment.AudioListFragment

/**
 * Tapping a row in the works audio list opens the audio viewer on that file.
 */
class n3(private val fragment: AudioListFragment) : BaseQuickAdapter.OnItemClickListener<MediaInfo> {
    override fun onClick(adapter: BaseQuickAdapter<MediaInfo, *>, view: View, position: Int) {
        AudioShowActivity.AudioShowLauncher.start(fragment.requireActivity(), fragment.videoList[position].path)
    }
}
