/*
 * Shows a network image in an AppCompatImageView and picks the request's shape from flags read
 * from XML attributes. At measure time it can also force a square size or a width-to-height ratio.
 * Every load goes through one ImageLoader held in the companion. The loader first checks the
 * view's context, the URL, the view's visibility and a live Activity, then builds a
 * RequestOptionsBuilder from the flags and passes it with the URL to ImageRequestLoader. The flags
 * are plain fields, so they must be set before a load call to affect it. Loads that size the URL
 * also record it in currentUrl. onDraw can also clip the drawn image to a rounded rectangle.
 */
package com.garlano.sdds_component.sddsComponent

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.max
import kotlin.math.min
import unnamed.isActivityAlive
import unnamed.AppConfig2
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CenterCrop
import unnamed.CircleCropTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation as CornerTransform
import unnamed.DimensionIds2
import unnamed.DimensionUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy as DiskCacheStrategy
import unnamed.DrawableResources2
import unnamed.ImageLoader as ImageRequestLoader
import unnamed.Logger4
import unnamed.RequestOptionsBuilder
import unnamed.RoundedCornersTransform
import unnamed.StringUtils3
import com.garlano.sdds_component.R.styleable as Styleable

open class SddsImageView : AppCompatImageView {

    /**
     * Holds a single ImageLoader that every view shares. ImageLoader has no fields, so sharing it
     * carries no state from one view to another.
     */
    companion object {
        /** Singleton loader chứa logic tải ảnh (được đặt trong Companion) */

        val loader = ImageLoader()

        /** Truy cập cờ matchPresets */
        fun matchesPresets(view: SddsImageView): Boolean = view.matchPresets

        /** Truy cập cờ roundedCornersTransform */
        fun hasRoundedCorners(view: SddsImageView): Boolean = view.roundedCornersTransform

        /** Truy cập cờ showDefaultImage mà không lộ thuộc tính ra ngoài */
        fun showsDefaultImage(view: SddsImageView): Boolean = view.showDefaultImage

        /** Forwarder API công khai để tải có transform */
        @JvmStatic
        fun loadImage(view: SddsImageView, url: String?) {
            // Uses the URL exactly as given: it is not normalized, gets no size suffix, and
            // currentUrl is left unchanged.
            loader.loadWithTransform(view, url)
        }

        /** Forwarder API công khai để tải có tự động đo kích thước */
        @JvmStatic
        fun setImageUrl(view: SddsImageView, url: String?) {
            // Normalizes the URL, may add a size suffix based on the measured width, and records
            // the result in currentUrl before loading.
            loader.loadWithMeasuredSize(view, url)
        }
    }

    /**
     * Logic tải ảnh cho SddsImageView.
     */
    class ImageLoader  {
        /**
         * Appends size suffix to image URL according to the configured size list.
         */
        fun appendSizeSuffix(url: String?, maxWidth: Int): String? {
            // The input comes back unchanged when it is null, already contains "_maxb", or
            // maxWidth is not positive, for example before the view has been measured.
            var resultUrl = url
            if (resultUrl != null && !resultUrl.contains("_maxb") && maxWidth > 0) {
                // Ten pixels are taken off the width before matching, so a width of 310 is matched
                // as 300.
                var maxW: Int = maxWidth - 10
                val sb: StringBuffer = StringBuffer()
                // Entries are scanned in list order and the first one whose size is at least maxW
                // wins. With ascending sizes this picks the smallest size that fits. A null size
                // counts as 0.
                for (item in AppConfig2.imageSizes) {
                    // For example, with maxW 300 an entry of size 320 matches, and "a/b.jpg"
                    // becomes "a/b" plus that entry's suffix plus ".jpg".
                    if (maxW <= (item.first ?: 0)) {
                        // The suffix goes before the last '.', the extension's.
                        val dotIndex: Int = resultUrl!!.lastIndexOf('.')
                        // When there is no dot, or the dot is at index 0, this entry is skipped.
                        // Later entries see the same index, so the URL is then returned unchanged.
                        if (dotIndex > 0) {
                            sb.append(resultUrl!!.substring(0, dotIndex)).append(item.second)
                                .append(resultUrl!!.substring(dotIndex, resultUrl!!.length))
                            resultUrl = sb.toString()
                            break
                        }
                    }
                }
            }
            return resultUrl
        }

