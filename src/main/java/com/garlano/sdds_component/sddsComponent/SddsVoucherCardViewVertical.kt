/*
 * Renders a card background into an offscreen ARGB bitmap and copies it onto the view's canvas,
 * beneath any children. initAttributes reads the styled attributes, including a divider color and
 * a notch distance from the bottom, and builds the paints once. onSizeChanged caches the size,
 * picks a solid or diagonal gradient fill and allocates the bitmap and its canvas. onDraw then
 * fills a rounded rectangle, clears circles at corners or at a horizontal row chosen by
 * revertCornerRadius, paints white circles along one side chosen by revertEdgeRadius, and draws
 * the bitmap. Until a positive size has been set, onDraw draws nothing of its own.
 */
package com.garlano.sdds_component.sddsComponent

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import unnamed.DimensionUtils
import com.garlano.sdds_component.R.styleable as Styleable

/**
 * Children are placed by ConstraintLayout and drawn after onDraw, so they appear over the card.
 */
class SddsVoucherCardViewVertical : ConstraintLayout {

    constructor(context: Context) : super(context) {
        initAttributes(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        initAttributes(context, attrs)
    }

    /**
     * defStyleAttr reaches only super; initAttributes looks up the attributes without it.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initAttributes(context, attrs)
    }

    /**
     * Solid fill used when vc_gradient is false; setBackgroundColor replaces it.
     */
    private var backgroundColor = 0
    /**
     * Read before dividerPaint is configured, which copies it once; later changes to this field
     * would not reach the paint.
     */
    private var dividerColor = 0
    /**
     * Radius in px of each cleared circle, and the margin kept free at both ends of a side when
     * placing edge circles.
     */
    private var cornerRadius = 0f
    /**
     * Edge circle radius in px; with edgeRadiusPadding it forms the center-to-center pitch
     * 2*edgeRadius+edgeRadiusPadding.
     */
    private var edgeRadius = 0f
    private var edgeRadiusPadding = 0f
    /**
     * Cutout mode: 0 left corners, 1 right corners, 2 left and right notches with a horizontal
     * divider, 3 to 6 a single corner, 7 both top corners; any other value clears nothing.
     */
    private var revertCornerRadius = 0
    /**
     * Side for edge circles: 0 left, 1 top, 2 right, 3 bottom; other values draw none.
     */
    private var revertEdgeRadius = 0
    private var useGradient = false
    /**
     * Parsed only in onSizeChanged; an unreadable color string throws IllegalArgumentException
     * there.
     */
    private var gradientStart = ""
    private var gradientEnd = ""
    private var revertCornerRadiusMiddlePercent: Float = 1f
    /**
     * Distance in px from the bottom edge to the notch row of mode 2; the 1f initializer is
     * replaced by the attribute, or 0 when it is absent.
     */
    private var revertCornerRadiusMiddleDP: Float = 1f
    private var dividerPaint: Paint = Paint()
    /**
     * Only drawEdgeCircles writes and reads this.
     */
    private var offset = 0f

    /**
     * Last size from onSizeChanged; these private fields shadow View's width and height in this
     * class and remain 0 before layout.
     */
    private var width = 0
    private var height = 0
    private var fillPaint: Paint? = null
    private var clearPaint: Paint? = null
    private var circlePaint: Paint? = null
    private var bitmapPaint: Paint? = null
    /**
     * Offscreen surface every drawing step writes to through bitmapCanvas; replaced on each
     * positive resize.
     */
    private var bitmap: Bitmap? = null
    /**
     * Only right and bottom change, set to the cached size before each fill.
     */
    private var rect = RectF(0f, 0f, 0f, 0f)
    private var bitmapCanvas: Canvas? = null

    @SuppressLint("Recycle", "ResourceType", "CustomViewStyleable")
    private fun initAttributes(context: Context, attrs: AttributeSet? = null) {
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                Styleable.SddsVoucherCardView
            )

        backgroundColor =
            typedArray.getColor(
                Styleable.SddsVoucherCardView_vc_background,
                Color.parseColor("#ffffff")
            )
        dividerColor =
            typedArray.getColor(
                Styleable.SddsVoucherCardView_vc_dividerColor,
                Color.parseColor("#CFD2D4")
            )
        cornerRadius =
            typedArray.getDimension(
                Styleable.SddsVoucherCardView_vc_connerRadius,
                0f
            )
        edgeRadius =
            typedArray.getDimension(
                Styleable.SddsVoucherCardView_vc_edgeRadius,
                0f
            )
        edgeRadiusPadding =
            typedArray.getDimension(
                Styleable.SddsVoucherCardView_vc_edgeRadiusPadding,
                0f
            )
        revertCornerRadius =
            typedArray.getInt(
                Styleable.SddsVoucherCardView_vc_revertCornerRadius,
                0
            )
        revertEdgeRadius =
            typedArray.getInt(
                Styleable.SddsVoucherCardView_vc_revertEdgeRadius,
                0
            )
        useGradient =
            typedArray.getBoolean(
                Styleable.SddsVoucherCardView_vc_gradient,
                false
            )
        gradientStart =
            typedArray.getString(
                Styleable.SddsVoucherCardView_vc_gradientStart
            ) ?: "#F5515F"

        gradientEnd =
            typedArray.getString(
                Styleable.SddsVoucherCardView_vc_gradientEnd
            ) ?: "#9F041B"

        revertCornerRadiusMiddlePercent = typedArray.getFloat(
                Styleable.SddsVoucherCardView_vc_revertCornerRadiusMiddlePercent, 1f)
        revertCornerRadiusMiddleDP = typedArray.getDimension(
                Styleable.SddsVoucherCardView_vc_revertCornerRadiusMiddleDP, 0f)

        // All attributes are read before this point, since the TypedArray cannot be used after
        // recycle.
        typedArray.recycle()

        // setup paints
        bitmapPaint = Paint()
        bitmapPaint!!.isAntiAlias = true

        fillPaint = Paint()
        fillPaint!!.isAntiAlias = true

        clearPaint = Paint()
        clearPaint!!.isAntiAlias = true

        clearPaint?.color = ContextCompat.getColor(context, android.R.color.transparent)
        // With CLEAR, every covered destination pixel becomes transparent regardless of the paint
        // color, which turns the cutouts into holes.
        clearPaint?.xfermode = PorterDuffXfermode(
            PorterDuff.Mode.CLEAR
        )

        circlePaint = Paint()
        circlePaint!!.isAntiAlias = true
        // Edge circles are drawn opaque white, so they appear as dots over the fill.
        circlePaint?.color = ContextCompat.getColor(context, android.R.color.white)

        // Relies on dividerColor having been read above in this method.
        dividerPaint.color = dividerColor
        dividerPaint.isAntiAlias = true
        dividerPaint.style = Paint.Style.STROKE
        // 5px stroke with 16px dashes and 16px gaps, used only by the mode 2 divider.
        dividerPaint.strokeWidth = 5.0f
        dividerPaint.pathEffect = DashPathEffect(
            floatArrayOf(
                16f,
                16f
            ), 0f
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // No drawing until onSizeChanged has created the offscreen canvas.
        if (bitmapCanvas == null) {
            return
        }
        if (clearPaint == null) {
            return
        }

        // The bitmap keeps the previous frame; repainting the card here refills old cutouts before
        // they are cleared again. Corner rounding is a fixed 8dp, not cornerRadius.
        if (fillPaint != null) {
            rect.right = width.toFloat()
            rect.bottom = height.toFloat()
            bitmapCanvas!!.drawRoundRect(
                rect,
                DimensionUtils.dpToPx(context, 8f),
                DimensionUtils.dpToPx(context, 8f),
                fillPaint!!
            )
        }
        // Circles are centered on corners or edges, so only the part inside the bitmap is cleared.
        when (revertCornerRadius) {
            // LEFT
            0 -> {
                bitmapCanvas?.drawCircle(0f, 0f, cornerRadius, clearPaint!!)
                bitmapCanvas?.drawCircle(
                    0f,
                    height.toFloat(),
                    cornerRadius,
                    clearPaint!!
                )
            }
            // RIGHT
            1 -> {
                bitmapCanvas?.drawCircle(
                    width.toFloat(),
                    0f,
                    cornerRadius,
                    clearPaint!!
                )
                bitmapCanvas?.drawCircle(
                    width.toFloat(),
                    height.toFloat(),
                    cornerRadius,
                    clearPaint!!
                )
            }
            // BOTTOM
            2 -> {
                // Notches are centered on the left and right edges at y = height -
                // revertCornerRadiusMiddleDP: a 400px card with 120px gives y=280; with the
                // default 0 they land on the bottom corners.
                bitmapCanvas?.drawCircle(
                    0f,
                    height - revertCornerRadiusMiddleDP,
                    cornerRadius,
                    clearPaint!!
                )
                // Matches the left notch so the divider below runs between the two.
                bitmapCanvas?.drawCircle(
                    width.toFloat(),
                    height - revertCornerRadiusMiddleDP,
                    cornerRadius,
                    clearPaint!!
                )

                // draw divider line
                bitmapCanvas?.drawLine(
                    0f + cornerRadius,
                    height - revertCornerRadiusMiddleDP,
                    width - cornerRadius,
                    height - revertCornerRadiusMiddleDP,
                    dividerPaint
                )
            }
            // LEFT
            // TOP
            3 -> {
                bitmapCanvas?.drawCircle(0f, 0f, cornerRadius, clearPaint!!)
            }
            // BOTTOM
            4 -> {
                bitmapCanvas?.drawCircle(0f, height.toFloat(), cornerRadius, clearPaint!!)
            }
            // RIGHT
            // TOP
            5 -> {
                bitmapCanvas?.drawCircle(width.toFloat(), 0f, cornerRadius, clearPaint!!)
            }
            // BOTTOM
            6 -> {
                bitmapCanvas?.drawCircle(
                    width.toFloat(),
                    height.toFloat(),
                    cornerRadius,
                    clearPaint!!
                )
            }
            // Clears the top-left and top-right corners together.
            7 -> {
                bitmapCanvas?.drawCircle(
                    0f,
                    0f,
                    cornerRadius,
                    clearPaint!!
                )

                bitmapCanvas?.drawCircle(width.toFloat(), 0f, cornerRadius, clearPaint!!)
            }
        }

        // Runs after the cutouts, so white circles cover any cleared area they overlap.
        circlePaint?.let {
            when (revertEdgeRadius) {
                0 -> {
                    // Left and right sides use the height as side length; top and bottom use the
                    // width.
                    drawEdgeCircles((height * 1.0 ).toFloat(), 0 ,it)
                }
                1 -> {
                    drawEdgeCircles((width * 1.0).toFloat(), 1, it)
                }
                2 -> {
                    drawEdgeCircles((height * 1.0 ).toFloat(), 2, it)
                }
                3 -> {
                    drawEdgeCircles((width * 1.0 ).toFloat(), 3, it)
                }
            }
        }

        // Copies the finished bitmap at the origin of the view's canvas.
        bitmap?.let { canvas.drawBitmap(it, 0f, 0f, bitmapPaint) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // A shader on the paint takes precedence over its color, so this solid color shows only
        // while fillPaint has no shader.
        if (!useGradient) {
            fillPaint?.color = backgroundColor
        } else {
            // Gradient runs from the top-left to the bottom-right corner of the new size and is
            // mirrored beyond it.
            fillPaint?.shader = LinearGradient(
                0f, 0f, getWidth().toFloat(), getHeight().toFloat(),
                Color.parseColor(gradientStart), Color.parseColor(gradientEnd),
                Shader.TileMode.MIRROR
            )
        }

        width = w
        height = h

        // A zero size leaves the previous bitmap and canvas; with none yet, onDraw stays idle.
        if (width <= 0 || height <= 0) return

        val mDisplayMetrics = DisplayMetrics()
        // offscreen bitmap and canvas the card is drawn into
        bitmap = Bitmap.createBitmap(
            mDisplayMetrics, width, height,
            Bitmap.Config.ARGB_8888
        )
        bitmap?.let {
            val shader: Shader = BitmapShader(it, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            clearPaint?.shader = shader
            clearPaint?.isDither = true
            // Canvas and bitmap are replaced together so later drawing uses the new size.
            bitmapCanvas = Canvas(it)
        }

    }

    /**
     * Sets a vertical grey gradient over the current getHeight(). No flag is kept, so a later
     * resize with vc_gradient true replaces it with the user gradient; with vc_gradient false only
     * the color changes and this shader stays.
     */
    fun setUseVoucher() {
        fillPaint?.shader = LinearGradient(
            0f, 0f, 0f, getHeight().toFloat(),
            Color.parseColor("#CBCBCB"),Color.parseColor("#6A6A6A"),
            Shader.TileMode.MIRROR)
        invalidate()
    }

    /**
     * Skips super, so the view's background drawable is not changed; the color reaches fillPaint
     * and shows only without a shader.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        fillPaint?.apply {
            this.color = color
            invalidate()
        }
    }

    // draws evenly spaced circles along one side, keeping cornerRadius free at both ends
    private fun drawEdgeCircles(sideLength : Float , orientation : Int ,paint : Paint){
        // The count of circles is how many pitches p = 2*edgeRadius+edgeRadiusPadding fit in the
        // side minus cornerRadius at each end, truncated. Side 300, cornerRadius 20, edgeRadius 5
        // and padding 10 give p=20 and 260/20, so 13. A side at most 2*cornerRadius gives 0 or
        // less, and the loops do nothing.
        val totalCircle  = ((sideLength  - (cornerRadius * 2) ) / ((edgeRadius * 2) + edgeRadiusPadding)).toInt()
        val virtualLine = sideLength  - (cornerRadius * 2)
        // One padding is added back because the last circle needs none after it; the rest is split
        // evenly: 260-260+10 = 10, so offset is 5.
        val initPadding = virtualLine - (totalCircle * ((edgeRadius * 2) + edgeRadiusPadding)) + edgeRadiusPadding
        offset = initPadding / 2
        when (orientation){
            // top to bottom
            0 ->{
                for (i in 1 until totalCircle + 1) {
                    // Circle i is centered at offset + cornerRadius + p*(i-1) + edgeRadius: 30 for
                    // i=1 and 270 for i=13 above, leaving 25px at each end of the 300px side. Only
                    // the half inside the bitmap is visible.
                    bitmapCanvas?.drawCircle(0f, offset + cornerRadius + ((((edgeRadius * 2 ) + edgeRadiusPadding) * (i -1)) + edgeRadius)   , edgeRadius, paint)
                }
            }
            // left to right
            1 -> {
                for (i in 1 until totalCircle + 1) {
                    bitmapCanvas?.drawCircle(offset + cornerRadius + ((((edgeRadius * 2 ) + edgeRadiusPadding) * (i -1)) + edgeRadius) , 0f   , edgeRadius, paint)
                }
            }
            2 -> {
                for (i in 1 until totalCircle + 1) {
                    // Right edge at x=width, spaced like the left edge.
                    bitmapCanvas?.drawCircle(width.toFloat() ,offset + cornerRadius + ((((edgeRadius * 2 ) + edgeRadiusPadding) * (i -1)) + edgeRadius) , edgeRadius, paint)
                }
            }
            3 -> {
                for (i in 1 until totalCircle + 1) {
                    // Bottom edge at y=height, spaced like the top edge.
                    bitmapCanvas?.drawCircle(offset + cornerRadius + ((((edgeRadius * 2 ) + edgeRadiusPadding) * (i -1)) + edgeRadius) , height.toFloat() , edgeRadius, paint)
                }
            }
        }


    }

    companion object {
    }
}
