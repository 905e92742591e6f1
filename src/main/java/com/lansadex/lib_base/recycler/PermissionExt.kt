/*
 * Two entry points, one taking an activity and one a fragment, build a PermissionX request and
 * then share one private chain that explains the reason first and asks afterwards.
 */
package com.lansadex.lib_base.recycler

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.PermissionBuilder

/**
 * Requests [permissions] through PermissionX, showing [description] as the reason before the
 * system request. [onSuccess] runs when every permission is granted, [onNoPermission] otherwise.
 */
fun requestPermission(
    activity: FragmentActivity,
    permissions: List<String>,
    description: String,
    onNoPermission: () -> Unit,
    onSuccess: (() -> Unit)?
) = PermissionX.init(activity).permissions(permissions)
    .explainThenRequest(description, onNoPermission, onSuccess)

fun requestPermission(
    fragment: Fragment,
    permissions: List<String>,
    description: String,
    onNoPermission: () -> Unit,
    onSuccess: (() -> Unit)?
) = PermissionX.init(fragment).permissions(permissions)
    .explainThenRequest(description, onNoPermission, onSuccess)

/**
 * explainReasonBeforeRequest makes the reason dialog appear before the first system prompt,
 * listing the still-denied permissions with description and a positive and a negative button; a
 * null onSuccess means a full grant does nothing, while any refusal calls onNoPermission.
 */
private fun PermissionBuilder.explainThenRequest(
    description: String,
    onNoPermission: () -> Unit,
    onSuccess: (() -> Unit)?
) = explainReasonBeforeRequest()
    .onExplainRequestReason { scope, deniedList ->
        scope.showRequestReasonDialog(deniedList, description, "确定", "取消")
    }
    .request { allGranted, _, _ ->
        if (allGranted) onSuccess?.invoke() else onNoPermission()
    }
