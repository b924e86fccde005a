/*
 * Handles the buy bar at the bottom of a product page. Clicks on the chat, add-to-cart, buy-now
 * and out-of-stock views all reach onClick, which then opens the attribute bottom sheet, navigates
 * to checkout or chat, or shows a snackbar. Each time, it reads the current product from the
 * hosting ProductDetailActivity, and it writes the installment and pay-later flags back onto that
 * shared object before passing it on. Analytics events go out through AnalyticsHub and
 * AnalyticsManager alongside each action. The callback and questionBlockShown fields are set from
 * outside, and callback stays null until someone assigns it.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.chat.model.ChatHistory
import com.garlano.chat.model.ChatMessageObjectItem
import com.garlano.chat.model.ChatMessageTopic
import com.garlano.common.SendoApp
import com.garlano.model.Attributes
import com.garlano.model.ProductDetail
import com.garlano.model.ProductDetailDiscountData
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.module.product2.view.ProductDetailAttributeBottomSheetDialogFragment
import com.garlano.ui.base.BaseActivity
import java.io.IOException

/**
 * productDetailDiscountData is a var, so it can be set after construction; when it is non-null, it
 * is serialized into the attribute sheet's bundle on both the buy-now and the add-to-cart paths.
 */
class ProductDetailBuyBottomHandler(
        private val productDetailBuyBottom: View?,
        private val productDetailActivity: ProductDetailActivity?,
        private val mProductDetailVM: ProductDetailViewModel?,
        private val isSenMall: Int?,
        private val deeplinkUrl: String?,
        var productDetailDiscountData: ProductDetailDiscountData? = null
) : View.OnClickListener {
    /**
     * Registers this handler as the click listener on four child views; a null root or a missing
     * id just leaves that view without a listener.
     */
    init {
        productDetailBuyBottom?.findViewById<View>(R.id.product_detail_chat)?.setOnClickListener(this)
        productDetailBuyBottom?.findViewById<View>(R.id.btnProductDetailAddToCard)?.setOnClickListener(this)
        productDetailBuyBottom?.findViewById<View>(R.id.btnProductDetailBuyNow)?.setOnClickListener(this)
        productDetailBuyBottom?.findViewById<View>(R.id.btnOutOfStock)?.setOnClickListener(this)
        setupViews()
    }

    /**
     * LoganSquare serialization can throw IOException, which is declared here rather than handled,
     * so it propagates out to callers such as onClick.
     */
    @Throws(IOException::class)
    fun proceedToCheckout(isInstallment: Boolean, isPayLater: Boolean) {
        val mProduct = productDetailActivity?.productDetail
        // The installment event is sent before the branch, so it goes out whether the sheet opens,
        // checkout is reached or the method returns early.
        trackInstallmentItem(isInstallment, mProduct)
        // When hasSellableAttributes returns false, the attribute sheet opens with the product
        // serialized to JSON; otherwise the flow goes to checkout navigation.
        if (!hasSellableAttributes()) {
            // The flags are set on the activity's product before serializing, so the JSON carries
            // them as well.
            mProduct?.isInstallment = isInstallment
            mProduct?.isPaylater = isPayLater
            val bundle = Bundle()
            bundle.putBoolean("IS_INSTALLMENT", isInstallment)
            bundle.putBoolean("IS_PAY_LATER", isPayLater)
            bundle.putString("PRODUCT_DETAIL", LoganSquare.serialize(mProduct))
            // Installment wins over pay later: (true, true) gives ACTION_TYPE 1, (false, true)
            // gives 4 and (false, false) gives 2, while add to cart in onClick uses 3.
            if (isInstallment) {
                bundle.putInt("ACTION_TYPE", 1)
            } else if (isPayLater) {
                bundle.putInt("ACTION_TYPE", 4)
            } else {
                bundle.putInt("ACTION_TYPE", 2)
            }
            if (productDetailDiscountData != null) {
                bundle.putString("PRODUCT_DETAIL_DISCOUNT", LoganSquare.serialize(productDetailDiscountData))
            }
            val attributeDialog = ProductDetailAttributeBottomSheetDialogFragment()
            attributeDialog.arguments = bundle
            attributeDialog.setListener(productDetailActivity?.attributeListener)
            // Without a fragment manager the sheet never shows, but the attribute click event
            // below is still tracked.
            productDetailActivity?.supportFragmentManager?.let { attributeDialog.show(it, attributeDialog.tag) }
            AnalyticsHub.getInstance(SendoApp.appContext).trackProductDetailsExtra(AnalyticsEvent("attribute", "click"))
        } else {
            // When the config's newCheckout flag is true, the method returns here with no
            // navigation and no begin-checkout event.
            if (SendoApp.instance.appConfig != null) {
                if (SendoApp.instance.appConfig?.newCheckout!!) {
                    return
                }
            }
            mProduct?.isInstallment = isInstallment
            mProduct?.isPaylater = isPayLater
            (productDetailActivity as? BaseActivity)?.navigateTo(ChatNavigationTargets.CHECK_OUT, Bundle().also {
                it.putParcelable("mProductDetail", mProduct)
                it.putString("source_block_id", productDetailActivity?.sourceBlockId)
                it.putString("source_page_id", productDetailActivity?.sourcePageId)
                it.putString("source_position", productDetailActivity?.sourcePosition)
                it.putString("source_info", productDetailActivity?.sourceInfo)
                it.putString("from_page", "product_detail")
                if (isInstallment) {
                    it.putString("from_block", "installment_payment")
                }
                // This is put after the installment value, so if both flags are true, from_block
                // ends as pay_later, while the tracked button below says installment.
                if (isPayLater) {
                    it.putString("from_block", "pay_later")
                }
            })
            trackBeginCheckout(mProduct, if (isInstallment) "installment" else if (isPayLater) "pay_later" else "buy_now")
        }
    }

    /**
     * Returns false as soon as one non-null attribute has a non-null sub-attribute list in which
     * every entry counts as unsellable, and true otherwise, including when the product or its list
     * is null. For example, sub-attributes with isSelect false, false, false give a count of 3,
     * equal to size 3, so the result is false; an empty sub-attribute list also gives count 0
     * equal to size 0, and so false.
     */
    fun hasSellableAttributes(): Boolean {
        var sellableAttributes = true
        val mProduct = productDetailActivity?.productDetail
        if (mProduct != null) {
            val mAttributeList: List<Attributes?>? = mProduct.attributeList
            if (mAttributeList != null) {
                for (i in mAttributeList.indices) {
                    var totalUnsellableSubAttribute = 0
                    // A null sub-attribute list makes the range 0..0, so j is 0 once and the
                    // null-safe get adds nothing; an empty list gives 0..-1, which runs zero
                    // times.
                    for (j in 0..(mAttributeList[i]?.subAttributeList?.size?.minus(1) ?: 0)) {
                        // Only an explicit false is counted; a null isSelect or a null entry is
                        // not, so a list holding such an entry can never reach the full size.
                        if (mAttributeList[i]?.subAttributeList?.get(j)?.isSelect == false) {
                            totalUnsellableSubAttribute++
                        }
                    }
                    if (mAttributeList[i] != null && mAttributeList[i]?.subAttributeList != null && mAttributeList[i]?.subAttributeList?.size == totalUnsellableSubAttribute) {
                        sellableAttributes = false
                        break
                    }
                }
            }
        }
        return sellableAttributes
    }

    /**
     * Rebinds the product through the callback's binding and stores it on the callback, then calls
     * showFallback with an empty string only when the product has an attribute list; all of this
     * is skipped while callback is null.
     */
    fun updateProductDetail(productDetail: ProductDetail?) {
        callback?.binding?.bindProductDetail(productDetail)
        callback?.setProductDetail(productDetail)
        if (productDetail?.attributeList != null) {
            callback?.showFallback("")
        }
    }


    fun setupViews() {
    }

    /**
     * Sends begin_check_out with the shop, item and slot ids plus the button label, then an
     * add-to-cart record built by the product; a null product still sends both, with null values.
     */
    fun trackBeginCheckout(mProduct: ProductDetail?, buttonId: String) {

        val checkoutEvent = Tracking.TrackingEvent().apply {
            action = "begin_check_out"
            properties = HashMap()
            properties["buy_now"] = "from detail"
            properties["seller_id_list"] = mProduct?.shopId
            properties["button"] = buttonId
            properties["item_id"] = mProduct?.productId
            properties["slot_id"] = mProduct?.slotId
        }
        AnalyticsHub.getInstance(SendoApp.appContext).trackEventAsync(checkoutEvent)
        AnalyticsManager.getInstance(SendoApp.appContext)
                .trackAddToCart(mProduct?.createAddToCartTracking())
    }

    /**
     * The placement passed in comes from onClick and reflects questionBlockShown; the price is
     * sent as text, empty when missing.
     */
    fun trackChatItem(mProduct: ProductDetail?, fromPlacement: String) {
        val event = Tracking.TrackingEvent().apply {
            action = "chat_item"
            properties = HashMap()
            properties["item_name"] = mProduct?.name
            properties["item_id"] = mProduct?.productId
            properties["price"] = "${mProduct?.price ?: ""}"
            properties["placement"] = fromPlacement
        }
        AnalyticsHub.getInstance(SendoApp.appContext).trackEventAsync(event)
    }

    /**
     * Sends only when isInstallment is true, and unlike trackChatItem it defaults a missing name
     * to "" and a missing id to 0.
     */
    fun trackInstallmentItem(isInstallment: Boolean, mProduct: ProductDetail?) {
        if (isInstallment) {
            val event = Tracking.TrackingEvent().apply {
                action = "installment_item"
                properties = HashMap()
                properties["item_name"] = mProduct?.name ?: ""
                properties["item_id"] = mProduct?.productId ?: 0
                properties["price"] = "${mProduct?.price ?: ""}"
            }
            AnalyticsHub.getInstance(SendoApp.appContext).trackEventAsync(event)
        }
    }

    override fun onClick(v: View?) {
        val mProductTrackingEvent = Tracking.TrackingEvent().also {
            it.category = TrackingEvents.ShopEvents.CATEGORY
        }
        when (v?.id) {
            R.id.btnProductDetailAddToCard -> {
                val mProduct = productDetailActivity?.productDetail
                mProductTrackingEvent.action = TrackingEvents.ShopEvents.ADD_TO_CART

                mProductDetailVM?.requestTag = ""
                if (mProductDetailVM?.requestTag?.isEmpty() ?: false) {
                    // The sheet gets ACTION_TYPE 3 and the activity's current installment and
                    // pay-later selections, rather than fixed flags as in proceedToCheckout.
                    val attributeBundle = Bundle()
                    attributeBundle.putString("PRODUCT_DETAIL", LoganSquare.serialize(mProduct))
                    attributeBundle.putBoolean("IS_INSTALLMENT", productDetailActivity?.installmentSelected ?: false)
                    attributeBundle.putBoolean("IS_PAY_LATER", productDetailActivity?.payLaterSelected ?: false)
                    attributeBundle.putInt("ACTION_TYPE", 3)
                    if (productDetailDiscountData != null) {
                        attributeBundle.putString("PRODUCT_DETAIL_DISCOUNT", LoganSquare.serialize(productDetailDiscountData))
                    }
                    productDetailActivity?.let {
                        val attributeDialog = ProductDetailAttributeBottomSheetDialogFragment()
                        attributeDialog.setListener(it.attributeListener)
                        attributeDialog.arguments = attributeBundle
                        attributeDialog.show(it.supportFragmentManager, attributeDialog.tag)
                        AnalyticsHub.getInstance(SendoApp.appContext).trackProductDetailsExtra(AnalyticsEvent("attribute", "click"))
                    }
                } else {
                    Toast.makeText(productDetailBuyBottom?.context, mProductDetailVM?.requestTag, Toast.LENGTH_LONG).show()
                }
            }
            // Buy now always passes false, false, so it never selects installment or pay later
            // itself.
            R.id.btnProductDetailBuyNow -> {
                proceedToCheckout(false, false)
                mProductTrackingEvent.action = TrackingEvents.ShopEvents.BUY_NOW
            }
            R.id.product_detail_chat -> {
                val mProduct = productDetailActivity?.productDetail
                val displayVariantName = mProduct?.displayLabel
                val img: String?
                val itemURLImg = callback?.chooseImageUrl
                val displayFinalPrice = mProduct?.displayFinalPrice
                val displayPrice = mProduct?.displayPrice
                // Chat navigation needs a product, but the start-chat and chat_item events below
                // are sent even when it is null.
                if (mProduct != null) {
                    // Image priority is a non-empty callback image URL, then the first product
                    // image, then an empty string; for example, a null chooseImageUrl with images
                    // [a, b] picks a.
                    img = when {
                        (!TextUtils.isEmpty(itemURLImg)) -> {
                            itemURLImg.orEmpty()
                        }
                        mProduct.images != null -> {
                            if (!mProduct.images.isNullOrEmpty()) mProduct.images?.get(0) else ""
                        }
                        else -> {
                            ""
                        }
                    }
                    AppPreferences.getInstance().putBoolean("INTRO_CHAT", true)

                    val chatMessage = ChatHistory()
                    chatMessage.productId = mProduct.productId ?: 0
                    chatMessage.productImage = img

                    // Partner fields are filled only when shopInfo exists, and the id is the shop
                    // external id with a fixed chat domain appended.
                    if (mProduct.shopInfo != null) {
                        chatMessage.partnerId = "${mProduct.shopExternalId}@chat.shop.example"
                        chatMessage.partnerFullName = mProduct.shopName
                        chatMessage.partnerAvatar = mProduct.shop_logo
                    }

                    //topic chat obj
                    val topic = ChatMessageTopic()
                    topic.type = "product"
                    val objTopic = ChatMessageObjectItem()
                    objTopic.id = "${mProduct.productId}"
                    objTopic.productExternalId = "${mProduct.productExternalId}"
                    objTopic.imageUrl = img
                    objTopic.name = "${mProduct.name}"
                    objTopic.price = "${mProduct.price}"
                    // The final price shows displayCount when it is above zero and the product's
                    // finalPrice otherwise; a null displayCount counts as 0.
                    objTopic.finalPrice = if ((mProduct.displayCount
                                    ?: 0) > 0) "${mProduct.displayCount}" else "${mProduct.finalPrice}"
                    // The label uses displayPrice when it parses to a positive number, falls back
                    // to price when that is positive, and stays unset if neither is; the currency
                    // string resource is appended in both cases.
                    if ((displayPrice?.toFloat() ?: 0F) > 0) {
                        objTopic.priceLabel = (PriceFormatter.formatNumberString(displayPrice)
                                + productDetailActivity?.getString(R.string.vnd))
                    } else if ((mProduct.price ?: 0L) > 0L) {
                        objTopic.priceLabel = (PriceFormatter.formatLong(mProduct.price)
                                + productDetailActivity?.getString(R.string.vnd))
                    }
                    objTopic.finalPriceLabel = displayFinalPrice

                    if (!TextUtils.isEmpty(displayVariantName)) {
                        objTopic.selectedOptionsLabel = displayVariantName
                    }

                    objTopic.url = mProduct.catPath

                    val items = ArrayList<ChatMessageObjectItem>()
                    items.add(objTopic)
                    topic.items = items
                    chatMessage.chatMessageTopic = topic

                    val messageBundle = Bundle()
                    // A null shopFptId becomes an empty string, and a null shopId becomes 0.
                    chatMessage.setFptId(mProduct.shopFptId?.toString() ?: "")
                    chatMessage.shopId = mProduct.shopId ?: 0

                    messageBundle.putParcelable(AppConfig2.ChatExtras.chatHistoryObjectKey, chatMessage)
                    messageBundle.putString(AppConfig2.ChatExtras.chatDetailBackTitleKey, "${mProduct.name}")
                    messageBundle.putBoolean(AppConfig2.ChatExtras.fromProductDetailKey, true)
                    messageBundle.putString("FRAGMENT_CLASS_NAME_START", "ChatDetailFragment")
                    messageBundle.putString("from_page", "product_detail")
                    messageBundle.putString("from_block", "chat")

                    productDetailActivity?.navigateTo(ChatNavigationTargets.CHAT, messageBundle)
                }
                mProductTrackingEvent.action = TrackingEvents.ShopEvents.CHAT
                val chatEventTracking = Tracking.TrackingEvent().also { it.category = TrackingEvents.ChatEvents.CATEGORY }
                chatEventTracking.action = TrackingEvents.ChatEvents.START_CHAT
                AnalyticsHub.getInstance(SendoApp.appContext).trackEventAsync(chatEventTracking)
                // The flag is cleared after every chat click, so only the first click after it is
                // set reports "question block".
                trackChatItem(mProduct, if (questionBlockShown) "question block" else "bottom bar")
                questionBlockShown = false
            }
            // Shows the out-of-stock message in a snackbar, passing 72dp converted to pixels;
            // nothing shows when the root view is null.
            R.id.btnOutOfStock -> {
                productDetailBuyBottom?.context?.let {
                    val errorMsg = it.resources.getString(R.string.out_of_stock_product)
                    SnackbarToast.create(it, errorMsg, DimensionUtils.dpToPxInt(it, 72F)).show()
                }
            }
        }
    }

    /**
     * Null until the owner assigns it, which makes updateProductDetail do nothing and leaves the
     * chat image choice to the product images.
     */
    var callback: ProductDetailCallback? = null
    /**
     * Read and then reset by the chat branch of onClick.
     */
    var questionBlockShown = false

    /**
     * Runs the chat branch of onClick through a real click, so any click listener set on that view
     * runs; nothing happens if the root or the chat view is null.
     */
    fun performChatClick() {
        productDetailBuyBottom?.findViewById<View>(R.id.product_detail_chat)?.performClick()
    }
}
