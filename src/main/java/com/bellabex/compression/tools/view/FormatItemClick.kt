/*
 * Handles a tap on a row of the format dialog's list. It turns the convert button blue with the
 * label 确认 ("Confirm"), marks the tapped row as selected and stores that row's format as the
 * dialog's selectedFormat.
 */
package com.bellabex.compression.tools.view

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellabex.compression.R
import com.bellabex.compression.ui.audio.AudioZipActivity
import kotlin.jvm.internal.Lambda

/**
 * The Lambda arity of 3 matches the three parameters of invoke.
 */
class FormatItemClick(private val dialog: FormatDialog, activity: AudioZipActivity) : Lambda<Unit>(3), Function3<BaseQuickAdapter<*, *>, View, Int, Unit> {

    private var context: Context = activity

    override fun invoke(p1: BaseQuickAdapter<*, *>, p2: View, p3: Int) {
        dialog.binding.convertBtn.background = context.getDrawable(R.drawable.button_blue_5dp)
        dialog.binding.convertBtn.text = "确认"
        val flagAdapter = dialog.adapter
        flagAdapter.selectedPosition = p3
        // A full refresh is used so the row that was selected before also redraws as unselected.
        flagAdapter.notifyDataSetChanged()
        // p3 is the tapped adapter position and indexes formatList directly, so the list and the
        // adapter must keep the same order.
        val format = dialog.formatList[p3]
        dialog.selectedFormat = format
    }

}
