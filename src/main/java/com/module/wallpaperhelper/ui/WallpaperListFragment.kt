/*
 * Builds a tabbed ViewPager2 with one WallpaperListPagerFragment per label, passing each page its
 * position and the total label count, and gives every tab a custom view that shows its label. It
 * also loads an information-flow ad into adFlow when the view is set up, and destroys that ad in
 * onDestroy.
 */
package com.module.wallpaperhelper.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.module.wallpaperhelper.databinding.FragmentWallpaperListBinding
import com.module.wallpaperhelper.databinding.ItemAvatarListTabBinding
import com.sc.lib_ad.AdUtils

class WallpaperListFragment :
    BaseFragment<BaseViewModel, FragmentWallpaperListBinding>(FragmentWallpaperListBinding::inflate) {
    override fun initView() {
        val list = listOf("推荐", "热门", "最新", "经典", "唯美", "时尚", "简约")

        // Each page receives only its index; the label text is used solely for the tabs.
        list.mapIndexed { index, _ ->
            WallpaperListPagerFragment().apply {
                arguments = Bundle().apply {
                    putInt("index", index)
                    putInt("count", list.size)
                }
            }
        }.also { fragments ->
            binding.viewPager.offscreenPageLimit = list.size
            // offscreenPageLimit equals the page count, so all seven pages stay retained and
            // swiping does not discard grids that have already loaded.
            binding.viewPager.adapter =
                AdapterUtils.createViewPagerListAdapter(childFragmentManager, lifecycle, fragments)
        }

        // attach needs the adapter assigned above, so it must come after it; position indexes
        // list, which has one entry per page.
        TabLayoutMediator(
            binding.tab,
            binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.setCustomView(ItemAvatarListTabBinding.inflate(LayoutInflater.from(context)).apply {
                tv.text = list[position]
            }.root)
        }.attach()

        AdUtils.getInstance()
            .loadInformationFlowAd(requireActivity(), binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()

        AdUtils.getInstance().destroyInformationFlowAd()
    }
}