        /**
         * Loads an image into the view using different transformations based on widget properties.
         */
        fun loadWithTransform(imageView: SddsImageView, url: String?) {
            // Nothing loads for a missing context, an empty URL, or a view that is INVISIBLE or
            // GONE. Such a call is not queued or retried here.
            if (imageView.context == null || StringUtils3.isEmptyUrl(url) || imageView.visibility != VISIBLE) return
            var activity: Activity? = null
            if (imageView.context is Activity) {
                activity = imageView.context as Activity?
            }
            // For an Activity context, the load also needs isActivityAlive to pass and isDestroyed
            // to be false. Other contexts skip both checks.
            if (activity != null && !activity.isActivityAlive()) return
            if (activity == null || !activity.isDestroyed()) {
                // The branches exclude each other and are tried in this order: circle, then
                // rounded corners, then top corners, then left corners, then the plain fit-center
                // load. The circle branch always sets the placeholder and error image, whatever
                // showDefaultImage says.
                if (imageView.mCircleTransform) {
                    ImageRequestLoader.loadImage(
                        imageView.context,
                        imageView,
                        url ?: "",
                        RequestOptionsBuilder().transforms(CenterCrop(), CircleCropTransformation(imageView.context))
                            .placeholderResource(DrawableResources2.img_place_holder_1)
                            .errorResource(DrawableResources2.img_place_holder_1)
                    )
                } else if (hasRoundedCorners(imageView)) {
                    val resources = imageView.context.resources
                    // Here mCornersSize only switches the radius: any positive value picks the
                    // height_8 dimension instead of height_4, and the value itself is not used.
                    var corners = resources.getDimension(DimensionIds2.height_4).toInt()
                    if (imageView.mCornersSize > 0) {
                        corners = resources.getDimension(DimensionIds2.height_8).toInt()
                    }
                    var requestOption = RequestOptionsBuilder()
                        .transforms(RoundedCornersTransform(corners))
                    // In the branches other than circle, placeholder and error images are added
                    // only when showDefaultImage is true.
                    if (showsDefaultImage(imageView)) {
                        requestOption = requestOption.placeholderResource(DrawableResources2.img_place_holder_1)
                            .errorResource(DrawableResources2.img_place_holder_1)
                    }
                    ImageRequestLoader.loadImage(imageView.context, imageView, url ?: "", requestOption)
                } else if (imageView.mRoundedCornersTopTransform) {
                    // Top corners use a fixed 8 dp radius, converted to pixels for the current
                    // screen density.
                    var requestOption = RequestOptionsBuilder()
                        .transforms(
                        CornerTransform(
                            DimensionUtils.dpToPxInt(imageView.context, 8.0f),
                            0,
                            CornerTransform.CornerType.TOP
                        )
                    )
                    if (showsDefaultImage(imageView)) {
                        requestOption = requestOption.placeholderResource(DrawableResources2.img_place_holder_1)
                            .errorResource(DrawableResources2.img_place_holder_1)
                    }
                    ImageRequestLoader.loadImage(imageView.context, imageView, url ?: "", requestOption)
                } else if (imageView.mRoundedCornersLeftTransform) {
                    // Left corners take mCornersSize as a radius in dp, so at its default of 0 the
                    // radius is zero.
                    var requestOption = RequestOptionsBuilder()
                        .transforms(
                        CornerTransform(
                            DimensionUtils.dpToPxInt(imageView.context, imageView.mCornersSize.toFloat()),
                            0,
                            CornerTransform.CornerType.LEFT
                        )
                    )
                    if (showsDefaultImage(imageView)) {
                        requestOption = requestOption.placeholderResource(DrawableResources2.img_place_holder_1)
                            .errorResource(DrawableResources2.img_place_holder_1)
                    }
                    ImageRequestLoader.loadImage(imageView.context, imageView, url ?: "", requestOption)
                } else {
                    var requestOption = RequestOptionsBuilder()
                        .fitCenter()
                        .dontAnimate()
                    if (showsDefaultImage(imageView)) {
                        requestOption = requestOption.placeholderResource(DrawableResources2.img_place_holder_1)
                            .errorResource(DrawableResources2.img_place_holder_1)
                    }
                    ImageRequestLoader.loadImage(imageView.context, imageView, url ?: "", requestOption)
                }
            }
        }

