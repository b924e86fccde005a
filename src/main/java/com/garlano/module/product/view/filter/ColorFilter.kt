/*
 * Shows one filter's options as swatches and toggles an option when its swatch is clicked. A value
 * containing "/" is fetched as a picture, and any other value is parsed as a colour. setFilters
 * stores the first Filter and the swatch container, then renderSwatches rebuilds every swatch.
 * onColorSelected flips isSelected on matching options, re-renders and notifies the listener.
 * Loaded pictures go into an LRU cache sized in kilobytes, so a re-render after a click builds
 * picture swatches from memory.
 */
package com.garlano.module.product.view.filter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.LruCache
import android.view.View
import android.widget.LinearLayout

import com.garlano.R
import com.garlano.model.Filter
import com.garlano.module.product.view.ColorPickerSwatch
import com.garlano.ui.customview.FlowLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import unnamed.ImageLoader
import unnamed.Logger
import unnamed.ViewIds

class ColorFilter : FilterViewItem, ColorPickerSwatch.OnSwatchClickListener {

    private var swatchContainer: FlowLayout? = null
    private var currentFilter: Filter? = null
    private var filterListener: FilterSelectListener? = null
    private var bitmapCache: LruCache<String, Bitmap>? = null
    /**
     * These initializers run before either constructor body, so cacheSize is ready when the cache
     * is built. With a 256 MB heap limit, 262144 KB / 512 gives a 512 KB cache, measured by
     * bitmap.byteCount / 1024 per entry.
     */
    private val maxCacheSizeKb = (Runtime.getRuntime().maxMemory() / 1024).toInt()
    private val cacheSize = maxCacheSizeKb / 512

    /**
     * Both constructors build a cache of the same size, and the two cache classes size entries the
     * same way.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        bitmapCache = BitmapSizeCache(cacheSize)
    }

    constructor(context: Context) : super(context) {
        bitmapCache = BitmapSizeCacheAlt(cacheSize)
    }

    override fun setFilters(filters: List<Filter>?) {
        if (!filters.isNullOrEmpty()) {
            currentFilter = filters[0]
        }
        val filter = currentFilter ?: return
        // renderSwatches draws into this container, so it is set before the first render;
        // onColorSelected reuses it later.
        this@ColorFilter.swatchContainer = findViewById<FlowLayout>(ViewIds.vgColorFilterWrapper)
        attachHeader(findViewById<LinearLayout>(ViewIds.llMainWrapper))
        renderSwatches(filter)
        setContentView(
            findViewById<FlowLayout>(ViewIds.vgColorFilterWrapper),
            findViewById<LinearLayout>(ViewIds.parentDefaultFilterWrapper),
            findViewById<View>(ViewIds.layoutMoreColorFilter)
        )
    }

    /**
     * Toggles every option whose id equals the clicked swatch's id, rebuilds all swatches so each
     * reflects its new isSelected, then passes the whole Filter to the listener.
     */
    override fun onColorSelected(optionId: String) {
        currentFilter?.values?.forEach {
            if (it != null && it.optionId == optionId) {
                it.isSelected = !it.isSelected
            }
        }
        renderSwatches(currentFilter)
        filterListener?.onFilterSelected(currentFilter)
    }

    private fun renderSwatches(filter: Filter?) {
        Logger.logVerbose("DevLog", "ColorFilter")
        if (filter != null) {
            swatchContainer?.removeAllViews()
            filter.values?.forEach {
                val swatchValue = it?.backGround
                // Null or empty backgrounds, and any without "/", go to the colour branch.
                if (it != null && swatchValue != null && swatchValue.contains("/")) {
                    try {
                        val cachedBitmap = bitmapCache?.get(swatchValue)
                        val myBitmap = if (cachedBitmap == null) {
                            // The picture is fetched off the UI thread. Its swatch takes its place
                            // now but stays hidden until the picture has loaded, and stays hidden if
                            // it fails to load.
                            val swatchView = createImageSwatch(it.optionId ?: "", swatchValue, null, it.isSelected)
                            swatchView.visibility = View.GONE
                            swatchContainer?.addView(swatchView)
                            // On success the bitmap is cached before the swatch is shown, so the
                            // next renderSwatches call takes the cache path and builds the swatch
                            // with that bitmap.
                            ImageLoader.loadBitmap(context, object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    cacheBitmap(swatchValue, resource)
                                    swatchView.visibility = View.VISIBLE
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            }, swatchValue)
                            // Yielding null skips the let below, so a cache miss adds only the
                            // hidden swatch.
                            null
                        } else {
                            getCachedBitmap(swatchValue)
                        }
                        myBitmap?.let { bmap ->
                            val swatchView = createImageSwatch(it.optionId ?: "", swatchValue, bmap, it.isSelected)
                            swatchContainer?.addView(swatchView)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Stays -1 when the background is null or empty. Color.parseColor throws on
                    // unreadable text such as "#GG0000", and because that happens before addView,
                    // the catch drops this swatch.
                    var color = -1
                    try {
                        if (!it?.backGround.isNullOrEmpty()) {
                            color = Color.parseColor(it?.backGround)
                        }
                        val swatchView = createColorSwatch(
                            it?.optionId ?: "",
                            color,
                            it?.colorName,
                            it?.isSelected ?: false
                        )
                        swatchContainer?.addView(swatchView)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun createColorSwatch(optionId: String?, color: Int, strColor: String?, checked: Boolean): ColorPickerSwatch {
        return ColorPickerSwatch(context, optionId, color, strColor ?: "", checked, this).apply {
            layoutParams = FlowLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.height_32), resources.getDimensionPixelSize(R.dimen.height_32)).apply {
                setMargins(resources.getDimensionPixelSize(R.dimen.margin_12), resources.getDimensionPixelSize(R.dimen.margin_10),
                        0, resources.getDimensionPixelSize(R.dimen.margin_2))
            }
        }
    }

    private fun createImageSwatch(optionId: String, strColor: String?, bitmap: Bitmap?, checked: Boolean): ColorPickerSwatch {
        return ColorPickerSwatch(context, optionId, bitmap, strColor ?: "", checked, this).apply {
            layoutParams = FlowLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.height_32), resources.getDimensionPixelSize(R.dimen.height_32)).apply {
                setMargins(resources.getDimensionPixelSize(R.dimen.margin_12), resources.getDimensionPixelSize(R.dimen.margin_10),
                        0, resources.getDimensionPixelSize(R.dimen.margin_2))
            }
        }
    }

    private fun getCachedBitmap(url: String?): Bitmap? {
        return bitmapCache?.get(url)
    }

    /**
     * The first bitmap stored for a URL is kept, and a later load for the same key does not
     * replace it.
     */
    private fun cacheBitmap(url: String?, bitmap: Bitmap?) {
        if (getCachedBitmap(url) == null) {
            bitmapCache?.put(url, bitmap)
        }
    }

    override fun setFilterSelectListener(listener: FilterSelectListener?) {
        this.filterListener = listener
    }
}
