package com.huawei.hms.videoeditor.ui.support

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Binds an already inflated item view with the given ViewBinding class: VB.bind(View).
 */
object rp0 {
    @JvmStatic
    fun <VB : ViewBinding> s(view: View, clazz: Class<VB>): VB {
        @Suppress("UNCHECKED_CAST")
        return clazz.getMethod("bind", View::class.java).invoke(null, view) as VB
    }
}
