/*
 * Shows one page of wallpapers as a three-column grid, reusing the avatar pager layout binding,
 * and opens WallpaperInfoActivity.start with the tapped entity. Each cell's image URL is
 * ModuleConstants.baseUrl joined to the decrypted videoUrl. initView builds the adapter. onResume
 * fetches from WallpaperModel only while the adapter is empty and keeps at most 30 items, so
 * initView must run before onResume touches the lateinit adapter.
 */
package com.module.wallpaperhelper.ui

import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.binding.BindingAdAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.local.WallpaperEntity
import com.module.wallpaperhelper.databinding.FragemetAvatarListPagerBinding
import com.module.wallpaperhelper.databinding.ItemWallpaperBinding

class WallpaperListPagerFragment :
    BaseFragment<WallpaperModel, FragemetAvatarListPagerBinding>(
        FragemetAvatarListPagerBinding::inflate, WallpaperModel::class.java
    ) {
    private lateinit var adapter: BindingAdAdapter<WallpaperEntity, ItemWallpaperBinding>

    override fun initView() {
        initAdapter()
    }

    private fun initAdapter() {
        // For a decrypted path such as img\01.jpg, the cell loads baseUrl followed by img/01.jpg;
        // a null videoUrl makes the concatenation append the text null instead.
        adapter = AdapterUtils.createBindingAdAdapter<WallpaperEntity, ItemWallpaperBinding>(
            requireActivity(),
            javaClass.name
        ) { item, _, binding ->
            // The stored path is encrypted and may use backslashes as separators
            Glide.with(binding.iv)
                .load(ModuleConstants.baseUrl + item.videoUrl?.decrypt()?.replace("\\", "/"))
                .into(binding.iv)
        }.also {
            it.setOnClickListener { entity -> WallpaperInfoActivity.start(requireContext(), entity) }
        }
        binding.rv.layoutManager = GridLayoutManager(context, 3)
        binding.rv.adapter = adapter
    }

    override fun onResume() {
        super.onResume()

        if (adapter.data.isEmpty()) {
            // The 0 and 6 fallbacks apply only when there are no arguments; a missing key reads as
            // 0.
            model.getData(
                arguments?.getInt("index") ?: 0,
                arguments?.getInt("count") ?: 6
            ) { adapter.setNewData(it.take(30)) }
        }
    }
}
