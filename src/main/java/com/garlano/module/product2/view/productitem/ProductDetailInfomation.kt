/*
 * Drives the information block of a product detail screen: the name with an optional badge,
 * promotion notes, a paged voucher strip, voucher-suggestion pricing, rating navigation,
 * flash-sale banner states, group-buy sections and the installment or pay-later button. The host
 * activity supplies the product and fragment manager and receives pay-later and installment flags.
 * Voucher loading goes through one VoucherController, and loaded pages come back through the
 * ResultCallback3 methods, which refresh the header and adapter. The flash-sale banner depends on
 * a background task that fetches server time and then picks a style. onPrepare must run first,
 * because it copies the product and builds the views every other method touches.
 */
package com.garlano.module.product2.view.productitem

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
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
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.module.product2.view.VouchersBottomSheetDialogFragment
import com.garlano.module.productV3.view.ProductDetailVoucherSuggestionDetailDialogFragment
import com.garlano.rating_order.presentation.ui.list_detail_rating.activity.ListDetailRatingActivity
import unnamed.AttributeSelectorViewHolder
import unnamed.BackgroundTask
import unnamed.BaseProductViewController
import androidx.databinding.DataBindingUtil
import unnamed.CenteredImageSpan
import unnamed.CrashReporter
import unnamed.DateUtils
import unnamed.DeepLinkRouter
import unnamed.DimensionUtils
import unnamed.DisplayUtils
import unnamed.EndlessScrollListener
import unnamed.JoinedGroupsBinding as GroupBuyBinding
import unnamed.GroupBuyViewModel
import unnamed.ImageLoader
import unnamed.ImageTarget
import com.bumptech.glide.request.transition.Transition
import unnamed.JoinedGroupsSection
import unnamed.Logger
import unnamed.MainThreadExecutor
import unnamed.NumberFormatter2
import unnamed.PriceFormatter
import unnamed.ProductDetailInformationBinding
import unnamed.RequestOptionsBuilder
import unnamed.ResultCallback3
import unnamed.ServerClock
import unnamed.SnackbarToast
import unnamed.StringUtils
import unnamed.TrackingEvents
import unnamed.TrackingUtils
import unnamed.VoucherAdapter
import unnamed.VoucherController
import unnamed.gone
import unnamed.visible

/**
 * Implements ResultCallback3 so voucher loads and save-to-wallet results from VoucherController
 * arrive in onItem and onError2. Most state is mutable and set by the host through setters. Those
 * setters must run before onPrepare for their values to affect initView.
 */
