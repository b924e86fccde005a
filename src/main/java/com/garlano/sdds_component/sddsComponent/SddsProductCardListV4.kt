/*
 * Renders one product row card as a custom view. Each constructor reads a single styled attribute
 * and inflates a data-binding layout attached to the card itself. setProduct, also reachable
 * through the companion's static wrappers, then fills the thumbnail, brand image, sponsor tag,
 * video icon, badged name, prices, sold text, warehouse and rating, and flash-sale progress. The
 * name, final-price and price-row sections are filled only while their views are already visible,
 * so the matching returnSelf methods must run before setProduct. nameBadgeTarget is the one piece
 * of state shared with asynchronous badge loads, and it lets a reused card drop stale results.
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
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import com.garlano.core.models.BaseProduct

import unnamed.ActivityUtils
import androidx.databinding.DataBindingUtil as BindingInflater
import unnamed.ColorResources
import unnamed.DrawableResources
import unnamed.ImageLoader
import unnamed.ImageTarget
import com.bumptech.glide.request.transition.Transition as ImageTransition
import com.garlano.sdds_component.R.layout as LayoutResources
import unnamed.Logger4 as Logger
import unnamed.ProductCardListV4Binding
import unnamed.RequestOptionsBuilder
import unnamed.StringResources
import com.garlano.sdds_component.R.styleable as StyleableResources
import unnamed.ViewIds
import unnamed.gone
import unnamed.invisible
import unnamed.isVisible
import unnamed.visible

/**
 * Product card for list rows; the returnSelf overrides from the base class decide which optional
 * sections setProduct will populate.
 */
class SddsProductCardListV4 : SddsBaseProductCard {
    lateinit var binding: ProductCardListV4Binding
    /**
     * Set once from the XML attribute in initView; when true, thumbnail loading waits for
     * measurement so the fit-center load knows the card's size.
     */
    private var isThumbnailFitCenter = false
    /**
     * Holds the most recent badge load target; a callback from any older target compares itself to
     * this and returns, so a recycled card never shows a previous product's badge.
     */
    private var nameBadgeTarget: Any? = null
    var currentUrl: String? = ""

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    fun initView(context: Context, attrs: AttributeSet?) {
        // recycle sits in finally so the styled attributes are released even when reading fails;
        // on failure the error is logged and the default false stays.
        context.obtainStyledAttributes(attrs, StyleableResources.SDDSMasterProductCardListView, 0, 0)?.apply {
            try {
                isThumbnailFitCenter = getBoolean(StyleableResources.SDDSMasterProductCardListView_isThumbnailFitCenter, false)
            } catch (e: Exception) {
                Logger.logError(
                    this@SddsProductCardListV4::class.java.simpleName,
                    e.message
                )
            } finally {
                recycle()
            }
        }
        // The layout is inflated with this card as its attached parent, and every constructor runs
        // initView, so binding is set before any setter can touch it.
        binding =
            BindingInflater.inflate(LayoutInflater.from(context), LayoutResources.product_card_list_v4_new, this, true)
    }

    private fun setBrandImg(imgUrl: String?) {
        // A null or empty URL hides the brand image entirely; otherwise it loads with a
        // placeholder and is shown.
        imgUrl.takeIf { !it.isNullOrEmpty() }?.let {
            ImageLoader.helper.loadImage(
                context,
                binding.ivBrandImage,
                it,
                RequestOptionsBuilder().placeholderResource(DrawableResources.img_place_holder_1)
            )
            visible(binding.ivBrandImage)
        } ?: run {
            gone(binding.ivBrandImage)
        }
    }

    /**
     * Showing the final price here is what later lets setProduct write the price text, because
     * that write is skipped while the view is not visible; returning this allows chaining.
     */
    override fun returnSelfB(): SddsProductCardListV4 {
        visible(binding.tvProFinalPrice)
        return this
    }

    /**
     * Same gate for the name: setProduct only resolves the badge and writes the name once this
     * view is visible.
     */
    override fun returnSelfC(): SddsProductCardListV4 {
        visible(binding.proName)
        return this
    }

    /**
     * Same gate for the original-price and discount row checked in setProduct.
     */
    override fun returnSelfD(): SddsProductCardListV4 {
        visible(binding.rlProPrice)
        return this
    }

    /**
     * Changes no view; it only returns the card for chaining.
     */
    override fun returnSelfE(): SddsProductCardListV4 = this

    override fun returnSelfF(): SddsProductCardListV4 = this

