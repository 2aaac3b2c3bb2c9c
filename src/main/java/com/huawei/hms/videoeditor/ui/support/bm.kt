package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.ui.image.ImageListActivity

/**
 * Tap on an image in ImageListActivity: selects or unselects it and shows how many are selected.
 */
class bm(private val activity: ImageListActivity) : BaseQuickAdapter.OnItemClickListener<MediaInfo> {
    override fun onClick(adapter: BaseQuickAdapter<MediaInfo, *>, view: View, position: Int) {
        val item = adapter.getItem(position) ?: return
        item.select = !item.select
        adapter.notifyItemChanged(position)
        activity.binding.tvSelsetNumber.text = "已选择" + activity.getSelectedImages().size + "项"
    }
}
