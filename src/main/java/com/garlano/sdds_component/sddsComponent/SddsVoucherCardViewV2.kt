/*
 * Draws a card behind a ConstraintLayout's children: a rounded fill with semicircular notches cut
 * from chosen corners or edge points, plus an optional border that arcs around the notches, a
 * dashed line on the right edge, a row of half-dots along one edge and a blurred shadow.
 * initAttributes reads the styled attributes and builds the paints. onSizeChanged records the
 * size, sets the fill colour or gradient and allocates two offscreen bitmaps the size of the view.
 * Each onDraw paints the shadow into one bitmap and the card into the other, erasing the notches
 * with a CLEAR-mode paint, then copies both onto the view canvas with the shadow first. The
 * setters replace paints and call invalidate to redraw.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.BlurMaskFilter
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

class SddsVoucherCardViewV2 : ConstraintLayout {
    /**
     * Starts true, so during construction initAttributes always adds the default top and right
     * padding; afterwards only setIsShowShadow changes it.
     */
    private var showShadow = true
    private var cornerRadius = 0f
    private var edgeRadius = 0f
    private var edgeRadiusPadding = 0f
    private var backgroundColor = 0
    /**
     * Chooses which edge gets the row of half-dots in onDraw: 0 left, 1 top, 2 right, 3 bottom;
     * any other value draws no dots.
     */
    private var revertEdgeRadius = 0
    /**
     * Chooses the notch layout shared by drawCutoutCircles, drawBorder and onDraw: 0 both left
     * corners, 1 both right corners, 2 top and bottom at a point left of the right edge, 3 top
     * left, 4 bottom left, 5 top right, 6 bottom right; other values cut no notch.
     */
    private var revertCornerRadius = 0
    private var gradientEnabled = false
    /**
     * Kept as text and parsed with Color.parseColor in onSizeChanged, so it must be a string that
     * method accepts, or it throws IllegalArgumentException.
     */
    private var gradientStart = ""
    private var gradientEnd = ""
    /**
     * White is treated as no shadow: shadowPaint is only built for any other colour.
     */
    private var shadowColor = Color.WHITE

    private var fillPaint: Paint? = null
    /**
     * Uses PorterDuff CLEAR, so every shape drawn with it erases pixels to transparent; this is
     * how the notches are cut out of the fill and the shadow.
     */
    private lateinit var mPaintTransparent: Paint
    private var dotPaint: Paint? = null
    private var borderPaint: Paint? = null
    private var shadowPaint: Paint? = null
    private var bitmapPaint: Paint? = null
    private val dashPaint = Paint()
    /**
     * Rewritten by every drawEdgeDots call: half of the spare length, used as a margin at each end
     * so the row of dots is centred.
     */
    private var edgeOffset = 0f
    private var borderColor = Color.WHITE
    /**
     * onDraw sets this before it calls drawBorder, which reads it to place the outline.
     */
    private var mainRect = RectF(0f, 0f, 0f, 0f)
    private var outerRect = RectF(0f, 0f, 0f, 0f)
    private var shadowRect = RectF(0f, 0f, 0f, 0f)
    /**
     * The card layer. shaderCanvas must be non-null before onDraw paints anything, and it only
     * exists after onSizeChanged has seen a positive width and height.
     */
    private var shaderBitmap: Bitmap? = null
    private var shaderCanvas: Canvas? = null
    /**
     * The shadow layer, copied onto the view canvas before the card layer so the card covers it.
     */
    private var shadowBitmap: Bitmap? = null
    private var shadowCanvas: Canvas? = null
    private var viewWidth = 0
    private var viewHeight = 0

    constructor(context: Context) : super(context) {
        initAttributes(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(context, attrs)
    }

    /**
     * Reads the styled attributes, using the defaults shown when attrs is null or an attribute is
     * missing, and builds every paint that does not depend on the view size. It must run before
     * any drawing, because mPaintTransparent is lateinit and onDraw uses it.
     */
    fun initAttributes(context: Context, attrs: AttributeSet? = null) {
        val a = context.obtainStyledAttributes(attrs, Styleable.SddsVoucherCardView)
        backgroundColor = a.getColor(Styleable.SddsVoucherCardView_vc_background, Color.parseColor("#ffffff"))
        borderColor = a.getColor(Styleable.SddsVoucherCardView_vc_borderColor, Color.WHITE)
        cornerRadius = a.getDimension(Styleable.SddsVoucherCardView_vc_connerRadius, 0f)
        edgeRadius = a.getDimension(Styleable.SddsVoucherCardView_vc_edgeRadius, 0f)
        edgeRadiusPadding = a.getDimension(Styleable.SddsVoucherCardView_vc_edgeRadiusPadding, 0f)
        revertCornerRadius = a.getInt(Styleable.SddsVoucherCardView_vc_revertCornerRadius, 0)
        revertEdgeRadius = a.getInt(Styleable.SddsVoucherCardView_vc_revertEdgeRadius, 0)
        gradientEnabled = a.getBoolean(Styleable.SddsVoucherCardView_vc_gradient, false)
        gradientStart = a.getString(Styleable.SddsVoucherCardView_vc_gradientStart) ?: "#F5515F"
        gradientEnd = a.getString(Styleable.SddsVoucherCardView_vc_gradientEnd) ?: "#9F041B"
        shadowColor = a.getColor(Styleable.SddsVoucherCardView_vc_shadowColor, Color.WHITE)

        bitmapPaint = Paint().apply { isAntiAlias = true }
        fillPaint = Paint().apply { isAntiAlias = true }
        mPaintTransparent = Paint().apply { isAntiAlias = true }
        mPaintTransparent.color = Color.TRANSPARENT
        mPaintTransparent.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        // Top and right padding of zero become 1.5dp, which leaves room for the shadow; left and
        // bottom padding are kept as they are.
        if (showShadow) {
            setPadding(
                paddingLeft,
                if (paddingTop == 0) DimensionUtils.dpToPxInt(1.5f, context) else paddingTop,
                if (paddingRight == 0) DimensionUtils.dpToPxInt(1.5f, context) else paddingRight,
                paddingBottom
            )
        }

        // shadowPaint stays null unless a non-white shadow colour is set, and onDraw then skips
        // the shadow pass.
        if (shadowColor != Color.WHITE && showShadow) {
            shadowPaint = Paint().apply {
                color = Color.argb(
                    Color.alpha(shadowColor),
                    Color.red(shadowColor),
                    Color.green(shadowColor),
                    Color.blue(shadowColor)
                )
                isAntiAlias = true
                isDither = true
                isFilterBitmap = true
                style = Paint.Style.FILL
                // OUTER blurs only outside the shape's edge and leaves the inside solid.
                maskFilter = BlurMaskFilter(6f, BlurMaskFilter.Blur.OUTER)
            }
        }
        // A 4px stroke with 12px dashes and 12px gaps. onDraw centres it on x = viewWidth, so only
        // its inner half lands on the bitmap.
        dashPaint.color = Color.parseColor("#CFD2D4")
        dashPaint.isAntiAlias = true
        dashPaint.style = Paint.Style.STROKE
        dashPaint.strokeWidth = 4f
        val dashPathEffect = DashPathEffect(floatArrayOf(12f, 12f), 0f)
        dashPaint.pathEffect = dashPathEffect

        dotPaint = Paint().apply { isAntiAlias = true }
        // The edge dots are opaque white and drawn in normal mode, so they cover the fill instead
        // of cutting holes in it.
        dotPaint?.color = ContextCompat.getColor(context, android.R.color.white)

        // White means no border, the same rule setBorderColor uses; the stroke is 2px wide.
        if (borderColor != Color.WHITE) {
            borderPaint = Paint().apply {
                style = Paint.Style.STROKE
                color = borderColor
                strokeWidth = 2f
            }
        }
        // Returns the TypedArray to the pool; no attribute may be read from it after this call.
        a.recycle()
    }

    /**
     * Replaces both layers with new, empty bitmaps of the recorded size and points the CLEAR
     * paint's shader and both canvases at them, the same steps onSizeChanged takes. onDraw calls
     * it at the start of every frame, so each frame is drawn onto blank, transparent layers and
     * nothing from the previous frame remains. With a zero width or height it keeps the old
     * bitmaps.
     */
    fun createBitmaps() {
        if (viewWidth > 0 && viewHeight > 0) {
            shaderBitmap = Bitmap.createBitmap(
                DisplayMetrics(),
                viewWidth,
                viewHeight,
                Bitmap.Config.ARGB_8888
            )
            if (shaderBitmap != null) {
                val shader = BitmapShader(
                    shaderBitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP
                )
                mPaintTransparent.shader = shader
                mPaintTransparent.isDither = true
                shaderCanvas = Canvas(shaderBitmap!!)
            }
            shadowBitmap = Bitmap.createBitmap(
                DisplayMetrics(),
                viewWidth,
                viewHeight,
                Bitmap.Config.ARGB_8888
            )
            if (shadowBitmap != null) {
                shadowCanvas = Canvas(shadowBitmap!!)
            }
        }
    }

    /**
     * Vẽ các hình tròn tạo phần khuyết
     */
    fun drawCutoutCircles(canvas: Canvas?, paint: Paint) {
        // For left-side notches (0, 3, 4) the rect starts cornerRadius left of the view, so its
        // own rounded left corners fall outside the bitmap. Otherwise it ends cornerRadius past
        // the right edge. Either way, only the opposite side keeps the 8dp rounding.
        if (revertCornerRadius == 0 || revertCornerRadius == 3 || revertCornerRadius == 4) {
            shadowRect.left = -cornerRadius
            shadowRect.top = 0f
            shadowRect.right = viewWidth.toFloat()
            // The shadow stops cornerRadius / 1.75 short of the bottom; with cornerRadius 28 that
            // is 16px above viewHeight.
            shadowRect.bottom =
                (viewHeight - cornerRadius / 1.75f)
        } else {
            shadowRect.left = 0f
            shadowRect.top = 0f
            shadowRect.right =
                (viewWidth + cornerRadius)
            shadowRect.bottom =
                (viewHeight - cornerRadius / 1.75f)
        }
        // Draws the shadow shape with the given paint; onDraw passes the blurred shadowPaint.
        canvas?.drawRoundRect(
            shadowRect,
            DimensionUtils.dpToPx(context, 8f),
            DimensionUtils.dpToPx(context, 8f),
            paint
        )
        // Erases notches of radius cornerRadius / 1.35 (28 gives about 20.7) at the x positions
        // onDraw uses. The bottom notches are centred on shadowRect.bottom rather than on
        // viewHeight - cornerRadius. Values outside 0–6 erase nothing.
        when (revertCornerRadius) {
            0 -> {
                canvas?.drawCircle(0f, 0f, cornerRadius / 1.35f, mPaintTransparent)
                canvas?.drawCircle(0f, shadowRect.bottom, cornerRadius / 1.35f, mPaintTransparent)
            }
            1 -> {
                canvas?.drawCircle(
                    viewWidth.toFloat(), 0f, cornerRadius / 1.35f, mPaintTransparent
                )
                canvas?.drawCircle(
                    viewWidth.toFloat(),
                    shadowRect.bottom,
                    cornerRadius / 1.35f,
                    mPaintTransparent
                )
            }
            2 -> {
                canvas?.drawCircle(
                    ((viewWidth - viewWidth / 6.5f)), 0f, cornerRadius / 1.35f, mPaintTransparent
                )
                canvas?.drawCircle(
                    ((viewWidth - viewWidth / 6.5f)), shadowRect.bottom, cornerRadius / 1.35f,
                    mPaintTransparent
                )
            }
            3 -> {
                canvas?.drawCircle(0f, 0f, cornerRadius / 1.35f, mPaintTransparent)
            }
            4 -> {
                canvas?.drawCircle(0f, shadowRect.bottom, cornerRadius / 1.35f, mPaintTransparent)
            }
            5 -> {
                canvas?.drawCircle(
                    viewWidth.toFloat(), 0f, cornerRadius / 1.35f, mPaintTransparent
                )
            }
            6 -> {
                canvas?.drawCircle(
                    viewWidth.toFloat(), shadowRect.bottom, cornerRadius / 1.35f, mPaintTransparent
                )
            }
        }
    }

    /**
     * Strokes the card outline, then an arc around each notch for the current revertCornerRadius.
     * It reads mainRect, so onDraw must lay that rect out first. outerRect is mainRect grown by
     * 1px on the left, top and right, but not the bottom.
     */
    fun drawBorder(canvas: Canvas?, paint: Paint) {
        val strokeWidth = 1f
        outerRect.left = mainRect.left - strokeWidth
        outerRect.top = mainRect.top - strokeWidth
        outerRect.right = mainRect.right + strokeWidth
        outerRect.bottom = mainRect.bottom

        // Every mode draws the same rounded outline and only the arc positions differ; values
        // outside 0–6 draw nothing, not even the outline.
        when (revertCornerRadius) {
            0 -> {
                canvas?.drawRoundRect(
                    outerRect,
                    DimensionUtils.dpToPx(context, 8f),
                    DimensionUtils.dpToPx(context, 8f),
                    paint
                )
                // The arc radius is cornerRadius + 1, so the 2px border stroke spans about
                // cornerRadius to cornerRadius + 2 from the centre. That keeps it just outside the
                // circle of radius cornerRadius that onDraw erases afterwards around nearly the
                // same point.
                drawCornerArc(canvas, outerRect.left, outerRect.top, cornerRadius + strokeWidth, paint, 0)
                drawCornerArc(canvas, outerRect.left, outerRect.bottom, cornerRadius + strokeWidth, paint, 2)
            }

            1 -> {
                canvas?.drawRoundRect(
                    outerRect,
                    DimensionUtils.dpToPx(context, 8f),
                    DimensionUtils.dpToPx(context, 8f),
                    paint
                )
                // These centres sit 1px inside outerRect.right, which is mainRect.right + 1, so
                // they lie on mainRect.right.
                drawCornerArc(canvas, outerRect.right - strokeWidth, outerRect.top, cornerRadius + strokeWidth, paint, 0)
                drawCornerArc(canvas, outerRect.right - strokeWidth, outerRect.bottom, cornerRadius + strokeWidth, paint, 2)
            }

            2 -> {
                canvas?.drawRoundRect(
                    outerRect,
                    DimensionUtils.dpToPx(context, 8f),
                    DimensionUtils.dpToPx(context, 8f),
                    paint
                )
                // Mode 2 uses absolute centres at x = viewWidth - viewWidth / 6.5 (650 gives 550)
                // and draws left-half arcs.
                drawCornerArc(canvas, (viewWidth - viewWidth / 6.5f), 0f, cornerRadius + strokeWidth, paint, 1)
                drawCornerArc(canvas, (viewWidth - viewWidth / 6.5f), (viewHeight - cornerRadius), cornerRadius + strokeWidth, paint, 1)
            }

            3 -> {
                canvas?.drawRoundRect(
                    outerRect,
                    DimensionUtils.dpToPx(context, 8f),
                    DimensionUtils.dpToPx(context, 8f),
                    paint
                )
                // Modes 3–6 place their arcs at absolute points on x = 0 or viewWidth, and at y =
                // 0 or viewHeight - cornerRadius, rather than at outerRect corners.
                drawCornerArc(canvas, 0f, 0f, cornerRadius + strokeWidth, paint, 0)
            }

            4 -> {
                canvas?.drawRoundRect(
                    outerRect,
                    DimensionUtils.dpToPx(context, 8f),
                    DimensionUtils.dpToPx(context, 8f),
                    paint
                )
                drawCornerArc(canvas, 0f, viewHeight - cornerRadius, cornerRadius + strokeWidth, paint, 2)
            }

            5 -> {
                canvas?.drawRoundRect(
                    outerRect,
                    DimensionUtils.dpToPx(context, 8f),
                    DimensionUtils.dpToPx(context, 8f),
                    paint
                )
                drawCornerArc(canvas, viewWidth.toFloat(), 0f, cornerRadius + strokeWidth, paint, 0)
            }

            6 -> {
                canvas?.drawRoundRect(
                    outerRect,
                    DimensionUtils.dpToPx(context, 8f),
                    DimensionUtils.dpToPx(context, 8f),
                    paint
                )
                drawCornerArc(canvas, viewWidth.toFloat(), viewHeight - cornerRadius, cornerRadius + strokeWidth, paint, 2)
            }
        }
    }

    /**
     * Draws 180 degrees of the circle centred on (x, y). Android measures angles clockwise from
     * the positive x axis, so side 0 sweeps through the bottom, side 1 through the left, and any
     * other value through the top.
     */
    fun drawCornerArc(
        canvas: Canvas?,
        x: Float,
        y: Float,
        radius: Float,
        paint: Paint,
        side: Int
    ) {
        val rect = RectF(x - radius, y - radius, x + radius, y + radius)
        when (side) {
            0 -> canvas?.drawArc(rect, 0f, 180f, false, paint) // Nửa dưới
            1 -> canvas?.drawArc(rect, 90f, 180f, false, paint) // Nửa trái
            else -> canvas?.drawArc(rect, 180f, 180f, false, paint) // Nửa trên
        }
    }


    /**
     * Spaces half-dots along one edge of the card layer and keeps cornerRadius clear at each end.
     * The count is how many pitches of 2 * edgeRadius + edgeRadiusPadding fit into the rest, and
     * the spare length plus one padding is split between the two ends. Example: distance 300,
     * cornerRadius 20, edgeRadius 5 and padding 10 give a pitch of 20, 13 dots and an edgeOffset
     * of 5, with centres from 30 to 270. When the rest is shorter than one pitch, or negative, the
     * count is 0 or below and no dot is drawn.
     */
    fun drawEdgeDots(distance: Float, side: Int, paint: Paint) {
        val numberOfDot =
            ((distance - (2 * cornerRadius)) / (2 * edgeRadius + edgeRadiusPadding)).toInt()
        edgeOffset =
            ((distance - (2 * cornerRadius) - (2 * edgeRadius + edgeRadiusPadding)
                    * numberOfDot + edgeRadiusPadding) / 2)
        when (side) {
            // Sides 0 and 2 run down the left (x = 0) and right (x = viewWidth) edges, and sides 1
            // and 3 run along the top and bottom. Each centre lies on the edge, so only half of
            // the dot shows.
            0 -> for (i in 1..numberOfDot) shaderCanvas?.drawCircle(
                0f, cornerRadius + edgeOffset + (2 * edgeRadius + edgeRadiusPadding)
                    * (i - 1) + edgeRadius, edgeRadius, paint
            )

            1 -> for (i in 1..numberOfDot) shaderCanvas?.drawCircle(
                cornerRadius + edgeOffset + (2 * edgeRadius + edgeRadiusPadding)
                    * (i - 1) + edgeRadius, 0f, edgeRadius, paint
            )

            2 -> for (i in 1..numberOfDot) shaderCanvas?.drawCircle(
                viewWidth.toFloat(), cornerRadius + edgeOffset
                        + (2 * edgeRadius + edgeRadiusPadding) * (i - 1) + edgeRadius, edgeRadius, paint
            )

            3 -> for (i in 1..numberOfDot) shaderCanvas?.drawCircle(
                cornerRadius + edgeOffset + (2 * edgeRadius + edgeRadiusPadding)
                    * (i - 1) + edgeRadius, viewHeight.toFloat(), edgeRadius, paint
            )
        }
    }

    /**
     * Draws nothing until onSizeChanged has created the layers. After that it rebuilds both layers
     * in a fixed order: shadow, fill, border, notch erasing with the dashed line, dots, then
     * compositing. The fill and border must come before the erasing so the notches cut through
     * them. The dots come last and are never erased.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (shaderCanvas != null) {
            // Makes fresh bitmaps every frame; the canvases used below belong to the new bitmaps.
            createBitmaps()

            // Vẽ bóng
            if (shadowPaint != null) drawCutoutCircles(
                shadowCanvas, shadowPaint!!
            )

            // Vẽ nền chính
            if (fillPaint != null) {
                // The fill starts 4px down and ends cornerRadius above the bottom. The bottom
                // notches are centred on that same line.
                mainRect.top = 4f
                // Left-only notch modes 0 and 4 pull the right side in by cornerRadius / 4, and
                // right-side modes 1, 5 and 6 push the left side in by cornerRadius / 4.5; with
                // cornerRadius 36 those are 9px and 8px. Modes 2 and 3, and any other value, fill
                // the full width.
                when (revertCornerRadius) {
                    0, 4 -> {
                        mainRect.left = 0f
                        mainRect.right = (viewWidth - cornerRadius / 4f)
                    }
                    1, 5, 6 -> {
                        mainRect.left = cornerRadius / 4.5f
                        mainRect.right = viewWidth.toFloat()
                    }
                    else -> {
                        mainRect.left = 0f
                        mainRect.right = viewWidth.toFloat()
                    }
                }
                mainRect.bottom =
                    viewHeight - cornerRadius
                shaderCanvas?.drawRoundRect(
                    mainRect,
                    DimensionUtils.dpToPx(context, 8f),
                    DimensionUtils.dpToPx(context, 8f),
                    fillPaint!!
                )
                // The border is drawn before the notches are erased, so the erase removes the
                // outline where it crosses a notch and leaves the arcs drawn around it.
                if (borderPaint != null) {
                    drawBorder(shaderCanvas, borderPaint!!)
                }
                // Each notch is a circle of radius cornerRadius erased from the card. Because the
                // centres lie on the bitmap's edges, only a quarter of the circle shows at a
                // corner and half of it shows on a side.
                when (revertCornerRadius) {
                    0 -> {
                        shaderCanvas?.drawCircle(0f, 0f, cornerRadius, mPaintTransparent)
                        shaderCanvas?.drawCircle(
                            0f, viewHeight - cornerRadius, cornerRadius, mPaintTransparent
                        )
                    }
                    2 -> {
                        shaderCanvas?.drawCircle(
                            ((viewWidth - viewWidth / 6.5f)), 0f, cornerRadius, mPaintTransparent
                        )
                        shaderCanvas?.drawCircle(
                            ((viewWidth - viewWidth / 6.5f)), viewHeight - cornerRadius, cornerRadius,
                            mPaintTransparent
                        )
                    }
                    // Modes 1, 5 and 6 draw the dashed line down the right edge before erasing, so
                    // the erase trims any dash that runs into a notch. Mode 1 stops the line
                    // cornerRadius short of each end, while modes 5 and 6 run it from the fill top
                    // to the fill bottom.
                    1 -> {
                        shaderCanvas?.drawLine(
                            viewWidth.toFloat(), mainRect.top + cornerRadius, viewWidth.toFloat(),
                            (mainRect.bottom - cornerRadius), dashPaint
                        )
                        shaderCanvas?.drawCircle(
                            viewWidth.toFloat(), 0f, cornerRadius, mPaintTransparent
                        )
                        shaderCanvas?.drawCircle(
                            viewWidth.toFloat(), viewHeight - cornerRadius, cornerRadius,
                            mPaintTransparent
                        )
                    }
                    5 -> {
                        shaderCanvas?.drawLine(
                            viewWidth.toFloat(), mainRect.top, viewWidth.toFloat(),
                            (viewHeight - cornerRadius), dashPaint
                        )
                        shaderCanvas?.drawCircle(
                            viewWidth.toFloat(), 0f, cornerRadius, mPaintTransparent
                        )
                    }
                    3 -> shaderCanvas?.drawCircle(
                        0f, 0f, cornerRadius, mPaintTransparent
                    )
                    4 -> shaderCanvas?.drawCircle(
                        0f, viewHeight - cornerRadius, cornerRadius, mPaintTransparent
                    )
                    6 -> {
                        shaderCanvas?.drawLine(
                            viewWidth.toFloat(), mainRect.top, viewWidth.toFloat(),
                            (viewHeight - cornerRadius), dashPaint
                        )
                        shaderCanvas?.drawCircle(
                            viewWidth.toFloat(), viewHeight - cornerRadius, cornerRadius,
                            mPaintTransparent
                        )
                    }
                }
            }

            // Vẽ các chấm
            if (dotPaint != null) {
                // The dots span the full height or width of the view, not of the fill rect.
                when (revertEdgeRadius) {
                    0 -> drawEdgeDots(viewHeight * 1f, 0, dotPaint!!)
                    1 -> drawEdgeDots(viewWidth * 1f, 1, dotPaint!!)
                    2 -> drawEdgeDots(viewHeight * 1f, 2, dotPaint!!)
                    3 -> drawEdgeDots(viewWidth * 1f, 3, dotPaint!!)
                }
            }

            // Áp dụng lên canvas chính
            if (shadowBitmap != null) {
                // The shadow goes down first so the card covers it; View.draw calls dispatchDraw
                // after onDraw, so child views appear above both layers.
                canvas.drawBitmap(shadowBitmap!!, 0f, 0f, bitmapPaint)
            }
            if (shaderBitmap != null) {
                canvas.drawBitmap(shaderBitmap!!, 0f, 0f, bitmapPaint)
            }
        }
    }

    /**
     * Applies the fill, then records the new size and rebuilds both layers at it. With gradients
     * off it only sets the colour, so any shader already on fillPaint stays in place. With
     * gradients on, a diagonal gradient from the top-left to the bottom-right corner replaces the
     * shader on every size change; width and height already equal w and h here.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (!gradientEnabled) {
            if (fillPaint != null) fillPaint!!.color = backgroundColor
        } else if (fillPaint != null) {
            fillPaint!!.shader = LinearGradient(
                0f, 0f, this.width.toFloat(), this.height.toFloat(),
                Color.parseColor(gradientStart), Color.parseColor(gradientEnd),
                Shader.TileMode.MIRROR
            )
        }
        viewWidth = w
        viewHeight = h
        // A zero width or height keeps the previous bitmaps. Until the first positive size,
        // shaderCanvas stays null, so onDraw draws nothing.
        if (viewWidth > 0 && viewHeight > 0) {
            shaderBitmap = Bitmap.createBitmap(
                DisplayMetrics(),
                viewWidth,
                viewHeight,
                Bitmap.Config.ARGB_8888
            )
            if (shaderBitmap != null) {
                val shader = BitmapShader(
                    shaderBitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP
                )
                mPaintTransparent.shader = shader
                mPaintTransparent.isDither = true
                shaderCanvas = Canvas(shaderBitmap!!)
            }
            shadowBitmap = Bitmap.createBitmap(
                DisplayMetrics(),
                viewWidth,
                viewHeight,
                Bitmap.Config.ARGB_8888
            )
            if (shadowBitmap != null) {
                shadowCanvas = Canvas(shadowBitmap!!)
            }
        }
    }

    /**
     * Overrides View.setBackgroundColor without calling super, so the colour goes to the card fill
     * rather than the view background. It only shows while fillPaint has no shader, because a
     * shader replaces the paint colour. onSizeChanged reapplies it on the next size change when
     * gradients are off.
     */
    override fun setBackgroundColor(backgroundColor: Int) {
        this.backgroundColor = backgroundColor
        if (fillPaint != null) {
            fillPaint!!.color = backgroundColor
            invalidate()
        }
    }

    /**
     * Rebuilds borderPaint, or drops it when the colour is white, following the same rule as
     * initAttributes; the stroke is again 2px wide.
     */
    fun setBorderColor(borderColor: Int) {
        this.borderColor = borderColor
        if (borderColor != Color.WHITE) {
            borderPaint = Paint().apply {
                style = Paint.Style.STROKE
                color = this@SddsVoucherCardViewV2.borderColor
                strokeWidth = 2f
            }
        } else {
            borderPaint = null
        }
        invalidate()
    }

    /**
     * Passing false drops shadowPaint. Passing true rebuilds it only for a non-white shadowColor,
     * and otherwise leaves the current paint in place. This paint uses NORMAL blur, which also
     * softens the inside of the shape, whereas the paint from initAttributes uses OUTER. The
     * padding set during construction does not change.
     */
    fun setIsShowShadow(showShadow: Boolean) {
        this.showShadow = showShadow
        if (!showShadow) {
            shadowPaint = null
        } else if (shadowColor != Color.WHITE) {
            shadowPaint = Paint().apply {
                color = Color.argb(
                    Color.alpha(shadowColor),
                    Color.red(shadowColor),
                    Color.green(shadowColor),
                    Color.blue(shadowColor)
                )
                isAntiAlias = true
                isDither = true
                isFilterBitmap = true
                style = Paint.Style.FILL
                maskFilter = BlurMaskFilter(6f, BlurMaskFilter.Blur.NORMAL)
            }
        }
        invalidate()
    }

    /**
     * Gives the fill a vertical grey gradient over the current height and replaces any shader
     * already set. A later size change replaces it again only when gradients are on, because
     * otherwise onSizeChanged only sets the colour. If this runs before layout, the height is 0
     * and the gradient's start and end points coincide.
     */
    fun setUseVoucher() {
        if (fillPaint != null) {
            fillPaint!!.shader = LinearGradient(
                0f, 0f, 0f, this.height.toFloat(),
                Color.parseColor("#CBCBCB"), Color.parseColor("#6A6A6A"), Shader.TileMode.MIRROR
            )
        }
        invalidate()
    }

    companion object {
        /**
         * A static entry point for Java callers; a null flag counts as true.
         */
        @JvmStatic
        fun setIsShowShadow(v: SddsVoucherCardViewV2, b: Boolean?) {
            v.setIsShowShadow(b ?: true)
        }
    }
}
