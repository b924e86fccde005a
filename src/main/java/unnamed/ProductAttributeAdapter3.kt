/*
 * Builds a product option picker as a RecyclerView list with one row per product attribute and a
 * final quantity row. Attributes whose search key contains the color key string render as color or
 * picture swatches in a FlowLayout. Other attributes render as size chips, and the last row is a
 * stepper bounded by a stock limit worked out in init. Selection state lives on the SubAttribute
 * objects of the shared ProductDetail, and both quantity edits and option taps write straight back
 * into it. Chip taps are resolved through swatchMap and subAttributes, which addSizeOptions fills
 * while a size row binds.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.LruCache
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.Attributes
import com.garlano.model.ProductDetail
import com.garlano.model.SubAttribute
import com.garlano.module.product.view.ColorPickerSwatch
import com.garlano.sdds_component.sddsComponent.SddsPropertySize
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.sdds_component.sddsComponent.SddsStepperHorizontalBig
import com.garlano.sdds_component.sddsComponent.SddsStepperHorizontalSm
import com.garlano.ui.customview.FlowLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Product and context may both be null. With no product no row binds anything, and with no context
 * every dimension falls back to 0.
 */
class ProductAttributeAdapter3(
    mProductDetail: ProductDetail?,
    mContext: Context?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ColorPickerSwatch.OnSwatchClickListener,
    View.OnClickListener {

    companion object

    /**
     * The budget passed to the constructor is compared against these per-bitmap weights, so a
     * 1,048,576-byte bitmap uses 1024 of it.
     */
    class BitmapLruCache(size: Int) : LruCache<String, Bitmap>(size) {
        override fun sizeOf(key: String, bitmap: Bitmap): Int {
            // The cache size will be measured in kilobytes rather than
            // number of items.
            return bitmap.byteCount / 1024
        }
    }

    /**
     * Replaced on every renderAttribute call and null before the first one, so lookups before any
     * render return null.
     */
    private var imageCache: LruCache<String, Bitmap>? = null
    /**
     * Holds the color row created most recently in onCreateViewHolder. onColorSelected renders
     * every matching attribute into this one layout in turn, so the last one rendered is what
     * stays.
     */
    private var colorHolder: ColorViewHolder? = null
    /**
     * Shared with the caller; isSelectEdit flags and quantitySelect are written into it directly.
     */
    private val product: ProductDetail? = mProductDetail
    private val context: Context? = mContext
    private val cacheSizeKb: Int = (Runtime.getRuntime().maxMemory() / 1024).toInt()
    /**
     * The budget is about 1/512 of the heap limit. For example, a 268,435,456-byte maxMemory gives
     * 262,144 KB and then a 512 KB cache.
     */
    private val cacheSize = cacheSizeKb / 512
    /**
     * Grows by a whole attribute's options on every size-row bind and is never cleared, so it can
     * hold repeats. onClick walks it to map a tapped chip back to its option.
     */
    private val subAttributes = ArrayList<SubAttribute>()
    /**
     * Keyed by optionId, with a missing id stored under the empty key. A later chip with the same
     * id, including one from a rebind, replaces the earlier entry.
     */
    private val swatchMap: HashMap<String, SddsPropertySize?> = HashMap()
    /**
     * A value of 0 or below means no known limit: no clamp, no remaining-stock text, and plus
     * stops only at 100.
     */
    var maxQuantity = 0
    /**
     * Seeded from quantitySelect. Taps keep it within 1 to 100, but the seed and typed values can
     * fall outside that range.
     */
    var quantity: Int = 0
    /**
     * Fixed at construction as the attribute count plus the quantity row, so later changes to the
     * attribute list do not change it.
     */
    private var itemCount = 0

    init {
        // Stock quantity comes as text; a missing value means no limit is known
        if (mProductDetail?.stockQuantity.isNullOrEmpty() && mProductDetail?.stockQuantity.isNullOrBlank()) {
            maxQuantity = 0
        } else {
            // Non-numeric text counts as 0 (no limit); -1 is treated below as "use
            // getStock instead".
            maxQuantity = mProductDetail?.stockQuantity?.toIntOrNull() ?: 0
        }
        // For example, stockQuantity "-1" with stock 7 gives 7. With stock null the comparison
        // with 0 is still true, so maxQuantity becomes 0.
        if(maxQuantity == -1 && mProductDetail?.stock != 0){
            maxQuantity = mProductDetail?.stock ?:0
        }
        quantity = mProductDetail?.quantitySelect ?:0
        itemCount = 1+ (mProductDetail?.attributes?.size ?:0)
    }



    /**
     * Rebuilds one attribute's swatches from scratch. Options without an image get a color swatch
     * and options with an image get a picture swatch, each carrying the option's isSelectEdit as
     * its selected flag.
     */
    fun renderAttribute(attributes: Attributes?, layout: FlowLayout?) {
        // A fresh cache is created on every render, so each render fetches its pictures again.
        imageCache = BitmapLruCache(cacheSize)
        layout?.removeAllViews()
        attributes?.subAttributeList?.forEach {
            if (StringUtils2.isNullOrEmpty(it.image)) {
                // White is used when background is empty. A background that Color.parseColor
                // rejects throws before addView, so that option gets no swatch at all.
                var color = Color.WHITE
                try {
                    if (!StringUtils2.isNullOrEmpty(it.background)) {
                        color = Color.parseColor(it.background)
                    }
                    layout?.addView(
                        createColorSwatch(
                            it.optionId ?: "",
                            color,
                            it.value ?: "",
                            it.isSelectEdit ?: false
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                try {
                    var bm: Bitmap?
                    val strURL = it.image
                    if (strURL != null) {
                        // A hit needs a bitmap already stored in the current cache, and only
                        // cacheBitmap stores one, from a finished load.
                        if (imageCache?.get(strURL) == null) {
                            // The picture is fetched off the UI thread. Its swatch takes its place
                            // now but stays hidden until the picture has loaded, and stays hidden
                            // if it fails to load.
                            val swatchView = createImageSwatch(strURL, null, it.isSelectEdit ?: false, it.optionId ?: "")
                            swatchView.visibility = View.GONE
                            layout?.addView(swatchView)
                            ImageLoader.loadBitmap(context, object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    // Stores into whatever cache is current when the load
                                    // finishes, which may be a newer one if the row was
                                    // re-rendered in the meantime.
                                    cacheBitmap(strURL, resource)
                                    swatchView.visibility = View.VISIBLE
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            }, strURL)
                            bm = null
                        } else {
                            bm = getCachedBitmap(strURL)
                        }

                        // Only the cache-hit path adds a swatch here, built with the bitmap and
                        // visible at once.
                        if (bm != null) {
                            layout?.addView(
                                createImageSwatch(strURL,
                                    bm,
                                    it.isSelectEdit ?: false,
                                    it.optionId ?: ""
                                )
                            )
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // Style 2 marks the selected option, style 1 the default one
    private fun applySelectedStyle(isChecked: Boolean?, view: SddsPropertySize?) {
        if (isChecked == true) {
            view?.setStyle(2)
        } else {
            view?.setStyle(1)
        }
    }

    /**
     * Marks exactly the tapped option as selected in every attribute whose search_key equals the
     * color key, then redraws that attribute. Equality here is stricter than the case-insensitive
     * contains used by isColorPosition.
     */
    override fun onColorSelected(optionId: String) {
        product?.attributes?.forEach {
            if (it?.search_key == context?.getString(R.string.key_color)) {
                it?.subAttributeList?.forEach {
                    it.isSelectEdit = it.optionId == optionId
                }
                renderAttribute(it, colorHolder?.layout)
            }
        }
    }

    /**
     * The color check runs first but only passes below the attribute count, so the last position
     * always gets 2. Example: 3 attributes with color at 0 give types 0, 1, 1, 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isColorPosition(position) -> 0
            isLastPosition(position) -> 2
            else -> 1
        }
    }

    /**
     * Builds one clickable chip per option and records it in swatchMap and subAttributes so
     * onClick can resolve it. Each chip is styled from its option's isSelectEdit.
     */
    private fun addSizeOptions(layout: FlowLayout?, attributes: Attributes?) {
        layout?.removeAllViews()
        if (attributes == null || attributes.subAttributeList == null) {
            return
        }
        subAttributes.addAll(attributes.subAttributeList!!)
        attributes.subAttributeList!!.forEach {
            var size = context?.let { context -> SddsPropertySize(context) }
            size?.setClickable(true)
            size?.setOnClickListener(this@ProductAttributeAdapter3)
            // -2 is WRAP_CONTENT for width and height, while minWidth and minHeight below set the
            // same height_64 floor on both sides.
            val params = FlowLayout.LayoutParams(-2, -2)
            params.setMargins(
                context?.resources?.getDimensionPixelSize(R.dimen.margin_20px) ?: 0,
                context?.resources?.getDimensionPixelSize(R.dimen.margin_20px)
                    ?: 0,
                context?.resources?.getDimensionPixelSize(R.dimen.margin_2)
                    ?: 0,
                context?.resources?.getDimensionPixelSize(R.dimen.margin_2)
                    ?: 0
            )
            size?.layoutParams = params
            size?.minWidth =
                context?.resources?.getDimensionPixelSize(R.dimen.height_64)
                    ?: 0
            size?.minHeight =
                context?.resources?.getDimensionPixelSize(R.dimen.height_64)
                    ?: 0
            size?.text = it.value
            applySelectedStyle(it.isSelectEdit, size)
            swatchMap[it.optionId ?:"" ] = size
            layout?.addView(size)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Nothing binds when product is null.
        product?.let {
            val viewType = getItemViewType(position)
            when (viewType) {
                0 -> {
                    val colorHolder = holder as? ColorViewHolder
                    if ((it.attributes?.size ?: 0) > position) {
                        val attributes = it.attributes?.get(position)
                        renderAttribute(attributes, colorHolder?.layout)
                    }
                }
                1 -> {
                    val sizeHolder = holder as? SizeViewHolder
                    if ((it.attributes?.size ?: 0) > position) {
                        sizeHolder?.titleView?.text =
                            "${it.attributes?.get(position)?.attributeName}: "
                    }
                    addSizeOptions(sizeHolder?.flowLayout, it.attributes?.get(position))
                }
                else -> {
                    val quanlityHolder = holder as? QuantityViewHolder
                    // The plus side is disabled at a positive limit or at 100. Example: max 5 with
                    // quantity 5 disables it, and max 0 with quantity 100 does too.
                    quanlityHolder?.stepper?.disableRight = (
                        1 <= maxQuantity && maxQuantity <= quantity || quantity == 100
                    )
                    quanlityHolder?.stepper?.setTextQuatity(quantity.toString())
                    // Remaining-stock text shows only when stock is under 10 or the limit is
                    // reached. Example: max 8, quantity 2 shows it; max 20, quantity 3 hides it;
                    // max 20, quantity 20 shows it.
                    if (quantity < maxQuantity && maxQuantity >= 10 || maxQuantity <= 0) {
                        quanlityHolder?.quantityView?.text = ""
                        quanlityHolder?.quantityView?.visibility = View.GONE
                    } else {
                        quanlityHolder?.quantityView?.visibility = View.VISIBLE
                        quanlityHolder?.quantityView?.text =
                            String.format(
                                context?.resources
                                    ?.getString(
                                        R.string.remain_product_cart,
                                        "$maxQuantity"
                                    ) ?: ""
                            )
                    }
                    // The listener is set again on each bind and captures this holder, while
                    // quantity and product are shared adapter state.
                    quanlityHolder?.stepper?.setIOnClick(object : SddsStepperHorizontalSm.OnStepperAction {
                        override fun onEditorDone() {
                            // Empty or non-numeric stepper text counts as 0.
                            val enteredQuantity =
                                (quanlityHolder?.stepper?.textQuatity?.toIntOrNull() ?: 0)
                            // Same rule as at bind but judged on the typed number, so typing 30
                            // with max 20 shows the text before the clamp below.
                            if (enteredQuantity < maxQuantity && maxQuantity >= 10 || maxQuantity <= 0) {
                                quanlityHolder?.quantityView?.text = ""
                                quanlityHolder?.quantityView?.visibility = View.GONE
                            } else {
                                quanlityHolder?.quantityView?.visibility = View.VISIBLE
                                quanlityHolder?.quantityView?.text =
                                    String.format(
                                        context?.resources?.getString(
                                            R.string.remain_product_cart,
                                            "$maxQuantity"
                                        ) ?: ""
                                    )
                            }
                            // A typed value above a known limit is clamped back to the limit and a
                            // snackbar shows the limit; a limit of 0 or below means no clamp.
                            if ((quanlityHolder?.stepper?.textQuatity?.toIntOrNull() ?: 0) > maxQuantity && maxQuantity > 0) {
                                quanlityHolder?.stepper?.setTextQuatity(maxQuantity.toString())
                                context?.let {
                                    SnackbarToast.create(
                                        it,
                                        String.format(
                                            it.resources.getString(R.string.snack_bar_cart_title),
                                            maxQuantity.toString()
                                        ),
                                        DisplayUtils2.dipToPx(
                                            it,
                                            88f
                                        )
                                    ).show()
                                }
                            }
                            // Reads the text again after any clamp, so the stored quantity never
                            // exceeds a positive limit.
                            quantity =
                                quanlityHolder?.stepper?.textQuatity?.toIntOrNull() ?: quantity
                            // Keeps the product's quantitySelect in step with quantity after each
                            // edit.
                            product?.quantitySelect = quantity
                        }

                        override fun onPlus() {
                            // Same stop as disableRight at bind. Example: max 3 with quantity 3
                            // blocks, and max 0 with quantity 99 goes to 100 and then blocks. The
                            // remaining-stock text is not refreshed here.
                            if (quantity < 100 && !(1 <= maxQuantity && maxQuantity <= quantity)) {
                                quantity += 1
                                quanlityHolder?.stepper?.setTextQuatity(quantity.toString())
                                product?.quantitySelect = quantity
                            }
                        }

                        override fun onFocusChange(hasFocus: Boolean) {
                        }

                        override fun onMinus() {
                            // The floor is 1, so minus never reaches 0, though a seed of 0 stays 0
                            // until plus is pressed.
                            if (quantity > 1) {
                                quantity -= 1
                                quanlityHolder?.stepper?.setTextQuatity(quantity.toString())
                                product?.quantitySelect = quantity
                            }

                        }

                    })
                }
            }
        }

    }

    /**
     * Compares the tapped view with each option's chip in swatchMap. A repeated option in
     * subAttributes only repeats the same selectOption call.
     */
    override fun onClick(view: View?) {
        Logger4.logError("ON CLICK", "ON CLICK")
        view?.let{v ->
            subAttributes.forEach {
                if(swatchMap[it.optionId] == v){
                    selectOption(it.optionId ?:"")
                }
            }
        }
    }

    /**
     * Each type inflates its own layout. Type 0 also replaces colorHolder, the layout that
     * onColorSelected redraws into.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val v = LayoutInflater.from(parent.context).inflate(
                com.garlano.R.layout.attribute_color_layout,
                parent,
                false
            )
            colorHolder = ColorViewHolder(v)
            colorHolder!!
        } else if (viewType == 1) {
            val v = LayoutInflater.from(parent.context).inflate(
                com.garlano.R.layout.attribute_size_layout,
                parent,
                false
            )
            SizeViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(
                com.garlano.R.layout.attribute_quantity_layout,
                parent,
                false
            )
            QuantityViewHolder(v)
        }
    }

    /**
     * Only the first bitmap stored for a URL is kept.
     */
    private fun cacheBitmap(s: String, bitmap: Bitmap?) {
        if (imageCache?.get(s) == null) {
            imageCache?.put(s, bitmap)
        }
    }

    /**
     * layout is null when the id is missing or the view is not a FlowLayout.
     */
    class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layout: FlowLayout? =
            itemView.findViewById<View>(R.id.flAttributeColorPicker) as? FlowLayout
    }

    /**
     * Quantity row: a stepper for the number and a text view for the remaining-stock message.
     */
    class QuantityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val stepper: SddsStepperHorizontalBig? =
            itemView.findViewById<SddsStepperHorizontalBig?>(R.id.sddsStepper)
        val quantityView: SddsSendoTextView? = itemView.findViewById(R.id.tvQuanlityProductNumber)
    }

    /**
     * Size row: a title that onBindViewHolder fills with the attribute name and a FlowLayout for
     * the chips.
     */
    class SizeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView? = itemView.findViewById<SddsSendoTextView>(R.id.tvName)
        val flowLayout: FlowLayout? =
            itemView.findViewById<View>(R.id.flAttributeSizePicker) as? FlowLayout
        val titleView: TextView? =
            itemView.findViewById<View>(R.id.tvAttributeTitle) as? TextView
    }

    /**
     * Makes a square swatch of height_32 per side with margin_10 left and top and margin_2 right
     * and bottom. The swatch is handed this adapter, an OnSwatchClickListener.
     */
    private fun createColorSwatch(
        optionID: String,
        color: Int,
        strColor: String,
        selected: Boolean
    ): ColorPickerSwatch {
        var frame = ColorPickerSwatch(context, optionID, color, strColor, selected, this)
        val params = FlowLayout.LayoutParams(
            context?.resources?.getDimensionPixelSize(R.dimen.height_32)
                ?: 0,
            context?.resources?.getDimensionPixelSize(R.dimen.height_32)
                ?: 0
        )
        params.setMargins(
            context?.resources?.getDimensionPixelSize(R.dimen.margin_10)
                ?: 0,
            context?.resources?.getDimensionPixelSize(R.dimen.margin_10)
                ?: 0,
            context?.resources?.getDimensionPixelSize(R.dimen.margin_2)
                ?: 0,
            context?.resources?.getDimensionPixelSize(R.dimen.margin_2)
                ?: 0
        )
        frame.layoutParams = params
        return frame
    }

    /**
     * Same size and margins as createColorSwatch. bm may be null, as for the hidden swatch made
     * while a picture loads.
     */
    private fun createImageSwatch(
        url: String,
        bm: Bitmap?,
        selected: Boolean,
        optionID: String
    ): ColorPickerSwatch {
        val frame = ColorPickerSwatch(context, optionID, bm, url, selected, this)
        val params = FlowLayout.LayoutParams(
            context?.resources?.getDimensionPixelSize(R.dimen.height_32)
                ?: 0,
            context?.resources?.getDimensionPixelSize(R.dimen.height_32)
                ?: 0
        )
        params.setMargins(
            context?.resources?.getDimensionPixelSize(R.dimen.margin_10)
                ?: 0,
            context?.resources?.getDimensionPixelSize(R.dimen.margin_10)
                ?: 0,
            context?.resources?.getDimensionPixelSize(R.dimen.margin_2)
                ?: 0,
            context?.resources?.getDimensionPixelSize(R.dimen.margin_2)
                ?: 0
        )
        frame.layoutParams = params
        return frame
    }

    /**
     * Linear scan returning the first attribute that has an option with this id, or null. When ids
     * repeat across attributes, the earliest attribute wins.
     */
    private fun findAttributeByOption(optionId: String): Attributes? {
        product?.attributes?.let { list ->
            for (i in 0 until list.size) {
                for (j in 0 until (list[i]?.subAttributeList?.size ?: 0)) {
                    if (list[i]?.subAttributeList?.get(j)?.optionId == optionId) {
                        return list[i]
                    }
                }

            }
        }
        return null
    }

    /**
     * Matches when the row's search_key contains the color key, ignoring case. Without a context,
     * a fixed fallback string is searched instead.
     */
    private fun isColorPosition(position: Int): Boolean {
        if (position >= 0 && (product?.attributes?.size ?: 0) > position) {
            val searchKey = context?.getString(R.string.key_color) ?: "#000000"
            val attributeColor = product?.attributes?.get(position)
            return attributeColor?.search_key?.contains(searchKey, ignoreCase = true) == true
        }
        return false
    }

    /**
     * Clears every option in each attribute sharing the owner's attributeId and selects only s,
     * then restyles each chip. Options with no swatchMap entry give a null view, which
     * applySelectedStyle ignores, and other attributes keep their state.
     */
    private fun selectOption(s: String) {
        product?.attributes?.let { list ->
            for(i in 0 until list.size){
                // The owner lookup does not depend on i, so every pass gets the same result.
                val attributes = findAttributeByOption(s)
                if(attributes != null && list[i]?.attributeId == attributes.attributeId){
                    val subAttributes = list[i]?.subAttributeList
                    subAttributes?.let {
                        for(j in 0 until it.size){
                            it[j].isSelectEdit = false
                            if(it[j].optionId == s){
                                it[j].isSelectEdit = true
                            }
                            applySelectedStyle(it[j].isSelectEdit, swatchMap[it[j].optionId ?:""])
                        }
                    }

                }
            }
        }
    }

    /**
     * With n attributes the quantity row sits at position n.
     */
    private fun isLastPosition(position: Int): Boolean {
        return position == itemCount - 1
    }


    override fun getItemCount(): Int {
        return itemCount
    }


    /**
     * Reads the current render's cache and returns null before the first render or on a miss.
     */
    private fun getCachedBitmap(key: String): Bitmap? {
        return imageCache?.get(key)
    }

}
