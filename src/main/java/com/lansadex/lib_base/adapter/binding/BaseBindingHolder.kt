package com.lansadex.lib_base.adapter.binding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holds one row's binding. Inside a [BindingAdAdapter], `holder.binding` gives it typed as the
 * adapter's binding class.
 */
class BaseBindingHolder(val itemBinding: ViewBinding) : RecyclerView.ViewHolder(itemBinding.root)
