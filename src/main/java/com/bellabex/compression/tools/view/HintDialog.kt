/*
 * Dismissable message dialog: showMessage puts the text in viewMsg and shows the dialog, and the
 * confirm button or a back press closes it.
 */
package com.bellabex.compression.tools.view

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.base.BaseBindingDialog
import com.bellabex.compression.databinding.DialogHintBinding

class HintDialog( context: BaseActivityKt<*>) : BaseBindingDialog<DialogHintBinding>(context) {
    init {
        setCancelable(true)
        // Full width, with the height wrapped to the message.
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        binding.viewConfirm.setOnClickListener {
            this.dismiss()
        }
    }


    fun showMessage(message:String){
        binding.viewMsg.text=message
        this.show()
    }
    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
