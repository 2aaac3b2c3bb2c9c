/*
 * Binds FormatBean entries to format chips that show fileName. The chip whose holder position
 * equals selectedPosition gets the gradient background and blue text. All other chips get the
 * plain rounded background and dark text.
 */
package com.bellabex.compression.adapter

import com.huawei.hms.videoeditor.ui.support.rp0
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseBindingQuickAdapter
import com.bellabex.compression.base.BaseBindingQuickAdapter.BaseBindingHolder
import com.bellabex.compression.bean.FormatBean
import com.bellabex.compression.databinding.FormatItemLayBinding
import com.bellabex.compression.ui.audio.AudioZipActivity

class FlagDialgItemAdapter(mContext: AudioZipActivity) : BaseBindingQuickAdapter<FormatBean, FormatItemLayBinding>() {
    /**
     * Exposed as a plain field for Java callers. The value -1 matches no row, so nothing is
     * highlighted until a caller sets an index and rebinds the affected rows.
     */
    @JvmField
    var selectedPosition = -1
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: FormatBean?) {

        val holderBinding =
            rp0.s(holder.itemView, FormatItemLayBinding::class.java)

        holderBinding.flagText.text = item!!.fileName
        if (holder.position == selectedPosition) {
            holderBinding.flagText
                .setBackgroundDrawable(context.getDrawable(R.drawable.gradient_bg_style1))
            holderBinding.flagText
                .setTextColor(context.getColor(R.color.text_color_253FC9))
        } else {
            holderBinding.flagText.setBackgroundDrawable(context.getDrawable(R.drawable.corner_2dp_f2f5fa_shape))
            holderBinding.flagText
                .setTextColor(context.getColor(R.color.text_color_31384c))
        }
    }
}
