package com.lansadex.baseproject

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.room.RoomDatabase
import androidx.test.core.app.ApplicationProvider
import com.lansadex.module.wallpaper.local.AvatarDatabase
import com.lansadex.module_home.model.database.CustomDatabase
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Runs the main looper until [condition] holds, letting background work (Room, Glide, IO) finish. */
fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // idle only runs tasks already posted to the main looper. Work on other threads needs real
        // time, hence the sleep below.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // The condition is checked before the deadline, so a pass on the last round still counts.
        // On timeout this throws IllegalStateException.
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}

/** Starts the app the way its launcher icon does: the manifest's launcher activity. */
fun launch(): MainActivity {
    val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    // This returns null when the manifest has no launcher activity, and then the !! throws.
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val activityClass = Class.forName(intent.component!!.className) as Class<MainActivity>
    // setup drives the activity through create, start and resume, so its views exist on return.
    return Robolectric.buildActivity(activityClass, intent).setup().get()
}

/** Taps bottom tab [index] of [main] and returns that section once it is resumed. */
inline fun <reified F : Fragment> openSection(main: MainActivity, index: Int): F {
    main.binding.tab.getTabAt(index)!!.view.performClick()
    // Pages are tagged "f" plus their position, so tab index 1 is found as "f1".
    waitFor { (main.supportFragmentManager.findFragmentByTag("f$index") as? F)?.isResumed == true }
    return main.supportFragmentManager.findFragmentByTag("f$index") as F
}

/** Every view under [root], itself included. */
fun allViews(root: View): List<View> = listOf(root) +
    ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } }
        ?: emptyList())

/**
 * Views come depth-first with the parent before its children, so first() means the topmost text in
 * that order.
 */
fun texts(root: View) = allViews(root).filterIsInstance<TextView>().map { it.text.toString() }

/** utilcodex draws its own toast view, so the text is read from that view. */
@Suppress("DEPRECATION")
fun latestToastText() = ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull() }

/**
 * The app's Room singletons outlive a test in Robolectric's shared class loader: close and drop
 * them so that the next test opens its own files. Each is opened first, as Room's close deadlocks
 * with an open still running on an IO thread.
 */
fun resetDatabases() {
    listOf(CustomDatabase::class.java, AvatarDatabase::class.java).forEach {
        // The static field must be named "instance". Renaming it in either database class breaks
        // this lookup.
        val field = it.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as RoomDatabase?)?.run { openHelper.writableDatabase; close() }
        // Clearing the field makes the next getInstance build a fresh database.
        field.set(null, null)
    }
}

fun screenshot(activity: Activity, name: String) {
    val view = activity.window.decorView
    // The decor view must already be laid out. A width or height of 0 makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    // The path is relative to the working directory the tests run in.
    File("target/screenshots").mkdirs()
    File("target/screenshots/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
