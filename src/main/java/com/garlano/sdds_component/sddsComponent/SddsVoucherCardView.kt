/*
 * Renders a card background into an offscreen ARGB bitmap and then copies that bitmap onto the
 * view's canvas. initAttributes reads the styled attributes and builds the paints once.
 * onSizeChanged caches the size, chooses a solid or gradient fill and allocates the bitmap with
 * its canvas. onDraw fills a rounded rectangle, punches transparent circles out of the corners or
 * a middle column chosen by revertCornerRadius, paints a row of white circles along the side
 * chosen by revertEdgeRadius, and then copies the result to the screen. Nothing is drawn until
 * onSizeChanged has run with a positive size, because onDraw returns early while bitmapCanvas is
 * null.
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
 * Child views are laid out by ConstraintLayout over the custom-drawn card, since a ViewGroup runs
 * onDraw before it draws its children.
 */
class SddsVoucherCardView : ConstraintLayout {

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
     * defStyleAttr goes only to super; initAttributes reads the attributes without it, so theme
     * defaults for that style attribute are not applied here.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initAttributes(context, attrs)
    }

    /**
     * Defaults to white; it is the solid fill when vc_gradient is false, and setBackgroundColor
     * replaces it.
     */
    private var backgroundColor = 0
    /**
     * Radius in px of each cutout circle in onDraw, and also the length kept free at each end of a
     * side in drawEdgeCircles.
     */
    private var cornerRadius = 0f
    /**
     * Radius in px of each edge circle; together with edgeRadiusPadding it sets the pitch
     * 2*edgeRadius+edgeRadiusPadding between circle centers.
     */
    private var edgeRadius = 0f
    private var edgeRadiusPadding = 0f
    /**
     * Chooses the cutouts: 0 left corners, 1 right corners, 2 a top and bottom notch at a fraction
     * of the width with a dashed divider, 3 to 6 a single corner; any other value punches none.
     */
    private var revertCornerRadius = 0
    /**
     * Chooses the side that carries edge circles: 0 left, 1 top, 2 right, 3 bottom; any other
     * value draws none.
     */
    private var revertEdgeRadius = 0
    private var useGradient = false
    /**
     * Parsed with Color.parseColor in onSizeChanged, so a string it cannot read throws
     * IllegalArgumentException at layout time rather than at inflation.
     */
    private var gradientStart = ""
    private var gradientEnd = ""
    /**
     * Fraction of the width where the case 2 notches sit; the default 1f puts them on the right
     * edge, while 0.7 on a 300px card puts them at x=210.
     */
    private var revertCornerRadiusMiddlePercent: Float = 1f
    private var dividerPaint: Paint = Paint()
    /**
     * Written by drawEdgeCircles and read only there.
     */
    private var offset = 0f
    /**
     * Set by setUseVoucher so that onSizeChanged reapplies the grey gradient after each resize.
     */
    private var useVoucher = false

    /**
     * Size cached from onSizeChanged; these private fields shadow View's width and height inside
     * this class and stay 0 until the first layout.
     */
    private var width = 0
    private var height = 0
    private var fillPaint: Paint? = null
    private var clearPaint: Paint? = null
    private var circlePaint: Paint? = null
    private var bitmapPaint: Paint? = null
    /**
     * Offscreen surface that every draw step targets through bitmapCanvas; it is recreated on each
     * positive size change.
     */
    private var bitmap: Bitmap? = null
    /**
     * Left and top stay 0; onDraw sets right and bottom to the cached size before each fill.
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

        // Every value is read above, because the TypedArray must not be used after recycle.
        typedArray.recycle()

        // setup paints
        bitmapPaint = Paint()
        bitmapPaint!!.isAntiAlias = true

        fillPaint = Paint()
        fillPaint!!.isAntiAlias = true

        clearPaint = Paint()
        clearPaint!!.isAntiAlias = true

        clearPaint?.color = ContextCompat.getColor(context, android.R.color.transparent)
        // CLEAR sets the covered destination pixels to fully transparent whatever the paint's
        // color, which is how the cutouts become holes in the bitmap.
        clearPaint?.xfermode = PorterDuffXfermode(
            PorterDuff.Mode.CLEAR
        )

        circlePaint = Paint()
        circlePaint!!.isAntiAlias = true
        // Edge circles are painted opaque white rather than cleared, so they show as white dots,
        // not holes.
        circlePaint?.color = ContextCompat.getColor(context, android.R.color.white)

        dividerPaint.color = Color.parseColor("#CFD2D4")
        dividerPaint.isAntiAlias = true
        dividerPaint.style = Paint.Style.STROKE
        dividerPaint.strokeWidth = 1.0f
        // Dashes of 20px on and 16px off, 1px wide, used only by the case 2 divider.
        dividerPaint.pathEffect = DashPathEffect(
            floatArrayOf(
                20f,
                16f
            ), 0f
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Returns until onSizeChanged has built the offscreen canvas with a positive size.
        if (bitmapCanvas == null) {
            return
        }
        if (clearPaint == null) {
            return
        }

        // The bitmap is not cleared between frames; this fill repaints the card over the previous
        // frame, so earlier cutouts are refilled and then punched again below. The rounding is a
        // fixed 8dp, independent of cornerRadius.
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
        // Cutouts are centered on corners or edges, so only the part inside the bitmap is cleared,
        // for example a quarter circle at each corner.
        when (revertCornerRadius) {
            0 -> {
                bitmapCanvas?.drawCircle(0f, 0f, cornerRadius, clearPaint!!)
                bitmapCanvas?.drawCircle(
                    0f,
                    height.toFloat(),
                    cornerRadius,
                    clearPaint!!
                )
            }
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
            2 -> {
                // The notches are centered on the top and bottom edges at x = width *
                // revertCornerRadiusMiddlePercent, so each clears a half circle.
                bitmapCanvas?.drawCircle(
                    width * revertCornerRadiusMiddlePercent,
                    0f,
                    cornerRadius,
                    clearPaint!!
                )
                bitmapCanvas?.drawCircle(
                    width * revertCornerRadiusMiddlePercent,
                    height.toFloat(),
                    cornerRadius,
                    clearPaint!!
                )

                // draw divider line
                bitmapCanvas?.drawLine(
                    width * revertCornerRadiusMiddlePercent,
                    0f + cornerRadius,
                    width * revertCornerRadiusMiddlePercent,
                    height - cornerRadius,
                    dividerPaint
                )
            }
            3 -> {
                bitmapCanvas?.drawCircle(0f, 0f, cornerRadius, clearPaint!!)
            }
            4 -> {
                bitmapCanvas?.drawCircle(0f, height.toFloat(), cornerRadius, clearPaint!!)
            }
            5 -> {
                bitmapCanvas?.drawCircle(width.toFloat(), 0f, cornerRadius, clearPaint!!)
            }
            6 -> {
                bitmapCanvas?.drawCircle(
                    width.toFloat(),
                    height.toFloat(),
                    cornerRadius,
                    clearPaint!!
                )
            }
        }

        // Runs after the cutouts, so edge circles paint over any cleared area they overlap.
        circlePaint?.let {
            when (revertEdgeRadius) {
                0 -> {
                    // Vertical sides pass the height as the side length, and horizontal sides pass
                    // the width.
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

        // Copies the finished bitmap at the origin.
        bitmap?.let { canvas.drawBitmap(it, 0f, 0f, bitmapPaint) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // A paint draws with its shader whenever one is set, so this solid color only shows while
        // fillPaint has no shader.
        if (!useGradient) {
            fillPaint?.color = backgroundColor
        } else {
            // Diagonal gradient from the top-left to the bottom-right of the new size, mirrored
            // beyond that span.
            fillPaint?.shader = LinearGradient(
                0f, 0f, getWidth().toFloat(), getHeight().toFloat(),
                Color.parseColor(gradientStart), Color.parseColor(gradientEnd),
                Shader.TileMode.MIRROR
            )
        }
        // Runs after the branch above, so the grey gradient replaces a user gradient on every
        // resize.
        if (useVoucher) setUseVoucher()

        width = w
        height = h

        // A zero size keeps the previous bitmap and canvas; if there was none, onDraw keeps
        // returning early.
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
            // The canvas is replaced together with the bitmap so that later draws target the new
            // size.
            bitmapCanvas = Canvas(it)
        }

    }

    /**
     * Switches the fill to a vertical grey gradient spanning the current getHeight() and sets the
     * flag so that onSizeChanged keeps reapplying it.
     */
    fun setUseVoucher() {
        useVoucher = true
        fillPaint?.shader = LinearGradient(
            0f, 0f, 0f, getHeight().toFloat(),
            Color.parseColor("#CBCBCB"),Color.parseColor("#6A6A6A"),
            Shader.TileMode.MIRROR)
        invalidate()
    }

    /**
     * Does not call super, so the view's own background drawable is untouched; the color goes to
     * fillPaint and shows only while no shader is set on it.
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
        // The pitch p is 2*edgeRadius+edgeRadiusPadding; the count is how many pitches fit in the
        // side minus cornerRadius at each end, truncated. Side 200, cornerRadius 10, edgeRadius 4
        // and padding 6 give p=14 and 180/14, so 12 circles. A side shorter than 2*cornerRadius
        // gives 0 or less, and nothing is drawn.
        val totalCircle  = ((sideLength  - (cornerRadius * 2) ) / ((edgeRadius * 2) + edgeRadiusPadding)).toInt()
        val virtualLine = sideLength  - (cornerRadius * 2)
        // The leftover length plus one padding, since the last circle has none after it, is halved
        // so it splits evenly: 180-168+6 = 18, so offset is 9.
        val initPadding = virtualLine - (totalCircle * ((edgeRadius * 2) + edgeRadiusPadding)) + edgeRadiusPadding
        offset = initPadding / 2
        when (orientation){
            0 ->{
                for (i in 1 until totalCircle + 1) {
                    // The center of circle i is offset + cornerRadius + p*(i-1) + edgeRadius,
                    // which gives 23 for i=1 and 177 for i=12 above, leaving 19px at both ends of
                    // the 200px side. Centers lie on the edge, so half of each circle falls
                    // outside the bitmap.
                    bitmapCanvas?.drawCircle(0f, offset + cornerRadius + ((((edgeRadius * 2 ) + edgeRadiusPadding) * (i -1)) + edgeRadius)   , edgeRadius, paint)
                }
            }
            1 -> {
                for (i in 1 until totalCircle + 1) {
                    // Same spacing along the top edge at y=0, measured from the left.
                    bitmapCanvas?.drawCircle(offset + cornerRadius + ((((edgeRadius * 2 ) + edgeRadiusPadding) * (i -1)) + edgeRadius) , 0f   , edgeRadius, paint)
                }
            }
            2 -> {
                for (i in 1 until totalCircle + 1) {
                    // Right edge at x=width, using the spacing of the left edge.
                    bitmapCanvas?.drawCircle(width.toFloat() ,offset + cornerRadius + ((((edgeRadius * 2 ) + edgeRadiusPadding) * (i -1)) + edgeRadius) , edgeRadius, paint)
                }
            }
            3 -> {
                for (i in 1 until totalCircle + 1) {
                    // Bottom edge at y=height, using the spacing of the top edge.
                    bitmapCanvas?.drawCircle(offset + cornerRadius + ((((edgeRadius * 2 ) + edgeRadiusPadding) * (i -1)) + edgeRadius) , height.toFloat() , edgeRadius, paint)
                }
            }
        }


    }

    companion object {
    }
}
