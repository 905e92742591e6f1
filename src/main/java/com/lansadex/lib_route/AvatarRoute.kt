/*
 * Holds route path constants for the wallpaper and avatar pages, sharing one prefix.
 */
package com.lansadex.lib_route

object AvatarRoute {
    private const val PREFIX = "/avatar/route/"
    //壁纸页面
    const val  WALLPAPER_PAGE = "${PREFIX}WALLPAPER_PAGE"
    //头像页面
    const val  AVATAR_PAGE = "${PREFIX}AVATAR_PAGE"

}
