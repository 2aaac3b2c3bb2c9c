/*
 * Binds Price entries to plan cards. item.select chooses between the selected and normal card
 * backgrounds and text colors. Each bind writes the name, the current amount, the discount text
 * and a struck-through original price.
 */
package com.bellabex.compression.adapter

import android.content.Context
import android.graphics.Paint
import android.widget.TextView
import com.huawei.hms.videoeditor.ui.support.rp0
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseBindingQuickAdapter
import com.bellabex.compression.base.BaseBindingQuickAdapter.BaseBindingHolder
import com.bellabex.compression.bean.Price
import com.bellabex.compression.databinding.ItemPriceListBinding
import com.bellabex.compression.ui.PayVipActivity

class PriceListAdapter constructor(activity: PayVipActivity?) : BaseBindingQuickAdapter<Price, ItemPriceListBinding>() {

    /**
     * Holds the activity as a nullable Context. Binding unwraps it with !!, so the adapter needs a
     * non-null activity before any row is bound.
     */
    private val mContext: Context? = activity

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: Price?) {
        val itemPriceListBinding =
            rp0.s(holder.itemView, ItemPriceListBinding::class.java)

        val select = item!!.select
        val context: Context = mContext!!
        val textView: TextView = itemPriceListBinding.viewTopName
        if (select) {
            itemPriceListBinding.viewTop.background = context.getDrawable(R.mipmap.music_item_select)
            itemPriceListBinding.viewTopName.setTextColor(context.resources.getColor(R.color.text_color_253FC9))
            itemPriceListBinding.viewTopMoney.setTextColor(context.resources.getColor(R.color.color_000000))
            itemPriceListBinding.viewTopOriginalPrice.setTextColor(context.resources.getColor(R.color.original_price_select_color))
        } else {
            itemPriceListBinding.viewTop.background = context.getDrawable(R.mipmap.music_item_normal)
            // The name keeps the same blue in both states; only the card background, the amount
            // color and the original-price color change with selection.
            itemPriceListBinding.viewTopName.setTextColor(context.resources.getColor(R.color.text_color_253FC9))
            itemPriceListBinding.viewTopMoney.setTextColor(context.resources.getColor(R.color.text_color_253FC9))
            itemPriceListBinding.viewTopOriginalPrice.setTextColor(context.resources.getColor(R.color.original_price_normal_color))
        }

        textView.text = item?.name
        // amount is divided by 100 as a Float, so 1990 shows as "￥19.9" and 2000 as "￥20.0".
        itemPriceListBinding.viewTopMoney.text = "￥" + item!!.amount.toFloat() / 100

        itemPriceListBinding.viewTopDiscount.text = item.discountDesc.toString()
        itemPriceListBinding.viewTopOriginalPrice.text = "￥" + item.originalPrice
        // setFlags replaces the paint's whole flag set with just the strike-through flag, which
        // crosses out the original price.
        itemPriceListBinding.viewTopOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG)

    }
}
