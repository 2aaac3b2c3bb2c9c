// Stand-in for ViewBindingKTX's SimpleListAdapter (com.dylanc.viewbinding, not served): a ListAdapter whose
// holders keep their ViewBinding.
package com.dylanc.viewbinding.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class SimpleListAdapter<T, VB : ViewBinding>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, SimpleListAdapter.BindingViewHolder<VB>>(diffCallback) {

    class BindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}
