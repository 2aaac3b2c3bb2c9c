package com.bellabex.compression.tools.view

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.base.BaseBindingDialog
import com.bellabex.compression.databinding.DialogRenameBinding

class ReNameDialog(
    context: BaseActivityKt,
    mOnDiaLogClickListener: OnRenameListener
) : BaseBindingDialog<DialogRenameBinding>(context) {
    private val listener = mOnDiaLogClickListener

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
        // Back press closes it without calling onRename.
        setCancelable(true)
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)


        // Sends the current text of tvTitle, the view showTitle fills, then closes. The listener
        // runs before dismiss.
        binding.viewConfirm.setOnClickListener {
            val title = binding.tvTitle.text
            listener.onRename(title.toString())
            dismiss()
        }

        binding.viewClose.setOnClickListener {
            this.dismiss()

        }
    }
}
