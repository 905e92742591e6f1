/*
 * Walks the launcher path end to end: it launches the app, checks the three bottom tabs, then
 * visits home, wallpapers and avatars. In each section it waits for real content before drawing a
 * screenshot. A local image server is started per test instance so image loads succeed, and
 * tearDown stops it and drops the Room singletons.
 */
package com.lansadex.baseproject

import android.widget.ImageView
import com.lansadex.module_home.ui.HomeFragment
import com.lansadex.module_home.ui.homeFragmentType
import com.module.wallpaperhelper.ui.AvatarListPagerFragment
import com.module.wallpaperhelper.ui.WallpaperListFragment
import com.module.wallpaperhelper.ui.WallpaperListPagerFragment
import imageserver.ImageServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Also the README's start command: it leaves a picture of each section in target/screenshots. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h760dp")
class StartTest {

    private val server = ImageServer.start()

    @After
    fun tearDown() {
        server.stop(0)
        resetDatabases()
    }

    @Test
    fun launcherOpensHomeAndReachesEachSection() {
        val main = launch()
        val tabTitles = { tab: com.google.android.material.tabs.TabLayout ->
            (0 until tab.tabCount).map { tab.getTabAt(it)!!.text.toString() }
        }
        assertEquals(listOf("重要日", "壁纸", "头像"), tabTitles(main.binding.tab))

        waitFor { "暂无数据" in texts(main.binding.root) }
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so f0 is
        // the first section.
        val home = main.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
        assertEquals(homeFragmentType, tabTitles(home.binding.tab))
        screenshot(main, "home")

        val wallpapers = openSection<WallpaperListFragment>(main, 1)
        assertEquals(7, wallpapers.binding.tab.tabCount)
        val firstPage = { wallpapers.childFragmentManager.findFragmentByTag("f0") as? WallpaperListPagerFragment }
        waitFor {
            val images = firstPage()?.binding?.rv?.let { allViews(it) }?.filterIsInstance<ImageView>()
            // Ready once the first wallpaper page has laid out exactly three images and each has
            // finished loading.
            images?.size == 3 && images.all { it.drawable != null }
        }
        screenshot(main, "wallpapers")

        val avatars = openSection<AvatarListPagerFragment>(main, 2)
        waitFor {
            val images = allViews(avatars.binding.rv).filterIsInstance<ImageView>()
            // Any number of avatars will do, as long as every one has a drawable.
            images.isNotEmpty() && images.all { it.drawable != null }
        }
        screenshot(main, "avatars")
    }
}
