/*
 * Renders one product into an inflated card layout. setProduct fills the image, brand logo,
 * sponsor and video markers, the name with shop badges, the prices, the rating line, the sold
 * hint, the flash-sale progress and the event banners. Every view is found by id through
 * getCachedView, which memoizes findViewById results in a map that all setters share. The name,
 * final price and price row update only while already visible, so the matching show* calls must
 * come before setProduct. Badge icons load asynchronously into ShopBadgeTarget objects that share
 * one text builder. The name is written only after every load has ended.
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
import java.math.RoundingMode
import java.text.DecimalFormat
import unnamed.ActivityUtils
import unnamed.ColorResources8
import unnamed.DrawableResources2
import unnamed.ImageLoader
import unnamed.ImageTarget
import com.garlano.sdds_component.R.layout as Layout2
import unnamed.Logger4
import unnamed.RequestOptionsBuilder
import com.garlano.sdds_component.R.styleable as SddsVoucherCardViewStyleable
import unnamed.StringResources5
import com.bumptech.glide.request.transition.Transition as Transition
import unnamed.ViewIds6
import unnamed.gone
import unnamed.invisible
import unnamed.visible

/**
 * The isGrid flag used across this class picks GONE in grid mode and INVISIBLE otherwise, so list
 * rows keep their reserved height even when a part is empty.
 */
class SDDSMasterProductCardGalleryV4 : SddsBaseProductCard {
    /**
     * Set once from the layout attribute in init and read by setProductImg on every bind. When
     * true, the image is loaded at the card's measured size instead of through the plain loader.
     */
    var isThumbnailFitCenter = false
    /**
     * Maps view ids to views already found in the inflated layout. Entries are never removed, so
     * each id is searched at most once after it has been found.
     */
    var viewCache126 = mutableMapOf<Int, View>()

    /**
     * Every constructor calls init, which inflates the layout; getCachedView finds nothing before
     * that.
     */
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Any non-empty URL loads with a placeholder and shows the logo. A null or empty URL hides the
     * logo, so a recycled card does not keep the previous brand.
     */
    private fun setBrandImg(url: String?) {
        if (!url.isNullOrEmpty()) {
            // brand image

            ImageLoader.helper.loadImage(
                context,
                getCachedView(ViewIds6.ivBrandImage) as SddsImageView,
                url,
                RequestOptionsBuilder().placeholderResource(DrawableResources2.img_place_holder_1)
            )
            (getCachedView(ViewIds6.ivBrandImage) as SddsImageView?)?.visible()
        } else {
            (getCachedView(ViewIds6.ivBrandImage) as SddsImageView?)?.gone()
        }
    }

