/*
 * Frame layout like ImageFrame, but it rounds only the top corners. On each draw it clips the
 * children to the canvas bounds with radius margin_8 at the top-left and top-right corners and
 * leaves the bottom corners square.
 */
package com.garlano.chat.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import unnamed.DimensionResourceIds

class ImageFrameHalf : FrameLayout {


    private val viewCache = mutableMapOf<Int, View?>()

    constructor(context: Context) : super(context) {
        initLayer()
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        initLayer()
    }

    override fun dispatchDraw(canvas: Canvas?) {
        if (canvas == null) return
        val save = canvas.save()
        val mPath = Path()
        val corner = context.resources.getDimension(DimensionResourceIds.margin_8)
        // The radii are x/y pairs in the order top-left, top-right, bottom-right, bottom-left. The
        // four trailing zeros keep both bottom corners square.
        val corners = floatArrayOf(
            corner,
            corner,
            corner,
            corner,
            0.0f,
            0.0f,
            0.0f,
            0.0f
        )
        mPath.addRoundRect(
            RectF(0.0f, 0.0f, canvas.width.toFloat(), canvas.height.toFloat()),
            corners,
            Path.Direction.CW
        )
        canvas.clipPath(mPath)
        super.dispatchDraw(canvas)
        // Restoring to the saved count drops the clip so it does not affect drawing after the
        // children.
        canvas.restoreToCount(save)
    }

    fun initLayer() {
        // Uses a software layer so the path clip in dispatchDraw is applied by the software
        // canvas. Both constructors call this before any drawing.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }
}
