/*
 * Base for BaseQuickAdapter lists in which each row holder wraps a ViewBinding that
 * AppUtils.inflateBinding inflates against the parent view, with T as the item type and VB as the
 * row binding type.
 */
package com.bellabex.compression.base

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.support.AppUtils

/**
 * BaseQuickAdapter基类
 *
 */
abstract class BaseBindingQuickAdapter<T, VB : ViewBinding>(layoutId: Int = 0) :
    BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingHolder>() {

    /**
     * The holder keeps only the binding's root view as itemView, not the binding object itself.
     */
    class BaseBindingHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.getRoot())

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingHolder {
        val binding = AppUtils.inflateBinding(parent, this)
        return BaseBindingHolder(binding)
    }

}