    /**
     * A null product leaves the flash-sale views untouched. A quantity that is null or not
     * positive hides the whole progress row.
     */
    private fun setFlashSale(product: BaseProduct?) {
        product ?: return
        val quantityRemain = product.quantity ?: 0
        // While a flash sale is active, the sold-hint row is hidden, so setSold's result is
        // overridden because setProduct calls this afterwards. Both max and secondaryProgress
        // equal the quantity, which draws the background track as full.
        if (quantityRemain > 0) {
            (getCachedView(ViewIds6.rlProgressBar) as RelativeLayout).visible()
            (getCachedView(ViewIds6.rlSupportSold) as RelativeLayout).gone()
            (getCachedView(ViewIds6.progressBar) as ProgressBar).max = quantityRemain
            (getCachedView(ViewIds6.progressBar) as ProgressBar).secondaryProgress = quantityRemain
            // This value drives both the progress fill and the label below, so it is compared
            // against fixed thresholds.
            val discountPercent = product.discountPercent
            // A small non-zero discount forces a minimum visible fill of 7% of max. For example, a
            // quantity of 200 with discountPercent 5 gives 200 / 100 * 7 = 14.
            if (discountPercent < 7 && discountPercent > 0) {
                (getCachedView(ViewIds6.progressBar) as ProgressBar).progress =
                    (quantityRemain / 100.toDouble() * 7)
                        .toInt()
            } else {
                (getCachedView(ViewIds6.progressBar) as ProgressBar).progress = product.availableQuantity
            }
            (getCachedView(ViewIds6.txtRemainProduct) as SddsSendoTextView?)?.setTextColor(
                this.context?.resources?.getColor(ColorResources8.white) ?: ColorResources8.white
            )
            (getCachedView(ViewIds6.progressBar) as ProgressBar?)?.progressDrawable =
                this.context?.resources?.getDrawable(DrawableResources2.widget_flash_deal_progress_bar_state_new_home)
            (getCachedView(ViewIds6.imgHunterDeal) as SddsImageView?)?.visibility = View.VISIBLE
            (getCachedView(ViewIds6.imgHunterDeal) as SddsImageView?)?.gone()
            // The four branches split on exact 0, the range 80 up to but not including 100, the
            // open range between 0 and 80, and exact 100. Any other value, such as a negative one,
            // leaves the text from the previous bind. Only the 100 branch switches to the grey
            // colour and the disabled progress drawable.
            if (discountPercent == 0.0) {
                //mở bán
                (getCachedView(ViewIds6.txtRemainProduct) as SddsSendoTextView?)?.text = "Mở bán"
            } else if (discountPercent >= 80 && discountPercent < 100) {
                //sắp hết hàng
                (getCachedView(ViewIds6.txtRemainProduct) as SddsSendoTextView?)?.text = "Sắp hết hàng"
            } else if (discountPercent > 0 && discountPercent < 80) {
                (getCachedView(ViewIds6.txtRemainProduct) as SddsSendoTextView?)
                    ?.text = String.format(
                    context?.resources?.getString(StringResources5.daily_sale_remain) ?: "",
                    product.availableQuantity
                )
            } else if (discountPercent == 100.0) {
                // hết
                (getCachedView(ViewIds6.txtRemainProduct) as SddsSendoTextView?)?.text = "Cháy hàng"
                (getCachedView(ViewIds6.imgHunterDeal) as SddsImageView?)?.visible()
                (getCachedView(ViewIds6.txtRemainProduct) as SddsSendoTextView?)
                    ?.setTextColor(
                        context?.resources?.getColor(ColorResources8.color_grey_700) ?: ColorResources8.color_grey_700
                    )
                (getCachedView(ViewIds6.progressBar) as ProgressBar?)?.progressDrawable =
                    this.context?.resources?.getDrawable(DrawableResources2.widget_flash_deal_progress_bar_state_disable_new_home)
                (getCachedView(ViewIds6.imgHunterDeal) as SddsImageView?)?.visibility = View.GONE
            }
        } else {
            (getCachedView(ViewIds6.rlProgressBar) as RelativeLayout).gone()
        }
    }


    /**
     * A null product or null hint changes nothing. An empty hint hides the row. A non-empty hint,
     * including the "\n" placeholder that setSupportingText may assign, shows the row with that
     * text.
     */
    private fun setSold(product: BaseProduct?) {
        val displayHint = product?.displayHint ?: return
        if (displayHint.isEmpty()) {
            (getCachedView(ViewIds6.rlSupportSold) as RelativeLayout).gone()
        } else {
            (getCachedView(ViewIds6.rlSupportSold) as RelativeLayout).visible()
            (getCachedView(ViewIds6.txtInfoSold) as SddsSendoTextView?)?.text = displayHint
        }
    }

    /**
     * Reads the fit-center flag from the styled attributes. Any failure while reading is logged,
     * and the flag keeps its default.
     */
    fun init(context: Context?, attrs: AttributeSet?) {
        val a =
            context?.obtainStyledAttributes(attrs, SddsVoucherCardViewStyleable.SDDSMasterProductCardGallery, 0, 0)
        // If context is null, the attributes are null too and the flag stays false.
        try {
            isThumbnailFitCenter = a?.getBoolean(SddsVoucherCardViewStyleable.SDDSMasterProductCardGallery_isThumbnailFitCenter, false) ?: false
        } catch (ex: Exception) {
            Logger4.logError(SDDSMasterProductCardGalleryV4::class.java.simpleName, ex.message)
        } finally {
            a?.recycle()
        }
        // The layout is attached to this view. The layout must define every id that the setters
        // cast non-nullably, such as rlProgressBar and rlProPrice, or those casts throw.
        LayoutInflater.from(context).inflate(Layout2.product_card_grid_v4, this, true)
    }

