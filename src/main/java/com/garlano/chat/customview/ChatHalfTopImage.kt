/*
 * Shows an image in a box whose height is set from its width, with the top corners rounded by 16dp
 * or 4dp and the bottom corners left square. onMeasure fixes the size, and setImage builds the
 * Glide options and hands the url to ImageLoader.loadUrl.
 */
package com.garlano.chat.customview

import android.content.Context
import android.util.AttributeSet
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import unnamed.ImageLoader
import com.bumptech.glide.request.RequestOptions
import unnamed.DimensionUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class ChatHalfTopImage: SddsImageView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    // Height follows the width at a 16:9 ratio.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the width size is read, and the height spec and the modes of both specs are
        // ignored.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The width is divided by 16/9 and truncated, so a width of 1080 gives 607.5, stored as
        // 607.
        val height = (width / 1.77777777778f).toInt()
        setMeasuredDimension(width, height)
    }

    fun setImage(url: String?, roundTopLeft: Boolean, roundTopRight: Boolean) {
        // Top corners use 16dp when flagged and 4dp otherwise.
        val tl = if (roundTopLeft) RoundedCornersTransformation(
            DimensionUtils.dpToPxInt(
                context, 16f
            ), 0, RoundedCornersTransformation.CornerType.TOP_LEFT
        ) else RoundedCornersTransformation(
            DimensionUtils.dpToPxInt(
                context, 4f
            ), 0, RoundedCornersTransformation.CornerType.TOP_LEFT
        )
        val tr = if (roundTopRight) RoundedCornersTransformation(
            DimensionUtils.dpToPxInt(
                context, 16f
            ), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT
        ) else RoundedCornersTransformation(
            DimensionUtils.dpToPxInt(
                context, 4f
            ), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT
        )
        // Bottom corners get radius 0, so they stay square.
        val bl = RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT)
        val br = RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT)
        // CenterCrop comes before the corner transformations, so the rounding applies to the
        // cropped bitmap.
        val options = RequestOptions()
            .transform(CenterCrop(), tl, tr, bl, br)
        // No request listener is passed from here, and the options carry the crop and all four
        // corner transformations.
        unnamed.ImageLoader.loadUrl(context, this, url, options)
    }



}