class ProductDetailInfomation(
    private val mBinding: ProductDetailInformationBinding,
    private val productDetailBuyBottom: View?,
    private val productDetailActivity: ProductDetailActivity,
    private var promotionNotes: ArrayList<PromotionNote>?,
) : BaseProductViewController<ProductDetailInformationBinding>(mBinding, true), ResultCallback3<Any?> {

    /**
     * Taken from the root view, so it is whatever context inflated the binding, not necessarily
     * the activity.
     */
    private val context: Context = mBinding.root.context

    /**
     * Alias of this, so getCallback can hand the same callback instance to outside callers.
     */
    private val self: ResultCallback3<Any?> = this

    /**
     * Starts empty, so updateVoucherSuggestionPrice hides the suggestion row until
     * setVoucherSuggestions supplies data.
     */
    private var voucherSuggestions: List<VoucherSuggestion> = emptyList()

    /**
     * Shared with the adapter, the bottom sheet and the scroll listener, so pages, metadata and
     * saved flags stay consistent across all of them.
     */
    private var voucherManager: VoucherController = VoucherController()
    /**
     * Zero acts as a gate: initView and the scroll listener load vouchers only when this is
     * non-zero.
     */
    private var voucherIndex: Int? = 0
    private var listener: AttributeSelectorViewHolder? = null
    var groupBuyAdapter: JoinedGroupsSection? = null
    var groupBuyBinding: GroupBuyBinding? = null
    private var groupBuyViewModel: GroupBuyViewModel? = null

    private var groupIdValue: Int? = 0

    private var groupIdValue2: Int? = 0

    /**
     * Stays 0 until onPrepare copies the product's flash-sale type, so styling done before then is
     * treated as type 0.
     */
    private var flashSaleType: Int? = 0

    var productDetail: ProductDetail? = null
    /**
     * Order matters: productDetail is copied before initView because initView reads it for
     * ratings, installment and group-buy layout.
     */
    override fun onPrepare(transactionId: String?) {
        super.onPrepare(transactionId)
        productDetail = productDetailActivity.productDetail
        initView()
        flashSaleType = productDetail?.flashSale?.type
    }

    /**
     * Reads the activity's current product rather than the cached field, so it reflects later
     * changes. Suggestions are split into two groups by voucher_type, and any other type is
     * ignored. The discount ranges of both groups are summed before formatting. Example: group
     * ranges (10,000, 30,000) and (5,000, 20,000) give a combined discount of (15,000, 50,000).
     */
    fun updateVoucherSuggestionPrice(isHideSaveMoney: Boolean = false) {
        val productDetail = productDetailActivity.productDetail
        if (voucherSuggestions.isNotEmpty()) {
            mBinding.productDetailVoucherSuggestionPrice.root.visible()
            val shopSuggestions = voucherSuggestions.filter {
                val type = it.voucher?.voucher_type
                type == "shop" || type == "offer"
            }

            val sendoSuggestions = voucherSuggestions.filter {
                val type = it.voucher?.voucher_type
                type == "sendo" || type == "sendo_og"
            }

            // A price of zero means the product is priced by range. The lowest price then comes
            // from finalPrice when no min/max is set, and otherwise from the start of the range. A
            // null product falls through to 0.
            val productPrice = if (productDetail?.price == 0L) {
                if (productDetail.isMinMaxPriceEmpty()) {
                    productDetail.finalPrice ?: 0L
                } else {
                    productDetail.getPriceRange().first
                }
            } else {
                productDetail?.price ?: 0L
            }

            val sendoDiscount = findVoucherDiscountRange(sendoSuggestions, productPrice)

            val shopDiscount = findVoucherDiscountRange(shopSuggestions, productPrice)

            val newPriceText = formatDiscountPrice(productDetail,
                Pair(sendoDiscount.first + shopDiscount.first, sendoDiscount.second + shopDiscount.second),
                isHideSaveMoney)

            mBinding.productDetailVoucherSuggestionPrice.priceText.text = newPriceText

            // The listener is replaced on every call, so the dialog always receives the values
            // computed in this call.
            mBinding.productDetailVoucherSuggestionPrice.root.setOnClickListener {
                val dialog = ProductDetailVoucherSuggestionDetailDialogFragment().apply {
                    this.voucherSuggestions = this@ProductDetailInfomation.voucherSuggestions
                    // A ranged product shows the raw minMaxPrice text when it has no dash or when
                    // isHideSaveMoney is set. Otherwise it shows the parsed minimum.
                    title = if (productDetail?.price == 0L) {
                        if (productDetail.minMaxPrice?.contains("-") != true || isHideSaveMoney)
                            "${productDetail.minMaxPrice}" else
                            "${PriceFormatter.formatLong(productDetail.parseMinPrice())}đ"
                    } else
                        "${PriceFormatter.formatLong(productDetail?.price)}đ"
                    this.productDetail = productDetail
                    this.description = newPriceText
                    this.sendoDiscountRange = sendoDiscount
                    this.shopDiscountRange = shopDiscount
                }

                dialog.show(productDetailActivity.supportFragmentManager, dialog.tag)
            }
        } else {
            mBinding.productDetailVoucherSuggestionPrice.root.gone()
        }
    }

    /**
     * Subtracts the discount pair from the product price and never shows a negative result. Each
     * negative becomes 0. For fixed prices and single-value ranges only the first discount is
     * used. For a true range, the first discount comes off the low end and the second off the high
     * end. Example: range 100,000–300,000 with discount (20,000, 50,000) gives 80,000 and 250,000.
     * isRangePrice then decides whether both ends are shown or only the low one.
     */
    fun formatDiscountPrice(mProductDetail: ProductDetail?,
                            totalDiscountAmount: Pair<Long, Long>,
                            isRangePrice: Boolean): String {
        return if (mProductDetail?.price == 0L) {
            if (mProductDetail.isMinMaxPriceEmpty()) {
                val finalPriceAfterDiscount = mProductDetail.finalPrice?.minus(totalDiscountAmount.first) ?: 0L
                if (finalPriceAfterDiscount >= 0L) "${PriceFormatter.formatLong(finalPriceAfterDiscount)}đ" else "0đ"
            } else {
                val currentPrice = mProductDetail.getPriceRange()

                if (currentPrice.first == currentPrice.second) {
                    val finalPriceAfterDiscount =
                        (currentPrice.first) - totalDiscountAmount.first
                    if (finalPriceAfterDiscount >= 0L) "${PriceFormatter.formatLong(finalPriceAfterDiscount)}đ" else "0đ"
                } else {
                    var startPrice = currentPrice.first - totalDiscountAmount.first
                    var endPrice = currentPrice.second - totalDiscountAmount.second

                    if (startPrice < 0L) {
                        startPrice = 0L
                    }
                    if (endPrice < 0L) {
                        endPrice = 0L
                    }

                    // Swap so that startPrice is the lower one
                    if (startPrice > endPrice) {
                        // Swaps using the sum without a temporary variable. Example: start 300,
                        // end 200 gives sum 500, end becomes 300, then start becomes 200.
                        val sum = startPrice + endPrice
                        endPrice = sum - endPrice
                        startPrice = sum - endPrice
                    }

                    if (isRangePrice) {
                        // When clamping or swapping makes both ends equal, only one price is
                        // printed, not "x - x".
                        val lowRangePrice = if (startPrice != endPrice) {
                            "${PriceFormatter.formatLong(startPrice)}đ - "
                        } else ""
                        "$lowRangePrice${PriceFormatter.formatLong(endPrice)}đ"
                    } else {
                        if (startPrice >= 0L) "${PriceFormatter.formatLong(startPrice)}đ" else "0đ"
                    }
                }
            }
        } else {
            val finalPriceAfterDiscount =
                mProductDetail?.price?.minus(totalDiscountAmount.first) ?: 0L
            PriceFormatter.formatLong(finalPriceAfterDiscount)
            if (finalPriceAfterDiscount >= 0L) "${PriceFormatter.formatLong(finalPriceAfterDiscount)}đ" else "0đ"
        }
    }

    /**
     * Looks only at the two vouchers with the lowest and highest voucher_min_order_amount. An
     * empty list gives (0, 0). The low result uses the larger minimum discount of the two only if
     * the higher-threshold voucher also qualifies. The high result uses the larger maximum
     * discount whenever the lowest threshold qualifies. Example: A needs 100,000 (min 10,000, max
     * 20,000), B needs 500,000 (min 30,000, max 50,000), price 200,000. Only A qualifies, so the
     * result is (10,000, 50,000).
     */
    fun findVoucherDiscountRange(
        voucherSuggestions: List<VoucherSuggestion>,
        productPrice: Long
    ): Pair<Long, Long> {

        val minVoucher = voucherSuggestions.minByOrNull {
            it.voucher?.voucher_min_order_amount ?: 0L
        }

        val maxVoucher = voucherSuggestions.maxByOrNull {
            it.voucher?.voucher_min_order_amount ?: 0L
        }

        val minPrice =
            if ((minVoucher?.voucher?.voucher_min_order_amount ?: 0L) <= productPrice) {
                val discountMin = minVoucher?.minDiscountAmount ?: 0L
                val discountMinMax = maxVoucher?.minDiscountAmount ?: 0L

                if (discountMin < discountMinMax &&
                    (maxVoucher?.voucher?.voucher_min_order_amount ?: 0L) <= productPrice) {
                    maxVoucher?.minDiscountAmount ?: 0L
                } else {
                    minVoucher?.minDiscountAmount ?: 0L
                }
            } else {
                // When even the lowest threshold exceeds the price, the highest-threshold
                // voucher's amounts are still returned, not zero.
                maxVoucher?.minDiscountAmount ?: 0L
            }

        val maxPricet = if ((minVoucher?.voucher?.voucher_min_order_amount
                ?: 0L) <= productPrice) {

            val maxDiscountMin = minVoucher?.maxDiscountAmount ?: 0L
            val maxDiscountMax = maxVoucher?.maxDiscountAmount ?: 0L

            if (maxDiscountMin > maxDiscountMax) {
                minVoucher?.maxDiscountAmount ?: 0L
            } else {
                maxVoucher?.maxDiscountAmount ?: 0L
            }
        } else {
            maxVoucher?.maxDiscountAmount ?: 0L
        }

        return Pair(minPrice, maxPricet)
    }

    /**
     * Copied from the product's isPaylater in initView, and read by bindInstallment to decide
     * between the pay-later and installment branches.
     */
    var isInstallmentEnabled = false
    override fun onItem(data: Any?) {
        // A voucher page replaces the metadata first, because updateVoucherHeader reads the total
        // count from it before the adapter gets the data.
        if (data is VoucherDataBF) {
            voucherManager.metadata = data.metaData
            updateVoucherHeader()
            voucherAdapter?.setData(data)
        } else if (data is Int) {
            // An Int result is a save-to-wallet status. Zero is treated as success, and any other
            // value shows the failure snackbar. The title is bolded from character 28 to the end
            // of the string.
            if (data == 0) {
                val prefix = context.getString(R.string.save_voucher_success_2)
                val result = SpannableString(prefix)
                result.setSpan(
                    TextAppearanceSpan(context, R.style.body_14_bold_invert), 28,
                    prefix.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                result.setSpan(StyleSpan(Typeface.BOLD), 28, prefix.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                productDetailActivity.snackbar?.setTitle(result)
                productDetailActivity.snackbar?.showAutoDismiss()
                productDetailActivity.snackbar?.setActionListener {
                    DeepLinkRouter.openUrl(
                        getHostContext() as? ProductDetailActivity,
                        "https://profile.shop.example/ma-giam-gia?tab=shop"
                    )
                }
                // A null totalCount falls back to 0. The list entry at that index is flagged as
                // saved and redrawn on the UI thread.
                val pageIndex = voucherManager.totalCount ?: 0
                if (pageIndex >= 0) {
                    productDetailActivity.runOnUiThread {
                        voucherManager.voucherData?.vouchers?.get(voucherManager.totalCount ?: 0)
                            ?.isSavedWallet = true
                        voucherAdapter?.notifyItemChanged(voucherManager.totalCount ?: 0)
                    }
                }
            } else {
                val msg = context.resources.getString(R.string.save_voucher_failed)
                SnackbarToast.create(context, msg,
                    DisplayUtils.dpToPx(context, 72f)).show()
            }
        }
    }

    /**
     * Posted to the main thread so the snackbar is built there. A blank message falls back to the
     * generic failure string.
     */
    override fun onError2(error: String) {
        MainThreadExecutor.execute {
            val msg = if (error.isNullOrBlank()) {
                context.resources.getString(R.string.save_voucher_failed)
            } else {
                error
            }
            SnackbarToast.create(context, msg,
                DisplayUtils.dpToPx(context, 72f)).show()
        }
    }

    override fun onComplete() {

    }

    private var voucherAdapter: VoucherAdapter? = null
    private var voucherScrollListener: EndlessScrollListener? = null
    private var voucherDialog: VouchersBottomSheetDialogFragment? = null

    /**
     * Everything sits inside one try block, so an exception logs and leaves every later section of
     * the method unbound. Vouchers load only when voucherIndex is already non-zero. The voucher
     * header is refreshed from metadata that may already exist.
     */
    fun initView() {
        try {
            bindProductName(mBinding.product, context)
            mBinding.productInfoSection.promotionNoteLayout?.setOnClickListener {
                // Only the first promotion note is used, both for the visible text and icon and
                // for the tooltip dialog.
                if (promotionNotes?.size ?: 0 > 0) {
                    val fRTDialog = FRTDialog.newInstance(promotionNotes?.get(0)?.tooltip)
                    val fm = productDetailActivity.supportFragmentManager
                    fRTDialog.show(fm, "")
                }
            }
            if (promotionNotes?.size ?: 0 > 0) {
                mBinding.productInfoSection.promotionNoteLayout?.visibility = View.VISIBLE
                mBinding.productInfoSection.promotionNoteText?.text = promotionNotes?.get(0)?.text
                mBinding.productInfoSection.promotionNoteIcon?.let {
                    ImageLoader.loadUrl(
                        context,
                        it,
                        StringUtils.nullToEmpty(promotionNotes?.get(0)?.iconUrl)
                    )
                }
            }
            // Horizontal manager that swallows exceptions thrown during child layout instead of
            // letting them crash the list.
            val linearLayoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e : Exception) { }
                }
            }
            voucherScrollListener = VoucherScrollListener(linearLayoutManager, this)

            mBinding.voucherSection.voucherList.layoutManager = linearLayoutManager
            voucherScrollListener?.let { mBinding.voucherSection.voucherList.addOnScrollListener(it) }
            voucherAdapter = VoucherAdapter(mBinding.root.context, voucherManager, this)
            // Stable ids and a null item animator let single-item refreshes, such as a voucher
            // marked as saved, redraw in place without animation.
            voucherAdapter?.setHasStableIds(true)
            mBinding.voucherSection.voucherList.setHasFixedSize(true)
            mBinding.voucherSection.voucherList.itemAnimator = null
            mBinding.voucherSection.voucherList.adapter = voucherAdapter
            if (voucherIndex != 0) {
                loadVouchers()
            }
            updateVoucherHeader()

            mBinding.ratingSection.ratingLayout.setOnClickListener {
                // Ratings open only when there is a positive average, and all star percentages are
                // passed as extras.
                if ((productDetail?.ratingInfo?.percentStar ?: 0f) > 0f) {
                    val event = TrackingEvents.TrackingEvent()
                    event.category = TrackingEvents.ShopEvents.PRODUCT_RATING

                    val intent = Intent(
                        context, ListDetailRatingActivity::class.java
                    )
                    intent.putExtra(
                        "percent_star",
                        productDetail?.ratingInfo?.percentStar
                    )
                    intent.putExtra(
                        "percent_ong_star",
                        productDetail?.ratingInfo?.percentStar1
                    )
                    intent.putExtra(
                        "percent_two_star",
                        productDetail?.ratingInfo?.percentStar2
                    )
                    intent.putExtra(
                        "percent_three_star",
                        productDetail?.ratingInfo?.percentStar3
                    )
                    intent.putExtra(
                        "percent_four_star",
                        productDetail?.ratingInfo?.percentStar4
                    )
                    intent.putExtra(
                        "percent_five_star",
                        productDetail?.ratingInfo?.percentStar5
                    )
                    intent.putExtra("total_rate", productDetail?.ratingInfo?.totalRated)
                    intent.putExtra(
                        "product_id",
                        productDetail?.productId ?: 0
                    )

                    context.startActivity(intent)
                    event.action = TrackingEvents.ShopEvents.VIEW_ALL_RATINGS

                    TrackingUtils.getInstance(mBinding.root.context).trackEventAsync(event)
                }
            }

            isInstallmentEnabled = productDetail?.isPaylater ?: false
            bindInstallment(productDetail)

            /*
                Group Buy
            */

            if (productDetail != null && productDetail!!.groupBuyInfo?.isActive == true) {
                (mBinding.root as? ViewGroup)?.removeViewAt(3)
            } else if (productDetail?.installmentInfo?.isActive != true && productDetail?.isPaylater == false) {
                mBinding.installmentLayout.visibility = View.GONE
            } else {
                mBinding.installmentLayout.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            Logger.logError("ProductDetailInformation", e.message)
        }
    }

    /**
     * mode serves as the page counter here, and the scroll listener increments it before each
     * further load. Results come back through onItem and onError2.
     */
    fun loadVouchers() {
        voucherManager.loadVouchersByShop(voucherIndex, voucherManager.mode, this)
    }

    /**
     * Header and list are shown only when the metadata reports more than zero vouchers. Missing
     * metadata counts as zero.
     */
    fun updateVoucherHeader() {
        val metadata = voucherManager.metadata
        val voucherCount = metadata?.totalVouchers ?: 0
        if (voucherCount > 0) {
            mBinding.voucherSection.voucherHeader.visibility = View.VISIBLE
            mBinding.voucherSection.voucherList.visibility = View.VISIBLE
            mBinding.voucherSection.voucherHeader.setTitle(
                String.format(
                    mBinding.root.context.getString(R.string.voucher_title_with_number),
                    voucherManager.metadata?.totalVouchers
                )
            )
            mBinding.voucherSection.voucherHeader.setOnClickListener {
                TrackingUtils.getInstance(context).trackEventAsync(TrackingEvents.ClickEvent().apply { category = "voucher"; action = "header_click" })
                // The header is unclickable while the sheet is open and is re-enabled by the
                // sheet's callback, which also refreshes the inline list with any changes.
                mBinding.voucherSection.voucherHeader.isClickable = false
                voucherDialog =
                    VouchersBottomSheetDialogFragment(voucherManager) { _ ->
                        voucherAdapter?.notifyDataSetChanged()
                        mBinding.voucherSection.voucherHeader.isClickable = true
                    }
                val fm = productDetailActivity.supportFragmentManager
                voucherDialog?.show(fm, voucherDialog?.tag)
            }
        } else {
            mBinding.voucherSection.voucherHeader.visibility = View.GONE
            mBinding.voucherSection.voucherList.visibility = View.GONE
        }
    }

    private class VoucherScrollListener(
        linearLayoutManager: LinearLayoutManager,
        private val owner: ProductDetailInfomation
    ) : EndlessScrollListener(linearLayoutManager) {
        /**
         * The page argument is ignored. Loading continues only while mode is below the metadata's
         * totalPage and voucherIndex is non-zero. Missing metadata stops paging.
         */
        override fun onLoadMore(page: Int) {
            if (owner.voucherManager.metadata != null && owner.voucherManager.mode < owner.voucherManager.metadata?.totalPage ?: 0) {
                if (owner.voucherIndex != 0) {
                    owner.voucherManager.mode++
                    owner.loadVouchers()
                }
            }
        }
    }

    /**
     * Cancels both the server-time task and the banner's running timer, so neither updates the
     * view after release.
     */
    fun releaseCountdown() {
        countdownTask?.cancel(true)
        countdownTask = null
        mBinding.flashSaleBanner.cancelTimer()
    }

    /**
     * Sets the plain name at once and, when a badge URL exists, replaces it with a badge-prefixed
     * name after the drawable loads. The line-count check is posted so it runs after the text has
     * been laid out.
     */
    fun bindProductName(e: BaseProduct?, context: Context) {
        mBinding.productInfoSection.productName.text = e?.name ?: ""
        val imageUrl = e?.shopBadgeUrl

        if (!imageUrl.isNullOrBlank()) {
            val viewTarget = object : ImageTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val builder = SpannableStringBuilder()
                    builder.append(
                        createIconPriceText(
                            e?.name ?: "",
                            resource
                        )
                    )
                    mBinding.productInfoSection.productName.text = builder
                    mBinding.productInfoSection.productName.post {
                        if (mBinding.productInfoSection.productName.lineCount == 2) {
                            mBinding.productInfoSection.productName.setLineSpacing(8f, 1f)
                        } else {
                            mBinding.productInfoSection.productName.setLineSpacing(0f, 1f)
                        }
                    }
                }
            }
            ImageLoader.loadDrawableInto(
                context, viewTarget,
                e?.shopBadgeUrl, RequestOptionsBuilder().placeholderResource(R.drawable.img_place_holder_1)
            )
        }
    }

    /**
     * Gives the drawable a fixed 44x16 dp size. The image span covers only the first of two
     * leading spaces, so the second space separates the badge from the text.
     */
    fun createIconPriceText(stringValue: String?, icon: Drawable): SpannableString {
        icon.setBounds(
            0,
            0,
            DimensionUtils.dpToPx(44f, context),
            DimensionUtils.dpToPx(16f, context)
        )
        val iconSpan = CenteredImageSpan(icon)
        val priceAndQuantity = "  $stringValue"
        val spannablePrice = SpannableString(priceAndQuantity)
        spannablePrice.setSpan(iconSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannablePrice
    }

    /*
        COUNTDOWN TIME
    */

    private var countdownDelegate: ServerClock? = null

    private var countdownTask: CountdownTask? = null
    /**
     * promotionInfo takes priority over flash-sale data. The active check reads the bound product,
     * while the task runs on this product's flashSale. A running task is cancelled before a new
     * one starts. An inactive sale hides the banner through style 3.
     */
    fun bindFlashSale(productDetail: ProductDetail?) {
        if (productDetail?.promotionInfo != null) {
            mBinding.flashSaleBanner.setPromotionInfo(productDetail.promotionInfo!!)
        } else {
            if (mBinding.product?.flashSale?.hasActive == true) {
                countdownTask?.cancel(true)
                countdownTask = null
                countdownTask = CountdownTask()
                if (productDetail?.flashSale != null) {
                    countdownTask?.execute(productDetail?.flashSale)
                }
            } else {
                bindFlashSaleStyle(3)
            }
        }
    }

    inner class CountdownTask : BackgroundTask<Deal, Void, Long>() {
        var startTime: Long = 0L
        var endTime: Long = 0L

        /**
         * Deal times are in seconds and converted to milliseconds. With no argument, or when the
         * server fetch throws, the result stays 0 after the error is recorded. The ServerClock is
         * fetched once and reused.
         */
        override fun doInBackground(vararg args: Deal?): Long? {
            var timeServer : Long? = 0L
            if (args.isNotEmpty()) {
                startTime = (args[0]?.startDeal ?: 0L) * 1000
                endTime = (args[0]?.endDeal ?: 0L) * 1000
                if (countdownDelegate == null) {
                    countdownDelegate = ServerClock.getOrCreateInstance(mBinding.root.context)
                }
                try {
                    timeServer = countdownDelegate?.fetchServerTime() ?: 0L
                } catch (e: Throwable) {
                    CrashReporter.getInstance().recordException(e)
                }
            }
            return timeServer
        }

        override fun onPostExecute(timeServer: Long?) {
            super.onPostExecute(timeServer)
            // The end is exclusive. Example: start 1,000 s and end 2,000 s give an active window
            // of 1,000,000 to 1,999,999 ms.
            val activeWindow = LongRange(startTime, endTime - 1)
            if (timeServer != null && timeServer in activeWindow) {
                bindFlashSaleStyle(1)
                // The countdown end comes from the bound product's endDeal, with 1 as the
                // fallback, not from this task's endTime.
                mBinding.flashSaleBanner.startCountdownBetween(timeServer, (mBinding.product?.flashSale?.endDeal ?: 1L) * 1000)
            } else if (timeServer ?: 0L < startTime) {
                // Sale starts within the next 36 hours
                if (((timeServer ?: 0L) - startTime) > -2400 * 2 * 1000 * 27) {
                    bindFlashSaleStyle(2)
                } else {
                    bindFlashSaleStyle(3)
                }
            }
        }
    }

    // flashSaleType: 0 flash sale, 3 lucky sale, 4 daily deal
    fun bindFlashSaleStyle(status: Int) {
        // Status 1 is the active countdown style, 2 the upcoming style with its start time, and
        // any other value hides the rlFlashSale view. Flash-sale types other than 0, 3 and 4 leave
        // the style unchanged.
        when (status) {
            1 -> {
                if (flashSaleType == 0) {
                    mBinding.flashSaleBanner.setStyle(
                        "COUNT_DOWN",
                        R.drawable.bg_header_product_detail_flash_sale,
                        R.drawable.ic_header_product_detail_flash_sale
                    )
                } else if (flashSaleType == 3) {
                    mBinding.flashSaleBanner.setStyle(
                        "LUCKY_SALE",
                        R.drawable.bg_lucky_sale_active,
                        R.drawable.ic_lucky_sale_active
                    )
                } else if (flashSaleType == 4) {
                    mBinding.flashSaleBanner.setStyle(
                        "DAILY_SALE",
                        R.drawable.bg_header_product_detail_daily_deal,
                        R.drawable.ic_header_product_detail_daily_deal
                    )
                }
            }
            2 -> {
                mBinding.flashSaleBanner.setTimeWillSale(
                    DateUtils.format(((mBinding.product?.flashSale?.startDeal ?: 0L) * 1000).toString())
                )
                if (flashSaleType == 0) {
                    mBinding.flashSaleBanner.setStyle(
                        "DATE",
                        R.drawable.bg_header_product_detail_flash_sale_inactive,
                        R.drawable.ic_header_product_detail_flash_sale_inactive
                    )
                } else if (flashSaleType == 3) {
                    mBinding.flashSaleBanner.setStyle(
                        "LUCKY_SALE_INACTIVE",
                        R.drawable.bg_lucky_sale_inactive,
                        R.drawable.ic_lucky_sale_inactive
                    )
                } else if (flashSaleType == 4) {
                    mBinding.flashSaleBanner.setStyle(
                        "DAILY_SALE_INACTIVE",
                        R.drawable.bg_header_product_detail_daily_deal_inactive,
                        R.drawable.ic_header_product_detail_daily_deal_inactive
                    )
                }
            }
            else -> {
                mBinding.flashSaleBanner.findViewById<View>(R.id.rlFlashSale)?.visibility = View.GONE
            }
        }
    }

    /**
     * Starts the customer-group load and registers observers on the activity's lifecycle. Two
     * observers watch shownGroups: one rebuilds the section view, and the other reports whether
     * the selected group was joined. Each call adds further observers.
     */
    fun observeGroupBuy() {
        groupBuyViewModel?.loadCustomerGroups()

        groupBuyViewModel?.shownGroups?.observe(productDetailActivity) {
            if (!it.isNullOrEmpty()) {
                // A non-empty group list inflates a new section that replaces any earlier one in the container.
                // An empty list removes every view and hides the container.
                groupBuyBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(productDetailActivity),
                    R.layout.product_detail_gb_your_groups_info,
                    mBinding.groupBuyContainer,
                    false
                )
                groupBuyAdapter = JoinedGroupsSection(
                    groupBuyBinding!!,
                    productDetailActivity,
                    groupBuyViewModel
                ) {}
                // The container is cleared after being made visible and before the new root is
                // added, so only the latest section is shown.
                groupBuyAdapter!!.showGroups(it)
                mBinding.groupBuyContainer.visible()
                mBinding.groupBuyContainer.removeAllViews()
                mBinding.groupBuyContainer.addView(groupBuyBinding?.root)
            } else {
                mBinding.groupBuyContainer.gone()
                mBinding.groupBuyContainer.removeAllViews()
            }
        }
        groupBuyViewModel?.customerError?.observe(productDetailActivity) {
            if (!it.isNullOrEmpty()) {
                Toast.makeText(productDetailActivity, it, Toast.LENGTH_SHORT).show()
            }
        }
        groupBuyViewModel?.shownGroups?.observe(productDetailActivity) {
            // The joined flag is true whenever the list is non-empty and a selectedId exists, even
            // if no group matches. In that case the group passed along is null.
            if (!it.isNullOrEmpty() && groupBuyViewModel?.selectedId != null) {
                var isJoinCurrentGroup: GroupInfo? = null
                for (item in it) {
                    if (item.groupHash == groupBuyViewModel?.selectedId) {
                        isJoinCurrentGroup = item
                        break
                    }
                }
                productDetailActivity.setJoinedGroup(true, isJoinCurrentGroup)
            } else {
                productDetailActivity.setJoinedGroup(false)
            }
        }
    }

    /**
     * A zero or default price falls back to the product's finalPrice. Clickability is reset at the
     * start because the disabled branches turn it off. The 3,000,000 threshold sends cheaper
     * items, or items with an invalid attribute selection, to pay later. Example: with pay later
     * enabled, 2,500,000 gives an active pay-later button, and 3,500,000 with installment inactive
     * gives a disabled one.
     */
    fun bindInstallment(mProductDetail: ProductDetail?, price: Long? = 0L){
        var newPrice: Long? = price
        mBinding.installmentButton.isClickable = true
        if (newPrice == 0L){
            newPrice = mProductDetail?.finalPrice
        }
        if(isInstallmentEnabled && (newPrice ?: 0L) < 3000000L ||
            (isInstallmentEnabled && mProductDetail != null && !mProductDetail.isAttributeSelectionValid())){
            productDetailActivity.setPayLaterEnabled(true)
            productDetailActivity.setInstallmentEnabled(false)
            mBinding.installmentButton.visibility = View.VISIBLE
            mBinding.installmentButton.setTextStyleDefault(7)
            mBinding.installmentButton.setText(productDetailActivity.resources.getString(R.string.pay_later))
            mBinding.installmentButton.setOnClickListener(productDetailActivity)
        } else {
            // Pay later without active installment above the threshold: show a disabled button
            if(isInstallmentEnabled && mProductDetail?.installmentInfo?.isActive == false &&
                    (newPrice ?: 0L) >= 3000000L){
                productDetailActivity.setPayLaterEnabled(false)
                productDetailActivity.setInstallmentEnabled(false)
                mBinding.installmentButton.visibility = View.VISIBLE
                mBinding.installmentButton.setTextStyleDisable(8)
                mBinding.installmentButton.setText(productDetailActivity.resources.getString(R.string.pay_later))
                mBinding.installmentButton.isClickable = false
                return
            }

            // Installment is enabled only when active, the price reaches minInstallmentPrice, and
            // the group value check passes. Otherwise the button stays visible but is disabled.
            if (mProductDetail?.installmentInfo?.isActive == true) {
                mBinding.installmentButton.visibility = View.VISIBLE
                val minInstallmentPrice = mProductDetail.installmentInfo?.minInstallmentPrice ?: 0L
                // Installment also needs groupBuyIdValue to be non-zero. The monthly amount is the
                // price divided by maxInstallmentTerm. For example, 6,000,000 over 12 terms gives
                // 500,000đ per month. A missing or zero term leaves no monthly amount, and the
                // button then shows the plain installment title.
                if ((newPrice ?: 0L) >= minInstallmentPrice && mProductDetail.groupBuyIdValue != 0) {
                    productDetailActivity.setPayLaterEnabled(false)
                    productDetailActivity.setInstallmentEnabled(true)
                    val installmentPrice = newPrice?.let {
                        mProductDetail.installmentInfo?.maxInstallmentTerm?.takeIf { term -> term > 0 }
                            ?.let { term -> it / term }
                    }
                    mBinding.installmentButton.setText(installmentPrice?.let { "Mua trả góp 0% chỉ từ " + NumberFormatter2.formatLong(
                            it
                    ) + "đ/ tháng" } ?: productDetailActivity.resources.getString(R.string.product_detail_installment_title))
                    mBinding.installmentButton.setTextStyleDefault(7)
                    mBinding.installmentButton.setOnClickListener(productDetailActivity)
                } else {
                    productDetailActivity.setInstallmentEnabled(false)
                    productDetailActivity.setPayLaterEnabled(false)
                    mBinding.installmentButton.setText(productDetailActivity.resources.getString(
                            R.string.product_detail_installment_title
                    ))
                    mBinding.installmentButton.setTextStyleDisable(8)
                    mBinding.installmentButton.isClickable = false
                }
            } else{
                // Neither installment nor pay later applies, so both flags are cleared and the
                // button is hidden.
                productDetailActivity.setInstallmentEnabled(false)
                productDetailActivity.setPayLaterEnabled(false)
                mBinding.installmentButton.visibility = View.GONE
            }
        }
    }

    fun disableInstallmentButton() {
        mBinding.installmentButton.setTextStyleDisable(8)
    }

    fun getHostContext(): Context {
        return context
    }

    fun getBinding(): ProductDetailInformationBinding {
        return mBinding
    }

    fun getVoucherManager(): VoucherController {
        return voucherManager
    }

    fun getVoucherIndex(): Int? {
        return voucherIndex
    }

    /**
     * Updates both the local gate used by loading and paging and the controller's own page index,
     * so both read the same value.
     */
    fun setVoucherIndex(voucherIndex: Int?) {
        this.voucherIndex = voucherIndex
        this.voucherManager.pageIndex = voucherIndex
    }

    fun getCallback(): ResultCallback3<Any?> {
        return self
    }

    fun setListener(listener: AttributeSelectorViewHolder?) {
        this.listener = listener
    }

    fun getVoucherDialog(): VouchersBottomSheetDialogFragment? {
        return voucherDialog
    }

    fun setPromotionNotes(promotionNotes: ArrayList<PromotionNote>?) {
        this.promotionNotes = promotionNotes
    }

    fun setGroupIdValue(groupIdValue: Int?) {
        this.groupIdValue = groupIdValue
    }

    fun setGroupIdValue2(groupIdValue2: Int?) {
        this.groupIdValue2 = groupIdValue2
    }

    fun setGroupBuyViewModel(groupBuyViewModel: GroupBuyViewModel?) {
        this.groupBuyViewModel = groupBuyViewModel
    }

    fun setVoucherSuggestions(voucherSuggestions: List<VoucherSuggestion>) {
        this.voucherSuggestions = voucherSuggestions
    }

    companion object {
    }
}
