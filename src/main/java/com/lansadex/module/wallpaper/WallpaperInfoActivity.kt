/*
 * Full-screen view of one wallpaper: start packs a WallpaperEntity into the intent under "entity",
 * and initView reads it back, loads its image with Glide and wires the back button to finish.
 */
package com.lansadex.module.wallpaper

import android.content.Context
import android.content.Intent
import com.bumptech.glide.Glide
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.module.wallpaper.databinding.ActivityWallpaperInfoBinding
import com.lansadex.module.wallpaper.local.WallpaperEntity

/** Shows one wallpaper, passed as the "entity" extra. */
class WallpaperInfoActivity : BaseActivity<BaseViewModel, ActivityWallpaperInfoBinding>(
    ActivityWallpaperInfoBinding::inflate,
    BaseViewModel::class.java
) {
    override fun initView() {
        // A missing extra makes this cast throw, so open the screen through start.
        val entity = intent.getSerializableExtra("entity") as WallpaperEntity
        // The stored path goes through decrypt() first, then its backslashes become slashes, e.g.
        // img\a.jpg becomes img/a.jpg after baseUrl.
        Glide.with(binding.iv)
            .load(ModuleConstants.baseUrl + entity.videoUrl?.decrypt()?.replace("\\", "/"))
            .into(binding.iv)
        binding.ivBack.setOnClickListener { finish() }
    }

    companion object {
        fun start(context: Context, entity: WallpaperEntity) {
            context.startActivity(
                Intent(context, WallpaperInfoActivity::class.java).putExtra("entity", entity)
            )
        }
    }
}
