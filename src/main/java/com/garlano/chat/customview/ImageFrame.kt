/*
 * Frame layout that clips everything its children draw to a rectangle whose four corners are
 * rounded by the margin_8 dimension. The clip is rebuilt on every draw from the current canvas
 * size, so it follows resizes.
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

class ImageFrame : FrameLayout {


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
        // Eight values give x/y radius pairs for each of the four corners, so all four corners get
        // the same circular radius.
        val corners = floatArrayOf(corner, corner, corner, corner, corner, corner, corner, corner)
        mPath.addRoundRect(RectF(0.0f, 0.0f, canvas.width.toFloat(), canvas.height.toFloat()), corners, Path.Direction.CW)
        canvas.clipPath(mPath)
        super.dispatchDraw(canvas)
        // Restoring to the saved count removes the clip before this view's later drawing.
        canvas.restoreToCount(save)
    }

    fun initLayer() {
        // Uses a software layer so the path clip is applied by the software canvas. Both
        // constructors call this.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }
}
