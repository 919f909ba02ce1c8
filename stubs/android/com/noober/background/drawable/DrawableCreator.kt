// Stand-in for BackgroundLibrary's DrawableCreator: builds a rounded, filled, optionally stroked GradientDrawable.
package com.noober.background.drawable

import android.graphics.drawable.GradientDrawable

object DrawableCreator {
    class Builder {
        private val drawable = GradientDrawable()
        private var strokeWidth = 0f
        private var strokeColor = 0

        fun setCornersRadius(radius: Float) = apply { drawable.cornerRadius = radius }
        fun setSolidColor(color: Int) = apply { drawable.setColor(color) }
        fun setStrokeWidth(width: Float) = apply { strokeWidth = width }
        fun setStrokeColor(color: Int) = apply { strokeColor = color }

        /**
         * Each build returns this same drawable, unlike the library, whose build makes a new one
         * each call.
         */
        fun build(): GradientDrawable = drawable.apply { if (strokeWidth > 0) setStroke(strokeWidth.toInt(), strokeColor) }
    }
}
