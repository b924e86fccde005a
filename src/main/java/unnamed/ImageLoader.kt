/*
 * Each loading method ends in one of six paths: loadImage, loadThumbnail, loadWithTransition,
 * loadGif, loadBitmap or loadDrawableInto. Each path runs the same steps: canLoad decides, modelOf
 * turns a blank string into null, withOptions adds the options, and into hands the result to the
 * view or target. The other names only forward to these, so a change in a path reaches all its
 * aliases.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * The app's one door to Glide: loads a model (url, resource id, drawable, uri, file) into an
 * ImageView or a Target with the given options, which may be a RequestOptionsBuilder, Glide's
 * RequestOptions, or null for none. Nothing is loaded without a context or for a destroyed
 * activity; a null or blank url clears the view to the options' placeholder.
 */
object ImageLoader {

    /** Callers reach the loader as ImageLoader.helper as well. */
    @JvmStatic
    val helper: ImageLoader
        get() = this

    /**
     * Any other type, null included, counts as no options, so the request keeps Glide's defaults
     * without any error.
     */
    private fun optionsOf(options: Any?): RequestOptions? = when (options) {
        is RequestOptionsBuilder -> options.toRequestOptions()
        is RequestOptions -> options
        else -> null
    }

    private fun canLoad(context: Context?): Boolean {
        // Only an Activity is checked for finishing or destroyed; any other context, such as the
        // application one, passes whenever it is non-null.
        val activity = context as? android.app.Activity ?: return context != null
        return !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * A string like "  " becomes null, so Glide gets a null model instead of trying the blank text
     * as an address; other models pass unchanged.
     */
    private fun modelOf(model: Any?): Any? = if (model is String && model.isBlank()) null else model

    private fun <T> RequestBuilder<T>.withOptions(options: Any?): RequestBuilder<T> {
        val requestOptions = optionsOf(options)
        // apply merges the options into this builder; with none, the builder comes back as it was.
        return if (requestOptions != null) apply(requestOptions) else this
    }

    @JvmStatic
    @JvmOverloads
    fun loadImage(
        context: Context?,
        imageView: ImageView?,
        imageUrl: Any?,
        requestOptions: Any? = null,
        requestListener: RequestListener<Drawable>? = null
    ) {
        // canLoad is false for a null context, so past this check the context!! below cannot
        // throw.
        if (imageView == null || !canLoad(context)) {
            return
        }
        var request = Glide.with(context!!).load(modelOf(imageUrl)).withOptions(requestOptions)
        // Attached only when given; Glide calls it before the view is set.
        if (requestListener != null) {
            request = request.listener(requestListener)
        }
        request.into(imageView)
    }

    /** Loads the picture with a first, smaller pass of it at sizeMultiplier of its size. */
    @JvmStatic
    fun loadThumbnail(context: Context?, imageView: ImageView?, model: Any?, sizeMultiplier: Float, options: Any? = null) {
        if (imageView == null || !canLoad(context)) return
        // sizeMultiplier is a fraction of the full size: 0.25 gives a pass at a quarter of each
        // side, shown until the full image is ready.
        Glide.with(context!!).load(modelOf(model)).thumbnail(sizeMultiplier).withOptions(options).into(imageView)
    }

    /**
     * loadUrl and the names after it down to loadDrawable forward to loadImage and differ only in
     * name and parameter types.
     */
    @JvmStatic
    @JvmOverloads
    fun loadUrl(
        context: Context?,
        imageView: ImageView?,
        imageUrl: Any?,
        requestOptions: Any? = null,
        requestListener: RequestListener<Drawable>? = null
    ) = loadImage(context, imageView, imageUrl, requestOptions, requestListener)

    @JvmStatic
    @JvmOverloads
    fun load(context: Context?, imageView: ImageView?, model: Any?, options: Any? = null) =
        loadImage(context, imageView, model, options)

    @JvmStatic
    @JvmOverloads
    fun help(context: Context?, imageView: ImageView?, model: Any?, options: Any? = null) =
        loadImage(context, imageView, model, options)

    @JvmStatic
    @JvmOverloads
    fun loadModel(context: Context?, imageView: ImageView?, model: Any?, options: Any? = null) =
        loadImage(context, imageView, model, options)

    /**
     * The Int resId becomes the model, which Glide reads as a drawable resource id.
     */
    @JvmStatic
    @JvmOverloads
    fun loadResource(context: Context?, imageView: ImageView?, resId: Int, options: Any? = null) =
        loadImage(context, imageView, resId, options)

    @JvmStatic
    @JvmOverloads
    fun loadImageRes(context: Context?, imageView: ImageView?, resId: Int, options: Any? = null) =
        loadImage(context, imageView, resId, options)

    @JvmStatic
    @JvmOverloads
    fun loadIconSrc(context: Context?, imageView: ImageView?, resId: Int, options: Any? = null) =
        loadImage(context, imageView, resId, options)

    @JvmStatic
    @JvmOverloads
    fun loadDrawable(context: Context?, imageView: ImageView?, model: Any?, options: Any? = null) =
        loadImage(context, imageView, model, options)

    /** Fades the image in over what the view shows. */
    @JvmStatic
    @JvmOverloads
    fun loadWithTransition(context: Context?, imageView: ImageView?, model: Any?, options: Any? = null) {
        if (imageView == null || !canLoad(context)) {
            return
        }
        Glide.with(context!!).load(modelOf(model)).withOptions(options)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    /** Loads the model blurred by [radius] after scaling it down by [sampling] (the stream covers). */
    @JvmStatic
    fun loadImageBlur(imageView: ImageView?, model: Any?, radius: Int, sampling: Int) =
        loadImage(imageView?.context, imageView, model, RequestOptions.bitmapTransform(BlurTransformation(radius, sampling)))

    /** The count-down's waiting image: blurred as the stream covers are; [callback] hears when it is shown. */
    @JvmStatic
    fun loadImageBlur(imageView: ImageView?, model: Any?, callback: DrawableCallback) =
        loadImage(imageView?.context, imageView, model, RequestOptions.bitmapTransform(BlurTransformation(50, 4)),
            object : RequestListener<Drawable> {
                // Both callbacks return false, so Glide still puts the image, or its error, on the
                // view; the callback only hears of success.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) = false

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    resource?.let { callback.onSuccess(it) }
                    return false
                }
            })

    /**
     * Only success is reported; a failed load calls nothing here.
     */
    interface DrawableCallback {
        fun onSuccess(drawable: Drawable)
    }

    @JvmStatic
    @JvmOverloads
    fun loadGif(context: Context?, imageView: ImageView?, url: Any?, options: Any? = null) {
        if (imageView == null || !canLoad(context)) {
            return
        }
        // asGif comes before load because it fixes the resource type, GifDrawable, that the rest
        // of the chain works on.
        Glide.with(context!!).asGif().load(modelOf(url)).withOptions(options).into(imageView)
    }

    @JvmStatic
    @JvmOverloads
    fun loadBitmap(context: Context?, target: Target<Bitmap>, model: Any?, options: Any? = null) {
        // No view is involved: the target gets the Bitmap, and a null context or an ended activity
        // means it is never called.
        if (!canLoad(context)) {
            return
        }
        // asBitmap makes Glide decode any model, an animated one included, to one Bitmap.
        Glide.with(context!!).asBitmap().load(modelOf(model)).withOptions(options).into(target)
    }

    @JvmStatic
    @JvmOverloads
    fun loadBitmapInto(context: Context?, target: Target<Bitmap>, model: Any?, options: Any? = null) =
        loadBitmap(context, target, model, options)

    /**
     * The Drawable twin of loadBitmap; loadInto and loadIntoTarget forward here.
     */
    @JvmStatic
    @JvmOverloads
    fun loadDrawableInto(context: Context?, target: Target<Drawable>, model: Any?, options: Any? = null) {
        if (!canLoad(context)) {
            return
        }
        Glide.with(context!!).load(modelOf(model)).withOptions(options).into(target)
    }

    @JvmStatic
    @JvmOverloads
    fun loadInto(context: Context?, target: Target<Drawable>, model: Any?, options: Any? = null) =
        loadDrawableInto(context, target, model, options)

    @JvmStatic
    @JvmOverloads
    fun loadIntoTarget(context: Context?, target: Target<Drawable>, model: Any?, options: Any? = null) =
        loadDrawableInto(context, target, model, options)

    /** Cancels what the view is loading and empties it. */
    @JvmStatic
    fun clear(view: View) {
        // Glide.with(view) picks the request manager of the view's screen; clear works on the
        // request kept on the view, whichever context started it.
        Glide.with(view).clear(view)
    }
}
