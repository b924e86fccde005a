/*
 * Fills a grid-gallery product card from a BaseProduct. The constructors read one styled attribute
 * and inflate the card layout. setProduct then fills the image, brand logo, sponsor badge, video
 * icon, name with shop badge, prices, supporting text and rating. The name, final-price and price
 * sections are filled only when their views are already VISIBLE, so withName, withFinalPrice and
 * withPrice must be called before setProduct. The fixBadgeHeight flag decides whether empty parts
 * collapse (GONE) or keep their space (INVISIBLE, plus padding newlines), so cards can keep equal
 * heights.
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
import android.widget.RelativeLayout
import com.garlano.core.models.BaseProduct
import com.garlano.sdds_component.R
import java.math.RoundingMode
import java.text.DecimalFormat
import unnamed.ActivityUtils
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

class SDDSMasterProductCardGalleryV2 : SddsBaseProductCard {
    /**
     * Read from the isThumbnailFitCenter attribute (default false). When true, setProductImg waits
     * for the card to be measured before loading the image.
     */
    private var thumbnailFitCenter = false

    /**
     * Passes null attributes, so thumbnailFitCenter keeps its false default.
     */
    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    /**
     * A null or empty URL hides the logo with GONE. Otherwise the logo loads into ivBrandImage
     * with a placeholder and the view is shown.
     */
    private fun setBrandImg(brandImg: String?) {
        if (!brandImg.isNullOrEmpty()) {
            ImageLoader.help(context, findViewById<SddsImageView>(R.id.ivBrandImage), brandImg, RequestOptionsBuilder().placeholderResource(R.drawable.img_place_holder_1))
            findViewById<SddsImageView>(R.id.ivBrandImage)?.visible()
        } else {
            findViewById<SddsImageView>(R.id.ivBrandImage)?.gone()
        }
    }

    /**
     * ratingPercent is truncated by toInt before the check, so a rating of 0.8 with no orders
     * counts as 0 and hides the whole rlSupportingRating block.
     */
    private fun setRating(product: BaseProduct?) {
        val ratingPercent = product?.ratingPercent?.toInt() ?: 0
        val orderCountDd1000Cod = product?.orderCountDd1000Cod ?: 0
        if (ratingPercent == 0 && orderCountDd1000Cod <= 0) {
            findViewById<RelativeLayout>(R.id.rlSupportingRating)?.gone()
        } else {
            findViewById<RelativeLayout>(R.id.rlSupportingRating)?.visible()
            val rating = product?.ratingPercent
            if (rating != null) {
                if (rating.toInt() > 0) {
                    // CEILING rounds up to one decimal, so 4.21 becomes "4.3/5" and 4.0 becomes
                    // "4/5".
                    val decimalFormat = DecimalFormat("#.#")
                    decimalFormat.roundingMode = RoundingMode.CEILING
                    findViewById<SddsSendoTextView>(R.id.txtRatingPercent)?.text = "${decimalFormat.format(rating)}/5"
                    findViewById<LinearLayout>(R.id.llParentRating).visibility = View.VISIBLE
                } else {
                    // Any rating below 1 after truncation hides the rating row but keeps the count
                    // and sold text.
                    findViewById<LinearLayout>(R.id.llParentRating).visibility = View.GONE
                }
            }
            val totals = product?.totalRatings
            if (totals != null) {
                val total = totals.toInt()
                // Only positive counts are written, in parentheses, so 12 becomes "(12)".
                if (total > 0) findViewById<SddsSendoTextView>(R.id.txtTotalRating)?.text = "($total)"
            }
            val itemOrder = product?.displayHint
            // displayHint can be the "\n" that setSupportingText wrote moments earlier during
            // setProduct.
            if (itemOrder != null) findViewById<SddsSendoTextView>(R.id.txtInfoSold)?.text = itemOrder
        }
    }

    /**
     * Must run before any findViewById, because it inflates product_card_grid_v2 and attaches it
     * to this card. The TypedArray is recycled in finally, so it is released even if reading the
     * boolean throws.
     */
    fun initAttributes(context: Context?, attributeSet: AttributeSet?) {
        val typed = context?.obtainStyledAttributes(
            attributeSet,
            R.styleable.SDDSMasterProductCardGallery, 0, 0
        )
        try {
            if (typed != null) {
                thumbnailFitCenter = typed.getBoolean(R.styleable.SDDSMasterProductCardGallery_isThumbnailFitCenter, false)
            }
        } catch (e: Exception) {
            Logger.logError(SDDSMasterProductCardGalleryV2::class.java.simpleName, e.message)
        } finally {
            typed?.recycle()
        }
        LayoutInflater.from(context).inflate(R.layout.product_card_grid_v2, this, true)
    }

    /**
     * The height is reset to 20dp before scaling, so repeated calls do not compound. For example,
     * scale 1.5 gives about 30dp in pixels. A scale of exactly 1 leaves the height from the layout
     * unchanged.
     */
    fun setEventBannerScale(scale: Float) {
        if (scale != 1f) {
            findViewById<LinearLayout>(R.id.llEventBanner)?.let {
                it.layoutParams.height = DimensionUtils.dpToPx(context, 20f)
                it.layoutParams.height = (it.layoutParams.height * scale).toInt()
            }
        }
    }

    /**
     * When both texts are blank and fixBadgeHeight is false, the block becomes INVISIBLE and the
     * passed product is mutated to hold "\n" in both fields, so later readers such as setRating
     * see a one-line hint. Only the label is written here; the hint is shown by setRating.
     */
    fun setSupportingText(product: BaseProduct?, fixBadgeHeight: Boolean) {
        val displayLabel = product?.displayLabel
        val displayHint = product?.displayHint
        if (displayLabel.isNullOrBlank() && displayHint.isNullOrBlank()) {
            if (fixBadgeHeight) {
                findViewById<RelativeLayout>(R.id.rlSupportingText)?.gone()
            } else {
                findViewById<RelativeLayout>(R.id.rlSupportingText)?.invisible()
                product?.displayLabel = "\n"
                product?.displayHint = "\n"
            }
        } else {
            findViewById<RelativeLayout>(R.id.rlSupportingText)?.visible()
            val label = product?.displayLabel
            if (label != null) findViewById<SddsSendoTextView>(R.id.txtInfoLeft)?.text = label
        }
    }

    fun setEventBanners(product: BaseProduct?, fixBadgeHeight: Boolean = true) {
        // Any exception while building the banners is swallowed by runCatching. A null banner list
        // leaves the container untouched.
        runCatching {
            val eventBanners = product?.eventBanners
            if (eventBanners != null) {
                if (eventBanners.size > 0) {
                    findViewById<LinearLayout>(R.id.llEventBanner)?.visible()
                } else {
                    if (fixBadgeHeight) {
                        findViewById<LinearLayout>(R.id.llEventBanner)?.gone()
                    } else {
                        findViewById<LinearLayout>(R.id.llEventBanner)?.invisible()
                    }
                }
                val context = context ?: return
                // Old banner views are cleared first so a reused card does not pile up images from
                // a previous product.
                findViewById<LinearLayout>(R.id.llEventBanner)?.removeAllViews()
                for (i in 0 until eventBanners.size) {
                    val image = SddsImageView(context)
                    // Each banner gets 4dp rounded corners, fitCenter scaling and the same
                    // drawable for placeholder and error.
                    val optionsGlide = RequestOptionsBuilder().transforms(RoundedCornersTransform(DimensionUtils.dpToPx(context, 4f)))
                        .placeholderResource(R.drawable.img_place_holder_1)
                        .errorResource(R.drawable.img_place_holder_1)
                        .fitCenter()
                        .dontAnimate()
                    ImageLoader.help(context, image, eventBanners[i].image, optionsGlide)
                    if (i > 0) {
                        // Left padding of 4dp on every image after the first spaces the banners
                        // apart.
                        image.setPadding(DimensionUtils.dpToPx(context, 4f), 0, 0, 0)
                    }
                    findViewById<LinearLayout>(R.id.llEventBanner)?.addView(image)
                }
            }
        }
    }

    fun setProduct(product: BaseProduct?, fixBadgeHeight: Boolean = true) {
        setProductImg(product?.imgUrl)
        setBrandImg(product?.shopBrandImgUrl)
        setTransition(product?.defaultValue)
        // A null isAds counts as 0, so only a nonzero value shows the sponsor badge.
        if ((product?.isAds ?: 0) != 0) findViewById<SddsProductCardMediaSponsorBadge>(R.id.tvSponsor)?.visible() else findViewById<SddsProductCardMediaSponsorBadge>(R.id.tvSponsor)?.gone()

        // The video icon shows when any highlight entry is a video.
        if (product?.imgHighlightUrls.isNullOrEmpty()) {
            findViewById<SddsImageView>(R.id.imgHasVideo)?.gone()
        } else {
            // The video icon shows only if at least one highlight entry has type "video".
            if (product?.imgHighlightUrls?.any { it.type == "video" } == true) {
                findViewById<SddsImageView>(R.id.imgHasVideo)?.visible()
            } else {
                findViewById<SddsImageView>(R.id.imgHasVideo)?.gone()
            }
        }

        // Filled only after withName has made the name view visible.
        if (findViewById<SddsSendoTextView>(R.id.pro_name)?.visibility == View.VISIBLE) {
            var productName = product?.name.orEmpty()
            // The extra newline reserves a second line so names in non-fixed cards line up.
            if (!fixBadgeHeight) productName += "\n"
            // A "shop_mall" badge wins over "shop_plus". If neither exists, the plain shopBadgeUrl
            // is used, and an empty one sets the text with no icon.
            var shopBadgeUrls = product?.shopBadgeUrls?.let { list -> list.filter { it.type == "shop_mall" } }
            if (shopBadgeUrls.isNullOrEmpty()) {
                shopBadgeUrls = product?.shopBadgeUrls?.let { list -> list.filter { it.type == "shop_plus" } }
            }
            if (shopBadgeUrls.isNullOrEmpty()) {
                setProductName(productName, product?.shopBadgeUrl.orEmpty())
            } else {
                var imgBadge = shopBadgeUrls[0].icon
                // Falls back from icon to iconUrl when the first matching badge has a blank icon.
                if (imgBadge.isNullOrBlank()) imgBadge = shopBadgeUrls[0].iconUrl
                setProductName(productName, imgBadge.orEmpty())
            }
        }
        // Filled only after withFinalPrice.
        if (findViewById<SddsPriceSendoTextView>(R.id.tvProFinalPrice)?.visibility == View.VISIBLE) {
            setProductFinalPrice(product?.priceText)
            SddsPriceSendoTextView.applyMinPrice(
                findViewById(R.id.tvProFinalPrice)!!,
                product?.minPriceText,
                product?.priceText
            )
        }

        // Filled only after withPrice. When the final price differs from the original, the
        // original price and discount percent are shown; otherwise both views collapse or keep
        // their space according to fixBadgeHeight.
        if (findViewById<RelativeLayout>(R.id.rlProPrice)?.visibility == View.VISIBLE) {
            if (product != null && !product.isFinalPriceMatched) {
                setTextProPrice(product.originalPriceText.toString())
                setTextPromotionPrice(product, fixBadgeHeight)
            } else {
                if (fixBadgeHeight) {
                    findViewById<SddsSendoTextView>(R.id.tvProPrice)?.gone()
                    findViewById<SddsSendoTextView>(R.id.tvPromotionPrice)?.gone()
                } else {
                    findViewById<SddsSendoTextView>(R.id.tvProPrice)?.invisible()
                    findViewById<SddsSendoTextView>(R.id.tvPromotionPrice)?.invisible()
                }
            }
        }

        // Must run before setRating, because it may rewrite displayHint, which setRating then
        // displays.
        this.setSupportingText(product, fixBadgeHeight)
        this.setRating(product)
    }

    /**
     * With fit-center, the listener removes itself on the first pre-draw so it runs once. It sizes
     * the image from the card's measured width and height, then returns true so that frame still
     * draws.
     */
    fun setProductImg(imgUrl: String?) {
        if (thumbnailFitCenter) {
            // Waits until the card is measured so the image can be sized to it.
            viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    viewTreeObserver?.removeOnPreDrawListener(this)
                    findViewById<SddsImageView>(R.id.ivProImage)?.run {
                        SddsImageView.setRatioImage(this, imgUrl, this@SDDSMasterProductCardGalleryV2.measuredWidth, this@SDDSMasterProductCardGalleryV2.measuredHeight)
                    }
                    return true
                }
            })
        } else {
            findViewById<SddsImageView>(R.id.ivProImage)?.run {
                SddsImageView.helpGlide(this, imgUrl)
            }
        }
    }

    /**
     * The plain name is set at once, so it shows even if the badge never loads. The badge then
     * loads asynchronously and replaces the text with an icon span. Loading is skipped when the
     * context is an Activity that is no longer alive or is destroyed; a non-Activity context
     * proceeds.
     */
    fun setProductName(productName: String?, shopBadgeUrl: String) {
        findViewById<SddsSendoTextView>(R.id.pro_name)?.text = productName

        val length = shopBadgeUrl.length
        if (length > 0) {
            val activity = (context as? Activity)
            if ((activity == null || ActivityUtils.isAlive(activity)) && activity?.isDestroyed != true) {
                val customTarget = object : CustomViewTarget<SddsSendoTextView, Drawable>(findViewById<SddsSendoTextView>(R.id.pro_name)) {
                    // Failure and clear are no-ops, so the plain name set earlier stays.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        val builder = SpannableStringBuilder()
                        // The icon keeps its aspect ratio; a 60x20 drawable gives a ratio of 3.0.
                        val ratio = resource.intrinsicWidth.toDouble() / resource.intrinsicHeight
                        builder.append(buildIconSpan(productName, resource, ratio))
                        findViewById<SddsSendoTextView>(R.id.pro_name)?.text = builder
                        // Posted so lineCount is read after the new text is laid out. Two-line
                        // names get 8px of extra spacing; any other count resets it to 0.
                        findViewById<SddsSendoTextView>(R.id.pro_name)?.post {
                            if (findViewById<SddsSendoTextView>(R.id.pro_name)?.lineCount == 2) {
                                findViewById<SddsSendoTextView>(R.id.pro_name)?.setLineSpacing(8f, 1f)
                            } else {
                                findViewById<SddsSendoTextView>(R.id.pro_name)?.setLineSpacing(0f, 1f)
                            }
                        }
                    }
                }
                ImageLoader.loadInto(context, customTarget, shopBadgeUrl, RequestOptionsBuilder().placeholderResource(R.drawable.img_place_holder_1))
            }
        }
    }

    fun setProductFinalPrice(finalPrice: String?) {
        findViewById<SddsPriceSendoTextView>(R.id.tvProFinalPrice)?.text = finalPrice
    }

    /**
     * Besides setting the text, this also makes the original price visible, undoing any earlier
     * GONE or INVISIBLE.
     */
    fun setTextProPrice(iPrice: String) {
        findViewById<SddsSendoTextView>(R.id.tvProPrice)?.text = iPrice
        findViewById<SddsSendoTextView>(R.id.tvProPrice)?.visible()
    }

    fun setVisibilityProPrice(visibility: Int) {
        findViewById<SddsSendoTextView>(R.id.tvProPrice)?.visibility = visibility
    }

    @SuppressLint("SetTextI18n")
    fun setTextPromotionPrice(product: BaseProduct?, fixBadgeHeight: Boolean = true) {
        if ((product?.finalPromotionPercent ?: 0f) != 0f) {
            findViewById<SddsSendoTextView>(R.id.tvPromotionPrice)?.text = "-" + product?.finalPromotionPercent?.toInt()?.toString() + "%"
            findViewById<SddsSendoTextView>(R.id.tvPromotionPrice)?.visible()
            findViewById<SddsSendoTextView>(R.id.tvProPrice)?.visible()
        } else if (fixBadgeHeight) {
            findViewById<SddsSendoTextView>(R.id.tvPromotionPrice)?.gone()
            findViewById<SddsSendoTextView>(R.id.tvProPrice)?.gone()
        } else {
            findViewById<SddsSendoTextView>(R.id.tvPromotionPrice)?.invisible()
            findViewById<SddsSendoTextView>(R.id.tvProPrice)?.invisible()
        }
    }

    fun setTransition(s: String?) {
        // Transition names exist only from API 21; on older devices this call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById<SddsImageView>(R.id.ivProImage)?.transitionName = s
        }
    }

    /**
     * Each with* method shows one section and returns this for chaining. setProduct fills a
     * section only when it is visible.
     */
    override fun withFinalPrice(): SDDSMasterProductCardGalleryV2 {
        findViewById<SddsPriceSendoTextView>(R.id.tvProFinalPrice).visible()
        return this
    }

    override fun withName(): SDDSMasterProductCardGalleryV2 {
        findViewById<SddsSendoTextView>(R.id.pro_name).visible()
        return this
    }

    override fun withPrice(): SDDSMasterProductCardGalleryV2 {
        findViewById<RelativeLayout>(R.id.rlProPrice).visible()
        return this
    }

    /**
     * Static entry points taking the view as their first argument. They delegate to the instance
     * setters; setProduct uses the default fixBadgeHeight of true.
     */
    companion object {
        @JvmStatic
        fun setProduct(view: SDDSMasterProductCardGalleryV2, product: BaseProduct?) {
            view.setProduct(product)
        }

        @JvmStatic
        fun setProductImage(view: SDDSMasterProductCardGalleryV2, url: String?) {
            view.setProductImg(url)
        }

        @JvmStatic
        fun setTransitionName(view: SDDSMasterProductCardGalleryV2, transitionName: String?) {
            view.setTransition(transitionName)
        }
    }
}
