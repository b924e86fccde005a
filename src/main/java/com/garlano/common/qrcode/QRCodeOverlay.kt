/*
 * Darkens the view with a translucent mask that leaves a centered square window, then frames that
 * window with four white corner brackets. Each constructor re-enables drawing, because a layout
 * skips onDraw by default. onDraw takes the window side as two thirds of the width and centers it.
 * It fills the four strips around the window, then switches the shared paint to white and draws
 * each bracket as a horizontal and a vertical bar, 8dp outside the window. All sizes come from the
 * current width and height, so the shape follows any resize.
 */
package com.garlano.common.qrcode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.RelativeLayout
import unnamed.DisplayUtils2
import unnamed.Logger4

class QRCodeOverlay : RelativeLayout {

    var mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : super(context) {
        // Without this call, a RelativeLayout never runs onDraw and the mask would not appear.
        setWillNotDraw(false)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setWillNotDraw(false)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        Logger4.logDebug("QRCodeOverlay", "onDraw")

        // draw background
        val backColor = "#000000"
        mPaint.color = Color.parseColor(backColor)
        // Alpha is set after the color because setting the color also replaces the alpha; 80 of
        // 255 leaves the camera visible through the mask.
        mPaint.alpha = 80

        // Example: a 1080x1920 view gives mask 720, marginTop 600, marginLeft 180, marginRight
        // 900, marginBottom 1320. The margins are the window's edge coordinates, and the width is
        // divided as an integer before conversion.
        val mask = (width * 2 / 3).toFloat()
        val marginTop = (height - mask) / 2
        val marginLeft = (width - mask) / 2
        val marginRight = marginLeft + mask
        val marginBottom = marginTop + mask
        // draw top, bottom, left and right of hole
        canvas.drawRect(0f, 0f, width.toFloat(), marginTop, mPaint)
        canvas.drawRect(0f, marginBottom, width.toFloat(), height.toFloat(), mPaint)
        // The side strips span only marginTop to marginBottom, so they do not overlap the top and
        // bottom strips; an overlap would darken those areas twice.
        canvas.drawRect(0f, marginTop, marginLeft.toFloat(), marginBottom, mPaint)
        canvas.drawRect(marginRight, marginTop, width.toFloat(), marginBottom, mPaint)

        // parseColor yields an opaque white, so this resets the alpha of 80 and the corners are
        // drawn solid.
        mPaint.color = Color.parseColor("#ffffff")

        val borderWidth = DisplayUtils2.dpToPxFloat(context, 2f)
        val cornerLength = DisplayUtils2.dpToPxFloat(context, 30f)
        val cornerOffsetXFromMask = DisplayUtils2.dpToPxFloat(context, 8f)

        val left = marginLeft.toFloat()
        val top = marginTop.toFloat()
        val right = marginRight
        val bottom = marginBottom

        val xPadding: Float = cornerOffsetXFromMask
        val yPadding: Float = cornerOffsetXFromMask

        // Example at 3x density: a padding of 24px moves the top-left corner from (180, 600) to
        // (156, 576) in the 1080x1920 case.
        val leftCornerL = left - xPadding
        val topCornerT = top - yPadding
        val rightCornerR = right + xPadding
        val bottomCornerB = bottom + yPadding

        // draw corner top left
        canvas.drawRect(
            leftCornerL,
            topCornerT,
            leftCornerL + cornerLength,
            topCornerT + borderWidth,
            mPaint
        )
        // Each bracket is a pair of bars that share the outer corner point: a horizontal arm and a
        // vertical arm, both cornerLength long and borderWidth thick.
        canvas.drawRect(
            leftCornerL,
            topCornerT,
            leftCornerL + borderWidth,
            topCornerT + cornerLength,
            mPaint
        )

        // draw corner top right
        canvas.drawRect(
            rightCornerR - cornerLength,
            topCornerT,
            rightCornerR,
            topCornerT + borderWidth,
            mPaint
        )
        canvas.drawRect(
            rightCornerR - borderWidth,
            topCornerT,
            rightCornerR,
            topCornerT + cornerLength,
            mPaint
        )

        // draw corner bottom left
        canvas.drawRect(
            leftCornerL,
            bottomCornerB - cornerLength,
            leftCornerL + borderWidth,
            bottomCornerB,
            mPaint
        )
        canvas.drawRect(
            leftCornerL,
            bottomCornerB - borderWidth,
            leftCornerL + cornerLength,
            bottomCornerB,
            mPaint
        )

        // draw corner bottom right
        canvas.drawRect(
            rightCornerR - cornerLength,
            bottomCornerB - borderWidth,
            rightCornerR,
            bottomCornerB,
            mPaint
        )
        canvas.drawRect(
            rightCornerR - borderWidth,
            bottomCornerB - cornerLength,
            rightCornerR,
            bottomCornerB,
            mPaint
        )
    }

    companion object
}
