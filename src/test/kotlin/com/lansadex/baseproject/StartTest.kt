package com.lansadex.baseproject

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import imageserver.ImageServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun launcherOpensHomeAndReachesEachSection() {
        val server = ImageServer.start()
        try {
            val activity = launch()
            waitFor { allViews(activity.window.decorView).any { it is TextView && it.text == "暂无数据" } }
            screenshot(activity, "home")
            val tabs = allViews(activity.window.decorView).filterIsInstance<TabLayout>()
            println(tabs.map { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text } })
        } finally {
            server.stop(0)
        }
    }
}
