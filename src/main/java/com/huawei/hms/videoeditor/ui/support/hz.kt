/*
 * Forwards a row tap in the price grid to PayVipActivity, which owns the selection state.
 */
package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.bellabex.compression.bean.Price
import com.bellabex.compression.ui.PayVipActivity
import com.chad.library.adapter.base.BaseQuickAdapter

/** PayVipActivity's price grid click: selects the clicked price. */
class hz(private val activity: PayVipActivity) : BaseQuickAdapter.OnItemClickListener<Price> {
    override fun onClick(adapter: BaseQuickAdapter<Price, *>, view: View, position: Int) {
        // The row index goes on unchanged as the price index; the tapped view plays no part.
        PayVipActivity.selectPrice(activity, position)
    }
}
