/*
 * Drives the rows of a product-option picker shown in a bottom sheet: a header, one picker row per
 * product attribute, a quantity stepper, a quantity-discount suggestion, a combo-discount strip
 * and an installment or pay-later notice. Taps on options and stepper buttons write straight into
 * the shared ProductDetail (isSelect flags, quantitySelect, priceDiscountQuantity), then push
 * prices, texts and loading state to the bottom sheet through its callbacks. The stepper, discount
 * and installment holders are kept in fields when created or first bound. The refresh methods
 * reach them only through those fields, so a refresh that runs before a row exists changes no
 * views. Each holder creation also schedules refreshDiscountDisplay 100 ms later on the calling
 * thread's looper.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import android.content.Context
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
import androidx.recyclerview.widget.RecyclerView

import com.bluelinelabs.logansquare.LoganSquare
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.model.Attributes
import com.garlano.model.ProductDetail
import com.garlano.model.ProductDetailDiscount
import com.garlano.model.ProductDetailDiscountData
import com.garlano.model.QuantityDiscountAttribute
import com.garlano.model.SubAttribute
import com.garlano.module.product.view.ColorPickerSwatch
import com.garlano.module.product2.view.ProductDetailAttributeBottomSheetDialogFragment
import com.garlano.module.product2.view.ProductDetailBaseAttributeBottomSheet
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsProductImageSquare60Fill
import com.garlano.sdds_component.sddsComponent.SddsPropertySize
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel
import com.garlano.sdds_component.sddsComponent.SddsStepperHorizontalBig
import com.garlano.sdds_component.sddsComponent.SddsStepperHorizontalSm
import com.garlano.ui.base.BaseStartActivity
import com.garlano.ui.customview.FlowLayout
import com.garlano.ui.customview.SquareLayout

import java.io.InputStream
import java.net.URL
import java.net.URLConnection

/**
 * Reads the product and optional discount data once, at construction. The row count, starting
 * quantity and remaining count are fixed from them then. Every call on the bottom sheet is
 * null-safe, so a null sheet drops all UI callbacks. isSubComboProduct hides the remaining-stock
 * hint and enables the sub-combo notice. clickFromInstallmentOrPayLater is only forwarded to
 * onPriceChanged. isFromComboDiscount leaves the header row at its inflated size.
 */
