// Stand-in for ViewBindingKTX's ActivityBinding interface (com.dylanc.viewbinding, not served).
package com.dylanc.viewbinding.base

import android.app.Activity
import androidx.viewbinding.ViewBinding

/** An activity that owns a ViewBinding and sets it as its content view. */
interface ActivityBinding<VB : ViewBinding> {
    val binding: VB

    fun Activity.setContentViewWithBinding()
}
