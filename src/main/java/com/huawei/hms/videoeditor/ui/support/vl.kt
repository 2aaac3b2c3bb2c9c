package com.huawei.hms.videoeditor.ui.support

import android.widget.RadioGroup
import com.bellabex.compression.R
import com.bellabex.compression.ui.video.VideoZipActivity

/**
 * VideoZipActivity's mode radios (kind 1): by the percentage slider (bit rate) or by quality (CRF).
 */
class vl(private val activity: VideoZipActivity, private val kind: Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        activity.useCrf = checkedId == R.id.view_ys
    }
}