    /**
     * Shows the label and rating row. The row is hidden only when the label is null or blank and
     * the rating truncates to zero or less.
     */
    fun setSupportingText(product: BaseProduct?, isGrid: Boolean) {

        // A blank label with a positive rating still falls through and shows the row with the
        // blank label.
        if (product?.displayLabel == null || product.displayLabel!!.isBlank()) {
            // toInt truncates, so a rating of 0.9 counts as 0 and hides the row.
            val ratingPercent = product?.ratingPercent?.toInt() ?: 0
            if (ratingPercent <= 0) {
                if (isGrid) {
                    (getCachedView(ViewIds6.rlSupportingText) as RelativeLayout?)?.gone()
                } else {
                    (getCachedView(ViewIds6.rlSupportingText) as RelativeLayout?)?.invisible()
                    // In list mode the product itself is changed: label and hint become a newline.
                    // setSold, called next in setProduct, then shows a one-line blank hint that
                    // holds the row height.
                    product?.displayLabel = "\n"
                    product?.displayHint = "\n"
                }
                return
            }
        }
        (getCachedView(ViewIds6.rlSupportingText) as RelativeLayout?)?.visible()
        // A null label leaves the previous text in place. A blank one is written as is.
        val textLeft = product?.displayLabel
        if (textLeft != null) {
            (getCachedView(ViewIds6.txtInfoLeft) as SddsSendoTextView?)?.text = textLeft
        }
        val ratePercent = product?.ratingPercent
        if (ratePercent != null) {
            if (ratePercent.toInt() > 0) {
                // CEILING with one decimal rounds upward. A rating of 4.62 shows as "4.7/5", and
                // 4.6 stays "4.6/5".
                val decFormat = DecimalFormat("#.#").apply {
                    roundingMode = RoundingMode.CEILING
                }
                (getCachedView(ViewIds6.txtRatingPercent) as SddsSendoTextView?)?.text = decFormat.format(ratePercent) + "/5"
                ((getCachedView(ViewIds6.llParentRating) as LinearLayout)).visibility = View.VISIBLE
            } else {
                ((getCachedView(ViewIds6.llParentRating) as LinearLayout)).visibility = View.GONE
            }
        }
    }

    /**
     * A null banner list changes nothing. Any exception thrown while building banners is caught
     * and ignored, leaving the container in whatever state it reached.
     */
    fun setEventBanners(product: BaseProduct?, isGrid: Boolean = true) {
        product ?: return
        try {
            val banners = product.eventBanners
            if (banners != null) {
                // An empty list hides the container, or keeps its space in list mode. It still
                // passes through removeAllViews below, so old banners are cleared.
                if (banners.size > 0) {
                    (getCachedView(ViewIds6.llEventBanner) as LinearLayout?)?.visible()
                } else if (isGrid) {
                    (getCachedView(ViewIds6.llEventBanner) as LinearLayout?)?.gone()
                } else {
                    (getCachedView(ViewIds6.llEventBanner) as LinearLayout?)?.invisible()
                }
                // The container is cleared before adding, so rebinding a recycled card never
                // stacks banners from an earlier product.
                val context = this.context ?: return
                (getCachedView(ViewIds6.llEventBanner) as LinearLayout?)?.removeAllViews()
                // One image view is created per banner in list order. Each loads with the same
                // placeholder as its error image and is fitted to centre.
                for (i in 0 until banners.size) {
                    val imageView = SddsImageView(context)
                    val options = RequestOptionsBuilder().placeholderResource(DrawableResources2.img_place_holder_1)
                        .errorResource(DrawableResources2.img_place_holder_1).fitCenter().dontAnimate()
                    ImageLoader.helper.loadImage(context, imageView, banners[i].image, options)
                    (getCachedView(ViewIds6.llEventBanner) as LinearLayout?)?.addView(imageView)
                }
            }
        } catch (ex: Throwable) {
        }
    }


