/*
 * Shows the information block of a product detail screen and keeps it in step with the host
 * activity: product name with an optional title icon, promotion note, shop vouchers with paging
 * and saving, rating shortcut, the installment or pay-later button, the flash-sale banner
 * countdown, and the group-buy section. onBind pulls the current ProductDetail from the activity
 * and runs initView, which wires the voucher list and calls the other bind methods. Voucher pages
 * arrive through the ApiCallback methods: onItem for data or a save result, onError for failures.
 * The host calls updateShopId before binding so vouchers load, sets groupBuyViewModel before
 * observeGroupBuy, and calls bindFlashSale and cancelCountdown around the banner's lifetime.
 */
package com.garlano.module.productV3.view

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.core.models.BaseProduct
import com.garlano.core.models.Deal
import com.garlano.group_buy.model.GroupInfo
import com.garlano.model.ProductDetail
import com.garlano.model.VoucherDataBF
import com.garlano.model.VoucherSuggestion
import com.garlano.model.product.PromotionNote
import com.garlano.module.product2.view.FRTDialog
import com.garlano.module.product2.view.VouchersBottomSheetDialogFragment
import com.garlano.rating_order.presentation.ui.list_detail_rating.activity.ListDetailRatingActivity
import unnamed.Analytic
import unnamed.AnalyticsTracker
import unnamed.ApiCallback
import unnamed.BackgroundTask
import unnamed.BaseInfoView
import unnamed.BindingUtils
import unnamed.CenterImageSpan
import unnamed.ClickEvent
import unnamed.CrashReporter
import unnamed.CustomToast
import unnamed.DeepLinkUtils
import unnamed.DisplayUtils
import unnamed.EndlessScrollListener
import unnamed.GroupBuyViewModel
import unnamed.ImageLoader
import unnamed.ImageRequestOptions
import unnamed.ImageTarget
import unnamed.ImageTransition
import unnamed.LogUtils
import unnamed.MainThreadHelper
import unnamed.NumberUtils
import unnamed.PriceUtils
import unnamed.ProductDetailGbYourGroupsInfoBinding
import unnamed.ProductDetailInformationV3Binding
import unnamed.ProductDetailListener
import unnamed.ScreenUtils
import unnamed.ServerTimeManager
import unnamed.TimeFormatter
import unnamed.VoucherAdapter
import unnamed.VoucherListHolder
import unnamed.YourGroupsInfoView
import unnamed.convertWebP
import unnamed.gone
import unnamed.toBooleanValue
import unnamed.visible

/**
 * Implements ApiCallback so voucher loading and saving report back here. A VoucherDataBF result
 * fills the list, and an Int result is a save outcome.
 */
