/*
 * Downloads images through a lazily built Retrofit service and either writes them to the shared
 * image collection or shares them from the app cache. Both functions read the whole body into
 * memory, catch every failure, log it and show a failure toast; only saving shows a success toast.
 */
package com.lansadex.module.wallpaper

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.lib_net.services.BaseUrlService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object WallpaperUtils {

    /**
     * Built on first use from the baseUrl in effect then; later changes to ModuleConstants.baseUrl
     * do not reach it.
     */
    private val service by lazy {
        RetrofitClient.build(ModuleConstants.baseUrl).build().create(BaseUrlService::class.java)
    }

    /** Downloads the image at [url] into the gallery; a toast tells how it went. */
    suspend fun saveImg(context: Context, url: String) {
        runCatching {
            withContext(Dispatchers.IO) {
                val body = service.getUrl(url)
                val values = ContentValues().apply {
                    // The display name is the text after the last slash, e.g. a/b/c.jpg gives
                    // c.jpg; a url with no slash is used whole.
                    put(MediaStore.Images.Media.DISPLAY_NAME, url.substringAfterLast('/'))
                    put(MediaStore.Images.Media.MIME_TYPE, body.contentType()?.toString() ?: "image/*")
                }
                val resolver = context.contentResolver
                // A null uri from insert throws here and ends in the failure toast.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                resolver.openOutputStream(uri)!!.use { it.write(body.bytes()) }
            }
        }.onSuccess {
            ToastUtils.showShort("保存成功")
        }.onFailure {
            LoggerUtils.e(it, "saveImg")
            ToastUtils.showShort("保存失败")
        }
    }

    /** Downloads the image at [url] and offers it to other apps through a share chooser. */
    suspend fun shareImg(context: Context, url: String) {
        runCatching {
            val file = withContext(Dispatchers.IO) {
                // Files land in cacheDir/share, and a later download with the same name overwrites
                // the earlier file.
                File(context.cacheDir, "share").apply { mkdirs() }
                    .resolve(url.substringAfterLast('/'))
                    .apply { writeBytes(service.getUrl(url).bytes()) }
            }
            // The authority must match a FileProvider whose paths cover the cache share folder, or
            // getUriForFile throws IllegalArgumentException and the failure toast shows.
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
            val send = Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(send, "分享"))
        }.onFailure {
            LoggerUtils.e(it, "shareImg")
            ToastUtils.showShort("分享失败")
        }
    }
}
