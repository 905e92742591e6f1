/*
 * Exercises PermissionUtils' request flow against a launched MainActivity: an explanatory dialog
 * first, then the system request, then onSuccess or onFail. Tests start it through requestImages
 * or the camera variant, answer the dialog with answerReason and the system prompt with
 * answerSystemRequest. They read the outcome from the success and failure counters.
 */
package com.lansadex.lib_base

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.content.pm.PermissionGroupInfo
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import com.lansadex.baseproject.MainActivity
import com.lansadex.baseproject.allViews
import com.lansadex.baseproject.latestToastText
import com.lansadex.baseproject.launch
import com.lansadex.baseproject.resetDatabases
import com.lansadex.baseproject.texts
import com.lansadex.baseproject.waitFor
import com.lansadex.lib_base.utils.PermissionUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The remote request_permission.json can't be reached here, so the built-in texts are used. */
@RunWith(RobolectricTestRunner::class)
class PermissionUtilsTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private lateinit var main: MainActivity

    /**
     * Incremented by the onSuccess and onFail callbacks; each test starts at zero because JUnit
     * creates a new instance per test.
     */
    private var successes = 0

    private var failures = 0

    @Before
    fun setUp() {
        // The system's permission groups, which PermissionX's reason dialog lists.
        listOf("READ_MEDIA_VISUAL", "CAMERA").forEach { group ->
            shadowOf(app.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
                name = "android.permission-group.$group"
                labelRes = android.R.string.untitled
                icon = android.R.drawable.ic_menu_gallery
            })
        }
        main = launch()
    }

    @After
    fun tearDown() = resetDatabases()

    /** Waits for the reason dialog, checks its text and answers it with [button]. */
    private fun answerReason(description: String, button: String) {
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The dialog's first text is expected to be the permission's description.
        assertEquals(description, texts(dialog).first())
        allViews(dialog).first { it is TextView && it.text == button }.performClick()
        // waitFor with a condition that is always true just idles the main looper once, letting
        // the click's effects run.
        waitFor { true }
    }

    /** Answers the system's request as the user would, and returns what was asked for. */
    private fun answerSystemRequest(granted: Boolean): List<String> {
        val request = shadowOf(main).lastRequestedPermission
        // Granting in the shadow application before delivering the result makes later permission
        // checks agree with it.
        if (granted) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Every requested permission gets the same result.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        waitFor { true }
        return request.requestedPermissions.toList()
    }

    /**
     * onFail is passed only when withOnFail is true; null lets PermissionUtils fall back to its
     * own error toast.
     */
    private fun requestImages(withOnFail: Boolean = true) = PermissionUtils.doOnHasMediaImagePermission(
        main, main.lifecycleScope, onFail = if (withOnFail) ({ failures++ }) else null
    ) { successes++ }

    @Test
    fun everythingGrantedRunsOnSuccessAtOnceWithoutARequest() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        requestImages()
        // onSuccess ran synchronously, before any looper idle.
        assertEquals(1, successes)
        waitFor { true }
        // Nothing was requested and no dialog appeared, even after idling.
        assertNull(shadowOf(main).lastRequestedPermission)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aMissingPermissionIsExplainedThenRequestedAndGrantedRunsOnSuccess() {
        requestImages()
        answerReason("储存权限使用说明:\n用于读取存储空间内的媒体内容，诸如照片，视频等", "确定")
        // Only READ_MEDIA_IMAGES is asked for.
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), answerSystemRequest(granted = true))
        assertEquals(1 to 0, successes to failures)
    }

    @Test
    fun aRefusedRequestRunsOnFail() {
        requestImages()
        answerReason("储存权限使用说明:\n用于读取存储空间内的媒体内容，诸如照片，视频等", "确定")
        answerSystemRequest(granted = false)
        assertEquals(0 to 1, successes to failures)
    }

    @Test
    fun aRefusalWithoutOnFailToastsTheBuiltInError() {
        requestImages(withOnFail = false)
        // Cancelling the reason dialog ends the flow before any system request.
        answerReason("储存权限使用说明:\n用于读取存储空间内的媒体内容，诸如照片，视频等", "取消")
        assertNull(shadowOf(main).lastRequestedPermission)
        assertEquals("获取权限失败,请重新获取权限", latestToastText())
        assertEquals(0, successes)
    }

    @Test
    fun theFragmentFormRunsTheSameFlow() {
        val fragment = main.supportFragmentManager.findFragmentByTag("f0")!!
        // The camera overload for fragments, hosted by the home section fragment f0.
        PermissionUtils.doOnHasCameraPermission(fragment, fragment.lifecycleScope, { failures++ }) { successes++ }
        answerReason("相机权限使用说明:\n用于预览或拍摄照片等", "确定")
        assertEquals(listOf(Manifest.permission.CAMERA), answerSystemRequest(granted = true))
        assertEquals(1 to 0, successes to failures)
    }
}