    /**
     * The call order matters. setSupportingText may rewrite the product's hint before setSold
     * reads it, and setFlashSale may hide the sold row that setSold just showed. A null product
     * hides or clears most parts.
     */
    fun setProduct(product: BaseProduct?, isGrid: Boolean = true) {

        // The image, brand logo and transition name are set before any visibility checks, so they
        // update on every bind.
        setProductImg(product?.imgUrl)
        setBrandImg(product?.shopBrandImgUrl)
        setTransition(product?.defaultValue)
        // Any non-zero value counts as sponsored.
        val isAds = product?.isAds ?: 0
        if (isAds != 0) {
            (getCachedView(ViewIds6.tvSponsor) as SddsProductCardMediaSponsorBadge?)?.visible()
        } else {
            (getCachedView(ViewIds6.tvSponsor) as SddsProductCardMediaSponsorBadge?)?.gone()
        }

        // The video marker shows only when at least one highlight entry has the type "video". A
        // null or empty list hides it.
        if (product?.imgHighlightUrls.isNullOrEmpty()) {
            (getCachedView(ViewIds6.imgHasVideo) as SddsImageView?)?.gone()
        } else {
            // The video icon shows when any highlight is a video.
            if (product?.imgHighlightUrls?.any { it.type == "video" } == true) {
                (getCachedView(ViewIds6.imgHasVideo) as SddsImageView?)?.visible()
            } else {
                (getCachedView(ViewIds6.imgHasVideo) as SddsImageView?)?.gone()
            }
        }

        //set goneVisible name
        if ((getCachedView(ViewIds6.pro_name) as SddsSendoTextView?)?.visibility == View.VISIBLE) {
            // In list mode a trailing newline keeps the name at two lines for layout height.
            var nameProduct = product?.name ?: ""
            if (!isGrid) {
                nameProduct += "\n"
            }
            // Shop-mall badges take priority. Shop-plus badges are used only when no shop-mall
            // badge exists. If neither exists, an empty list is passed, which leaves a plain-text
            // name.
            val shopMalls = product?.shopBadgeUrls?.filter { it.type == "shop_mall" }
            val shopBadgeUrls = if (!shopMalls.isNullOrEmpty()) {
                shopMalls
            } else {
                product?.shopBadgeUrls?.filter { it.type == "shop_plus" }
            }
            if (!shopBadgeUrls.isNullOrEmpty()) {
                setProductName(name = nameProduct, shopBadgeUrls = shopBadgeUrls)
            } else {
                setProductName(name = nameProduct, shopBadgeUrls = emptyList())
            }
        }


        // Both text and minimum-price styling run only after showFinalPrice has made this view
        // visible.
        if ((getCachedView(ViewIds6.tvProFinalPrice) as SddsPriceSendoTextView?)?.visibility == View.VISIBLE) {
            // set product price
            setProductFinalPrice(product?.priceText)
            (getCachedView(ViewIds6.tvProFinalPrice) as SddsPriceSendoTextView).let { price ->
                SddsPriceSendoTextView.applyMinPrice(
                    viewPrice = price,
                    minPriceText = product?.minPriceText,
                    priceText = product?.priceText
                )
            }
        }

        // Only an explicit false shows the original price and discount. Null or true falls into
        // the hide branch.
        if ((getCachedView(ViewIds6.rlProPrice) as RelativeLayout?)?.visibility == View.VISIBLE) {
            if (product != null && product.isFinalPriceMatched == false) {
                // The `.toString()` call turns a null original price into the text "null".
                setTextProPrice(product?.originalPriceText.toString())
                setTextPromotionPrice(product, isGrid)
            } else {
                if (isGrid) {
                    (getCachedView(ViewIds6.tvProPrice) as SddsSendoTextView?)?.gone()
                    (getCachedView(ViewIds6.tvPromotionPrice) as SddsSendoTextView?)?.gone()
                } else {
                    (getCachedView(ViewIds6.tvProPrice) as SddsSendoTextView?)?.invisible()
                    (getCachedView(ViewIds6.tvPromotionPrice) as SddsSendoTextView?)?.invisible()
                }
            }
        }

        // Order matters here: this call may set the hint that setSold reads next.
        setSupportingText(product, isGrid)

        // set goneVisible label sold
        setSold(product)

        // set goneVisible flash sale, seller hunter
        setFlashSale(product)
        setEventBanners(product, isGrid)
    }

