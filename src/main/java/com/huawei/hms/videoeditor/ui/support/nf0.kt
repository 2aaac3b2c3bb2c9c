package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellabex.compression.ui.fragment.VideoListFragment
import com.bellabex.compression.ui.video.VideoPlayActivity

/**
 * Tapping a video in the works video list opens it in the result player.
 */
class nf0(private val fragment: VideoListFragment) : BaseQuickAdapter.OnItemClickListener<Any> {
    override fun onClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        VideoPlayActivity.Navigator.start(fragment.requireActivity(), fragment.videoList[position].path)
    }
}
