/*
 * Base dialog with R.style.DialogTheme whose init inflates VB from the dialog's layoutInflater,
 * binds it to this dialog as lifecycle owner and sets its root as the content, so binding is ready
 * once the constructor returns.
 */
package com.bellabex.compression.base

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBinding
import com.bellabex.compression.R
import com.huawei.hms.videoeditor.ui.support.ag0
import com.huawei.hms.videoeditor.ui.support.AppUtils

/**
 * Dialog 基类
 */
abstract class BaseBindingDialog<VB : ViewBinding>(context: Context) : AppCompatDialog(context, R.style.DialogTheme) {

    @JvmField
    val binding: VB

    init {
        val viewBinding: ViewBinding = AppUtils.createBindingFromGeneric(this, ag0(layoutInflater))
        AppUtils.bindLifecycleOwner(viewBinding, this)
        @Suppress("UNCHECKED_CAST")
        binding = viewBinding as VB
        setContentView(binding.root)
    }
}
