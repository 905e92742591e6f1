package com.lansadex.module_home.ui

import android.content.Intent
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayoutMediator
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_home.databinding.FragmentHomeBinding

/**
 * The first entry is the "all" tab: HomePagerFragment falls back to it when no type argument is
 * given and shows the banner only for it.
 */
val homeFragmentType = listOf("全部", "生活", "工作", "纪念日")

/**
 * The important-days section: a tab per entry of [homeFragmentType], each page a
 * [HomePagerFragment] of that type, and the button that adds an important day.
 */
class HomeFragment : BaseFragment<BaseViewModel, FragmentHomeBinding>(FragmentHomeBinding::inflate) {
    override fun initView() {
        binding.viewPager.adapter = AdapterUtils.createViewPagerListAdapter(
            childFragmentManager,
            lifecycle,
            homeFragmentType.map { HomePagerFragment().apply { arguments = bundleOf("type" to it) } }
        )
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            tab.text = homeFragmentType[position]
        }.attach()

        binding.etvAdd.setOnClickListener {
            startActivity(Intent(context, InportantDayEditActivity::class.java))
        }
    }
}
