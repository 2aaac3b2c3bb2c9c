/*
 * A row tap flips the tapped MediaInfo's select flag and redraws only that row. It then recounts
 * the whole selection from the activity and writes the count into the picker's label.
 */
package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.databinding.ActivityAudioMultipleListBinding
import com.bellabex.compression.ui.files.AudioMultipleListActivity

/**
 * Row tap in the audio picker: toggles the row's selection and shows the selected count.
 */
class s3(private val activity: AudioMultipleListActivity) : BaseQuickAdapter.OnItemClickListener<MediaInfo> {
    override fun onClick(adapter: BaseQuickAdapter<MediaInfo, *>, view: View, position: Int) {
        // A position with no item ends the tap with no change.
        val item = adapter.getItem(position) ?: return
        item.select = !item.select
        adapter.notifyItemChanged(position)
        // The count is recomputed on each tap, not tracked.
        val count = activity.getSelectedItems().size
        (activity.binding as ActivityAudioMultipleListBinding).tvSelsetNumber.text = "已选择" + count + "项"
    }
}
