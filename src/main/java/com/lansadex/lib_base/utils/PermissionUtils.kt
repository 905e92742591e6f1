/*
 * Checks and requests Android runtime permissions for media, storage, camera, calendar and
 * location. Each public entry method picks the permission list for the running Android version and
 * a built-in explanation text. Each one then calls one of two private requestPermission overloads,
 * for an activity or a fragment, which check the grants with PermissionX and call onSuccess at
 * once if every permission is already held. Otherwise they launch a coroutine in the caller's
 * scope that fetches a JSON permission config through Retrofit on the IO dispatcher. The matching
 * description and error text go to the imported requestPermission, and if fetching or parsing
 * fails the built-in texts are used instead. The Retrofit client and service are created lazily
 * once and shared by all calls.
 */
package com.lansadex.lib_base.utils

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.requestPermission
import com.lansadex.lib_data.PermissionData
import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.lib_net.services.BaseUrlService
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state apart from the two lazy network objects, so calls from different screens
 * share one client and one service.
 */
object PermissionUtils {

    /**
     * Built-in explanation texts used when the remote config cannot be fetched or parsed; each
     * entry method passes one of them as defaultMessage.
     */
    private const val CALENDAR_PERMISSION = "日历权限使用说明:\n用于创建日历提醒等"

    private const val LOCATION_PERMISSION = "位置权限使用说明:\n用于访问当前位置信息,诸如天气预报等"

    private const val STORAGE_PERMISSION = "储存权限使用说明:\n用于读取存储空间内的媒体内容，诸如照片，视频等"

    private const val MANAGE_STORAGE_PERMISSION =
        "管理所有文件权限使用说明:\n用于读取存储空间内的媒体内容以及文档内容，诸如照片，视频，PDF，TXT文件等"

    private const val CAMERA_PERMISSION = "相机权限使用说明:\n用于预览或拍摄照片等"

    /**
     * Toast text for a refusal when no onFail was given and the remote config failed.
     */
    private const val GET_PERMISSION_FAILED = "获取权限失败,请重新获取权限"

    /**
     * Built on first access, so no client exists until some permission is actually missing.
     */
    private val client by lazy { RetrofitClient.build(ModuleConstants.baseUrl).build() }

    /**
     * First accessed inside getPermissionData, so both lazy initialisers run on the IO dispatcher.
     */
    private val apiService by lazy { client.create(BaseUrlService::class.java) }

