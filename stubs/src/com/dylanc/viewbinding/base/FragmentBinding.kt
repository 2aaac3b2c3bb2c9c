// Stand-in for ViewBindingKTX's FragmentBinding interface and FragmentBindingDelegate (com.dylanc.viewbinding,
// not served): the delegate inflates the fragment's ViewBinding from its generic type argument.
package com.dylanc.viewbinding.base

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/** A fragment that owns a ViewBinding for its view. */
interface FragmentBinding<VB : ViewBinding> {
    val binding: VB

    fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View
}

class FragmentBindingDelegate<VB : ViewBinding> : FragmentBinding<VB> {
    /** The binding of the current view; cleared after the view is destroyed. */
    @JvmField
    var a_5: VB? = null

    override val binding: VB
        get() = requireNotNull(a_5) { "The property of binding has been destroyed." }

    override fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        a_5 = inflateFromGeneric(this, inflater, container)
        // The view's lifecycle owner exists while onCreateView runs.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Cleared after the fragment's own onDestroyView has run.
                Handler(Looper.getMainLooper()).post { a_5 = null }
            }
        })
        return a_5!!.root
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateFromGeneric(fragment: Fragment, inflater: LayoutInflater, container: ViewGroup?): VB {
        var clazz: Class<*>? = fragment.javaClass
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                        try {
                            return arg.getMethod(
                                "inflate", LayoutInflater::class.java, ViewGroup::class.java,
                                Boolean::class.javaPrimitiveType
                            ).invoke(null, inflater, container, false) as VB
                        } catch (e: InvocationTargetException) {
                            throw e.targetException
                        }
                    }
                }
            }
            clazz = clazz.superclass
        }
        throw IllegalArgumentException("There is no generic of ViewBinding.")
    }
}
