package com.lansadex.module.wallpaper

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.module.wallpaper.local.AvatarDao
import com.lansadex.module.wallpaper.local.AvatarDatabase
import com.lansadex.module.wallpaper.local.AvatarEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AvatarModel : BaseViewModel() {
    /**
     * Lazy, so the database is first reached inside an IO task.
     */
    private val dao: AvatarDao by lazy { AvatarDatabase.getInstance()!!.dao() }

    fun saveBitmap(context: Context, url: String) {
        viewModelScope.launch {
            WallpaperUtils.saveImg(context, url)
        }
    }

    fun shareImage(context: Context, url: String) {
        viewModelScope.launch {
            WallpaperUtils.shareImg(context, url)
        }
    }

    /**
     * The page size rounds up, so 10 items with count 3 give pages of 4, 4 and 2, and 2 items with
     * count 6 give two pages of 1 and four empty pages. A count of 0 throws, which reaches the
     * default onFail log.
     */
    fun getData(pagerIndex: Int, count: Int, callback: (List<AvatarEntity>) -> Unit) {
        avatarLaunchTask(
            task = {
                // Splits the stored list into [count] equal pages and returns page [pagerIndex]
                val data = dao.getData()
                val size = (data.size + count - 1) / count
                data.subList(
                    (pagerIndex * size).coerceAtMost(data.size),
                    (pagerIndex * size + size).coerceAtMost(data.size)
                )
            },
            onSuccess = callback::invoke
        )
    }

    private fun <T> ViewModel.avatarLaunchTask(
        task: suspend CoroutineScope.() -> T,
        onFail: (Throwable) -> Unit = { LoggerUtils.e(it, "error") },
        onSuccess: (T) -> Unit
    ) {
        // The task runs on IO and exceptions are caught, so both callbacks are switched back to
        // Main before they run.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { task() }
                .onFailure { withContext(Dispatchers.Main) { onFail(it) } }
                .onSuccess { withContext(Dispatchers.Main) { onSuccess(it) } }
        }
    }

    // Reports to [callback] whether [task] finished without throwing
    private fun ViewModel.launchCallack(
        task: suspend CoroutineScope.() -> Unit,
        onFail: (Throwable) -> Unit = { LoggerUtils.e(it, "error") },
        callback: (Boolean) -> Unit
    ) {
        // success only becomes true after the task returns, so a failure yields false.
        val asyncJob = viewModelScope.async(Dispatchers.IO) {
            var success = false
            runCatching { task() }
                .onFailure { withContext(Dispatchers.Main) { onFail(it) } }
                .onSuccess { withContext(Dispatchers.Main) { success = true } }
            success
        }
        // Awaits on viewModelScope's main dispatcher so the callback runs on the main thread.
        viewModelScope.launch {
            callback(asyncJob.await())
        }
    }
}
