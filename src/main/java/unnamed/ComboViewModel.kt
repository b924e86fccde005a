/*
 * Holds the state for choosing and buying a discount combo, which is a main product plus sub items
 * picked by index from a combo item list. The screen fills comboItems and selectedIndices first,
 * because canAddCombo checks, calculatePrices, addComboToCart, checkoutCombo and
 * buildAddToCartRequest all read those two values. Variant and combo discount data arrive through
 * API subscribers and are pushed into LiveData that the screen observes. loadComboDiscount should
 * run before the two-step variant load, so that the stored combo id and combo data are already
 * there when the second step reads them. Cart results come back through cartMessage: null and an
 * empty string mark two different refusals, and a digit string reports the quantity added.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.common.dataservice.parambuilder.CheckoutParamBuilder
import com.garlano.common.dataservice.proxy.CheckoutService
import com.garlano.common.dataservice.proxy.ProductService
import com.garlano.model.CartAddingRes
import com.garlano.model.ProductDetail
import com.garlano.model.ProductDetailDiscountCombo
import com.garlano.model.product.VariantAttributeItem
import com.garlano.model.product.VariantResponse
import com.garlano.ui.base.BaseActivity
import javax.inject.Inject

/**
 * Receives an optional Context that is used for string resources, broadcasts and, when it is a
 * BaseActivity, navigation to checkout, so those steps are skipped when it is null or of another
 * type.
 */
