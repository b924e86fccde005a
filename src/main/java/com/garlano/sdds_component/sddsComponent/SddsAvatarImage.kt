/*
 * Shows a circular avatar whose picture is loaded through ImageLoader from either a drawable
 * resource or a URL, always center-cropped. The placeholder and error image default to the
 * standard user drawable, and one URL overload lets the caller choose them. Construction sets a
 * one-pixel padding and a background drawable before any image is loaded. The callback overload
 * wraps the caller's LoadCallback in a Glide RequestListener that forwards success or failure. A
 * data-binding adapter connects the "avatarUrl" XML attribute to the default URL loader.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.DrawableResources
import unnamed.ImageLoader
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource as LoadDataSource
import unnamed.RequestOptionsBuilder
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.load.engine.GlideException

class SddsAvatarImage : CircleImageView {

    constructor(cxt: Context) : super(cxt) {
        init(cxt, null)
    }

    constructor(cxt: Context, attrs: AttributeSet) : super(cxt, attrs) {
        init(cxt, attrs)
    }

    private fun init(cxt: Context, attrs: AttributeSet?) {
        // The one-pixel padding on each side leaves a margin where the background drawable shows
        // around the image.
        this.setPadding(1, 1, 1, 1)
        this.background = ContextCompat.getDrawable(cxt, DrawableResources.bg_sdds_avatar)
    }

    fun setImageFromResource(resId: Int) {
        val requestOption = RequestOptionsBuilder()
            .placeholderResource(DrawableResources.ic_sdds_user_default)
            .centerCrop()
            .errorResource(DrawableResources.ic_sdds_user_default)
        ImageLoader.loadResource(context, this, resId, requestOption)
    }

    /**
     * Adapts the nullable LoadCallback to Glide's listener, so a null callback simply receives no
     * events.
     */
    private class SddsAvatarImageLoadListener(private val callback: LoadCallback?) : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: LoadDataSource?,
            isFirstResource: Boolean
        ): Boolean {
            callback?.onSuccess()
            // Returning false lets Glide go on and put the drawable into the target itself, as it
            // does when there is no listener.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            callback?.onError(e?.message)
            // Returning false here lets Glide still show the error drawable. The message is null
            // when Glide supplies no exception.
            return false
        }
    }

    fun setImageUrl(url: String?, @DrawableRes defaultDrawableId: Int = DrawableResources.ic_sdds_user_default) {
        val requestOption = RequestOptionsBuilder()
            .placeholderResource(defaultDrawableId)
            .centerCrop()
            .errorResource(defaultDrawableId)
        ImageLoader.loadUrl(context, this, url, requestOption)
    }

    fun setImageUrl(url: String?, callback: LoadCallback?) {
        val requestOption = RequestOptionsBuilder()
            .placeholderResource(DrawableResources.ic_sdds_user_default)
            .centerCrop()
            .errorResource(DrawableResources.ic_sdds_user_default)
        val loadCallback = SddsAvatarImageLoadListener(callback)
        ImageLoader.loadUrl(context, this, url, requestOption, loadCallback)
    }

    interface LoadCallback {
        fun onError(message: String?)
        fun onSuccess()
    }

    companion object {

        @JvmStatic
        @BindingAdapter("avatarUrl")
        fun setImageUrl(view: SddsAvatarImage, url: String?) {
            view.setImageUrl(url)
        }
    }

}
