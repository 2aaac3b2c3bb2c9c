/*
 * Supplies one shared item-click listener for quick adapters; its handler ignores every click,
 * view and position.
 */
package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

object AdapterViewClickHandler : BaseQuickAdapter.OnItemClickListener<Any> {
    // Does nothing on click.
    override fun onClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {

    }
}
