/*
 * Shows a small badge holding an icon. initView pads the view and gives it its own copy of the
 * badge background. onMeasure then forces a fixed square size whatever the parent asks for. The
 * companion adapters let data binding call the member setters. setBackground recolors the badge
 * shape, but setIconColor only stores a tint, which is applied the next time an image is set
 * through setImageDrawble or setImage, so the color must be bound before the image to show.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import unnamed.ColorResources8
import unnamed.DrawableIds
import unnamed.ImageLoader
import com.bumptech.glide.request.RequestOptions
import unnamed.DimensionUtils

class SddsBadgeLabelIconSm : SddsImageView {
    private var imageSet = false
    /**
     * Zero means no tint; a parsed fully transparent color such as "#00000000" is also 0, so it
     * disables the tint as well.
     */
    private var iconColor = -0
    /**
     * The drawable is the image shown inside the padding, over the badge shape set in initView.
     */
    private fun setImageDrawble(drawable: Drawable?) {
        imageSet = true
        setImageDrawable(drawable)
        if (iconColor != 0) setColorFilter(iconColor)
    }

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet ) : super(context, attrs) {
        initView(context, attrs)
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        val padding =
            DimensionUtils.dpToPxInt(
                context,
                PADDING_SIZE
            )
        setPadding(padding, padding, padding, padding)
        // mutate gives this view its own drawable state, so setColor in setBackground recolors
        // only this badge and not others loaded from the same resource.
        background = ContextCompat.getDrawable(context, DrawableIds.sdds_badge_label_sm)?.mutate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super runs first, then the measured size is replaced by REAL_SIZE on both sides, so
        // layout width and height have no effect; with PADDING_SIZE on each side, 12 of the 20
        // units remain for the image.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            DimensionUtils.dpToPxInt(context, REAL_SIZE),
            DimensionUtils.dpToPxInt(context, REAL_SIZE)
        )
    }

    fun setBackground(color: String?) {
        // Any parse failure falls back to color_red_400, and the safe cast below leaves a
        // background that is not a GradientDrawable unchanged.
        val backgroundColor = try { // prevent crash by default
            Color.parseColor(color)
        } catch (ex: Exception) {
            ContextCompat.getColor(context, ColorResources8.color_red_400)
        }
        (background as? GradientDrawable)?.setColor(backgroundColor)
    }

    fun setIconColor(color: String?) {
        iconColor = try { // prevent crash by default
            Color.parseColor(color)
        } catch (ex: Exception) {
            ContextCompat.getColor(context, ColorResources8.color_red_400)
        }
    }

    fun setImage(url: String?) {
        imageSet = true

        unnamed.ImageLoader.loadWithTransition(
            context,
            this, url, RequestOptions().placeholder(DrawableIds.img_place_holder_1)
                .error(DrawableIds.img_place_holder_1)
        )
        if (iconColor != 0) setColorFilter(iconColor)
    }

    companion object {
        private const val PADDING_SIZE = 4f
        private const val REAL_SIZE = 20f

        @JvmOverloads
        @BindingAdapter(
            "app:background"
        )
        @JvmStatic
        fun setBackground(
            view: SddsBadgeLabelIconSm,
            color: String?
        ) {
            view.setBackground(color)
        }

        @JvmOverloads
        @BindingAdapter(
            "app:icon_color"
        )
        @JvmStatic
        fun setIconColor(
            view: SddsBadgeLabelIconSm,
            color: String?
        ) {
            view.setIconColor(color)
        }


        @JvmOverloads
        @BindingAdapter(
            "app:icon"
        )
        @JvmStatic
        fun setImage(
            view: SddsBadgeLabelIconSm,
            drawable: Drawable?
        ) {
            view.setImageDrawble(drawable)
        }

        @JvmOverloads
        @BindingAdapter(
            "app:image_url"
        )
        @JvmStatic
        fun setImage(
            view: SddsBadgeLabelIconSm,
            url: String?
        ) {
            view.setImage(url)
        }
    }
}
