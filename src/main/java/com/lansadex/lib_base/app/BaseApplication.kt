package com.lansadex.lib_base.app

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX

/**
 * The manifest's application. Library initialisers are not merged into the manifest, so DialogX
 * and utilcodex are initialised here.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // It is published before the libraries are initialised.
        application = this
        DialogX.init(this)
        Utils.init(this)
    }

    companion object {
        /**
         * This is null until onCreate has run.
         */
        var application: Application? = null
    }
}