    /**
     * Fit-center mode must wait until the card has been measured, because the load needs the
     * card's width and height.
     */
    fun setProductImg(imageUrl: String?) {
        if (isThumbnailFitCenter) {
            // This listener is added on each bind. Each one removes itself on its first pre-draw,
            // so it runs once per bind.
            viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removal comes first so the load does not repeat on every later frame.
                    this@SDDSMasterProductCardGalleryV4.viewTreeObserver?.removeOnPreDrawListener(this)
                    (getCachedView(ViewIds6.ivProImage) as SddsImageView?)?.apply {
                        SddsImageView.loadImageWithSize(
                            this, imageUrl,
                            this@SDDSMasterProductCardGalleryV4.measuredWidth,
                            this@SDDSMasterProductCardGalleryV4.measuredHeight
                        )
                    }
                    // Returning true lets the pending frame draw instead of cancelling it.
                    return true
                }
            })
        } else {
            (getCachedView(ViewIds6.ivProImage) as SddsImageView?)?.let {
                SddsImageView.loadImage(it, imageUrl)
            }
        }
    }


    /**
     * Writes the plain name at once, so the text shows while badge icons load. The badged version
     * replaces it later through ShopBadgeTarget.
     */
    fun setProductName(name: String?, shopBadgeUrls: List<ShopBadgeUrl>?) {

        (getCachedView(ViewIds6.pro_name) as SddsSendoTextView?)?.text = name

        // A null or empty name or badge list keeps the plain text and starts no image loads.
        if (shopBadgeUrls.isNullOrEmpty() || name.isNullOrEmpty()) return


        val context = context
        // If the context is an Activity that is not alive or is destroyed, no loads start. A
        // non-Activity context skips both checks.
        val activity = context as? Activity?
        if (activity != null && !ActivityUtils.isAlive(activity)) {
            return
        }

        val activity2 = context as? Activity
        if (activity2 != null) {
            val isDestroyed = activity2.isDestroyed
            if (isDestroyed) return
        }

        // One builder is shared by all targets. Icons and the name are appended in badge order
        // only after the last load ends.
        val nameBuilder = SpannableStringBuilder()
        val targets = shopBadgeUrls.indices.map { i ->
            ShopBadgeTarget(
                index = i, shopBadgeUrls = shopBadgeUrls,
                builder = nameBuilder,
                parent = this, productName = name
            )
        }
        // Each target gets the full group so that it can tell when all its siblings have finished.
        targets.forEach { it.group = targets }
        for (i in shopBadgeUrls.indices) {
            // The icon field is preferred, and iconUrl is used when icon is null or blank.
            val icon: String?
            if (shopBadgeUrls[i].icon.isNullOrBlank()) {
                icon = shopBadgeUrls[i].iconUrl
            } else {
                icon = shopBadgeUrls[i].icon
            }

            val customViewTarget = targets[i]

            ImageLoader.helper.loadDrawableInto(
                context, customViewTarget, icon, RequestOptionsBuilder()
                    .placeholderResource(DrawableResources2.img_place_holder_1)
            )
        }
    }


    /**
     * Sets the original price text and always makes it visible, whatever visibility it had before.
     */
    fun setTextProPrice(proPrice: String?) {
        (getCachedView(ViewIds6.tvProPrice) as SddsSendoTextView?)?.apply {
            text = proPrice
            visible()
        }
    }

    /**
     * The percent is truncated toward zero. For example, 23.8 shows as "-23%". A zero or null
     * percent hides both price texts.
     */
    @SuppressLint("SetTextI18n")
    fun setTextPromotionPrice(product: BaseProduct?, isGrid: Boolean = true) {
        val finalPromotionPercent = product?.finalPromotionPercent ?: 0F
        if (finalPromotionPercent != 0F) {
            (getCachedView(ViewIds6.tvPromotionPrice) as SddsSendoTextView?)?.apply {
                this.text = "-" + (product?.finalPromotionPercent?.toInt()?.toString()) + "%"
                visible()
            }
            (getCachedView(ViewIds6.tvProPrice) as SddsSendoTextView?)?.visible()
        } else {
            if (isGrid) {
                (getCachedView(ViewIds6.tvPromotionPrice) as SddsSendoTextView?)?.gone()
                (getCachedView(ViewIds6.tvProPrice) as SddsSendoTextView?)?.gone()
            } else {
                (getCachedView(ViewIds6.tvPromotionPrice) as SddsSendoTextView?)?.invisible()
                (getCachedView(ViewIds6.tvProPrice) as SddsSendoTextView?)?.invisible()
            }
        }
    }

    /**
     * Below API 21 this is a no-op. On newer versions a null value clears the image's transition
     * name.
     */
    fun setTransition(defaultValue: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            (getCachedView(ViewIds6.ivProImage) as SddsImageView?)?.transitionName = defaultValue
        }
    }




    /**
     * Only found views are cached. An id missing from the layout is searched again on every call
     * and returns null.
     */
    fun getCachedView(id: Int): View? {
        var view: View? = viewCache126[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) viewCache126[id] = view
        }
        return view
    }

    /**
     * Returns this for chaining. setProduct fills the final price only after this has run.
     */
    override fun showFinalPrice(): SDDSMasterProductCardGalleryV4 {
        (getCachedView(ViewIds6.tvProFinalPrice) as SddsPriceSendoTextView).visible()
        return this
    }

    fun setProductFinalPrice(finalPrice: String?) {
        (getCachedView(ViewIds6.tvProFinalPrice) as SddsPriceSendoTextView?)?.text = finalPrice
    }

    /**
     * Makes the name visible. setProduct writes the name and starts the badge loads only while
     * this view is visible.
     */
    override fun showName(): SDDSMasterProductCardGalleryV4 {
        (getCachedView(ViewIds6.pro_name) as SddsSendoTextView).visible()
        return this
    }

    /**
     * Makes the price row visible. setProduct fills the original and discount prices only while
     * this row is visible.
     */
    override fun showProPrice(): SDDSMasterProductCardGalleryV4 {
        (getCachedView(ViewIds6.rlProPrice) as RelativeLayout).visible()
        return this
    }

    /**
     * Takes one of the View visibility constants and applies it to the original-price text only.
     */
    fun setVisibilityProPrice(visibility: Int) {
        (getCachedView(ViewIds6.tvProPrice) as SddsSendoTextView?)?.setVisibility(visibility)
    }

    /**
     * Receives one badge icon load. A success or a failure marks it finished, and the last target
     * to finish builds the whole badged name for its group.
     */
    private class ShopBadgeTarget(
        private val index: Int,
        private val shopBadgeUrls: List<ShopBadgeUrl>,
        private val builder: SpannableStringBuilder,
        private val parent: SDDSMasterProductCardGalleryV4,
        private val productName: String
    ) : ImageTarget<Drawable>() {
        /**
         * Assigned after all targets exist. Until then it is empty, so an early finish sees no
         * unfinished siblings.
         */
        var group: List<ShopBadgeTarget> = emptyList()
        private var icon: Drawable? = null
        /**
         * Set for both success and failure, so a failed icon never blocks the group.
         */
        private var finished = false

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            icon = resource
            onBadgeFinished()
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            onBadgeFinished()
        }

        private fun onBadgeFinished() {
            finished = true
            // Only the last target to finish gets past this check. Every earlier one returns after
            // marking itself.
            if (group.any { !it.finished }) return
            // Every target appends into the same builder in list order once all loads are done,
            // and the result is written to the name view.
            group.forEach { it.appendSpan() }
            (parent.getCachedView(ViewIds6.pro_name) as SddsSendoTextView?)?.text = builder
            (parent.getCachedView(ViewIds6.pro_name) as SddsSendoTextView?)?.post {
                // Runs after the text is laid out, so lineCount reflects the new badged text.
                adjustLineSpacing(parent)
            }
        }

        /**
         * A missing icon appends nothing unless this is the last badge. In that case the plain
         * name is still appended, so the name always ends the text.
         */
        private fun appendSpan() {
            val resource = icon
            if (resource == null) {
                if (index == shopBadgeUrls.size - 1) builder.append(productName)
                return
            }
            // For example, a 48×16 icon gives a ratio of 3.0, which buildIconSpan uses to scale
            // the icon.
            val aspectRatio = resource.intrinsicWidth / resource.intrinsicHeight.toDouble()
            if (index == shopBadgeUrls.size - 1) {
                // Only the last badge carries the product name. The earlier ones append icon spans
                // with empty text, so the icons precede the name.
                builder.append(parent.buildIconSpan(productName, resource, aspectRatio))
            } else {
                builder.append(parent.buildIconSpan("", resource, aspectRatio))
            }
        }

        companion object {

            /**
             * A name that wraps to exactly two lines gets 8 pixels of extra spacing. Any other
             * line count resets the spacing to zero.
             */
            fun adjustLineSpacing(parent: SDDSMasterProductCardGalleryV4) {
                val view = parent.getCachedView(ViewIds6.pro_name) as SddsSendoTextView?
                if (view?.lineCount == 2) {
                    parent.getCachedView(ViewIds6.pro_name)?.let { (it as SddsSendoTextView).setLineSpacing(8f, 1f) }
                } else {
                    parent.getCachedView(ViewIds6.pro_name)?.let { (it as SddsSendoTextView).setLineSpacing(0f, 1f) }
                }
            }
        }
    }

    /**
     * Static entry points that delegate to the instance methods. setProduct here always uses grid
     * mode.
     */
    companion object {

        @JvmStatic
        fun setProduct(view: SDDSMasterProductCardGalleryV4, product: BaseProduct?) {
            view.setProduct(product)
        }

        @JvmStatic
        fun setProductImage(view: SDDSMasterProductCardGalleryV4, s: String?) {
            view.setProductImg(s)
        }

        @JvmStatic
        fun setTransitionName(view: SDDSMasterProductCardGalleryV4, s: String?) {
            view.setTransition(s)
        }
    }
}
