/*
 * Rename dialog: the caller creates it with an OnRenameListener, then showTitle sets the heading
 * and shows it. Confirm forwards a non-empty name to the listener, while close or a back press
 * dismisses it without calling back.
 */
package com.bellabex.compression.tools.view

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.base.BaseBindingDialog
import com.bellabex.compression.databinding.DialogRenameBinding

class ReNameDialog(
    context: BaseActivityKt<*>,
    mOnDiaLogClickListener: OnRenameListener
) : BaseBindingDialog<DialogRenameBinding>(context) {
    @JvmField
    val callback = mOnDiaLogClickListener

    /**
     * The heading is written before show, so each call can reuse the same dialog with a new title.
     */
    fun showTitle(title: String) {
        binding.tvTitle.text = title
        show()
    }

    interface OnRenameListener {
        fun onRename(fileName: String)
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    init {
        setCancelable(true)
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)


        // Sends the typed name, then closes; an empty name keeps the dialog open with a hint.
        // The listener runs before dismiss.
        binding.viewConfirm.setOnClickListener {
            val name = binding.inputText.text
            if (name.isNullOrEmpty()) {
                // The message replaces the field's hint, so it shows only while the field stays
                // empty.
                binding.inputText.hint = context.getString(R.string.name_empty)
                return@setOnClickListener
            }
            callback.onRename(name.toString())
            dismiss()
        }

        binding.viewClose.setOnClickListener {
            this.dismiss()

        }
    }
}
