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
import com.bumptech.glide.load.resource.bitmap.CenterCrop as ae0
import com.bumptech.glide.request.RequestListener as i08
import unnamed.ImageLoader
import unnamed.ImageUrls
import unnamed.LayoutIds3
import com.bumptech.glide.request.target.Target as mv8
import com.bumptech.glide.request.RequestOptions as q08
import unnamed.DimensionUtils
import com.bumptech.glide.load.DataSource as ud1
import com.bumptech.glide.load.engine.GlideException
import unnamed.ViewIds13
import jp.wasabeef.glide.transformations.RoundedCornersTransformation as k33

class ChatCustomImage: RelativeLayout {

    var mImage: SddsImageView? = null
    var mOverlay: View? = null
    var mProgressBar: ProgressBar? = null
    private var contentLayout: RelativeLayout? = null
    var mImageUrl: String? = null

    constructor(context: Context): super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        initViews()
    }

    private fun initViews() {
        // Guard keeps a second call from inflating the layout twice.
        if (contentLayout == null)  {
            LayoutInflater.from(context).inflate(LayoutIds3.sendo_chat_image, this, true).also {
                // Child views are looked up only when the inflated root is a RelativeLayout;
                // otherwise they all stay null.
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
        // Does nothing when the image view was not found.
        mImage?.let {
            val options = q08()
            // Each corner gets a 16dp radius when rounded and 4dp otherwise, so no corner is ever
            // square.
            val tl = if (roundTopLeft) k33(DimensionUtils.dpToPxInt(context, 16f), 0, k33.CornerType.TOP_LEFT) else k33(DimensionUtils.dpToPxInt(context, 4f), 0, k33.CornerType.TOP_LEFT)
            val tr = if (roundTopRight) k33(DimensionUtils.dpToPxInt(context, 16f), 0, k33.CornerType.TOP_RIGHT) else k33(DimensionUtils.dpToPxInt(context, 4f), 0, k33.CornerType.TOP_RIGHT)
            val bl = if (roundBottomLeft) k33(DimensionUtils.dpToPxInt(context, 16f), 0, k33.CornerType.BOTTOM_LEFT) else k33(DimensionUtils.dpToPxInt(context, 4f), 0, k33.CornerType.BOTTOM_LEFT)
            val br = if (roundBottomRight) k33(DimensionUtils.dpToPxInt(context, 16f), 0, k33.CornerType.BOTTOM_RIGHT) else k33(DimensionUtils.dpToPxInt(context, 4f), 0, k33.CornerType.BOTTOM_RIGHT)
            // Both callbacks hide the spinner and return false, leaving failure and success
            // handling to the loader.
            val requestListener = object : i08<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: mv8<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    mProgressBar?.visibility = View.GONE
                    return false
                }
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: mv8<Drawable>?,
                    dataSource: ud1?,
                    isFirstResource: Boolean
                ): Boolean {
                    mProgressBar?.visibility = View.GONE
                    return false
                }
            }

            // The overlay is shown only for absolute URLs.
            if (isAbsolute) {
                mOverlay?.visibility = View.VISIBLE
            } else {
                mOverlay?.visibility = View.GONE
            }

            mProgressBar?.visibility = View.VISIBLE

            options.transform(ae0(), tl, tr, bl, br)

            // Absolute URLs are used as given; others pass through normalizeImageUrl first.
            this.mImageUrl = if (isAbsolute) url else ImageUrls.normalizeImageUrl(url)

            // Clicks are wired only for non-absolute, non-empty URLs, and cleared otherwise so a
            // recycled view keeps no stale listener.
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
        // Swapping left and right flags mirrors the corner radii, for example a rounded top-left
        // becomes a rounded top-right.
        setImage(url, isAbsolute, listener, roundTopRight, roundTopLeft, roundBottomRight, roundBottomLeft)
    }
}
