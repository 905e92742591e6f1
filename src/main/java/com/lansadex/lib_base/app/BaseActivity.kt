/*
 * Base activity that inflates its binding, installs it as the content view and only then calls
 * initView, so subclasses can use binding there.
 */
package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils

/**
 * Inflates [VB] as the content view, creates the activity's [VM] and then calls [initView].
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
    private val vmClass: Class<VM>
) : AppCompatActivity() {

    lateinit var binding: VB

    /**
     * Resolved through the activity's ViewModelStore on first read, so the same instance survives
     * configuration changes; read it only after onCreate has begun.
     */
    val model: VM by lazy { ViewModelProvider(this)[vmClass] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    abstract fun initView()

    fun showToast(message: String) {
        ToastUtils.showShort(message)
    }
}
