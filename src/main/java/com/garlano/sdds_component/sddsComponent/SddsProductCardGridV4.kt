/*
 * A grid product card view that inflates a data-bound layout and fills it from a BaseProduct. Each
 * constructor calls initView, which reads the fit-center flag and creates the binding. Callers
 * then switch on the optional name and price sections with returnSelfC, returnSelfB and
 * returnSelfD, and call setProduct. setProduct sets the images, banners and badges, fills only the
 * sections that are visible, then sets the sold info, supporting text and flash-sale state. The
 * binding, a cache of looked-up child views and a token for discarding stale name-badge loads are
 * kept across calls, so one card can be filled again with another product.
 */
package com.garlano.sdds_component.sddsComponent

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import com.garlano.core.models.BaseProduct
import com.garlano.core.models.availableQuantity
import com.garlano.core.models.minPriceText
import com.garlano.core.models.originalPriceText
import com.garlano.core.models.priceText
import com.garlano.sdds_component.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import unnamed.ActivityUtils
import unnamed.AppLogger
import unnamed.ImageLoader
import unnamed.ProductCardGridV4NewBinding
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.SimpleTarget
import unnamed.gone
import androidx.databinding.DataBindingUtil
import unnamed.invisible
import androidx.core.view.isVisible
import unnamed.isZeroCount
import com.bumptech.glide.request.RequestOptions
import unnamed.visible

class SddsProductCardGridV4 : SddsBaseProductCard {

    /**
     * Maps view ids to children found by findCachedView. Only non-null lookups are stored, so an
     * id that is missing from the layout is searched again on every call.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Assigned at the end of initView. Every constructor calls initView, so the binding exists
     * before any setter runs.
     */
    private lateinit var binding: ProductCardGridV4NewBinding

    /**
     * Read once in initView. When true, setProductImg waits for layout and loads an image sized to
     * the card's measured size.
     */
    private var isThumbnailFitCenter: Boolean = false

    /**
     * Each setProductName call stores a new object here, and its badge callback compares by
     * identity. If a card gets name A and then name B, a late badge for A sees a different token
     * and does not overwrite B.
     */
    private var nameBadgeToken: Any? = null

    /**
     * Reads the fit-center flag from the SDDSMasterProductCardGallery attributes, falling back to
     * false, then inflates the card layout into this view.
     */
    @SuppressLint("CustomViewStyleable")
    fun initView(context: Context?, attrs: AttributeSet?) {
        // With a null context the typed array is null and the flag stays false.
        val typedArray = context?.obtainStyledAttributes(
            attrs,
            R.styleable.SDDSMasterProductCardGallery,
            0,
            0
        )

        // A failure while reading is only logged. The flag keeps false, the finally block still
        // recycles the array, and inflation continues.
        try {
            isThumbnailFitCenter =
                typedArray?.getBoolean(
                    R.styleable.SDDSMasterProductCardGallery_isThumbnailFitCenter,
                    false
                ) ?: false

        } catch (ex: Exception) {
            AppLogger.logError(
                SddsProductCardGridV4::class.java.simpleName,
                ex.message
            )
        } finally {
            typedArray?.recycle()
        }

        // attachToParent is true, so the layout root becomes a child of this card. The result is
        // cast to the generated binding type.
        val bindingView: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.product_card_grid_v4_new, this, true
        )

