/*
 * Stand-in: DialogX 0.0.49, the only version served here, has no
 * CustomDialog.setEnableImmersiveMode(Boolean). This extension, declared in its caller's package so
 * that InportantDayEditActivity needs no new import, hands on to 0.0.49's nearest setting: a dialog
 * that is not immersive keeps clear of the system bars (setAutoUnsafePlacePadding).
 */
package com.lansadex.module_home.ui

import com.kongzue.dialogx.dialogs.CustomDialog

fun CustomDialog.setEnableImmersiveMode(enable: Boolean): CustomDialog =
    setAutoUnsafePlacePadding(!enable)
