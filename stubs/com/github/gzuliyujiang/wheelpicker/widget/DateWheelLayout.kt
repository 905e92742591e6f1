/*
 * Stand-in for the wheel picker's DateWheelLayout (com.github.gzuliyujiang.wheelpicker), which no
 * registry here serves: year, month and day wheels side by side; the days follow the chosen month.
 */
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelview.widget.WheelView
import java.util.Calendar

class DateWheelLayout(context: Context) : LinearLayout(context) {

    private val yearWheel = WheelView(context)
    private val monthWheel = WheelView(context)
    private val dayWheel = WheelView(context)
    private val wheels = listOf(yearWheel, monthWheel, dayWheel)
    private val labels = List(3) { TextView(context) }

    val selectedYear get() = yearWheel.currentItem as Int
    val selectedMonth get() = monthWheel.currentItem as Int
    val selectedDay get() = dayWheel.currentItem as Int

    init {
        gravity = Gravity.CENTER_VERTICAL
        wheels.zip(labels).forEach { (wheel, label) ->
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(label)
        }
        monthWheel.setData((1..12).toList())
        yearWheel.onSelected = { fillDays() }
        monthWheel.onSelected = { fillDays() }
    }

    private fun fillDays() {
        val year = yearWheel.currentItem as? Int ?: return
        val month = monthWheel.currentItem as? Int ?: return
        val days = Calendar.getInstance().apply { set(year, month - 1, 1) }
            .getActualMaximum(Calendar.DAY_OF_MONTH)
        dayWheel.setData((1..days).toList())
    }

    /** 0: year, month and day; 1: year and month; 2: month and day. */
    fun setDateMode(mode: Int) {
        val yearShown = if (mode == 2) View.GONE else View.VISIBLE
        val dayShown = if (mode == 1) View.GONE else View.VISIBLE
        yearWheel.visibility = yearShown
        labels[0].visibility = yearShown
        dayWheel.visibility = dayShown
        labels[2].visibility = dayShown
    }

    /**
     * Only the year wheel takes the range here, and the months and days of start and end are
     * ignored, whereas the library's DateWheelLayout also bounds the month and day wheels at the
     * ends of the range.
     */
    fun setRange(start: DateEntity, end: DateEntity) {
        yearWheel.setData((start.year..end.year).toList())
    }

    fun setDateLabel(year: String, month: String, day: String) {
        labels.zip(listOf(year, month, day)).forEach { (label, text) -> label.text = text }
    }

    fun setTextSize(size: Float) = wheels.forEach { it.setTextSize(size) }

    fun setSelectedTextSize(size: Float) = wheels.forEach { it.setSelectedTextSize(size) }

    fun setIndicatorColor(color: Int) = wheels.forEach { it.setIndicatorColor(color) }

    fun setDefaultValue(date: DateEntity) {
        yearWheel.setDefaultValue(date.year)
        monthWheel.setDefaultValue(date.month)
        dayWheel.setDefaultValue(date.day)
    }
}