class ProductAttributeAdapter(productDetail: ProductDetail?, productDetailDiscountData: ProductDetailDiscountData? = null, private val mContext: Context, private var mProductDetailAttributeBottomSheetDialogFragment: ProductDetailBaseAttributeBottomSheet?, private val isSubComboProduct: Boolean = false,private val clickFromInstallmentOrPayLater:Boolean = false,private val isFromComboDiscount: Boolean = false ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ColorPickerSwatch.OnSwatchClickListener,View.OnClickListener {

    /**
     * Last ColorViewHolder bound. onColorSelected rebuilds the color options into it, so a color
     * tap before any color row is bound updates the model but no views.
     */
    private var colorHolder: ColorViewHolder? = null

    /**
     * Scratch slot for the view just inflated in onCreateViewHolder. It is overwritten on every
     * call and means nothing between calls.
     */
    private var inflatedView: View? = null

    /**
     * Set true when a bound size row's search_key appears in optionIds. Nothing here sets it back,
     * so it stays true for rows bound afterwards.
     */
    private var hasSelectedSize = false

    /**
     * Shared model, changed in place by selection and quantity updates. It stays null when the
     * constructor got null, and then onBindViewHolder binds nothing.
     */
    private var productDetail: ProductDetail? = null

    /**
     * Holders kept so the refresh methods can reach them. stepperHolder and installmentHolder keep
     * the first holder bound. quantityDiscountHolder and comboDiscountHolder keep the latest one
     * created.
     */
    private var stepperHolder: QuantityViewHolder? = null
    private var installmentHolder: InstallmentViewHolder? = null
    private var quantityDiscountHolder: QuantityDiscountViewHolder? = null
    private var comboDiscountHolder: ComboDiscountViewHolder? = null
    /**
     * Discount payload. refreshDiscountDisplay reads its last quantity_discount entry, and
     * ComboDiscountViewHolder reads its last combo_discount entry.
     */
    private var discountData : ProductDetailDiscountData? = productDetailDiscountData

    /**
     * Option-image cache. It is null until the first bindAttributeOptions call, and each later
     * call replaces it with an empty one, so entries last only until the next color rebind.
     */
    private var bitmapCache: LruCache<String, Bitmap>? = null
    private val popupTag = "mPopup"
    private val cacheSizeKb = (Runtime.getRuntime().maxMemory() / 1024).toInt()
    /**
     * Cache capacity unit: the heap size in KB, divided by 4 and then by 128. Example: a 256 MB
     * heap is 262144 KB; 262144 / 4 = 65536 and 65536 / 128 = 512. The cache then has maximum size
     * 512, and each bitmap counts as its byteCount / 512.
     */
    private val cacheUnit = cacheSizeKb / 4 / 128

    /**
     * Every option list bound so far. Lists are appended on each bind and never cleared, so one
     * option can appear several times. onClick searches this list to map a tapped view back to its
     * option.
     */
    private val subAttributes = ArrayList<SubAttribute>()

    /**
     * Maps an option id to its size view. A later view for the same id replaces the earlier one,
     * so onClick and updateSelection only find the newest view of each option.
     */
    private val sizeViews = HashMap<String, SddsPropertySize>()
    private val colorViews = HashMap<Int, SddsSendoTextView?>()
    /**
     * Working quantity shown in the stepper. onPlus stops it at 100 and onMinus stops it at 1, but
     * it starts from quantitySelect, or 0 when that is null.
     */
    private var quantity = 1
    private var maxQuantity = 100
    private var minQuantity = 1
    private var stockLimit = 100
    /**
     * Stock left, taken from the product's stock or 0. A positive value bounds the stepper and
     * shows the remaining-stock hint; 0 turns both off.
     */
    private var remainingCount = productDetail?.stock ?: 0
    private var itemCount = 0

    private var optionIds : Array<String>? = null
    private val itemWidth: Int

    init {
        if (remainingCount == -1 && productDetail?.stock != 0) {
            remainingCount = productDetail?.stock ?: 0
        }
        quantity = productDetail?.quantitySelect ?: 0 // set default value
        productDetail?.let {
            this.stockLimit = it.stock ?: 100
            this.productDetail = it
            // Example: three attributes give 8 rows. The header is at 0, the attributes at 1 to 3,
            // and the four fixed rows at 4 to 7.
            itemCount = if (it.attributeList != null) {
                it.attributeList!!.size + 5 // header plus the quantity, quantity discount, combo discount and installment rows
            } else {
                1 // only for header
            }
            // Example: "size,color," splits into size, color and an empty string, and
            // dropLastWhile removes the trailing empty entry.
            optionIds = it.requiredOptions?.split(",")?.dropLastWhile { br -> br.isEmpty() }?.toTypedArray()
        }
        val width = DisplayUtils2.getScreenWidth(mContext)
        // About a seventh of the screen width, scaled by 0.9 and truncated. Example: 1050 px gives
        // 150, then 135.
        this.itemWidth = ((width / 7)*0.9).toInt()
    }

    fun getBottomSheet() : ProductDetailBaseAttributeBottomSheet? {
        return this.mProductDetailAttributeBottomSheetDialogFragment
    }

    fun getDiscountData() : ProductDetailDiscountData? {
        return this.discountData
    }

    /**
     * Fixed at construction; nothing in the adapter changes it afterwards.
     */
    fun getRemainingCount() : Int {
        return this.remainingCount
    }

    /**
     * Returns null when the cache has not been created yet or the key is absent.
     */
    fun getCachedBitmap(key: String): Bitmap? {
        return bitmapCache?.get(key)
    }

    /**
     * Keeps the first bitmap stored under a key. A later bitmap for the same key is ignored while
     * the first is still cached.
     */
    private fun cacheBitmap(key: String, bitmap: Bitmap?) {
        if (bitmapCache?.get(key) == null) {
            bitmapCache?.put(key, bitmap)
        }
    }

    /**
     * Creates view for a single attribute.
     *
     * @param attribute attribute option
     * @return view for the option
     */
    private fun createSizeView(attribute : SubAttribute): SddsPropertySize {
        val textView = SddsPropertySize(mContext)
        textView.gravity = Gravity.CENTER
        textView.isClickable = true
        // An option marked in stock and not yet selected sends an empty id. onColorSelected then
        // clears every color option whose id is not empty. Any other option sends its own id and
        // becomes the only selected color option.
        textView.setOnClickListener {
            if (attribute.isStock  == true && attribute.isSelect != true) {
                onColorSelected("")
            } else {
                onColorSelected(attribute.optionId ?: "")
            }
        }
        val params = FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT)
        // Margins in left, top, right, bottom order: margin_20px on the left and top, margin_2 on
        // the right and bottom. Each falls back to 0 when resources are null.
        params.setMargins(mContext.resources?.getDimensionPixelSize(R.dimen.margin_20px) ?: 0,
            mContext.resources?.getDimensionPixelSize(R.dimen.margin_20px) ?: 0, mContext.resources?.getDimensionPixelSize(R.dimen.margin_2) ?: 0
            , mContext.resources?.getDimensionPixelSize(R.dimen.margin_2) ?: 0)

        textView.layoutParams = params

        textView.minWidth = mContext.resources?.getDimensionPixelSize(R.dimen.height_60) ?: 0
        textView.minHeight = mContext.resources?.getDimensionPixelSize(R.dimen.height_60) ?: 0

        textView.setPadding(mContext.resources?.getDimension(R.dimen.padding_medium)?.toInt() ?: 0, 0, mContext.resources?.getDimension(R.dimen.padding_medium)?.toInt() ?: 0, 0)
        textView.text= attribute.value
        setSizeStyle(attribute.isSelect,textView)
        // Registered by option id so updateSelection can restyle the view later. An option with a
        // null id is stored under the empty-string key.
        sizeViews[attribute.optionId ?: ""] = textView
        return textView
    }

    /**
     * Adds single attribute view.
     *
     * @param attribute attribute option
     * @param layout parent layout
     */
    private fun addAttributeView(attribute: SubAttribute, layout: FlowLayout?) {

        // Only a non-null background with no slash takes this branch. A null background falls
        // through to the image checks.
        if(attribute.background?.contains("/") == false){
            try {
                if (!StringUtils2.isEmpty(attribute.background)) {
                    // Parsed only as a check, and the result is discarded. An unparsable colour
                    // throws, the catch logs it, and the option gets no view. An empty background
                    // skips the check and still gets a view.
                    Color.parseColor(attribute.background)
                }
                layout?.addView(createSizeView(attribute))
            }catch (e : Exception){
                CrashReporter.getInstance().logException(e)
            }
        }else if (attribute.image.isNullOrEmpty()) {
            // With no image to fetch, the option gets the same view as a fetched one.
            layout?.addView(createSizeView(attribute))
        }else {
            var bitmap: Bitmap?
            try {
                bitmap = if (bitmapCache?.get(attribute.image) == null) {
                    val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
                    StrictMode.setThreadPolicy(policy)
                    val url = URL(attribute.image)
                    val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                    val input: InputStream = connection.getInputStream()

                    val bm = BitmapFactory.decodeStream(input)
                    cacheBitmap(attribute.image ?: "", bm)
                    bm
                } else {
                    getCachedBitmap(attribute.image ?: "")
                }

                if (bitmap != null) {
                    layout?.addView(createSizeView(attribute))
                }

            } catch (e: Exception) {
                CrashReporter.getInstance().logException(e)
            }
        }

    }

    /**
     * Builds a 60 dp image tile for one option and adds it to the layout. The 500x500 image URL is
     * used first, and the plain image when that is null or empty. Style 2 marks a selected option
     * and style 1 the rest. Style 3 then overrides either one for an option that is in stock and
     * not selected. Taps follow the same rule as size views. Each added tile also asks the sheet
     * to resetAttributes.
     */
    private fun addImageAttributeView(attribute: SubAttribute, layout: FlowLayout?) {
        val binding = DataBindingUtil.inflate<ProductImageColorBinding>(LayoutInflater.from(mContext), R.layout.product_detail_image_color, null, false)
        val imagePath = if (!attribute.image500x500.isNullOrEmpty()) attribute.image500x500 else attribute.image
        binding?.icProductImageColor?.let {
            ImageLoader.loadImage(mContext, it, StringUtils2.normalizeUrl(imagePath),
                RequestOptionsBuilder().placeholderResource(R.drawable.img_place_holder_1)
                    .transforms(com.bumptech.glide.load.resource.bitmap.CenterCrop(), RoundedCornersTransform(DisplayUtils2.dipToPx(SendoApp.appContext, 8.0f)))
                    .errorResource(R.drawable.img_place_holder_1))
        }

        if(attribute.isSelect == true){
            binding?.icProductImageColor?.setStyle(2)
        }else{
            binding?.icProductImageColor?.setStyle(1)
        }

        if(attribute.isStock == true && attribute.isSelect != true){
            binding?.icProductImageColor?.setStyle(3)
        }

        binding?.root?.setOnClickListener {
            if (attribute.isStock  == true && attribute.isSelect != true) {
                onColorSelected("")
            } else {
                onColorSelected(attribute.optionId ?: "")
            }
        }

        val params = FlowLayout.LayoutParams(DisplayUtils2.dipToPx(SendoApp.appContext, 60f), DisplayUtils2.dipToPx(SendoApp.appContext, 60f))
        binding?.root?.layoutParams = params
        // The margins are set after params is assigned to the root. Because the same object is
        // changed, they still apply when the tile is added.
        params.setMargins(0 ,
                             0, mContext.resources?.getDimensionPixelSize(R.dimen.margin_12) ?: 0,
                                mContext.resources?.getDimensionPixelSize(R.dimen.margin_4) ?: 0)
        layout?.addView(binding?.root)
        mProductDetailAttributeBottomSheetDialogFragment?.resetAttributes()
    }

    /**
     * Recomputes the quantity-discount row and the price texts from the current quantitySelect,
     * searching tiers from index position onward. It first turns loading off, hides the
     * active-discount label and collapses the row, so with no discount data the row stays hidden.
     * Only the last quantity_discount entry is used. Within it, only the sku whose key equals the
     * product id as a string is read.
     */
    fun refreshDiscountDisplay(position : Int = 0){
        mProductDetailAttributeBottomSheetDialogFragment?.showLoading(false)

        stepperHolder?.activeQuantityText?.visibility = View.GONE
        quantityDiscountHolder?.setItemHeight(0)
        if((discountData?.data?.size ?: 0) <= 0) return

        val discountData:ProductDetailDiscount? = this.discountData?.data?.lastOrNull {
            it?.type == "quantity_discount"
        }
        discountData?.skus?.forEach { productItem ->

            val skuId:String = productItem.key as String
            val favAttributes: ArrayList<QuantityDiscountAttribute>? = productItem.value as ArrayList<QuantityDiscountAttribute>?
            val aKey: String? = this.productDetail?.productId?.toString()
            if(skuId == aKey){

                // The last tier's from is the top threshold. Example: tiers from 2 at 90,000 and
                // from 5 at 80,000. A quantity of 5 or more takes this branch: the row collapses,
                // 80,000 plus the currency string becomes the bottom text, the active label shows
                // and loading turns on.
                val up =  favAttributes?.get(favAttributes.size - 1)?.from ?: 0
                val isReachMaxDiscount = this.productDetail?.quantitySelect ?: 0 >= up
                if(isReachMaxDiscount){
                    quantityDiscountHolder?.setItemHeight(0)
                    mProductDetailAttributeBottomSheetDialogFragment ?.setBottomText(NumberFormatter2.formatLong(favAttributes?.get(favAttributes.size - 1)?.price) + mContext.resources?.getString(R.string.vnd))
                    mProductDetailAttributeBottomSheetDialogFragment ?.setSubtitle(productDetail?.buildPriceText(mContext))
                    mProductDetailAttributeBottomSheetDialogFragment ?.onPromotionChanged(favAttributes?.get(favAttributes.size - 1)?.totalPromotionPercent)
                    stepperHolder?.activeQuantityText?.visibility = View.VISIBLE

                    productDetail?.priceDiscountQuantity = favAttributes?.get(favAttributes.size - 1)?.price
                    mProductDetailAttributeBottomSheetDialogFragment?.showLoading(true)
                    return
                }
                // Finds the first tier, from position onward, that has both bounds and a from
                // above the quantity. Its suggestion is shown, and the price of the tier before it
                // applies. With the tiers above and quantity 3, tier 0 (from 2) is skipped and
                // tier 1 matches. The suggestion of tier 1 shows with the 90,000 price of tier 0.
                for (i in position until (favAttributes?.size?: 0)){
                    val hasMaxQty : Boolean = favAttributes?.get(i)?.to != null && (favAttributes[i]?.from!=null)
                    if(hasMaxQty && (this.productDetail?.quantitySelect ?: 0 < (favAttributes!![i]?.from!!))){
                        quantityDiscountHolder?.setItemHeight(RecyclerView.LayoutParams.WRAP_CONTENT)
                        quantityDiscountHolder?.quantityDiscountText?.text = NumberFormatter2.toHtml(favAttributes[i]?.suggestion)
                        try{

                            // When the match is tier 0 there is no earlier tier, so
                            // favAttributes[i-1] throws. The catch restores the plain price text
                            // and clears the subtitle, promotion and priceDiscountQuantity, and
                            // loading stays off. Example: quantity 1 with the tiers above.
                            stepperHolder?.activeQuantityText?.visibility = if(i ==0) View.GONE else View.VISIBLE

                            mProductDetailAttributeBottomSheetDialogFragment ?.setBottomText(NumberFormatter2.formatLong(favAttributes[i-1]?.price) + mContext.resources?.getString(R.string.vnd))

                            mProductDetailAttributeBottomSheetDialogFragment ?.onPromotionChanged(favAttributes[i-1]?.totalPromotionPercent)

                            mProductDetailAttributeBottomSheetDialogFragment ?.setSubtitle(productDetail?.buildPriceText(mContext))

                            productDetail?.priceDiscountQuantity = favAttributes[i-1]?.price

                            mProductDetailAttributeBottomSheetDialogFragment?.showLoading(i != 0)

                        }catch (e : Exception){

                            mProductDetailAttributeBottomSheetDialogFragment ?.setBottomText(productDetail?.buildPriceText(mContext))
                            mProductDetailAttributeBottomSheetDialogFragment ?.setSubtitle(null)
                            mProductDetailAttributeBottomSheetDialogFragment ?.onPromotionChanged(null)
                            productDetail?.priceDiscountQuantity = null

                        }

                        // If known stock cannot reach the suggested tier's from, the row collapses
                        // again and no button action is set. A remainingCount of 0 skips this
                        // check.
                        if((remainingCount > 0 && remainingCount < (favAttributes[i]?.from!!))){
                            quantityDiscountHolder?.setItemHeight(0)
                            return
                        }

                        // The button jumps the quantity to this tier's from and resumes the search
                        // at i + 1. At that quantity tier i no longer matches, so the next
                        // suggestion is a later tier. The break below keeps one suggestion at a
                        // time.
                        quantityDiscountHolder?.button?.setOnClickListener {
                            this.productDetail?.quantitySelect= favAttributes[i]?.from
                            stepperHolder?.stepper?.setTextQuatity(favAttributes[i]?.from?.toString() ?: "")
                            updateQuantityView()
                            refreshDiscountDisplay(i+1)
                        }
                        break
                    }
                }
            }
        }

    }

    /**
     * Adds size option views for the given attribute.
     *
     * @param layout       parent layout
     * @param attributes   attribute
     * @param view         option title field
     * @param isSizeSelect whether a required option matched
     */
    private fun addAttributeViewsFor(layout: FlowLayout?, attributes: Attributes?, view: TextView?, isSizeSelect: Boolean) {
        if (attributes != null) {
            if (attributes.subAttributeList != null) {
                // Options are appended to subAttributes so onClick can find them. A lone option is
                // marked selected before its view is styled.
                subAttributes.addAll(attributes.subAttributeList!!)
            }
            if (attributes.subAttributeList != null && attributes.subAttributeList!!.size == 1) {
                attributes.subAttributeList!![0].isSelect = true
            }
            view?.text = attributes.attributeName
            attributes.subAttributeList?.let { subAttrs ->
                for (attr in subAttrs) {
                    val textView = SddsPropertySize(mContext)
                    textView.gravity = Gravity.CENTER
                    textView.isClickable = true
                    // Taps go to the adapter's onClick, which matches the tapped view against the
                    // views stored in sizeViews.
                    textView.setOnClickListener(this@ProductAttributeAdapter)
                    val params = FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT)
                    params.setMargins(    mContext.resources?.getDimensionPixelSize(R.dimen.margin_20px) ?: 0,
                        mContext.resources?.getDimensionPixelSize(R.dimen.margin_20px) ?: 0, mContext.resources?.getDimensionPixelSize(R.dimen.margin_2) ?: 0
                        , mContext.resources?.getDimensionPixelSize(R.dimen.margin_2) ?: 0)
                    textView.layoutParams = params

                    textView.minWidth = mContext.resources?.getDimensionPixelSize(R.dimen.height_60) ?: 0
                    textView.minHeight = mContext.resources?.getDimensionPixelSize(R.dimen.height_60) ?: 0

                    textView.setPadding(mContext.resources?.getDimension(R.dimen.padding_medium)?.toInt() ?: 0, 0, mContext.resources?.getDimension(R.dimen.padding_medium)?.toInt() ?: 0, 0)
                    textView.text= attr.value
                    setSizeStyle(attr.isSelect, textView)
                    sizeViews[attr.optionId ?: ""] = textView
                    layout?.addView(textView)
                }
            }
        }
    }


    /**
     * Refreshes size attribute style, depending on whether it is selected.
     *
     * @param isChecked is attribute selected
     * @param view attribute's view
     */
    private fun setSizeStyle(isChecked: Boolean?, view: SddsPropertySize?) {
        // Style 2 marks a selected option and style 1 the rest. A null isChecked counts as not
        // selected. Every call also asks the sheet to resetAttributes.
        if(isChecked == true){
            view?.setStyle(2)
        }else{
            view?.setStyle(1)
        }
        mProductDetailAttributeBottomSheetDialogFragment?.resetAttributes()
    }

    /**
     * Handles size selection via textView.
     *
     * @param view view on which clicked
     */
    override fun onClick(view: View) {
        // The test is by identity: only options whose registered view is exactly the tapped view
        // match. Duplicates in subAttributes repeat the same updateSelection call, which gives the
        // same result each time.
        val optionsToSelect = subAttributes.filter { it -> sizeViews[it.optionId] === view }
        optionsToSelect.forEach {
            updateSelection(it.optionId ?: "")
        }

        // After the change, the buy-limit message shows only when the whole selection is valid;
        // otherwise the box is hidden.
        if(this.productDetail != null && this.productDetail?.isAttributeSelectionValid() ?: false){
            stepperHolder?.setItemMessage(productDetail?.stock ?: 0 , productDetail?.statusText ?: "")
        }else{
            stepperHolder?.setVisible(false)
        }
    }

    /**
     * Selects the given option of the color attributes.
     *
     * @param optionId selected option id
     */
    override fun onColorSelected(optionId: String) {
        // Affects only attributes whose search_key contains the key_color string. Exactly the
        // option with this id is marked selected and the rest are cleared; then the whole option
        // set is rebuilt into the last bound color row. An id that matches nothing leaves no
        // option selected, except that bindAttributeOptions selects a lone option again.
        productDetail?.attributeList?.forEach { attributes ->
            if (attributes?.search_key?.contains(mContext.resources.getString(R.string.key_color)) == true) {
                attributes.subAttributeList?.forEach { attr ->
                    attr.isSelect = attr.optionId == optionId
                }
                bindAttributeOptions(attributes, colorHolder?.colorLayout, colorHolder?.nameView)
            }
        }
        if(this.productDetail != null && this.productDetail?.isAttributeSelectionValid() ?: false){
            stepperHolder?.setItemMessage(productDetail?.stock ?: 0 , productDetail?.statusText ?: "")
        }else{
            stepperHolder?.setVisible(false)
        }
    }

    /**
     * Updates/refreshes quantity value and limits view.
     */
    private fun updateQuantityView() {

        // For flash deals, a typed value above stock is first pulled down to stock.
        if(this.productDetail != null && this.productDetail?.isFlashDeal ?: false){
            val currentValue = stepperHolder?.stepper?.textQuatity?.toInt() ?: 0
            if(currentValue > (this.productDetail?.stock ?: 0)){
                productDetail?.stock?.let {
                    stepperHolder?.stepper?.setTextQuatity(it.toString())
                }
            }
        }
        // The hint shows when the value reaches the remaining count or fewer than 10 remain,
        // provided some remain and this is not a sub-combo product. Example: with 50 remaining, a
        // value of 50 shows it and 3 does not. With 7 remaining it shows for any value.
        if ((stepperHolder?.stepper?.textQuatity?.toInt() ?: 0 >= remainingCount || remainingCount < 10) && remainingCount > 0 && !isSubComboProduct) {
            stepperHolder?.remainingText?.text = String.format(mContext.resources?.getString(R.string.remain_product_cart, remainingCount.toString()) ?: "")
            stepperHolder?.remainingText?.visibility = View.VISIBLE
        } else {
            stepperHolder?.remainingText?.text = ""
            stepperHolder?.remainingText?.visibility = View.GONE
        }

        // A value above the remaining count is clamped to it, with a snackbar. A remaining count
        // of 0 skips the clamp.
        if(( stepperHolder?.stepper?.textQuatity?.toInt() ?: 0 > remainingCount) && remainingCount !=0){
            stepperHolder?.stepper?.setTextQuatity(remainingCount.toString())
            SnackbarToast.create(mContext, String.format(mContext.resources.getString(R.string.snack_bar_cart_title), remainingCount.toString())
                ,DisplayUtils2.dipToPx(mContext, 88f)).show()

        }
        quantity = stepperHolder?.stepper?.textQuatity?.toInt() ?: quantity
        stepperHolder?.stepper?.run {
            var disableRight = false
            // The plus button is disabled when quantity has reached a positive remaining count or
            // the cap of 100. For flash deals it is also disabled when quantity equals stock or
            // stock is 0. Example: 3 remaining and quantity 3 disables it.
            if(remainingCount in 1..quantity || quantity == 100){
                disableRight = true
            }else if(this@ProductAttributeAdapter.productDetail?.isFlashDeal ?: false){
                if(quantity == productDetail?.stock){
                    disableRight = true
                } else if(productDetail?.stock == 0){
                    disableRight = true
                }
            }
            this.disableRight = disableRight
        }
        // The final quantity is written back. The installment notice is priced at finalPrice times
        // quantity; a null finalPrice passes null on.
        productDetail?.quantitySelect = quantity
        updatePriceInfo(productDetail, productDetail?.finalPrice?.times(quantity))
        mProductDetailAttributeBottomSheetDialogFragment?.onProductDetailUpdated(productDetail)
    }

    /**
     * Updates product detail's selection.
     *
     * @param optionName selected option name
     */
    private fun updateSelection(optionName: String) {
        // Selects optionName inside the attribute that holds it. findAttributePosition gives that
        // attribute's id, and every attribute with the same id is walked. In each one, every
        // option is cleared, the matching one is set, and each registered view is restyled. If no
        // attribute holds the option the id is -1, so nothing changes unless an attribute's id is
        // -1.
        val attributes = productDetail?.attributeList ?: return
        attributes.indices.filter {
            attributes[it]?.attributeId == findAttributePosition(optionName)
        }.forEach {
            val subAttributeList = attributes[it]?.subAttributeList ?: return@forEach
            for (j in 0 until subAttributeList.size) {

                subAttributeList[j].isSelect = false
                if (subAttributeList[j].optionId == optionName) {
                    subAttributeList[j].isSelect= true
                    if(subAttributeList[j].isSelect == true){
                        if(!StringUtils2.isEmpty(subAttributeList[j]?.image)) {
                            // A selected option with a non-empty image sends that image to the
                            // sheet's onSizeChanged.
                            mProductDetailAttributeBottomSheetDialogFragment?.onSizeChanged(subAttributeList[j]?.image)
                        }
                    }
                }

                sizeViews[productDetail?.attributeList?.get(it)?.subAttributeList?.get(j)?.optionId ?: 0]?.let { sizeView ->
                    setSizeStyle(productDetail!!.attributeList?.get(it)?.subAttributeList?.get(j)?.isSelect == true, sizeView)
                }
            }
        }
    }

    /**
     * Finds the id of the attribute that contains the option.
     *
     * @param optionId selected option id
     * @return attribute id, or -1 if not found
     */
    private fun findAttributePosition(optionId: String): Int {
        var i = 0
        while ((productDetail?.attributeList?.size ?: 0) > i) {
            var j = 0
            while ((productDetail?.attributeList?.get(i)?.subAttributeList?.size ?: 0) > j) {
                if (productDetail?.attributeList?.get(i)?.subAttributeList!![j]?.optionId == optionId) {
                    // An attribute that holds the option but has a null id also yields -1.
                    return productDetail!!.attributeList!![i]?.attributeId?: -1
                }
                j++
            }
            i++
        }
        return -1
    }

    /**
     * The checks run in this order, so the header and color tests win over the fixed tail rows.
     * Color is tested at position - 1 because attribute index 0 sits at adapter position 1. The
     * tail rows are itemCount - 4 (type 3), - 3 (type 4), - 2 (type 5) and - 1 (type 6); every
     * other attribute row is type 2. Example: two attributes give itemCount 7, so 0 is the header,
     * 1 and 2 are attributes, and 3 to 6 are types 3 to 6. With no attribute list, itemCount is 1
     * and position 0 is the header.
     */
    override fun getItemViewType(position: Int): Int {


        if (isHeaderPosition(position)) {
            return 0
        } else if (isColorPosition(position - 1)) {
            return 1
        } else if (isQuantityPosition(position)) {
            return 3
        }else if(isComboDiscountPosition(position)){
            return 4
        }else if(isInstallmentPosition(position)){
            return 5
        }else if (isFooterPosition(position)) {
            return 6
        }
        return 2
    }

    /**
     * Every creation resets the bottom text to the base price text. It also schedules, 100 ms
     * later, a discount refresh followed by a subtitle of the base price plus the currency sign,
     * which replaces any subtitle the refresh set. Type 4 builds and keeps the quantity-discount
     * row. Type 5 builds the combo row and binds its images at once. Type 6 builds the installment
     * row, and type 3 or any other type gets the stepper row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder

        mProductDetailAttributeBottomSheetDialogFragment?.setBottomText(productDetail?.buildPriceText(this.mContext))

        Handler().postDelayed({
            refreshDiscountDisplay()
            mProductDetailAttributeBottomSheetDialogFragment?.setSubtitle(NumberFormatter2.formatLong(productDetail?.price) + "đ")
        },100)

        when(viewType){

            0->{
                inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.attribute_empty_layout, parent, false)
                if (inflatedView != null) viewHolder = EmptyViewHolder(inflatedView!!) else throw NullPointerException()

            }
            1 -> {
                inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.attribute_color_layout, parent, false)
                if (inflatedView != null) viewHolder = ColorViewHolder(inflatedView!!) else throw NullPointerException()
            }
            2 -> {
                inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.attribute_size_layout, parent, false)
                if (inflatedView != null) viewHolder = SizeViewHolder(inflatedView!!) else throw NullPointerException()
            }
            4 -> {
                inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.attribute_quantity_discount_layout, parent, false)
                if (inflatedView != null)  {
                    quantityDiscountHolder = QuantityDiscountViewHolder(inflatedView!!)
                    viewHolder = quantityDiscountHolder!!
                }
                else throw NullPointerException()
            }
            5 -> {
                inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.attribute_combo_discount_layout, parent, false)
                if (inflatedView != null)  {
                    comboDiscountHolder = ComboDiscountViewHolder(inflatedView!!)
                    viewHolder = comboDiscountHolder!!.apply {
                        bindComboImages()
                    }
                }
                else throw NullPointerException()
            }
            6 -> {
                inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.attribute_instalment_layout, parent, false)
                if (inflatedView != null) viewHolder = InstallmentViewHolder(inflatedView!!) else throw NullPointerException()
            }
            else -> {
                inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.attribute_quantity_layout, parent, false)
                if (inflatedView != null) viewHolder = QuantityViewHolder(inflatedView!!) else throw NullPointerException()
            }
        }

        return viewHolder
    }

    private fun isFooterPosition(position: Int): Boolean {
        return position == itemCount -1
    }

    private fun isInstallmentPosition(position: Int): Boolean {
        return position == itemCount -2
    }

    private fun isComboDiscountPosition(position: Int): Boolean {
        return position == itemCount -3
    }

    private fun isQuantityPosition(position: Int): Boolean{
        return position == itemCount -4
    }

    private fun isHeaderPosition(position: Int): Boolean {
        return position == 0
    }

    /**
     * Takes an attribute index, not an adapter position. An index at or past the list size is
     * rejected before get is reached.
     */
    private fun isColorPosition(position: Int): Boolean {
        return (position <= (productDetail?.attributeList?.size ?: 0) - 1
                && productDetail?.attributeList?.get(position)?.search_key?.contains(mContext.getString(R.string.key_color)) == true)
    }

    /**
     * When shown, the row gets 16 dp margins on the sides and bottom and a wrapped height. When
     * hidden it becomes GONE with zero margins and height 0, so it takes no space.
     */
    private fun isInstallmentVisible(visible: Boolean) {
        if(visible){
            installmentHolder?.containerLayout?.visibility = View.VISIBLE
            val margin = DisplayUtils2.dipToPx(installmentHolder?.containerLayout?.context, 16f)
            (installmentHolder?.containerLayout?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                setMargins(margin,0,margin,margin)
            }
            installmentHolder?.containerLayout?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        }else{
            installmentHolder?.containerLayout?.visibility = View.GONE
            val params = installmentHolder?.containerLayout?.layoutParams as? ViewGroup.MarginLayoutParams
            params?.apply {
                setMargins(0,0,0,0)
            }
            installmentHolder?.containerLayout?.layoutParams = params
            installmentHolder?.containerLayout?.layoutParams?.height = 0
        }
    }

    /**
     * Rebuilds a color row from scratch. It clears the layout, adds an image tile for options with
     * an image and a size-style view for the others, and shows the selected option's value in the
     * name view. A lone option is marked selected first. When the sheet is a
     * ProductDetailAttributeBottomSheetDialogFragment, each selected option also sends its 500x500
     * image, or an empty string, to onSizeChanged.
     */
    private fun bindAttributeOptions(attributes: Attributes?, layout: FlowLayout?, view: SddsSendoTextView?){
        if (attributes != null && attributes.subAttributeList != null && attributes.subAttributeList!!.size == 1) {
            attributes.subAttributeList!![0].isSelect = true
        }
        // The previous cache and its bitmaps are dropped on every call.
        bitmapCache = object : LruCache<String, Bitmap>(cacheUnit) {
            override fun sizeOf(key: String, bitmap: Bitmap): Int {
                return bitmap.byteCount / cacheUnit
            }
        }
        layout?.removeAllViews()
        if (attributes?.subAttributeList != null) {
            subAttributes.addAll(attributes?.subAttributeList!!)
        }
        if (attributes?.subAttributeList != null)
            if (attributes?.subAttributeList!!.size == 1) {
                attributes?.subAttributeList!![0].isSelect = true
            }
        attributes?.subAttributeList?.let {  subAttrs ->
            subAttrs.forEach { attr->

                if(!attr.image.isNullOrEmpty()){
                    addImageAttributeView(attr ,layout)
                }else {

                    addAttributeView(attr, layout)
                }

                // A null isSelect counts as not selected.
                if(attr.isSelect == true){
                    view?.text = attr.value
                    if(mProductDetailAttributeBottomSheetDialogFragment is ProductDetailAttributeBottomSheetDialogFragment) {
                        if (!attr.image500x500.isNullOrEmpty()){
                            (mProductDetailAttributeBottomSheetDialogFragment as ProductDetailAttributeBottomSheetDialogFragment).onSizeChanged(attr.image500x500)
                        }else{
                            (mProductDetailAttributeBottomSheetDialogFragment as ProductDetailAttributeBottomSheetDialogFragment).onSizeChanged("")
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks one notice for the installment row from the total price; the first match wins. The
     * order is: pay later under 3,000,000; active installment at or above its minimum; active
     * installment below its minimum (warning); a sub-combo product with exactly one left
     * (warning); otherwise hidden. Visibility is set first from selection validity, and the
     * branches only restyle the row, so an invalid selection keeps it hidden. onPriceChanged is
     * called in every case.
     */
    private fun updatePriceInfo(mProductDetail: ProductDetail?, minMaxPrice: Long?) {
        var minMaxPrice = minMaxPrice

        isInstallmentVisible(mProductDetail?.isAttributeSelectionValid() ?: false)

        // A total of 0 falls back to one unit's finalPrice. This happens, for example, when the
        // price text failed to parse in onBindViewHolder.
        if(minMaxPrice == 0L){
            minMaxPrice = mProductDetail?.finalPrice
        }

        // A null total counts as 0 here, so a pay-later product with no total takes this branch.
        if (mProductDetail?.isPaylater == true && (minMaxPrice ?: 0) < 3000000 ){
            installmentHolder?.textView?.text = mContext.resources.getString(R.string.product_detail_attr_pay_later_title);
            installmentHolder?.textView?.setTextColor(ContextCompat.getColor(mContext, R.color.color_green_600))
            installmentHolder?.iconView?.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_sdds_circle_checked_solid))
            installmentHolder?.iconView?.setColorFilter(ContextCompat.getColor(mContext, R.color.color_green_600) )
            installmentHolder?.containerLayout?.background = ContextCompat.getDrawable(mContext,R.drawable.sdds_text_zone_sm_success)
        }else if (mProductDetail?.installmentInfo?.isActive == true && (minMaxPrice?: 0) >= (mProductDetail?.installmentInfo?.minInstallmentPrice ?: 0)){
            // Monthly amount = total / maxInstallmentTerm. Example: 6,000,000 over 12 terms gives
            // 500,000. A missing or zero term leaves no monthly amount, and the plain installment
            // title is shown instead.
            val installmentPrice = mProductDetail?.installmentInfo?.maxInstallmentTerm?.takeIf { it > 0 }
                    ?.let { term -> minMaxPrice?.div(term) }?.toInt()

            installmentHolder?.textView?.text = installmentPrice?.let { "Tuyệt quá, bạn được mua trả góp 0% chỉ từ ${NumberFormatter2.formatInteger(it)}đ/tháng!" }
                    ?: mContext.resources.getString(R.string.product_detail_attr_installment_title)
            installmentHolder?.textView?.setTextColor(ContextCompat.getColor(mContext, R.color.color_green_600))
            installmentHolder?.iconView?.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_sdds_circle_checked_solid))
            installmentHolder?.iconView?.setColorFilter(ContextCompat.getColor(mContext, R.color.color_green_600) )
            installmentHolder?.containerLayout?.background = ContextCompat.getDrawable(mContext,R.drawable.sdds_text_zone_sm_success)


        }else if(mProductDetail?.installmentInfo?.isActive == true && (minMaxPrice?: 0) < (mProductDetail?.installmentInfo?.minInstallmentPrice ?: 0)){
            installmentHolder?.textView?.text = mContext.resources.getString(R.string.product_detail_attr_installment_title)
            installmentHolder?.textView?.setTextColor(ContextCompat.getColor(mContext, R.color.color_orange_500))
            installmentHolder?.iconView?.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_sdds_alert_circle_solid))
            installmentHolder?.iconView?.setColorFilter(ContextCompat.getColor(mContext, R.color.color_orange_500) )
            installmentHolder?.containerLayout?.background = ContextCompat.getDrawable(mContext,R.drawable.sdds_text_zone_sm_warning)

        }else if(isSubComboProduct && remainingCount == 1){
            val remindText = mContext.resources.getString(R.string.sub_combo_attribute, remainingCount.toString() )
            installmentHolder?.textView?.text = NumberFormatter2.toHtml(remindText)
            installmentHolder?.textView?.setTextColor(ContextCompat.getColor(mContext, R.color.color_orange_500))
            installmentHolder?.iconView?.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_sdds_alert_circle_solid))
            installmentHolder?.iconView?.setColorFilter(ContextCompat.getColor(mContext, R.color.color_orange_500) )
            installmentHolder?.containerLayout?.background = ContextCompat.getDrawable(mContext,R.drawable.sdds_text_zone_sm_warning)

        }else{
            isInstallmentVisible(false)
        }

        mProductDetailAttributeBottomSheetDialogFragment?.onPriceChanged(minMaxPrice,clickFromInstallmentOrPayLater,mProductDetail)
    }

    private inner class SizeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameView: SddsSendoTextView? = null
        var sizeLayout: FlowLayout? = null
        var titleView: TextView? = null
        init {
            nameView = itemView.findViewById(R.id.tvName)
            titleView = itemView.findViewById<View>(R.id.tvAttributeTitle) as? TextView
            sizeLayout = itemView.findViewById<View>(R.id.flAttributeSizePicker) as? FlowLayout
        }
    }

    /**
     * colorLayout is cast without a safe cast, so a layout lacking flAttributeColorPicker fails
     * when the holder is created.
     */
    inner class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameView: SddsSendoTextView? = null
        var colorLayout: FlowLayout? = null

        init {
            colorLayout = itemView.findViewById<View>(R.id.flAttributeColorPicker) as FlowLayout
            nameView = itemView.findViewById(R.id.tvName)
        }
    }

    private inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var squareLayout: SquareLayout? = null
        var rootLayout: FrameLayout? = null

        init {
            rootLayout = itemView.findViewById(R.id.flRoot)
            squareLayout = itemView.findViewById(R.id.square)
        }
    }

    private inner class QuantityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var stepper: SddsStepperHorizontalBig? = null
        var remainingText: SddsSendoTextView? = null
        var activeQuantityText: SddsSendoTextView? = null
        var buyLimitLayout : LinearLayout? = null
        var buyLimitText : SddsSendoTextView? = null
        var buyLimitIcon : SddsImageView? = null
        init {
            stepper = itemView.findViewById(ViewIds.sddsStepper)
            remainingText = itemView.findViewById<View>(R.id.tvQuanlityProductNumber) as? SddsSendoTextView
            activeQuantityText = itemView.findViewById(ViewIds.tvQuantityDiscountActive)
            buyLimitLayout = itemView.findViewById(ViewIds.ll_buy_limit_xsale)

            buyLimitText = buyLimitLayout?.findViewById(ViewIds.tv_buy_limit_xsale)
            buyLimitIcon = buyLimitLayout?.findViewById(ViewIds.iv_icon)

            // The buy-limit box starts hidden for a missing product, an invalid selection or a
            // blank status text. A null validity result counts as valid here.
            if(productDetail == null || (!(productDetail?.isAttributeSelectionValid() ?: true) || productDetail?.statusText.isNullOrBlank()) ){
                setVisible(false)
            }else{
                setItemMessage(productDetail?.stock ?: 0, productDetail?.statusText?:"")
            }
        }

        /**
         * Shows the buy-limit box only for flash deals with a non-blank message, and adjusts the
         * stepper only for flash deals. A positive limit keeps quantity unless the stepper shows
         * more than the limit; then quantity becomes the smaller of stock and limit. A limit of 0
         * or less disables the stepper and forces quantity 1. Example: stepper 8, limit 5 and
         * stock 3 give 3. For flash deals the message is rendered as HTML and
         * onProductDetailLoaded fires.
         */
        fun setItemMessage(limit: Int , message : String) {
            setVisible(productDetail?.isFlashDeal ?: false && message.isNotBlank())
            if(productDetail?.isFlashDeal ?: false){
                if(limit > 0){

                    buyLimitLayout?.setBackgroundResource(R.drawable.bg_infomation_rounded_blue)
                    buyLimitIcon?.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon12_info_solid))
                    buyLimitIcon?.setColorFilter(ContextCompat.getColor(mContext, R.color.color_blue_filter) )

                    val currentStepperValue = stepper?.textQuatity?.toInt() ?: 0
                    if(currentStepperValue > limit){
                        val stock = productDetail?.stock ?: 0
                        quantity = if(stock < limit){ productDetail?.stock ?: 0 }else{ limit }

                    }
                    // The stepper is set from the quantity field even when nothing was clamped, so
                    // it is reset to that field's value.
                    stepper?.setTextQuatity(quantity.toString())
                    productDetail?.quantitySelect = quantity
                    stepper?.run {
                        setDisable(productDetail?.buyLimitMinQuantity() == 1, productDetail?.buyLimitMinQuantity() == productDetail?.buyLimitQuantity(), false)
                    }
                }else{

                    buyLimitLayout?.setBackgroundResource(R.drawable.bg_warning_rounded_orange)
                    buyLimitIcon?.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_sdds_alert_circle_solid))
                    buyLimitIcon?.setColorFilter(ContextCompat.getColor(mContext, R.color.color_orange_500) )
                    stepper?.setDisable()
                    quantity = 1
                    productDetail?.quantitySelect = 1
                    stepper?.setTextQuatity("1")
                }
                buyLimitText?.text = Html.fromHtml(message)
                mProductDetailAttributeBottomSheetDialogFragment?.onProductDetailLoaded(productDetail)
            }
        }

        fun setVisible(visible : Boolean){
            if(visible){
                buyLimitLayout?.visible()
            }else{
                buyLimitLayout?.gone()
            }
        }
    }

    private inner class QuantityDiscountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView = itemView
        var button: SddsSmallBtnLabel? = null
        var quantityDiscountText : SddsSendoTextView? = null
        init {
            button = itemView.findViewById(ViewIds.btnChoose)
            button?.let { SddsSmallBtnLabel.setStyleDisable(it, 7) }
            quantityDiscountText = itemView.findViewById(ViewIds.tvQuantityDiscount)
        }

        /**
         * WRAP_CONTENT resizes and shows the inner rlQuantityDiscount box. Any other value goes to
         * the row root and hides the inner box, so 0 collapses the whole row. Reassigning the same
         * layoutParams object makes the view request a new layout.
         */
        fun setItemHeight(height : Int){
            if(height == ViewGroup.LayoutParams.WRAP_CONTENT){

                rootView.findViewById<RelativeLayout>(ViewIds.rlQuantityDiscount)?.layoutParams.apply {
                    this?.height = height
                }
                rootView.findViewById<RelativeLayout>(ViewIds.rlQuantityDiscount)?.layoutParams = rootView.findViewById<RelativeLayout>(ViewIds.rlQuantityDiscount)?.layoutParams
                rootView.findViewById<RelativeLayout>(ViewIds.rlQuantityDiscount)?.visibility = View.VISIBLE

            }else{

                rootView.layoutParams?.apply {
                    this.height = height
                }
                rootView.layoutParams = rootView.layoutParams
                rootView.findViewById<RelativeLayout>(ViewIds.rlQuantityDiscount)?.visibility = View.GONE
            }
        }
    }

    private inner class ComboDiscountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView = itemView
        var imageContainer : LinearLayout? = itemView.findViewById(ViewIds.llListImage)

        var comboDiscount : ProductDetailDiscount? = null

        /**
         * If several combo_discount entries exist, the last one wins.
         */
        init {
            discountData?.data?.forEach {
                if(it?.type == "combo_discount"){
                    comboDiscount = it
                }
            }

            // A tap opens the combo page and passes the product and discount data as LoganSquare
            // JSON strings under PRODUCT_DETAILS and PRODUCT_DETAIL_DISCOUNT. Nothing opens while
            // the product is null.
            rootView.setOnClickListener {
                productDetail?.let {
                    val bundle = Bundle()
                    bundle.putString("PRODUCT_DETAILS", LoganSquare.serialize(this@ProductAttributeAdapter.productDetail))
                    bundle.putString("PRODUCT_DETAIL_DISCOUNT", LoganSquare.serialize(this@ProductAttributeAdapter.discountData))
                    DeepLinkRouter.openFragmentActivity(
                        rootView.context,
                        "ProductDetailComboDiscountPage",
                        BaseStartActivity::class.java, bundle
                    )
                }
            }
        }

        /**
         * Collapses the row when there is no combo entry or its skusCombo is empty. Otherwise it
         * shows the row and lists thumbnails of the sub-products after the first, at most two,
         * each 36 dp with a 4 dp start margin. Example: four sub-products show the second and
         * third.
         */
        fun bindComboImages(){

            if(comboDiscount == null || (comboDiscount?.skusCombo.isNullOrEmpty())){
                setItemHeight()
                return
            }
            setItemHeight(RecyclerView.LayoutParams.WRAP_CONTENT)

            //remove first image
            imageContainer?.removeAllViews()
            // Skips the first sub-product without changing the shared list.
            val first = comboDiscount?.detailsCombo?.subProducts?.firstOrNull()

            comboDiscount?.detailsCombo?.subProducts?.drop(1)?.forEachIndexed { index, discountCombo ->

                if(index < 2){
                    val iv = SddsProductImageSquare60Fill(rootView.context)
                    iv.layoutParams = LinearLayout.LayoutParams(DisplayUtils2.dpToPx(36f, rootView.context),DisplayUtils2.dpToPx(36f, rootView.context)).apply {
                        setMargins(DisplayUtils2.dpToPx(4f, rootView.context), 0,0,0)
                        marginStart = DisplayUtils2.dpToPx(4f, rootView.context)
                    }
                    iv.setImageUrl(discountCombo?.image)
                    imageContainer?.addView(iv)
                }

            }
        }

        /**
         * WRAP_CONTENT goes to the inner rlComboDiscount box. Any other value, 0 by default, goes
         * to the row root.
         */
        fun setItemHeight(height : Int = 0){

            if(height == ViewGroup.LayoutParams.WRAP_CONTENT){
                rootView.findViewById<LinearLayout>(ViewIds.rlComboDiscount)?.layoutParams.apply {
                    this?.height = height
                }
                rootView.findViewById<LinearLayout>(ViewIds.rlComboDiscount)?.layoutParams = rootView.findViewById<LinearLayout>(ViewIds.rlComboDiscount)?.layoutParams

            }else{
                rootView.layoutParams?.apply {
                    this.height = height
                }
                rootView.layoutParams = rootView.layoutParams

            }
        }
    }


    private inner class InstallmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iconView : ImageView? = null
        var textView : TextView? = null
        var containerLayout : LinearLayout? = null
        init {
            iconView = itemView.findViewById(ViewIds.ivInstallment)
            textView = itemView.findViewById(ViewIds.tvInstallment)
            containerLayout = itemView.findViewById(ViewIds.llInstallment)
        }

    }


    /**
     * pos is the attribute index, the adapter position minus the header row. Nothing binds while
     * productDetail is null, not even the header.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val pos = i - 1
        val productDetail = productDetail ?: return
        // Unless the adapter was opened from a combo discount, the header's square is hidden and
        // its root is set to 90 dp tall.
        if(holder is EmptyViewHolder && !isFromComboDiscount){
            holder.apply {
                squareLayout?.setBackgroundColor(ContextCompat.getColor(SendoApp.appContext, R.color.red))
                squareLayout?.gone()
                rootLayout?.layoutParams?.apply {
                    height = DisplayUtils2.dipToPx(SendoApp.appContext, 90f)
                }
            }
        }
        if (pos >= 0) {
            if (holder is ColorViewHolder) {
                colorHolder = holder
                if (productDetail.attributeList != null) {
                    // Every color row binds all attributes whose search_key starts with "mau_sac"
                    // into its own layout, and colorHolder ends on the last holder bound. A null
                    // search_key on any attribute makes the !! throw here.
                    val attributes = productDetail.attributeList?.filter {
                        it?.search_key!!.startsWith("mau_sac")
                    }?: emptyList<Attributes>()
                    attributes.forEach { bindAttributeOptions(it,holder.colorLayout,holder.nameView) }
                }
            } else if (holder is SizeViewHolder) {
                // The attribute at pos is read only when the list is long enough; otherwise the
                // row stays empty.
                val attributes:Attributes? = if((productDetail.attributeList?.size ?: 0) > pos)  productDetail.attributeList?.get(pos) else null
                if(attributes != null) {
                    optionIds?.let {
                        for (i in it.indices) {
                            if (it[i] == attributes.search_key) {
                                hasSelectedSize = true
                                break
                            }
                        }
                    }
                    addAttributeViewsFor(holder.sizeLayout,attributes,holder.titleView, hasSelectedSize)
                }
            } else if (holder is QuantityViewHolder) {
                // Only the first stepper holder is kept for the refresh methods. The listener
                // below still updates the holder it was bound with.
                if(stepperHolder == null){
                    stepperHolder = holder
                }

                holder.stepper?.let {
                    var disableRight = false
                    if(remainingCount in 1..quantity || quantity == 100){
                        disableRight = true
                    }else if(this@ProductAttributeAdapter.productDetail?.isFlashDeal ?: false){
                        if(quantity == productDetail.stock){
                            disableRight = true
                        } else if(productDetail.stock == 0){
                            disableRight = true
                        }
                    }
                    it.disableRight = disableRight
                }
                holder.stepper?.setTextQuatity(quantity.toString())
                if ((quantity >= remainingCount || remainingCount < 10) && remainingCount > 0 && !isSubComboProduct) {
                    holder.remainingText?.text = String.format(mContext.resources?.getString(R.string.remain_product_cart, remainingCount.toString()) ?: "")
                    holder.remainingText?.visibility = View.VISIBLE
                }
                holder.stepper?.setIOnClick(object : SddsStepperHorizontalSm.OnStepperAction {
                    override fun onFocusChange(hasFocus: Boolean) {

                    }

                    // A typed value is checked and clamped by updateQuantityView before the
                    // discount row is recomputed.
                    override fun onEditorDone() {
                        updateQuantityView()
                        refreshDiscountDisplay()
                    }

                    override fun onPlus() {


                        // The only bound here is 100; remainingCount only sets the right button's
                        // disabled flag. At 100 a press still recomputes the price and discounts.
                        if (quantity < 100) {
                            quantity++
                            holder.stepper?.let {
                                var disableRight = false
                                if(remainingCount in 1..quantity || quantity == 100){
                                    disableRight = true
                                }else if(this@ProductAttributeAdapter.productDetail?.isFlashDeal ?: false){
                                    if(quantity == productDetail.stock){
                                        disableRight = true
                                    } else if(productDetail.stock == 0){
                                        disableRight = true
                                    }
                                }
                                it.disableRight = disableRight
                            }
                            holder.stepper?.setTextQuatity(quantity.toString())
                            productDetail.quantitySelect = quantity
                            productDetail.quantitySelect = quantity
                            if ((quantity >= remainingCount || remainingCount < 10) && remainingCount > 0 && !isSubComboProduct) {
                                holder.remainingText?.text = String.format(mContext.resources?.getString(R.string.remain_product_cart, remainingCount.toString()) ?: "")
                                holder.remainingText?.visibility = View.VISIBLE
                            } else {
                                holder.remainingText?.text = ""
                                holder.remainingText?.visibility = View.GONE
                            }
                        }
                        updatePriceInfo(productDetail, productDetail?.finalPrice?.times(quantity))
                        mProductDetailAttributeBottomSheetDialogFragment?.onProductDetailUpdated(productDetail)
                        refreshDiscountDisplay()
                    }

                    // Stops at 1. The right button's flag uses only the remaining-count and 100
                    // test, without the flash-deal stock checks used elsewhere.
                    override fun onMinus() {
                        if (quantity > 1) {
                            quantity--
                            holder.stepper?.let {
                                it.disableRight = (remainingCount in 1..quantity || quantity == 100)
                            }
                            holder.stepper?.setTextQuatity(quantity.toString())
                            productDetail.quantitySelect = quantity
                            if ((quantity >= remainingCount || remainingCount < 10) && remainingCount > 0 && !isSubComboProduct) {
                                holder.remainingText?.text = String.format(mContext.resources?.getString(R.string.remain_product_cart, remainingCount.toString()) ?: "")
                                holder.remainingText?.visibility = View.VISIBLE
                            } else {
                                holder.remainingText?.text = ""
                                holder.remainingText?.visibility = View.GONE
                            }
                        }
                        updatePriceInfo(productDetail, productDetail?.finalPrice?.times(quantity))
                        mProductDetailAttributeBottomSheetDialogFragment?.onProductDetailUpdated(productDetail)
                        refreshDiscountDisplay()
                    }
                })
            }else if(holder is InstallmentViewHolder){

                if(installmentHolder == null){
                    installmentHolder = holder
                }

                // Derives the total from the displayed price text by stripping dots and the
                // currency sign, so "1.250.000đ" becomes 1250000. A parse failure gives 0, and 0
                // times quantity stays 0, so updatePriceInfo falls back to one unit's finalPrice.
                // A null text passes null through.
                val minMaxPrice = try {
                    productDetail?.buildPriceText(mContext)?.replace(".","")?.replace("đ","")?.toLong()
                }catch (e : Exception){
                    0L
                }

                updatePriceInfo(productDetail, minMaxPrice?.times(quantity))
            }
        }
    }

    /**
     * Fixed at construction; the adapter never changes the row count.
     */
    override fun getItemCount(): Int {
        return itemCount
    }

    companion object
}