        /**
         * Loads an image resized according to width/height ratio constraints.
         */
        fun loadResized(imageView: SddsImageView, url: String?, width: Int, height: Int) {
            // The override uses the smaller side as its width. Its height is the smaller side
            // again when mSetSquare is set, otherwise the larger side. For 300 by 200 that gives
            // 200 by 200 when square and 200 by 300 otherwise.
            val min = min(width, height)
            val overrideHeight = if (imageView.mSetSquare) min else max(width, height)

            if (imageView.context == null || StringUtils3.isEmptyUrl(url) || imageView.visibility != VISIBLE) return

            var activity: Activity? = null
            if (imageView.context is Activity) {
                activity = imageView.context as Activity?
            }
            if (activity != null && !activity.isActivityAlive()) return
            if (activity == null || !activity.isDestroyed()) {
                var request: RequestOptionsBuilder = RequestOptionsBuilder()
                    .fitCenter()
                    .dontAnimate()
                val measuredWidth: Int = imageView.measuredWidth
                var requestUrl: String = StringUtils3.normalizeUrl(url) ?: ""

                // When matchPresets is on, the normalized URL is replaced by the raw url with a
                // suffix added, so the normalized form is not used in that case.
                if (matchesPresets(imageView)) {
                    requestUrl = appendSizeSuffix(url, measuredWidth) ?: ""
                }
                // currentUrl is recorded before the request starts, so it holds the last requested
                // URL even if that load later fails.
                imageView.currentUrl = requestUrl
                // Only the top-corner flag is used here. The circle, rounded-corner and
                // left-corner flags have no effect on this load.
                if (imageView.mRoundedCornersTopTransform) {
                    request  = request.transforms(
                        CornerTransform(DimensionUtils.dpToPxInt(imageView.context, 8f), 0, CornerTransform.CornerType.TOP)
                    )
                }
                if (showsDefaultImage(imageView)) {
                    request = request.placeholderResource(DrawableResources2.img_place_holder_1)
                        .errorResource(DrawableResources2.img_place_holder_1)
                }
                // Both the source data and the transformed result are kept in the disk cache, and
                // the decoded size is capped by the override computed above.
                request = request.diskCacheStrategy(DiskCacheStrategy.ALL).overrideSize(min, overrideHeight)
                ImageRequestLoader.loadImage(imageView.context, imageView, requestUrl, request)
            }
        }

