package com.garlano.module.product2.view

import android.animation.AnimatorSet
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.model.PopupInfo
import com.garlano.model.ProductDetail
import androidx.databinding.DataBindingUtil
import com.garlano.chat.model.ChatHistory
import com.garlano.core.models.ShopIdentity
import com.garlano.model.Media
import com.garlano.model.ProductDetailDiscountData
import com.garlano.module.product2.view.productitem.ProductDetailBenefit
import com.garlano.module.product2.view.productitem.ProductDetailExpress
import com.garlano.module.product2.view.productitem.ProductDetailComboDiscount
import com.garlano.module.product2.view.productitem.ProductDetailDiscountView
import com.garlano.module.productV3.view.ProductDetailPayLaterView
import com.garlano.module.product2.view.productitem.ProductDetailInfomation
import com.garlano.module.product2.view.productitem.ProductDetailComment
import com.garlano.group_buy.model.GroupInfo
import com.garlano.sdds_component.sddsComponent.SnackbarWithAction
import com.garlano.model.VoucherSuggestion
import com.garlano.model.product.ProductDetailV2
import com.garlano.user.model.ShippingAddress
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.customview.VideoEnabledWebView
import androidx.viewpager.widget.ViewPager
import unnamed.ProductShippingSection
import unnamed.FullscreenChromeClient
import unnamed.AttributeSelectorViewHolder
import unnamed.ImageLoader
import unnamed.LiveStream
import unnamed.ProductDetailBuyBottomHandler
import unnamed.ProductDetailViewModel
import unnamed.DeepLinkRouter
import unnamed.ProductMediaHelper
import unnamed.ProductShopPanel
import unnamed.SharedPrefsManager
import com.google.gson.reflect.TypeToken
import unnamed.ViewAnimations
import unnamed.ViewPagerAdapter
import unnamed.invisible
import unnamed.visible

open class ProductDetailActivity: NonSwipeableActivityPG(), Contract, View.OnClickListener {

    /** Runs the social-proof cycle; SocialProofRunnable reposts itself here every 5 seconds. */
    var socialProofHandler: Handler? = Handler(Looper.getMainLooper())

    /** The declined popup closes itself and no expiry is stored, so it shows again next time. */
    fun onDismissed() {}

    // What ProductDetailViewModel has loaded for this screen so far.
    var productDetail: ProductDetail? = null

    /** The product the group-buy dialog lists groups of (BuyBottomController hands it to the dialog). */
    fun getGroupBuyInfo(): ProductDetail? = productDetail
    var voucherSuggestions: List<VoucherSuggestion>? = null
    var liveStream: LiveStream? = null
    var discountData: ProductDetailDiscountData? = null
    var hasActiveVoucher = false
    var isFollowingShop = false
    var sourcePosition: String? = null
    var shippingAddresses: List<ShippingAddress>? = null

    // The page's shipping block, which the shipping fee dialog and ShippingFeeLoader update.
    var productShippingSection: ProductShippingSection? = null
    fun getShippingViewModel(): ProductShippingSection? = productShippingSection

    // Where the visit came from and the payment mode chosen, which the buy bar hands on to checkout.
    var sourceBlockId: String? = null
    var sourcePageId: String? = null
    var sourceInfo: String? = null
    var installmentSelected = false
    var payLaterSelected = false

    /** The product's pictures and videos at the top of the page, a page each (ProductMediaHelper fills them). */
    var viewPager: ViewPager? = null
    var viewPagerAdapter: ViewPagerAdapter? = null
    var mediaViews = ArrayList<View>()
    var eventFlag: Boolean? = false
    var videoWebView: VideoEnabledWebView? = null
    var fullscreenChrome: FullscreenChromeClient? = null
    private var fullscreenMode = false
    fun isFullscreen() = fullscreenMode
    fun setFullscreenMode(enabled: Boolean) { fullscreenMode = enabled }
    fun setToolbarVisible(visible: Boolean) = setToolbarHidden(!visible)

