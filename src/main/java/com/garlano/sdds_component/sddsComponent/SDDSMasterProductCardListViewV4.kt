/*
 * Binds a product model onto an inflated list-card layout, filling the name, price, rating,
 * supporting text, flash-sale progress, badges and image. The constructors read one styled
 * attribute and inflate the layout, after which setProduct runs the per-section setters in turn.
 * The name, final-price and price-row sections are only filled when their views are already
 * VISIBLE, and returnSelfB, returnSelfC and returnSelfD make them visible, so those calls must
 * come before setProduct. Every child lookup goes through findCachedView, which keeps the views
 * found by id in viewCache for the card's lifetime.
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
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.garlano.core.models.BaseProduct
import com.garlano.core.models.ShopBadgeUrl
import com.garlano.core.models.availableQuantity
import com.garlano.core.models.discountPercent
import com.garlano.core.models.minPriceText
import com.garlano.core.models.originalPriceText
import com.garlano.core.models.priceText
import com.garlano.sdds_component.R
import java.math.RoundingMode
import java.text.DecimalFormat
import unnamed.isActivityAlive
import com.bumptech.glide.request.target.CustomViewTarget as CustomViewTarget
import unnamed.DimensionUtils
import unnamed.ImageLoader
import unnamed.Logger4 as Logger
import unnamed.RequestOptionsBuilder
import unnamed.RoundedCornersTransform
import com.bumptech.glide.request.transition.Transition as Transition
import unnamed.gone
import unnamed.invisible
import unnamed.visible

class SDDSMasterProductCardListViewV4 : SddsBaseProductCard {

    /**
     * Read once in initView; when true, setProductImg waits for the first layout to load the
     * thumbnail at the card's measured size.
     */
    private var thumbnailFitCenter = false

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        // Reads the isThumbnailFitCenter attribute before inflation; with null attrs the default
        // false is kept.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SDDSMasterProductCardListView, 0, 0)

        try {
            thumbnailFitCenter = typedArray?.getBoolean(R.styleable.SDDSMasterProductCardListView_isThumbnailFitCenter, false
            ) ?: false
        } catch (e: Exception) {
            Logger.logError(SDDSMasterProductCardListViewV4::class.java.simpleName, e.message)
        } finally {
            typedArray?.recycle()
        }
        // attachToRoot is true, so the layout's views become children of this card and are
        // reachable through findCachedView.
        LayoutInflater.from(context).inflate(R.layout.product_card_list_v4, this, true)
    }

    var currentUrl: String? = ""

    /**
     * Holds the latest icon request made by setProductName; a callback whose target no longer
     * matches is ignored.
     */
    private var nameIconTarget: Any? = null

    /**
     * Each section is set or hidden on every call, so a reused card does not keep the previous
     * product's badges; a null product hides the optional sections.
     */
    fun setProduct(product: BaseProduct?) {

        val url = product?.imgUrl
        setProductImg(url)
        setTransition(product?.defaultValue)

        val isAds = product?.isAds
        // Any non-zero isAds value, positive or negative, shows the sponsor badge; null or 0 hides
        // it.
        if (isAds != null && isAds != 0) {
            val sponsorBadge = findCachedView(R.id.tvSponsor) as SddsProductCardMediaSponsorBadge?
            sponsorBadge?.visible()
        } else {
            val sponsorBadge = findCachedView(R.id.tvSponsor) as SddsProductCardMediaSponsorBadge?
            sponsorBadge?.gone()
        }
        // The video badge shows when any entry is a video. A null or empty list hides it.
        if (product?.imgHighlightUrls?.any { it.type == "video" } == true) {
            val videoBadge = findCachedView(R.id.imgHasVideo) as SddsImageView?
            videoBadge?.visible()
        } else {
            val videoBadge = findCachedView(R.id.imgHasVideo) as SddsImageView?
            videoBadge?.gone()
        }

        val proName = findCachedView(R.id.pro_name) as SddsSendoTextView?
        if (proName?.visibility == View.VISIBLE) {
            // A shop_plus badge icon takes precedence over the product's generic shopBadgeUrl;
            // only the first match is used.
            val icons = product?.shopBadgeUrls?.filter { it.type == "shop_plus" } as ArrayList<ShopBadgeUrl>?
            if (icons != null && icons.isNotEmpty()) {
                setProductName(product?.name, icons[0].icon)
            } else {
                setProductName(product?.name, product?.shopBadgeUrl)
            }
        }

        val tvProFinalPrice = findCachedView(R.id.tvProFinalPrice) as SddsPriceSendoTextView?
        if (tvProFinalPrice?.visibility == View.VISIBLE) {
            setProductFinalPrice(product?.priceText)
            // Applies the minimum-price text on top of the final price just set, passing both
            // texts.
            SddsPriceSendoTextView.setTextMinPrice(
                findCachedView(R.id.tvProFinalPrice) as SddsPriceSendoTextView,
                product?.minPriceText,
                product?.priceText
            )
        }

        val rlProPrice = findCachedView(R.id.rlProPrice) as RelativeLayout?
        if (rlProPrice?.visibility == View.VISIBLE) {
            //check phần trăm hiệu khuyến mãi

            if (product?.isFinalPriceMatched() == false) {
                setTextProPrice(product.originalPriceText.toString())
                setTextPromotionPrice(product)
            } else {
                val tvProPrice = findCachedView(R.id.tvProPrice) as SddsSendoTextView?
                tvProPrice?.gone()
                val tvPromotionPrice = findCachedView(R.id.tvPromotionPrice) as SddsSendoTextView?
                tvPromotionPrice?.gone()
            }
        }

        setSupportingText(product)

        setRating(product)
        setFlashSale(product)
    }
    /**
     * Shows the flash-sale bar only when quantity is positive and picks the remaining-stock label
     * from discountPercent.
     */
    private fun setFlashSale(product: BaseProduct?) {
        val totalQuantity = product?.quantity ?: 0
        if (totalQuantity > 0) {
            (findCachedView(R.id.rlProgressBar) as RelativeLayout).visible()
            val productAvaiable = product?.quantity ?: 0
            (findCachedView(R.id.progressBar) as ProgressBar).progress = productAvaiable

            val discount = product?.discountPercent ?: 0.0

            (findCachedView(R.id.txtRemainProduct) as SddsSendoTextView?)?.setTextColor(
                this.context?.resources?.getColor(R.color.white) ?: R.color.white
            )

            (findCachedView(R.id.progressBar) as ProgressBar?)?.progressDrawable =
                this.context?.resources?.getDrawable(R.drawable.widget_flash_deal_progress_bar_state_new_home)

            (findCachedView(R.id.imgHunterDeal) as SddsImageView?)?.visibility = View.VISIBLE

            // The branches are disjoint: 0 uses the first label, 85.0 falls in [80, 100), 40.0 in
            // (0, 80) shows availableQuantity formatted into daily_sale_remain, and exactly 100.0
            // uses the greyed look. A negative value or one above 100 matches no branch and leaves
            // the previous text.
            when {
                discount == 0.0 -> {
                    (findCachedView(R.id.txtRemainProduct) as SddsSendoTextView?)?.text = "Mở bán"
                }
                discount >= 80 && discount < 100 -> {
                    (findCachedView(R.id.txtRemainProduct) as SddsSendoTextView?)?.text = "Sắp hết hàng"
                }
                discount > 0 && discount < 80 -> {
                    (findCachedView(R.id.txtRemainProduct) as SddsSendoTextView?)?.text = String.format(
                        this.context?.resources?.getString(R.string.daily_sale_remain) ?: "",
                        product?.availableQuantity ?: 1
                    )
                }
                discount == 100.0 -> {
                    (findCachedView(R.id.txtRemainProduct) as SddsSendoTextView?)?.text = "Đã bán hết"
                    (findCachedView(R.id.txtRemainProduct) as SddsSendoTextView?)?.setTextColor(
                        this.context?.resources?.getColor(R.color.color_grey_700) ?: R.color.color_grey_700
                    )
                    (findCachedView(R.id.progressBar) as ProgressBar?)?.progressDrawable =
                        this.context?.resources?.getDrawable(R.drawable.widget_flash_deal_progress_bar_state_disable_new_home)

                    (findCachedView(R.id.imgHunterDeal) as SddsImageView?)?.visibility = View.GONE
                }
            }
        } else {
            (findCachedView(R.id.rlProgressBar) as RelativeLayout).gone()
        }
    }

    private fun setRating(product: BaseProduct?) {
        // toInt truncates, so a ratingPercent of 0.7 counts as 0 here and the section shows only
        // if orderCountDd1000Cod is positive.
        val ratingPercent = product?.ratingPercent?.toInt() ?: 0
        if (ratingPercent != 0 || (product?.orderCountDd1000Cod ?: 0) > 0) {
            (findCachedView(R.id.rlSupportingRating) as RelativeLayout?)?.visible()

            val rating = product?.ratingPercent?.toFloat()
            if (rating != null) {
                // A rating below 1 hides the rating list even though the surrounding section is
                // shown.
                if (rating.toInt() > 0) {
                    val decimalFormat = DecimalFormat("#.#")
                    // CEILING with "#.#" rounds up to one decimal, so 4.23 becomes "4.3/5" and 4.0
                    // becomes "4/5".
                    decimalFormat.roundingMode = RoundingMode.CEILING
                    (findCachedView(R.id.txtRatingPercent) as SddsSendoTextView?)?.text = "${decimalFormat.format(rating)}/5"
                    (findCachedView(R.id.llParentRatingList) as LinearLayout).visibility = View.VISIBLE
                } else {
                    (findCachedView(R.id.llParentRatingList) as LinearLayout).visibility = View.GONE
                }
            }

            val totalRatings = product?.totalRatings?.toInt()
            // With zero or null totalRatings the count text is not written and keeps whatever it
            // held before.
            if ((totalRatings ?: 0) > 0) {
                (findCachedView(R.id.txtTotalRating) as SddsSendoTextView?)?.text = "($totalRatings)"
            }

            val displayHint = product?.displayHint
            // The hint goes into txtInfoSold in the rating row, while setSupportingText uses the
            // hint only to decide visibility.
            if (displayHint != null) {
                (findCachedView(R.id.txtInfoSold) as SddsSendoTextView?)?.text = displayHint
            }
        } else {
            (findCachedView(R.id.rlSupportingRating) as RelativeLayout?)?.gone()
        }
    }

    private fun setSupportingText(product: BaseProduct?) {
        // The row shows if either the label or the hint has non-blank text, but only the label is
        // written into it.
        if (!product?.displayLabel.isNullOrBlank() || !product?.displayHint.isNullOrBlank()) {
            (findCachedView(R.id.rlSupportingText) as LinearLayout?)?.visible()
            val displayLabel = product?.displayLabel
            if (displayLabel != null) {
                (findCachedView(R.id.txtInfoLeft) as SddsSendoTextView?)?.text = displayLabel
            }
        } else {
            (findCachedView(R.id.rlSupportingText) as LinearLayout?)?.gone()
        }
    }


    /**
     * Sets the plain name at once, then, when an icon URL is given, loads the icon asynchronously
     * and replaces the text with an icon span.
     */
    fun setProductName(name: String?, icon: String?) {
        (findCachedView(R.id.pro_name) as SddsSendoTextView?)?.text = name
        // Clearing the target first means a pending load from an earlier call fails the identity
        // check in onResourceReady, even when this call passes no icon.
        nameIconTarget = null
        if (icon?.isNotEmpty() == true) {
            val activity = this.context as? Activity
            // When the context is not an Activity, activity is null, the let yields null and null
            // != false is true, so the load still proceeds.
            if (activity?.let { it.isActivityAlive() } != false && !((this.context as? Activity)?.isDestroyed == true)) {
                val target = object : CustomViewTarget<SddsSendoTextView, Drawable>(findCachedView(R.id.pro_name) as SddsSendoTextView) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {}
                    override fun onResourceCleared(placeholder: Drawable?) {}
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // Drops results from an earlier request, so a stale icon cannot overwrite
                        // a newer name.
                        if (nameIconTarget !== this) return
                        val builder = SpannableStringBuilder()
                        // The third argument is the icon's aspect ratio; a 48x16 drawable gives
                        // 3.0.
                        val ss = buildIconSpan(name, resource, resource.intrinsicWidth.toDouble() / resource.intrinsicHeight)
                        builder.append(ss)
                        (findCachedView(R.id.pro_name) as SddsSendoTextView?)?.text = builder
                        (findCachedView(R.id.pro_name) as SddsSendoTextView?)?.post {
                            if ((findCachedView(R.id.pro_name) as SddsSendoTextView?)?.lineCount == 2) {
                                (findCachedView(R.id.pro_name) as SddsSendoTextView?)?.setLineSpacing(8.0f, 1.0f)
                            } else {
                                (findCachedView(R.id.pro_name) as SddsSendoTextView?)?.setLineSpacing(0.0f, 1.0f)
                            }
                        }
                    }
                }

                nameIconTarget = target
                ImageLoader.helper.loadDrawableInto(
                    context,
                    target,
                    icon,
                    RequestOptionsBuilder()
                        .placeholderResource(R.drawable.img_place_holder_1)
                )
            }
        }
    }

    /**
     * Shows the original-price view with the given text.
     */
    fun setTextProPrice(s: String?) {
        val tvOfficialPrice = findCachedView(R.id.tvProPrice) as SddsSendoTextView?
        tvOfficialPrice?.text = s
        tvOfficialPrice?.visibility = View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    fun setTextPromotionPrice(product: BaseProduct?) {
        // The percentage is truncated by toInt, so 15.7 shows as "-15%"; a null or 0 value hides
        // both the percentage and the original price.
        val promotion = product?.finalPromotionPercent ?: 0f
        if (promotion != 0f) {
            val tvDiscountPercent = findCachedView(R.id.tvPromotionPrice) as SddsSendoTextView?
            tvDiscountPercent?.text = "-${product?.finalPromotionPercent?.toInt()}%"
            tvDiscountPercent?.visibility = View.VISIBLE

            val tvOfficialPrice = findCachedView(R.id.tvProPrice) as SddsSendoTextView?
            tvOfficialPrice?.visibility = View.VISIBLE
        } else {
            val tvDiscountPercent = findCachedView(R.id.tvPromotionPrice) as SddsSendoTextView?
            tvDiscountPercent?.visibility = View.GONE
            val tvOfficialPrice = findCachedView(R.id.tvProPrice) as SddsSendoTextView?
            tvOfficialPrice?.visibility = View.GONE
        }
    }

    /**
     * A null product or null banner list returns before the container is touched. An empty list
     * hides it with GONE when visible is true and INVISIBLE otherwise, keeping its space in the
     * second case. Any throwable is swallowed.
     */
    fun setEventBanners(product: BaseProduct?, visible: Boolean = true) {
        try {
            val eventBanners = product?.eventBanners ?: return
            if (eventBanners.size > 0) {
                (findCachedView(R.id.llEventBanner) as LinearLayout?)?.visible()
            } else {
                if (visible) {
                    (findCachedView(R.id.llEventBanner) as LinearLayout?)?.gone()
                } else {
                    (findCachedView(R.id.llEventBanner) as LinearLayout?)?.invisible()
                }
            }
            // Xoa banner cu de khong append nhieu lan.

            context?.let { context ->
                (findCachedView(R.id.llEventBanner) as LinearLayout?)?.removeAllViews()
                // Built once and shared by every banner in this call: corners rounded by 4dp,
                // fitted to centre, with no animation.
                val options = RequestOptionsBuilder()
                    .transforms(
                        RoundedCornersTransform(DimensionUtils.dpToPx(context, 4f))
                    )
                    .fitCenter()
                    .dontAnimate()

                for (index in eventBanners.indices) {
                    val banner = SddsImageView(context)
                    // Each banner wraps its width and fills the container's height, so banners
                    // line up side by side.
                    val params = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                    )
                    banner.layoutParams = params
                    ImageLoader.helper.loadImage(
                        context, banner,
                        eventBanners[index].image,
                        options
                    )
                    // From the second banner on, a 4dp left padding separates it from the previous
                    // one.
                    if (index > 0) {
                        banner.setPadding(
                            DimensionUtils.dpToPxInt(context, 4f),
                            0,
                            0,
                            0
                        )
                    }
                    (findCachedView(R.id.llEventBanner) as LinearLayout?)?.addView(banner)
                }
            }
        } catch (t: Throwable) {
        }
    }

    fun setProductFinalPrice(s: String?) {
        val tvOfficialPrice = findCachedView(R.id.tvProFinalPrice) as SddsPriceSendoTextView?
        tvOfficialPrice?.text = s
    }

    /**
     * In fit-centre mode the load is deferred to the next pre-draw, so the measured size exists.
     */
    fun setProductImg(url: String?) {
        if (thumbnailFitCenter) {
            viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removing the listener first makes each registration fire once, not on every
                    // frame.
                    viewTreeObserver?.removeOnPreDrawListener(this)
                    val ivProImage = findCachedView(R.id.ivProImage) as SddsImageView?
                    ivProImage?.let {
                        // Uses this card's measured width and height, not the image view's.
                        SddsImageView.loader.loadResized(it, url, measuredWidth, measuredHeight)
                    }
                    // Returning true lets the current frame draw.
                    return true
                }

            })
        } else {
            val ivProImage = findCachedView(R.id.ivProImage) as SddsImageView?
            ivProImage?.let { SddsImageView.loadImage(it, url) }
        }
    }

    /**
     * Dung cho create transition
     */
    fun setTransition(transitionName: String?) {
        // transitionName exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val ivProImage = findCachedView(R.id.ivProImage) as SddsImageView?
            ivProImage?.transitionName = transitionName
        }
    }

    /**
     * Cache để không cần findViewById nhiều lần
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Only views that were found are cached; a missing id is looked up again on each call. A
     * cached view stays mapped to its id for the card's lifetime.
     */
    private inline fun <reified T: View?> findCachedView(id: Int): T {
        var v = viewCache[id]
        if (v == null) {
            v = this.findViewById<T>(id)
            if (v != null) {
                viewCache[id] = v;
            }
        }
        // The lookup is by id alone, so the requested type must match the view stored under that
        // id, or the cast fails.
        return v as T;
    }

    /**
     * Makes the final-price view visible so setProduct will fill it.
     */
    override fun returnSelfB(): SDDSMasterProductCardListViewV4 {
        (findCachedView(R.id.tvProFinalPrice) as SddsPriceSendoTextView).visible()
        return this
    }

    /**
     * Makes the name view visible so setProduct will fill the name and badge icon.
     */
    override fun returnSelfC(): SDDSMasterProductCardListViewV4 {
        (findCachedView(R.id.pro_name) as SddsSendoTextView).visible()
        return this
    }

    /**
     * Makes the price row visible so setProduct will fill the original and promotion prices.
     */
    override fun returnSelfD(): SDDSMasterProductCardListViewV4 {
        (findCachedView(R.id.rlProPrice) as RelativeLayout).visible()
        return this
    }

    /**
     * Changes nothing and returns the card.
     */
    override fun returnSelfE(): SDDSMasterProductCardListViewV4 {
        return this
    }

    /**
     * Changes nothing and returns the card.
     */
    override fun returnSelfF(): SDDSMasterProductCardListViewV4 {
        return this
    }

    companion object {
        /**
         * Static forwarders so callers that use the class rather than an instance can bind a
         * product.
         */
        @JvmStatic
        fun setProduct(view: SDDSMasterProductCardListViewV4, product: BaseProduct?) {
            view.setProduct(product)
        }

        /**
         * Forwards to setTransition; on API levels below 21 the name is not applied.
         */
        @JvmStatic
        fun setTransitionName(view: SDDSMasterProductCardListViewV4, transitionName: String?) {
            view.setTransition(transitionName)
        }
    }
}