        /**
         * Loads an image using URL, automatically choosing transformations based on current size.
         */
        fun loadWithMeasuredSize(imageView: SddsImageView, url: String?) {
            // Uses the same guards and branch order as loadWithTransform. The difference is that
            // the URL is normalized, possibly sized, and stored in currentUrl first.
            if (imageView.context == null || StringUtils3.isEmptyUrl(url) || imageView.visibility != VISIBLE) return
            var activity: Activity? = null
            if (imageView.context is Activity) {
                activity = imageView.context as Activity?
            }
            if (activity != null && !activity.isActivityAlive()) return
            if (activity == null || !activity.isDestroyed) {
                // measuredWidth is 0 before the first layout pass, and in that case
                // appendSizeSuffix adds no suffix.
                val measuredWidth = imageView.measuredWidth
                var requestUrl: String = StringUtils3.normalizeUrl(url) ?: ""
                if (matchesPresets(imageView)) {
                    requestUrl = appendSizeSuffix(url, measuredWidth) ?: ""
                }
                imageView.currentUrl = requestUrl
                if (imageView.mCircleTransform) {
                    ImageRequestLoader.loadImage(
                        imageView.context,
                        imageView,
                        requestUrl,
                        RequestOptionsBuilder().transforms(CenterCrop(), CircleCropTransformation(imageView.context))
                            .placeholderResource(DrawableResources2.img_place_holder_1)
                            .errorResource(DrawableResources2.img_place_holder_1)
                    )
                } else if (imageView.roundedCornersTransform) {
                    val resources = imageView.context.resources
                    var corners = resources.getDimension(DimensionIds2.height_4).toInt()
                    if (imageView.mCornersSize > 0) {
                        corners = resources.getDimension(DimensionIds2.height_8).toInt()
                    }
                    var requestOption = RequestOptionsBuilder()
                        .transforms(RoundedCornersTransform(corners))
                    // Apply default images via static accessor
                    if (Companion.showsDefaultImage(imageView)) {
                        requestOption = requestOption.placeholderResource(DrawableResources2.img_place_holder_1)
                            .errorResource(DrawableResources2.img_place_holder_1)
                    }
                    ImageRequestLoader.loadImage(imageView.context, imageView, requestUrl, requestOption)
                } else if (imageView.mRoundedCornersTopTransform) {
                    var requestOption = RequestOptionsBuilder()
                        .transforms(
                        CornerTransform(
                            DimensionUtils.dpToPxInt(imageView.context, 8.0f),
                            0,
                            CornerTransform.CornerType.TOP
                        )
                    )
                    if (Companion.showsDefaultImage(imageView)) {
                        requestOption = requestOption.placeholderResource(DrawableResources2.img_place_holder_1)
                            .errorResource(DrawableResources2.img_place_holder_1)
                    }
                    ImageRequestLoader.loadImage(imageView.context, imageView, requestUrl, requestOption)
                } else if (imageView.mRoundedCornersLeftTransform) {
                    var requestOption = RequestOptionsBuilder()
                        .transforms(
                        CornerTransform(
                            DimensionUtils.dpToPxInt(imageView.context, imageView.mCornersSize.toFloat()),
                            0,
                            CornerTransform.CornerType.LEFT
                        )
                    )
                    if (Companion.showsDefaultImage(imageView)) {
                        requestOption = requestOption.placeholderResource(DrawableResources2.img_place_holder_1)
                            .errorResource(DrawableResources2.img_place_holder_1)
                    }
                    ImageRequestLoader.loadImage(imageView.context, imageView, requestUrl, requestOption)
                } else {
                    var requestOption = RequestOptionsBuilder()
                        .fitCenter()
                        .dontAnimate()
                    if (Companion.showsDefaultImage(imageView)) {
                        requestOption = requestOption.placeholderResource(DrawableResources2.img_place_holder_1)
                            .errorResource(DrawableResources2.img_place_holder_1)
                    }
                    ImageRequestLoader.loadImage(imageView.context, imageView, requestUrl, requestOption)
                }
            }
        }
    }

    protected var views: MutableMap<Int, View?> = mutableMapOf()
    /**
     * Defaults to true, so loads show the placeholder and error image unless the XML turns this
     * off.
     */
    private var showDefaultImage: Boolean = true
    /**
     * Holds the last URL requested by loadResized or loadWithMeasuredSize, and stays empty until
     * one of them runs.
     */
    var currentUrl: String? = ""
    /**
     * The radius used by the clip in onDraw, fixed at 4 dp.
     */
    private val cornerRadius: Float = DimensionUtils.dpToPx(context, 4f)
    private val clipPath = Path()
    /**
     * Created with the size the view has at construction. onDraw overwrites right and bottom with
     * the current size before every clip.
     */
    private val clipRect = RectF(0f, 0f, width * 1.0f, height * 1.0f)

    /**
     * When true, loads pick a size suffix from AppConfig2.imageSizes based on the measured width.
     */
    @JvmField
    var matchPresets: Boolean = false

    var mCircleTransform: Boolean = false

    @JvmField
    var roundedCornersTransform: Boolean = false

    /**
     * Read as a plain float. It serves as a dp radius for left corners and as an on/off switch for
     * the rounded-corner radius.
     */
    var mCornersSize: Float = 0f

    var mRoundedCornersTopTransform: Boolean = false

    var mRoundedCornersLeftTransform: Boolean = false

    /**
     * Makes the height equal the measured width in onMeasure, and makes the override size square
     * in loadResized.
     */
    var mSetSquare: Boolean = false

    /**
     * ratioEnabled is set only through setRatio or the XML attribute. The ratio is width divided
     * by height.
     */
    private var ratioEnabled: Boolean = false
    private var ratio: Float = 0f

