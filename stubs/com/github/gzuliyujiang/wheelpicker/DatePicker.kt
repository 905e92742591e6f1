/*
 * Stand-in for the wheel picker's DatePicker (com.github.gzuliyujiang.wheelpicker), which no
 * registry here serves: a bottom dialog around a DateWheelLayout; 确定 hands the chosen year,
 * month (1 to 12) and day to the listener.
 */
package com.github.gzuliyujiang.wheelpicker

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout

fun interface OnDatePickedListener {
    fun onDatePicked(year: Int, month: Int, day: Int)
}

class DatePicker(activity: Activity) : Dialog(activity) {

    val wheelLayout = DateWheelLayout(activity)

    private var listener: OnDatePickedListener? = null

    init {
        val cancel = TextView(activity).apply {
            text = "取消"
            setTextColor(Color.GRAY)
            setOnClickListener { dismiss() }
        }
        val ok = TextView(activity).apply {
            text = "确定"
            setTextColor(Color.rgb(0x3F, 0x7C, 0xF6))
            setOnClickListener {
                listener?.onDatePicked(
                    wheelLayout.selectedYear,
                    wheelLayout.selectedMonth,
                    wheelLayout.selectedDay
                )
                dismiss()
            }
        }
        val bar = LinearLayout(activity).apply {
            setPadding(40, 30, 40, 30)
            addView(cancel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(ok)
        }
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(bar)
            addView(wheelLayout)
        })
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setOnDatePickedListener(listener: OnDatePickedListener) {
        this.listener = listener
    }
}
