/*
 * Stand-in for the wheel picker's DateEntity (com.github.gzuliyujiang.wheelpicker), which no
 * registry here serves: a calendar date, month 1 to 12.
 */
package com.github.gzuliyujiang.wheelpicker.entity

import java.util.Calendar

data class DateEntity(val year: Int, val month: Int, val day: Int) {
    companion object {
        fun target(year: Int, month: Int, day: Int) = DateEntity(year, month, day)

        /** Today's date moved [years] years ahead (back, when negative). */
        fun yearOnFuture(years: Int): DateEntity {
            val calendar = Calendar.getInstance().apply { add(Calendar.YEAR, years) }
            return DateEntity(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        }
    }
}