    fun doOnHasMediaImagePermission(
        activity: FragmentActivity,
        scope: CoroutineScope,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {

        // API 33 and above ask only for the image permission, API 30 to 32 ask for all-files
        // access, and older releases ask for read and write external storage. For example, on API
        // 31 the list is just MANAGE_EXTERNAL_STORAGE.
        val list: List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            listOf(Manifest.permission.READ_MEDIA_IMAGES)
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        else
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

        requestPermission(
            list,
            activity,
            scope,
            STORAGE_PERMISSION,
            onFail,
            onSuccess
        )

    }

    fun doOnHasMediaVideoPermission(
        activity: FragmentActivity,
        scope: CoroutineScope,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {

        // Same version ladder as the image variant, with the video permission at API 33 and above.
        val list: List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            listOf(Manifest.permission.READ_MEDIA_VIDEO)
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        else
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

        requestPermission(
            list,
            activity,
            scope,
            STORAGE_PERMISSION,
            onFail,
            onSuccess
        )

    }

    fun doOnHasMediaAudioPermission(
        activity: FragmentActivity,
        scope: CoroutineScope,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {

        // Same version ladder again, with the audio permission at API 33 and above.
        val list: List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            listOf(Manifest.permission.READ_MEDIA_AUDIO)
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        else
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

        requestPermission(
            list,
            activity,
            scope,
            STORAGE_PERMISSION,
            onFail,
            onSuccess
        )

    }

    fun doOnHasStoragePermission(
        activity: FragmentActivity,
        scope: CoroutineScope,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {

        // There is no media split here: API 30 and above always ask for all-files access,
        // including API 33 and above.
        val list: List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        else
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

        requestPermission(
            list,
            activity,
            scope,
            STORAGE_PERMISSION,
            onFail,
            onSuccess
        )

    }

    fun doOnHasStoragePermission(
        fragment: Fragment,
        scope: CoroutineScope,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        // Same list as the activity overload, but the grant check uses the fragment's context.
        val list: List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        else
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

        requestPermission(
            list,
            fragment,
            scope,
            STORAGE_PERMISSION,
            onFail,
            onSuccess
        )

    }

    fun doOnHasCameraPermission(
        activity: FragmentActivity,
        scope: CoroutineScope,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {

        // Camera needs no version split, so the list is the same on every release.
        val list = listOf(Manifest.permission.CAMERA)

        requestPermission(
            list,
            activity,
            scope,
            CAMERA_PERMISSION,
            onFail,
            onSuccess
        )

    }

    fun doOnHasCameraPermission(
        fragment: Fragment,
        scope: CoroutineScope,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {

        val list: List<String> = listOf(
            Manifest.permission.CAMERA
        )

        requestPermission(
            list,
            fragment,
            scope,
            CAMERA_PERMISSION,
            onFail,
            onSuccess
        )

    }

    fun doOnHasCalendarPermission(
        activity: FragmentActivity,
        scope: CoroutineScope,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {

        // Read and write are both requested, so the fast path needs both already granted.
        val list = listOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

        requestPermission(
            list,
            activity,
            scope,
            CALENDAR_PERMISSION,
            onFail,
            onSuccess
        )

    }

    fun doOnHasCalendarPermission(
        fragment: Fragment,
        scope: CoroutineScope,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {

        val list: List<String> =
            listOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

        requestPermission(
            list,
            fragment,
            scope,
            CALENDAR_PERMISSION,
            onFail,
            onSuccess
        )

    }

    fun doOnHasLocationPermission(
        activity: FragmentActivity,
        scope: CoroutineScope,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {

        // Coarse and fine location are requested together, and the fast path needs both already
        // granted.
        val list = listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

        requestPermission(
            list,
            activity,
            scope,
            LOCATION_PERMISSION,
            onFail,
            onSuccess
        )

    }

    fun doOnHasLocationPermission(
        fragment: Fragment,
        scope: CoroutineScope,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {

        val list =
            listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

        requestPermission(
            list,
            fragment,
            scope,
            LOCATION_PERMISSION,
            onFail,
            onSuccess
        )

    }

    private fun requestPermission(
        permissions: List<String>,
        activity: FragmentActivity,
        scope: CoroutineScope,
        defaultMessage: String,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {

        // Grants are checked locally first, so the network fetch happens only when something is
        // missing.
        var isGranted = true

        // The && short-circuits, so checking stops at the first missing permission. An empty list
        // leaves isGranted true and goes straight to onSuccess.
        permissions.forEach { permission ->

            isGranted = isGranted && PermissionX.isGranted(
                activity,
                permission
            )

        }

        if (!isGranted)
            // Runs on the Main dispatcher so the imported request and the callbacks run on the UI
            // thread; the fetch itself switches to IO.
            scope.launch(Dispatchers.Main) {
                // runCatching turns any network, HTTP or JSON error into the fallback branch
                // below, and cancellation lands there too.
                runCatching {
                    getDescriptionAndErrorMessage(permissions)
                }.onSuccess {
                    // The host is passed first, so this call resolves to the imported
                    // requestPermission, not to this overload. Without onFail, a refusal toasts
                    // the remote errorMessage, read as it.first from the outer pair.
                    requestPermission(
                        activity,
                        permissions,
                        description = it.second,
                        onNoPermission = onFail ?: { ToastUtils.showShort(it.first) },
                        onSuccess = onSuccess
                    )
                }.onFailure {
                    // This is the fallback when fetching or parsing fails. It shows the same
                    // dialog flow with this object's built-in texts. A cancelled scope (the screen
                    // has gone) stops here and requests nothing.
                    ensureActive()
                    requestPermission(
                        activity,
                        permissions,
                        description = defaultMessage,
                        onNoPermission = onFail ?: { ToastUtils.showShort(GET_PERMISSION_FAILED) },
                        onSuccess = onSuccess
                    )
                }
            }
        else onSuccess?.invoke()

    }

    private fun requestPermission(
        permissions: List<String>,
        fragment: Fragment,
        scope: CoroutineScope,
        defaultMessage: String,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {

        var isGranted = true

        // requireContext throws IllegalStateException if the fragment is not attached when this
        // runs.
        permissions.forEach { permission ->

            isGranted = isGranted && PermissionX.isGranted(
                fragment.requireContext(),
                permission
            )

        }

        if (!isGranted)
            scope.launch(Dispatchers.Main) {
                runCatching {
                    getDescriptionAndErrorMessage(permissions)
                }.onSuccess {
                    requestPermission(
                        fragment,
                        permissions,
                        description = it.second,
                        onNoPermission = onFail ?: { ToastUtils.showShort(it.first) },
                        onSuccess = onSuccess
                    )
                }.onFailure {
                    // Same cancellation guard as in the activity version: a cancelled scope
                    // rethrows here instead of requesting.
                    ensureActive()
                    requestPermission(
                        fragment,
                        permissions,
                        description = defaultMessage,
                        onNoPermission = onFail ?: { ToastUtils.showShort(GET_PERMISSION_FAILED) },
                        onSuccess = onSuccess
                    )
                }
            }
        else onSuccess?.invoke()

    }

    /**
     * Fetches the JSON text from a fixed absolute address and parses it into PermissionData with a
     * new Gson each time. Nothing is cached, so every request for a missing permission hits the
     * network again.
     */
    private suspend fun getPermissionData() = withContext(Dispatchers.IO) {
        apiService.run {
            getUrl("https://assets.example/android/request_permission.json").string()
                .run {
                    Gson().fromJson(this, PermissionData::class.java)
                }
        }
    }

    private suspend fun getDescriptionAndErrorMessage(permissions: List<String>): Pair<String, String> {

        val permissionData = getPermissionData()

        var description = ""

        // Stops at the first requested permission that has a description
        permissionData.run loop@{
            // For example, with [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION], if an entry
            // contains coarse, its description is taken and fine is never looked up. If no entry
            // contains either, description keeps its initial value and the remote path is still
            // used.
            permissions.forEach { permission ->
                this.permissions.firstOrNull {
                    it.permission.contains(permission)
                }?.run {
                    description = this.description
                }.run {
                    if (this != null) {
                        return@loop
                    }
                }
            }
        }

        // The error message comes first and the description second; the callers read it.first for
        // the refusal toast and it.second for the description.
        return permissionData.errorMessage to description

    }

}
