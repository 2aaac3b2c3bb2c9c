package com.huawei.hms.videoeditor.ui.support

import android.app.Activity
import androidx.viewbinding.ViewBinding

/**
 * The activity's binding delegate (ViewBindingKTX's ActivityBindingDelegate): inflates the ViewBinding named
 * by the activity's generic type argument (VB.inflate(LayoutInflater)) and sets its root as the content view.
 * [mode] is the flag its callers construct it with; it does not change the work.
 */
class ak0(private val mode: Int) {
    private var binding: ViewBinding? = null

    /** The binding; it exists once [setContentViewWithBinding] has run. */
    fun getBinding(): ViewBinding =
        binding ?: throw IllegalStateException("setContentViewWithBinding has not run yet.")

    fun setContentViewWithBinding(activity: Activity) {
        val viewBinding = AppUtils.createBindingFromGeneric(activity, ag0(activity.layoutInflater))
        AppUtils.bindLifecycleOwner(viewBinding, activity)
        binding = viewBinding
        activity.setContentView(viewBinding.root)
    }
}
