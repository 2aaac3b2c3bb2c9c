/*
 * Whatever Boolean it receives, refills the activity's mediaList from MediaRepository's audioList,
 * hands that same list to audioAdapter, and posts a delayed task on the recycler view after 100
 * ms.
 */
package com.huawei.hms.videoeditor.ui.support

import com.bellabex.compression.databinding.ActivityAudioMultipleListBinding
import com.bellabex.compression.ui.files.AudioMultipleListActivity

class AudioListRefresher(private val activity: AudioMultipleListActivity) : (Boolean) -> Unit {
    override operator fun invoke(state: Boolean) {
        with(activity) {
            mediaList.clear()
            mediaList.addAll(MediaRepository.instance.audioList)
            audioAdapter!!.submitList(mediaList)
            (binding as ActivityAudioMultipleListBinding).mImageRecyclerView.postDelayed(e1(this, 14), 100)
        }
    }
}
