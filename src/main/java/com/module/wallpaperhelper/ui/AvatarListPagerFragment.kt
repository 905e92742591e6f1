/*
 * Shows one page of avatars as a two-column grid of Glide-loaded images, and opens
 * AvatarInfoActivity with the tapped entity. initView builds the adapter and attaches it to the
 * RecyclerView. onResume then asks AvatarModel for this page's data only while the adapter is
 * empty, and keeps the first 30 items. Because the adapter is lateinit, onResume depends on
 * initView having run first.
 */
package com.module.wallpaperhelper.ui

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.binding.BindingAdAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.module.wallpaper.AvatarModel
import com.lansadex.module.wallpaper.local.AvatarEntity
import com.module.wallpaperhelper.databinding.FragemetAvatarListPagerBinding
import com.module.wallpaperhelper.databinding.ItemAvatarBinding

class AvatarListPagerFragment :
    BaseFragment<AvatarModel, FragemetAvatarListPagerBinding>(
        FragemetAvatarListPagerBinding::inflate, AvatarModel::class.java
    ) {
    private lateinit var adapter: BindingAdAdapter<AvatarEntity, ItemAvatarBinding>

    override fun initView() {
        initAdapter()
    }

    private fun initAdapter() {
        adapter = AdapterUtils.createBindingAdAdapter<AvatarEntity, ItemAvatarBinding>(
            requireActivity(),
            javaClass.name
        ) { item, _, binding ->
            Glide.with(binding.iv).load(item.img_url).into(binding.iv)
        }.also {
            it.setOnClickListener { entity ->
                startActivity(Intent(context, AvatarInfoActivity::class.java).apply {
                    putExtra("entity", entity)
                })
            }
        }
        binding.rv.layoutManager = GridLayoutManager(context, 2)
        binding.rv.adapter = adapter
    }

    override fun onResume() {
        super.onResume()

        // Checking for an empty adapter stops a refetch on every resume; if a fetch returned
        // nothing, the next resume tries again.
        if (adapter.data.isEmpty()) {
            // The 0 and 6 fallbacks apply only when arguments is null, because a Bundle that lacks
            // a key returns 0 from getInt.
            model.getData(
                arguments?.getInt("index") ?: 0,
                arguments?.getInt("count") ?: 6
            ) { adapter.setNewData(it.take(30)) }
        }
    }
}
