/*
 * Logs an error message with its throwable's stack trace under one fixed tag.
 */
package com.lansadex.lib_base.utils

import android.util.Log

object LoggerUtils {
    private const val TAG = "LoggerUtils"

    fun e(throwable: Throwable, message: String) {
        Log.e(TAG, message, throwable)
    }
}
