/*
 * Bottom-anchored, full-width dialog that shows FormatBean entries in a four-column grid and
 * passes the chosen format to the activity. Item taps go to a FormatItemClick built around this
 * dialog. The convert button reports selectedFormat through OnFormatSelectedListener and leaves
 * the dialog open. Only the close area dismisses it, since back presses and outside taps are
 * disabled.
 */
package com.bellabex.compression.tools.view

import android.util.Log
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bellabex.compression.R
import com.bellabex.compression.adapter.FlagDialgItemAdapter
import com.bellabex.compression.base.BaseBindingDialog
import com.bellabex.compression.bean.FormatBean
import com.bellabex.compression.databinding.DialogAudioShareBinding
import com.bellabex.compression.ui.audio.AudioZipActivity

class FormatDialog(activity: AudioZipActivity, mOnDiaLogClickListener: AudioZipActivity) :
    BaseBindingDialog<DialogAudioShareBinding>(activity) {

    /**
     * The activity passed as the second argument must implement OnFormatSelectedListener for this
     * assignment to compile.
     */
    private val listener: OnFormatSelectedListener = mOnDiaLogClickListener
    @JvmField
    var formatList = arrayListOf<FormatBean>()
    @JvmField
    var selectedFormat: FormatBean = FormatBean("")
    @JvmField
    val adapter: FlagDialgItemAdapter

    init {
        setCancelable(false)

        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialogWindowAnim)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        val layoutManager = GridLayoutManager(activity, 4)
        binding.apply {
            // Turning off change animations stops item updates, such as a selection change, from
            // cross-fading.
            videoFormatList.layoutManager = layoutManager
            (videoFormatList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        Log.i("====22FormatDialog", "formatList=${formatList.size}")

        adapter = FlagDialgItemAdapter(activity)
        binding.videoFormatList.adapter = adapter
        // formatList is still empty here, so the grid starts with no items and the log above
        // reports 0.
        adapter.submitList(formatList)

        val itemClick = FormatItemClick(this, activity)
        adapter.setOnItemClickListener { a, v, position -> itemClick(a, v, position) }

        binding.convertBtn.setOnClickListener {
            // selectedFormat starts as FormatBean(""), so pressing convert before any pick sends
            // that empty-named bean.
            listener.onFormatSelected(selectedFormat)

        }
        binding.closeDialogLay.setOnClickListener {
            this.dismiss()

        }
    }

    public fun interface OnFormatSelectedListener {
        fun onFormatSelected(formatBean: FormatBean)
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
