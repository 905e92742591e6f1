/*
 * Base fragment that keeps its binding only between onCreateView and onDestroyView and calls
 * initView from onViewCreated, once the view exists.
 */
package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * Inflates [VB] as the fragment's view and calls [initView] once it exists. Without a model class
 * the fragment's model is a plain [BaseViewModel].
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val vmClass: Class<VM>? = null
) : Fragment() {

    private var _binding: VB? = null

    /**
     * Throws NullPointerException when read outside that span, for example from a callback that
     * runs after the view is destroyed.
     */
    val binding: VB get() = _binding!!

    @Suppress("UNCHECKED_CAST")
    val model: VM
        get() = ViewModelProvider(this)[vmClass ?: BaseViewModel::class.java as Class<VM>]

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    abstract fun initView()
}
