/*
 * Compound view that inflates an image, an overlay and a progress bar into itself and loads one
 * chat image into them through ImageLoader with Glide options. setImage is the single entry point.
 * It picks the corner radii, shows or hides the overlay and shows the progress bar until Glide
 * reports success or failure. It also resolves the URL and sets or clears the click handler before
 * it starts the load. setImageInvert mirrors the corner flags and passes them to setImage.
 */
package com.garlano.chat.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.garlano.chat.view.WidgetChatImage
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import unnamed.ImageLoader
import unnamed.ImageUrls
import unnamed.LayoutIds3
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestOptions
import unnamed.DimensionUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import unnamed.ViewIds13
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class ChatCustomImage: RelativeLayout {

    /**
     * The three child views stay null until initViews finds them, and every later use goes through
     * safe calls.
     */
    var mImage: SddsImageView? = null
    var mOverlay: View? = null
    var mProgressBar: ProgressBar? = null
    private var contentLayout: RelativeLayout? = null
    /**
     * Last URL resolved by setImage. The click handler reads this field at tap time, so a later
     * setImage changes the URL it reports.
     */
    var mImageUrl: String? = null

    constructor(context: Context): super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        initViews()
    }

    private fun initViews() {
        // The null check keeps the layout from being inflated twice into the same view.
        if (contentLayout == null)  {
            // With attachToRoot true, inflate returns this view itself, so contentLayout ends up
            // as this and the lookups search the newly added children.
            LayoutInflater.from(context).inflate(LayoutIds3.sendo_chat_image, this, true).also {
                if (it is RelativeLayout) {
                    contentLayout = it
                    mImage = it.findViewById(ViewIds13.image)
                    mOverlay = contentLayout?.findViewById(ViewIds13.overlay)
                    mProgressBar = contentLayout?.findViewById(ViewIds13.progressBar)
                }
            }
        }
    }

    fun setImage(
        url: String?,
        isAbsolute: Boolean,
        listener: WidgetChatImage.ImageClickListener?,
        roundTopLeft: Boolean,
        roundTopRight: Boolean,
        roundBottomLeft: Boolean,
        roundBottomRight: Boolean
    ) {
        // If the image child was not found, the call does nothing at all, and that includes the
        // overlay and progress bar updates.
        mImage?.let {
            val options = RequestOptions()
            // Each flagged corner gets a 16dp radius and each unflagged one gets 4dp. For example,
            // only roundTopLeft true gives 16dp at the top-left and 4dp on the other three.
            val tl = if (roundTopLeft) RoundedCornersTransformation(DimensionUtils.dpToPxInt(context, 16f), 0, RoundedCornersTransformation.CornerType.TOP_LEFT) else RoundedCornersTransformation(DimensionUtils.dpToPxInt(context, 4f), 0, RoundedCornersTransformation.CornerType.TOP_LEFT)
            val tr = if (roundTopRight) RoundedCornersTransformation(DimensionUtils.dpToPxInt(context, 16f), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT) else RoundedCornersTransformation(DimensionUtils.dpToPxInt(context, 4f), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT)
            val bl = if (roundBottomLeft) RoundedCornersTransformation(DimensionUtils.dpToPxInt(context, 16f), 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT) else RoundedCornersTransformation(DimensionUtils.dpToPxInt(context, 4f), 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT)
            val br = if (roundBottomRight) RoundedCornersTransformation(DimensionUtils.dpToPxInt(context, 16f), 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT) else RoundedCornersTransformation(DimensionUtils.dpToPxInt(context, 4f), 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT)
            // Both callbacks hide the progress bar and return false, so Glide still applies the
            // loaded drawable or its own failure handling to the view.
            val requestListener = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    mProgressBar?.visibility = View.GONE
                    return false
                }
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    mProgressBar?.visibility = View.GONE
                    return false
                }
            }

            // The overlay shows only for absolute images, and those images also get no click
            // handler below.
            if (isAbsolute) {
                mOverlay?.visibility = View.VISIBLE
            } else {
                mOverlay?.visibility = View.GONE
            }

            mProgressBar?.visibility = View.VISIBLE

            // CenterCrop runs first, so the four corner transformations round the cropped bitmap.
            options.transform(CenterCrop(), tl, tr, bl, br)

            // Absolute URLs are used as given, and all others go through
            // ImageUrls.normalizeImageUrl.
            this.mImageUrl = if (isAbsolute) url else ImageUrls.normalizeImageUrl(url)

            // A handler is set only for a non-absolute URL that is not null or empty. Otherwise
            // any handler left from an earlier call is removed. With a null listener, taps do
            // nothing.
            if (!isAbsolute && !TextUtils.isEmpty(this.mImageUrl)) {
                it.setOnClickListener {
                    listener?.let { listener ->
                        listener.onImageClick(mImageUrl!!)
                    }
                }
            } else {
                it.setOnClickListener (null)
            }

            ImageLoader.helper.loadUrl(context, it, this.mImageUrl, options, requestListener)
        }
    }

    // Same as setImage with the left and right corners swapped.
    fun setImageInvert(
        url: String?,
        isAbsolute: Boolean,
        listener: WidgetChatImage.ImageClickListener?,
        roundTopLeft: Boolean,
        roundTopRight: Boolean,
        roundBottomLeft: Boolean,
        roundBottomRight: Boolean
    ) {
        // For example, roundTopLeft true arrives as roundTopRight, so the 16dp radius lands on the
        // top-right corner.
        setImage(url, isAbsolute, listener, roundTopRight, roundTopLeft, roundBottomRight, roundBottomLeft)
    }
}