    /** A tapped picture opens the product's slide show. */
    val clickListener: View.OnClickListener = ProductMediaHelper.ProductSlideShowClickListener(this)

    /** The shop's panel under the product: its identity, follow button and related products. */
    var shopPanel: ProductShopPanel? = null

    /** The shop panel's follow button and tooltip open the shop's page. */
    fun openShopDetail(shopId: Int) = DeepLinkRouter.openShopFlutter(this, shopId)

    /** The buy bar at the bottom of the page: chat, add to cart, buy now. */
    var buyBottomHandler: ProductDetailBuyBottomHandler? = null

    /** The attribute sheet hands back the product with the options chosen in it. */
    val attributeListener = object : AttributeSelectorViewHolder.AttributeChangedListener {
        override fun onAttributeChanged(productDetail: ProductDetail?, isFetching: Boolean, log: String) {
            productDetail?.let { showProductDetail(it) }
        }
    }

    fun showShippingAddresses(addresses: List<ShippingAddress>?) {
        shippingAddresses = addresses
    }

    /** Loads what this screen shows; made in onCreate. */
    var viewModel: ProductDetailViewModel? = null

    /** The cart row this page was opened from ("CART_ITEM_POSITION"), sent with the cart reload after an add; -1 when none. */
    val cartItemPosition: Int get() = intent?.getIntExtra("CART_ITEM_POSITION", -1) ?: -1

    /** The group-buy controller handed to the attribute sheet (CartAttributeHelper). */
    var groupBuyManager: unnamed.GroupBuyController? = null

    /** Closes the attribute sheets open on this page. */
    fun dismissAttributeSheet() {
        supportFragmentManager.fragments.filterIsInstance<ProductDetailAttributeBottomSheetDialogFragment>().forEach { it.dismissAllowingStateLoss() }
    }

    /** A list row opens this screen with the product's id and name (ProductHelper, openProductDetail); the rest comes from the server. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("PRODUCT_NAME") ?: ""
        viewModel = ProductDetailViewModel(this)
        sourcePageId = intent.getStringExtra("source_page_id")
        layoutInflater.inflate(R.layout.product_detail_content, findViewById<ViewGroup>(R.id.rlRoot))
        viewPager = findViewById(R.id.viewPager)
        viewPagerAdapter = ViewPagerAdapter()
        viewPager?.adapter = viewPagerAdapter
        buyBottomHandler = ProductDetailBuyBottomHandler(layoutInflater.inflate(R.layout.product_detail_buy_layout, findViewById<ViewGroup>(R.id.rlRoot)), this, viewModel, null, null)
        // The buy bar comes up with the product (showProductDetail): its buttons act on it.
        findViewById<View>(R.id.productDetailBuyBottom).visibility = View.GONE
        viewModel?.loadProductDetail(this, intent.getIntExtra("PRODUCT_ID", 0), intent.getStringExtra("source_page_id"))
    }

    override fun onDestroy() {
        socialProofHandler?.removeCallbacksAndMessages(null)
        socialProofHandler = null
        super.onDestroy()
    }

    /** The first data entry of the detail response is the product shown. */
    fun bindProductDetail(response: ProductDetailV2?) {
        val detail = response?.data?.firstOrNull()?.data
        viewModel?.productDetail = detail
        viewModel?.updateActivityViews(detail) ?: showProductDetail(detail)
    }

    fun showProductDetail(detail: ProductDetail?) {
        productDetail = detail
        findViewById<View>(R.id.productDetailBuyBottom)?.visibility = if (detail == null) View.GONE else View.VISIBLE
    }

    fun showProductInfo(detail: ProductDetail?) {
        title = detail?.name ?: ""
        showMedia(detail)
        showInformation(detail)
        showShopPanel(detail)
        viewModel?.loadVoucherSuggestions(this, detail)
        showProductBlocks(detail)
    }

    /** The main block under the pictures: name, price, rating, installment, the price after vouchers and the shop's vouchers. */
    var informationView: ProductDetailInfomation? = null

