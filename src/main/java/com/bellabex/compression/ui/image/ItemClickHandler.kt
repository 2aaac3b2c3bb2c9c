/*
 * Opens ShowImageActivity at the tapped item's position, passing the activity's whole mediaList so
 * the viewer can page through every image.
 */
package com.bellabex.compression.ui.image

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

class ItemClickHandler(private val activity: ImageZipListActivity) : (BaseQuickAdapter<*, *>, View, Int) -> Unit {

    override fun invoke(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        ShowImageActivity.Launcher.start(activity, position, activity.mediaList)

    }

}
