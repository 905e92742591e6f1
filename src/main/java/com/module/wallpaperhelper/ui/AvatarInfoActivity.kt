/*
 * Detail screen for one avatar: loads its image URL into binding.iv with Glide, and wires the
 * back, save and share buttons, the last two through the shared model.
 */
package com.module.wallpaperhelper.ui

import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.PermissionUtils
import com.lansadex.module.wallpaper.AvatarModel
import com.lansadex.module.wallpaper.local.AvatarEntity
import com.module.wallpaperhelper.databinding.ActivityAvatarInfoBinding

/** Shows one avatar, passed as the "entity" extra, and saves it to the gallery or shares it. */
class AvatarInfoActivity : BaseActivity<AvatarModel, ActivityAvatarInfoBinding>(
    ActivityAvatarInfoBinding::inflate,
    AvatarModel::class.java
) {
    override fun initView() {
        // Throws when the "entity" extra is missing or not an AvatarEntity, so callers must always
        // pass it.
        val entity = intent.getSerializableExtra("entity") as AvatarEntity
        Glide.with(binding.iv).load(entity.img_url).into(binding.iv)

        binding.ivBack.setOnClickListener { finish() }
        binding.tvSave.setOnClickListener {
            // The save callback runs only once the media-image permission is held; sharing, below,
            // asks for no permission.
            PermissionUtils.doOnHasMediaImagePermission(this, lifecycleScope) {
                model.saveBitmap(this, entity.img_url)
            }
        }
        binding.tvShare.setOnClickListener {
            model.shareImage(this, entity.img_url)
        }
    }
}
