/*
 * Drives the cart's attribute picker as a RecyclerView adapter: one row per product attribute
 * (image or colour swatches, or size chips), then a quantity stepper row and a quantity-discount
 * row. The current choice lives in selectedOptions (attribute id to option id, 0 meaning none),
 * which buildSelectedHash turns into an underscore-joined key. selectVariant uses that key to find
 * matching variants, caches their price range and stock in variantAttributesByHash, and pushes
 * price text, stock and image to the owning CartAttributeFragmentV2. Taps on chips and swatches
 * run through toggleOption or onColorSelected, then onOptionSelected, then refreshVariants, which
 * greys out options that would complete a combination listed in filteredVariants. Stock and
 * quantity limits flow through updateStock, updateQuantity and updateQuantityDiscount into the
 * stepper and discount rows, and these act only after those rows have been bound.
 */
package unnamed

import android.view.Gravity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import unnamed.ResourceIds as CartViewIds
import unnamed.StringUtils2 as TextHelper
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.StrictMode
import android.text.Html
import android.text.TextUtils
import android.util.LruCache
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.model.Attributes
import com.garlano.model.ProductDetail
import com.garlano.model.ProductDetailDiscount
import com.garlano.model.ProductDetailDiscountData
import com.garlano.model.SubAttribute
import com.garlano.model.product.VariantAttribute
import com.garlano.model.product.VariantAttributeItem
import com.garlano.module.checkout.view.CartAttributeFragmentV2
import com.garlano.module.product.view.ColorPickerSwatch
import com.garlano.sdds_component.sddsComponent.SddsPropertySize
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel
import com.garlano.sdds_component.sddsComponent.SddsStepperHorizontalBig
import com.garlano.ui.customview.FlowLayout

import java.net.URL
import java.net.URLConnection

/**
 * Serves as the adapter, as the click listener for every size chip, and as the swatch listener
 * that receives colour picks.
 */
