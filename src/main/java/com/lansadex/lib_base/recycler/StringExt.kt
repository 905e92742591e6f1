/*
 * Stand-in: the stored paths are kept hidden by the original project, and by the owner's rule no
 * decoder is written here. decrypt() passes its text through unchanged.
 */
package com.lansadex.lib_base.recycler

/**
 * Returns the receiver unchanged. Callers apply it to stored paths.
 */
fun String.decrypt(): String = this
