/*
 * Holds route path constants for the picture editing pages, each made by joining one shared prefix
 * with a page name.
 */
package com.lansadex.lib_route

object PicEditRoute {
    private const val PREFIX = "/pic_edit/route/"
    const val PIC_EDIT_PAGE = "${PREFIX}PIC_EDIT_PAGE"
    /**
     * Its prefix differs, so this never equals AvatarRoute.AVATAR_PAGE.
     */
    const val AVATAR_PAGE = "${PREFIX}AVATAR_PAGE"
    const val BULLET_SCREEN_PAGE = "${PREFIX}BULLET_SCREEN_PAGE"
    const val BULLET_FULL_SCREEN_PAGE = "${PREFIX}BULLET_FULL_SCREEN_PAGE"
    const val LAMP_PAGE = "${PREFIX}LAMP_PAGE"
    const val COLOR_CONVERSION_PAGE = "${PREFIX}COLOR_CONVERSION_PAGE"
    const val CAMERA_PAGE = "${PREFIX}CAMERA_PAGE"

}