class ComboViewModel(
    private val productService: ProductService,
    private val context: Context?
) : ViewModel() {

    /**
     * Combo id from the last loadComboDiscount call; VariantLoadObserver reads it for its second
     * request, so it stays 0 until that load runs.
     */
    private var comboId = 0
    /**
     * Last base price parsed by calculatePrices; it is kept between calls, so a null or empty
     * price text reuses the previous value.
     */
    private var totalPrice = 0L
    /**
     * When true, the add and checkout flows skip the main product's own selection check, the cart
     * request sends quantity instead of quantitySelect, and a successful add sends reload
     * broadcasts.
     */
    var inComboMode = false
    /**
     * Cart row position sent with the add_combo_item broadcast in combo mode.
     */
    var cartItemPos = 0
    /**
     * Badge text shown once the cart total passes 99.
     */
    private val overflowCount = "99+"

    class Factory @Inject constructor(
        private val productService: ProductService,
        private val context: Context?
    ) : ViewModelProvider.Factory {
        /**
         * Only ComboViewModel or one of its supertypes passes the isAssignableFrom check; any
         * other class throws, so the unchecked cast on return holds.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (!modelClass.isAssignableFrom(ComboViewModel::class.java)) {
                throw IllegalArgumentException("ViewModel Not Found")
            }
            return ComboViewModel(productService, context) as T
        }
    }

    // combo discount list from API
    private val comboData = MutableLiveData<ProductDetailDiscountCombo?>()
    private val totalPriceData = MutableLiveData<String>()
    private val savingsData = MutableLiveData<String>()

    /**
     * Result channel for the add flows: null means the product or a sub item lacks required
     * selections, an empty string means no sub item is selected, and a digit string is the
     * quantity added.
     */
    private val cartMessage = MutableLiveData<String?>()
    private val discountText = MutableLiveData<String?>()
    private val checkoutEnabled = MutableLiveData<Boolean>()
    /**
     * Positions into comboItems; every add, checkout and price method iterates these, so each
     * index has to fit the current comboItems list.
     */
    val selectedIndices = MutableLiveData<ArrayList<Int>>()

    // handle variant data
    private val productDetailData = MutableLiveData<ProductDetail?>()
    /**
     * A var so bindSelectedProductData can swap in a LiveData held elsewhere; selectedProductLive
     * reads this field on each access, so observers must subscribe after the swap to see its
     * values.
     */
    private var selectedProductData = MutableLiveData<ProductDetail?>()

    // combo items
    private val comboItems = MutableLiveData<ArrayList<ProductDetail>?>()
    val quantityLabel = MutableLiveData<String>()

    val comboLiveData: LiveData<ProductDetailDiscountCombo?> get() = comboData
    val selectedProductLive: LiveData<ProductDetail?> get() = selectedProductData
    val totalPriceLive: LiveData<String> get() = totalPriceData
    val savingsLive: LiveData<String> get() = savingsData
    val cartMessageLive: LiveData<String?> get() = cartMessage
    val checkoutEnabledLive: LiveData<Boolean> get() = checkoutEnabled
    val productDetailLive: LiveData<ProductDetail?> get() = productDetailData

    // check if a product can be added to cart
    fun canAddCombo(mProductDetail : ProductDetail?): Boolean {
        // Counts every selected sub attribute across all attributes and compares that with the
        // required count, which is the number of comma-separated entries in requiredOptions, or
        // the attribute count when that is null or empty. For example, "size,color" needs two
        // selections. A null product gives 0 selected against 0 required, but it still fails
        // because quantitySelect must be above zero.
        var countSelected = 0
        val lstAttribute = mProductDetail?.attributeList

        if (mProductDetail != null) {
            if (lstAttribute != null) {
                for (attributes in lstAttribute) {
                    attributes?.subAttributeList?.let { subAttributeList ->
                        countSelected += subAttributeList.count { it.isSelect == true }
                    }
                }
            }
        }
        val requiredCount = if (mProductDetail?.requiredOptions.isNullOrEmpty()) {
            mProductDetail?.attributeList?.size ?: 0
        } else {
            // Trailing empty pieces are dropped, so "a,b," counts as 2, while an empty middle
            // piece still counts, so "a,,b" gives 3.
            mProductDetail?.requiredOptions?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.size ?: 0
        }
        return if (countSelected >= requiredCount && (mProductDetail?.quantitySelect ?: 0) > 0) {
            true
        } else false
    }

    fun updateCartBadge(cartTotal: Int) {
        // For example, 100 shows "99+" and 99 shows "99".
        quantityLabel.setValue(if (cartTotal <= 99) cartTotal.toString() else overflowCount)
    }

    // build title string for selected option
    fun buildVariantTitle(mProductDetail: ProductDetail?): String {
        // Builds text such as "Red | L | x2": each selected non-empty value followed by " | ", the
        // attribute name for any attribute with nothing selected, then x and quantitySelect.
        var result = ""
        val lstAttribute = mProductDetail?.attributeList
        if (mProductDetail != null) {
            if (lstAttribute != null) {
                for (attributes in lstAttribute) {
                    var isAttributeSelect = false
                    attributes?.subAttributeList?.let { subAttributeList ->
                        for (subAttributes in subAttributeList) {
                            if (subAttributes.isSelect == true) {
                                if (!StringUtils2.isEmpty(subAttributes.value))
                                    result += subAttributes.value + " | "
                                isAttributeSelect = true
                            }
                        }
                    }
                    if (!isAttributeSelect) {
                        result += (attributes?.attributeName + " | ")
                    }
                }
                result += "x" + (mProductDetail.quantitySelect)
            }
        }

        // Option values from the attributes list are appended after the quantity part, each
        // followed by " | ".
        mProductDetail?.attributes?.let {
            for (attributes in it) {
                result += (attributes?.optionValue + " | ")
            }
        }

        val quantity = mProductDetail?.quantity?.toInt()
        if (mProductDetail != null && quantity != null) {
            // The x suffix from quantity is added only when attributeList is null, so the product
            // gets at most one x part.
            if (mProductDetail.attributeList == null) {
                result += "x$quantity"
            }
        }

        // Falls back to the localized default title when nothing was appended, or to an empty
        // string when the Context is null.
        if (result.isEmpty()) {
            val title = context?.resources?.getString(R.string.product_detail_attributev2_tilte) ?: ""
            result = title
        }
        return result
    }

    // save product details for analytics
    fun saveProductDetails(mProductDetails: ProductDetail?) {
        // Tracks the main product and then every combo sub item, each as a detail view and as an
        // add to cart event.
        if (mProductDetails == null) return
        val trackingManager: TrackingUtils = TrackingUtils.getInstance(SendoApp.appContext)
        trackingManager.trackProductDetail(mProductDetails.createDetailTracking())
        AnalyticsManager.getInstance(SendoApp.appContext).trackAddToCart(mProductDetails.createAddToCartTracking())

        mProductDetails.comboDiscountItems?.let { comboItems ->
            for (productDetail in comboItems) {
                TrackingUtils.getInstance(SendoApp.appContext).trackProductDetail(productDetail.createDetailTracking())
                AnalyticsManager.getInstance(SendoApp.appContext).trackAddToCart(productDetail.createAddToCartTracking())
            }
        }
    }

    // track buy now event
    fun trackBuyNow(mProductDetail: ProductDetail?) {
        // Sends a begin_check_out event through TrackingUtils asynchronously and then an add to
        // cart analytics event; for a null product the id fields go into the map as null.
        val event = TrackingEvents.TrackingEvent()
        event.name = "begin_check_out"
        event.properties = HashMap()
        event.properties["buy_now"] = "from detail"
        event.properties["seller_id_list"] = mProductDetail?.shopId
        event.properties["button"] = "buy_now"
        event.properties["item_id"] = mProductDetail?.productId
        event.properties["slot_id"] = mProductDetail?.slotId
        val trackingManager: TrackingUtils = TrackingUtils.getInstance(SendoApp.appContext)
        trackingManager.trackEventAsync(event)
        AnalyticsManager.getInstance(SendoApp.appContext).trackAddToCart(mProductDetail?.createAddToCartTracking())
    }

    fun trackBuyNowWithSubItems(mProductDetail: ProductDetail?) {
        // Before tracking, each sub item's shopId is overwritten with the main product's, which
        // changes the sub item objects in the list themselves.
        mProductDetail ?: return
        trackBuyNow(mProductDetail)
        mProductDetail.comboDiscountItems?.let { comboItems ->
            for (subItem in comboItems) {
                subItem.shopId = mProductDetail.shopId
                trackBuyNow(subItem)
            }
        }
    }

    // add combo main + selected sub items to cart
    fun addComboToCart(mProductDetail: ProductDetail, isActionCheckout: Boolean) {
        // Outside combo mode the main product must pass canAddCombo; in combo mode this check is
        // skipped.
        if (!canAddCombo(mProductDetail) && !inComboMode) {
            cartMessage.setValue(null)
            return
        }

        // copy product
        var product = mProductDetail.copy()
        product.comboDiscountItems = ArrayList()

        if ((selectedIndices.value?.size ?: 0) == 0) {
            cartMessage.setValue("")
            return
        }

        var totalQty = 0

        selectedIndices.value?.let { indices ->
            for (index in indices) {
                // Every selected sub item must pass canAddCombo itself; the first one that fails
                // stops the whole add before any request is sent and sets null.
                val subItem = comboItems.value?.get(index)
                if (!canAddCombo(subItem)) {
                    cartMessage.setValue(null)
                    return
                }

                // add selected item into combo list
                comboItems.value?.get(index)?.let { selected ->
                    product.comboDiscountItems?.add(selected)
                    // totalQty sums quantitySelect over the selected items, counting null as 0;
                    // items with 1 and 2 give 3.
                    totalQty += selected.quantitySelect ?: 0
                }
            }
            // Tracking runs before the request is sent, so it is recorded whatever the server
            // later answers.
            saveProductDetails(product)
        }

        // The request is built from mProductDetail and reads selectedIndices again; the tracked
        // copy is not sent.
        buildAddToCartRequest(mProductDetail).submit(object : Subscriber<CartAddingRes>() {
            override fun onNext(cartAddingRes: CartAddingRes) {
                // Elvis binds tighter than !=, so a null code reads as 0, and any code other than
                // 200 ends the handler without a message.
                if (cartAddingRes.errorCode ?: 0 != 200) return

                if (inComboMode) {
                    // In combo mode only the sub item quantities are reported; otherwise the main
                    // product's quantitySelect is added, so sub items totalling 2 plus a main
                    // quantity of 1 give "3".
                    cartMessage.setValue(totalQty.toString())
                    context?.let { ctx ->
                        val mainProduct = mProductDetail
                        val vm = this@ComboViewModel

                        // notify combo item added
                        val reloadIntent = Intent("add_combo_item").apply {
                            putExtra("SHOP_ID", mainProduct.shopId)
                            putExtra("CART_ITEM_POS", vm.cartItemPos)
                            // setPackage limits delivery to receivers in the package named by
                            // DeviceInfo2.packagePrefix.
                            setPackage(DeviceInfo2.packagePrefix)
                        }
                        BroadcastHelper.getInstance(ctx).sendBroadcast(reloadIntent)

                        // refresh cart item
                        val cartIntent = Intent("reload_item_cart").apply {
                            putExtra("SHOP_ID", mainProduct.shopId)
                            setPackage(DeviceInfo2.packagePrefix)
                        }
                        BroadcastHelper.getInstance(ctx).sendBroadcast(cartIntent)
                    }
                } else {
                    cartMessage.setValue((totalQty + (mProductDetail.quantitySelect ?: 0)).toString())
                }

                // The server's cart total, or 0 when data is missing, is stored under CART_TOTAL
                // and shown on the badge.
                SharedPrefsManager.getInstance2()
                    .putInt("CART_TOTAL", cartAddingRes.data?.cartTotal ?: 0)
                updateCartBadge(cartAddingRes.data?.cartTotal ?: 0)
            }

            // Failed requests leave cartMessage and the badge unchanged.
            override fun onError(e: Throwable) = Unit
        })
    }

    /**
     * Runs the same main product and empty-selection checks as addComboToCart, then tracks begin
     * checkout for the main product and its selected sub items and opens the combo checkout
     * screen. The bundle carries the product and a prebuilt add to cart request. Indices past the
     * end of comboItems are skipped here.
     */
    fun checkoutCombo(mProductDetail: ProductDetail) {
        val bundle = Bundle().apply {
            putParcelable("PRODUCT_DETAILS", mProductDetail)
            putParcelable("ADD_CART_V2", buildAddToCartRequest(mProductDetail))
        }

        if (!canAddCombo(mProductDetail) && !inComboMode) {
            cartMessage.setValue(null)
            return
        }

        if ((selectedIndices.value?.size ?: 0) == 0) {
            cartMessage.setValue("")
            return
        }

        // create new product with selected sub items
        val product = mProductDetail.copy()
        product.comboDiscountItems = ArrayList()

        (selectedIndices.value ?: ArrayList()).forEach { index ->
            if (index < (comboItems.value?.size ?: 0)) {
                val item = comboItems.value?.get(index)
                item?.let { product.comboDiscountItems?.add(it) }
            }
        }

        trackBuyNowWithSubItems(product)

        bundle.putString("from_page", "product_detail")
        bundle.putString("from_block", "check_out_combo")

        // Navigation happens only when context is a BaseActivity; otherwise the method ends after
        // tracking.
        val baseActivity = context as? BaseActivity
        baseActivity?.navigateTo(AppConfig2.DeepLinkAction.CHECK_OUT_COMBO, bundle)
    }

    /**
     * Each selected sub item becomes a map of id, qty and options, with qty 1 when quantitySelect
     * is null, and all of them are sent under the combo's items key. Logged-in users send an empty
     * client id and guests send the device UUID. The main quantity is quantity in combo mode and
     * quantitySelect otherwise, with 0 for null. buildAttributeValueMap must return a non-null map
     * or this throws.
     */
    fun buildAddToCartRequest(mProductDetail: ProductDetail): CheckoutParamBuilder.AddToCartV2 {
        val deviceId = DeviceIdProvider2(SendoApp.appContext).getDeviceUuid()?.toString() ?: ""
        val comboItemList = HashMap<String, Any>()
        val items = ArrayList<Any?>()

        selectedIndices.value?.forEach { index ->
            comboItems.value?.get(index)?.let { product ->
                val subItemInfo = HashMap<String, Any?>()

                subItemInfo["id"] = product.productId
                subItemInfo["qty"] = product.quantitySelect ?: 1
                subItemInfo["options"] = buildOptionsMap(product)

                items.add(subItemInfo)
            }
        }

        comboItemList["items"] = items

        val quantity = if (inComboMode) {
            mProductDetail.quantity
        } else {
            mProductDetail.quantitySelect
        }

        return CheckoutService.getInstance().addToCartV2Builder
            .setClientId(if (UserSessionCache.isLoggedIn) "" else deviceId)
            .setProductId(mProductDetail.productId ?: 0)
            .setShopId(mProductDetail.shopId ?: 0)
            .setOptions(mProductDetail.buildAttributeValueMap()!!)
            .setQty(quantity ?: 0)
            .setSourceBlockId(mProductDetail.sourceBlockId ?: "")
            .setSourcePageId(mProductDetail.sourcePageId ?: "")
            .setSourceInfo(mProductDetail.sourceInfo ?: "")
            .setComboDiscount(comboItemList)
            .buildParams()
    }

    // build options map for sub items
    fun buildOptionsMap(productSub: ProductDetail?): HashMap<String, String>? {
        // Maps each attribute's product_option to the productOptionId of its selected sub
        // attribute. An empty attribute list returns null, while a null product or list returns an
        // empty map. When one attribute has several selected sub attributes the last one wins, and
        // a null option name becomes the key "".
        val pdOptions = productSub?.attributeList
        if (pdOptions?.isEmpty() == true) return null

        val options = HashMap<String, String>()

        pdOptions?.forEachIndexed { optionIndex, attributes ->
            attributes?.subAttributeList?.forEachIndexed { i, subAttr ->
                if (subAttr.isSelect == true) {
                    val optionName: String = productSub?.attributeList?.get(optionIndex)?.product_option ?: ""
                    val optionId: String? = subAttr.productOptionId
                    options[optionName] = optionId ?: ""
                }
            }
        }
        return options
    }

    // load variants, optionally with combo prices
    fun loadVariants(shopId: Int, needGetVersionCode: Boolean = true) {
        // With the default true, a two-step load runs through VariantLoadObserver using the stored
        // comboId. Otherwise a single request with combo id -1 fills productDetailData with only
        // the response's attributes and variants. shopId is passed as the product id in both
        // cases.
        if (needGetVersionCode) {
            ApiClient2.getInstance().variantRequest().setProductId(shopId)
                .execute(VariantLoadObserver(shopId, this@ComboViewModel))
        } else {
            ApiClient2.getInstance().variantRequest().setProductId(shopId)
                .setComboId(-1)
                .execute(object : Subscriber<VariantResponse>() {
                    override fun onNext(response: VariantResponse) {
                        val updatedProduct = ProductDetail().apply {
                            attributeList = response?.attribute?.let { ArrayList(it) }
                            variants = response?.variants?.let { ArrayList(it) }
                        }
                        productDetailData.setValue(updatedProduct)
                    }

                    override fun onError(e: Throwable) = Unit
                })
        }
    }

    // load combo discount info
    fun loadComboDiscount(comboId: Int) {
        this.comboId = comboId
        ApiClient2.getInstance().comboDiscountRequest().setComboId(comboId)
            .execute(object : Subscriber<ProductDetailDiscountCombo>() {
                override fun onNext(data: ProductDetailDiscountCombo) {
                    // postValue, unlike the setValue calls elsewhere, can be called from any
                    // thread.
                    comboData.postValue(data)
                }

                override fun onError(e: Throwable) {
                    // On error an empty combo object is posted, so observers still receive a
                    // value.
                    comboData.postValue(ProductDetailDiscountCombo())
                }
            })
    }

    // calculate combo price
    fun calculatePrices(priceText: String? = "", productDetails: ProductDetail? = null) {
        // The total is the base price plus finalPrice times quantitySelect for each selected item,
        // and savings add (price minus finalPrice) times quantity, skipping items whose price is
        // null. Base 100000 and one item priced 50000 with final 40000 and qty 2 give a total of
        // 180000 and savings of 20000.
        val data = comboData.value?.data?.detailsCombo
        val selected = selectedIndices.value

        // An empty selection leaves the previous totals as they are.
        if (selected.isNullOrEmpty()) return

        val basePrice = try {
            if (!priceText.isNullOrEmpty() && priceText.contains("đ")) {
                // Text containing the đ sign has its dots and the sign stripped, so "120.000đ"
                // parses as 120000; text without the sign must already be plain digits.
                val cleaned = priceText.replace(".", "").replace("đ", "")
                totalPrice = cleaned.toLong()
            } else if (!priceText.isNullOrEmpty()) {
                totalPrice = priceText.toLong()
            }

            totalPrice
        } catch (e: Exception) {
            // A parse failure falls back to the combo's main product final price, or 0, and leaves
            // totalPrice as it was.
            data?.mainProduct?.finalPrice ?: 0L
        }

        var total = basePrice + 0
        var savings = 0L

        selectedIndices.value?.forEach { index ->
            val item = comboItems.value?.get(index)
            val qty = item?.quantitySelect ?: 0
            val originalPrice = item?.price
            val finalPrice = item?.finalPrice ?: 0L

            total += finalPrice * qty
            savings += if (originalPrice != null) (originalPrice - finalPrice) * qty else 0L
        }

        totalPriceData.setValue(NumberFormatter2.formatLong(total))
        savingsData.setValue(NumberFormatter2.formatLong(savings))
    }

    fun enableCheckout() {
        checkoutEnabled.setValue(true)
    }

    /**
     * Replaces the LiveData behind selectedProductLive, which is also the one
     * VariantDetailObserver writes to, so call this before observing or starting a variant load.
     */
    fun bindSelectedProductData(data: MutableLiveData<ProductDetail?>) {
        selectedProductData = data
    }

    fun setComboItems(list: ArrayList<ProductDetail>?) {
        comboItems.setValue(list)
    }

    /**
     * First step of the two-step variant load: on success it asks for the same product's variants
     * again with the view model's stored comboId and passes this first response on to
     * VariantDetailObserver. Errors end the chain without any update.
     */
    class VariantLoadObserver(
        private val shopId: Int,
        private val viewModel: ComboViewModel
    ) : Subscriber<VariantResponse>() {
        override fun onNext(response: VariantResponse) {
            ApiClient2.getInstance().variantRequest().setProductId(shopId).setComboId(viewModel.comboId)
                .execute(VariantDetailObserver(viewModel, response))
        }

        override fun onError(e: Throwable) = Unit

        /**
         * Second step: response holds the variants fetched with the combo id, and loadedResponse
         * holds those from the first step. The published product takes its attributes from this
         * response and its variants from the first one, with prices copied across.
         */
        class VariantDetailObserver(
            private val viewModel: ComboViewModel,
            private val loadedResponse: VariantResponse?
        ) : Subscriber<VariantResponse>() {
            override fun onNext(response: VariantResponse) {
                val productDetail = ProductDetail().apply {
                    attributeList = response?.attribute?.let { ArrayList(it) }
                }

                val comboQuantity = viewModel.comboData.value
                // The promotion applies only when quantityPromotion equals 1, so promotionQty is
                // then 1 and each variant's stock and the product quantity are set to 1.
                val isQuantityPromotion = comboQuantity?.data?.quantityPromotion == 1
                val promotionQty = comboQuantity?.data?.quantityPromotion ?: 0

                // override variant stock when quantity promotion needed
                if (isQuantityPromotion) {
                    response?.variants?.forEach { variant ->
                        if (isQuantityPromotion && variant != null) {
                            variant.stock = promotionQty
                        }
                    }
                }

                if (isQuantityPromotion) {
                    productDetail.quantity = promotionQty
                }

                // match combo variant price with combo api
                loadedResponse?.variants?.forEach { comboVariant ->
                    var matched = false
                    var selectedVariant: VariantAttributeItem? = null

                    response?.variants?.let { variants ->
                        for (variant in variants) {
                            if (variant?.hash == comboVariant?.hash) {
                                matched = true
                                selectedVariant = variant
                                break
                            }
                        }
                    }

                    if (matched) {
                        comboVariant?.apply {
                            price = selectedVariant?.price
                            specialPrice = selectedVariant?.specialPrice
                            finalPrice = selectedVariant?.finalPrice
                        }
                    } else {
                        comboVariant?.stock = 0
                    }
                }

                // These are the first response's variant objects, changed in place above, wrapped
                // in a new list.
                productDetail.variants = loadedResponse?.variants?.let { ArrayList(it) }
                // setValue must run on the main thread, so this callback has to be delivered
                // there.
                viewModel.selectedProductData.setValue(productDetail)
            }

            override fun onError(e: Throwable) = Unit
        }
    }

    companion object
}

/** A separate ProductDetail with the same fields, made by a Parcel round trip, so the combo's sub items can change without touching the original. */
fun ProductDetail.copy(): ProductDetail {
    val parcel = android.os.Parcel.obtain()
    try {
        // All fields are written first, then the position is rewound to 0 so that createFromParcel
        // reads from the start.
        writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return ProductDetail.CREATOR.createFromParcel(parcel)
    } finally {
        // Recycling in finally returns the parcel to the pool even when reading throws.
        parcel.recycle()
    }
}
