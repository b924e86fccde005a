package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.text.Html
import android.util.LruCache
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.logansquare.LoganSquare
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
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
import com.garlano.module.product.view.ColorPickerSwatch
import com.garlano.module.product2.view.AttributeImageSlideShowActivity
import com.garlano.module.product2.view.ProductDetailBaseAttributeBottomSheet
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsProductImageSquare60Fill
import com.garlano.sdds_component.sddsComponent.SddsPropertySize
import com.garlano.sdds_component.sddsComponent.SddsPropertySizeV2
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel
import com.garlano.sdds_component.sddsComponent.SddsStepperHorizontalBig
import com.garlano.sdds_component.sddsComponent.SddsStepperHorizontalSm
import com.garlano.ui.base.BaseStartActivity
import com.garlano.ui.customview.FlowLayout
import com.garlano.ui.customview.SquareLayout
import java.net.URL
import java.net.URLConnection
import java.util.ArrayList
import java.util.HashMap

/**
 * The adapter is passed to every swatch as its OnSwatchClickListener, so swatch taps arrive at
 * onColorSelected. isFromGroupBuy switches pricing to group-buy figures and changes variant
 * filtering. isSubComboProduct hides stock labels and, with comboCount 1, disables the stepper and
 * shows a sub-combo notice. clickFromInstallmentOfPayLater is handed on to the sheet's
 * onPriceChanged.
 */
