/*
 * A tap on a row flips the MediaInfo's select flag, redraws that row, and rewrites the label from
 * a fresh count of the activity's selected videos.
 */
package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.bellabex.compression.bean.MediaInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellabex.compression.ui.video.VideoMultipleListActivity

/**
 * A tapped video in VideoMultipleListActivity is selected or unselected, and the count is shown.
 */
class vf0<T : Any>(private val activity: VideoMultipleListActivity) : BaseQuickAdapter.OnItemClickListener<T> {
    override fun onClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        // Items that are not MediaInfo, or positions with no item, are ignored.
        val item = adapter.getItem(position) as? MediaInfo ?: return
        item.select = !item.select
        adapter.notifyItemChanged(position)
        activity.binding.tvSelsetNumber.text = "已选择" + activity.getSelectedVideos().size + "项"
    }
}
