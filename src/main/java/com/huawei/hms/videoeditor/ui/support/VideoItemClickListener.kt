/*
 * The private constructor stores the screen as Any, and onClick tests its type: a montage screen
 * toggles the merge selection, otherwise the list screen's own launching intent supplies the
 * INTENT_KER string that picks which job screen starts with the tapped video.
 */
package com.huawei.hms.videoeditor.ui.support

import android.content.Intent
import android.view.View
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.ui.huawei.VideoCutSizeHwActivity
import com.bellabex.compression.ui.video.VideoAddAudioActivity
import com.bellabex.compression.ui.video.VideoClearLogoActivity
import com.bellabex.compression.ui.video.VideoCutTimeActivity
import com.bellabex.compression.ui.video.VideoFormatActivity
import com.bellabex.compression.ui.video.VideoListActivity
import com.bellabex.compression.ui.video.VideoMontageActivity
import com.bellabex.compression.ui.video.VideoRotateActivity
import com.bellabex.compression.ui.video.VideoZipActivity
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * A tapped video: in VideoListActivity it opens the job screen of the list's INTENT_KER mode with that
 * video; in VideoMontageActivity it is added to or taken out of the videos to merge.
 */
class VideoItemClickListener<T : Any> private constructor(private val target: Any) :
    BaseQuickAdapter.OnItemClickListener<T> {

    /**
     * These two public constructors are the only way to build the listener, so target is always
     * one of the two screens and the cast below holds.
     */
    constructor(activity: VideoListActivity) : this(activity as Any)

    constructor(activity: VideoMontageActivity) : this(activity as Any)

    override fun onClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        // A missing item, or one that is not a MediaInfo, is ignored.
        val item = adapter.getItem(position) as? MediaInfo ?: return
        if (target is VideoMontageActivity) {
            toggle(target, item, position)
            return
        }
        val activity = target as VideoListActivity
        // Most modes pass the whole MediaInfo, under INTENT_VIDEO_PATH or type; the clear-logo and
        // cut-size screens get only its path under type. A missing or unknown mode returns without
        // starting anything.
        val intent = when (activity.intent.getStringExtra("INTENT_KER")) {
            "INTENT_VIDEO_ZIP" -> Intent(activity, VideoZipActivity::class.java).putExtra("INTENT_VIDEO_PATH", item)
            "INTENT_VIDEO_FORMAT" -> Intent(activity, VideoFormatActivity::class.java).putExtra("type", item)
            "INTENT_VIDEO_CUT" -> Intent(activity, VideoCutTimeActivity::class.java).putExtra("INTENT_VIDEO_PATH", item)
            "INTENT_VIDEO_ROTATE" -> Intent(activity, VideoRotateActivity::class.java).putExtra("INTENT_VIDEO_PATH", item)
            "INTENT_VIDEO_ADD_AUDIO" -> Intent(activity, VideoAddAudioActivity::class.java).putExtra("INTENT_VIDEO_PATH", item)
            "VIDEO_TAG_CLEARLOGO" -> Intent(activity, VideoClearLogoActivity::class.java).putExtra("type", item.path)
            "VIDEO_TAG_CUTSIZE" -> Intent(activity, VideoCutSizeHwActivity::class.java).putExtra("type", item.path)
            else -> return
        }
        activity.startActivity(intent)
    }

    /**
     * Adds the item to, or removes it from, selectedItems and sortedItems together, so both lists
     * follow the flipped flag.
     */
    private fun toggle(activity: VideoMontageActivity, item: MediaInfo, position: Int) {
        item.select = !item.select
        if (item.select) {
            activity.selectedItems.add(item)
            activity.sortedItems.add(item)
        } else {
            activity.selectedItems.remove(item)
            activity.sortedItems.remove(item)
        }
        // Only the tapped row is redrawn in the video list, while the channel list and bottom bar
        // are refreshed from the updated selection.
        activity.videoListAdapter?.notifyItemChanged(position)
        activity.channelAdapter?.notifyDataSetChanged()
        activity.updateBottomBar()
    }
}
