/*
 * Collects Glide image-request settings through chained setters that each store a value and return
 * the same builder, then turns them into one RequestOptions in toRequestOptions. Nothing reaches
 * Glide until that call, so the order of setter calls does not matter. The fixed order of steps
 * inside toRequestOptions decides which setting wins when several touch the same option, such as
 * the crop modes and the various transformations.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions

class RequestOptionsBuilder {
    private var transformation: Transformation<Bitmap>? = null
    private var diskCacheStrategy: DiskCacheStrategy? = null
    private var transformationOption: Transformation<Bitmap>? = null
    private var transformations: Array<out Transformation<Bitmap>>? = null
    private var fallbackDiskCacheStrategy: DiskCacheStrategy? = null
    private var priority: Priority? = null
    private var placeholderId: Int? = null
    private var placeholderDrawable: Drawable? = null
    private var errorId: Int? = null
    private var errorDrawable: Drawable? = null
    /**
     * -1 for both sides is the default passed unchanged to override when no size was set.
     */
    private var overrideWidth: Int = -1
    private var overrideHeight: Int = -1
    private var signature: Key? = null
    private var format: DecodeFormat? = null
    private var frame: Long? = null
    private var downsample: DownsampleStrategy? = null
    private var encodeFormat: Bitmap.CompressFormat? = null
    /**
     * -1 marks an unset multiplier; toRequestOptions applies it only when it is zero or more, so
     * 0.5f is applied and -1f is skipped.
     */
    private var sizeMultiplier = -1f
    private var timeout: Int? = null
    private var encodeQuality: Int? = null
    private var decodeClass: Class<*>? = null
    private var thumbnailBuilder: RequestOptionsBuilder? = null

    /**
     * These flags are read early in toRequestOptions with autoClone, while the plain centerCrop,
     * centerInside and fitCenter flags below are applied later, so the later ones take effect over
     * them.
     */
    private var fitCenterEnabled: Boolean = false
    private var centerInsideEnabled: Boolean = false
    private var centerCropEnabled: Boolean = false
    private var optionalFitCenter: Boolean = false
    private var centerInside: Boolean = false
    private var centerCrop: Boolean = false
    private var fitCenter: Boolean = false

    private var skipMemoryCache = false
    private var dontAnimate = false
    private var dontTransform = false

    fun overrideDimensions(width: Int, height: Int): RequestOptionsBuilder {
        this.overrideWidth = width
        this.overrideHeight = height
        return this
    }

    /**
     * Starts from a fresh RequestOptions on each call, so it can be called repeatedly and each
     * result reflects the builder's current values.
     */
    fun toRequestOptions(): RequestOptions {
        var options = RequestOptions()

        sizeMultiplier?.let {
            if (it >= 0) {
                options = options.sizeMultiplier(it)
            }
        }
        fallbackDiskCacheStrategy?.let {
            options.diskCacheStrategy(it)
        }
        priority?.let {
            options.priority(it)
        }
        placeholderId?.let {
            options.placeholder(it)
        }
        placeholderDrawable?.let {
            options.placeholder(it)
        }
        errorId?.let {
            options.error(it)
        }
        errorDrawable?.let {
            options.error(it)
        }

        // Skip-memory-cache and override are set on every build, using the false and -1 defaults
        // when untouched.
        options = options.skipMemoryCache(skipMemoryCache)
        options = options.override(overrideWidth, overrideHeight)

        signature?.let {
            options = options.signature(it)
        }
        if (fitCenterEnabled)
            // Once autoClone is on, Glide makes each later mutating call return a copy, which is
            // why every later result is assigned back to options.
            options = options.fitCenter().autoClone()
        if (centerInsideEnabled)
            options = options.centerInside().autoClone()
        if (centerCropEnabled)
            options = options.centerCrop().autoClone()
        transformationOption?.let {
            options = options.transform(it)
        }
        if (optionalFitCenter)
            options = options.optionalFitCenter().autoClone()
        if (dontTransform)
            options = options.dontTransform().autoClone()
        decodeClass?.let {
            options = options.decode(it)
        }
        format?.let {
            options = options.format(it)
        }
        frame?.let {
            options = options.frame(it)
        }
        downsample?.let {
            options = options.downsample(it)
        }
        timeout?.let {
            options = options.timeout(it)
        }
        encodeQuality?.let {
            options = options.encodeQuality(it)
        }
        encodeFormat?.let {
            options = options.encodeFormat(it)
        }
        if (dontAnimate)
            options = options.dontAnimate().autoClone()
        // These crop flags, and transform and transforms below, each set the bitmap
        // transformation, so the last one applied replaces earlier ones; with fitCenter and
        // centerCrop both set, centerCrop wins.
        if (fitCenter)
            options = options.fitCenter()
        if (centerCrop)
            options = options.centerCrop()
        if (centerInside)
            options = options.centerInside()
        transformation?.let {
            options = options.transform(it)
        }
        diskCacheStrategy?.let {
            // Applied after the earlier fallback strategy, so it replaces that strategy when both
            // are set.
            options = options.diskCacheStrategy(it)
        }
        thumbnailBuilder?.let {
            // apply copies the nested builder's explicitly set options over these, so its choices
            // override everything above except transforms, which comes after.
            options = options.apply(it.toRequestOptions())
        }
        transformations?.let {
            options = options.transforms(*it)
        }

        return options
    }

    /**
     * Stored separately from transform and applied before the crop flags, so a later centerCrop,
     * centerInside or fitCenter flag replaces it.
     */
    fun setTransformation(transformation: Transformation<Bitmap>): RequestOptionsBuilder {
        this.transformationOption = transformation
        return this
    }
    fun centerCrop(): RequestOptionsBuilder {
        this.centerCrop = true
        return this
    }
    fun centerInside(): RequestOptionsBuilder {
        this.centerInside = true
        return this
    }
    fun optionalFitCenterFlag(): RequestOptionsBuilder {
        this.optionalFitCenter = true
        return this
    }
    fun diskCacheStrategy(strategy: DiskCacheStrategy): RequestOptionsBuilder {
        this.diskCacheStrategy = strategy
        return this
    }
    fun dontAnimate(): RequestOptionsBuilder {
        this.dontAnimate = true
        return this
    }
    fun errorResource(errorId: Int): RequestOptionsBuilder {
        this.errorId = errorId
        return this
    }
    fun fitCenter(): RequestOptionsBuilder {
        this.fitCenter = true
        return this
    }

    /**
     * Same effect as dontAnimate; both set one flag.
     */
    fun dontAnimateFull(): RequestOptionsBuilder {
        this.dontAnimate = true
        return this
    }

    fun overrideSize(width: Int, height: Int): RequestOptionsBuilder {
        return overrideDimensions(width, height)
    }

    fun placeholderResource(placeholderId: Int): RequestOptionsBuilder {
        this.placeholderId = placeholderId
        return this
    }

    fun placeholderDrawable(placeholder: Drawable): RequestOptionsBuilder {
        this.placeholderDrawable = placeholder
        return this
    }

    fun skipMemoryCache(skipMemoryCache: Boolean): RequestOptionsBuilder {
        this.skipMemoryCache = skipMemoryCache
        return this
    }

    fun transform(transformation: Transformation<Bitmap>): RequestOptionsBuilder {
        this.transformation = transformation
        return this
    }

    /**
     * Keeps the vararg array as given and is applied last in toRequestOptions, so it replaces any
     * single transformation or crop mode.
     */
    fun transforms(vararg transformations: Transformation<Bitmap>): RequestOptionsBuilder {
        this.transformations = transformations
        return this
    }
}
