package com.garlano.livestreambuyer.util.view.text

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper

/**
 * Shows a list of texts one at a time, flipping to the next every few seconds; a click reports the
 * shown position and its text view.
 */
class MarqueeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    var interval = 3000
    private var onItemClick: ((Int, TextView) -> Unit)? = null
    private val texts = mutableListOf<CharSequence>()

    fun setOnItemClickListener(listener: (position: Int, textView: TextView) -> Unit) {
        onItemClick = listener
    }

    fun startWithList(list: List<CharSequence>) {
        stopFlipping()
        removeAllViews()
        texts.clear()
        texts.addAll(list)
        texts.forEachIndexed { position, text ->
            val view = TextView(context)
            view.text = text
            view.gravity = Gravity.CENTER_VERTICAL
            view.setSingleLine()
            view.setOnClickListener { onItemClick?.invoke(position, view) }
            addView(view)
        }
        setFlipInterval(interval)
        if (texts.size > 1) startFlipping()
    }

    fun getTexts(): List<CharSequence> = texts
}
