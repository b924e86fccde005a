/*
 * Image view that can measure itself square or at a fixed width-to-height ratio, and loads remote
 * images through the static setImageUrl. The attrs constructor reads the flags that pick a
 * measuring mode and one of four load styles: circle, rounded corners, rounded top corners, or
 * plain fit-center. setImageUrl reads the measured width to choose a sized URL when matchPresets
 * is on, so it only sizes after a layout pass.
 */
package com.garlano.ui.customview

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import unnamed.AppConfig2
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import unnamed.CircleCropTransformation
import unnamed.DeviceInfo
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.DimensionResources
import unnamed.DimensionUtils
import unnamed.DrawableIds4
import unnamed.ImageLoader
import unnamed.Logger4
import unnamed.RequestOptionsBuilder
import unnamed.RoundedCornersTransform
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.garlano.R.styleable as StyleableAttrs
import unnamed.isEmptyOrNull
import unnamed.normalizeUrl

open class SendoImageView : AppCompatImageView {

    var viewCache = mutableMapOf<Int, View>()

    var appContext: Application? = null

    /**
     * When true, the non-circle load styles use img_place_holder_1 as both placeholder and error
     * drawable.
     */
    private var showImageDefault = true

    /**
     * The last URL handed to the loader by setImageUrl, after normalizing and any sizing.
     * setGifImage does not update it.
     */
    var currentUrl: String? = ""

    /**
     * Turns on buildSizedUrl, which adds a size suffix from AppConfig2.imageSizes chosen by the
     * measured width.
     */
    private var matchPresets = false

    var mCircleTransform = false

    private var roundedCornersTransform = false

    var mRoundedCornersTopTransform = false

    /**
     * Takes precedence over ratioSet in onMeasure.
     */
    var mSetSquare = false

    private var ratioSet = false

    /**
     * Width divided by height. For example, a ratio of 2 on a 400 px width gives a 200 px height.
     */
    private var ratio = 0f


    /**
     * Every flag stays at its default, so setImageUrl takes the plain fit-center branch with
     * placeholders.
     */
    constructor(context: Context) : super(context)

