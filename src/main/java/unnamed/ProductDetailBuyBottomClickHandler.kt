/*
 * Routes taps on the product detail bottom bar (chat, store, add to cart, buy now, out of stock)
 * to navigation, bottom sheets and analytics. The constructor registers this object as the click
 * listener on each of those views, and onClick dispatches on the view id. Buy now goes through
 * startBuyFlow. It opens checkout directly when canSkipAttributeSheet finds an option chosen in
 * every attribute group, and otherwise shows the attribute sheet. Add to cart goes to that sheet
 * as well. Call setListener and setDiscountData before the first tap so the chosen image and the
 * discount data are used.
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
import com.garlano.model.ProductDetail
import com.garlano.model.ProductDetailDiscountData
import com.garlano.module.productV3.view.ProductDetailActivityV3
import com.garlano.module.productV3.view.ProductDetailAttributeBottomSheetDialogFragmentV3
import com.garlano.ui.base.BaseActivity
import java.io.IOException

/**
 * Every reference is nullable, so each step is skipped quietly when the view, activity or view
 * model is absent. productDetailDiscountData can be replaced later through setDiscountData.
 */
class ProductDetailBuyBottomClickHandler(
        private val productDetailBuyBottom: View?,
        private val productDetailActivity: ProductDetailActivityV3?,
        private val mProductDetailVM: ProductDetailViewModel?,
        private val isSenMall: Int?,
        private val deeplinkUrl: String?,
        private var productDetailDiscountData: ProductDetailDiscountData? = null
) : View.OnClickListener {
    /**
     * Supplies the chosen image URL and the binding used by updateProductDetail. While it is null,
     * chat falls back to the product's first image and updateProductDetail does nothing.
     */
    private var listener: ProductDetailCallback? = null
    /**
     * Set by clickChat and cleared after the next chat tap is tracked, so that tap is reported
     * with placement "question block" instead of "bottom bar".
     */
    private var questionMode = false

    /**
     * The safe calls skip any button the layout lacks, and this one handler instance serves all
     * five views.
     */
    init {
        productDetailBuyBottom?.findViewById<View>(R.id.product_detail_chat).let {
            it?.setOnClickListener(this)
        }

        productDetailBuyBottom?.findViewById<View>(R.id.product_detail_store).let {
            it?.setOnClickListener(this)
        }

        productDetailBuyBottom?.findViewById<View>(R.id.btnProductDetailAddToCard).let {
            it?.setOnClickListener(this)
        }

        productDetailBuyBottom?.findViewById<View>(R.id.btnProductDetailBuyNow).let {
            it?.setOnClickListener(this)
        }

        productDetailBuyBottom?.findViewById<View>(R.id.btnOutOfStock).let {
            it?.setOnClickListener(this)
        }

        init()
    }

    fun init() {

    }

    /**
     * @param isPayWithInstallment: Mua va thanh toan voi tra gop
     * @param isPayWithLater: Mua va thanh toan tra sau
     */
    @Throws(IOException::class)
    fun startBuyFlow(isPayWithInstallment: Boolean, isPayWithLater: Boolean) {
        val productDetail = productDetailActivity?.productDetail
        // Logged before the branch, so the installment event fires whether checkout or the
        // attribute sheet follows.
        trackInstallmentItem(isPayWithInstallment, productDetail)
        // True unless some attribute group has no selected option; see canSkipAttributeSheet.
        val canBuyNow = canSkipAttributeSheet()
        if (canBuyNow) {
            if (SendoApp.instance.appConfig != null && SendoApp.instance.appConfig?.newCheckout!!) {
                // TODO: check xem can lam gi o day khong
            } else {

                val bundle = Bundle()
                // The payment flags are written onto the product itself, so they travel to
                // checkout inside the parcelled product.
                productDetail?.isInstallment = isPayWithInstallment
                productDetail?.isPaylater = isPayWithLater
                bundle.putParcelable("mProductDetail", productDetail)
                bundle.putString("source_block_id", productDetailActivity?.sourceBlockId)
                bundle.putString("source_page_id", productDetailActivity?.sourcePageId)
                bundle.putString("source_position", productDetailActivity?.sourcePosition)
                bundle.putString("source_info", productDetailActivity?.sourceInfo)
                bundle.putString("from_page", "product_detail")
                // from_block starts as buy_now and each later flag overwrites it, so when both
                // flags are true the bundle ends with pay_later.
                var fromBlock = "buy_now"
                bundle.putString("from_block", fromBlock)

                if (isPayWithInstallment) {
                    fromBlock = "installment_payment"
                    bundle.putString("from_block", fromBlock)
                }

                if (isPayWithLater) {
                    fromBlock = "pay_later"
                    bundle.putString("from_block", fromBlock)
                }
                (productDetailActivity as? BaseActivity)?.openScreen(ChatNavigationTargets.CHECK_OUT, bundle)

                // Tracking uses a different precedence and value than the bundle: installment wins
                // here. So with both flags true the bundle says pay_later but the event says
                // installment, and a plain purchase keeps buy_now.
                if (isPayWithInstallment) {
                    fromBlock = "installment"
                }else if(isPayWithLater){
                    fromBlock = "pay_later"
                }
                trackBeginCheckout(productDetail, fromBlock)
            }
        } else {
            // Without a full selection the same flags are set, but the product goes to the
            // attribute sheet as a LoganSquare JSON string rather than a parcel.
            // LoganSquare.serialize is the source of the declared IOException.
            productDetail?.isInstallment = isPayWithInstallment
            productDetail?.isPaylater = isPayWithLater
            val bundle = Bundle()
            bundle.putBoolean("IS_INSTALLMENT", isPayWithInstallment)
            bundle.putBoolean("IS_PAY_LATER", isPayWithLater)
            bundle.putString("PRODUCT_DETAIL", LoganSquare.serialize(productDetail))
            // ACTION_TYPE is 1 for installment, 4 for pay later and 2 for a plain purchase, and
            // installment takes precedence when both flags are true. Add to cart in onClick uses
            // 3.
            if (isPayWithInstallment) {
                bundle.putInt("ACTION_TYPE", 1)
            } else if (isPayWithLater) {
                bundle.putInt("ACTION_TYPE", 4)
            } else {
                bundle.putInt(
                        "ACTION_TYPE",
                        2
                )
            }
            // Discount data is added only when present; it may come from the constructor or from
            // setDiscountData.
            productDetailDiscountData?.let {
                bundle.putString("PRODUCT_DETAIL_DISCOUNT", LoganSquare.serialize(it))
            }
            val attributeBottomSheet = ProductDetailAttributeBottomSheetDialogFragmentV3()
            attributeBottomSheet.arguments = bundle
            attributeBottomSheet.setDismissListener(productDetailActivity?.getDismissListener())
            // If the activity or its fragment manager is null, the sheet is built but never shown.
            productDetailActivity?.supportFragmentManager?.let { attributeBottomSheet.show(it, attributeBottomSheet.tag) }

            AnalyticsTracker.get(productDetailActivity).trackProductDetailsExtra(AnalyticsEvent("attribute", "click"))
        }
    }

    /**
     * Sends a chat request through the same onClick path as a tap on the chat button and marks it
     * as coming from the question block. If the chat view is missing, no click happens and
     * questionMode stays true until a later chat tap.
     */
    fun clickChat() {
        questionMode = true
        productDetailBuyBottom?.findViewById<View>(R.id.product_detail_chat).let {
            it?.performClick()
        }
    }

    /**
     * Pushes a new product into the listener's binding and into the listener itself. A product
     * with a non-null attribute list also triggers showFallback with an empty string. With no
     * listener set, nothing happens.
     */
    fun updateProductDetail(productDetail: ProductDetail?) {
        val binding = listener?.binding
        binding?.bindProductDetail(productDetail)
        listener?.setProductDetail(productDetail)
        if (productDetail?.attributeList != null) {
            listener?.showFallback("")
        }
    }

    /**
     * For each attribute group, counts the options whose isSelect is exactly false. A group where
     * that count equals its size has nothing selected, and the result becomes false. Example: a
     * colour group of 3 options with one selected counts 2, not 3, so it passes, while 3
     * unselected options fail. An empty group fails (0 == 0) and a null option list is ignored.
     * Options with a null isSelect are not counted, and a missing product returns true.
     */
    fun canSkipAttributeSheet(): Boolean {
        var valid = true

        productDetailActivity?.productDetail?.run {
            this.attributeList?.forEach {
                val subAttrs = it?.subAttributeList
                var index = 0
                subAttrs?.forEach {
                    if (it?.isSelect == false) {
                        index++
                    }
                }

                if (subAttrs?.size == index) {
                    valid = false
                }
            }
        }
        return valid
    }

    /**
     * Sends a begin_check_out event carrying seller, button placement, item and slot to the async
     * tracker. It then sends the product's add-to-cart record to AnalyticsManager, and null fields
     * go in as null. It takes the bottom bar's context, while the other trackers use the activity.
     */
    fun trackBeginCheckout(productDetail: ProductDetail?, placement: String?) {
        val trackingEvent = TrackingEvents.TrackingEvent()
        trackingEvent.key = "begin_check_out"
        trackingEvent.value = HashMap()
        trackingEvent.value["buy_now"] = "from detail"
        trackingEvent.value["seller_id_list"] = productDetail?.shopId
        trackingEvent.value["button"] = placement
        trackingEvent.value["item_id"] = productDetail?.productId
        trackingEvent.value["slot_id"] = productDetail?.slotId
        AnalyticsTracker.get(productDetailBuyBottom?.context).trackEventAsync(trackingEvent)
        AnalyticsManager.getInstance(SendoApp.appContext).trackAddToCart(productDetail?.createAddToCartTracking())
    }

    /**
     * Price becomes an empty string when missing, while name and id may stay null.
     */
    fun trackChatItem(productDetail: ProductDetail?, placement: String) {
        val trackingEvent = TrackingEvents.TrackingEvent()
        trackingEvent.key = "chat_item"
        trackingEvent.value = HashMap()
        trackingEvent.value["item_name"] = productDetail?.name
        trackingEvent.value["item_id"] = productDetail?.productId
        trackingEvent.value["price"] = productDetail?.price?.toString() ?: ""
        trackingEvent.value["placement"] = placement
        AnalyticsTracker.get(productDetailActivity).trackEventAsync(trackingEvent)
    }

    /**
     * Fires only for installment purchases. An absent name or price becomes an empty string and an
     * absent id becomes 0, so no value in this map is null.
     */
    fun trackInstallmentItem(isPayWithInstallment: Boolean, productDetail: ProductDetail?) {
        if (isPayWithInstallment) {
            val trackingEvent = TrackingEvents.TrackingEvent()
            trackingEvent.key = "installment_item"
            trackingEvent.value = HashMap()
            trackingEvent.value["item_name"] = productDetail?.name ?: ""
            trackingEvent.value["item_id"] = productDetail?.productId ?: 0
            trackingEvent.value["price"] = productDetail?.price?.toString() ?: ""
            AnalyticsTracker.get(productDetailActivity).trackEventAsync(trackingEvent)
        }
    }

    /**
     * Item and shop ids are passed through as they are, including null.
     */
    fun trackShopHome(productDetail: ProductDetail?) {
        val trackingEvent = TrackingEvents.TrackingEvent()
        trackingEvent.key = "shop_home"
        trackingEvent.value = HashMap()
        trackingEvent.value["item_name"] = productDetail?.name
        trackingEvent.value["item_id"] = productDetail?.productId
        trackingEvent.value["shop_id"] = productDetail?.shopId
        AnalyticsTracker.get(productDetailActivity).trackEventAsync(trackingEvent)
    }

    /**
     * Dispatches on the view id; any id other than the five registered in the constructor falls
     * through with no effect.
     */
    override fun onClick(v: View?) {
        val event = TrackingEvents.TrackingEvent()
        event.category = TrackingEvents.ShopEvents.CATEGORY
        when (v?.id) {
            R.id.product_detail_chat -> {
                val detail = productDetailActivity?.productDetail
                val attributeStr = detail?.displayLabel

                // The listener's chosen image wins. When it is null or empty, the first product
                // image is used, and a null or empty image list gives an empty string. Example:
                // with no listener set and images [a, b], the thumbnail is a.
                var thumbnail = listener?.chooseImageUrl
                val finalPriceLabel = detail?.displayFinalPrice
                val originalPrice = detail?.originalPrice
                if (detail != null) {
                    if (TextUtils.isEmpty(thumbnail)) {
                        thumbnail = detail.images?.let {
                            if (it.isNotEmpty()) {
                                detail.images?.get(0)
                            } else {
                                ""
                            }
                        } ?: ""
                    }

                    // INTRO_CHAT is stored as true each time chat is opened from here.
                    val appPref = AppPreferences.peekInstance()
                    appPref.putBoolean("INTRO_CHAT", true)

                    val shopHistory = ChatHistory()

                    shopHistory.productId = detail.productId ?: 0
                    shopHistory.productImage = thumbnail

                    // Partner fields are filled only when shopInfo is non-null, yet their values
                    // are read from detail itself rather than from shopInfo.
                    detail.shopInfo?.run {
                        shopHistory.partnerId = "${detail.shopExternalId}@chat.marketplace.example"
                        shopHistory.partnerFullName = detail.shopName
                        shopHistory.partnerAvatar = detail.shop_logo
                    }

                    val topic = ChatMessageTopic()
                    topic.type = "product"

                    val item = ChatMessageObjectItem()
                    item.id = "${detail.productId}"
                    item.productExternalId = "${detail.productExternalId}"
                    item.imageUrl = thumbnail
                    item.name = "${detail.name}"
                    item.price = "${detail.price}"
                    item.finalPrice = if ((detail.displayCount ?: 0) > 0) {
                        "${detail.displayCount}"
                    } else {
                        "${detail.quantity}"
                    }
                    // The elvis binds before the comparison, so a null originalPrice compares as
                    // 0. The label prefers originalPrice when it is above zero, falls back to a
                    // positive price, and stays unset otherwise. The formatted number gets the
                    // localized vnd string appended. Example: originalPrice 0 and price 120000
                    // gives the formatted 120000 plus that suffix.
                    if (originalPrice?.toFloat() ?: 0f > 0f) {
                        item.priceLabel = "${PriceFormatter.formatNumberString(originalPrice)}${productDetailActivity?.getString(R.string.vnd)}"
                    } else if (detail.price ?: 0L > 0L) {
                        item.priceLabel = "${PriceFormatter.formatLong(detail.price)}${productDetailActivity?.getString(R.string.vnd)}"
                    }
                    item.finalPriceLabel = finalPriceLabel
                    // An empty display label leaves selectedOptionsLabel unset.
                    if (!TextUtils.isEmpty(attributeStr)) {
                        item.selectedOptionsLabel = attributeStr
                    }
                    item.url = detail.catPath

                    val chatMessageItems: ArrayList<ChatMessageObjectItem> = ArrayList()
                    chatMessageItems.add(item)
                    topic.items = chatMessageItems
                    shopHistory.chatMessageTopic = topic

                    val chatDataArg = Bundle()
                    // A missing shopFptId becomes an empty string and a missing shopId becomes 0,
                    // so the parcelled history never carries null for either.
                    shopHistory.setFptId(detail.shopFptId?.toString() ?: "")
                    shopHistory.shopId = detail.shopId ?: 0
                    chatDataArg.putParcelable(AppConfig2.ChatExtras.chatHistoryObjectKey, shopHistory)
                    chatDataArg.putString(
                            AppConfig2.ChatExtras.chatDetailBackTitleKey,
                            "${detail.name}"
                    )
                    chatDataArg.putBoolean(AppConfig2.ChatExtras.fromProductDetailKey, true)
                    chatDataArg.putString("FRAGMENT_CLASS_NAME_START", "ChatDetailFragment")
                    chatDataArg.putString("from_page", "product_detail")
                    chatDataArg.putString("from_block", "chat")
                    // Navigation happens only when detail is non-null, while the analytics below
                    // run regardless.
                    productDetailActivity?.openScreen(
                            ChatNavigationTargets.CHAT,
                            chatDataArg
                    )
                }

                event.key = TrackingEvents.ShopEvents.CHAT
                // A separate event with the chat category and chat-item-click key is sent at once.
                TrackingEvents.TrackingEvent().run {
                    this.category = TrackingEvents.AnalyticsCategory.CHAT_CATEGORY
                    this.key = TrackingEvents.AnalyticsCategory.CHAT_ITEM_CLICK
                    AnalyticsTracker.get(productDetailActivity).trackEventAsync(this)
                }
                // The placement shows whether clickChat triggered this tap. questionMode is then
                // cleared, so the next real tap reports bottom bar.
                trackChatItem(detail, if (questionMode) "question block" else "bottom bar")
                questionMode = false
            }

            R.id.product_detail_store -> {
                // The shop id may be null here and is passed on unchanged.
                val sellerID = productDetailActivity?.productDetail?.shopId
                DeepLinkRouter.openShopFlutter(productDetailActivity, sellerID)
                trackShopHome(productDetailActivity?.productDetail)
            }

            R.id.btnProductDetailBuyNow -> {
                // A plain buy now, with neither installment nor pay later.
                startBuyFlow(false, false)
                event.key = TrackingEvents.ShopEvents.BUY_NOW
            }

            R.id.btnProductDetailAddToCard -> {
                val detail = productDetailActivity?.productDetail
                event.key = TrackingEvents.ShopEvents.ADD_TO_CART
                //Neu trackingref rong -> mo bottom sheet
                mProductDetailVM?.requestTag = ""
                if (mProductDetailVM?.requestTag?.isEmpty() == true) {
                    // The sheet gets ACTION_TYPE 3 and takes the payment flags from the activity's
                    // current selections, false when the activity is null, rather than from
                    // parameters.
                    val bundle = Bundle()
                    bundle.putString("PRODUCT_DETAIL", LoganSquare.serialize(detail))
                    bundle.putBoolean("IS_INSTALLMENT", productDetailActivity?.installmentSelected ?: false)
                    bundle.putBoolean("IS_PAY_LATER", productDetailActivity?.payLaterSelected ?: false)
                    bundle.putInt("ACTION_TYPE", 3)
                    productDetailDiscountData?.let {
                        bundle.putString("PRODUCT_DETAIL_DISCOUNT", LoganSquare.serialize(it))
                    }
                    // The sheet is built and shown only when the activity exists, and the
                    // attribute-click analytics sits in the same block, so it is skipped too.
                    productDetailActivity?.let {
                        val attributeBottomSheet = ProductDetailAttributeBottomSheetDialogFragmentV3()
                        attributeBottomSheet.setDismissListener(productDetailActivity.getDismissListener())
                        attributeBottomSheet.arguments = bundle
                        attributeBottomSheet.show(productDetailActivity.supportFragmentManager, attributeBottomSheet.tag)

                        AnalyticsTracker.get(productDetailActivity).trackProductDetailsExtra(AnalyticsEvent("attribute", "click"))
                    }
                } else {
                    Toast.makeText(productDetailBuyBottom?.context, mProductDetailVM?.requestTag, Toast.LENGTH_LONG).show()
                }
            }

            R.id.btnOutOfStock -> {
                // The offset is 72 dp converted to pixels for the current screen density. Nothing
                // is shown when the bottom bar view is null.
                productDetailBuyBottom?.context?.let {
                    SnackbarToast.create(
                            it,
                            it.resources.getString(R.string.out_of_stock_product),
                            DimensionUtils.dpToPxInt(it, 72f)
                    ).show()
                }
            }
        }
    }

    /**
     * Read by the chat thumbnail choice and by updateProductDetail; passing null clears it.
     */
    fun setListener(listener: ProductDetailCallback?) {
        this.listener = listener
    }

    /**
     * Affects only sheets opened after this call, since the data is serialized into each sheet's
     * bundle when it opens.
     */
    fun setDiscountData(discountData: ProductDetailDiscountData?) {
        this.productDetailDiscountData = discountData
    }
}