    /**
     * Runs last in setProduct, so it overrides the sold-text visibility that setInfoSold chose. A
     * positive quantity switches the card into flash-sale mode, and max and secondaryProgress both
     * equal quantity, so the secondary track is always full.
     */
    private fun setFlashSale(product: BaseProduct?) {
        product?.let {
            if ((it.quantity ?: 0) > 0) {
                visible(findViewById<RelativeLayout>(ViewIds.rlProgressBar)!!)
                gone(findViewById<SddsSendoTextView>(ViewIds.txtInfoSold)!!)
                findViewById<ProgressBar>(ViewIds.progressBar)!!.max = it.quantity ?: 0
                findViewById<ProgressBar>(ViewIds.progressBar)!!.secondaryProgress = it.quantity ?: 0
                val percentDiscount = it.discountPercent
                // For a discount in (0, 10] the bar shows a fixed tenth of the stock, for example
                // quantity 250 gives 250 / 100 * 10 = 25. Any other discount shows
                // availableQuantity as progress.
                if (percentDiscount <= 10 && percentDiscount > 0) {
                    val deviation = (it.quantity ?: 0).toDouble().div(100).times(10)
                    findViewById<ProgressBar>(ViewIds.progressBar)!!.progress = deviation.toInt()
                } else {
                    findViewById<ProgressBar>(ViewIds.progressBar)!!.progress =
                        it.availableQuantity
                }
                // Recolours the remaining-stock text and swaps in the flash-deal progress drawable
                // each time, so a reused card gets the same look.
                findViewById<SddsSendoTextView>(ViewIds.txtRemainProduct)?.setTextColor(
                    context?.resources?.getColor(ColorResources.white)
                        ?: ColorResources.white
                )
                findViewById<ProgressBar>(ViewIds.progressBar)?.progressDrawable = context?.resources?.getDrawable(
                    DrawableResources.widget_flash_deal_progress_bar_state_new_home
                )
                findViewById<SddsImageView>(ViewIds.imgHunterDeal)?.visibility = View.VISIBLE
                // Taken together with the previous line, the hunter-deal image ends hidden; only
                // the exactly-100 branch below shows it again.
                findViewById<SddsImageView>(ViewIds.imgHunterDeal)?.let {
                    gone(it)
                }
                when {
                    // The label is chosen by discount: 0 gives a fixed label, 80 up to but not
                    // including 100 gives another, above 0 and below 80 formats availableQuantity
                    // into a string resource (50 takes this branch), and exactly 100 gives a
                    // sold-out label plus the hunter image. A value outside 0..100 matches no
                    // branch and leaves the previous text.
                    percentDiscount == 0.0 -> {
                        findViewById<SddsSendoTextView>(ViewIds.txtRemainProduct)?.text = "Mở bán"
                    }
                    percentDiscount >= 80.0 && percentDiscount < 100.0 -> {
                        findViewById<SddsSendoTextView>(ViewIds.txtRemainProduct)?.text = "Sắp cháy hàng"
                    }
                    percentDiscount > 0.0 && percentDiscount < 80.0 -> {
                        // orEmpty means a missing context formats into an empty string rather than
                        // failing.
                        findViewById<SddsSendoTextView>(ViewIds.txtRemainProduct)?.let { textView ->
                            textView.text = String.format(
                                context?.resources?.getString(StringResources.daily_sale_remain).orEmpty(),
                                it.availableQuantity
                            )
                        }
                    }
                    percentDiscount == 100.0 -> {
                        findViewById<SddsSendoTextView>(ViewIds.txtRemainProduct)?.text = "Cháy hàng"
                        findViewById<SddsImageView>(ViewIds.imgHunterDeal)?.let { visible(it) }
                    }
                }
            } else {
                // A null or non-positive quantity hides the progress block and forces the sold
                // text visible, whatever setInfoSold decided.
                gone(findViewById<RelativeLayout>(ViewIds.rlProgressBar)!!)
                visible(findViewById<SddsSendoTextView>(ViewIds.txtInfoSold)!!)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setInfoSold(product: BaseProduct?) {
        // The sold line appears only with a non-empty displayHint. toBooleanStrictOrNull accepts
        // only the exact text "true" or "false"; if orderCountText is "true" the hint is shown as
        // is, otherwise orderCountText follows a fixed prefix.
        if (product != null && !product.displayHint.isNullOrEmpty()) {
            visible(binding.txtInfoSold)
            product.displayHint?.let {
                if (product.orderCountText?.toBooleanStrictOrNull() == true) {
                    binding.txtInfoSold.text = product.displayHint
                } else {
                    binding.txtInfoSold.text = "Đã bán ${product.orderCountText}"
                }
            }
        } else {
            gone(binding.txtInfoSold)
        }
    }

    private fun setRating(product: BaseProduct?) {
        // The container is hidden only when the rating truncates to 0 (0.7 becomes 0) and the
        // order count is not positive. Otherwise, a rating of at least 1 is formatted as "#.#"
        // with US symbols so the separator is a dot, for example 4.0 becomes "4/5". A rating below
        // 1 hides the container again.
        if ((product?.ratingPercent?.toInt() ?: 0) == 0 && (product?.orderCountDd1000Cod ?: 0) <= 0) {
            gone(binding.llParentRating)
        } else {
            visible(binding.llParentRating)
            product?.ratingPercent?.let {
                if (it.toInt() > 0) {
                    val decimalFormat =
                        DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
                    binding.tvRating.text = decimalFormat.format(it.toDouble()) + "/5"
                    binding.llParentRating.visibility = View.VISIBLE
                } else {
                    binding.llParentRating.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Order matters: setInfoSold runs before setFlashSale, which may override the sold text, and
     * setWarehouse runs setRating before it decides the supporting row. A null product clears or
     * hides most sections.
     */
    fun setProduct(product: BaseProduct?) {
        setProductImg(product?.imgUrl)
        setBrandImg(product?.shopBrandImgUrl)
        setTransition(product?.defaultValue)

        // A null or zero isAds hides the sponsor label; any other value shows it.
        if ((product?.isAds ?: 0) != 0) {
            visible(binding.tvSponsor)
        } else {
            gone(binding.tvSponsor)
        }

        val imgUrls = product?.imgHighlightUrls
        if (imgUrls.isNullOrEmpty()) {
            gone(binding.imgHasVideo)
        } else {
            // The video icon shows only when some highlight entry has type "video".
            val videoUrlItem = imgUrls.find { it.type == "video" }
            if (videoUrlItem != null) {
                visible(binding.imgHasVideo)
            } else {
                gone(binding.imgHasVideo)
            }
        }

        if (binding.proName.visibility == View.VISIBLE) {
            // The badge is chosen in order: the first "shop_mall" badge, else the first
            // "shop_plus" badge, else the product's single shopBadgeUrl.
            var badgesUrls = product?.shopBadgeUrls?.filter { it.type == "shop_mall" }
            if (badgesUrls.isNullOrEmpty()) badgesUrls = product?.shopBadgeUrls?.filter { it.type == "shop_plus" }
            if (badgesUrls.isNullOrEmpty()) setProductName(product?.name, product?.shopBadgeUrl)
            else setProductName(product?.name, badgesUrls[0].icon)
        }

        if (binding.tvProFinalPrice.visibility == View.VISIBLE) {
            // let runs on a null price too, so a missing priceText clears the final price rather
            // than keeping the old value.
            product?.priceText.let {
                setProductFinalPrice(it)
                SddsPriceSendoTextView.applyMinPrice(binding.tvProFinalPrice, product?.minPriceText, it)
            }
        }

        if (binding.rlProPrice.visibility == View.VISIBLE) {
            // Only an explicit false shows the original price and discount; a null product or true
            // hides both. setTextPromotionPrice can still hide them when the percent is zero.
            if (product?.isFinalPriceMatched == false) {
                setTextProPrice(product.originalPriceText.toString())
                setTextPromotionPrice(product)
            } else {
                gone(binding.tvProPrice)
                gone(binding.tvPromotionPrice)
            }
        }

        setInfoSold(product)
        setWarehouse(product)
        setFlashSale(product)
    }

    fun setProductImg(imgUrl: String?) {
        // The pre-draw listener removes itself, so it fires once per call and reads the measured
        // width and height just before drawing. Each call adds its own listener.
        if (isThumbnailFitCenter) {
            viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    viewTreeObserver?.removeOnPreDrawListener(this)
                    SddsImageView.loadThumbnailFitCenter(binding.imgProduct, imgUrl, measuredWidth, measuredHeight)
                    return true
                }
            })
        } else {
            SddsImageView.loadThumbnail(binding.imgProduct, imgUrl)
        }
    }

    fun setProductName(name: String?, badgeUrl: String?) {
        // The plain name is shown at once; a badge load later replaces it with the badged version.
        // Resetting the target here drops any pending older load even when the new URL is empty.
        binding.proName.text = name
        nameBadgeTarget = null
        if (!badgeUrl.isNullOrEmpty()) {
            val activity = context
            if (activity is Activity) {
                // If the context is an Activity that is no longer alive or is destroyed, the badge
                // load is skipped and the plain name stays.
                if (!ActivityUtils.isAlive(activity) || activity.isDestroyed) {
                    return
                }
            }

            val customTarget = object : ImageTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: ImageTransition<in Drawable?>?
                ) {
                    // A later setProductName call has replaced the target, so this result belongs
                    // to an earlier product and is ignored.
                    if (nameBadgeTarget !== this) return
                    val spannable = SpannableStringBuilder()

                    // The badge's aspect ratio is width over height, for example a 48 by 16
                    // drawable gives 3.0.
                    spannable.append(
                        buildIconSpan(
                            name,
                            resource,
                            resource.intrinsicWidth.toDouble()
                                .div(resource.intrinsicHeight.toDouble())
                        )
                    )

                    binding.proName.text = spannable

                    // Posting waits until the new text is laid out, so lineCount reflects the
                    // badged name.
                    binding.proName.post {
                        adjustLineSpacing(this@SddsProductCardListV4)
                    }
                }
            }

            nameBadgeTarget = customTarget
            ImageLoader.helper.loadDrawableInto(
                context,
                customTarget,
                badgeUrl,
                RequestOptionsBuilder().placeholderResource(DrawableResources.img_place_holder_1)
            )
        }
    }

    private fun adjustLineSpacing(sddsProductCardListV4: SddsProductCardListV4) {
        // A name wrapping to exactly two lines gets 8 extra pixels between lines; any other count
        // resets the extra spacing to 0.
        if (sddsProductCardListV4.binding.proName.lineCount == 2) {
            sddsProductCardListV4.binding.proName.setLineSpacing(8f, 1f)
        } else {
            sddsProductCardListV4.binding.proName.setLineSpacing(0f, 1f)
        }
    }

    /**
     * Always makes the original price visible; setTextPromotionPrice may hide it again afterwards.
     */
    fun setTextProPrice(priceText: String?) {
        binding.tvProPrice.text = priceText
        binding.tvProPrice.visibility = View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    fun setTextPromotionPrice(product: BaseProduct?) {
        // A non-zero percent is truncated for display, for example 23.7 becomes "-23%", and shows
        // both labels; zero or a null product hides both the discount and the original price.
        val promotionPercent: Float = product?.finalPromotionPercent ?: 0f
        if (promotionPercent != 0f) {
            val percent = product?.finalPromotionPercent?.toInt().toString()
            binding.tvPromotionPrice.text = "-$percent%"
            binding.tvPromotionPrice.visibility = View.VISIBLE
            binding.tvProPrice.visibility = View.VISIBLE
        } else {
            binding.tvPromotionPrice.visibility = View.GONE
            binding.tvProPrice.visibility = View.GONE
        }
    }

    fun setTransition(defaultValue: String?) {
        // transitionName exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.imgProduct.transitionName = defaultValue
        }
    }

    /**
     * When no label is given, isVisibleChild false uses invisible so the space is kept. The
     * supporting row is shown when either the rating or the warehouse text is visible.
     */
    fun setWarehouse(product: BaseProduct?, isVisibleChild: Boolean = true) {
        setRating(product)
        if (product?.displayLabel.isNullOrBlank()) {
            if (isVisibleChild) {
                gone(binding.txtWarehouse)
            } else {
                invisible(binding.txtWarehouse)
            }
        } else {
            visible(binding.txtWarehouse)
            product?.displayLabel?.let {
                binding.txtWarehouse.text = it
            }
        }
        if (isVisible(binding.llParentRating) || isVisible(binding.txtWarehouse)) {
            visible(binding.rlSupportingText)
        } else {
            gone(binding.rlSupportingText)
        }
    }

    fun setEventBanners(product: BaseProduct?, isVisibleChild: Boolean = true) {
        try {
            // setProduct never calls this, so a caller must call it. A null banner list leaves the
            // container untouched, while an empty list hides it, or keeps its space when
            // isVisibleChild is false.
            product?.eventBanners?.let {
                if (it.size > 0) {
                    visible(binding.llEventBanner)
                } else {
                    if (isVisibleChild) {
                        gone(binding.llEventBanner)
                    } else {
                        invisible(binding.llEventBanner)
                    }
                }
                context?.let { ctx ->
                    binding.llEventBanner.removeAllViews()
                    val requestOptions = RequestOptionsBuilder().fitCenter().dontAnimate()
                    for (i in 0 until it.size) {
                        val imageView = SddsImageView(ctx)
                        // Each banner image wraps its width, fills the container's height and
                        // loads fit-center without animation.
                        imageView.layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT
                        )
                        ImageLoader.helper.loadImage(
                            ctx,
                            imageView,
                            it[i].image,
                            requestOptions
                        )
                        binding.llEventBanner.addView(imageView)
                    }
                }
            }
        } catch (e: Throwable) {
            // Banner loading failures are ignored
        }

    }

    /**
     * Writes the text only; showing or hiding it is left to returnSelfB and setProduct.
     */
    fun setProductFinalPrice(finalPriceText: String?) {
        binding.tvProFinalPrice.text = finalPriceText
    }

    /**
     * Static wrappers that delegate to the instance methods; JvmStatic exposes them as true static
     * methods to Java callers.
     */
    companion object {
        @JvmStatic
        fun setProduct(view: SddsProductCardListV4, product: BaseProduct?) {
            view.setProduct(product)
        }

        @JvmStatic
        fun setTransitionName(view: SddsProductCardListV4, sharedTransitionName: String?) {
            view.setTransition(sharedTransitionName)
        }
    }
}