class ProductDetailInfomationV3(
    mBinding: ProductDetailInformationV3Binding,
    productDetailBuyBottom: View?,
    productDetailActivity: ProductDetailActivityV3,
    promotionNote: ArrayList<PromotionNote>?
) :
    BaseInfoView(mBinding, true), ApiCallback<Any> {
    /**
     * Created on first use inside CountdownTask.doInBackground and reused by later tasks.
     */
    private var serverTimeManager: ServerTimeManager? = null
    /**
     * Holds at most one running task; bindFlashSale and cancelCountdown cancel it before replacing
     * or dropping it.
     */
    private var countdownTask: CountdownTask? = null
    var listener: ProductDetailListener? = null
    var voucherAdapter: VoucherAdapter? = null
    val mBinding: ProductDetailInformationV3Binding
    private val productDetailBuyBottom: View?
    private val productDetailActivity: ProductDetailActivityV3
    var productDetail: ProductDetail? = null
    var promotionNote: ArrayList<PromotionNote>? = null
    var voucherSuggestions: List<VoucherSuggestion> = emptyList()
    /**
     * Shared with VoucherAdapter and the vouchers bottom sheet, so the page, metadata, saved
     * position and loaded vouchers all live in one place.
     */
    var voucherHolder = VoucherListHolder()
        private set
    /**
     * A value of 0 means no shop is known yet; initView and paging skip loading vouchers while it
     * stays 0.
     */
    var shopId: Int? = 0
        private set
    var position: Int? = 0
    var timeout: Int? = 0
    /**
     * Copied from the product's deal in onBind and read only by updateFlashSaleBanner to pick the
     * banner style.
     */
    private var dealType: Int? = 0
    /**
     * Kept so a rebind can detach the previous listener before attaching a new one.
     */
    private var scrollListener: EndlessScrollListener? = null
    val context: Context? = mBinding.root.context
    private var isPayLater = false
    /**
     * Set after the BNPL child view is removed, so a later initView does not remove a second view
     * at the same index.
     */
    private var isBnplViewRemoved = false
    /**
     * Defaults to this instance, which handles voucher results in onItem and onError.
     */
    var callback: ApiCallback<Any>? = this
        private set
    var vouchersBottomSheet: VouchersBottomSheetDialogFragment? = null
        private set
    private var yourGroupsView: YourGroupsInfoView? = null
    private var yourGroupsBinding: ProductDetailGbYourGroupsInfoBinding? = null
    var groupBuyViewModel: GroupBuyViewModel? = null

    init {
        this.mBinding = mBinding
        this.productDetailBuyBottom = productDetailBuyBottom
        this.productDetailActivity = productDetailActivity
        this.promotionNote = promotionNote
    }

    /**
     * dealType is read after initView here; initView itself never uses it, so the order does not
     * change what initView shows.
     */
    override fun onBind(pos: String?) {
        super.onBind(pos)
        productDetail = productDetailActivity.productDetail
        initView()
        dealType = productDetail?.deal?.dealType
    }

    /**
     * Any other item type is ignored. For an Int, 0 means the voucher was saved and every other
     * value means the save failed.
     */
    override fun onItem(item: Any) {
        when (item) {
            is VoucherDataBF -> {
                voucherHolder.updateMetadata(item.metadata)
                bindVoucherHeader()
                voucherAdapter?.addVouchers(item)
            }
            is Int -> {
                when (item) {
                    0 -> {
                        context?.let {
                            val colorInfoTextStyleSpan = TextAppearanceSpan(
                                it,
                                R.style.body_14_bold_invert
                            )
                            // The bold style spans from this index to the end of the success
                            // string, so only the tail of the message is styled.
                            val actionTextStartIndex = 28
                            val actionTextString =
                                it.getString(R.string.save_voucher_success_2)
                            val spannableBuilder = SpannableString(actionTextString)
                            spannableBuilder.setSpan(
                                colorInfoTextStyleSpan,
                                actionTextStartIndex,
                                actionTextString.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            spannableBuilder.setSpan(
                                StyleSpan(
                                    Typeface.BOLD
                                ),
                                actionTextStartIndex,
                                actionTextString.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )

                            // The snackbar belongs to the activity, so a null snackbar skips
                            // title, show and action without error.
                            productDetailActivity.snackbarWithAction
                                ?.setTitle(spannableBuilder)
                            productDetailActivity.snackbarWithAction
                                ?.show()
                            productDetailActivity.snackbarWithAction
                                ?.setOnActionClick {
                                    DeepLinkUtils.openUrl(context, "https://profile.shop.example/ma-giam-gia?tab=shop")
                                }
                        }
                        // A savedPosition of null is read as 0. The item at that index is marked
                        // saved and redrawn on the UI thread, so the adapter change happens on the
                        // thread that owns the RecyclerView.
                        if ((voucherHolder.savedPosition ?: 0) >= 0) {
                            productDetailActivity.runOnUiThread {
                                val voucherData = voucherHolder.voucherData
                                val voucher = voucherData?.vouchers?.get(voucherHolder.savedPosition ?: 0)
                                voucher?.isSaved = true
                                voucherAdapter?.notifyItemChanged(voucherHolder.savedPosition ?: 0)
                            }
                        }
                    }
                    else -> {
                        context?.let {
                            CustomToast.makeText(
                                it,
                                it.resources.getString(R.string.save_voucher_failed),
                                DisplayUtils.convertDpToPx(context, 72f)
                            ).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Any exception thrown while binding is logged and swallowed, so a bad field stops the
     * remaining steps but does not crash the screen.
     */
    fun initView() {
        try {
            context?.let {
                bindProductName(mBinding.product, it)
            }
            // Only the first promotion note is shown; its title, icon and click-through content
            // all come from index 0.
            if ((promotionNote?.size ?: 0) > 0) {
                mBinding.layoutProductHeader.llPromotionNote?.setVisibility(View.VISIBLE)
                mBinding.layoutProductHeader.tvPromotionNote?.text = promotionNote?.get(0)?.title
                context?.let {
                    mBinding.layoutProductHeader.ivPromotionNote?.let { it1 ->
                        ImageLoader.loadImage(
                            it,
                            it1,
                            promotionNote?.get(0)?.iconUrl.convertWebP()
                        )
                    }
                }

            }
            mBinding.layoutProductHeader.llPromotionNote?.setOnClickListener {
                if ((promotionNote?.size ?: 0) > 0) {
                    FRTDialog.newInstance(promotionNote?.get(0)?.content)
                        .show(
                            productDetailActivity.supportFragmentManager,
                            ""
                        )
                }
            }
            // Horizontal manager that drops exceptions thrown while laying out children, so a
            // layout failure leaves the list as it was instead of crashing.
            val mVoucherLayoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: Exception) {
                        // layout errors are ignored
                    }
                }
            }
            // Removing the old listener first stops repeated initView calls from stacking several
            // paging listeners on the same RecyclerView.
            scrollListener?.let { mBinding.layoutVoucher.rvVoucher.removeOnScrollListener(it) }
            scrollListener = VoucherPagingListener(mVoucherLayoutManager, this)
            mBinding.layoutVoucher.rvVoucher.layoutManager = mVoucherLayoutManager
            scrollListener?.let { mBinding.layoutVoucher.rvVoucher.addOnScrollListener(it) }
            // A new adapter is built on every initView, but it reads from the same voucherHolder,
            // so vouchers already loaded stay visible.
            voucherAdapter = VoucherAdapter(mBinding.root.context, voucherHolder, this)
            voucherAdapter?.setHasStableIds(true)
            mBinding.layoutVoucher.rvVoucher.setHasFixedSize(true)
            mBinding.layoutVoucher.rvVoucher.setItemAnimator(null)
            mBinding.layoutVoucher.rvVoucher.adapter = voucherAdapter
            // Vouchers load only when updateShopId has already given a non-zero shop; otherwise
            // the header is hidden by bindVoucherHeader until data arrives.
            if (shopId != 0) {
                loadVouchers()
            }
            bindVoucherHeader()
            // The rating screen opens only when percentStar is above 0. Without rating info the
            // click does nothing and no event is tracked.
            mBinding.layoutRating.ratingView.setOnClickListener {
                if ((productDetail?.ratingInfo?.percentStar ?: 0f) > 0f) {
                    val analytic = Analytic.Builder()
                    analytic.eventProductReviewGroupButtonEvent =
                        Analytic.ProductReview.GROUP_BUTTON

                    val ratingIntent = Intent(
                        context,
                        ListDetailRatingActivity::class.java
                    )
                    ratingIntent.putExtra("percent_star", productDetail?.ratingInfo?.percentStar)
                    ratingIntent.putExtra("percent_ong_star", productDetail?.ratingInfo?.percentOneStar)
                    ratingIntent.putExtra("percent_two_star", productDetail?.ratingInfo?.percentTwoStar)
                    ratingIntent.putExtra("percent_three_star", productDetail?.ratingInfo?.percentThreeStar)
                    ratingIntent.putExtra("percent_four_star", productDetail?.ratingInfo?.percentFourStar)
                    ratingIntent.putExtra("percent_five_star", productDetail?.ratingInfo?.percentFiveStar)
                    ratingIntent.putExtra("total_rate", productDetail?.ratingInfo?.totalRate)
                    ratingIntent.putExtra("product_id", productDetail?.productId ?: 0)
                    context?.startActivity(ratingIntent)
                    analytic.eventProductDetailName = Analytic.ProductReview.SEE_ALL
                    AnalyticsTracker.getInstance(mBinding.root.context).trackEvent(analytic)
                }
            }

            // isPayLater must be set before bindPaymentOption, which reads it to choose between
            // the pay-later and installment states.
            isPayLater = productDetail?.supportPayLater == true
            bindPaymentOption(productDetail)

            //   is BNPL view.
            if (productDetail?.isBnpl == true) {
                // Removes the child at index 3 of the root layout once. The flag keeps later
                // rebinds from removing whichever view then holds that index.
                if (!isBnplViewRemoved) {
                    (mBinding.root as? ViewGroup)?.removeViewAt(3)
                    isBnplViewRemoved = true
                }
            } else {
                // The installment layout is hidden only when installment is inactive and
                // supportPayLater is exactly false; a null supportPayLater keeps it visible.
                if (productDetail?.installmentInfo?.isActive != true && productDetail?.supportPayLater == false) {
                    mBinding.layoutInstallment.setVisibility(View.GONE)
                } else {
                    mBinding.layoutInstallment.setVisibility(View.VISIBLE)
                }
            }
        } catch (ex: Exception) {
            LogUtils.error("ProductDetailInformation", ex.message)
        }
    }

    /**
     * The plain name is set at once, then replaced with an icon-prefixed version when the icon
     * image finishes loading, so the title is never empty while the image loads.
     */
    fun bindProductName(product: BaseProduct?, context: Context) {
        mBinding.layoutProductHeader.tvProductName.text = product?.name ?: ""
        if (!product?.nameIcon.isNullOrBlank()) {
            val target: ImageTarget<Drawable> = object : ImageTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: ImageTransition<in Drawable>?
                ) {
                    val spannableBuilder =
                        SpannableStringBuilder()
                    // Width over height keeps the icon's aspect when buildTitleWithIcon scales it
                    // to a 16dp height.
                    val ratio = resource.intrinsicWidth.toDouble() / resource.intrinsicHeight.toDouble()
                    spannableBuilder.append(buildTitleWithIcon(product?.name ?: "", resource, ratio))
                    mBinding.layoutProductHeader.tvProductName.text =
                        spannableBuilder
                    // Posted so lineCount is read after the new text has been laid out; read
                    // earlier it would still describe the old text.
                    mBinding.layoutProductHeader.tvProductName.post {
                        // extra line spacing when the title wraps to two lines
                        if (mBinding.layoutProductHeader.tvProductName.lineCount == 2) {
                            mBinding.layoutProductHeader.tvProductName.setLineSpacing(8f, 1f)
                        } else {
                            mBinding.layoutProductHeader.tvProductName.setLineSpacing(0f, 1f)
                        }
                    }
                }
            }
            ImageLoader.loadIntoTarget(
                context,
                target,
                product?.nameIcon,
                ImageRequestOptions().placeholder(R.drawable.img_place_holder_1)
            )
        }
    }

    /**
     * Scales the icon to 16dp high and 16dp times ratio wide. A 48 by 16 pixel image has ratio 3
     * and is drawn 48dp by 16dp. The text starts with two spaces: the image span covers the first
     * one and the second is a gap before the name.
     */
    fun buildTitleWithIcon(
        stringValue: String?,
        icon: Drawable,
        ratio: Double
    )
            : SpannableString {
        icon.setBounds(
            0, 0, ScreenUtils.dpToPx(16f * ratio.toFloat(), context), ScreenUtils.dpToPx(
                16f,
                context
            )
        )
        val image =
            CenterImageSpan(icon)
        val sb = SpannableString("  $stringValue")
        sb.setSpan(image, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    /**
     * Stops both the background time lookup and the banner's own countdown, so no further ticks or
     * style changes reach the banner.
     */
    fun cancelCountdown() {
        this.countdownTask?.let {
            it.cancel(true)
            this.countdownTask = null
        }
        mBinding.flashSaleBanner.stopCountDown()
    }

    /**
     * Server promotion info takes precedence. Otherwise a flash-sale deal starts a CountdownTask
     * to fetch server time, and with neither the banner is hidden through case 3.
     */
    fun bindFlashSale(detail: ProductDetail?) {
        if (detail?.promotionInfo != null) {
            mBinding.flashSaleBanner.setPromotionInfo(
                detail.promotionInfo!!
            )
        } else if (mBinding.product?.deal?.isFlashSale == true) {
            this.countdownTask?.let {
                it.cancel(true)
                this.countdownTask = null
            }
            this.countdownTask = CountdownTask()
            // The fresh task is executed only when the detail has a deal to read start and end
            // times from.
            if (detail?.deal != null) {
                this.countdownTask?.execute(detail.deal)
            }
        } else {
            updateFlashSaleBanner(3)
        }
    }

    /**
     * Shown only when the metadata total is above 0; null metadata, as before the first page
     * arrives, hides both header and list.
     */
    fun bindVoucherHeader() {
        if ((voucherHolder.metadata?.total ?: 0) > 0) {
            mBinding.layoutVoucher.headerVoucher.setVisibility(View.VISIBLE)
            mBinding.layoutVoucher.rvVoucher.setVisibility(View.VISIBLE)
            mBinding.layoutVoucher.headerVoucher.setTitle(
                String.format(
                    mBinding.root.context.getString(R.string.voucher_title_with_number),
                    voucherHolder.metadata?.total
                )
            )
            mBinding.layoutVoucher.headerVoucher.setOnClickListener {
                AnalyticsTracker.getInstance(
                    context
                ).trackClick(ClickEvent("voucher", "header_click"))
                // Made unclickable until the bottom sheet's dismiss callback runs, so repeated
                // taps cannot open several sheets. The callback also refreshes the list in case
                // vouchers were saved in the sheet.
                mBinding.layoutVoucher.headerVoucher.isClickable = false
                vouchersBottomSheet = VouchersBottomSheetDialogFragment(voucherHolder) { dialog ->
                    voucherAdapter?.notifyDataSetChanged()
                    mBinding.layoutVoucher.headerVoucher.isClickable = true
                }.apply {
                    show(productDetailActivity.supportFragmentManager, this.tag)
                }
            }
        } else {
            mBinding.layoutVoucher.headerVoucher.setVisibility(View.GONE)
            mBinding.layoutVoucher.rvVoucher.setVisibility(View.GONE)
        }
    }

    /**
     * Uses the holder's current page, so paging must bump the page first; results come back to
     * onItem or onError through this instance.
     */
    fun loadVouchers() {
        voucherHolder.loadVouchers(shopId, voucherHolder.page, this)
    }

    /**
     * Keeps the field used by the null-shop checks and the holder used for requests in step.
     */
    fun updateShopId(value: Int?) {
        shopId = value
        voucherHolder.updateShopId(value)
    }

    fun disableInstallmentButton() {
        mBinding.btnInstallment.setTextStyleDisable(8)
    }

    /**
     * A minMaxPrice of 0 means use buyNowPrice; any other value, such as a price chosen from a
     * variant range, overrides it. A null minMaxPrice is not 0, so price becomes null and counts
     * as 0 in the comparisons below.
     */
    fun bindPaymentOption(mProductDetail: ProductDetail?, minMaxPrice: Long? = 0L) {
        mBinding.btnInstallment.isClickable = true
        val price = if (minMaxPrice == 0L) mProductDetail?.buyNowPrice else minMaxPrice

        //   if is min price => payLater
        if ((isPayLater && (price ?: 0L) < 3000000) || (isPayLater && mProductDetail?.isInstallmentAvailable == false)) {
            productDetailActivity.setPayLaterEnabled(true)
            productDetailActivity.setInstallmentEnabled(false)
            mBinding.btnInstallment.setVisibility(View.VISIBLE)
            mBinding.btnInstallment.setTextStyleDefault(7)
            mBinding.btnInstallment.text = productDetailActivity.resources.getString(R.string.pay_later)
            mBinding.btnInstallment.setOnClickListener(productDetailActivity)
        } else {
            //   if is max price then installment
            if (isPayLater && mProductDetail?.installmentInfo?.isActive == false && (price ?: 0L) >= 3000000) {
                productDetailActivity.setPayLaterEnabled(false)
                productDetailActivity.setInstallmentEnabled(false)
                mBinding.btnInstallment.setVisibility(View.VISIBLE)
                mBinding.btnInstallment.setTextStyleDisable(8)
                mBinding.btnInstallment.text = productDetailActivity.resources.getString(R.string.pay_later)
                mBinding.btnInstallment.isClickable = false
                return
            }
            //   if is install ment .
            if (mProductDetail?.installmentInfo?.isActive == true) {
                //   default show view.
                mBinding.btnInstallment.setVisibility(View.VISIBLE)
                // Installment is offered only when the price reaches the plan's minimum and
                // installmentStatus is not 0; a missing minimum counts as 0, so any non-negative
                // price passes that test.
                if ((price ?: 0L) >= (mProductDetail.installmentInfo?.minPrice
                        ?: 0L) && mProductDetail.installmentStatus != 0
                ) {
                    productDetailActivity.setPayLaterEnabled(false)
                    productDetailActivity.setInstallmentEnabled(true)
                    // A monthly amount is price divided by period. For example, 6,000,000 over 12
                    // gives 500,000. A period of 0 or null leaves no monthly amount, and the button
                    // then shows the plain installment title.
                    val monthlyPrice = mProductDetail.installmentInfo?.period?.takeIf { it.toLong() != 0L }
                        ?.let { period -> price?.div(period) }
                    // When price is null there is no monthly amount, so the plain installment
                    // title is shown.
                    mBinding.btnInstallment.text = monthlyPrice?.let { "Mua trả góp 0% chỉ từ " + NumberUtils.formatNumber(it) + "đ/ tháng" }
                        ?: productDetailActivity.resources.getString(R.string.product_detail_installment_title)
                    mBinding.btnInstallment.setTextStyleDefault(7)
                    mBinding.btnInstallment.setOnClickListener(productDetailActivity)
                } else {
                    productDetailActivity.setInstallmentEnabled(false)
                    productDetailActivity.setPayLaterEnabled(false)
                    mBinding.btnInstallment.text =
                        productDetailActivity.resources.getString(R.string.product_detail_installment_title)
                    mBinding.btnInstallment.setTextStyleDisable(8)
                    mBinding.btnInstallment.isClickable = false
                }
            } else {
                // hide view
                productDetailActivity.setInstallmentEnabled(false)
                productDetailActivity.setPayLaterEnabled(false)
                mBinding.btnInstallment.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Case 1 styles an active sale and case 2 an upcoming one that shows its start time; dealType
     * picks the style, and a dealType other than 0, 3 or 4 leaves the style unchanged. Any other
     * number hides the flash-sale row.
     */
    fun updateFlashSaleBanner(orderNumber: Int) {
        if (orderNumber == 1) {
            when (dealType) {
                0 -> mBinding.flashSaleBanner.setStyle(
                    "COUNT_DOWN",
                    R.drawable.bg_header_product_detail_flash_sale,
                    R.drawable.ic_header_product_detail_flash_sale
                )
                3 -> mBinding.flashSaleBanner.setStyle(
                    "LUCKY_SALE",
                    R.drawable.bg_lucky_sale_active,
                    R.drawable.ic_lucky_sale_active
                )
                4 -> mBinding.flashSaleBanner.setStyle(
                    "DAILY_SALE",
                    R.drawable.bg_header_product_detail_daily_deal,
                    R.drawable.ic_header_product_detail_daily_deal
                )
            }
        } else if (orderNumber == 2) {
            // Deal times are in seconds and are turned into milliseconds before formatting; a
            // missing start time becomes 0.
            mBinding.flashSaleBanner.setTimeWillSale(
                TimeFormatter.formatSaleTime(
                    (1000 * (mBinding.product?.deal?.startTime ?: 0)).toString()
                )
            )
            when (dealType) {
                0 -> mBinding.flashSaleBanner.setStyle(
                    "DATE",
                    R.drawable.bg_header_product_detail_flash_sale_inactive,
                    R.drawable.ic_header_product_detail_flash_sale_inactive
                )
                3 -> mBinding.flashSaleBanner.setStyle(
                    "LUCKY_SALE_INACTIVE",
                    R.drawable.bg_lucky_sale_inactive,
                    R.drawable.ic_lucky_sale_inactive
                )

                4 -> mBinding.flashSaleBanner.setStyle(
                    "DAILY_SALE_INACTIVE",
                    R.drawable.bg_header_product_detail_daily_deal_inactive,
                    R.drawable.ic_header_product_detail_daily_deal_inactive
                )
            }
        } else {
            mBinding.flashSaleBanner.findViewById<View>(R.id.rlFlashSale)?.visibility = View.GONE
        }
    }

    /**
     * Fetches server time off the main thread, then chooses the banner state from where that time
     * falls against the deal's window.
     */
    inner class CountdownTask : BackgroundTask<Deal, Void, Long>() {
        var startTime: Long = 0

        var endTime: Long = 0

        /**
         * Start and end are turned from seconds to milliseconds. A failed time lookup is reported
         * and yields 0, the same as passing no deal.
         */
        override fun doInBackground(vararg params: Deal?): Long? {
            if (params.isNotEmpty()) {
                startTime = 1000 * (params[0]?.startTime ?: 0)
                endTime = 1000 * (params[0]?.endTime ?: 0)
                if (serverTimeManager == null) {
                    serverTimeManager =
                        ServerTimeManager.getInstance(mBinding.root.context)
                }
                try {
                    return serverTimeManager?.currentTime() ?: 0L
                } catch (e: Throwable) {
                    CrashReporter.getInstance().recordException(e)
                }
            }

            return 0L
        }

        override fun onPostExecute(timeServer: Long?) {
            super.onPostExecute(timeServer)
            // The window excludes endTime itself: with start 1,000,000 and end 2,000,000 ms, a
            // server time of 2,000,000 is already outside.
            val p = LongRange(startTime, endTime - 1)
            if (timeServer != null && p.contains(timeServer)) {
                updateFlashSaleBanner(1)
                // The countdown ends at the product's own deal end time, read again from the
                // binding rather than from the task's endTime.
                mBinding.flashSaleBanner.startCountDown(
                    timeServer ?: 0L,
                    1000 * (mBinding.product?.deal?.endTime
                        ?: 1L)
                )
            } else if ((timeServer ?: 0L) < startTime) {
                // sale starts within the next 36 hours
                if ((timeServer ?: 0L) - startTime > -129600000)
                    updateFlashSaleBanner(2)
                else
                    updateFlashSaleBanner(3)
            }
        }
    }


    /**
     * Asks for the next voucher page only after the first page's metadata has arrived, while the
     * current page is below totalPage and a shop is set. For example, page 2 of 3 moves to page 3,
     * and page 3 of 3 loads nothing more.
     */
    inner class VoucherPagingListener(
        layoutManager: LinearLayoutManager,
        private val infoView: ProductDetailInfomationV3
    ) : EndlessScrollListener(layoutManager) {
        override fun onLoadMore(page: Int) {
            if (infoView.voucherHolder.metadata != null) {
                if (infoView.voucherHolder.page < (infoView.voucherHolder.metadata?.totalPage ?: 0)) {
                    if (infoView.shopId != 0) {
                        infoView.voucherHolder.updatePage(infoView.voucherHolder.page + 1)
                        infoView.loadVouchers()
                    }
                }
            }
        }
    }

    /**
     * Opens a dialog that breaks the suggested price down into original price, platform and shop
     * discounts, and the final price.
     */
    private fun showVoucherSuggestionDetail(
        detail: ProductDetail?,
        finalPrice: String,
        sendoDiscountAmount: Pair<Long, Long>,
        shopDiscountAmount: Pair<Long, Long>,
        view: View?
    ) {
        ProductDetailVoucherSuggestionDetailDialogFragment()
            .apply {
                updateVoucherSuggestions(voucherSuggestions)
                // The original price is the product price when it is non-zero. When the price is
                // 0, a priceRange without "-" is shown as it stands, and a real range shows the
                // formatted minPrice instead.
                updateOriginalPrice(if (detail?.price == 0L) (if (detail.priceRange?.contains("-") != true) detail.priceRange.toString() else PriceUtils.formatPrice(
                    detail.minPrice
                ) + "đ") else PriceUtils.formatPrice(detail?.price) + "đ")
                updateProductDetail(detail)
                updateFinalPrice(finalPrice)
                updatePlatformDiscountAmount(sendoDiscountAmount)
                updateShopDiscountAmount(shopDiscountAmount)
                show(productDetailActivity.supportFragmentManager, this.tag)
            }

    }

    /**
     * Subtracts the smallest total discount, the pair's first value, from the base price and
     * formats the result with a trailing đ. The base is price when it is non-zero, otherwise
     * buyNowPrice for buy-now products, otherwise the lower end of the variation cost range. With
     * price 250,000 and a discount of 30,000 the text is 220,000 formatted; a negative result
     * keeps "0đ".
     */
    fun buildFinalPrice(
        mProductDetail: ProductDetail?,
        totalDiscountAmount: Pair<Long, Long>
    ): String {
        var finalPrice = "0đ"
        if (mProductDetail?.price == 0L) {
            if (mProductDetail.isBuyNow) {
                val minPrice = totalDiscountAmount.first
                val buyNowPrice = mProductDetail.buyNowPrice
                val price = (buyNowPrice?.minus(minPrice)) ?: 0L
                if (price >= 0) {
                    finalPrice = "${PriceUtils.formatPrice(price)}đ"
                }
            } else {
                val variationCostRange =
                    mProductDetail.variationCostRange

                // Whether or not the range collapses to one value, its lower end is the base that
                // is used.
                if (variationCostRange.first == variationCostRange.second) {
                    val minPrice = totalDiscountAmount.first
                    val price = variationCostRange.first - minPrice
                    if (price >= 0) {
                        finalPrice = "${PriceUtils.formatPrice(price)}đ"
                    }
                } else {
                    val price = variationCostRange.first - totalDiscountAmount.first
                    if (price >= 0) {
                        finalPrice = "${PriceUtils.formatPrice(price)}đ"
                    }
                }
            }
        } else {
            val minPrice = totalDiscountAmount.first
            val price = (mProductDetail?.price?.minus(minPrice)) ?: 0L
            if (price >= 0) {
                finalPrice = "${PriceUtils.formatPrice(price)}đ"
            }
        }

        return finalPrice
    }

    /**
     * Group-buy tracking is sent in both branches, with the empty case reported as not purchased.
     */
    private fun onYourGroupsChanged(items: List<GroupInfo>?) {
        if (!items.isNullOrEmpty()) {
            // Each non-empty update inflates a new view and replaces the container's content. An empty
            // or null list clears the container.
            yourGroupsBinding = BindingUtils.inflate(
                LayoutInflater.from(productDetailActivity),
                R.layout.product_detail_gb_your_groups_info,
                productDetailActivity.binding?.contentContainer,
                false
            ) as ProductDetailGbYourGroupsInfoBinding?
            yourGroupsView =
                YourGroupsInfoView(
                    yourGroupsBinding!!, productDetailActivity,
                    groupBuyViewModel
                ) {}
            yourGroupsView?.setData(items)
            mBinding.groupBuyContainer.visible()
            mBinding.groupBuyContainer.removeAllViews()
            mBinding.groupBuyContainer.addView(yourGroupsBinding?.root)
            trackViewGroupBuy(items)
        } else {
            mBinding.groupBuyContainer.gone()
            mBinding.groupBuyContainer.removeAllViews()
            trackViewGroupBuy(items)
        }
    }

    /**
     * A null message is skipped, since the safe call then yields null rather than false.
     */
    private fun onMessageChanged(it: String?) {
        if (it?.toBooleanValue() == false)
            Toast.makeText(productDetailActivity, it, Toast.LENGTH_SHORT).show()
    }

    /**
     * The first group whose id matches the view model's groupId is passed on. If none match, the
     * join view is still shown with a null group.
     */
    private fun onGroupsChanged(items: List<GroupInfo>?) {
        var groupInfo: GroupInfo? = null
        if (!items.isNullOrEmpty() && groupBuyViewModel?.groupId() != null) {
            for (item in items) {
                if (item.groupId == groupBuyViewModel?.groupId()) {
                    groupInfo = item
                    break
                }
            }
            productDetailActivity.showJoinGroup(true, groupInfo)
        } else {
            productDetailActivity.showJoinGroup(false)
        }
    }

    /**
     * A null or blank message falls back to the generic save-failed text.
     */
    private fun showSaveVoucherError(message: String?) {
        context?.let {
            CustomToast.makeText(
                it,
                if (message.isNullOrBlank()) it.resources.getString(R.string.save_voucher_failed) else message,
                DisplayUtils.convertDpToPx(context, 72f)
            )
        }?.show()
    }

    /**
     * Only the first item sets inviter_id and screen_type; a list with any items counts as
     * purchased. Product and source ids come from productDetail and may be null.
     */
    fun trackViewGroupBuy(items: List<GroupInfo?>?) {
        val analytic = Analytic.Builder()
        analytic.eventProductDetailName = "view_item_group_buy"
        val productInfoData = HashMap<String, Any?>()
        if (!items.isNullOrEmpty()) {
            productInfoData["purchase_status"] = "purchased"
            productInfoData["inviter_id"] = items[0]?.inviterId
            productInfoData["screen_type"] = if (items[0]?.isInvited == true) {
                "invited"
            } else {
                "normal"
            }
        } else {
            productInfoData["purchase_status"] = "not_purchased"
            productInfoData["inviter_id"] = null
            productInfoData["screen_type"] = "normal"
        }
        productInfoData["item_id"] = productDetail?.productId
        productInfoData["group_buy_id"] = productDetail?.groupBuyInfo?.id
        productInfoData["source_block_id"] = productDetail?.sourceBlockId
        productInfoData["source_page_id"] = productDetail?.sourcePageId
        analytic.eventMap = productInfoData
        AnalyticsTracker.getInstance(productDetailActivity).trackEvent(analytic)
    }

    /**
     * groupBuyViewModel must be set before this call, or nothing is fetched or observed. The
     * observers follow the activity's lifecycle, so updates stop when it is destroyed.
     */
    fun observeGroupBuy() {
        groupBuyViewModel?.fetchData()
        groupBuyViewModel?.yourGroupsLiveData()?.observe(productDetailActivity, Observer(::onYourGroupsChanged))
        groupBuyViewModel?.messageLiveData()?.observe(productDetailActivity, Observer(::onMessageChanged))
        groupBuyViewModel?.joinableGroupsLiveData()?.observe(productDetailActivity, Observer(::onGroupsChanged))
    }

    /**
     * Moved to the main thread because it shows a toast.
     */
    override fun onError(message: String?) {
        MainThreadHelper.runOnUiThread {
            showSaveVoucherError(message)
        }
    }

    override fun onFinish() {}

    /**
     * Splits suggestions into shop vouchers (types shop and offer) and platform vouchers, computes
     * each side's discount range against one base price, and shows the combined result.
     * Suggestions of any other type count toward neither side. The click opens the breakdown
     * dialog with the same values.
     */
    fun bindVoucherSuggestionPrice() {
        val mBigFlashSales = productDetailActivity.mainProductDetail
        val item = mBinding.productDetailVoucherSuggestionPrice
        if (voucherSuggestions.isNotEmpty()) {
            item.root.visible()
            val suggestionByShop = ArrayList<VoucherSuggestion>()
            voucherSuggestions.forEach { voucherSuggestion ->
                if (voucherSuggestion.voucher?.voucher_type == "shop" || voucherSuggestion.voucher?.voucher_type == "offer") {
                    suggestionByShop.add(voucherSuggestion)
                }
            }

            val suggestionByPlatform = ArrayList<VoucherSuggestion>()
            voucherSuggestions.forEach { voucherSuggestion ->
                if (voucherSuggestion.voucher?.voucher_type == "sendo") {
                    suggestionByPlatform.add(voucherSuggestion)
                }
            }

            // Uses price when it is non-zero, else buyNowPrice for buy-now products, else the
            // lower end of the variation range. A null main detail does not equal 0L, so it takes
            // the first branch and the base becomes 0.
            var finalPrice = 0L
            if (mBigFlashSales?.price != 0L) {
                finalPrice = mBigFlashSales?.price ?: 0L
            } else {
                if (mBigFlashSales.isBuyNow) {
                    finalPrice = mBigFlashSales.buyNowPrice ?: 0L
                } else {
                    finalPrice = mBigFlashSales.variationCostRange.first
                }
            }

            val sendoDiscountAmount = calculateDiscountAmount(suggestionByPlatform, finalPrice)
            val shopDiscountAmount = calculateDiscountAmount(suggestionByShop, finalPrice)

            // Both the minimum and maximum discounts are summed across the two sides, and
            // buildFinalPrice then uses only the summed minimum.
            val totalDiscountAmount = Pair(
                sendoDiscountAmount.first + shopDiscountAmount.first,
                sendoDiscountAmount.second + shopDiscountAmount.second
            )
            val finalPriceMessage = buildFinalPrice(mBigFlashSales, totalDiscountAmount)
            item.tvFinalPrice.text = finalPriceMessage

            mBinding.productDetailVoucherSuggestionPrice.root.setOnClickListener { view ->
                showVoucherSuggestionDetail(
                    mBigFlashSales,
                    finalPriceMessage,
                    sendoDiscountAmount,
                    shopDiscountAmount,
                    view
                )
            }
        } else {
            item.root.gone()
        }
    }

    /**
     * Looks only at the suggestions with the lowest and highest minimum order amount; on ties,
     * minByOrNull and maxByOrNull keep the first one found. An empty list makes both null, so the
     * result is (0, 0) for any non-negative price.
     */
    fun calculateDiscountAmount(
        suggestions: List<VoucherSuggestion>,
        minPrice: Long
    ): Pair<Long, Long> {
        val minOrderMin =
            suggestions.minByOrNull { x -> x.voucher?.voucher_min_order_amount ?: 0L }
        val maxOrderMin =
            suggestions.maxByOrNull { x -> x.voucher?.voucher_min_order_amount ?: 0L }
        var minDiscountAmount: Long = 0
        var maxDiscountAmount: Long = 0
        // When the lowest-threshold voucher applies, minimum order 100,000 with discounts 10,000
        // to 20,000 plus one at 500,000 with 30,000 to 50,000, and the price is 600,000, both
        // apply and the result is (30,000, 50,000). At 200,000 only the first applies for the
        // minimum, giving (10,000, 50,000), because the maximum compares both vouchers without
        // checking their thresholds.
        if ((minOrderMin?.voucher?.voucher_min_order_amount ?: 0L) <= minPrice) {
            minDiscountAmount = if (((minOrderMin?.minDiscountAmount
                    ?: 0L) < (maxOrderMin?.minDiscountAmount ?: 0L)) && ((maxOrderMin?.voucher?.voucher_min_order_amount
                    ?: 0L) <= minPrice)
            ) maxOrderMin?.minDiscountAmount ?: 0L else minOrderMin?.minDiscountAmount ?: 0L
            maxDiscountAmount = if ((minOrderMin?.maxDiscountAmount
                    ?: 0L) > (maxOrderMin?.maxDiscountAmount ?: 0L)
            ) minOrderMin?.maxDiscountAmount ?: 0L else maxOrderMin?.maxDiscountAmount ?: 0L
        } else {
            // When even the lowest threshold exceeds the price, the highest-threshold voucher's
            // amounts are returned: in the example above, a price of 50,000 gives (30,000,
            // 50,000).
            minDiscountAmount = maxOrderMin?.minDiscountAmount ?: 0L
            maxDiscountAmount = maxOrderMin?.maxDiscountAmount ?: 0L
        }

        return Pair(minDiscountAmount, maxDiscountAmount)
    }

    companion object

}
