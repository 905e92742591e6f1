/*
 * Stand-in for ShapeTextView (com.allen.library.shape), which no registry here serves: a TextView
 * whose plain colour background is drawn as a rounded shape.
 */
package com.allen.library.shape

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ShapeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        (background as? ColorDrawable)?.let { solid ->
            background = GradientDrawable().apply {
                setColor(solid.color)
                cornerRadius = 8 * resources.displayMetrics.density
            }
        }
    }
}