class ProductAttributeAdapter2(
    productDetail: ProductDetail?,
    productDetailDiscountData: ProductDetailDiscountData? = null,
    private val mContext: Context,
    mProductDetailAttributeBottomSheetDialogFragment: ProductDetailBaseAttributeBottomSheet?,
    private val clickFromInstallmentOfPayLater: Boolean = false,
    private val isSubComboProduct: Boolean = false,
    private val isFromGroupBuy: Boolean = false,
    private val isFromComboDiscount: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ColorPickerSwatch.OnSwatchClickListener, View.OnClickListener {
    /**
     * Replaced by a fresh cache on every updateUI call, so a decoded swatch bitmap is reused only
     * within one rebuild of the colour grid.
     */
    private var bitmapCache: LruCache<String, Bitmap>? = null
    /**
     * Latest bound colour row; selection callbacks use its picker and name view to rebuild the
     * colour grid.
     */
    private var colorHolder: ColorViewHolder? = null
    /**
     * Most recently inflated row view, set by every branch of onCreateViewHolder.
     */
    private var currentView: View? = null
    /**
     * Turns true once a bound size attribute's search_key appears in selectedOptionIds and is
     * passed on to addSizeAttributes; nothing here sets it back to false.
     */
    private var isSelectedSize: Boolean = false
    private var lastSwatch: ColorPickerSwatch? = null
    /**
     * Counts binds of every row except the header.
     */
    private var bindCount: Int = 0
    /**
     * Stock value last handed to updateQuantity. onQuantityTextChanged clamps typed quantities to
     * it unless it is 0, and onPlus seeds it from comboCount when it is 0.
     */
    private var stockCount: Int = 0
    /**
     * Row holders captured on bind or creation; price and quantity logic reaches their views
     * through these fields.
     */
    private var quantityHolder: QuantityViewHolder? = null
    private var installmentHolder: InstallmentViewHolder? = null
    private var quantityDiscountHolder: QuantityDiscountViewHolder? = null
    private var comboHolder: ComboDiscountViewHolder? = null
    /**
     * Constructor product; init copies it into detail, which all later code reads and mutates.
     */
    private var originalDetail: ProductDetail? = productDetail
    var mDiscountData: ProductDetailDiscountData? = productDetailDiscountData
        private set
    /**
     * Receiver of every price, image and buy-button update computed here.
     */
    var bottomSheet: ProductDetailBaseAttributeBottomSheet? = mProductDetailAttributeBottomSheetDialogFragment
        private set
    private val popupTag = "mPopup"
    /**
     * Heap limit in kilobytes; a 512th of it sizes each bitmap cache, e.g. a 256 MB heap gives
     * 262144 KB and a 512 KB cache.
     */
    private val maxMemoryKb = (Runtime.getRuntime().maxMemory() / 1024).toInt()
    private val cacheSizeKb: Int = maxMemoryKb / 512
    /**
     * Every option added by addSizeAttributes, in add order; onClick searches it to map a clicked
     * chip back to its option.
     */
    private val subAttributes: ArrayList<SubAttribute> = arrayListOf()
    /**
     * Size chip per option id; a later chip with the same id replaces the earlier one.
     */
    private val sizeViews: HashMap<String, SddsPropertySize> = hashMapOf()
    /**
     * Name text view of each size row, keyed by attribute index in detail.attributeList;
     * onSizeSelected empties it when its attribute ends with nothing selected.
     */
    private val textViews: HashMap<Int, SddsSendoTextView?> = hashMapOf()
    /**
     * Stepper quantity. onPlus stops at 100 and onMinus at 1, while updateQuantity and
     * bindBuyLimit can lower it.
     */
    private var quantity = 1
    /**
     * Cache from option hash to the aggregated price range and stock of the variants matching it;
     * updatePriceByHash stores an entry only when its min and max prices are non-zero.
     */
    private var variantAttributes: HashMap<String, VariantAttribute> = hashMapOf()
    /**
     * Selected option id per attribute id, 0 meaning none. initSelectedOptions seeds one key per
     * attribute, and updateAvailableOptions relies on that count.
     */
    private var optionValues: HashMap<Int, Int> = hashMapOf()
    /**
     * Variants chosen by filterVariantItems; disableUnavailableOptions greys out the options of
     * those that match the current selection.
     */
    private var variantItems: ArrayList<VariantAttributeItem> = arrayListOf()
    private var unusedOptions: HashMap<Int, Int> = hashMapOf()
    /**
     * Current selection as the sorted, underscore-joined option ids from buildOptionHash, e.g.
     * 12_45; empty when nothing is selected.
     */
    private var selectedHash: String = ""
    private var basePriceText = ""
    /**
     * Set from stock in init and by updateStock, which caps it at 100 unless called as the first
     * update.
     */
    private var maxQuantity = 100
    /**
     * Option ids of image colour options marked by disableUnavailableOptions; updateUI flags those
     * ids with isStock, and colour taps and refreshColorAttribute clear the list.
     */
    private var selectedValues: ArrayList<String> = arrayListOf()
    /**
     * One flag per image tile in grid order, false for a tile that addImageAttribute shows with
     * style 3; sent to the slide show as STOCK_STATUS_KEY.
     */
    private val selectedComboAttr: ArrayList<Boolean> = arrayListOf()
    /**
     * Drives the plus-button cap and the remaining-count label of the quantity row.
     */
    var comboCount: Int = -1
        private set
    /**
     * Last combo_discount entry of the discount data; its combo status map decides per hash
     * whether the combo banner shows.
     */
    var comboDiscount: ProductDetailDiscount? = null
        private set
    private var detail: ProductDetail? = null
    /**
     * Header, one row per attribute, then four fixed rows, so attributeList size plus 5; 1 when
     * there is no attribute list.
     */
    private var itemCount: Int = 0
    /**
     * Option keys from selectedAttributeIds split on commas with trailing empty pieces dropped,
     * e.g. a,b, gives [a, b].
     */
    private var selectedOptionIds: Array<String>? = null
    /**
     * Side of a colour swatch: a seventh of the screen width by integer division, times 0.9; 1080
     * px gives 154 and then 138.
     */
    private var swatchWidth = 0

    init {
        // A non-blank comboCountText wins; otherwise comboCountNumber is used when it is not 0.
        // With a null product comboCountNumber() is null, which is not 0, so comboCount ends at 0;
        // it stays -1 only when the number is 0.
        comboCount = if (originalDetail?.comboCountText()?.isNotBlank() == true) {
            originalDetail?.comboCountText()?.toInt() ?: 0
        } else {
            -1
        }
        if (comboCount == -1 && originalDetail?.comboCountNumber() != 0) {
            comboCount = originalDetail?.comboCountNumber() ?: 0
        }
        // Starts from the product's preselected quantity, 0 when it has none.
        quantity = originalDetail?.quantitySelect ?: 0
        // comboDiscount must be found before filterVariantItems runs below, because that filter
        // checks it and copies its combo status onto each variant.
        mDiscountData?.data?.forEach {
            if (it?.type == "combo_discount") {
                comboDiscount = it
            }
        }
        originalDetail?.let { product ->
            detail = product
            // Seeds optionValues before anything else reads it.
            initSelectedOptions()
            maxQuantity = product.stock ?: 0
            // Fills missing price texts from the numeric prices; onAttributeSelected copies these
            // texts back when the selection becomes empty.
            if (StringUtils2.isEmpty(product.getPriceText())) {
                product.assignPriceText(basePriceText + product.price)
            }
            if (StringUtils2.isEmpty(product.finalPriceText())) {
                product.assignFinalPriceText("" + product.finalPrice)
            }
            itemCount = product.attributeList?.let { it.size + 5 } ?: 1
            selectedOptionIds = product.selectedAttributeIds()?.let { ids ->
                ids.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            }
            filterVariantItems(product.variants as ArrayList<VariantAttributeItem?>?)
        }
        swatchWidth = ((DisplayUtils2.getScreenWidth(mContext) / 7) * 0.9).toInt()
    }

    /**
     * Keeps the first bitmap stored for a key; a later one for the same key is not stored.
     */
    private fun addBitmapToCache(key: String?, ntpCurrent: Bitmap?) {
        if (bitmapCache?.get(key) == null) {
            bitmapCache?.put(key, ntpCurrent)
        }
    }

    /**
     * Starts by collapsing the quantity-discount row and hiding the badge, then re-shows them only
     * if a tier applies. width is the index of the first tier searched, and the choose button
     * advances it so each press looks past the tier just taken. A full selection is needed:
     * selectedHash must have at least as many parts as there are attributes.
     */
    fun checkQuatityDiscount(width: Int = 0) {
        bottomSheet?.showQuantityDiscount(false)
        quantityHolder?.discountActiveView()?.visibility = View.GONE
        quantityDiscountHolder?.setHeight()
        if ((mDiscountData?.data?.size ?: 0) <= 0) return
        // The last quantity_discount entry wins if several exist.
        var quantityDiscount: ProductDetailDiscount? = null
        mDiscountData?.data?.forEach {
            if (it?.type == "quantity_discount") {
                quantityDiscount = it
            }
        }
        //Split các giá trị màu, size,..
        val values = selectedHash.split("_").filter { it.isNotEmpty() }

        //Ko đủ value ko show quantity discount
        if (values.size < (detail?.attributeList?.size ?: 0)) return

        // A SKU key qualifies when each selected option id occurs in it as a substring. For each
        // qualifying key the chosen quantity is checked against its tiers, whose last entry is the
        // top tier.
        quantityDiscount?.skus?.let { discounts ->
            entries@ for ((key, ranges) in discounts) {
                for (value in values) {
                    if (!key.contains(value)) continue@entries
                }

                // At or past the top tier's from, the top price applies and there is no further
                // tier to advertise.
                if ((detail?.quantitySelect ?: 0) >= (ranges?.let { it[it.size - 1] }?.from ?: 0)) {
                    //Binding max discount
                    quantityDiscountHolder?.setHeight()

                    bottomSheet?.showPrice(PriceFormatter.formatLong(ranges?.let { it[it.size - 1] }?.price) + mContext.resources?.getString(R.string.vnd))

                    bottomSheet?.showOriginPrice(PriceFormatter.formatInteger(variantAttributes[selectedHash]?.minPrice) + mContext.resources?.getString(R.string.vnd))

                    bottomSheet?.showDiscountPercent(ranges?.let { it[it.size - 1] }?.totalPromotionPercent)

                    quantityHolder?.discountActiveView()?.visibility = View.VISIBLE
                    detail?.changeDiscountPrice(ranges?.let { it[it.size - 1] }?.price)
                    bottomSheet?.showQuantityDiscount(true)
                    return
                }

                // Otherwise the first tier from width on whose from exceeds the chosen quantity is
                // advertised, priced at the tier before it. With tiers from 2 at 90000 and from 5
                // at 80000 and quantity 3, i is 1: the row shows tier 1's text and the price
                // becomes 90000.
                for (i in width until (ranges?.size ?: 0)) {
                    if (ranges != null && ranges[i]?.to != null && ranges[i]?.from != null) {
                        if ((detail?.quantitySelect ?: 0) < ranges[i]?.from!!) {

                            quantityDiscountHolder?.setHeight(-2)
                            quantityDiscountHolder?.discountTextView()?.text = PriceFormatter.fromHtmlSafe(ranges[i]?.detail)
                            // For i 0 there is no previous tier: ranges[i - 1] throws, and the
                            // catch branch shows the variant's normal price and clears the origin
                            // price.
                            try {
                                quantityHolder?.discountActiveView()?.visibility = if (i == 0) View.GONE else View.VISIBLE
                                bottomSheet?.showPrice(PriceFormatter.formatLong(ranges[i - 1]?.price) + mContext.resources?.getString(R.string.vnd))
                                bottomSheet?.showDiscountPercent(ranges[i - 1]?.totalPromotionPercent)
                                bottomSheet?.showOriginPrice(PriceFormatter.formatInteger(variantAttributes[selectedHash]?.minPrice) + mContext.resources?.getString(R.string.vnd))

                                detail?.changeDiscountPrice(ranges[i - 1]?.price)

                                bottomSheet?.showQuantityDiscount(i != 0)
                            } catch (e: Exception) {
                                updatePriceByHash(selectedHash, detail?.variants as? ArrayList<VariantAttributeItem?>)
                                bottomSheet?.showOriginPrice(null)
                            }

                            // When the selected variant's stock cannot reach this tier's from, the
                            // row collapses again and no choose action is wired.
                            if ((variantAttributes[selectedHash]?.stock ?: 0) < ranges[i]?.from!!) {
                                quantityDiscountHolder?.setHeight()
                                return
                            }

                            // Choosing jumps to the tier's minimum quantity, re-runs clamping and
                            // installment, then re-checks from the next tier; in the example above
                            // quantity 5 then meets the top-tier branch and gets 80000.
                            quantityDiscountHolder?.chooseButton()?.setOnClickListener {
                                detail?.quantitySelect = ranges[i]?.from
                                quantityHolder?.stepper()?.setTextQuatity(ranges[i]?.from?.toString() ?: "")
                                onQuantityTextChanged()
                                checkQuatityDiscount(i + 1)
                            }
                            // Only the first unmet tier is advertised.
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the marks left by disableUnavailableOptions, so the rebuild below gives every option
     * isStock false and a clickable tile.
     */
    fun refreshColorAttribute(attr: Attributes?, flowLayout: FlowLayout?) {
        selectedValues.clear()
        updateUI(attr, flowLayout, null, false, "", true)
    }

    /**
     * Re-enables a chip with style 1 unless it has style 2, the style setAttributeStyle gives a
     * checked option; disableSizeView is its counterpart.
     */
    fun enableSizeView(flColor: SddsPropertySize?) {
        if (!(flColor != null && flColor.currentStyle == 2)) {
            flColor?.setStyle(1)
            flColor?.isEnabled = true
        }
    }

    /**
     * Tests whether every underscore part of hash equals some value of the variant's attribute
     * map. Hash 12_45 against {10: 45, 20: 12} matches, 12_46 does not, and a null hash matches
     * every variant.
     */
    fun isHashMatched(hash: String?, hashVariant: HashMap<String, String?>?): Boolean {
        var isValid = true
        val hashValues = hash?.split("_")
        hashValues?.forEach {
            var flag = false
            hashVariant?.forEach { entry ->
                if (entry.value == it)
                    flag = true
            }

            if (!flag) {
                return false
            }
        }

        return isValid
    }

    /**
     * A plain colour code makes a colour swatch; a code containing "/" or no code at all makes an
     * image swatch from attribute.image, or a name swatch when there is no image. Errors are
     * reported and the swatch is skipped.
     */
    private fun addColorSwatch(attribute: SubAttribute, colorPicker: FlowLayout?, view: SddsSendoTextView?) {
        val colorCode = attribute.colorHexRgb
        // A code that is present but empty also takes this branch and passes color -1, the same
        // value the no-image branch passes.
        if (colorCode != null && !colorCode.contains("/")) {
            try {
                val color = if (!StringUtils2.isEmpty(attribute.colorHexRgb)) Color.parseColor(attribute.colorHexRgb) else -1
                createColorSwatch(attribute.optionId, color, attribute.value, attribute.isSelect, attribute.isStock).let {
                    lastSwatch = it
                    colorPicker?.addView(it)
                }
            } catch (ex: Exception) {
                CrashReporter.instance().report(ex)
            }
        } else if (attribute.image.isNullOrEmpty()) {
            // With no image to fetch, the option shows its name as an empty code does.
            createColorSwatch(attribute.optionId, -1, attribute.value, attribute.isSelect, attribute.isStock).let {
                lastSwatch = it
                colorPicker?.addView(it)
            }
        } else {
            try {
                val ntpCurrent: Bitmap?
                if (bitmapCache?.get(attribute.image) == null) {
                    // Permits all operations on this thread, so StrictMode does not stop the
                    // blocking network read and decode that follow.
                    StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
                    // Decodes straight from the connection stream, routed through Firebase
                    // Performance's URLConnection wrapper; the result is cached by image URL for
                    // the rest of this rebuild.
                    ntpCurrent = BitmapFactory.decodeStream(
                        (FirebasePerfUrlConnection.instrument(URL(attribute.image).openConnection()) as URLConnection).inputStream
                    )
                    addBitmapToCache(attribute.image, ntpCurrent)
                } else {
                    ntpCurrent = getBitmapFromCache(attribute.image)
                }
                // A null decode adds no swatch.
                if (ntpCurrent != null) {
                    createImageSwatch(attribute.image, ntpCurrent, attribute.isSelect, attribute.optionId, attribute.isStock).let {
                        lastSwatch = it
                        colorPicker?.addView(it)
                    }
                }
            } catch (ex: Exception) {
                CrashReporter.instance().report(ex)
            }
        }
    }

    /**
     * Square swatch of swatchWidth with margin_8 on the left and top and margin_2 below, styled by
     * isStock.
     */
    fun createColorSwatch(optionID: String?, color: Int?, strColor: String?, selected: Boolean?, isStock: Boolean?): ColorPickerSwatch {
        val swatchWidthLayoutParam = FlowLayout.LayoutParams(swatchWidth, swatchWidth)
        swatchWidthLayoutParam.setMargins(
            mContext.resources?.getDimensionPixelSize(R.dimen.margin_8) ?: 0,
            mContext.resources?.getDimensionPixelSize(R.dimen.margin_8) ?: 0,
            0,
            mContext.resources?.getDimensionPixelSize(R.dimen.margin_2) ?: 0)
        return ColorPickerSwatch(mContext, optionID, color, strColor, selected, this).apply {
            this.setStock(isStock)
            this.layoutParams = swatchWidthLayoutParam
        }
    }

    /**
     * Same layout as createColorSwatch, but the swatch draws the given bitmap and keeps its URL.
     */
    fun createImageSwatch(url: String?, bm: Bitmap?, selected: Boolean?, optionID: String?, isStock: Boolean?): ColorPickerSwatch {
        val swatchWidthLayoutParam = FlowLayout.LayoutParams(swatchWidth, swatchWidth)
        swatchWidthLayoutParam.setMargins(
            mContext.resources?.getDimensionPixelSize(R.dimen.margin_8) ?: 0,
            mContext.resources?.getDimensionPixelSize(R.dimen.margin_8) ?: 0,
            0,
            mContext.resources?.getDimensionPixelSize(R.dimen.margin_2) ?: 0)

        return ColorPickerSwatch(mContext, optionID, bm, url, selected, this).apply {
            this.setStock(isStock)
            this.layoutParams = swatchWidthLayoutParam
        }
    }

    /**
     * Sorted, underscore-joined non-zero option ids, independent of attribute order: {color: 45,
     * size: 12} gives 12_45, a single selection gives just its id, and none gives an empty string.
     */
    private fun buildOptionHash(): String {
        val optionValuesArray = arrayListOf<Int>()
        optionValues.forEach {
            if (it.value != 0) {
                optionValuesArray.add(it.value)
            }
        }

        optionValuesArray.sort()
        var optionHash = ""

        if (optionValuesArray.isNotEmpty()) {
            if (optionValuesArray.size > 1) {
                optionValuesArray.forEach {
                    if (optionHash == "")
                        optionHash += it
                    else
                        optionHash += "_$it"

                }
            } else {
                optionHash = optionValuesArray[0].toString()
            }
        }
        return optionHash
    }

    /**
     * Gives every attribute a key in optionValues, 0 unless one of its options is preselected with
     * a numeric id; the first such option wins. A null attribute id is stored under 0.
     */
    private fun initSelectedOptions() {
        originalDetail?.attributeList?.forEach { attr ->
            optionValues[attr?.attributeId ?: 0] = 0
            for (it in attr?.subAttributeList ?: arrayListOf()) {
                if (it.isSelect == true && StringUtils2.isNumber(it.optionId)) {
                    optionValues[attr?.attributeId ?: 0] = (it.optionId ?: "0").toInt()
                    break
                }
            }
        }
    }

    /**
     * Adds one tile to the three-column image grid. index is the 0-based position within the
     * attribute, and isEndInRow drops the right gap for the third tile of each row.
     */
    private fun addImageAttribute(attribute: SubAttribute, colorPicker: FlowLayout?, view: SddsSendoTextView?, isEndInRow: Boolean, index: Int) {
        val inflater = LayoutInflater.from(mContext)
        val imageBinding: ItemAttributeImageBinding? = DataBindingUtil.inflate(inflater, R.layout.item_attribute_image, null, false)
        // Prefers the 500x500 image when present.
        val url = if (attribute.image500x500?.isNotEmpty() == true) attribute.image500x500 else attribute.image
        // Three tiles share the width left after 16 dp side paddings and two 12 dp gaps: on a 1080
        // px screen at 3x density, (1080 - (96 + 72)) / 3 = 304 px.
        val width = (DisplayUtils2.getScreenWidth(mContext) - ((DisplayUtils2.dipToPx(mContext, 16f) * 2) + (DisplayUtils2.dipToPx(mContext, 12f) * 2))) / 3
        imageBinding?.imageAttribute?.layoutParams?.width = width
        imageBinding?.imageAttribute?.let {
            ImageLoader.loadImage(
                mContext,
                it,
                StringUtils2.normalizeUrl(url),
                RequestOptions()
                    .placeholder(R.drawable.img_place_holder_1)
                    .transform(
                        CenterCrop(),
                        RoundedCornersTransform(DisplayUtils2.dipToPx(SendoApp.appContext, 4f))
                    )
                    .error(R.drawable.img_place_holder_1)
            )
        }

        if (attribute.isSelect == true) {
            imageBinding?.imageAttribute?.setStyle(2)
        } else {
            imageBinding?.imageAttribute?.setStyle(1)
        }
        // The first tile starts a fresh flag list, so the list matches the grid being rebuilt.
        if (index == 0) {
            selectedComboAttr.clear()
        }

        // An option flagged isStock and not selected gets style 3 and is recorded false; its click
        // below passes an empty id, which onColorSelected ignores.
        if (attribute.isStock == true && attribute.isSelect != true) {
            imageBinding?.imageAttribute?.setStyle(3)
            selectedComboAttr.add(false)
        } else {
            selectedComboAttr.add(true)
        }

        imageBinding?.root?.setOnClickListener {
            if (attribute.isStock == true && attribute.isSelect != true) {
                onColorSelected("")
            } else {
                onColorSelected(attribute.optionId ?: "")
            }
        }

        imageBinding?.previewButton?.setOnClickListener {
            openImageSlideShow(detail, index, selectedComboAttr)
        }

        // Margins go onto the same params object already assigned to the root, so they still take
        // effect.
        val swatchWidthLayoutParam = FlowLayout.LayoutParams(width, width)
        imageBinding?.root?.layoutParams = swatchWidthLayoutParam
        swatchWidthLayoutParam.setMargins(
            0,
            0,
            if (!isEndInRow) DisplayUtils2.dipToPx(mContext, 12f) else 0,
            DisplayUtils2.dipToPx(mContext, 12f)
        )
        colorPicker?.addView(imageBinding?.root)
        bottomSheet?.refreshLayout()
    }

    /**
     * Builds one chip per option of a chip-type attribute into flowLayout. A lone option is
     * selected and priced at once through onAttributeSelected, without onSizeSelected's toggle.
     * Each chip is registered in sizeViews and its option in subAttributes for later restyling and
     * lookup.
     */
    @SuppressLint("SetTextI18n")
    private fun addSizeAttributes(flowLayout: FlowLayout?, attributes: Attributes?, titleView: TextView?, nameView: SddsSendoTextView?, isSelected: Boolean, holder: SizeViewHolder?) {
        attributes?.subAttributeList?.let { list ->
            subAttributes.addAll(list)
            if (list.size == 1) {
                list[0].isSelect = true
                onAttributeSelected(attributes?.attributeId, list[0].optionId, true)
            }
            // The title is the attribute name followed by a colon.
            titleView?.text = attributes?.attributeName + ":"
            for (attribute in list) {
                val sizeView = SddsPropertySizeV2(mContext)
                sizeView.setGravity(Gravity.CENTER)
                sizeView.isClickable = true
                // A tap toggles the option, then the sheet is refreshed and the flash-deal buy
                // limit is rebound or hidden.
                sizeView.setOnClickListener {
                    onSizeSelected(attribute.optionId ?: "")
                    bottomSheet?.onProductChanged(detail)
                    if (detail?.isFlashDeal == true) {
                        quantityHolder?.bindBuyLimit(detail?.buyLimitQuantity() ?: 0, detail?.buyLimitMessage() ?: "")
                    } else {
                        quantityHolder?.showBuyLimit(false)
                    }
                }
                sizeView.layoutParams = FlowLayout.LayoutParams(-2, -2)
                sizeView.setMinWidth(mContext.resources?.getDimensionPixelSize(R.dimen.height_64) ?: 0)
                sizeView.setMinHeight(mContext.resources?.getDimensionPixelSize(R.dimen.height_32) ?: 0)
                sizeView.setText(attribute.value)
                sizeView.setPadding(
                    mContext.resources?.getDimension(R.dimen.padding_medium)?.toInt() ?: 0,
                    0,
                    mContext.resources?.getDimension(R.dimen.padding_medium)?.toInt() ?: 0,
                    0
                )
                // Initial style from the model: 2 when selected, otherwise 1.
                updateAttribute(attribute.isSelect, sizeView)
                sizeViews[attribute.optionId ?: ""] = sizeView
                // Stores the name view under the attribute index, which is how onSizeSelected
                // reads this map.
                textViews[detail?.attributeList?.indexOf(attributes) ?: -1] = nameView
                flowLayout?.addView(sizeView)
            }
        }
    }

    /**
     * Id of the attribute owning optionId, searched in list order; -1 when no option matches, and
     * also when the owner's id is null.
     */
    fun getAttributeId(optionId: String?): Int {
        detail?.attributeList?.let { attributeList ->
            for (index in 0 until attributeList.size) {
                attributeList[index]?.subAttributeList?.let { subs ->
                    for (position in 0 until subs.size) {
                        if (subs[position].optionId == optionId) {
                            return detail?.attributeList?.get(index)?.attributeId ?: -1
                        }
                    }
                }
            }
        }

        return -1
    }

    /**
     * For each listed variant whose option ids include every id in optionsArray, disables each of
     * its options. Size chips go through disableSizeView, which leaves a selected chip alone;
     * image colours are added to selectedValues and the grid is rebuilt, which flags them isStock.
     * updateAvailableOptions calls this with the full or a partial selection.
     */
    private fun disableUnavailableOptions(optionsArray: ArrayList<Int>, optionValuesArray: ArrayList<VariantAttributeItem>?) {
        optionValuesArray?.forEach { variantAttribute ->
            var needToUpdate = true

            optionsArray.forEach { item ->
                val options = variantAttribute.optionIds() ?: arrayListOf()

                var isHere = false
                options.forEach {
                    if (it == item)
                        isHere = true
                }

                if (!isHere)
                    needToUpdate = false
            }

            if (needToUpdate) {
                // attributeOption maps attribute id, as a string, to option id; each entry is
                // matched to its attribute by comparing the id's string form.
                variantAttribute.attributeOption!!.forEach {
                    println("${it.key} = ${it.value}")

                    for (i in 0 until detail?.attributeList?.size!!) {
                        if (detail?.attributeList?.get(i)?.attributeId.toString() == it.key) {
                            if (!isImageColorAttribute(i)) {
                                for (index in 0 until detail?.attributeList?.get(i)?.subAttributeList?.size!!) {
                                    val sizeView = detail?.attributeList?.get(i)?.subAttributeList?.get(index)?.optionId?.let { key -> sizeViews[key] }
                                    if (it.value == detail?.attributeList?.get(i)?.subAttributeList?.get(index)?.optionId) {
                                        sizeView?.run {
                                            disableSizeView(this)
                                        }
                                        break
                                    }
                                }
                                // Chip attribute handled; only image colour attributes fall
                                // through to the rebuild.
                                continue
                            }
                            selectedValues.add(it.value ?: "")
                            // Rebuilds the colour grid with this value marked; earlier marks stay
                            // in selectedValues, so repeated calls accumulate.
                            updateUI(detail?.attributeList?.get(i), colorHolder?.colorPickerLayout(), colorHolder?.nameView(), false, it.value ?: "", true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects into variantItems any variant with stock 0, any with a group-buy price of 0 when
     * opened from group buy, and, when there is no combo discount and this is not a sub-combo
     * product, any whose isCombo is false. When a combo discount exists, each variant's isCombo is
     * then set from the combo status of its hash, after the checks above.
     */
    private fun filterVariantItems(optionValuesArray: ArrayList<VariantAttributeItem?>?) {
        optionValuesArray?.forEach {
            if (it != null) {
                if (it.stock == 0 || (isFromGroupBuy && it.groupBuyPrice == 0)) {
                    variantItems.add(it)
                } else if (it.isCombo == false && comboDiscount == null && !isSubComboProduct) {
                    variantItems.add(it)
                }
                comboDiscount?.comboStatus()?.let { map ->
                    it.isCombo = it.hash?.let { hash -> map[hash] } == true
                }
            }
        }
    }

    /**
     * Prices a selection hash. On a cache miss it scans optionValuesArray for variants matching
     * every part of the hash, collects them, and aggregates only those with stock above 0: min and
     * max of finalPrice, price and group-buy price, plus total stock. Zero in an aggregate slot
     * counts as unset, so the first in-stock variant fills it. In-stock matches priced 100000 and
     * 120000 with stocks 2 and 3 give minPrice 100000, maxPrice 120000 and stock 5.
     */
    fun updatePriceByHash(hash: String, optionValuesArray: ArrayList<VariantAttributeItem?>?) {
        if (hash != "") {
            if (variantAttributes[hash] == null) {
                optionValuesArray?.run {
                    val vAttr = VariantAttribute()
                    var totalSubStock = 0
                    forEach {
                        if (isHashMatched(hash, it?.attributeOption)) {
                            (vAttr.listVariantAttributeItem as? MutableList<VariantAttributeItem>)?.add(it ?: VariantAttributeItem())
                            if ((it?.stock ?: 0) > 0) {
                                if (vAttr.minPriceOrigin == 0) {
                                    vAttr.minPriceOrigin = it?.finalPrice
                                } else if ((it?.finalPrice ?: 0) < (vAttr.minPriceOrigin ?: 0)) {
                                    vAttr.minPriceOrigin = it?.finalPrice
                                }

                                if (vAttr.maxPriceOrigin == 0) {
                                    vAttr.maxPriceOrigin = it?.finalPrice
                                } else if ((it?.finalPrice ?: 0) > (vAttr.maxPriceOrigin ?: 0)) {
                                    vAttr.maxPriceOrigin = it?.finalPrice
                                }

                                if (vAttr.minPrice == 0) {
                                    vAttr.minPrice = it?.price
                                } else if ((it?.price ?: 0) < (vAttr.minPrice ?: 0)) {
                                    vAttr.minPrice = it?.price
                                }

                                if (vAttr.maxPrice == 0) {
                                    vAttr.maxPrice = it?.price
                                } else if ((it?.price ?: 0) > (vAttr.maxPrice ?: 0)) {
                                    vAttr.maxPrice = it?.price
                                }

                                if (vAttr.minGBPrice == 0) {
                                    vAttr.minGBPrice = it?.groupBuyPrice
                                } else if ((it?.groupBuyPrice ?: 0) < (vAttr.minGBPrice ?: 0) && it?.groupBuyPrice != 0) {
                                    vAttr.minGBPrice = it?.groupBuyPrice
                                }

                                if (vAttr.maxGBPrice == 0) {
                                    vAttr.maxGBPrice = it?.groupBuyPrice
                                } else if ((it?.groupBuyPrice ?: 0) > (vAttr.maxGBPrice ?: 0) && it?.groupBuyPrice != 0) {
                                    vAttr.maxGBPrice = it?.groupBuyPrice
                                }
                                totalSubStock += it?.stock ?: 0
                            }
                        }
                    }
                    vAttr.stock = totalSubStock
                    // With no usable price range the entry is not cached; the sheet gets the
                    // product-level price and the summed stock still reaches updateStock.
                    if (isFromGroupBuy) {
                        if (vAttr.minGBPrice == 0 || vAttr.maxGBPrice == 0) {
                            val price = detail?.groupBuyInfo?.price
                            bottomSheet?.showPrice(PriceFormatter.formatLong(price) + mContext.resources?.getString(R.string.vnd))
                            updateStock(vAttr.stock)
                        } else {

                            variantAttributes[hash] = vAttr
                            updateGroupBuyPrice(
                                vAttr,
                                vAttr.maxPriceOrigin
                            )
                        }
                    } else {
                        if (vAttr.minPrice == 0 || vAttr.maxPrice == 0) {
                            bottomSheet?.showPrice(detail?.formattedPrice(mContext))
                            updateStock(vAttr.stock)
                        } else {

                            variantAttributes[hash] = vAttr
                            updatePrice(
                                vAttr.minPrice,
                                vAttr.maxPrice,
                                vAttr.stock,
                                vAttr.maxPriceOrigin
                            )
                        }
                    }
                }

            } else {
                // Cache hit: reuse the stored aggregate without scanning.
                val vAttr = variantAttributes[hash]
                if (isFromGroupBuy) {
                    updateGroupBuyPrice(
                        vAttr,
                        vAttr?.maxPriceOrigin
                    )
                } else {
                    updatePrice(
                        vAttr?.minPrice,
                        vAttr?.maxPrice,
                        vAttr?.stock,
                        vAttr?.maxPriceOrigin
                    )
                }
            }
        } else {
            // Empty hash: show the product-level group-buy price, or basePriceText when it holds
            // text.
            if (isFromGroupBuy) {
                bottomSheet?.showPrice(PriceFormatter.formatLong(detail?.groupBuyInfo?.price) + mContext.resources?.getString(R.string.vnd))
            } else if (basePriceText.isNotEmpty())
                bottomSheet?.showPrice(basePriceText + mContext.resources?.getString(R.string.vnd))
        }
    }

    /**
     * Central reaction to one option turning on or off. onColorSelected and onSizeSelected clear
     * the attribute's slot first, so the hash built at entry covers only the other attributes;
     * when that hash is cached, the new hash is priced from the variants stored under it instead
     * of the full list. Installment, option availability, quantity discount and combo banner are
     * refreshed afterwards in that order.
     */
    private fun onAttributeSelected(atrributeId: Int?, optionId: String?, isSelected: Boolean?) {
        // Outside group buy, the product's base price is reset to basePriceText before repricing.
        if (!isFromGroupBuy) {
            detail?.changeBasePrice(basePriceText)
        }

        if (isSelected == true) {
            if (selectedHash == "") {
                if (StringUtils2.isNumber(optionId)) {
                    optionValues[atrributeId ?: 0] = (optionId ?: "0").toInt()
                }
                selectedHash = buildOptionHash()

                val vItemList = detail?.variants
                updatePriceByHash(selectedHash, vItemList as? ArrayList<VariantAttributeItem?>)
            } else {
                // Hash before this option is recorded, covering the other attributes only.
                selectedHash = buildOptionHash()
                if (StringUtils2.isNumber(optionId)) {
                    optionValues[atrributeId ?: 0] = (optionId ?: "0").toInt()
                }
                val attributeHash = buildOptionHash()
                if (variantAttributes[attributeHash] != null) {
                    val vAttr = variantAttributes[attributeHash]

                    if (isFromGroupBuy) {
                        updateGroupBuyPrice(
                            vAttr,
                            vAttr?.maxPriceOrigin
                        )
                    } else {
                        updatePrice(
                            vAttr?.minPrice,
                            vAttr?.maxPrice,
                            vAttr?.stock,
                            vAttr?.maxPriceOrigin
                        )
                    }

                    selectedHash = attributeHash
                } else if (selectedHash == "") {
                    selectedHash = attributeHash

                    val vItemList = detail?.variants
                    updatePriceByHash(attributeHash, vItemList as? ArrayList<VariantAttributeItem?>)
                } else if (variantAttributes[selectedHash] != null) {
                    val vAttr = variantAttributes[selectedHash]
                    selectedHash = attributeHash
                    val vItemList = vAttr?.listVariantAttributeItem
                    updatePriceByHash(attributeHash, vItemList as? ArrayList<VariantAttributeItem?>)
                } else {
                    selectedHash = attributeHash

                    val vItemList = detail?.variants
                    updatePriceByHash(attributeHash, vItemList as? ArrayList<VariantAttributeItem?>)
                }
            }
        } else {
            selectedHash = buildOptionHash()

            // Nothing is selected any more: show product-level prices and stock. Stock 8 uses
            // quantity_product_number, stock 3 or 0 uses quantity_product_number2, and above 10
            // the label is hidden.
            if (selectedHash == "") {
                if (isFromGroupBuy) {
                    bottomSheet?.showPrice(PriceFormatter.formatLong(detail?.groupBuyInfo?.groupFinalPrice()) + mContext.resources?.getString(R.string.vnd))
                } else {
                    bottomSheet?.showPrice(detail?.formattedFinalPrice())
                }

                detail?.changePriceText(detail?.getPriceText())
                detail?.changeFinalPriceText(detail?.finalPriceText())
                if ((detail?.stock ?: 0) <= 10) {
                    quantityHolder?.quantityNumberView()?.visibility = View.VISIBLE
                    val sl = detail?.stock ?: 0
                    quantityHolder?.quantityNumberView()?.text = String.format(
                        if (sl > 5)
                            mContext.getString(R.string.quantity_product_number)
                        else
                            mContext.getString(R.string.quantity_product_number2),
                        PriceFormatter.formatInteger(detail?.stock)
                    )
                } else {
                    quantityHolder?.quantityNumberView()?.visibility = View.GONE
                }
                if (isSubComboProduct) {
                    quantityHolder?.quantityNumberView()?.visibility = View.GONE
                }

            } else {
                val vAttr = variantAttributes[selectedHash]

                vAttr?.let {
                    if (isFromGroupBuy) {
                        updateGroupBuyPrice(
                            vAttr, vAttr.maxPriceOrigin
                        )
                    } else {
                        updatePrice(
                            vAttr.minPrice,
                            vAttr.maxPrice,
                            vAttr.stock,
                            vAttr.maxPriceOrigin
                        )
                    }
                } ?: kotlin.run {
                    val array = detail?.variants
                    updatePriceByHash(selectedHash, array as? ArrayList<VariantAttributeItem?>)
                }
            }
        }

        // Installment follows the sheet's current price times the selected quantity, 1 when none
        // is set; an exception here is swallowed so the refreshes below still run.
        try {
            val minMax = bottomSheet?.currentPrice()
            val minMaxNew: Long? = minMax?.times(detail?.quantitySelect?.toLong() ?: 1)
            updateInstallment(detail, minMaxNew)
        } catch (ex: Exception) {
        }

        // These read the selectedHash settled above.
        updateAvailableOptions()
        checkQuatityDiscount()
        comboHolder?.updateComboDiscount(selectedHash)
    }

    /**
     * Resets availability before anything is disabled: colour grids are rebuilt without marks and
     * every unselected chip returns to style 1.
     */
    private fun refreshAttributeViews() {
        detail?.attributeList?.forEachIndexed { index, _ ->
            if (isImageColorAttribute(index)) {
                refreshColorAttribute(detail?.attributeList?.get(index), colorHolder?.colorPickerLayout())
            } else {
                detail?.attributeList?.get(index)?.subAttributeList?.forEachIndexed { position, _ ->
                    enableSizeView(detail?.attributeList?.get(index)?.subAttributeList?.get(position)?.optionId?.let { sizeViews[it] })
                }
            }
        }
    }

    /**
     * Greys out options that cannot complete the selection, using the variants in variantItems.
     * With one attribute unselected the current picks are tested directly; with all selected, each
     * pick is left out in turn. Fewer picks disable nothing. With A, B and C all chosen it tests
     * [B, C], [A, C] and [A, B]; with one attribute and nothing chosen, the empty list matches
     * every listed variant.
     */
    private fun updateAvailableOptions() {
        if (selectedHash.isEmpty())
            selectedHash = buildOptionHash()

        val optionsArray = arrayListOf<Int>()
        // Walks attributes by index up to the number of optionValues keys, which
        // initSelectedOptions makes one per attribute; picks are gathered in attribute order.
        for (i in 0..(optionValues.size - 1)) {
            if (detail?.attributeList?.get(i)?.attributeId?.let { optionValues[it] } != 0) {
                optionsArray.add(detail?.attributeList?.get(i)?.attributeId?.let { optionValues[it] } ?: 0)
            }
        }

        refreshAttributeViews()
        // itemCount - 5 is the attribute count.
        if (optionsArray.size == itemCount - 5 - 1) {
            disableUnavailableOptions(optionsArray, variantItems)
        } else if (optionsArray.size == itemCount - 5) {
            for (index in 0 until optionsArray.size) {
                val options = arrayListOf<Int>()
                for (i in 0 until optionsArray.size) {
                    if (i != index) {
                        options.add(optionsArray[i])
                    }
                }
                disableUnavailableOptions(options, variantItems)
            }
        }
    }

    /**
     * True only for an attribute whose search_key contains the key_color string and whose options
     * all have a non-empty image; such attributes get the image grid row, others the chip row. A
     * position past the end of the list gives false.
     */
    private fun isImageColorAttribute(position: Int): Boolean {
        if (position <= (detail?.attributeList?.let { it.size - 1 } ?: 0)) {
            if (detail?.attributeList?.get(position)?.search_key?.contains(mContext.getString(R.string.key_color)) == true) {
                detail?.attributeList?.get(position)?.subAttributeList?.let { subAttributes ->
                    if (subAttributes.isNotEmpty()) {
                        var flag = true
                        for (sub in subAttributes) {
                            if (StringUtils2.isEmpty(sub.image)) {
                                flag = false
                                break
                            }
                        }
                        return flag
                    }
                }
            }
        }

        return false
    }

    /**
     * Swatch and tile callback, and an empty id, as a disabled tile sends, does nothing. For each
     * colour-keyed attribute the slot is cleared, the tapped option toggles and the rest are
     * deselected. Deselecting calls onAttributeSelected while the option is still marked, then
     * clears it and the preview image. A colour-keyed attribute with one option or fewer ends the
     * whole call, before the sheet refresh below.
     */
    override fun onColorSelected(optionId: String) {
        if (optionId.isEmpty()) {
            return
        }

        var isFlag = false
        detail?.attributeList?.let { attributeList ->
            for (attrs in attributeList) {
                if (attrs?.search_key?.contains(mContext.resources.getString(R.string.key_color)) == true) {
                    attrs.subAttributeList?.let { subAttributes ->
                        if (subAttributes.size <= 1) {
                            return
                        }
                        optionValues[attrs.attributeId ?: 0] = 0
                        subAttributes.forEach {
                            if (it.optionId == optionId) {
                                if (it.isSelect == true) {
                                    onAttributeSelected(attrs.attributeId, optionId, false)

                                    it.isSelect = false
                                    bottomSheet?.showSelectedImage("")
                                    isFlag = true
                                } else {
                                    // The preview shows the 500x500 image when present.
                                    if (it.image500x500.isNullOrEmpty()) {
                                        bottomSheet?.showSelectedImage(it.image)
                                    } else {
                                        bottomSheet?.showSelectedImage(it.image500x500)
                                    }
                                    it.isSelect = true
                                    onAttributeSelected(attrs.attributeId, optionId, true)
                                }
                            } else {
                                it.isSelect = false
                            }
                        }
                    }

                    // isFlag, true only when the tap deselected, becomes isModelReseted, which
                    // updateUI reads only for a single-option attribute.
                    updateUI(attrs, colorHolder?.colorPickerLayout(), colorHolder?.nameView(), isFlag)

                    selectedValues.clear()
                }
            }
        }

        bottomSheet?.onProductChanged(detail)
        if (detail?.isFlashDeal == true) {
            detail?.buyLimitQuantity()?.let { quantity ->
                quantityHolder?.bindBuyLimit(quantity, detail?.buyLimitMessage() ?: "")
            }
        } else {
            quantityHolder?.showBuyLimit(false)
        }
    }

    /**
     * Two attributes give 7 rows: 0 header (type 0), 1 and 2 attributes (type 1 when
     * isImageColorAttribute holds for position - 1, else 2), then 3 quantity (3), 4 quantity
     * discount (4), 5 combo (5) and 6 installment (6). The colour test runs before the fixed-row
     * checks and gives false for positions past the attribute list.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isHeaderPosition(position) -> {
                //empty header
                0
            }
            isImageColorAttribute(position - 1) -> {
                //color
                1
            }
            isQuantityPosition(position) -> {
                //quantiy
                3
            }
            isQuantityDiscountPosition(position) -> {
                //quantity discount
                4
            }
            isComboDiscountPosition(position) -> {
                //combo
                5
            }
            isInstallmentPosition(position) -> {
                //instalment
                6
            }
            else -> {
                //size
                2
            }
        }
    }

    /**
     * Handles a typed or programmatic quantity. It clamps to the buy limit, then to stockCount
     * when that is non-zero, with a snackbar naming it; stock 4 and a typed 9 give 4 plus the
     * snackbar. The result goes to detail, installment and the buy button.
     */
    private fun onQuantityTextChanged() {
        if (detail?.hasBuyLimit() == true) {
            val qtt = quantityHolder?.stepper()
            if ((qtt?.textQuatity?.toInt() ?: 0) > (detail?.buyLimitQuantity() ?: 0)) {
                detail?.let {
                    quantityHolder?.stepper()?.setTextQuatity(it.buyLimitQuantity().toString())
                }
            }
        }
        if ((quantityHolder?.stepper()?.textQuatity?.toInt() ?: 0) > stockCount
            && stockCount != 0) {
            quantityHolder?.stepper()?.setTextQuatity(stockCount.toString())

            SnackbarToast.create(
                mContext,
                String.format(
                    mContext.resources.getString(R.string.snack_bar_cart_title),
                    stockCount.toString()
                ),
                DisplayUtils2.dipToPx(mContext, 53f)
            ).show()
        }

        // Falls back to the previous quantity only when the stepper or its text is null.
        quantity = quantityHolder?.stepper()?.textQuatity?.toInt() ?: quantity
        updateQuantity(
            quantityHolder?.stepper()?.textQuatity.toString().toInt(),
            stockCount
        )
        detail?.quantitySelect = quantity
        val minMax = bottomSheet?.currentPrice()
        val minMaxNew: Long? = minMax?.times(quantity)
        updateInstallment(detail, minMaxNew)

        bottomSheet?.updateBuyButton(detail)

    }

    /**
     * Toggles option key within its attribute. The first pass flips the tapped flag, clears the
     * others, restyles their chips and empties the name text when nothing stays selected. The
     * second pass prices the result through onAttributeSelected with the tapped option's new flag.
     * An attribute with one option or fewer ends the call before the buy-button update.
     */
    fun onSizeSelected(key: String?) {
        if (key.isNullOrEmpty()) return
        detail?.attributeList?.let { attributeList ->
            val subAttrs = (0 until attributeList.size).filter {
                attributeList[it]?.attributeId == getAttributeId(key)
            }

            for (parentIndex in subAttrs) {
                val subSize = attributeList[parentIndex]?.subAttributeList?.size ?: 0
                if (subSize <= 1) {
                    return
                }
                optionValues[getAttributeId(key)] = 0
                attributeList[parentIndex]?.subAttributeList?.let { subAttributes ->
                    for (index in 0 until subAttributes.size) {
                        if (subAttributes[index].optionId == key) {
                            subAttributes[index].isSelect = subAttributes[index].isSelect != true
                        } else {
                            subAttributes[index].isSelect = false
                        }

                        detail?.attributeList?.get(parentIndex)?.subAttributeList?.get(index)?.optionId?.let { sizeViews[it] }?.run {
                            updateAttribute(detail!!.attributeList?.get(parentIndex)?.subAttributeList?.get(index)?.isSelect == true, this)
                        }
                    }
                    var needToClearName = false
                    for (index in 0 until subAttributes.size) {
                        if (subAttributes[index].isSelect == true) {
                            needToClearName = true
                        }
                    }

                    if (!needToClearName) {
                        textViews[parentIndex]?.text = ""
                    }
                }
            }
        }

        detail?.attributeList?.let { attributeList ->
            val subAttrs = (0 until attributeList.size).filter {
                attributeList[it]?.attributeId == getAttributeId(key)
            }

            for (parentIndex in subAttrs) {
                // The slot is cleared again so onAttributeSelected's entry hash covers only the
                // other attributes.
                optionValues[getAttributeId(key)] = 0
                attributeList[parentIndex]?.subAttributeList?.let { subAttributes ->
                    for (index in 0 until subAttributes.size) {
                        if (subAttributes[index].optionId == key) {
                            onAttributeSelected(getAttributeId(key), key, subAttributes[index].isSelect)
                        } else {
                            subAttributes[index].isSelect = false
                        }
                    }
                }
            }
        }
        bottomSheet?.updateBuyButton(detail)
    }

    /**
     * Applies quantity as a ceiling, not a new value: a value from 1 up to below the current
     * quantity lowers it. Current 5 with quantity 3 gives 3, while 8 leaves 5. stockCount is
     * updated even without a quantity row; everything else needs the row.
     */
    private fun updateQuantity(quantity: Int?, stock: Int?) {

        stockCount = stock ?: 0
        quantityHolder?.run {
            if (1 <= (quantity ?: 0) && (quantity ?: 0) < this@ProductAttributeAdapter2.quantity) {
                this@ProductAttributeAdapter2.quantity = quantity ?: this@ProductAttributeAdapter2.quantity
                quantityHolder?.stepper()?.setTextQuatity(this@ProductAttributeAdapter2.quantity.toString())
            }
            detail?.quantitySelect = this@ProductAttributeAdapter2.quantity
            if (isSubComboProduct) {
                quantityHolder?.quantityNumberView()?.visibility = View.GONE
            } else {
                // Plus is disabled once quantity reaches a positive stock, at 100, at the buy
                // limit, or when the buy limit is 0.
                quantityHolder?.stepper()?.disableRight = (
                    if ((stock != null && stock in 1..this@ProductAttributeAdapter2.quantity) || this@ProductAttributeAdapter2.quantity == 100) {
                        true
                    } else {
                        detail?.let { product ->
                            if (product.hasBuyLimit()) {
                                this@ProductAttributeAdapter2.quantity == product.buyLimitQuantity() || product.buyLimitQuantity() == 0
                            } else {
                                false
                            }
                        } ?: kotlin.run { false }
                    }
                )
                // With variants, stock 1 to 10 shows the remaining count, using
                // quantity_product_number for 6 to 10 and quantity_product_number2 for 1 to 5.
                // Above that the label shows only when quantity equals stock. Without variants
                // only its visibility follows quantity equals stock.
                if ((detail?.variants?.size ?: 0) > 0) {
                    if ((stock ?: 0) in 1..10) {
                        quantityHolder?.quantityNumberView()?.visibility = View.VISIBLE
                        val featureKey =
                            if ((stock ?: 0) > 5)
                                R.string.quantity_product_number
                            else
                                R.string.quantity_product_number2

                        quantityHolder?.quantityNumberView()?.text = String.format(
                            mContext.getString(featureKey),
                            PriceFormatter.formatInteger(stock)
                        )
                    } else {
                        if (stock != null && this@ProductAttributeAdapter2.quantity == stock && stock > 0) {
                            quantityHolder?.quantityNumberView()?.visibility = View.VISIBLE
                            quantityHolder?.quantityNumberView()?.text = String.format(
                                mContext.getString(R.string.quantity_product_number2),
                                PriceFormatter.formatInteger(stock)
                            )
                        } else {
                            quantityHolder?.quantityNumberView()?.visibility = View.GONE
                        }
                    }
                } else {
                    quantityHolder?.quantityNumberView()?.visibility = if (this@ProductAttributeAdapter2.quantity == stock) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }
    }

    /**
     * Chooses the text and look of the installment row from the total price. Visibility is first
     * set from the flash-deal flag; the branches restyle the row and only the last hides it again.
     * Pay later below 3,000,000 comes first, then an active installment plan split by price
     * against its minimum, then the sub-combo notice when comboCount is 1. The price is then
     * forwarded to the sheet.
     */
    private fun updateInstallment(mProductDetail: ProductDetail?, minMaxPrice: Long?) {
        //Get min max price and show 0 installment bnpl or not
        showInstallment(mProductDetail?.isFlashDeal ?: false)

        var price = minMaxPrice
        // A zero total, such as a failed price parse yields, is replaced by the product's default
        // price; null stays null and counts as 0 below.
        if (price != null && price == 0L) {
            price = mProductDetail?.defaultPrice()
        }

        if (mProductDetail?.isPaylater == true && (price ?: 0L) < 3000000L) {
            installmentHolder?.titleView()?.text = mContext.resources.getString(R.string.product_detail_attr_pay_later_title)


            installmentHolder?.titleView()?.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_green_600
                )
            )

            installmentHolder?.iconView()?.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_sdds_circle_checked_solid))
            installmentHolder?.iconView()?.setColorFilter(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_green_600
                )
            )

            installmentHolder?.containerLayout()?.background = ContextCompat.getDrawable(mContext, R.drawable.sdds_text_zone_sm_success)
        } else {
            if (mProductDetail?.installmentInfo?.isActive == true) {
                // A 2,000,000 total against a 3,000,000 minimum takes the orange warning branch.
                if ((price ?: 0L) >= (mProductDetail?.installmentInfo?.minInstallmentPrice ?: 0L)) {
                    // Monthly amount by integer division, e.g. 6,000,000 over 6 months gives
                    // 1,000,000 a month. A null or zero month count leaves no monthly amount, and
                    // the plain installment title is shown instead.
                    val minPriceTotal = mProductDetail?.installmentInfo?.months()?.takeIf { it > 0 }
                        ?.let { months -> price?.div(months) }?.toInt()
                    installmentHolder?.titleView()?.text = minPriceTotal?.let { "Tuyệt quá, bạn được mua trả góp 0% chỉ từ ${PriceFormatter.formatInteger(
                        it
                    )}đ/tháng!" } ?: mContext.resources.getString(R.string.product_detail_attr_installment_title)

                    installmentHolder?.titleView()?.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_green_600
                        )
                    )

                    installmentHolder?.iconView()?.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_sdds_circle_checked_solid))
                    installmentHolder?.iconView()?.setColorFilter(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_green_600
                        )
                    )

                    installmentHolder?.containerLayout()?.background = ContextCompat.getDrawable(mContext, R.drawable.sdds_text_zone_sm_success)
                } else {
                    installmentHolder?.titleView()?.text = mContext.resources.getString(R.string.product_detail_attr_installment_title)
                    installmentHolder?.titleView()?.setTextColor(ContextCompat.getColor(mContext, R.color.color_orange_500))
                    installmentHolder?.iconView()?.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_sdds_alert_circle_solid))
                    installmentHolder?.iconView()?.setColorFilter(ContextCompat.getColor(mContext, R.color.color_orange_500))
                    installmentHolder?.containerLayout()?.background = ContextCompat.getDrawable(mContext, R.drawable.sdds_text_zone_sm_warning)
                }
            } else if (isSubComboProduct && comboCount == 1) {
                installmentHolder?.titleView()?.text = PriceFormatter.fromHtmlSafe(mContext.resources.getString(R.string.sub_combo_attribute, comboCount.toString()))

                installmentHolder?.titleView()?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_orange_500
                    )
                )

                installmentHolder?.iconView()?.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_sdds_alert_circle_solid))

                installmentHolder?.iconView()?.setColorFilter(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_orange_500
                    )
                )

                installmentHolder?.containerLayout()?.background = ContextCompat.getDrawable(mContext, R.drawable.sdds_text_zone_sm_warning)
            } else {
                showInstallment(false)
            }
        }
        bottomSheet?.onPriceChanged(price, clickFromInstallmentOfPayLater, mProductDetail)
    }

    /**
     * Binds by holder type, with pos as the attribute index (position - 1). Colour, quantity and
     * installment binds store their holders for later callbacks; quantity and installment keep the
     * first holder they see. Nothing binds while detail is null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (detail == null) return
        val pos = position - 1
        if (holder is EmptyViewHolder) {
            // The header's square is tinted, then hidden; only the 90 dp root height remains.
            holder.squareLayout()?.setBackgroundColor(ContextCompat.getColor(SendoApp.appContext, R.color.red))
            holder.squareLayout()?.gone()
            holder.rootLayout()?.layoutParams?.height = DisplayUtils2.dipToPx(SendoApp.appContext, 90f)
        }
        if (pos >= 0) {
            when (holder) {
                is ColorViewHolder -> {
                    colorHolder = holder
                    // Rebuilds the grid for each attribute whose search_key starts with mau_sac,
                    // not only the one at pos.
                    detail?.attributeList?.filter { it?.search_key?.startsWith("mau_sac") == true }?.forEach {
                        updateUI(it, holder.colorPickerLayout(), holder.nameView(), false, holder.reminderLayout())
                    }
                }

                is SizeViewHolder -> {
                    val atr = if ((detail?.attributeList?.size ?: 0) > pos) {
                        detail?.attributeList?.get(pos)
                    } else null

                    atr?.let { attributes ->
                        selectedOptionIds?.run {
                            for (id in this) {
                                if (id == attributes.search_key) {
                                    isSelectedSize = true
                                    break
                                }
                            }
                        }
                        holder.sizePickerLayout()?.let { layout ->
                            holder.titleView()?.let {
                                addSizeAttributes(layout, attributes, it, holder.nameView(), isSelectedSize, holder)
                            }
                        }
                    }
                }

                is QuantityViewHolder -> {
                    if (quantityHolder == null) quantityHolder = holder

                    // Plus is disabled when quantity has reached a positive comboCount, or at 100.
                    holder.stepper()?.disableRight = 1 <= comboCount && comboCount <= quantity || quantity == 100

                    // The remaining count is hidden when comboCount is 0 or below, when quantity
                    // is still under a comboCount of 10 or more, and for sub-combo products;
                    // comboCount 3 shows it, while comboCount 12 with quantity 2 hides it.
                    if ((quantity < comboCount && comboCount >= 10) || comboCount <= 0 || isSubComboProduct) {
                        holder.quantityNumberView()?.visibility = View.GONE
                    } else {
                        holder.quantityNumberView()?.text = String.format(
                            mContext.resources?.getString(R.string.remain_product_cart, comboCount.toString()) ?: ""
                        )

                        holder.quantityNumberView()?.visibility = View.VISIBLE
                    }

                    holder.stepper()?.setTextQuatity(quantity.toString())

                    holder.stepper()?.setIOnClick(object : SddsStepperHorizontalSm.OnStepperAction {
                        override fun onFocusChange(isFocus: Boolean) {}

                        override fun onEditorDone() {
                            onQuantityTextChanged()
                            checkQuatityDiscount()
                            bottomSheet?.onProductChanged(detail)
                        }

                        override fun onPlus() {
                            // Plus stops at 100; when no stock is known yet, comboCount becomes
                            // the stock cap.
                            if (quantity < 100) {
                                quantity++
                                if (stockCount == 0 && comboCount > 0) {
                                    stockCount = comboCount
                                }
                                updateQuantity(quantity, stockCount)
                                holder.stepper()?.setTextQuatity(quantity.toString())
                                detail?.quantitySelect = quantity
                            }

                            val minMax = bottomSheet?.currentPrice()
                            val minMaxNew: Long? = minMax?.times(quantity)
                            updateInstallment(detail, minMaxNew)

                            bottomSheet?.updateBuyButton(detail)

                            checkQuatityDiscount()
                            bottomSheet?.onProductChanged(detail)
                        }

                        override fun onMinus() {
                            if (quantity > 1) {
                                quantity--
                                updateQuantity(quantity, stockCount)
                                holder.stepper()?.setTextQuatity(quantity.toString())
                                detail?.quantitySelect = quantity
                            }

                            val minMax = bottomSheet?.currentPrice()
                            val minMaxNew: Long? = minMax?.times(quantity)
                            updateInstallment(detail, minMaxNew)

                            bottomSheet?.updateBuyButton(detail)

                            checkQuatityDiscount()
                            bottomSheet?.onProductChanged(detail)
                        }
                    })
                }

                is InstallmentViewHolder -> {
                    if (installmentHolder == null) installmentHolder = holder
                    val price: Long? = try {
                        // Turns the displayed price back into a number by dropping dots and the đ
                        // sign, e.g. 1.250.000đ gives 1250000; a parse failure gives 0, which
                        // updateInstallment replaces with the default price.
                        detail?.formattedPrice(mContext)?.replace(".", "")?.replace("đ", "")?.toLong()
                    } catch (ex: Exception) {
                        0L
                    }
                    updateInstallment(detail, price?.let { it * quantity })
                }
            }
            bindCount++
        }
    }

    /**
     * Maps a clicked chip back to its options through sizeViews and toggles each, then refreshes
     * the sheet and buy limit as a chip tap does.
     */
    override fun onClick(view: View?) {
        val toBeUpdated = arrayListOf<SubAttribute>()
        subAttributes.forEach {
            if (it.optionId?.let { key -> sizeViews[key] } == view) {
                toBeUpdated.add(it)
            }
        }

        toBeUpdated.forEach {
            onSizeSelected(it.optionId ?: "")
        }

        bottomSheet?.onProductChanged(detail)
        if (detail?.isFlashDeal == true) {
            detail?.buyLimitQuantity()?.let { quantity ->
                quantityHolder?.bindBuyLimit(quantity, detail?.buyLimitMessage() ?: "")
            }
        } else {
            quantityHolder?.showBuyLimit(false)
        }
    }

    /**
     * Each call schedules a refresh 100 ms later on the current thread's looper: availability,
     * product price, stock without the 100 cap, and the price of selectedHash. It runs once per
     * created holder. Quantity-discount and combo rows are evaluated as soon as they exist, while
     * quantity and installment holders are captured in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Handler().postDelayed({
            updateAvailableOptions()
            bottomSheet?.showPrice(detail?.formattedPrice(mContext))
            val stock = detail?.stock ?: 0
            updateStock(stock, true)
            updatePriceByHash(selectedHash, detail?.variants as? ArrayList<VariantAttributeItem?>)
        }, 100)
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val v = inflater.inflate(R.layout.attribute_empty_layout, parent, false)
                currentView = v
                EmptyViewHolder(v)
            }
            1 -> {
                val v = inflater.inflate(R.layout.attribute_color_layout, parent, false)
                currentView = v
                ColorViewHolder(v)
            }
            2 -> {
                val v = inflater.inflate(R.layout.attribute_size_layout, parent, false)
                currentView = v
                SizeViewHolder(v)
            }
            4 -> {
                val v = inflater.inflate(R.layout.attribute_quantity_discount_layout, parent, false)
                currentView = v
                quantityDiscountHolder = QuantityDiscountViewHolder(v)
                checkQuatityDiscount()
                quantityDiscountHolder!!
            }
            5 -> {
                val v = inflater.inflate(R.layout.attribute_combo_discount_layout, parent, false)
                currentView = v
                comboHolder = ComboDiscountViewHolder(v)
                comboHolder!!.updateComboDiscount(selectedHash)
                comboHolder!!
            }
            6 -> {
                val v = inflater.inflate(R.layout.attribute_instalment_layout, parent, false)
                currentView = v
                InstallmentViewHolder(v)
            }
            else -> {
                val v = inflater.inflate(R.layout.attribute_quantity_layout, parent, false)
                currentView = v
                QuantityViewHolder(v)
            }
        }
    }

    /**
     * Shown means visible with wrap height and 16 dp side and bottom margins. Hidden means gone
     * with zero margins and zero height, so the row takes no room.
     */
    fun showInstallment(isShow: Boolean) {
        if (isShow) {
            installmentHolder?.containerLayout()?.visibility = View.VISIBLE

            (installmentHolder?.containerLayout()?.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                DisplayUtils2.dipToPx(
                    installmentHolder?.containerLayout()?.context,
                    16f
                ), 0,
                DisplayUtils2.dipToPx(installmentHolder?.containerLayout()?.context, 16f),
                DisplayUtils2.dipToPx(installmentHolder?.containerLayout()?.context, 16f)
            )

            installmentHolder?.containerLayout()?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            installmentHolder?.containerLayout()?.visibility = View.GONE
            val layoutParams = installmentHolder?.containerLayout()?.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.setMargins(0, 0, 0, 0)
            installmentHolder?.containerLayout()?.layoutParams = layoutParams

            installmentHolder?.containerLayout()?.layoutParams?.height = 0
        }
    }

    /**
     * Sends the whole product as LoganSquare JSON, the tapped tile's index and the per-tile flags
     * inside a bundle extra named bundle.
     */
    fun openImageSlideShow(detail: ProductDetail?, position: Int, selectedComboAttr: ArrayList<Boolean>) {
        val intent = Intent(mContext, AttributeImageSlideShowActivity::class.java)
        val bundle = Bundle().apply {
            putString("PRODUCT_DETAIL", LoganSquare.serialize(detail))
            putInt("CURRENT_POSITION_KEY", position)
            putBooleanArray("STOCK_STATUS_KEY", selectedComboAttr.toBooleanArray())
        }
        intent.putExtra("bundle", bundle)
        mContext.startActivity(intent)
    }

    /**
     * Style 3 and disabled, except for a chip in style 2, the checked style, which is left as it
     * is.
     */
    private fun disableSizeView(it: SddsPropertySize?) {
        if (!(it != null && it.currentStyle == 2)) {
            it?.setStyle(3)
            it?.isEnabled = false
        }
    }

    /**
     * Group-buy counterpart of updatePrice. The regular range goes into the product's price text,
     * the group-buy range is what the sheet shows as price, and the current price becomes the
     * lowest group-buy price. Equal bounds print one figure through final_price and also set the
     * min price; 90000 to 120000 prints a min_max_price range instead.
     */
    private fun updateGroupBuyPrice(variantAttribute: VariantAttribute?, maxPirceOrigin: Int?) {
        //Check min max price
        val minMaxPrice: String
        if (variantAttribute?.minPrice == variantAttribute?.maxPrice) {
            minMaxPrice = String.format(
                mContext.getString(R.string.final_price),
                PriceFormatter.formatInteger(variantAttribute?.minPrice)
            )

            detail?.changeMinPrice(variantAttribute?.minPrice?.toLong())
        } else {
            minMaxPrice = String.format(
                mContext.getString(R.string.min_max_price),
                PriceFormatter.formatInteger(variantAttribute?.minPrice),
                PriceFormatter.formatInteger(variantAttribute?.maxPrice)
            )
        }

        //Check min max group buy price
        val minMaxInstallmentPrice: String
        if (variantAttribute?.minGBPrice == variantAttribute?.maxGBPrice) {
            minMaxInstallmentPrice = String.format(
                mContext.getString(R.string.final_price),
                PriceFormatter.formatInteger(variantAttribute?.minGBPrice)
            )
        } else {
            minMaxInstallmentPrice = String.format(
                mContext.getString(R.string.min_max_price),
                PriceFormatter.formatInteger(variantAttribute?.minGBPrice),
                PriceFormatter.formatInteger(variantAttribute?.maxGBPrice)
            )
        }

        // maxPriceOrigin comes from the variants' finalPrice and is shown as the origin price.
        detail?.changeOriginPrice(maxPirceOrigin?.toLong())
        detail?.changeSalePrice(
            variantAttribute?.minPrice?.toLong() ?: -1L
        )
        detail?.changePriceText(minMaxPrice)
        updateStock(
            variantAttribute?.stock
        )

        bottomSheet?.showPrice(minMaxInstallmentPrice)

        val finalPrice =
            String.format(
                mContext.getString(R.string.final_price),
                PriceFormatter.formatInteger(maxPirceOrigin)
            )
        detail?.changeFinalPriceText(finalPrice)
        bottomSheet?.showOriginPrice(finalPrice)

        detail?.changeCurrentPrice(variantAttribute?.minGBPrice)
    }

    /**
     * Writes one price range into the product and the sheet: a single figure when min equals max,
     * which also sets the min price, otherwise a range. The price text is left alone in group-buy
     * mode. Stock goes through updateStock, which may lower the quantity.
     */
    private fun updatePrice(minPrice: Int?, maxPrice: Int?, stock: Int?, maxPirceOrigin: Int?) {
        //Check min max price
        val minMaxPrice: String
        if (minPrice == maxPrice) {
            minMaxPrice = String.format(
                mContext.getString(R.string.final_price),
                PriceFormatter.formatInteger(minPrice)
            )

            detail?.changeMinPrice(minPrice?.toLong())
        } else {
            minMaxPrice = String.format(
                mContext.getString(R.string.min_max_price),
                PriceFormatter.formatInteger(minPrice),
                PriceFormatter.formatInteger(maxPrice)
            )
        }

        detail?.changeOriginPrice(maxPirceOrigin?.toLong())
        detail?.changeSalePrice(minPrice?.toLong() ?: -1L)
        if (!isFromGroupBuy) {
            detail?.changePriceText(minMaxPrice)
        }
        updateStock(stock)
        bottomSheet?.showPrice(minMaxPrice)

        val finalPrice =
            String.format(
                mContext.getString(R.string.final_price),
                PriceFormatter.formatInteger(maxPirceOrigin)
            )
        detail?.changeFinalPriceText(finalPrice)
        bottomSheet?.showOriginPrice(finalPrice)

        detail?.changeCurrentPrice(minPrice)
    }

    /**
     * Stock becomes the quantity ceiling through updateQuantity, and null means 100. Values above
     * 100 are cut to 100 unless isFirstUpdate is true, so 250 stays 250 on the first update and
     * becomes 100 otherwise. The raw stock is stored on the product.
     */
    fun updateStock(stock: Int?, isFirstUpdate: Boolean? = false) {
        maxQuantity = stock ?: 100
        if (maxQuantity > 100 && isFirstUpdate == false) {
            maxQuantity = 100
        }
        updateQuantity(
            maxQuantity,
            stock
        )

        detail?.changeStock(stock)
    }

    /**
     * Shorthand that rebuilds with an empty value and isValid true.
     */
    private fun updateUI(attr: Attributes?, colorPicker: FlowLayout?, view: SddsSendoTextView?, isModelReseted: Boolean, layoutHolder: LinearLayout? = null) {
        updateUI(attr, colorPicker, view, isModelReseted, "", true, layoutHolder)
    }

    /**
     * Rebuilds a colour attribute's picker from scratch. A single option is selected unless
     * isModelReseted, and recorded in optionValues when selected. Each option gets isStock true
     * only when isValid and its id is in selectedValues; image options become grid tiles and the
     * rest swatches.
     */
    private fun updateUI(attr: Attributes?, colorPicker: FlowLayout?, view: SddsSendoTextView?, isModelReseted: Boolean, value: String, isValid: Boolean = false, layoutHolder: LinearLayout? = null) {
        if (attr?.subAttributeList?.size == 1) {
            attr.subAttributeList?.get(0)?.isSelect = !isModelReseted
            if (attr.subAttributeList?.get(0)?.isSelect == true) {
                optionValues[attr.attributeId ?: 0] = attr.subAttributeList?.get(0)?.optionId?.toInt() ?: 0
            }

            if (isValid && value.isNotEmpty())
                attr.subAttributeList?.get(0)?.isStock = true
        }

        bitmapCache = object : LruCache<String, Bitmap>(cacheSizeKb) {
            // Cache size is counted in kilobytes
            override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
        }
        colorPicker?.removeAllViews()

        var index = 0
        attr?.subAttributeList?.forEach { subAttribute ->
            index++

            if (isValid) {
                if (selectedValues.size > 0) {
                    for (selected in selectedValues) {
                        if (subAttribute.optionId == selected) {
                            subAttribute.isStock = true
                            break
                        }
                        subAttribute.isStock = false
                    }
                } else {
                    subAttribute.isStock = false
                }
            } else {
                subAttribute.isStock = false
            }
            if (subAttribute.image?.isNotEmpty() == true) {
                // index is 1-based here, so every third tile ends a row, and the tile receives
                // index - 1.
                addImageAttribute(subAttribute, colorPicker, view, index % 3 == 0, index - 1)
            } else {
                addColorSwatch(subAttribute, colorPicker, view)
            }
        }
        bottomSheet?.updateBuyButton(detail)
    }

    /**
     * Style 3 for isStock wins over 2 for checked; otherwise 1. The sheet is then asked to refresh
     * its layout.
     */
    private fun setAttributeStyle(isChecked: Boolean?, view: SddsPropertySize?, isStock: Boolean, needToRemoveDisable: Boolean) {
        if (isStock) {
            view?.setStyle(3)
        } else if (isChecked == true) {
            view?.setStyle(2)
        } else {
            view?.setStyle(1)
        }
        bottomSheet?.refreshLayout()
    }

    /**
     * Yields only style 1 or 2, since isStock is passed false.
     */
    private fun updateAttribute(isChecked: Boolean?, view: SddsPropertySize?) {
        setAttributeStyle(isChecked, view, false, false)
    }

    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var flRoot: FrameLayout? = null
        private var square: SquareLayout? = null

        init {
            flRoot = itemView.findViewById(R.id.flRoot)
            square = itemView.findViewById(R.id.square)
        }

        fun rootLayout(): FrameLayout? {
            return flRoot
        }

        fun squareLayout(): SquareLayout? {
            return square
        }
    }

    inner class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var tvName: SddsSendoTextView? = null
        private var llReminder: LinearLayout? = null
        private var colorPicker: FlowLayout

        init {
            tvName = itemView.findViewById(R.id.tvName)
            llReminder = itemView.findViewById(R.id.llReminder)
            colorPicker = itemView.findViewById<View>(R.id.flAttributeColorPicker) as FlowLayout
        }

        fun colorPickerLayout(): FlowLayout {
            return colorPicker
        }

        fun reminderLayout(): LinearLayout? {
            return llReminder
        }

        fun nameView(): SddsSendoTextView? {
            return tvName
        }
    }

    inner class SizeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var tvName: SddsSendoTextView? = null
        private var llReminder: LinearLayout? = null
        private var tvAttributeTitle: TextView? = null
        private var sizePicker: FlowLayout? = null

        init {
            tvName = itemView.findViewById(R.id.tvName)
            llReminder = itemView.findViewById(R.id.llReminder)
            tvAttributeTitle = itemView.findViewById<View>(R.id.tvAttributeTitle) as? TextView
            sizePicker = itemView.findViewById<View>(R.id.flAttributeSizePicker) as? FlowLayout
        }

        fun sizePickerLayout(): FlowLayout? {
            return sizePicker
        }

        fun titleView(): TextView? {
            return tvAttributeTitle
        }

        fun nameView(): SddsSendoTextView? {
            return tvName
        }
    }

    /**
     * Holds the stepper, discount badge, remaining-count label and buy-limit banner. On creation a
     * sub-combo product with comboCount 1 gets a disabled stepper, and the banner shows only for a
     * flash deal with a non-blank limit message.
     */
    inner class QuantityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var sddsStepper: SddsStepperHorizontalBig? = null
        private var tvQuantityDiscountActive: SddsSendoTextView? = null
        private var llBuyLimit: LinearLayout? = null
        private var tvBuyLimit: SddsSendoTextView? = null
        private var ivIcon: SddsImageView? = null
        private var tvQuantityNumber: SddsSendoTextView? = null

        init {
            sddsStepper = itemView.findViewById(R.id.sddsStepper)
            tvQuantityDiscountActive = itemView.findViewById(R.id.tvQuantityDiscountActive)
            llBuyLimit = itemView.findViewById(R.id.ll_buy_limit_xsale)
            tvBuyLimit = itemView.findViewById<LinearLayout>(R.id.ll_buy_limit_xsale).findViewById(R.id.tv_buy_limit_xsale)
            ivIcon = itemView.findViewById<LinearLayout>(R.id.ll_buy_limit_xsale).findViewById(R.id.iv_icon)
            tvQuantityNumber = itemView.findViewById<View>(R.id.tvQuanlityProductNumber) as? SddsSendoTextView

            if (isSubComboProduct && comboCount == 1) {
                sddsStepper?.setDisable()
            }

            if ((detail?.isFlashDeal == true && detail?.buyLimitMessage()?.isNotBlank() == true).not()) {
                showBuyLimit(false)
            } else {
                bindBuyLimit(detail?.buyLimitQuantity() ?: 0, detail?.buyLimitMessage() ?: "")
            }
        }

        /**
         * Shows the banner when the product has a limit and message is not blank. A positive limit
         * gets the blue info look and, when the stepper exceeds it, lowers quantity to the smaller
         * of the limit and stockCount; limit 3 with stockCount 10 gives 3. A limit of 0 or less
         * gets the orange warning, a disabled stepper and quantity 1.
         */
        fun bindBuyLimit(quantity: Int, message: String) {
            showBuyLimit(detail?.hasBuyLimit() == true && message.isNotBlank())
            if (detail?.hasBuyLimit() == true) {
                if (quantity > 0) {
                    llBuyLimit?.setBackgroundResource(R.drawable.bg_infomation_rounded_blue)
                    ivIcon?.let {
                        it.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon12_info_solid))
                        it.setColorFilter(
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_blue_filter
                            )
                        )
                    }


                    val qtt = sddsStepper?.textQuatity?.toInt() ?: 0
                    if (qtt > quantity) {
                        val stockQuantity = stockCount
                        this@ProductAttributeAdapter2.quantity = if (stockQuantity < quantity) {
                            stockQuantity
                        } else {
                            quantity
                        }
                    }
                    sddsStepper?.setTextQuatity(this@ProductAttributeAdapter2.quantity.toString())
                    detail?.quantitySelect = this@ProductAttributeAdapter2.quantity

                    sddsStepper?.setDisable(
                        detail?.buyLimitMinQuantity() != null && detail?.buyLimitMinQuantity() == 1,
                        detail?.buyLimitMinQuantity() == detail?.buyLimitQuantity(),
                        false)
                } else {
                    llBuyLimit?.setBackgroundResource(R.drawable.bg_warning_rounded_orange)
                    ivIcon?.let {
                        it.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_sdds_alert_circle_solid))
                        it.setColorFilter(
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_orange_500
                            )
                        )
                    }

                    sddsStepper?.setDisable()
                    this@ProductAttributeAdapter2.quantity = 1
                    detail?.quantitySelect = 1
                    sddsStepper?.setTextQuatity("1")
                }

                // message is rendered as HTML.
                tvBuyLimit?.text = Html.fromHtml(message)
                bottomSheet?.onProductChanged(detail)
            }
        }


        fun showBuyLimit(show: Boolean) {
            if (show) {
                llBuyLimit?.visible()
            } else {
                llBuyLimit?.gone()
            }
        }

        fun quantityNumberView(): SddsSendoTextView? {
            return tvQuantityNumber
        }

        fun stepper(): SddsStepperHorizontalBig? {
            return sddsStepper
        }

        fun discountActiveView(): SddsSendoTextView? {
            return tvQuantityDiscountActive
        }
    }

    inner class InstallmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var ivInstallment: ImageView? = null
        private var tvInstallment: TextView? = null
        private var llInstallment: LinearLayout? = null

        init {
            ivInstallment = itemView.findViewById(R.id.ivInstallment)
            tvInstallment = itemView.findViewById<SddsSendoTextView>(R.id.tvInstallment)
            llInstallment = itemView.findViewById(R.id.llInstallment)
        }

        fun iconView(): ImageView? {
            return ivInstallment
        }

        fun containerLayout(): LinearLayout? {
            return llInstallment
        }

        fun titleView(): TextView? {
            return tvInstallment
        }
    }

    inner class QuantityDiscountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentView: View
        private var btnChoose: SddsSmallBtnLabel? = null
        private var tvQuantityDiscount: SddsSendoTextView? = null

        init {
            contentView = itemView
            btnChoose = itemView.findViewById(R.id.btnChoose)
            tvQuantityDiscount = itemView.findViewById(R.id.tvQuantityDiscount)

            btnChoose?.let {
                SddsSmallBtnLabel.setStyleDefault(it, 7)
            }
        }

        /**
         * -2, which is WRAP_CONTENT, opens the inner discount block; any other value sets the
         * whole row's height and hides the block, 16 dp by default.
         */
        fun setHeight(height: Int = DisplayUtils2.dpToPx(16f, mContext)) {
            if (height == -2) {
                val layoutParams = contentView.findViewById<RelativeLayout>(R.id.rlQuantityDiscount)?.layoutParams
                layoutParams?.height = height
                contentView.findViewById<RelativeLayout>(R.id.rlQuantityDiscount)?.layoutParams = layoutParams
                contentView.findViewById<RelativeLayout>(R.id.rlQuantityDiscount)?.visibility = View.VISIBLE
            } else {
                val layoutParams = contentView.layoutParams
                layoutParams?.height = height
                contentView.layoutParams = layoutParams
                contentView.findViewById<RelativeLayout>(R.id.rlQuantityDiscount)?.visibility = View.GONE
            }
        }

        fun chooseButton(): SddsSmallBtnLabel? {
            return btnChoose
        }

        fun discountTextView(): SddsSendoTextView? {
            return tvQuantityDiscount
        }
    }

    /**
     * Shows thumbnails of sub-products and, on tap, asks DeepLinkRouter for the
     * ProductDetailComboDiscountPage with the product and discount data as LoganSquare JSON.
     * Whether the row is expanded follows the combo status of the current hash.
     */
    inner class ComboDiscountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentView: View = itemView
        private var llListImage: LinearLayout = itemView.findViewById(R.id.llListImage)

        init {
            llListImage.removeAllViews()

            // The first combo product is skipped when showing the thumbnails
            comboDiscount?.detailsCombo?.subProducts?.drop(1)?.forEachIndexed { index, comboProduct ->
                if (index < 2) {
                    val image = SddsProductImageSquare60Fill(contentView.context)
                    val imgSize = DisplayUtils2.dpToPx(36f, contentView.context)
                    val params = LinearLayout.LayoutParams(imgSize, DisplayUtils2.dpToPx(36f, contentView.context))
                    params.setMargins(DisplayUtils2.dpToPx(4f, contentView.context), 0, 0, 0)
                    params.marginStart = DisplayUtils2.dpToPx(4f, contentView.context)
                    image.layoutParams = params
                    image.setImageUrl(comboProduct?.image)
                    llListImage.addView(image)
                }
            }

            contentView.setOnClickListener {
                if (detail != null) {
                    val bundle = Bundle()
                    bundle.putString(
                        "PRODUCT_DETAILS",
                        LoganSquare.serialize(detail)
                    )
                    bundle.putString(
                        "PRODUCT_DETAIL_DISCOUNT",
                        LoganSquare.serialize(
                            mDiscountData
                        )
                    )

                    DeepLinkRouter.openPage(
                        contentView.context,
                        "ProductDetailComboDiscountPage",
                        BaseStartActivity::class.java, bundle
                    )
                }
            }

        }

        /**
         * A hash counts as a valid combo only when the combo status map holds true for it; the
         * result is also stored on the product.
         */
        fun updateComboDiscount(attrsHash: String) {
            detail?.isValidComboDiscount = comboDiscount?.comboStatus()?.get(attrsHash) == true
            if (detail?.isValidComboDiscount == true) {
                setHeight(-2)
            } else {
                setHeight()
            }
        }

        /**
         * -2 wraps the inner combo block; other values set the whole row's height, 0 by default,
         * which collapses it.
         */
        fun setHeight(height: Int = DisplayUtils2.dpToPx(0f, mContext)) {
            if (height == -2) {
                val layoutParams = contentView.findViewById<LinearLayout>(R.id.rlComboDiscount)?.layoutParams
                layoutParams?.height = height
                contentView.findViewById<LinearLayout>(R.id.rlComboDiscount)?.layoutParams = layoutParams
            } else {
                val layoutParams = contentView.layoutParams
                layoutParams?.height = height
                contentView.layoutParams = layoutParams
            }
        }
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * Reads the cache of the current rebuild; null before the first updateUI.
     */
    fun getBitmapFromCache(key: String?): Bitmap? {
        return bitmapCache?.get(key)
    }

    private fun isHeaderPosition(position: Int): Boolean {
        return position == 0
    }

    /**
     * The four fixed rows sit at the end: quantity at itemCount - 4, quantity discount at - 3,
     * combo at - 2, installment at - 1.
     */
    private fun isComboDiscountPosition(position: Int): Boolean {
        return position == itemCount - 2
    }

    private fun isInstallmentPosition(position: Int): Boolean {
        return position == itemCount - 1
    }

    private fun isQuantityDiscountPosition(position: Int): Boolean {
        return position == itemCount - 3
    }

    private fun isQuantityPosition(position: Int): Boolean {
        return position == itemCount - 4
    }

    companion object
}
