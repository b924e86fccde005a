/*
 * Holds a tooltip's look, built step by step through Builder. Each Builder setter returns the
 * builder, so the calls can be chained before build creates the config.
 */
package unnamed

import android.graphics.Typeface

/**
 * Look of a tooltip bubble: text, background colour, corner radius, text size (px), typeface and
 * padding (px, left/top/right/bottom).
 */
class TooltipConfig private constructor(
    val text: CharSequence?,
    val color: Int,
    val cornerRadius: Float,
    val textSize: Float,
    val typeface: Typeface?,
    val padding: IntArray
) {
    class Builder {
        private var text: CharSequence? = null
        /**
         * The defaults are a dark grey background, square corners and zero padding. textSize
         * defaults to 0, which TooltipPopup treats as keeping the TextView's own size.
         */
        private var color: Int = 0xFF333333.toInt()
        private var cornerRadius: Float = 0f
        private var textSize: Float = 0f
        private var typeface: Typeface? = null
        /**
         * The array always has four entries, in left, top, right, bottom order. setPadding
         * replaces the array instead of filling it, so a config that is already built keeps its
         * own values.
         */
        private var padding = IntArray(4)

        fun setText(text: CharSequence?) = apply { this.text = text }
        fun setColor(color: Int) = apply { this.color = color }
        fun setCornerRadius(radius: Float) = apply { this.cornerRadius = radius }
        fun setTextSize(size: Float) = apply { this.textSize = size }
        fun setTypeface(typeface: Typeface?) = apply { this.typeface = typeface }
        fun setPadding(left: Int, top: Int, right: Int, bottom: Int) = apply { padding = intArrayOf(left, top, right, bottom) }
        fun build() = TooltipConfig(text, color, cornerRadius, textSize, typeface, padding)
    }
}
