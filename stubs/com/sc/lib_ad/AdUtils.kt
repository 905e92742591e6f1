/*
 * Stand-in for the ad service's AdUtils (com.sc.lib_ad), which no registry here serves and which
 * is not rebuilt: it loads no ad and leaves the feed-ad slot empty, so the screens run.
 */
package com.sc.lib_ad

import android.app.Activity
import android.view.ViewGroup

class AdUtils private constructor() {

    /** Shows no ad: [container] stays empty. */
    fun loadInformationFlowAd(activity: Activity, container: ViewGroup) = Unit

    fun destroyInformationFlowAd() = Unit

    companion object {
        private val instance = AdUtils()

        fun getInstance() = instance
    }
}
