package com.huawei.hms.videoeditor.ui.support

import android.view.View
import android.widget.RadioGroup
import com.bellabex.compression.R
import com.bellabex.compression.ui.image.ImageZipActivity

/**
 * ImageZipActivity's mode radios: 1 quality, 2 width and height, 3 scale. Shows the settings of
 * the chosen mode; the output format applies to modes 2 and 3.
 */
class lm(private val activity: ImageZipActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        activity.compressMode = when (checkedId) {
            R.id.viewPixel -> 2
            R.id.viewScale -> 3
            else -> 1
        }
        val binding = activity.binding
        binding.viewLinSize.visibility = if (activity.compressMode == 1) View.VISIBLE else View.GONE
        binding.viewLinPixel.visibility = if (activity.compressMode == 2) View.VISIBLE else View.GONE
        binding.viewLinScale.visibility = if (activity.compressMode == 3) View.VISIBLE else View.GONE
        binding.rgFormat.visibility = if (activity.compressMode == 1) View.GONE else View.VISIBLE
    }
}