    /** The bar that tells a voucher was saved; its action opens the customer's vouchers. */
    val snackbar: SnackbarWithAction? by lazy { SnackbarWithAction(this).also { it.visibility = View.GONE; findViewById<ViewGroup>(R.id.rlRoot).addView(it) } }

    private fun showInformation(detail: ProductDetail?) {
        val binding = DataBindingUtil.inflate<unnamed.ProductDetailInformationBinding>(layoutInflater, R.layout.product_detail_information, findViewById(R.id.details_text_container), true)
        binding.product = detail
        binding.executePendingBindings()
        informationView = ProductDetailInfomation(binding, findViewById(R.id.productDetailBuyBottom), this, detail?.promotionNotes)
        // The block loads the shop's vouchers once it has the shop's id.
        informationView?.setVoucherIndex(detail?.shopId)
        informationView?.onPrepare(null)
        informationView?.bindFlashSale(detail)
        // A group-buy product: the block lists the groups the customer has joined (its promotion's groups/member),
        // and the buy bar's group button opens the groups sheet (GroupBuyBottomController) on the same GroupBuyController.
        if (detail?.groupBuyInfo?.isActive == true) {
            groupBuyManager = unnamed.GroupBuyController().apply { pageIndex = detail.groupBuyInfo?.id ?: 0 }
            informationView?.run { setGroupBuyViewModel(groupBuyManager); observeGroupBuy() }
            findViewById<View>(R.id.btnBuyGroup).visibility = View.VISIBLE
            unnamed.GroupBuyBottomController(findViewById(R.id.productDetailBuyBottom), this, discountData, groupBuyManager)
        }
    }

    // Which mode the block's installment button stands for (ProductDetailInfomation.bindInstallment).
    private var installmentEnabled = false
    private var payLaterEnabled = false
    fun setInstallmentEnabled(enabled: Boolean) { installmentEnabled = enabled }
    fun setPayLaterEnabled(enabled: Boolean) { payLaterEnabled = enabled }

    /** The block's installment button: checkout in the mode the button shows. */
    override fun onClick(v: View?) {
        installmentSelected = installmentEnabled
        payLaterSelected = payLaterEnabled
        buyBottomHandler?.proceedToCheckout(installmentEnabled, payLaterEnabled)
    }

    /** Whether the customer has joined one of the product's groups, and which (the block's joined groups). */
    var joinedGroup: GroupInfo? = null
    var hasJoinedGroup = false
    fun setJoinedGroup(joined: Boolean, group: GroupInfo? = null) {
        hasJoinedGroup = joined
        joinedGroup = group
    }

    /** The first picture takes the pager's first page; ProductMediaHelper adds the videos and the other pictures. */
    private fun showMedia(detail: ProductDetail?) {
        eventFlag = detail?.isEvent == 1
        val images = detail?.images
        if (detail != null && !images.isNullOrEmpty()) viewPagerAdapter?.addView(ProductMediaHelper.createMediaLayout(Media(images[0], "image"), detail.urlIconEvent, eventFlag, this))
        ProductMediaHelper.addMediaViews(images, detail?.videos ?: emptyList(), this)
    }

    /** The shop panel goes under the pictures, with the product's shop (its shop_info). */
    private fun showShopPanel(detail: ProductDetail?) {
        val identity = ShopIdentity(shopId = detail?.shopId, shopName = detail?.shopInfo?.shop_name, shopLogo = detail?.shopInfo?.shop_logo)
        val partnerId = if (detail?.shopInfo != null) "${detail.shopExternalId}@chat.shop.example" else null
        val binding = DataBindingUtil.inflate<unnamed.ShopPanelBinding>(layoutInflater, R.layout.product_detail_shop_info, findViewById(R.id.details_text_container), true)
        shopPanel = ProductShopPanel(binding, partnerId, identity, ChatHistory(), true, this, detail)
        shopPanel?.onDataLoaded(null)
    }

    fun showSourcePosition(position: String) {
        sourcePosition = position
    }

