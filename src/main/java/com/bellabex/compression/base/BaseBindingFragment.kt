/*
 * Base fragment whose onCreateView hands inflation to FragmentBindingDelegate, which then serves
 * the inflated VB through binding. showLoading creates one LoadingDialog on the hosting activity
 * the first time and reuses it, updating only the message on later calls.
 */
package com.bellabex.compression.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.FragmentBinding
import com.dylanc.viewbinding.base.FragmentBindingDelegate
import com.bellabex.compression.databinding.DialogLoadBinding
import com.bellabex.compression.tools.view.LoadingDialog

/**
 * fragment 基类
 *
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() ,FragmentBinding<VB> {
    private val bindingDelegate = FragmentBindingDelegate<VB>()
    var loadingDialog: LoadingDialog? = null

    fun showLoading(msg: String?) {
        if (loadingDialog == null) {
            // requireActivity throws if the fragment is not attached, so showLoading may only be
            // called while the fragment is attached.
            loadingDialog = LoadingDialog(requireActivity())
        }
        loadingDialog?.let { (it.binding as DialogLoadBinding).viewMsg.text = msg }
        if (!loadingDialog!!.isShowing) {
            loadingDialog?.show()
        }
    }

    override val binding: VB
        get() = bindingDelegate.binding

    /**
     * Inside with, the delegate's createViewWithBinding is called with this fragment as its
     * Fragment receiver, and the view it returns becomes the fragment's root.
     */
    override fun Fragment.createViewWithBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = with(bindingDelegate) {
        this@createViewWithBinding.createViewWithBinding(inflater, container)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createViewWithBinding(inflater, container)

}
