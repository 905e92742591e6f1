/*
 * View model that reads all wallpapers from the Room DAO off the main thread and returns one page
 * of them to a callback, which runs back on the main thread.
 */
package com.lansadex.module.wallpaper

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.module.wallpaper.local.AvatarDatabase
import com.lansadex.module.wallpaper.local.WallpaperDao
import com.lansadex.module.wallpaper.local.WallpaperEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WallpaperModel : BaseViewModel() {

    private val dao: WallpaperDao by lazy { AvatarDatabase.getInstance()!!.wallpaperDao() }

    /**
     * Splits the stored wallpapers into [count] equal pages, as AvatarModel.getData does, and
     * hands page [index] to [callback] on the main thread.
     */
    fun getData(index: Int, count: Int, callback: (List<WallpaperEntity>) -> Unit) {
        viewModelScope.launch {
            // A zero count throws inside runCatching, so it is only logged and callback is not
            // called.
            runCatching {
                withContext(Dispatchers.IO) {
                    val data = dao.getAll()
                    // Ceiling division: 10 rows and count 3 give pages of 4, so index 0, 1 and 2
                    // get rows 0-3, 4-7 and 8-9; an index past the end gets an empty list.
                    val size = (data.size + count - 1) / count
                    data.subList(
                        (index * size).coerceAtMost(data.size),
                        (index * size + size).coerceAtMost(data.size)
                    )
                }
            }.onSuccess(callback).onFailure { LoggerUtils.e(it, "error") }
        }
    }
}
