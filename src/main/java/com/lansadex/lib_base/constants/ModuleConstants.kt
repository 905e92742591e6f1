package com.lansadex.lib_base.constants

/**
 * baseUrl is a var, but WallpaperUtils reads it only once, when first used.
 */
object ModuleConstants {
    /**
     * Where the images live. The setting points at this machine, where stubs' ImageServer serves
     * the placeholder images (see README).
     */
    var baseUrl = "http://localhost:8181/"
}
