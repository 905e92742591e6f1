/*
 * Robolectric tests of the wallpaper section, reached through openSection on launch() with index
 * 1. They check the seven tab titles, the rows each tab's page lists, and the detail screen a
 * tapped row opens. An image server starts as each test instance is created and stops after each
 * test, and the databases are reset, so each test meets the same data and a free port. The page
 * helper waits until a tab's page fragment is resumed and shows rows before any assertion touches
 * them.
 */
package com.module.wallpaperhelper

import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.lansadex.baseproject.launch
import com.lansadex.baseproject.openSection
import com.lansadex.baseproject.resetDatabases
import com.lansadex.baseproject.texts
import com.lansadex.baseproject.waitFor
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.local.WallpaperEntity
import com.module.wallpaperhelper.ui.WallpaperListFragment
import com.module.wallpaperhelper.ui.WallpaperListPagerFragment
import imageserver.ImageServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperTest {

    /**
     * JUnit builds a fresh instance for each test, so each test binds the port from
     * ModuleConstants.baseUrl anew; a server left running would make the next bind fail.
     */
    private val server = ImageServer.start()

    @After
    fun tearDown() {
        server.stop(0)
        resetDatabases()
    }

    /** Page [index] once its list holds rows. */
    private fun page(list: WallpaperListFragment, index: Int): WallpaperListPagerFragment {
        lateinit var page: WallpaperListPagerFragment
        waitFor {
            // Relies on the pager tagging each page "f" plus its index, as ViewPager2's
            // FragmentStateAdapter does with default item ids; while the fragment is missing, the
            // wait keeps polling.
            page = list.childFragmentManager.findFragmentByTag("f$index") as? WallpaperListPagerFragment
                ?: return@waitFor false
            // Data alone is not enough: the rows must also be laid out as child views, since
            // callers read and click them.
            page.isResumed && page.binding.rv.adapter!!.itemCount > 0 && page.binding.rv.childCount > 0
        }
        return page
    }

    @Test
    fun eachOfTheSevenTabsShowsItsShareOfTheAsset() {
        val list = openSection<WallpaperListFragment>(launch(), 1)
        val titles = listOf("推荐", "热门", "最新", "经典", "唯美", "时尚", "简约")
        assertEquals(titles, (0 until list.binding.tab.tabCount).map { texts(list.binding.tab.getTabAt(it)!!.customView!!).single() })

        // meme.db holds 21 wallpapers: each of the 7 pages gets the next 3, in order.
        titles.indices.forEach { index ->
            list.binding.tab.getTabAt(index)!!.view.performClick()
            val rows = page(list, index).binding.rv
            val adapter = rows.adapter as com.lansadex.lib_base.adapter.binding.BindingAdAdapter<*, *>
            // Page index 2, for example, must hold ids 7, 8 and 9.
            assertEquals(listOf(3 * index + 1, 3 * index + 2, 3 * index + 3), adapter.data.map { (it as WallpaperEntity).id })
            assertEquals(3, rows.childCount)
        }
    }

    @Test
    fun tappingAWallpaperOpensItsDetail() {
        val main = launch()
        // Child 1 of the first page is the row with id 2, the entity expected below.
        page(openSection(main, 1), 0).binding.rv.getChildAt(1).performClick()

        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WallpaperInfoActivity::class.java.name, intent.component!!.className)
        val entity = intent.getSerializableExtra("entity") as WallpaperEntity
        assertEquals(WallpaperEntity(2, "动漫", "橙", 0, "wallpaper\\2.png"), entity)

        // Started from the captured intent so that the detail screen reads the same entity extra.
        val detail = Robolectric.buildActivity(WallpaperInfoActivity::class.java, intent).setup().get()
        val image = detail.findViewById<ImageView>(com.lansadex.module.wallpaper.R.id.iv)
        // The image arrives asynchronously from the local server, so the check polls first.
        waitFor { image.drawable != null }
        assertNotNull(image.drawable)

        detail.findViewById<ImageView>(com.lansadex.module.wallpaper.R.id.iv_back).performClick()
        assertTrue(detail.isFinishing)
    }
}
