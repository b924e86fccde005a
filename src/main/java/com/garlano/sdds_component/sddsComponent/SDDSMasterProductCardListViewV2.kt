/*
 * A list-style product card that inflates its layout when constructed and then fills itself from a
 * BaseProduct through setProduct. setProduct fills the image, brand logo, shop-badged name,
 * prices, discount, sponsor and video markers, supporting text and rating. setProduct fills the
 * name, final price and original price row only when those views are already visible, so
 * returnSelfC, returnSelfB and returnSelfD (or the layout itself) must make them visible before it
 * runs. The badge icon and fit-center thumbnail load asynchronously, so the name text and image
 * can change after setProduct returns.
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
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import com.garlano.core.models.BaseProduct
import com.garlano.core.models.ShopBadgeUrl
import com.garlano.sdds_component.R
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.android.synthetic.main.product_card_list_v2.view.*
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

class SDDSMasterProductCardListViewV2 : SddsBaseProductCard {
    /**
     * Shows the final price view and returns this card for chaining, so that setProduct then
     * writes the final and minimum price.
     */
    override fun returnSelfB() : SDDSMasterProductCardListViewV2 {
        tvProFinalPrice.visible()
        return this
    }

    /**
     * Shows the name view so that setProduct then picks a shop badge and writes the name.
     */
    override fun returnSelfC(): SDDSMasterProductCardListViewV2 {
        pro_name.visible()
        return this
    }

    /**
     * Shows the original price row so that setProduct then fills the struck price and the discount
     * percent.
     */
    override fun returnSelfD(): SDDSMasterProductCardListViewV2 {
        rlProPrice.visible()
        return this
    }

    /**
     * Has no effect other than returning this card.
     */
    override fun returnSelfE(): SDDSMasterProductCardListViewV2 {
        return this
    }

    override fun returnSelfF(): SDDSMasterProductCardListViewV2 {
        return this
    }

    var currentUrl = ""

    /**
     * Each constructor calls initAttributes, which inflates the layout, so every child view is
     * present before any setter runs; with only a context the fit-center flag stays false.
     */
    constructor(context: Context) : super(context) {initAttributes(context, null)}

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    /**
     * Set from XML in initAttributes; when true, setProductImg waits for the first pre-draw so the
     * image can load at the card's measured size.
     */
    private var isThumbnailFitCenter: Boolean = false
    /**
     * Recycles the typed array in finally so it is released even if reading throws, then inflates
     * product_card_list_v2 into this view with attachToRoot true.
     */
    fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SDDSMasterProductCardListView,
            0, 0
        )

        try {
            // Lấy giá trị thuộc tính từ XML
            isThumbnailFitCenter = typedArray?.getBoolean(
                R.styleable.SDDSMasterProductCardListView_isThumbnailFitCenter,
                false
            ) ?: false

        } catch (e: Exception) {
            // A read failure is only logged, leaving the fit-center flag false, and inflation
            // still happens below.
            Logger.logError(
                SDDSMasterProductCardListViewV2::class.java.simpleName,
                e.message
            )
        } finally {
            typedArray?.recycle()
        }
        // The synthetic accessors such as tvProFinalPrice and pro_name resolve to children of this
        // layout, so no other method here can work before this line runs.
        LayoutInflater.from(context).inflate(R.layout.product_card_list_v2, this, true)
    }

    /**
     * A null product or null banner list leaves the row untouched; a non-empty list shows it; an
     * empty list hides it as gone, or as invisible when needAnimated is false so it keeps its
     * space. Any throwable is caught and ignored.
     */
    fun setEventBanners(product: BaseProduct?, needAnimated: Boolean = true) {
        try {
            val evenBanners = product?.eventBanners
            evenBanners?.let {
                if (it.isNotEmpty()) {
                    llEventBanner?.visible()
                } else {
                    if (needAnimated) {
                        llEventBanner?.gone()
                    } else {
                        llEventBanner?.invisible()
                    }
                }
                // Existing images are removed first, so calling this again on the same card
                // rebuilds the row instead of appending to it.
                context?.let { ctx ->
                    llEventBanner?.removeAllViews()
                    // One set of options is shared by every banner: 4dp rounded corners, fit
                    // center and no animation.
                    val requestOptions =
                        RequestOptionsBuilder()
                            .transforms(RoundedCornersTransform(DimensionUtils.dpToPx(ctx, 4f)))
                            .fitCenter()
                            .dontAnimate()

                    it.forEachIndexed { index, eventBanners ->
                        val image = SddsImageView(ctx)
                        image.layoutParams =
                            RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT
                            )
                        ImageLoader.loadImage(ctx, image, eventBanners.image, requestOptions)
                        // Each banner after the first gets 4dp of left padding as a gap, while the
                        // first sits flush.
                        if (index > 0) {
                            image.setPadding(DimensionUtils.dpToPx(ctx, 4f), 0, 0, 0)
                        }
                        llEventBanner?.addView(image)
                    }
                }
            }
        } catch (throwable: Throwable) {
        }
    }


    fun setProduct(product: BaseProduct?) {
        setProductImg(product?.imgUrl)
        setBrandImg(product?.shopBrandImgUrl)
        setTransition(product?.defaultValue)
        // A null isAds counts as 0, so only a non-zero value shows the sponsor label.
        if ((product?.isAds ?: 0) != 0) {
            tvSponsor?.visible()
        } else {
            tvSponsor?.gone()
        }
        // The video icon shows when any highlight entry is a video.
        if (product?.imgHighlightUrls?.any { it.type == "video" } == true) {
            imgHasVideo?.visible()
        } else {
            imgHasVideo?.gone()
        }
        // Badge choice: the first shop_mall badge, else the first shop_plus badge, else
        // product.shopBadgeUrl. For example, with badges [shop_plus A, shop_mall B], B's icon is
        // used. When shopBadgeUrls is null, both lists stay null, so the fallback applies.
        if (pro_name?.visibility == VISIBLE) {
            // Prefer the mall badge, fall back to the plus badge
            var listShopMall: ArrayList<ShopBadgeUrl>? = null
            product?.shopBadgeUrls?.let {
                listShopMall = ArrayList()
                for (index in it.indices) {
                    if (it[index].type == "shop_mall") {
                        listShopMall?.add(it[index])
                    }
                }
            }
            if (listShopMall.isNullOrEmpty()) {
                listShopMall =
                    product?.shopBadgeUrls?.let {
                        val arrayListNew = java.util.ArrayList<ShopBadgeUrl>()
                        for (index in it.indices) {
                            if (it[index].type == "shop_plus") {
                                arrayListNew.add(it[index])
                            }
                        }
                        arrayListNew
                    }
            }
            if (listShopMall.isNullOrEmpty()) {
                setProductName(product?.name, product?.shopBadgeUrl)
            } else {
                setProductName(product?.name, listShopMall?.get(0)?.icon)
            }
        }
        // Writes the plain final price first, then hands the view to setMinPrice along with both
        // the minimum price and the final price.
        if (tvProFinalPrice?.visibility == VISIBLE) {
            setProductFinalPrice(product?.priceText)
            SddsPriceSendoTextView.setMinPrice(tvProFinalPrice, product?.minPriceText, product?.priceText)
        }

        if (rlProPrice?.visibility == VISIBLE) {
            // A null product or a matched final price hides both the struck price and the
            // discount. Otherwise setTextPromotionPrice can still hide both if the discount
            // percent is zero.
            if (product == null || product.isFinalPriceMatched()) {
                tvProPrice?.gone()
                tvPromotionPrice?.gone()
            } else {
                setTextProPrice(product.originalPriceText.toString())
                setTextPromotionPrice(product)
            }
        }
        setSupportingText(product)
        setRating(product)
    }

    /**
     * In the fit-center branch, the listener removes itself before loading, so it runs once per
     * call. By pre-draw time, measuredWidth and measuredHeight hold the card's laid-out size.
     * Returning true lets that frame draw. Otherwise the URL loads at once without a size.
     */
    fun setProductImg(productImg: String?) {
        if (isThumbnailFitCenter) {
            val vto = this.viewTreeObserver
            vto?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    this@SDDSMasterProductCardListViewV2.viewTreeObserver?.removeOnPreDrawListener(this)
                    val imageView = findViewById<SddsImageView>(R.id.ivProImage)
                    imageView?.let {
                        SddsImageView.loadImageWithSize(it, productImg, measuredWidth, measuredHeight)
                    }
                    return true
                }
            })
        } else {
            val imageView = findViewById<SddsImageView>(R.id.ivProImage)
            imageView?.let { SddsImageView.loadImageUrl(it, productImg) }
        }

    }

    /**
     * A null or empty URL hides the logo; otherwise it loads with a placeholder and is shown.
     */
    private fun setBrandImg(brandImgUrl: String?) {
        if (!brandImgUrl.isNullOrEmpty()) {
            ImageLoader.loadImage(
                context, ivBrandImage, brandImgUrl, RequestOptionsBuilder().placeholderResource(
                    R.drawable.img_place_holder_1
                )
            )
            ivBrandImage?.visible()
        } else {
            ivBrandImage?.gone()
        }
    }

    fun setProductFinalPrice(tProFinalPrice: String?) {
        tvProFinalPrice?.text = tProFinalPrice
    }

    /**
     * Writes the plain name at once. When a badge URL is given and the context is not a dead or
     * destroyed activity, it loads the badge asynchronously and then replaces the text with the
     * badge-prefixed name. A non-activity context skips the liveness checks. Failed or cleared
     * loads leave the plain name.
     */
    fun setProductName(productName: String?, shopBadgeUrl: String?) {
        pro_name?.text = productName
        if (!shopBadgeUrl.isNullOrEmpty()) {
            val activity = if (context is Activity) context as Activity else null
            if (activity == null || ActivityUtils.isActivityAlive(activity)) {
                if ((context as? Activity)?.isDestroyed != true) {
                    ImageLoader.loadDrawableInto(context, object : CustomViewTarget<SDDSMasterProductCardListViewV2, Drawable>(this@SDDSMasterProductCardListViewV2) {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                        }

                        override fun onResourceCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            val builder = SpannableStringBuilder()

                            // The width-to-height ratio lets the icon be sized to the text. For
                            // example, a 96x32 drawable gives 3.0.
                            val ratio: Double = (resource.getIntrinsicWidth().toDouble()) /
                                    (resource.intrinsicHeight.toDouble())

                            builder.append(
                                productName.textBuilderWithIconStart(
                                    resource,
                                    ratio
                                )
                            )

                            pro_name?.text = builder

                            // lineCount is only valid after layout, so the check is posted. A
                            // two-line name gets 8px of extra spacing, and any other count gets
                            // none.
                            pro_name?.post {
                                if (pro_name?.lineCount == 2) {
                                    pro_name?.setLineSpacing(8f, 1f)
                                } else {
                                    pro_name?.setLineSpacing(0f, 1f)
                                }
                            }
                        }
                    }, shopBadgeUrl, RequestOptionsBuilder().placeholderResource(R.drawable.img_place_holder_1))
                }
            }
        }

    }

    /**
     * Always shows the struck price; setTextPromotionPrice, which setProduct calls next, may hide
     * it again.
     */
    fun setTextProPrice(tProPrice: String?) {
        tvProPrice?.text = tProPrice
        tvProPrice?.visibility = VISIBLE
    }

    /**
     * A non-zero percent is truncated toward zero for display, so 25.7 shows as "-25%". A zero or
     * null percent hides both the discount and the struck price.
     */
    @SuppressLint("SetTextI18n")
    fun setTextPromotionPrice(product: BaseProduct?) {
        val finalPromotionPercent = product?.finalPromotionPercent ?: 0.0f
        if (finalPromotionPercent != 0.0.toFloat()) {
            tvPromotionPrice?.text = "-${product?.finalPromotionPercent?.toInt()}%"
            tvPromotionPrice?.visibility = VISIBLE
            tvProPrice?.visibility = VISIBLE
        } else {
            tvPromotionPrice?.visibility = GONE
            tvProPrice?.visibility = GONE
        }
    }

    /**
     * The block is hidden only when ratingPercent truncates to 0 and the order count is at most 0.
     * For example, 0.6 with 5 orders shows the block but hides the rating list. Ratings are
     * rounded up to one decimal, so 4.21 shows as "4.3/5". totalRatings is written only when
     * positive; otherwise its text is left as it was.
     */
    private fun setRating(product: BaseProduct?) {
        val sold1000 = product?.ratingPercent?.toInt() ?: 0
        val orderCount = product?.orderCountDd1000Cod ?: 0

        if (sold1000 == 0 && orderCount <= 0) {
            rlSupportingRating?.gone()
            return
        }
        rlSupportingRating?.visible()
        val ratingPercent = product?.ratingPercent
        ratingPercent?.let { ratingPercent1Value ->
            if (ratingPercent1Value.toInt() > 0) {
                val df = DecimalFormat("#.#")
                df.roundingMode = RoundingMode.CEILING
                txtRatingPercent?.text = "${df.format(ratingPercent1Value.toFloat())}/5"
                llParentRatingList.visibility = VISIBLE
            } else {
                llParentRatingList.visibility = GONE
            }
        }

        product?.totalRatings?.let {
            if (it.toInt() > 0) {
                txtTotalRating?.text = "(${it.toInt()})"
            }
        }

        // The hint goes into the sold text here, while setSupportingText only decides whether that
        // block is visible and writes the label.
        val displayHint1: String? = product?.displayHint
        displayHint1?.let {
            txtInfoSold?.text = it
        }
    }

    /**
     * The block stays visible when either the label or the hint is non-blank; a null product
     * counts as both blank and hides it.
     */
    private fun setSupportingText(product: BaseProduct?) {
        if (product?.displayLabel.isNullOrBlank() && product?.displayHint.isNullOrBlank()) {
            rlSupportingText?.gone()
            return
        }
        rlSupportingText?.visible()
        val displayHint: String? = product?.displayLabel
        displayHint?.let {
            txtInfoLeft?.text = it
        }
    }

    /**
     * Transition names exist only from API 21, so on older versions the call does nothing.
     */
    fun setTransition(str: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById<SddsImageView>(R.id.ivProImage)?.transitionName = str
        }
    }

    companion object {
        @JvmStatic
        fun setProduct(view: SDDSMasterProductCardListViewV2, product: BaseProduct?) {
            view.setProduct(product)
        }

        @JvmStatic
        fun setTransitionName(
            view: SDDSMasterProductCardListViewV2,
            transition: String?
        ) {
            view.setTransition(transition)
        }
    }

}