    fun showVoucherSuggestions(vouchers: List<VoucherSuggestion>?) {
        voucherSuggestions = vouchers
        informationView?.setVoucherSuggestions(vouchers ?: emptyList())
        informationView?.updateVoucherSuggestionPrice()
    }

    fun updateFollowState(following: Boolean) {
        isFollowingShop = following
    }

    fun showLiveStream(stream: LiveStream) {
        liveStream = stream
    }

    fun showActiveVoucher(active: Boolean) {
        hasActiveVoucher = active
    }

    /** The product's quantity and combo discounts, under the shop panel; a tap opens their sheet. */
    var discountView: ProductDetailDiscountView? = null

    fun showDiscountData(data: ProductDetailDiscountData?) {
        discountData = data
        buyBottomHandler?.productDetailDiscountData = data
        if (discountView == null) {
            val binding = DataBindingUtil.inflate<unnamed.ProductDetailDiscountBinding>(layoutInflater, R.layout.product_detail_discount, findViewById(R.id.details_text_container), true)
            discountView = ProductDetailDiscountView(binding, productDetail)
        }
        discountView?.bindData(data)
        showComboDiscount(data)
    }

    /** The product's combo (a combo_discount of the package-discount reply): its products and the button that opens the combo page. */
    var comboDiscountView: ProductDetailComboDiscount? = null

    private fun showComboDiscount(data: ProductDetailDiscountData?) {
        val combo = data?.data?.firstOrNull { it?.type == "combo_discount" } ?: return
        if (comboDiscountView == null) comboDiscountView = ProductDetailComboDiscount(DataBindingUtil.inflate(layoutInflater, R.layout.product_detail_combo_discount, findViewById(R.id.details_text_container), true), productDetail, data).also { it.bind(null) }
        comboDiscountView?.showDiscount(combo)
    }

    /** The blocks under the shop panel that show what the product carries: its delivery blocks (a tap on the header opens their groups), its benefits, the latest of its questions (a tap opens them all) and its pay-later partners. */
    var expressView: ProductDetailExpress? = null
    var benefitView: ProductDetailBenefit? = null
    var commentView: ProductDetailComment? = null
    var payLaterView: ProductDetailPayLaterView? = null

    private fun showProductBlocks(detail: ProductDetail?) {
        if (!detail?.blocks.isNullOrEmpty()) expressView = ProductDetailExpress(DataBindingUtil.inflate(layoutInflater, R.layout.product_detail_express, findViewById(R.id.details_text_container), true), detail).also { it.onBindData(null) }
        if (!detail?.benefits.isNullOrEmpty()) benefitView = ProductDetailBenefit(DataBindingUtil.inflate(layoutInflater, R.layout.product_detail_benefit, findViewById(R.id.details_text_container), true), detail).also { it.bind(null) }
        commentView = ProductDetailComment(DataBindingUtil.inflate(layoutInflater, R.layout.product_detail_comment, findViewById(R.id.details_text_container), true), this, detail).also { it.onBindData(null) }
        if (!detail?.paylaterPartners.isNullOrEmpty()) payLaterView = ProductDetailPayLaterView(DataBindingUtil.inflate(layoutInflater, R.layout.product_detail_pay_later, findViewById(R.id.details_text_container), true), detail, com.garlano.module.productV3.view.ProductPageNavigator(this), detail?.productId, detail?.finalPrice).also { it.updateUI() }
    }

    /** After a comment is posted or removed, every comment list open on this screen loads again. */
    fun reloadProductComments() {
        supportFragmentManager.fragments.filterIsInstance<ProductDetailCommentFragment>().forEach { it.reloadComments() }
    }

