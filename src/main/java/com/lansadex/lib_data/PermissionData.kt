package com.lansadex.lib_data

/**
 * The remote request_permission.json: the toast text for a refusal, and a description per
 * permission.
 */
data class PermissionData(
    val errorMessage: String,
    val permissions: List<Permission>
) {
    /**
     * One permission with the reason to show for it.
     */
    data class Permission(
        val permission: String,
        val description: String
    )
}
