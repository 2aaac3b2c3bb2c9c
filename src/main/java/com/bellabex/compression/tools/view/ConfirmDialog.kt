package com.bellabex.compression.tools.view

import android.content.Context
import android.widget.RelativeLayout
import com.bellabex.compression.base.BaseBindingDialog
import com.bellabex.compression.databinding.DialogConfirmBinding

/**
 * Back press or an outside tap dismisses it without calling either listener method.
 */
class ConfirmDialog(context: Context,mOnDiaLogClickListener: DialogListener) :
    BaseBindingDialog<DialogConfirmBinding>(context) {

    companion object {
        const val INITIAL_VALUE = 0

    }

    @JvmField
    val listener = mOnDiaLogClickListener
    init {
        setCancelable(true)
        window?.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // Listener runs before dismiss, so it sees the dialog still showing.
        // The listeners do their work (delete, go and look) in onCancel: the button that shows the confirm
        // text runs it.
        binding.viewConfirm.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
        binding.viewClose.setOnClickListener {
            listener.onConfirm()
            dismiss()
        }

    }

    /**
     * Texts are set before show() so the first frame already has them.
     */
    fun showMessage(title: String?, message: String?, confirm: String?) {

        with(binding) {
            tvMsg.text = message
            tvTitle.text = title
            viewConfirm.text = confirm
        }
        show()
    }

    interface DialogListener {
        fun onConfirm()
        fun onCancel()
    }
}
