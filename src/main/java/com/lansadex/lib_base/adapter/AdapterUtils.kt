/*
 * Factory helpers for list and pager adapters: createBindingAdAdapter builds a BindingAdAdapter
 * whose rows are inflated by reflection on the binding class and filled by a caller lambda, and
 * createViewPagerListAdapter wraps a fixed list of fragments for a ViewPager2.
 */
package com.lansadex.lib_base.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingAdAdapter

object AdapterUtils {

    /**
     * An adapter whose rows inflate [VB] through its generated static inflate method and are
     * bound by [bind].
     */
    inline fun <T, reified VB : ViewBinding> createBindingAdAdapter(
        activity: Activity,
        name: String,
        crossinline bind: (item: T, position: Int, binding: VB) -> Unit
    ): BindingAdAdapter<T, VB> = object : BindingAdAdapter<T, VB>(activity, name) {
        override fun onBind(holder: BaseBindingHolder, item: T) {
            // holder.binding is the adapter's cast of the row binding to VB, so bind receives the
            // typed binding.
            bind(item, holder.bindingAdapterPosition, holder.binding)
        }

        // Because VB is reified, VB::class.java resolves at run time; the binding's static
        // inflate(LayoutInflater, ViewGroup, boolean) is invoked with attach false so RecyclerView
        // attaches the row itself.
        override fun getItemBinding(parent: ViewGroup): ViewBinding =
            VB::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
    }

    fun createViewPagerListAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        fragments: List<Fragment>
    ) = object : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount() = fragments.size

        // Hands back the stored instance at position rather than creating one.
        override fun createFragment(position: Int) = fragments[position]
    }
}
