package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * A stateless singleton, so one instance can serve every adapter.
 */
object AdapterViewClickHandler : (BaseQuickAdapter<*, *>, View, Int) -> Unit {
    // Does nothing on click.
    override operator fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
