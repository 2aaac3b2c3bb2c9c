/*
 * Fills PayVipActivity's price grid from a price-list response. The list is sorted and handed to a
 * new PriceListAdapter in a three-column grid. The first entry is then preselected, which sets the
 * selectedPriceId that startPay sends. A failed request leaves the screen unchanged.
 */
package com.bellabex.compression.ui

import com.huawei.hms.videoeditor.ui.support.hz
import com.bellabex.compression.adapter.PriceListAdapter
import com.bellabex.compression.bean.Price
import com.bellabex.compression.net.ApiObserver
import com.bellabex.compression.net.ApiResponse
import com.bellabex.compression.tools.view.AverageGapItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

class VipPriceObserver(private val activity: PayVipActivity) : ApiObserver<MutableList<Price>>() {
    override fun onSuccess(data: ApiResponse<MutableList<Price>>?) {
        val prices = data?.data!!
        // The next statement replaces this list with a copy sorted by ascending sortNumber. The
        // sort is stable, so sortNumbers 3, 1, 2 become 1, 2, 3 and ties keep the server's order.
        activity.priceList = prices
        // 执行排序
        activity.priceList = activity.priceList.sortedWith(Comparator { o1: Price, o2: Price ->
            compareValues(o1.sortNumber, o2.sortNumber)
        })

        activity.priceAdapter = PriceListAdapter(activity)

        // Without change animations, a selection flip redraws the affected item in place instead
        // of cross-fading it.
        activity.binding.viewRecyclerView.apply {
            // 设置布局管理器为GridLayoutManager，3列
            layoutManager = GridLayoutManager(activity, 3)

            // 设置Item间距
            addItemDecoration(AverageGapItemDecoration(12f, 12f))

            // 禁用条目变化动画
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        val adapter: PriceListAdapter? = activity.priceAdapter
        val priceList: List<Price> = activity.priceList

        if (adapter != null) {
            adapter.submitList(priceList)
        }


        activity.binding.viewRecyclerView.adapter = activity.priceAdapter

        // Preselecting index 0 below requires a non-empty list, because selectPrice reads
        // priceList[0].
        activity.priceAdapter?.setOnItemClickListener(hz(activity))

        // 选择第一个价格
        PayVipActivity.selectPrice(activity, 0)
    }

    override fun onFailure(code: Int, msg: String?) {
    }
}