    /**
     * The superclass measures first. Square mode then copies the measured width into the height.
     * Ratio mode uses the width spec size rather than the measured width: a 300 px spec with ratio
     * 1.5 gives 300 by 200.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (mSetSquare) {
            val mMeasuredWidth = measuredWidth
            setMeasuredDimension(mMeasuredWidth, mMeasuredWidth)
        } else if (ratioSet) {
            val mWidth = MeasureSpec.getSize(widthMeasureSpec)

            setMeasuredDimension(mWidth, (mWidth / ratio).toInt())
        }
    }

    /**
     * Reads the flags from the SendoImageView styleable. If a read throws, fields read before it
     * keep their values, the rest keep their defaults, and the error is logged. The array is
     * recycled in every case.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val styledAttrs =
            context.obtainStyledAttributes(attrs, StyleableAttrs.SendoImageView, 0, 0)

        try {
            matchPresets = styledAttrs?.getBoolean(StyleableAttrs.SendoImageView_matchPresets, false) ?: false
            mCircleTransform = styledAttrs?.getBoolean(StyleableAttrs.SendoImageView_circleTransform, false) ?: false
            roundedCornersTransform = styledAttrs?.getBoolean(StyleableAttrs.SendoImageView_roundedCornersTransform, false) ?: false
            mRoundedCornersTopTransform = styledAttrs?.getBoolean(StyleableAttrs.SendoImageView_roundedCornersTopTransform, false) ?: false
            showImageDefault = styledAttrs?.getBoolean(StyleableAttrs.SendoImageView_showImageDefault, true) ?: true
            mSetSquare = styledAttrs?.getBoolean(StyleableAttrs.SendoImageView_setSquare, false) ?: false
            ratioSet = styledAttrs?.getBoolean(StyleableAttrs.SendoImageView_setRatio, false) ?: false
            // Defaults to 1, which is square, but is only used when the setRatio attribute is
            // true.
            ratio = styledAttrs?.getFloat(StyleableAttrs.SendoImageView_ratio, 1.0f) ?: 1.0f

        } catch (e: Exception) {
            Logger4.logError(javaClass.simpleName, e.message)
        } finally {
            styledAttrs?.recycle()
        }

    }

    companion object {

        @JvmStatic
        fun setImageUrl(view: SendoImageView, imageUrl: String?) {
            if (imageUrl.isEmptyOrNull()) {
                return
            }
            if (view.visibility != View.VISIBLE) {
                return
            }
            // The measured width is 0 before the first layout pass, and buildSizedUrl then returns
            // the URL unchanged.
            val mWidth = view.getMeasuredWidth()

            var mImageUrl: String? = imageUrl.normalizeUrl()

            // The sized URL is built from the normalized URL.
            mImageUrl = if (view.matchPresets) buildSizedUrl(mImageUrl, mWidth) else mImageUrl

            view.currentUrl = mImageUrl

            // The flags are checked in order and only the first true one applies, so circle mode
            // wins over both rounded modes.
            if (view.mCircleTransform) {

                // Circle mode ignores showImageDefault and always uses the avatar drawable as
                // placeholder and error image.
                val requestOptions = RequestOptionsBuilder()
                    .placeholderResource(DrawableIds4.ic_no_user_avatar)
                    .centerCrop()
                    .errorResource(DrawableIds4.ic_no_user_avatar)
                    .transform(CircleCropTransformation(DeviceInfo.getContext()))


                ImageLoader.loadImage(DeviceInfo.getContext(), view, mImageUrl, requestOptions);

            } else if (view.roundedCornersTransform) {

                // The corner radius is the height_4 dimension in pixels, truncated to an int.
                var requestOptions = RequestOptionsBuilder()
                    .transforms(
                        CenterCrop(),
                        RoundedCornersTransform((view.context.resources.getDimension(DimensionResources.height_4)).toInt())
                    );

                if (view.showImageDefault) {
                    requestOptions = requestOptions.placeholderResource(DrawableIds4.img_place_holder_1)
                        .errorResource(DrawableIds4.img_place_holder_1)
                }

                ImageLoader.loadImage(DeviceInfo.getContext(), view, mImageUrl, requestOptions)

            } else if (view.mRoundedCornersTopTransform) {
                // Only the top corners are rounded, with an 8 dp radius converted to pixels and a
                // margin of 0.
                var requestOptions = RequestOptionsBuilder().transforms(
                    CenterCrop(),
                    RoundedCornersTransformation(DimensionUtils.dpToPxInt(DeviceInfo.getContext(), 8f), 0, RoundedCornersTransformation.CornerType.TOP)
                )

                if (view.showImageDefault) {
                    requestOptions = requestOptions.placeholderResource(DrawableIds4.img_place_holder_1)
                        .errorResource(DrawableIds4.img_place_holder_1)
                }

                ImageLoader.loadImage(DeviceInfo.getContext(), view, mImageUrl, requestOptions)

            } else {
                // Fallback style: fit-center with animation turned off.
                var requestOptions = RequestOptionsBuilder()
                    .fitCenter()
                    .dontAnimate()

                if (view.showImageDefault) {
                    requestOptions = requestOptions.placeholderResource(DrawableIds4.img_place_holder_1)
                        .errorResource(DrawableIds4.img_place_holder_1)
                }

                ImageLoader.loadImage(DeviceInfo.getContext(), view, mImageUrl, requestOptions)
            }
        }




        /**
         * Subtracts 10 from the view width and walks AppConfig2.imageSizes in list order. The
         * first entry whose first value is at least that width wins, and its second value is
         * inserted before the last '.' in the URL (the extension's). E.g. a width of 310 gives 300, so an entry of
         * 320 would match ahead of a larger later one. The URL comes back unchanged if the width
         * is ≤ 0, no entry is large enough, or there is no '.' after index 0. A null first value
         * counts as 0.
         */
        fun buildSizedUrl(imageUrl: String?, viewWidth: Int): String? {
            var imageUrl = imageUrl
            if (viewWidth > 0) {
                // Append the correct image resolution based on the size of the image view.
                val buffer = StringBuffer();
                val correctionValue = 10;
                val mViewWidth = viewWidth - correctionValue;
                // Start index of the copied prefix. It stays 0, so the whole URL up to the
                // extension is kept.
                var context = 0;
                val currentDimention = mViewWidth;
                for (pair in AppConfig2.imageSizes) {
                    val dimensionValue = pair.first?.toInt() ?: 0;
                    if (currentDimention <= dimensionValue) {
                        // When imageUrl is null this gives 0, and when it has no '.' it gives -1.
                        // Either way the entry is skipped and the loop goes on to the next one.
                        val extensionIndex = imageUrl?.lastIndexOf('.') ?: 0
                        if (extensionIndex > 0) {
                            // With a URL ending in photo.jpg and an entry whose second value is S,
                            // the result ends in photoS.jpg.
                            buffer
                                .append(imageUrl?.substring(
                                    context,
                                    extensionIndex
                                )).append(
                                    pair.second
                                )

                            imageUrl = buffer
                                .append(
                                    imageUrl?.substring(
                                        extensionIndex,
                                        imageUrl.length
                                    )
                                )
                                .toString();
                            // Stops at the first matching entry, so at most one suffix is ever
                            // added.
                            break;
                        }
                    }
                }
                return imageUrl;
            }
            return imageUrl;
        }
    }

    /**
     * Loads the URL as a GIF with the DATA disk-cache strategy and img_place_holder_1 as
     * placeholder and error image. It ignores the transform flags and matchPresets, and does
     * nothing for an empty URL.
     */
    fun setGifImage(url: String) {

        if (!url.isEmptyOrNull()) {

            ImageLoader.loadGif(
                DeviceInfo.getContext(), this, url.normalizeUrl(),
                RequestOptionsBuilder()
                    .errorResource(DrawableIds4.img_place_holder_1)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholderResource(DrawableIds4.img_place_holder_1)
            )
        }
    }

    /**
     * A ratio of 0 or less turns ratio mode off. No layout is requested here, so the new value
     * takes effect on the next measure pass.
     */
    fun setRatio(ratio: Float) {
        this.ratio = ratio
        this.ratioSet = ratio > 0;
    }
}
