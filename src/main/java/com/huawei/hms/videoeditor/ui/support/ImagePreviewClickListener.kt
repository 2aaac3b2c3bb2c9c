/*
 * Opens the full-screen image viewer when an item in the image list is tapped. It passes the
 * tapped position and the fragment's whole image list.
 */
package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellabex.compression.bean.MediaInfo
import com.bellabex.compression.ui.fragment.ImageListFragment
import com.bellabex.compression.ui.image.ShowImageActivity

class ImagePreviewClickListener(private val fragment: ImageListFragment) : BaseQuickAdapter.OnItemClickListener<MediaInfo> {
    override fun onClick(adapter: BaseQuickAdapter<MediaInfo, *>, view: View, position: Int) {
        ShowImageActivity.DEFAULT_POSITION
        // requireActivity throws if the fragment is not attached when the tap arrives.
        ShowImageActivity.Launcher.start(
            fragment.requireActivity(), position, fragment.imageList
        )
    }
}
