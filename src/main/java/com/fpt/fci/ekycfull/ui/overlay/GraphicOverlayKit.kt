package com.fpt.fci.ekycfull.ui.overlay

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * The layer over the liveness camera's preview where the face graphics are drawn. Frames come from
 * the front camera, so a graphic's x is mirrored into the view.
 */
class GraphicOverlayKit @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val graphics = mutableListOf<Graphic>()
    var scaleFactor = 1f

    abstract class Graphic(val overlay: GraphicOverlayKit?) {
        abstract fun draw(canvas: Canvas)

        fun scale(imagePixels: Float) = imagePixels * (overlay?.scaleFactor ?: 1f)

        /** The frame's x in the view: scaled, then mirrored across the view's width. */
        fun translateX(x: Float) = (overlay?.width ?: 0) - scale(x)

        fun translateY(y: Float) = scale(y)
    }

    fun add(graphic: Graphic) {
        graphics.add(graphic)
        postInvalidate()
    }

    fun clear() {
        graphics.clear()
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        graphics.forEach { it.draw(canvas) }
    }
}
