package com.huawei.hms.videoeditor.ui.support

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * Inflates a ViewBinding class with the given inflater: VB.inflate(LayoutInflater). Handed to
 * AppUtils.createBindingFromGeneric by the dialogs.
 */
class ag0(private val inflater: LayoutInflater) : (Class<ViewBinding>) -> ViewBinding {
    override fun invoke(vb: Class<ViewBinding>): ViewBinding =
        vb.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
}
