package com.lansadex.module_home.ui

/**
 * The first entry is the "all" tab: HomePagerFragment falls back to it when no type argument is
 * given and shows the banner only for it.
 */
val homeFragmentType = listOf("全部", "生活", "工作", "纪念日")