    /**
     * Together with roundedCornersTransform, this turns on the rounded clip in onDraw.
     */
    @JvmField
    var scaleFitCenter: Boolean = false

    /**
     * When the view is built in code without attributes, every flag keeps its field default,
     * including a ratio of 0 with ratio sizing off.
     */
    constructor(context: Context) : super(context)

    @SuppressLint("Recycle", "UseRequireInsteadOfGet")
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        // Each flag falls back to its default when its attribute is absent. The ratio defaults to
        // 1.0 here, unlike the field's default of 0.
        val a: TypedArray? = context.obtainStyledAttributes(attrs,Styleable.SddsImageView, 0, 0)
        try {
            matchPresets = a?.getBoolean(
                Styleable.SddsImageView_matchPresets,
                false
            ) == true
            mCircleTransform = a?.getBoolean(
                Styleable.SddsImageView_circleTransform,
                false
            ) == true
            roundedCornersTransform = a?.getBoolean(
                Styleable.SddsImageView_roundedCornersTransform,
                false
            ) == true
            mCornersSize = a?.getFloat(Styleable.SddsImageView_cornersSize, 0f) ?: 0f
            mRoundedCornersTopTransform = a?.getBoolean(
                Styleable.SddsImageView_roundedCornersTopTransform,
                false
            ) == true
            mRoundedCornersLeftTransform = a?.getBoolean(
                Styleable.SddsImageView_roundedCornersLeftTransform,
                false
            ) == true
            showDefaultImage = a?.getBoolean(Styleable.SddsImageView_showImageDefault, true) ?: true
            mSetSquare =a?.getBoolean(Styleable.SddsImageView_setSquare, false) == true
            ratioEnabled = a?.getBoolean(Styleable.SddsImageView_setRatio, false) == true
            ratio = a?.getFloat(Styleable.SddsImageView_ratio, 1.0f) ?: 1.0f
            scaleFitCenter = a?.getBoolean(Styleable.SddsImageView_scaleFitCenter, false) == true
        } catch (exception: Exception) {
            // If reading fails, flags read before the failure keep their values, the rest keep
            // their field defaults, and the error is only logged.
            Logger4.logError(this::class.java.simpleName, exception.message)
        } finally {
            // The TypedArray is recycled whether or not reading succeeded.
            a?.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Clipping applies only when both flags are on. It is set before super.onDraw, so the
        // drawn image is cut to corners rounded at 4 dp.
        if (roundedCornersTransform && scaleFitCenter) {
            clipRect.right = width.toFloat()
            clipRect.bottom = height.toFloat()
            // The path is rebuilt on each draw so that changes in size are picked up.
            clipPath.reset()
            clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW)
            canvas.clipPath(clipPath)
        }
        super.onDraw(canvas)
    }

    /**
     * Square sizing wins over ratio sizing when both are set. Square sizing copies the measured
     * width into the height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (mSetSquare) {
            val dimension = measuredWidth
            setMeasuredDimension(dimension, dimension)
        } else if (ratioEnabled) {
            // Ratio sizing uses the width from the spec, not the measured width. A width of 300
            // with a ratio of 1.5 gives a height of 200.
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height = (width / ratio).toInt()
            setMeasuredDimension(width, height)
        }
    }

    /**
     * A ratio of 0 or below turns ratio sizing off, though the value is still stored.
     */
    fun setRatio(aRatio: Float) {
        this.ratio = aRatio
        this.ratioEnabled = aRatio > 0
    }

    /**
     * GIF loads skip the visibility check and the transforms chosen by the flags, always show the
     * placeholder and error image, and leave currentUrl unchanged.
     */
    fun setGifImage(url: String) {
        if (!StringUtils3.isEmptyUrl(url)) {
            if (context is Activity && !(context as Activity).isActivityAlive()) return
            val fixedUrl = StringUtils3.normalizeUrl(url)
            // Only the decoded resource is cached on disk, unlike the ALL strategy that
            // loadResized uses.
            val requestOption = RequestOptionsBuilder()
                .errorResource(DrawableResources2.img_place_holder_1)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholderResource(DrawableResources2.img_place_holder_1)
            ImageRequestLoader.loadGif(this.context, this, fixedUrl, requestOption)
        }
    }
}
