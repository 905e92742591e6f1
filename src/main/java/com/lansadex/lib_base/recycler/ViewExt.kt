package com.lansadex.lib_base.recycler

import android.content.Context
import android.os.SystemClock
import android.util.TypedValue
import android.view.View

/**
 * Click listener that ignores clicks coming within [interval] ms of the last one it passed on.
 */
fun View.clickWithTrigger(interval: Long = 500, block: (View) -> Unit) {
    var lastClick = -interval // the first click always passes, however soon after boot
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Blocked clicks leave lastClick alone, so the window counts from the last click that
        // passed.
        if (now - lastClick >= interval) {
            lastClick = now
            block(it)
        }
    }
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Applies the current font scale. For example, 14 sp at scale 1.5 gives 21 px.
 */
fun Context.sp2pxFloat(sp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), resources.displayMetrics)