class CartQuantityController(var productDetail: ProductDetail?, val context: Context, private var attributeFragment: CartAttributeFragmentV2, private var discountData: ProductDetailDiscountData?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ColorPickerSwatch.OnSwatchClickListener, View.OnClickListener {
    /**
     * Replaced with a new BitmapLruCache on every buildAttributeViews call, so a cached bitmap is
     * reused only within one rebuild of a colour row; it stays null until the first rebuild.
     */
    private var bitmapCache: LruCache<String, Bitmap>? = null
    /**
     * Captured in onBindViewHolder, and read later to rebuild colour rows and update the stepper
     * and discount rows; these stay null until the matching row is bound.
     */
    private var colorHolder: ColorViewHolder? = null
    private var discountHolder: QuantityDiscountViewHolder? = null
    private var quantityHolder: QuantityStepperHolder? = null
    private var itemView: View? = null
    /**
     * Becomes true once any bound size row's search_key appears in selectedColors, and no shown
     * code resets it.
     */
    private var colorSelected = false
    private var lastSwatch: ColorPickerSwatch? = null
    var sizeNameView: SddsSendoTextView? = null
    /**
     * Counts binds that got past the null-detail check; it serves as the attributeTitleViews key
     * only when detail or its attributes are null.
     */
    private var bindCount = 0
    /**
     * Holds the last stock passed to updateQuantity; the discount row's choose button clamps the
     * quantity to it.
     */
    var stockCount = 0
    /**
     * Set by updateQuantityDiscount, and decides in updateComboView whether the discount row is
     * visible.
     */
    private var hasQuantityDiscount = false
    /**
     * 0 marks colour rows; getItemViewType returns it before any other type, and
     * onCreateViewHolder compares against it first.
     */
    private var colorViewType = 0
    var selectedVariantOption: VariantAttributeItem? = null
        private set
    private var isDiscountBound = false
    var comboEnabled = false
    var comboType = 0
    /**
     * Keeps the first stepper holder ever bound; updateQuantity returns early while it is null.
     */
    private var quantityHolderRef: RecyclerView.ViewHolder? = null
    private val sizeViewType = 1
    private val quantityViewType = 2
    private val discountViewType = 3
    private val stepperViewType = 4
    private val popupTag = "mPopup"
    /**
     * Maximum heap in kilobytes, for example 262144 for a 256 MB limit.
     */
    private val maxMemoryKb = (Runtime.getRuntime().maxMemory() / 1024).toInt()
    /**
     * 1/512 of the heap figure above, so 262144 gives 512; buildAttributeViews passes it to each
     * new BitmapLruCache.
     */
    private val cacheSize = maxMemoryKb / 512
    /**
     * Accumulates the options of every bound size row so onClick can map a tapped chip back to its
     * option.
     */
    private val subAttributes = ArrayList<SubAttribute>()
    /**
     * Maps option id to its size chip; refreshSelections, matchVariants and toggleOption restyle
     * chips through it.
     */
    private val sizeViewsByOption = HashMap<String, SddsPropertySize>()
    /**
     * Maps row position to the label that shows ": value" for the chosen option of that row.
     */
    private val attributeTitleViews = HashMap<Int, SddsSendoTextView?>()
    var quantity = 1
    /**
     * Caches aggregate price and stock per selection key; selectVariant stores an entry only when
     * both its min and max price are nonzero.
     */
    private var variantAttributesByHash = HashMap<String, VariantAttribute>()
    /**
     * Seeded by initSelectedOptions with one entry per attribute, and refreshVariants relies on
     * that count matching the attribute list.
     */
    private var selectedOptions = HashMap<Int, Int>()
    /**
     * Variants that must not be offered, filled once by variantsChanged; refreshVariants matches
     * selections against this list only.
     */
    private var filteredVariants = ArrayList<VariantAttributeItem?>()
    private var variantCounts = HashMap<Int, Int>()
    /**
     * Key built from the nonzero values of selectedOptions; an empty string means nothing is
     * chosen.
     */
    private var selectedHash = ""
    /**
     * Capped at 100 by updateStock and refreshVariants.
     */
    var maxQuantity = 100
    /**
     * Colour option ids that matchVariants found in unavailable combinations; buildAttributeViews
     * flags these with isStock, and addImageSwatch draws such tiles in style 3 and ignores taps on
     * them.
     */
    private var selectedValues = ArrayList<String>()
    /**
     * Comma-joined attribute names and option values for the select_attribute event; both only
     * grow, one piece per selection.
     */
    private var selectedAttributeNames = ""
    private var selectedAttributeValues = ""
    /**
     * Suggestion text and threshold of the next reachable discount tier; the discount row's choose
     * button jumps the quantity to discountQuantity.
     */
    private var discountHtml: String? = ""
    private var discountQuantity: Int? = 0
    /**
     * Derived once in init from stockQuantity or stock, and drives the stock label when the
     * stepper row is bound.
     */
    var remainingStock = 0
        private set
    /**
     * The last discount entry of type combo_discount; variantsChanged reads its skusCombo, so init
     * sets it before calling variantsChanged.
     */
    private var comboDiscount: ProductDetailDiscount? = null
    private var detail: ProductDetail? = null
    /**
     * Number of rows: attribute count plus two, or 1 when there are no attributes.
     */
    private var rowCount = 0
    /**
     * Split from requiredOptions on commas, with trailing empty parts dropped.
     */
    private var selectedColors: Array<String>? = null
    /**
     * Side length of a colour swatch, set in init to 90% of one seventh of the screen width.
     */
    private var swatchWidth = 0

    /**
     * Returns true when every underscore-separated part of hash equals some value in hashVariant;
     * a null or empty map and a null hash both match. Example: "12_34" against
     * {"5":"12","7":"34","9":"56"} is true, but against {"5":"12"} it is false because "34" finds
     * no value. The order of parts does not matter, and the comparison is plain string equality.
     */
    fun matchesHash(hash: String?, hashVariant: HashMap<String, String?>?): Boolean {
        if (hashVariant == null || hashVariant.isEmpty()) {
            return true
        }
        val parts = hash?.split("_")
        if (parts != null) {
            for (part in parts) {
                var matched = false
                for (entry in hashVariant.entries) {
                    if (entry.value == part) {
                        matched = true
                    }
                }
                if (!matched) return false
            }
        }
        return true
    }

    /**
     * A background without "/" is read as a colour string and drawn as a flat swatch; anything
     * else goes down the image path. A parse or download error is recorded and that swatch is
     * simply left out.
     */
    fun addSwatchView(attribute: SubAttribute, layout: FlowLayout?, view: SddsSendoTextView?) {
        val background = attribute.background
        if (background != null && !background.contains("/")) {
            try {
                // An empty colour string falls back to -1, which is the ARGB int of opaque white.
                val color = if (!TextHelper.isEmpty(background)) Color.parseColor(background) else -1
                val swatch = createSwatch(attribute.optionId, color, attribute.value, attribute.isSelect, attribute.isStock)
                lastSwatch = swatch
                layout?.addView(swatch)
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(e)
            }
        } else {
            try {
                val networkBitmap: Bitmap?
                if (bitmapCache?.get(attribute.image) == null) {
                    // Lifts the thread policy so that the blocking download on the next line is
                    // allowed on the calling thread, which may be the UI thread.
                    StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
                    // The connection is wrapped for Firebase Performance monitoring before its
                    // stream is decoded into a bitmap.
                    networkBitmap = BitmapFactory.decodeStream((FirebasePerfUrlConnection.instrument(URL(attribute.image).openConnection()) as URLConnection).inputStream)
                    cacheBitmap(attribute.image, networkBitmap)
                } else {
                    networkBitmap = getCachedBitmap(attribute.image)
                }
                // If decoding yields no bitmap, no swatch is added for this option.
                if (networkBitmap != null) {
                    val swatchBitmap = createSwatchWithBitmap(attribute.image, networkBitmap, attribute.isSelect, attribute.optionId, attribute.isStock)
                    lastSwatch = swatchBitmap
                    layout?.addView(swatchBitmap)
                }
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(e)
            }
        }
    }

    /**
     * Builds a square image swatch of swatchWidth with left and top margins of margin_8 and a
     * bottom margin of margin_2; taps are reported to this adapter's onColorSelected.
     */
    fun createSwatchWithBitmap(url: String?, bm: Bitmap?, selected: Boolean?, optionID: String?, isStock: Boolean?): ColorPickerSwatch {
        val swatch = ColorPickerSwatch(context, optionID, bm, url, selected, this)
        swatch.setStock(isStock)
        val params = FlowLayout.LayoutParams(swatchWidth, swatchWidth)
        val resources = context.resources
        params.setMargins(resources?.getDimensionPixelSize(R.dimen.margin_8) ?: 0, resources?.getDimensionPixelSize(R.dimen.margin_8) ?: 0, 0, resources?.getDimensionPixelSize(R.dimen.margin_2) ?: 0)
        swatch.layoutParams = params
        return swatch
    }

    /**
     * Same as createSwatchWithBitmap, but the swatch is filled with a parsed colour int instead of
     * a bitmap.
     */
    fun createSwatch(optionID: String?, color: Int?, strColor: String?, selected: Boolean?, isStock: Boolean?): ColorPickerSwatch {
        val swatch = ColorPickerSwatch(context, optionID, color, strColor, selected, this)
        swatch.setStock(isStock)
        val params = FlowLayout.LayoutParams(swatchWidth, swatchWidth)
        val resources = context.resources
        params.setMargins(resources?.getDimensionPixelSize(R.dimen.margin_8) ?: 0, resources?.getDimensionPixelSize(R.dimen.margin_8) ?: 0, 0, resources?.getDimensionPixelSize(R.dimen.margin_2) ?: 0)
        swatch.layoutParams = params
        return swatch
    }

    /**
     * Joins the nonzero option ids in map iteration order. Example: {5:12, 7:0, 9:34} gives a key
     * made of 12 and 34 joined by "_", and all zeros give "". matchesHash ignores the order of
     * parts.
     */
    fun buildSelectedHash(): String {
        val activeIds = ArrayList<Int>()
        for (entry in selectedOptions.entries) {
            if (entry.value != 0) activeIds.add(entry.value)
        }
        return TextUtils.join("_", activeIds)
    }

    /**
     * Every attribute starts unselected (0), then takes the id of its first option already flagged
     * isSelect. A null attribute id is stored under key 0, and option ids must be numeric for
     * toInt to succeed.
     */
    fun initSelectedOptions() {
        val attributesList = productDetail?.attributes ?: return
        for (attributes in attributesList) {
            selectedOptions[attributes?.attributeId ?: 0] = 0
            for (subAttribute in attributes?.subAttributeList ?: ArrayList<SubAttribute>()) {
                if (subAttribute.isSelect == true) {
                    selectedOptions[attributes?.attributeId ?: 0] = (subAttribute.optionId ?: "0").toInt()
                    break
                }
            }
        }
    }

    /**
     * Inflates a 60dp image tile and loads the 500x500 image when present, otherwise the plain
     * image, with an 8dp rounded centre-crop. Style 2 marks the selected tile and style 1 the
     * others. Style 3 then overrides style 1 for tiles flagged isStock, and a tap on such a tile
     * sends "", which onColorSelected ignores. Every call also refreshes the fragment's confirm
     * button.
     */
    fun addImageSwatch(attribute: SubAttribute, layout: FlowLayout?, view: SddsSendoTextView?) {
        val imageBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.product_detail_image_color, null, false) as ProductImageColorBinding?
        imageBinding?.icProductImageColor?.let { image ->
            ImageLoader.helper.loadImage(context, image, TextHelper.normalizeUrl(if (attribute.image500x500?.isNotEmpty() == true) attribute.image500x500 else attribute.image),
                    RequestOptionsBuilder().placeholderResource(R.drawable.img_place_holder_1)
                            .transforms(CenterCrop(), RoundedCornersTransform(DisplayUtils2.dipToPx(SendoApp.appContext, 8f)))
                            .errorResource(R.drawable.img_place_holder_1))
        }
        if (attribute.isSelect == true) {
            // The leading space separates the value from the attribute title already shown in this
            // label.
            view?.text = " ${attribute.value}"
            imageBinding?.icProductImageColor?.setStyle(2)
        } else {
            imageBinding?.icProductImageColor?.setStyle(1)
        }
        if (attribute.isStock == true && attribute.isSelect != true) {
            imageBinding?.icProductImageColor?.setStyle(3)
        }
        imageBinding?.root?.setOnClickListener {
            if (attribute.isStock == true && attribute.isSelect != true) {
                onColorSelected("")
            } else onColorSelected(attribute.optionId ?: "")
        }
        val params = FlowLayout.LayoutParams(DisplayUtils2.dipToPx(SendoApp.appContext, 60f), DisplayUtils2.dipToPx(SendoApp.appContext, 60f))
        imageBinding?.root?.layoutParams = params
        // The margins are set on the same params object already attached to the tile, so they
        // still apply before addView.
        params.setMargins(0, 0, context.resources?.getDimensionPixelSize(R.dimen.margin_12) ?: 0, context.resources?.getDimensionPixelSize(R.dimen.margin_4) ?: 0)
        layout?.addView(imageBinding?.root)
        attributeFragment.updateConfirmButton()
    }

    // Returns the id of the attribute that owns the given option, or -1
    fun findAttributeIndex(optionId: String?): Int {
        // Scans attributes and their options in order, and the first owner found wins.
        val attributesList = detail?.attributes ?: return -1
        for (i in attributesList.indices) {
            val subAttrs = attributesList[i]?.subAttributeList ?: continue
            for (j in subAttrs.indices) {
                if (subAttrs[j].optionId == optionId) {
                    return detail?.attributes?.get(i)?.attributeId ?: -1
                }
            }
        }
        return -1
    }

    /**
     * Returns the lowercase name of the attribute with this id, or "" when there is no detail or
     * no such attribute; buildMissingSelectionMessage uses it.
     */
    fun getAttributeName(id: Int?): String {
        for (attributes in detail?.attributes ?: return "") {
            if (attributes?.attributeId == id) {
                return attributes?.attributeName?.lowercase() ?: ""
            }
        }
        return ""
    }

    /**
     * For each variant in variants whose option ids contain every id in list, walks its
     * attributeOption map (attribute id string to option id string) and marks that option as
     * blocked. Size options get their chip disabled. Colour-row options are added to
     * selectedValues and the colour row is rebuilt so those tiles show style 3. Example: list [12]
     * and a variant with options [12,34] and map {"5":"12","7":"34"} disable the chips for 12 and
     * 34; disableSize leaves the already selected chip 12 alone. Both the variant's map and the
     * attribute lists must be non-null here.
     */
    fun matchVariants(list: ArrayList<Int>, variants: ArrayList<VariantAttributeItem?>?) {
        if (variants != null) {
            for (item in variants) {
                var matched = true
                for (hashes in list) {
                    val optionIds = item?.options ?: ArrayList<Int>()
                    if (!optionIds.any { it == hashes }) {
                        matched = false
                        break
                    }
                }
                if (!matched) continue
                for ((key, value) in item?.attributeOption!!) {
                    println("$key = $value")
                    val count = detail?.attributes?.size!!
                    for (i in 0 until count) {
                        if (detail?.attributes?.get(i)?.attributeId.toString() == key) {
                            if (!isColorPosition(i)) {
                                val subCount = detail?.attributes?.get(i)?.subAttributeList?.size!!
                                for (j in 0 until subCount) {
                                    val size = sizeViewsByOption[detail?.attributes?.get(i)?.subAttributeList?.get(j)?.optionId]
                                    // Only the chip whose option id equals this variant's value
                                    // for the attribute is disabled; the loop stops at that match.
                                    if (value == detail?.attributes?.get(i)?.subAttributeList?.get(j)?.optionId) {
                                        if (size != null) {
                                            disableSize(size)
                                        }
                                        break
                                    }
                                }
                                // Size attributes end here, so only colour-row attributes reach
                                // the selectedValues path below.
                                continue
                            }
                            selectedValues.add(value ?: "")
                            buildAttributeViews(detail?.attributes?.get(i), colorHolder?.colorPicker, colorHolder?.nameView, false, value ?: "", true)
                        }
                    }
                }
            }
        }
    }

    // Collects the variants that cannot be picked: out of stock, or outside the combo when the product has one
    fun variantsChanged(list: ArrayList<VariantAttributeItem?>?) {
        val hasCombo = !detail?.comboDiscountItems.isNullOrEmpty()
        if (list != null) {
            for (item in list) {
                if (item?.stock != 0) {
                    if (!hasCombo) continue
                    if (comboDiscount?.skusCombo?.containsKey(item?.hash) != false) continue
                }
                if (item != null) {
                    filteredVariants.add(item)
                }
            }
        }
    }

    /**
     * Scans in-stock variants only and uses 0 as "not set yet" for each running value. Example:
     * (stock 2, price 100), (stock 0, price 50) and (stock 3, price 80) give min 80, max 100 and
     * total stock 5, with the second variant skipped. With no stock at all, every value stays 0.
     */
    fun computePriceRange() {
        var minPrice: Int? = 0
        var maxPrice: Int? = minPrice
        var totalStock: Int? = maxPrice
        var maxPriceOrigin: Int? = totalStock
        val variants = detail?.variants
        if (variants != null) {
            for (item in variants) {
                if ((item?.stock ?: 0) > 0) {
                    totalStock = totalStock?.plus(item?.stock ?: 0)
                    if (minPrice != 0) {
                        if ((item?.price ?: 0) < (minPrice ?: 0)) {
                            minPrice = item?.price
                        }
                    } else {
                        minPrice = item?.price
                    }
                    if (maxPrice != 0) {
                        if ((item?.price ?: 0) > (maxPrice ?: 0)) {
                            maxPrice = item?.price
                        }
                    } else {
                        maxPrice = item?.price
                    }
                    if (maxPriceOrigin != 0) {
                        if ((item?.finalPrice ?: 0) > (maxPriceOrigin ?: 0)) {
                            maxPriceOrigin = item?.finalPrice
                        }
                    } else {
                        maxPriceOrigin = item?.finalPrice
                    }
                }
            }
        }
        updatePriceText(minPrice, maxPrice, totalStock, maxPriceOrigin)
    }

    /**
     * Handles three cases. A known key reuses its cached aggregate. An unknown key aggregates the
     * list entries that match it. An empty key shows the product's default price text.
     */
    fun selectVariant(hash: String, list: ArrayList<VariantAttributeItem?>?) {
        if (hash != "") {
            if (variantAttributesByHash[hash] == null) {
                if (list != null) {
                    val attribute = VariantAttribute()
                    var lastMatched: VariantAttributeItem? = null
                    var totalStock = 0
                    for (item in list) {
                        // All matching variants join the aggregate's list, even those out of
                        // stock, but only in-stock ones count toward prices and stock; lastMatched
                        // is the last match regardless of stock.
                        if (matchesHash(hash, item?.attributeOption)) {
                            (attribute.listVariantAttributeItem as? MutableList)?.add(item ?: VariantAttributeItem())
                            if ((item?.stock ?: 0) > 0) {
                                if (attribute.minPriceOrigin == 0) {
                                    attribute.minPriceOrigin = item?.finalPrice
                                } else if ((item?.finalPrice ?: 0) < (attribute.minPriceOrigin ?: 0)) {
                                    attribute.minPriceOrigin = item?.finalPrice
                                }
                                if (attribute.maxPriceOrigin != 0) {
                                    if ((item?.finalPrice ?: 0) > (attribute.maxPriceOrigin ?: 0)) {
                                        attribute.maxPriceOrigin = item?.finalPrice
                                    }
                                } else {
                                    attribute.maxPriceOrigin = item?.finalPrice
                                }
                                if (attribute.minPrice == 0) {
                                    attribute.minPrice = item?.price
                                } else if ((item?.price ?: 0) < (attribute.minPrice ?: 0)) {
                                    attribute.minPrice = item?.price
                                }
                                if (attribute.maxPrice != 0) {
                                    if ((item?.price ?: 0) > (attribute.maxPrice ?: 0)) {
                                        attribute.maxPrice = item?.price
                                    }
                                } else {
                                    attribute.maxPrice = item?.price
                                }
                                totalStock += item?.stock ?: 0
                            }
                            lastMatched = item
                        }
                    }
                    attribute.stock = totalStock
                    // A zero min or max means no matching variant had stock, so nothing is cached
                    // and the fragment falls back to the product-level price text with the summed
                    // stock.
                    if (attribute.minPrice != 0 && attribute.maxPrice != 0) {
                        variantAttributesByHash[hash] = attribute
                        updatePriceText(attribute.minPrice, attribute.maxPrice, attribute.stock, attribute.maxPriceOrigin)
                    } else {
                        detail?.minMaxPrice = ""
                        attributeFragment.finalPrice = detail?.buildPriceText(context)
                        updateStock(totalStock)
                    }
                    updateQuantityDiscount(lastMatched)
                }
            } else {
                val attribute = variantAttributesByHash[hash]
                updatePriceText(attribute?.minPrice, attribute?.maxPrice, attribute?.stock, attribute?.maxPriceOrigin)
                // Discount tiers are taken from the first variant stored for this key.
                updateQuantityDiscount(attribute?.listVariantAttributeItem?.get(0))
            }
        } else {
            // With nothing selected, a discount can only be shown when the product has exactly one
            // variant.
            if ((list?.size ?: 0) == 1) {
                updateQuantityDiscount(list?.get(0))
            }
            detail?.minMaxPrice = ""
            attributeFragment.finalPrice = detail?.buildPriceText(context)
        }
    }

    /**
     * Order matters here. In the selected branch with a non-empty previous key, the key is rebuilt
     * before the option is written, so selectedHash briefly holds the previous selection. That
     * lets the third fallback search only the variants cached for the previous key. For
     * deselection, callers have already zeroed the option in selectedOptions. Every path ends with
     * refreshVariants.
     */
    fun onOptionSelected(atrributeId: Int?, optionId: String?, isSelected: Boolean?) {
        if (isSelected == true) {
            if (selectedHash == "") {
                // A non-numeric option id is stored as 0, which means the attribute counts as
                // unselected.
                if (TextHelper.isNumeric(optionId)) {
                    selectedOptions[atrributeId ?: 0] = (optionId ?: "0").toInt()
                } else selectedOptions[atrributeId ?: 0] = 0
                selectedHash = buildSelectedHash()
                selectVariant(selectedHash, detail?.variants as? ArrayList<VariantAttributeItem?>)
            } else {
                selectedHash = buildSelectedHash()
                if (TextHelper.isNumeric(optionId)) {
                    selectedOptions[atrributeId ?: 0] = (optionId ?: "0").toInt()
                } else selectedOptions[atrributeId ?: 0] = 0
                val hash = buildSelectedHash()
                if (variantAttributesByHash[hash] != null) {
                    val attribute = variantAttributesByHash[hash]
                    updatePriceText(attribute?.minPrice, attribute?.maxPrice, attribute?.stock, attribute?.maxPriceOrigin)
                    selectedHash = hash
                    updateQuantityDiscount(attribute?.listVariantAttributeItem?.get(0))
                } else if (selectedHash == "") {
                    selectedHash = hash
                    selectVariant(hash, detail?.variants as? ArrayList<VariantAttributeItem?>)
                } else if (variantAttributesByHash[selectedHash] != null) {
                    val attribute = variantAttributesByHash[selectedHash]
                    selectedHash = hash
                    selectVariant(hash, attribute?.listVariantAttributeItem as? ArrayList<VariantAttributeItem?>)
                } else {
                    selectedHash = hash
                    selectVariant(hash, detail?.variants as? ArrayList<VariantAttributeItem?>)
                }
            }
        } else {
            // The caller has zeroed this attribute, so the rebuilt key reflects the remaining
            // choices; an empty key restores the full price range.
            selectedHash = buildSelectedHash()
            if (selectedHash == "") {
                computePriceRange()
            } else if (variantAttributesByHash[selectedHash] != null) {
                val attribute = variantAttributesByHash[selectedHash]
                updatePriceText(attribute?.minPrice, attribute?.maxPrice, attribute?.stock, attribute?.maxPriceOrigin)
            } else {
                selectVariant(selectedHash, detail?.variants as? ArrayList<VariantAttributeItem?>)
            }
        }
        Logger4.logVerbose("HashVariant", "$selectedHash : ${variantAttributesByHash[selectedHash]?.listVariantAttributeItem}")
        refreshVariants()
    }

    /**
     * Clears the blocked marks from the previous pass: colour rows are rebuilt with selectedValues
     * emptied, and every size chip except the selected one is re-enabled.
     */
    fun refreshSelections() {
        val size = detail?.attributes?.size ?: 0
        for (i in 0 until size) {
            if (isColorPosition(i)) {
                resetAndAddAttributes(detail?.attributes?.get(i), colorHolder?.colorPicker)
            } else {
                val subSize = detail?.attributes?.get(i)?.subAttributeList?.size ?: 0
                for (j in 0 until subSize) {
                    enableSize(sizeViewsByOption[detail?.attributes?.get(i)?.subAttributeList?.get(j)?.optionId])
                }
            }
        }
    }

    /**
     * Collects, in attribute order, the chosen option of each attribute whose choice is nonzero.
     * Each pass starts with refreshSelections, so only the marks from the last pass survive.
     * Example: with 2 attributes (rowCount 4) and one choice made, the count equals rowCount - 3
     * and the options that would complete an unavailable pair are blocked. With both chosen, it
     * equals rowCount - 2, and each choice is dropped in turn to block unavailable alternatives in
     * that attribute.
     */
    fun refreshVariants() {
        val selectedOptionsBasic = ArrayList<Int>()

        for (i in 0..selectedOptions.size - 1) {
            if (selectedOptions[detail?.attributes?.get(i)?.attributeId] != 0) {
                Logger4.logVerbose("ASDASDSD2", "${detail?.attributes?.get(i)?.search_key}  $i  ${selectedOptions[detail?.attributes?.get(i)?.attributeId]}")
                selectedOptionsBasic.add(selectedOptions[detail?.attributes?.get(i)?.attributeId] ?: 0)
            }
            refreshSelections()

            if (selectedOptionsBasic.size == rowCount - 3) {
                if (maxQuantity > 100) {
                    maxQuantity = 100
                }
                matchVariants(selectedOptionsBasic, filteredVariants)
            } else if (selectedOptionsBasic.size == rowCount - 2) {
                // Each pass leaves out one chosen option and matches the rest, so the attribute of
                // the left-out option shows which of its options clash with the others.
                for (indexRemove in selectedOptionsBasic.indices) {
                    val otherOptions = ArrayList<Int>()
                    for (k in selectedOptionsBasic.indices) {
                        if (k != indexRemove) {
                            otherOptions.add(selectedOptionsBasic[k])
                        }
                    }
                    matchVariants(otherOptions, filteredVariants)
                }
            }
        }
    }

    /**
     * Combo type 1 locks the stepper. Otherwise the discount row shows the HTML suggestion when a
     * tier is on offer. When no tier is on offer, the row is hidden, and so is the stepper's
     * discount label unless the quantity has already reached the first tier.
     */
    fun updateComboView(isUpdateCombo: Boolean) {
        if (comboEnabled && comboType == 1) {
            quantityHolder?.stepper?.setDisable()
        } else {
            if (hasQuantityDiscount) {
                discountHolder?.discountLayout?.visibility = View.VISIBLE
                discountHolder?.discountView?.text = Html.fromHtml(discountHtml)
            } else {
                discountHolder?.discountLayout?.visibility = View.GONE
                if (!isUpdateCombo) {
                    quantityHolder?.discountText?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A row is a colour row only when its search_key contains the key_color string and every
     * option has a non-empty image. Colour attributes with any image-less option, and positions
     * past the attribute list, are treated as other rows.
     */
    fun isColorPosition(position: Int): Boolean {
        val lastIndex = detail?.attributes?.let { it.size - 1 } ?: 0
        if (position <= lastIndex) {
            val isColor = detail?.attributes?.get(position)?.search_key?.contains(context.getString(R.string.key_color)) == true
            if (isColor) {
                val subs = detail?.attributes?.get(position)?.subAttributeList
                if (subs != null && subs.size > 0) {
                    for (subAttr in subs) {
                        if (TextHelper.isEmpty(subAttr.image)) {
                            return false
                        }
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Runs when a size chip is tapped. The first pass flips the tapped option, clears its
     * siblings, restyles chips and updates the label, product image and tracking strings. The
     * second pass feeds the new state into onOptionSelected, or writes selectedOptions directly
     * when the product has no variants.
     */
    fun toggleOption(optionId: String?) {
        if (optionId.isNullOrEmpty()) return
        val attributesList = detail?.attributes
        if (attributesList != null) {
            val indexOfVariant = (0 until attributesList.size).filter { i ->
                attributesList[i]?.attributeId == findAttributeIndex(optionId)
            }
            for (position in indexOfVariant) {
                // A row with a single option cannot be toggled, so the whole method ends,
                // including the second pass.
                if ((attributesList[position]?.subAttributeList?.size ?: 0) <= 1) {
                    return
                }
                // The attribute is zeroed before toggling, so a tap that deselects leaves it
                // unselected.
                selectedOptions[findAttributeIndex(optionId)] = 0
                val subs = attributesList[position]?.subAttributeList
                if (subs != null) {
                    for (j in subs.indices) {
                        if (subs[j].optionId == optionId) {
                            subs[j].isSelect = subs[j].isSelect != true
                            if (subs[j].isSelect == true) {
                                attributeTitleViews[position]?.text = ": " + subs[j].value
                                if (!TextHelper.isEmpty(subs[j].image)) {
                                    attributeFragment.productImage = subs[j].image
                                }
                                // Values and names are appended only on selection, so they record
                                // every pick made, not the current choice.
                                selectedAttributeValues = selectedAttributeValues + if (selectedAttributeValues.isEmpty()) subs[j].value else "," + subs[j].value

                                selectedAttributeNames = selectedAttributeNames + if (selectedAttributeNames.isEmpty()) detail?.attributes?.get(position)?.attributeName else "," + detail?.attributes?.get(position)?.attributeName
                            }
                        } else subs[j].isSelect = false
                        sizeViewsByOption[detail?.attributes?.get(position)?.subAttributeList?.get(j)?.optionId]?.let {
                            updateSizeStyle(detail!!.attributes?.get(position)?.subAttributeList?.get(j)?.isSelect == true, it)
                        }
                    }
                    // Used only as a flag: it stays 0 when the tap left nothing selected, and then
                    // the label is cleared.
                    var totalSelect = 0
                    for (k in subs.indices) {
                        if (subs[k].isSelect == true) {
                            totalSelect = 1
                        }
                    }
                    if (totalSelect == 0) {
                        attributeTitleViews[position]?.text = ""
                    }
                    val event = Tracking.TrackingEvent()
                    event.name = "select_attribute"
                    event.params = HashMap()
                    event.params!!["attribute_value"] = selectedAttributeValues
                    event.params!!["attribute_name"] = selectedAttributeNames
                    event.params!!["item_id"] = productDetail?.productId
                }
            }
        }
        val attributesAfter = detail?.attributes
        if (attributesAfter != null) {
            val indexOfVariant = (0 until attributesAfter.size).filter { i ->
                attributesAfter[i]?.attributeId == findAttributeIndex(optionId)
            }
            for (position in indexOfVariant) {
                selectedOptions[findAttributeIndex(optionId)] = 0
                val subs = attributesAfter[position]?.subAttributeList
                if (subs != null) {
                    for (j in subs.indices) {
                        if (subs[j].optionId == optionId) {
                            // With variants, onOptionSelected records the option or recomputes
                            // after deselection; without them, only selectedOptions changes. Here
                            // optionId is known non-empty from the guard at the top and must be
                            // numeric.
                            if ((detail?.variants?.size ?: 0) > 0) {
                                onOptionSelected(findAttributeIndex(optionId), optionId, subs[j].isSelect)
                            } else if ((detail?.variants?.size ?: 0) <= 0) {
                                if (subs[j].isSelect == true) {
                                    selectedOptions[findAttributeIndex(optionId)] = optionId.toInt()
                                } else {
                                    selectedOptions[findAttributeIndex(optionId)] = 0
                                }
                            }
                        } else subs[j].isSelect = false
                    }
                }
            }
        }
    }

    /**
     * Handles swatch and tile picks for every attribute whose search_key contains key_color. An
     * empty id comes from blocked tiles and is ignored. Tapping the selected option deselects it
     * and clears the product image. Tapping another option selects it and shows its 500x500 image
     * when present, otherwise its plain image. The row is then rebuilt with the marks that
     * refreshVariants left in selectedValues, and those marks are cleared afterwards so they do
     * not carry into the next pick.
     */
    override fun onColorSelected(optionId: String) {
        if (optionId.isEmpty()) return
        val attributesList = detail?.attributes ?: return
        var isUpdate = false

        for (attributes in attributesList) {
            if (attributes != null && attributes.search_key?.contains(context.resources.getString(R.string.key_color)) == true) {
                val subs = attributes.subAttributeList
                if (subs != null) {
                    // A single-option colour attribute cannot change, so the whole method ends
                    // here.
                    if (subs.size <= 1) return
                    selectedOptions[attributes.attributeId ?: 0] = 0
                    for (subAttr in subs) {
                        if (subAttr.optionId == optionId) {
                            if (subAttr.isSelect == true) {
                                if ((detail?.variants?.size ?: 0) > 0) {
                                    onOptionSelected(attributes.attributeId, optionId, false)
                                } else {
                                    selectedOptions[attributes.attributeId ?: 0] = 0
                                }
                                subAttr.isSelect = false
                                attributeFragment.productImage = ""
                                // Passed to updateColorAttributes as isSelect; it matters only for
                                // single-option rows, which have already returned above.
                                isUpdate = true
                                continue
                            }
                            selectedAttributeValues = selectedAttributeValues + if (selectedAttributeValues.isEmpty()) subAttr.value else "," + subAttr.value
                            if (subAttr.image500x500.isNullOrEmpty()) {
                                attributeFragment.productImage = subAttr.image
                            } else {
                                attributeFragment.productImage = subAttr.image500x500
                            }
                            subAttr.isSelect = true
                            if ((detail?.variants?.size ?: 0) > 0) {
                                onOptionSelected(attributes.attributeId, optionId, true)
                                continue
                            }
                            selectedOptions[attributes.attributeId ?: 0] = (subAttr.optionId ?: "0").toInt()
                            continue
                        }
                        subAttr.isSelect = false
                    }
                }
                selectedAttributeNames = selectedAttributeNames + if (selectedAttributeNames.isEmpty()) attributes.attributeName else "," + attributes.attributeName
                val event = Tracking.TrackingEvent()
                event.name = "select_attribute"
                event.params = HashMap()
                event.params!!["item_id"] = productDetail?.productId
                event.params!!["attribute_value"] = selectedAttributeValues
                event.params!!["attribute_name"] = selectedAttributeNames
                updateColorAttributes(attributes, colorHolder?.colorPicker, colorHolder?.nameView, isUpdate)
                selectedValues.clear()
            }
        }
    }

    /**
     * Records the stock, then acts only once a stepper row is bound. The current quantity is only
     * ever lowered, never raised, to the given quantity. Example with variants: stock 7 shows the
     * label with quantity_product_number, stock 3 uses quantity_product_number2, and stock 40
     * shows it only when the quantity equals 40.
     */
    fun updateQuantity(quantity: Int?, stock: Int?) {
        stockCount = stock ?: 0
        if (quantityHolderRef == null) return
        if (quantityHolderRef is QuantityStepperHolder) {
            if ((quantity ?: 0) < this.quantity) {
                this.quantity = quantity ?: this.quantity
                (quantityHolderRef as? QuantityStepperHolder)?.stepper?.setTextQuatity(this.quantity.toString())
            }

            if ((detail?.variants?.size ?: 0) > 0) {
                if ((stock ?: 0) <= 10) {
                    (quantityHolderRef as QuantityStepperHolder).stockText?.visibility = View.VISIBLE
                    if ((stock ?: 0) > 5) {
                        (quantityHolderRef as QuantityStepperHolder).stockText?.text = String.format(context.getString(R.string.quantity_product_number), PriceFormatter.formatInteger(stock))
                    } else {
                        (quantityHolderRef as QuantityStepperHolder).stockText?.text = String.format(context.getString(R.string.quantity_product_number2), PriceFormatter.formatInteger(stock))
                    }
                } else {
                    // Above 10 in stock, the label appears only when the chosen quantity has
                    // reached the stock.
                    if (stock == null || this.quantity != stock) {
                        (quantityHolderRef as QuantityStepperHolder).stockText?.visibility = View.GONE
                    } else {
                        (quantityHolderRef as QuantityStepperHolder).stockText?.visibility = View.VISIBLE
                        (quantityHolderRef as QuantityStepperHolder).stockText?.text = String.format(context.getString(R.string.quantity_product_number2), PriceFormatter.formatInteger(stock))
                    }
                }
            } else {
                (quantityHolderRef as QuantityStepperHolder).stockText?.visibility = if (quantity == stock || (stock ?: 0) <= 10) View.VISIBLE else View.GONE
            }
            // The increase button is disabled once the quantity reaches a positive stock or the
            // hard cap of 100. Example: stock 7 and quantity 7 disable it, while stock 7 and
            // quantity 3 do not.
            detail?.quantitySelect = this.quantity
            (quantityHolderRef as? QuantityStepperHolder)?.stepper?.disableRight = (stock != null && stock in 1..this.quantity) || this.quantity == 100
        }
    }

    /**
     * The colour test comes first, but it only matches attribute positions. Example with 2
     * attributes: positions 0 and 1 are attribute rows, 2 is the quantity row and 3 is the
     * discount row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isColorPosition(position) -> {
                colorViewType
            }
            isQuantityItem(position) -> {
                quantityViewType
            }
            isLastItem(position) -> {
                discountViewType
            }
            else -> {
                sizeViewType
            }
        }
    }

    /**
     * A selected chip (style 2) is never disabled; other chips get style 3 and stop taking clicks.
     */
    fun disableSize(size: SddsPropertySize?) {
        if (size?.currentStyle != 2) {
            size?.setStyle(3)
            size?.isEnabled = false
        }
    }

    /**
     * Does nothing for products without variants. Equal min and max show a single price (100 and
     * 100 give final_price with 100), while 80 and 100 give the min_max_price text. The higher
     * original price becomes the fragment's reference price.
     */
    fun updatePriceText(minPrice: Int?, maxPrice: Int?, stock: Int?, maxPirceOrigin: Int?) {
        if ((detail?.variants?.size ?: 0) > 0) {
            val minMaxPriceVariant = if (minPrice == maxPrice) String.format(context.getString(R.string.final_price), PriceFormatter.formatInteger(minPrice)) else String.format(context.getString(R.string.min_max_price), PriceFormatter.formatInteger(minPrice), PriceFormatter.formatInteger(maxPrice))
            updateStock(stock)
            attributeFragment.finalPrice = minMaxPriceVariant
            attributeFragment.price = String.format(context.getString(R.string.final_price), PriceFormatter.formatInteger(maxPirceOrigin))
        }
    }

    /**
     * A null stock means a limit of 100, and any larger stock is capped to 100; only a positive
     * stock can lower the current quantity through updateQuantity. Example: 250 gives maxQuantity
     * 100, and updateQuantity(100, 250) leaves a quantity of 3 unchanged.
     */
    fun updateStock(stock: Int?) {
        maxQuantity = stock ?: 100

        if (maxQuantity > 100) {
            maxQuantity = 100
        }

        if ((stock ?: 0) > 0) {
            updateQuantity(maxQuantity, stock)
        }
        detail?.stock = stock
    }

    /**
     * A single-option attribute's selection is set to the opposite of isSelect. The cache is
     * recreated and the layout is emptied before every option is re-added. When
     * isOptionRemoveSelection is true, an option is flagged isStock exactly when its id is in
     * selectedValues; in every other case the flag is cleared. Options with an image become image
     * tiles, and the rest become colour or bitmap swatches.
     */
    fun buildAttributeViews(attribute: Attributes?, layout: FlowLayout?, tvSelectedValue: SddsSendoTextView?, isSelect: Boolean, selectedColor: String, isOptionRemoveSelection: Boolean) {
        if (attribute != null && attribute.subAttributeList?.size == 1) {
            attribute.subAttributeList?.get(0)?.isSelect = !isSelect
            if (isOptionRemoveSelection && selectedColor.isNotEmpty()) {
                attribute.subAttributeList?.get(0)?.isStock = true
            }
        }
        bitmapCache = BitmapLruCache(cacheSize)
        layout?.removeAllViews()
        var isCheckSelect = false

        for (subAttr in attribute?.subAttributeList ?: ArrayList<SubAttribute>()) {
            if (subAttr.isSelect == true) {
                isCheckSelect = true
                break
            }
        }
        // With no option selected, the row's value label is emptied.
        if (!isCheckSelect) tvSelectedValue?.text = ""
        for (subAttr in attribute?.subAttributeList ?: ArrayList<SubAttribute>()) {
            if (isOptionRemoveSelection) { // block color disable
                if (selectedValues.size > 0) {
                    // The flag is reset after each non-matching id and kept only when a matching
                    // id breaks the loop, so it ends true if any id matches.
                    for (valueStr in selectedValues) {
                        if (subAttr.optionId != null && subAttr.optionId == valueStr) {
                            subAttr.isStock = true
                            break
                        }
                        subAttr.isStock = false
                    }
                } else {
                    subAttr.isStock = false
                }
            } else {
                subAttr.isStock = false
            }
            if (subAttr.image?.isNotEmpty() == true) {
                addImageSwatch(subAttr, layout, tvSelectedValue)
            } else {
                addSwatchView(subAttr, layout, tvSelectedValue)
            }
        }
    }

    /**
     * The isStock style 3 wins over selection. Otherwise 2 marks a checked view and 1 an unchecked
     * one, and every call refreshes the fragment's confirm button.
     */
    fun styleSwatch(isChecked: Boolean?, view: SddsPropertySize?, isStock: Boolean, needToRemoveDisable: Boolean) {
        if (isStock) {
            view?.setStyle(3)
        } else {
            if (isChecked == true) {
                view?.setStyle(2)
            } else {
                view?.setStyle(1)
            }
        }
        attributeFragment.updateConfirmButton()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Nothing is bound and bindCount is not counted while there is no product detail.
        val product = detail ?: return
        if (position >= 0) {
            if (holder is ColorViewHolder) {
                colorHolder = holder
                // Colour rows are filled from attributes whose search_key starts with this literal
                // prefix, not from the key_color resource test used elsewhere.
                product.attributes?.filter { it?.search_key?.startsWith("mau_sac") == true }?.forEach {
                    updateColorAttributes(it, holder.colorPicker, holder.nameView, false)
                }
            } else if (holder is SizeViewHolder) {
                var attributes: Attributes? = null
                if ((product.attributes?.size ?: 0) > position) {
                    attributes = product.attributes?.get(position)
                }
                if (attributes != null) {
                    val colors = selectedColors
                    if (colors != null) {
                        for (color in colors) {
                            if (color == attributes.search_key) {
                                colorSelected = true
                                break
                            }
                        }
                    }
                    val layout = holder.sizePicker
                    if (layout != null && holder.nameView != null) {
                        bindSizeAttributes(layout, attributes, holder.header, holder.nameView, colorSelected)
                    }
                }
            } else if (holder is QuantityStepperHolder) {
                quantityHolder = holder
                if (quantityHolderRef == null) {
                    quantityHolderRef = holder
                }
                // Combo type 1 locks the stepper, so no limits, label or listener are set for it.
                if (comboEnabled && comboType == 1) {
                    holder.stepper?.setDisable()
                } else {
                    holder.stepper?.disableRight = remainingStock in 1..quantity || quantity == 100
                    // Because && binds tighter than ||, the label is hidden when the stock is
                    // unknown or zero, or when it is at least 10 and above the quantity. Example:
                    // stock 15 and quantity 2 hide it, while stock 5 and quantity 2 show the
                    // remaining count 5.
                    if (quantity < remainingStock && remainingStock >= 10 || remainingStock <= 0) {
                        holder.stockText?.visibility = View.GONE
                    } else {
                        holder.stockText?.text = String.format(context.resources?.getString(R.string.remain_product_cart, remainingStock.toString()) ?: "")
                        holder.stockText?.visibility = View.VISIBLE
                    }
                    holder.stepper?.setTextQuatity(quantity.toString())
                    holder.stepper?.setIOnClick(QuantityChangeListener(holder, this))
                }
            } else if (holder is QuantityDiscountViewHolder) {
                discountHolder = holder
                holder.discountLayout?.visibility = View.GONE
                // Binding the discount row computes the price and discount for the current
                // selection, so the tier suggestion is ready once the row is visible.
                selectVariant(buildSelectedHash(), detail?.variants as? ArrayList<VariantAttributeItem?>)
                isDiscountBound = true
                discountHolder?.chooseButton?.setOnClickListener {
                    // The button jumps the quantity to the offered tier's threshold.
                    // updateQuantity never raises it, so the stepper text is set directly, and a
                    // threshold above a known stock is clamped back with a snackbar. Example:
                    // threshold 10 and stock 6 leave the quantity at 6.
                    quantity = discountQuantity ?: 0
                    updateQuantity(quantity, stockCount)
                    quantityHolder?.stepper?.setTextQuatity(quantity.toString())
                    val shownQuantity = quantityHolder?.stepper?.textQuatity?.toInt() ?: 0
                    if (shownQuantity > stockCount && stockCount != 0) {
                        quantity = stockCount
                        detail?.quantitySelect = quantity
                        quantityHolder?.stepper?.setTextQuatity(stockCount.toString())
                        SnackbarToast.create(context, String.format(context.resources.getString(R.string.snack_bar_cart_title), stockCount.toString()), DisplayUtils2.dipToPx(context, 88f)).show()
                    }
                    updateQuantityDiscount(selectedVariantOption)
                }
            }
        }
        bindCount++
    }

    /**
     * Chips are matched by identity against sizeViewsByOption, so each tap toggles exactly the
     * options whose chip is this view.
     */
    override fun onClick(view: View) {
        for (subAttribute in subAttributes.filter { sizeViewsByOption[it.optionId] === view }) {
            toggleOption(subAttribute.optionId ?: "")
        }
    }

    /**
     * Every holder creation recomputes blocked options and resets the fragment's default price; a
     * numeric stockQuantity also resets the stock limits. Any view type other than colour, size or
     * discount gets the stepper layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        refreshVariants()
        attributeFragment.finalPrice = detail?.buildPriceText(context)
        if (TextHelper.isNumber(detail?.stockQuantity)) {
            updateStock((detail?.stockQuantity ?: "0").toInt())
        }
        return if (viewType == colorViewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.attribute_color_layout, parent, false)
            itemView = view
            (if (view != null) ColorViewHolder(view) else null)!!
        } else if (viewType == sizeViewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.attribute_size_layout, parent, false)
            itemView = view
            (if (view != null) SizeViewHolder(view) else null)!!
        } else if (viewType == discountViewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.attribute_quantity_discount_layout_cart, parent, false)
            itemView = view
            (if (view != null) QuantityDiscountViewHolder(view) else null)!!
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.attribute_quantity_layout_cart, parent, false)
            itemView = view
            (if (view != null) QuantityStepperHolder(view) else null)!!
        }
    }

    /**
     * Binds one size row. Its options are registered so onClick can find them, a single option is
     * auto-selected and recorded, and one styled chip is added per option. The label key is the
     * attribute's index in the list.
     */
    fun bindSizeAttributes(layout: FlowLayout?, attribute: Attributes?, header: TextView?, tvSelectedValue: SddsSendoTextView?, hasColorSelected: Boolean) {
        if (attribute == null) return
        if (attribute.subAttributeList != null) {
            // Removing before adding keeps a rebound row from registering its options twice.
            subAttributes.removeAll(attribute.subAttributeList!!)
            subAttributes.addAll(attribute.subAttributeList!!)
        }

        // A single option cannot be toggled by the user, so it is selected here and sent through
        // onOptionSelected when variants exist.
        if (attribute.subAttributeList != null && attribute.subAttributeList!!.size == 1) {
            attribute.subAttributeList?.get(0)?.isSelect = true
            if ((detail?.variants?.size ?: 0) > 0) {
                onOptionSelected(attribute.attributeId, attribute.subAttributeList?.get(0)?.optionId, true)
            } else {
                if (attribute.subAttributeList?.get(0)?.isSelect == true) {
                    selectedOptions[attribute.attributeId ?: 0] = (attribute.subAttributeList?.get(0)?.optionId ?: "").toInt()
                } else {
                    selectedOptions[attribute.attributeId ?: 0] = "".toInt()
                }
            }
        }

        header?.text = attribute.attributeName

        if (attribute.subAttributeList != null) {
            for (subAttr in attribute.subAttributeList!!) {
                val size = SddsPropertySize(context)
                size.gravity = Gravity.CENTER
                size.isClickable = true
                size.setOnClickListener(this)
                size.setPadding(context.resources?.getDimensionPixelSize(R.dimen.padding_medium) ?: 0, 0,
                        context.resources?.getDimensionPixelSize(R.dimen.padding_medium) ?: 0, 0)
                val params = FlowLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                val resource = context.resources
                params.setMargins(resource?.getDimensionPixelSize(R.dimen.margin_20px) ?: 0,
                        resource?.getDimensionPixelSize(R.dimen.margin_20px) ?: 0,
                        resource?.getDimensionPixelSize(R.dimen.margin_2) ?: 0,
                        resource?.getDimensionPixelSize(R.dimen.margin_2) ?: 0)
                size.layoutParams = params
                size.minWidth = resource?.getDimensionPixelSize(R.dimen.height_60) ?: 0
                size.minHeight = resource?.getDimensionPixelSize(R.dimen.height_60) ?: 0
                size.text = subAttr.value
                updateSizeStyle(subAttr.isSelect, size)

                if (subAttr.isSelect == true && tvSelectedValue != null) {
                    tvSelectedValue.text = ": ${subAttr.value}"
                }
                sizeViewsByOption[subAttr.optionId ?: ""] = size
                // indexOf returns -1 for a missing attribute, so bindCount is used only when
                // detail or its attribute list is null.
                attributeTitleViews[detail?.attributes?.indexOf(attribute) ?: bindCount] = tvSelectedValue
                layout?.addView(size)
            }
        }
    }

    /**
     * Only the first bitmap stored under a key is kept; LruCache rejects null keys and values with
     * an exception, and addSwatchView catches it.
     */
    fun cacheBitmap(key: String?, bitmap: Bitmap?) {
        if (bitmapCache?.get(key) == null) {
            bitmapCache?.put(key, bitmap)
        }
    }

    /**
     * Lists the lowercase names of unselected attributes after a fixed prompt prefix, joined with
     * ", " in map order; for example, two unselected attributes named size and color give the
     * prefix followed by "size, color". It returns "" when every attribute has a choice.
     */
    fun buildMissingSelectionMessage(): String {
        var message = ""
        for ((key, value) in selectedOptions) {
            if (value == 0) {
                if (message == "") {
                    message += "Vui lòng chọn " + getAttributeName(key)
                } else {
                    message += ", " + getAttributeName(key)
                }
            }
        }
        return message
    }

    /**
     * Works only when every attribute is chosen, and it records the chosen variant. Tiers are
     * walked in list order and compared with quantity through their from values. Example: tiers
     * from 5 at 90 and from 10 at 80, with quantity 6 and stock 20, show the label and offer the
     * tier from 10 while showing 90. At quantity 12, the last tier applies and the price becomes
     * 80 with no offer.
     */
    fun updateQuantityDiscount(finalVariantItem: VariantAttributeItem?) {
        var isSelectComboQuantity = false

        if (TextHelper.isEmpty(buildMissingSelectionMessage())) {
            selectedVariantOption = finalVariantItem
            if ((finalVariantItem?.quantityDiscount?.size ?: 0) > 0) {
                val discounts = finalVariantItem?.quantityDiscount
                if (finalVariantItem != null && discounts != null) {
                    isSelectComboQuantity = false
                    for (qu in 0 until discounts.size) {
                        val discount = discounts[qu]
                        if (qu == 0) {
                            // Only the first tier decides whether the discount label shows; below
                            // it, the variant's own price is restored.
                            if (quantity < (discount?.from ?: 0)) {
                                quantityHolder?.discountText?.visibility = View.GONE
                                updatePriceText(finalVariantItem.price, finalVariantItem.price, finalVariantItem.stock, finalVariantItem.finalPrice)
                            } else {
                                quantityHolder?.discountText?.visibility = View.VISIBLE
                                isSelectComboQuantity = true
                            }
                        }

                        if (quantity < (discount?.from ?: 0)) {
                            // A tier is offered only when the variant's stock can reach its
                            // threshold; otherwise the search moves on to the next tier.
                            if ((finalVariantItem.stock ?: 0) >= (discount?.from ?: 0)) {
                                hasQuantityDiscount = true
                                discountHtml = discount?.suggestion
                                discountQuantity = discount?.from
                                if (qu > 0) {
                                    val item = discounts[qu - 1]
                                    updatePriceText(item?.price?.toInt(), discounts[qu - 1]?.price?.toInt(), stockCount, finalVariantItem.finalPrice)
                                }
                                break
                            }
                            hasQuantityDiscount = false
                            if (qu > 0) {
                                val item = discounts[qu - 1]
                                updatePriceText(item?.price?.toInt(), discounts[qu - 1]?.price?.toInt(), stockCount, finalVariantItem.finalPrice)
                            }
                        } else if (qu == discounts.size - 1) {
                            if (quantity >= (discount?.from ?: 0)) {
                                hasQuantityDiscount = false
                                val item = discounts[qu]
                                updatePriceText(item?.price?.toInt(), discounts[qu]?.price?.toInt(), stockCount, finalVariantItem.finalPrice)
                            }
                        }
                    }
                }
            } else {
                hasQuantityDiscount = false
            }
        } else {
            hasQuantityDiscount = false
        }
        updateComboView(isSelectComboQuantity)
    }

    /**
     * Clears the blocked colour marks, then rebuilds the row without a value label.
     */
    fun resetAndAddAttributes(attribute: Attributes?, flowLayout: FlowLayout?) {
        selectedValues.clear()
        buildAttributeViews(attribute, flowLayout, null, false, "", true)
    }

    /**
     * A selected chip keeps style 2; every other chip returns to style 1 and is clickable again.
     */
    fun enableSize(view: SddsPropertySize?) {
        if (view?.currentStyle != 2) {
            view?.setStyle(1)
            view?.isEnabled = true
        }
    }

    fun getCachedBitmap(key: String?): Bitmap? {
        return bitmapCache?.get(key)
    }

    /**
     * The discount row is always the last position, and the quantity row sits just before it.
     */
    fun isLastItem(position: Int): Boolean {
        return position == rowCount - 1
    }

    fun isQuantityItem(position: Int): Boolean {
        return position == rowCount - 2
    }

    override fun getItemCount(): Int {
        return rowCount
    }

    /**
     * Passes isUpdate as isSelect, which only affects single-option rows, with no colour marked
     * and blocked marks applied.
     */
    fun updateColorAttributes(attribute: Attributes?, layout: FlowLayout?, tvSelectedValue: SddsSendoTextView?, isUpdate: Boolean) {
        buildAttributeViews(attribute, layout, tvSelectedValue, isUpdate, "", true)
    }

    /**
     * Size chips never use the isStock style.
     */
    fun updateSizeStyle(isChecked: Boolean?, view: SddsPropertySize?) {
        styleSwatch(isChecked, view, false, false)
    }

    init {
        // Example: a stockQuantity of "12" gives 12, a non-numeric value gives 0, and an empty or
        // missing one gives -1 until the check below.
        remainingStock = if (productDetail?.stockQuantity?.isNotEmpty() == true || productDetail?.stockQuantity?.isNotBlank() == true) {
            if (TextHelper.isNumeric(productDetail?.stockQuantity)) productDetail?.stockQuantity?.toInt() ?: 0 else 0
        } else {
            -1
        }
        // -1 is replaced by the product's stock unless that is 0; a null stock also ends up as 0
        // here.
        if (remainingStock == -1 && productDetail?.stock != 0) {
            remainingStock = productDetail?.stock ?: 0
        }
        quantity = productDetail?.quantity ?: 0
        // When several entries have the combo_discount type, the last one wins.
        discountData?.data?.forEach {
            if (it?.type == "combo_discount") {
                comboDiscount = it
            }
        }
        // comboDiscount must be set before variantsChanged, and selectedOptions before any later
        // hash is built, which is why these steps run in this order.
        productDetail?.let { product ->
            detail = product
            initSelectedOptions()
            itemCountFrom(product)
            selectedColors = product.requiredOptions?.let {
                Regex(",").split(it, 0).dropLastWhile { part -> part.isEmpty() }.toTypedArray()
            }
            variantsChanged(product.variants as ArrayList<VariantAttributeItem?>?)
        }
        // Example: a 1080px screen gives 1080 / 7 = 154, times 0.9 = 138.6, stored as 138.
        val screenWidth = DisplayUtils2.getScreenWidth(context)
        val factor = .9
        swatchWidth = ((screenWidth / 7).toDouble() * factor).toInt()
    }

    /**
     * Adds the stepper and discount rows to the attribute rows, so 2 attributes give 4 rows.
     */
    private fun itemCountFrom(product: ProductDetail) {
        rowCount = if (product.attributes != null) product.attributes!!.size + 2 else 1
    }

    companion object

    /**
     * The colour row holder; onBindViewHolder keeps it so later colour picks can rebuild its
     * picker and label.
     */
    inner class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: SddsSendoTextView? = itemView.findViewById<SddsSendoTextView>(R.id.tvName)
        val colorPicker: FlowLayout = itemView.findViewById<View>(R.id.flAttributeColorPicker) as FlowLayout
    }

    /**
     * The discount row holder; its choose button gets disabled style 7 at creation.
     */
    inner class QuantityDiscountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chooseButton: SddsSmallBtnLabel? = itemView.findViewById<SddsSmallBtnLabel>(CartViewIds.btnChoose)
        val discountLayout: RelativeLayout? = itemView.findViewById<RelativeLayout>(CartViewIds.rlQuantityDiscount)
        val discountView: SddsSendoTextView? = itemView.findViewById<SddsSendoTextView>(CartViewIds.tvQuantityDiscount)

        init {
            val button = chooseButton
            if (button != null) {
                SddsSmallBtnLabel.setStyleDisable(button, 7)
            }
        }
    }

    /**
     * The size row holder; creating one also publishes its label to sizeNameView, so the most
     * recently created size row wins.
     */
    inner class SizeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: SddsSendoTextView? = itemView.findViewById<SddsSendoTextView>(R.id.tvName)
        val header: TextView?
        val sizePicker: FlowLayout?

        init {
            sizeNameView = nameView
            header = itemView.findViewById<View>(R.id.tvAttributeTitle) as? TextView
            sizePicker = itemView.findViewById<View>(R.id.flAttributeSizePicker) as? FlowLayout
        }
    }

    /**
     * The stepper row holder; comboEnabled and comboType are read when the holder is created, so
     * they must be set before the row is built for the warning banner to appear.
     */
    inner class QuantityStepperHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val stepper: SddsStepperHorizontalBig? = itemView.findViewById<SddsStepperHorizontalBig>(CartViewIds.sddsStepper)
        val discountText: SddsSendoTextView? = itemView.findViewById<SddsSendoTextView>(CartViewIds.tvQuanlityDiscountSize)
        val comboLayout: LinearLayout? = itemView.findViewById<LinearLayout>(CartViewIds.llMessComboDiscount)
        val stockText: SddsSendoTextView? = itemView.findViewById<View>(R.id.tvQuanlityProductNumber) as? SddsSendoTextView

        init {
            // Combo type 1 shows an orange warning banner with the combo count in its text.
            if (comboEnabled && comboType == 1) {
                comboLayout?.visibility = View.VISIBLE
                val comboText: TextView? = comboLayout?.findViewById<SddsSendoTextView>(CartViewIds.tvComboDiscount)
                comboText?.text = PriceFormatter.fromHtmlSafe(context.resources.getString(R.string.sub_combo_attribute, comboType.toString()))
                comboLayout?.findViewById<SddsSendoTextView>(CartViewIds.tvComboDiscount)?.setTextColor(ContextCompat.getColor(context, R.color.color_orange_500))
                comboLayout?.findViewById<ImageView>(CartViewIds.ivComboDiscount)?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sdds_alert_circle_solid))
                comboLayout?.findViewById<ImageView>(CartViewIds.ivComboDiscount)?.setColorFilter(ContextCompat.getColor(context, R.color.color_orange_500))
                comboLayout?.background = ContextCompat.getDrawable(context, R.drawable.sdds_text_zone_sm_warning)
            }
        }
    }
}