    internal class SocialProofRunnable(
        private val llSocialProof: LinearLayout,
        private val delay: Float,
        private val offset: Int,
        private val llSocialContent: LinearLayout,
        private val tvSocialProof: SddsSendoTextView,
        private val ivSocialProof: SddsImageView,
        private val items: ArrayList<ArrayList<Any>>,
        private val activity: ProductDetailActivity
    ): Runnable {
        override fun run() {

            fun onFadeInAnimationEnd(animatorSet: AnimatorSet) {
                llSocialContent.visible()
                tvSocialProof.visible()
                // Starts from the first item, so items is expected to be non-empty.
                var item = getSocialProofItem(items, 0)
                var index = 0

                fun onVerticalAnimationEnd(animatorSet: AnimatorSet) {
                    // Advances only while a next item exists, so the index never passes the last
                    // element.
                    if (index < items.size - 1) {
                        item = getSocialProofItem(items, ++index)
                        ImageLoader.loadImage(SendoApp.appContext, ivSocialProof, item["icon"])
                        tvSocialProof.text = item["text"] as? String ?: ""
                    }
                }

                // Hides the social proof and schedules the next cycle
                val onAnimationEnd = fun (animatorSet: AnimatorSet) {
                    llSocialContent.invisible()
                    tvSocialProof.invisible()
                    llSocialProof.invisible()
                    // Reposts this same runnable, so the whole fade-in, rotate, fade-out cycle
                    // repeats every 5 seconds while the handler exists.
                    activity.socialProofHandler?.postDelayed(this, 5000)
                }

                ImageLoader.loadImage(SendoApp.appContext, ivSocialProof, item["icon"])
                tvSocialProof.text = item["text"] as? String ?: ""

                // With a single item there is nothing to rotate, so it goes straight to the
                // fade-out.
                if (items.size > 1) {
                    ViewAnimations.bounceVertical(llSocialContent, 0, item["delay"] as? Long ?: 0, items.size - 1, ::onVerticalAnimationEnd, fun (animatorSet: AnimatorSet) {
                        // Fades out only once the last item has been shown, using that item's
                        // delay.
                        if (index >= items.size - 1) {
                            ViewAnimations.fadeOutSlide(llSocialProof, delay, item["delay"] as? Long ?: 0, 1000, onAnimationEnd)
                        }
                    })
                } else {
                    ViewAnimations.fadeOutSlide(llSocialProof, delay, item["delay"] as? Long ?: 0, 1000, onAnimationEnd)
                }
            }

            llSocialProof.visible()
            // The fade-in is delayed by delay plus offset, while the fade-out uses delay alone.
            ViewAnimations.fadeInSlide(llSocialProof, delay + offset, duration = 1000, onAnimationEnd = ::onFadeInAnimationEnd)
        }
    }

    internal class StartTransitionOnDraw(private val view: ImageView, private val activity: ProductDetailActivity): ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removed first so the listener runs only once, on the first pre-draw pass.
            view.viewTreeObserver.removeOnPreDrawListener(this)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) activity.supportStartPostponedEnterTransition()
            // Returning false cancels this one frame so the first drawn frame already has the
            // final layout for the transition.
            return false
        }
    }

    class DismissCallback(
        private val key: String,
        private val info: PopupInfo,
        private val confirmation: DialogConfirmation,
        private val activity: ProductDetailActivity
    ): DialogConfirmation.ClickListener {

        override fun onConfirm() {
            // Stores an expiry time in epoch seconds: now in seconds plus the popup's expires
            // value, or just now when data or expires is null. For example, now 1,000,000 s with
            // expires 3600 stores 1,003,600.
            SharedPrefsManager.getInstance().putLong(key, (System.currentTimeMillis() / 1000) + (info.data?.expires ?: 0L))
            confirmation.dismiss()
        }

        override fun onDecline() {
            activity.onDismissed()
        }
    }

    object NoOpAction: (() -> Unit) {
        override fun invoke() {}
    }

    internal class StringMapType : TypeToken<HashMap<String, String>>()
}

/** Row [index] of the social-proof list by name: cells 0, 1, 2 are its icon, text and delay. */
internal fun getSocialProofItem(items: ArrayList<ArrayList<Any>>, index: Int): Map<String, Any?> {
    val row = items.getOrNull(index) ?: arrayListOf()
    return mapOf("icon" to row.getOrNull(0), "text" to row.getOrNull(1), "delay" to row.getOrNull(2))
}
