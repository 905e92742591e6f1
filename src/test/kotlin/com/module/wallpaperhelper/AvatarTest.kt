/*
 * Checks the avatar section and detail screen against a local image server. The list shows the
 * first avatars from the bundled database and opens a detail on tap. Saving writes the downloaded
 * bytes into MediaStore through the shadow content resolver, and a stopped server turns saving
 * into a failure toast. Sharing sends the image through a file provider inside a chooser. The
 * expected bytes are read from the same file the server serves.
 */
package com.module.wallpaperhelper

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.lansadex.baseproject.latestToastText
import com.lansadex.baseproject.launch
import com.lansadex.baseproject.openSection
import com.lansadex.baseproject.resetDatabases
import com.lansadex.baseproject.waitFor
import com.lansadex.lib_base.adapter.binding.BindingAdAdapter
import com.lansadex.module.wallpaper.local.AvatarEntity
import com.module.wallpaperhelper.ui.AvatarInfoActivity
import com.module.wallpaperhelper.ui.AvatarListPagerFragment
import imageserver.ImageServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AvatarTest {

    /**
     * Nullable so a test can stop the server early and tearDown skips stopping it again.
     */
    private var server: com.sun.net.httpserver.HttpServer? = ImageServer.start()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private val image = File("stubs/images/avatar/1.png").readBytes()

    @After
    fun tearDown() {
        server?.stop(0)
        resetDatabases()
    }

    /**
     * Matches the database's first avatar field for field, so it can be compared with the extra a
     * tap passes.
     */
    private fun firstAvatar() = AvatarEntity(1, "头像1", "240x240", "", "", "http://localhost:8181/avatar/1.png", "可爱", null)

    private fun openDetail() = Robolectric.buildActivity(
        AvatarInfoActivity::class.java,
        Intent(app, AvatarInfoActivity::class.java).putExtra("entity", firstAvatar())
    ).setup().get()

    @Test
    fun listShowsTheFirstSixthOfTheAssetAndTappingOneOpensItsDetail() {
        val main = launch()
        val list = openSection<AvatarListPagerFragment>(main, 2)
        waitFor { list.binding.rv.childCount == 4 }
        // meme.db holds 24 avatars: with no arguments the list shows the first sixth.
        val adapter = list.binding.rv.adapter as BindingAdAdapter<*, *>
        assertEquals(listOf(1, 2, 3, 4), adapter.data.map { (it as AvatarEntity).id })

        list.binding.rv.getChildAt(0).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AvatarInfoActivity::class.java.name, intent.component!!.className)
        assertEquals(firstAvatar(), intent.getSerializableExtra("entity"))

        val detail = Robolectric.buildActivity(AvatarInfoActivity::class.java, intent).setup().get()
        // The only check is that the detail's image finishes loading from the server.
        waitFor { detail.binding.iv.drawable != null }
    }

    @Test
    fun saveWithThePermissionStoresTheImageInTheGallery() {
        // Holding the permission lets save skip the reason dialog and run at once.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val stored = ByteArrayOutputStream()
        val resolver = shadowOf(app.contentResolver)
        // Output for the Uri the first MediaStore insert returns, row 1, is captured in stored.
        resolver.registerOutputStreamSupplier(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")) { stored }

        openDetail().binding.tvSave.performClick()
        // Saving runs in the background; the toast marks its end.
        waitFor { latestToastText() != null }

        assertEquals("保存成功", latestToastText())
        // Exactly one insert, into the external images table, typed as PNG.
        val insert = resolver.insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertArrayEquals(image, stored.toByteArray())
    }

    @Test
    fun saveWithTheImageServerDownToastsTheFailure() {
        // Stopped and nulled before saving, so the download fails and tearDown has nothing to
        // stop.
        server!!.stop(0)
        server = null
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

        openDetail().binding.tvSave.performClick()
        waitFor { latestToastText() != null }

        assertEquals("保存失败", latestToastText())
        // A failed download leaves no gallery insert.
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())
    }

    @Test
    fun shareStartsASendChooserCarryingTheImage() {
        val detail = openDetail()
        detail.binding.tvShare.performClick()
        // The chooser starts asynchronously, so the test waits for it before taking it.
        waitFor { shadowOf(detail).peekNextStartedActivity() != null }

        val chooser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The app's FileProvider authority; the Uri opens to the same bytes as the served image.
        assertEquals("com.lansadex.baseproject.fileprovider", uri.authority)
        assertArrayEquals(image, app.contentResolver.openInputStream(uri)!!.use { it.readBytes() })
    }
}
