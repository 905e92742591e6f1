package com.lansadex.baseproject

import com.google.android.material.tabs.TabLayoutMediator
import com.lansadex.baseproject.databinding.ActivityMainBinding
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_home.ui.HomeFragment
import com.module.wallpaperhelper.ui.AvatarListPagerFragment
import com.module.wallpaperhelper.ui.WallpaperListFragment

/**
 * The launcher activity: the important days (home), wallpapers and avatars, one bottom tab each.
 */
class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>(
    ActivityMainBinding::inflate,
    BaseViewModel::class.java
) {
    override fun initView() {
        // Tab titles by position. They must stay in the same order as the fragment list below.
        val titles = listOf("重要日", "壁纸", "头像")
        // The sections hold swipeable pages of their own, so only the tabs switch sections.
        binding.viewPager.isUserInputEnabled = false
        // Each section is created once here. Page i always shows fragments[i].
        binding.viewPager.adapter = AdapterUtils.createViewPagerListAdapter(
            supportFragmentManager,
            lifecycle,
            listOf(HomeFragment(), WallpaperListFragment(), AvatarListPagerFragment())
        )
        // attach() needs the pager's adapter to be set already. It makes one tab per page, so
        // titles needs an entry for every page.
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }
}
