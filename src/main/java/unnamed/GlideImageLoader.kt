/*
 * Loads images into ImageViews with Glide. It uses RequestOptions that init builds once: a default
 * set, an uncached set and an avatar set, each with fixed drawables and HIGH priority. Both
 * loading methods return at once for a null view and use the same disk cache strategy. Each
 * attaches a listener that passes a ready drawable to the optional DrawableCallback and a failure
 * to the optional ErrorListener. On failure a listener returns true, which tells Glide the failure
 * is handled, so Glide does not apply its own error handling to the target. On success it returns
 * false, so Glide still sets the drawable on the view.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException

class GlideImageLoader(private val mContext: Context) : ImageLoader {
    private val imageOptions: RequestOptions
    val imageOptionsNoCache: RequestOptions
    val avatarOptions: RequestOptions

    init {
        imageOptions = RequestOptions().r()
            .k0(DrawableResources.no_image).p(DrawableResources.no_image)
            .priority(Priority.HIGH)

        imageOptionsNoCache = RequestOptions().d()
            .k0(DrawableResources.no_image).p(DrawableResources.no_image)
            .priority(Priority.HIGH)

        avatarOptions = RequestOptions().r()
            .k0(DrawableResources.b_ic_user_default).p(DrawableResources.b_ic_user_default)
            .priority(Priority.HIGH)
    }

    fun loadImage(view: ImageView?, url: Any?) {
        // Default path: cached options at full size.
        loadImageThumbnail(view, url, true, 1.0f)
    }

    override fun loadImageThumbnail(
        view: ImageView?,
        url: Any?,
        useCache: Boolean,
        sizeMultiplier: Float,
        drawableCallback: DrawableCallback?,
        errorListener: ErrorListener?
    ) {
        // With no view, no request starts and neither callback is ever called.
        if (view == null) return;
        Glide.with(view.context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.a)
            .apply(if (useCache) imageOptions else imageOptionsNoCache)
            .j1(sizeMultiplier)
            .V0(ThumbnailLoadListener(errorListener, this, drawableCallback))
            .into(view)
    }

    override fun loadImageBlur(
            view: ImageView?,
            url: Any?,
            drawableCallback: DrawableCallback?,
            errorListener: ErrorListener?,
            blurFactor: Int,
            blurSample: Int
    ) {
        if (view == null) return;

        Glide.with(view)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.a)
                .apply(RequestOptions().A0(BlurTransformation(blurFactor, blurSample)))
                .V0(ImageLoadListener(errorListener, drawableCallback))
                .into(view)
    }

    private class ImageLoadListener(
        private val errorListener: ErrorListener?,
        private val drawableCallback: DrawableCallback?
    ) : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: ImageTarget<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            // Unlike the thumbnail listener, this one also logs the failure before notifying.
            Logger.logError(e)
            errorListener?.onError(e!!)
            return true
        }

        override fun onResourceReady(
            resource: Drawable, model: Any?, target: ImageTarget<Drawable>?, dataSource: LoadDataSource?,
            isFirstResource: Boolean
        ): Boolean {
            drawableCallback?.onSuccess(resource)
            return false
        }

    }

    /**
     * Holds the loader so it can reach the loader's private imageOptions.
     */
    private class ThumbnailLoadListener(private val errorListener: ErrorListener?, private val glideImageLoader: GlideImageLoader, private val drawableCallback: DrawableCallback?) :
        RequestListener<Drawable> {

        override fun onResourceReady(
            resource: Drawable, model: Any, target: ImageTarget<Drawable>,
            dataSource: LoadDataSource, isFirstResource: Boolean
        ): Boolean {
            glideImageLoader.imageOptions.k0(DrawableResources.no_image)
                .p(DrawableResources.no_image)
            drawableCallback?.onSuccess(resource)
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: ImageTarget<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            errorListener?.onError(e!!)
            return true
        }
    }
}
