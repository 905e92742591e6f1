/*
 * Converts between epoch milliseconds and text or calendar fields, all in the device's default
 * locale and time zone.
 */
package com.lansadex.lib_base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateTimeUtils {

    /** Shared by [toDate] and the one-argument [toTimestamp], so the two round-trip. */
    private const val DATE_PATTERN = "yyyy-MM-dd"

    /**
     * A new SimpleDateFormat per call avoids sharing one between threads; text that does not match
     * pattern makes parse throw ParseException.
     */
    fun toTimestamp(text: String, pattern: String = DATE_PATTERN): Long =
        SimpleDateFormat(pattern, Locale.getDefault()).parse(text)!!.time

    fun toDate(millis: Long): String = toDateTime(millis, DATE_PATTERN)

    fun toDateTime(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(millis)

    fun toYear(millis: Long) = field(millis, Calendar.YEAR)

    /** 1 to 12. */
    fun toMonth(millis: Long) = field(millis, Calendar.MONTH) + 1

    fun toDay(millis: Long) = field(millis, Calendar.DAY_OF_MONTH)

    /**
     * Calendar fields are read in the default time zone.
     */
    private fun field(millis: Long, field: Int) =
        Calendar.getInstance().apply { timeInMillis = millis }.get(field)
}
