/*
 * Shows a cancellable confirm prompt with a title, a message and one button. showPrompt fills in
 * the texts, using fixed defaults when the title or button text is null, and then shows the
 * dialog. The confirm button calls onConfirm and the close view calls onClose, each before
 * dismiss. Dismissing with back or an outside touch calls neither.
 */
package com.bellabex.compression.tools.view

import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.bellabex.compression.base.BaseBindingDialog
import com.bellabex.compression.databinding.DialogConfirmBinding

class ConfirmDialog02(activity: FragmentActivity?, @JvmField val listener: ConfirmListener?) : BaseBindingDialog<DialogConfirmBinding>(activity!!) {

    companion object {
        const val INITIAL_VALUE = 0

    }

    init {
        setCancelable(true)
        window?.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        binding.viewConfirm.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
        binding.viewClose.setOnClickListener {
            listener?.onClose()
            dismiss()
        }

    }

    fun showPrompt(title: String?, message: String?, confirm: String?) {

        with(binding) {
            tvMsg.text = message
            tvTitle.text = title ?: "提示"
            viewConfirm.text = confirm ?: "确定"
        }
        show()
    }

    interface ConfirmListener {
        fun onConfirm()
        fun onClose() {}
    }
}
