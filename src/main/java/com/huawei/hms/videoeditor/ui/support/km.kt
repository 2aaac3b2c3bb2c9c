/*
 * Stores the chosen output format on the activity as a lowercase extension name.
 */
package com.huawei.hms.videoeditor.ui.support

import android.widget.RadioGroup
import com.bellabex.compression.R
import com.bellabex.compression.ui.image.ImageZipActivity

/**
 * ImageZipActivity's output format radios (modes 2 and 3).
 */
class km(private val activity: ImageZipActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any id other than the jpg and webp radios yields "png".
        activity.outputFormat = when (checkedId) {
            R.id.viewJpg -> "jpg"
            R.id.viewWebp -> "webp"
            else -> "png"
        }
    }
}
