/*
 * Reads the hour and minute of an epoch-millisecond time by formatting unpadded fields and parsing
 * them back to Int.
 */
package com.lansadex.module_home.utils

import com.lansadex.lib_base.utils.DateTimeUtils

object WLCustomUtils {
    /** 0 to 23. */
    fun toHour(millis: Long) = DateTimeUtils.toDateTime(millis, "H").toInt()

    fun toMinute(millis: Long) = DateTimeUtils.toDateTime(millis, "m").toInt()
}
