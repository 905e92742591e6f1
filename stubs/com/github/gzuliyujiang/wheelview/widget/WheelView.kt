/*
 * Stand-in for WheelView (com.github.gzuliyujiang.wheelview), which no registry here serves: a
 * vertical wheel of text items around a selected row; dragging moves the selection item by item.
 */
package com.github.gzuliyujiang.wheelview.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

open class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var data: List<*> = emptyList<Any>()
    private var textSize =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, resources.displayMetrics)
    private var selectedTextSize = textSize
    private var indicatorColor = Color.LTGRAY
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var lastY = 0f

    private var currentPosition = 0

    /** Called with the new position whenever the selection moves. */
    internal var onSelected: ((Int) -> Unit)? = null

    val currentItem: Any? get() = data.getOrNull(currentPosition)

    private val itemHeight get() = selectedTextSize * 2

    fun setData(data: List<*>) {
        this.data = data
        setCurrentPosition(currentPosition.coerceIn(0, (data.size - 1).coerceAtLeast(0)))
    }

    /** Selects the item equal to [value]; a value that isn't in the data changes nothing. */
    fun setDefaultValue(value: Any?) {
        val position = data.indexOf(value)
        if (position >= 0) setCurrentPosition(position)
    }

    private fun setCurrentPosition(position: Int) {
        currentPosition = position
        onSelected?.invoke(position)
        invalidate()
    }

    fun setTextSize(size: Float) {
        textSize = size
        requestLayout()
    }

    fun setSelectedTextSize(size: Float) {
        selectedTextSize = size
        requestLayout()
    }

    fun setIndicatorColor(color: Int) {
        indicatorColor = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((itemHeight * VISIBLE_ITEMS).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val centerY = height / 2f
        paint.color = indicatorColor
        canvas.drawLine(0f, centerY - itemHeight / 2, width.toFloat(), centerY - itemHeight / 2, paint)
        canvas.drawLine(0f, centerY + itemHeight / 2, width.toFloat(), centerY + itemHeight / 2, paint)
        for (offset in -VISIBLE_ITEMS / 2..VISIBLE_ITEMS / 2) {
            val item = data.getOrNull(currentPosition + offset) ?: continue
            paint.textSize = if (offset == 0) selectedTextSize else textSize
            paint.color = if (offset == 0) Color.BLACK else Color.GRAY
            val y = centerY + offset * itemHeight - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(item.toString(), width / 2f, y, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = event.y
            MotionEvent.ACTION_MOVE -> {
                val steps = ((lastY - event.y) / itemHeight).toInt()
                if (steps != 0 && data.isNotEmpty()) {
                    lastY -= steps * itemHeight
                    setCurrentPosition((currentPosition + steps).coerceIn(0, data.size - 1))
                }
            }
        }
        return true
    }

    private companion object {
        const val VISIBLE_ITEMS = 5
    }
}
