/*
 * Loading dialog that back presses and outside taps cannot close; it stays until code dismisses
 * it.
 */
package com.bellabex.compression.tools.view

import android.content.Context
import com.bellabex.compression.base.BaseBindingDialog
import com.bellabex.compression.databinding.DialogLoadBinding

class LoadingDialog(context: Context) : BaseBindingDialog<DialogLoadBinding>(context) {
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