        binding = bindingView as ProductCardGridV4NewBinding
    }

    private fun setProductImg(url: String?) {
        // Fit-center mode needs measured sizes, which are zero before the first layout pass.
        if (isThumbnailFitCenter) {
            // Wait for the first layout pass so the measured size is known
            viewTreeObserver?.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener removes itself on the first pre-draw, so the resized load runs
                    // once per call. Returning true lets that frame draw. The sizes passed are
                    // this card's measured size, not the image view's.
                    viewTreeObserver?.removeOnPreDrawListener(this)
                    SddsImageView.loader.loadResized(binding.ivProductImage, url, measuredWidth, measuredHeight)
                    return true
                }
            })
        } else {
            SddsImageView.loadImage(binding.ivProductImage, url)
        }
    }

    /**
     * An empty banner list hides the row: GONE in recommended lists, INVISIBLE (space kept)
     * otherwise. A null product or null list changes nothing. Children are cleared and rebuilt on
     * each call, one image view per banner, with the same placeholder used while loading and on
     * error.
     */
    fun setEventBanners(product: BaseProduct?, isRecommendedList: Boolean = true) {
        try {
            product?.eventBanners?.let { eventBanners ->
                if (eventBanners.size > 0) {
                    binding.llEventBanner.visible()
                } else {
                    if (isRecommendedList) {
                        binding.llEventBanner.gone()
                    } else {
                        binding.llEventBanner.invisible()
                    }
                }

                context?.let { context ->
                    binding.llEventBanner.removeAllViews()
                    val size = eventBanners.size
                    repeat(size) {
                        val img = SddsImageView(context)
                        val options = RequestOptions()
                            .placeholder(R.drawable.img_place_holder_1)
                            .error(R.drawable.img_place_holder_1)
                        ImageLoader.loadUrl(context, img, eventBanners[it].image, options)
                        binding.llEventBanner.addView(img)
                    }
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Shows the flash-sale bar only when quantity is above zero; otherwise the bar is hidden and
     * the sold text shown. The hard casts need rlProgressBar, txtInfoSold and progressBar in the
     * layout, while the safe-cast views are skipped when absent.
     */
    private fun setFlashSale(product: BaseProduct?) {
        product?.run {
            if ((this.quantity ?: 0) > 0) {
                (findCachedView(viewCache, R.id.rlProgressBar) as RelativeLayout).visible()
                (findCachedView(viewCache, R.id.txtInfoSold) as SddsSendoTextView).gone()
                (findCachedView(viewCache, R.id.progressBar) as ProgressBar).max =
                    this.quantity ?: 0
                (findCachedView(viewCache, R.id.progressBar) as ProgressBar).secondaryProgress =
                    this.quantity ?: 0
                // For a discount in (0, 10] the progress is fixed at a tenth of quantity: quantity
                // 50 gives 50 / 100 * 10 = 5. Otherwise progress is availableQuantity. Max and
                // secondaryProgress both equal quantity, so the secondary track is always full.
                val promotionPercent = this.getDiscountPercent()
                if (promotionPercent <= 10f && promotionPercent > 0) {
                    (findCachedView(viewCache, R.id.progressBar) as ProgressBar).progress =
                        (((this.quantity ?: 0).toDouble() / 100.0) * 10.0).toInt()
                } else {
                    (findCachedView(viewCache, R.id.progressBar) as ProgressBar).progress =
                        (this.availableQuantity)
                }
                (findCachedView(viewCache, R.id.txtRemainProduct) as? SddsSendoTextView)?.setTextColor(
                    this@SddsProductCardGridV4.context?.resources?.getColor(
                        R.color.white
                    ) ?: R.color.white
                )
                (findCachedView(viewCache, R.id.progressBar) as? ProgressBar)?.progressDrawable =
                    this@SddsProductCardGridV4.context?.resources?.getDrawable(R.drawable.widget_flash_deal_progress_bar_state_new_home)
                (findCachedView(viewCache, R.id.imgHunterDeal))?.visibility = View.VISIBLE
                (findCachedView(viewCache, R.id.imgHunterDeal))?.gone()
                // The label is picked by discount. 0 gives one fixed label. [80, 100) gives
                // another. (0, 80) formats daily_sale_remain with availableQuantity. Exactly 100
                // gives a third label and shows imgHunterDeal, which is hidden just above in every
                // other case. Values below 0 or above 100 leave the previous text.
                when {
                    (promotionPercent.toDouble() == 0.0) -> {
                        (findCachedView(
                            viewCache,
                            R.id.txtRemainProduct
                        ) as? SddsSendoTextView)?.text = "Mở bán"
                    }
                    (promotionPercent.toDouble() >= 80.0 && promotionPercent.toDouble() < 100.0) -> {
                        (findCachedView(
                            viewCache,
                            R.id.txtRemainProduct
                        ) as? SddsSendoTextView)?.text = "Sắp cháy hàng"
                    }
                    (promotionPercent.toDouble() > 0.0 && promotionPercent.toDouble() < 80.0) -> {
                        (findCachedView(
                            viewCache,
                            R.id.txtRemainProduct
                        ) as? SddsSendoTextView)?.text = String.format(
                            this@SddsProductCardGridV4.context?.resources?.getString(
                                R.string.daily_sale_remain
                            ) ?: "", this.availableQuantity
                        )
                    }
                    (promotionPercent.toDouble() == 100.0) -> {
                        (findCachedView(
                            viewCache,
                            R.id.txtRemainProduct
                        ) as? SddsSendoTextView)?.text = "Cháy hàng"
                        (findCachedView(viewCache, R.id.imgHunterDeal))?.visible()
                    }
                }
            } else {
                (findCachedView(viewCache, R.id.rlProgressBar) as RelativeLayout).gone()
                (findCachedView(viewCache, R.id.txtInfoSold) as SddsSendoTextView).visible()
            }
        }
    }

    // Looks up a child view by id and caches it for later calls
    private fun findCachedView(cacheViewMap: MutableMap<Int, View>, resId: Int): View? {
        // A cached view is returned at once, skipping the hierarchy search.
        var view: View? = cacheViewMap[resId]
        if (view != null) {
            return view
        }
        // Searches this card's own view hierarchy.
        view = findViewById(resId)
        if (view != null) {
            cacheViewMap[resId] = view
        }
        return view
    }

    @SuppressLint("SetTextI18n")
    private fun setInfoSold(product: BaseProduct?) {
        // No product, or an empty displayHint, hides the whole sold row.
        if (product == null || product.displayHint.isNullOrEmpty()) {
            binding.rlSupportSold.gone()
            return
        } else {
            binding.rlSupportSold.visible()
        }
        product.displayHint?.let {
            // Only an explicit true shows the hint. A null result from isZeroCount falls through
            // to the order-count text.
            if (product.orderCountText.isZeroCount() == true) {
                binding.tvSupportSold.text = product.displayHint
            } else {
                binding.tvSupportSold.text = "Đã bán ${product.orderCountText}"
            }

        }
    }

    fun updateSupportingText(product: BaseProduct?, isRecommendedList: Boolean) {
        // Rating runs first because the row visibility check below reads llParentRating.
        setRating(product)
        when {
            // A non-blank displayLabel shows txtWarehouse. Otherwise the label is GONE in
            // recommended lists and INVISIBLE elsewhere.
            !product?.displayLabel.isNullOrBlank() -> {
                binding.txtWarehouse.visible()
                product?.displayLabel?.let {
                    binding.txtWarehouse.text = it
                }
            }
            isRecommendedList -> {
                binding.txtWarehouse.gone()
            }
            else -> {
                binding.txtWarehouse.invisible()
            }
        }

        // isVisible is true only for VISIBLE, so an INVISIBLE warehouse label does not keep the
        // row shown.
        if (binding.llParentRating.isVisible || binding.txtWarehouse.isVisible) {
            binding.rlSupportingText.visible()
        } else {
            binding.rlSupportingText.gone()
        }
    }

    private fun setRating(product: BaseProduct?) {
        // Hidden when the rating truncates to 0 and orderCountDd1000Cod is at most 0. A null
        // product or null fields count as 0.
        if ((product?.ratingPercent?.toInt() ?: 0) == 0 && (product?.orderCountDd1000Cod
                ?: 0) <= 0
        ) {
            binding.llParentRating.gone()
        } else {
            binding.llParentRating.visible()

            product?.let {
                // The inner check hides the row again when orders exist but the rating truncates
                // to 0, such as 0.4. A null ratingPercent leaves the row visible with its previous
                // text.
                product.ratingPercent?.run {
                    val ratingPercent = this.toFloat()
                    if (ratingPercent.toInt() > 0) {
                        // Locale.US forces a dot separator, and one optional decimal digit is
                        // kept: 4.36 becomes "4.4/5".
                        val decimalFormat = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
                        binding.tvRating.text = decimalFormat.format(ratingPercent) + "/5"
                        binding.llParentRating.visibility = View.VISIBLE
                    } else {
                        binding.llParentRating.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun setBrandImg(img: String?) {
        // Null or empty hides the brand image. Otherwise the image is loaded with a placeholder.
        if (img.isNullOrEmpty()) {
            binding.ivBrandImage.gone()
        } else {
            binding.ivBrandImage.visible()
            ImageLoader
                .loadUrl(
                    context, binding.ivBrandImage, img, RequestOptions()
                        .placeholder(R.drawable.img_place_holder_1)
                )
        }
    }

    @SuppressLint("SetTextI18n")
    fun setTextPromotionPrice(product: BaseProduct?, isRecommendedList: Boolean) {
        // The percent is truncated, not rounded: 23.7 shows "-23%". The strike price is shown with
        // it.
        if ((product?.finalPromotionPercent ?: 0f) != 0f) {
            binding.tvPromotionPrice.text = buildString {
                append("-")
                append(product?.finalPromotionPercent?.toInt())
                append("%")
            }
            binding.tvPromotionPrice.visible()
            binding.tvProPrice.visible()
        } else {
            // With no discount, recommended lists collapse both views (GONE), while other lists
            // keep their space (INVISIBLE).
            if (isRecommendedList) {
                binding.tvPromotionPrice.gone()
                binding.tvProPrice.gone()
            } else {
                binding.tvPromotionPrice.invisible()
                binding.tvProPrice.invisible()
            }
        }
    }

    private fun setTextProPrice(value: String) {
        binding.tvProPrice.text = value
        binding.tvProPrice.visible()
    }

    private fun setProductFinalPrice(value: String?) {
        binding.tvProFinalPrice.text = value
    }

    private fun setVisibilityProPrice(visibility: Int) {
        binding.tvProPrice.visibility = visibility
    }

    fun setTransition(value: String?) {
        // transitionName exists only from API 21. Older devices skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.ivProductImage.transitionName = value
        }
    }

    fun setProductName(username: String?, url: String) {
        // Plain text is set first, so the name shows even if the badge never loads or the activity
        // check returns early.
        binding.proName.text = username
        val token = Any()
        nameBadgeToken = token
        if (url.isNotEmpty()) {
            run {
                val activity = context as? Activity
                // An invalid or destroyed hosting Activity ends the call before any badge load
                // starts.
                if (activity != null && (!ActivityUtils.isActivityValid(activity) || activity.isDestroyed)) {
                    return
                }
            }


            ImageLoader.loadDrawableInto(context, object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // A newer setProductName call has replaced the token, so this result is
                    // dropped.
                    if (nameBadgeToken !== token) return
                    val builder: SpannableStringBuilder = SpannableStringBuilder()
                    // The icon's width-to-height ratio goes to buildIconSpan together with the
                    // name.
                    val width: Double = resource.intrinsicWidth.toDouble()
                    val height: Double = resource.intrinsicHeight.toDouble()
                    builder.append(
                        buildIconSpan(username, resource, width / height)
                    )
                    binding.proName.setText(builder)
                    // Posted so that the line count reflects the new text after layout. Exactly
                    // two lines add 8 px of extra spacing; any other count resets it to 0.
                    binding.proName.post {
                        if (binding.proName.getLineCount() == 2) {
                            binding.proName.setLineSpacing(8.0f, 1.0f)
                        } else {
                            binding.proName.setLineSpacing(0.0f, 1.0f)
                        }
                    }
                }
            }, url, RequestOptions().placeholder(R.drawable.img_place_holder_1))
        }
    }

    /**
     * Sections switched on by returnSelfC/B/D are filled. The sold info, supporting text and flash
     * sale are set last, on every call.
     */
    fun setProduct(item: BaseProduct?, isRecommendedList: Boolean = true) {
        setProductImg(item?.imgUrl)
        setBrandImg(item?.shopBrandImgUrl)
        setTransition(item?.defaultValue)
        setEventBanners(item, isRecommendedList)
        // Any non-zero isAds shows the sponsor label. Null counts as 0.
        if ((item?.isAds ?: 0) != 0) {
            binding.tvSponsor.visible()
        } else {
            binding.tvSponsor.gone()
        }

        val videoList = item?.imgHighlightUrls
        if (videoList.isNullOrEmpty()) {
            binding.imgHasVideo.gone()
        } else {
            // The video marker needs at least one highlight whose type is exactly "video".
            val video = videoList.firstOrNull {
                it.type == "video"
            }
            if (video != null) {
                binding.imgHasVideo.visible()
            } else {
                binding.imgHasVideo.gone()
            }
        }

        // Name, final price and promo price are filled only when the matching returnSelfC/B/D()
        // call has made them visible, so the display decision comes before setProduct.
        if (binding.proName.visibility == View.VISIBLE) {
            val productName = item?.name ?: ""
            // Badge priority is shop_mall, then shop_plus, then the single shopBadgeUrl. For a
            // list badge, icon is used unless blank, then iconUrl, then "".
            var shopBadges = item?.shopBadgeUrls?.filter { it.type == "shop_mall" }
            if (shopBadges.isNullOrEmpty()) {
                shopBadges = item?.shopBadgeUrls?.filter { it.type == "shop_plus" }
            }
            if (shopBadges.isNullOrEmpty()) {
                setProductName(productName, item?.shopBadgeUrl ?: "")
            } else {
                val badgeUrl =
                    (if (shopBadges[0].icon.isNullOrBlank()) shopBadges[0].iconUrl else shopBadges[0].icon)
                        ?: ""
                setProductName(productName, badgeUrl)
            }
        }
        if (binding.tvProFinalPrice.visibility == View.VISIBLE) {
            // The plain price text is set first, then passed again together with the min price to
            // setTextMinPrice.
            setProductFinalPrice(item?.priceText)
            SddsPriceSendoTextView.setTextMinPrice(binding.tvProFinalPrice, item?.minPriceText, item?.priceText)
        }
        if (binding.rlProPrice.visibility == View.VISIBLE) {
            // Only an explicit false shows the struck original price and the discount. A null item
            // gives null here, which is not false, so it takes the hiding branch.
            if (item?.isFinalPriceMatched() == false) {
                setTextProPrice(item.originalPriceText.toString())
                setTextPromotionPrice(item, isRecommendedList)
            } else {
                if (isRecommendedList) {
                    binding.tvProPrice.gone()
                    binding.tvPromotionPrice.gone()
                } else {
                    binding.tvProPrice.invisible()
                    binding.tvPromotionPrice.invisible()
                }
            }
        }
        setInfoSold(item)
        updateSupportingText(item, isRecommendedList)
        setFlashSale(item)
    }

    /**
     * Switches on the name section and returns this for chaining. It must run before setProduct,
     * which fills the name only when it is visible.
     */
    override fun returnSelfC(): SddsProductCardGridV4 {
        binding.proName.visible()
        return this
    }

    /**
     * Switches on the final price section so that setProduct fills it.
     */
    override fun returnSelfB(): SddsProductCardGridV4 {
        binding.tvProFinalPrice.visible()
        return this
    }

    /**
     * Switches on the original and discount price section so that setProduct fills it.
     */
    override fun returnSelfD(): SddsProductCardGridV4 {
        binding.rlProPrice.visible()
        return this
    }

    companion object {
        /**
         * Static entry points for Java callers. Each forwards to the instance method; setProduct
         * uses the default isRecommendedList of true.
         */
        @JvmStatic
        fun setProduct(view: SddsProductCardGridV4, data: BaseProduct?) {
            view.setProduct(data)
        }

        @JvmStatic
        fun setProductImage(view: SddsProductCardGridV4, data: String?) {
            view.setProductImg(data)
        }

        @JvmStatic
        fun setTransitionName(view: SddsProductCardGridV4, data: String?) {
            view.setTransition(data)
        }

    }

    /**
     * Every constructor ends in initView, which sets binding. The three-argument form gives
     * defStyleAttr only to super; initView reads attrs with default style 0.
     */
    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }
}
