package com.huawei.hms.videoeditor.ui.support

import android.content.Intent
import android.view.View
import com.bellabex.compression.ui.FeedBackActivity

/** MineFragment's "常见问题" click: opens the feedback screen, where questions are sent. */
class ew : View.OnClickListener {
    override fun onClick(view: View) {
        view.context.startActivity(Intent(view.context, FeedBackActivity::class.java))
    }
}
