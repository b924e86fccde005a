/*
 * A product card view inflates its own layout into itself and binds a ProductItem into image,
 * name, price, promotion, rating and shop sections. A section is bound only if its container is
 * visible when setProductSDC runs, so the chainable show* overrides (or the layout) must make a
 * container visible first. Otherwise that section keeps its old content. Children are found either
 * through findViewById on root, which is this view after inflation, or through findCachedView,
 * which stores each hit in viewCache. Promotion badges are rebuilt on each bind by emptying the
 * promotion row and adding one badge for each discount that has an icon.
 */
package com.garlano.sendoclicksdk.common.customview

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.garlano.sdds_component.sddsComponent.CustomRatingBar
import com.garlano.sdds_component.sddsComponent.SddsBadgeLabelIconSm
import com.garlano.sdds_component.sddsComponent.SddsBaseProductCard
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsMedalStoreMd
import com.garlano.sdds_component.sddsComponent.SddsPriceSendoTextView
import com.garlano.sdds_component.sddsComponent.SddsProductCardMediaSponsorBadge
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.sendoclicksdk.model.lg.PackageDiscount
import com.garlano.sendoclicksdk.model.lg.ProductItem
import unnamed.DimensionUtils
import unnamed.HtmlTextHelper
import unnamed.ImageLoader
import unnamed.ImageViewLoader
import com.garlano.sendoclicksdk.R.layout as LayoutIds
import unnamed.StringResourceIds
import unnamed.ViewIds7
import unnamed.formatFloat

class SDDSProductItem : SddsBaseProductCard {

    /**
     * Holds what inflate returns with attachToRoot true, which is this view itself; it is null
     * only until inflateLayout runs, and it also serves as that method's run-once guard.
     */
    private var root: View? = null
    /**
     * Maps a view id to the child found for it; only successful lookups are stored, so an id with
     * no child is searched again on every call.
     */
    private var viewCache : MutableMap<Int, View> = mutableMapOf()
    var currentUrl: String = ""

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
    }

    fun inflateLayout(){
        // Returns early once inflated, so a second call does not attach a second copy of the
        // layout.
        if (root!=null) return
        val view = LayoutInflater.from(context).inflate(LayoutIds.sdc_sdds_product_item_cus, this, true)
        root = view
    }

    fun setFrameImg(url: String?){
        // A null or empty URL clears whatever the frame view shows instead of loading; setProduct
        // relies on this by passing an empty string to reset the frame on every bind.
        if (url.isNullOrEmpty()) {
            root?.findViewById<SddsImageView>(ViewIds7.ivFrameImage)?.let {
                ImageLoader.clear(it)
            }
        }
        else {
            root?.findViewById<SddsImageView>(ViewIds7.ivFrameImage)?.let {
                SddsImageView.loadImage(it, url)
            }
        }
    }

    fun setTransition(transitionName: String?){
        // transitionName exists only from API 21, so older devices skip the assignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val params = root?.findViewById<SddsImageView>(ViewIds7.ivProImage)
            params?.transitionName = transitionName
        }
    }

    //use to set image for product item
    fun setProductImg(url: String?){
        (findCachedView(ViewIds7.ivProImage) as? SddsImageView)?.apply { ImageViewLoader.loadImage(this, url ?: "", 15) }
    }

    fun setProductName(productName: String?){
        val params = root?.findViewById<TextView>(ViewIds7.pro_name)
        params?.text = productName
    }

    fun setProductFinalPrice(finalPrice: String?){
        val params = root?.findViewById<SddsPriceSendoTextView>(ViewIds7.tvProFinalPrice)
        params?.text = finalPrice
    }

    fun setVisibilityProPrice(visibility: Int) {
        val tvProPrice = root?.findViewById<SddsSendoTextView>(ViewIds7.tvProPrice)
        tvProPrice?.visibility = visibility
    }

    fun setTextProPrice(price: String?){
        val tvProPrice = root?.findViewById<SddsSendoTextView>(ViewIds7.tvProPrice)
        tvProPrice?.text = price
        findCachedView(ViewIds7.tvProPrice)?.visibility = View.VISIBLE
    }

    fun setTextPromotionPrice(item: ProductItem?) {
        // A null item or null percent counts as 0 and takes the hide branch; a percent of 12.7
        // shows "-12%", because toInt drops the fraction.
        if ((item?.finalPromotionPercent ?: 0f) != 0f) {
            (findCachedView(ViewIds7.tvPromotionPrice) as? SddsSendoTextView)?.text = "-${item?.finalPromotionPercent?.toInt()}%"
            findCachedView(ViewIds7.tvPromotionPrice)?.visibility = View.VISIBLE
            findCachedView(ViewIds7.tvProPrice)?.visibility = View.VISIBLE
        }else{
            // The discount label and the original price label go GONE together, so neither shows
            // without a nonzero percent.
            findCachedView(ViewIds7.tvPromotionPrice)?.visibility = View.GONE
            findCachedView(ViewIds7.tvProPrice)?.visibility = View.GONE
        }
    }

    fun setTextRatingPercent(ratingPercent: String?){
        root?.findViewById<TextView>(ViewIds7.tvRatingPercent)?.apply {
            // Every "." is removed before escaping, so "1.200" shows as "1200"; a null input sets
            // null text.
            text = ratingPercent?.replace(".", "")?.let { HtmlTextHelper.escapeHtml(it) }
        }
    }

    fun setVisibilityOrderCount(visibility: Int){
        root?.findViewById<TextView>(ViewIds7.tvOrderCount)?.apply {
            this.visibility = visibility
        }
    }

    fun setTextOrderCount(orderCount: Int?){
        // A null or zero count hides the label.
        val strOrderCount = HtmlTextHelper.escapeHtml(orderCount.toString())
        if (orderCount == null || orderCount == 0) {
            root?.findViewById<TextView>(ViewIds7.tvOrderCount)?.apply {
                visibility = GONE
            }
        } else {
            root?.findViewById<TextView>(ViewIds7.tvOrderCount)?.apply {
                visibility = VISIBLE
                text = strOrderCount
            }
        }
    }

    fun setTextShopName(shopName: String?){
        root?.findViewById<SddsSendoTextView>(ViewIds7.shop_name)?.apply {
            text = shopName
        }
    }

    fun setTextLocation(location: String?){
        val tvLocation = root?.findViewById<SddsSendoTextView>(ViewIds7.tvLocation)
        tvLocation?.text = location
    }

    private fun setRating(ratingPercent: Float?){
        root?.findViewById<CustomRatingBar>(ViewIds7.crBar)?.apply {
            setRating(ratingPercent ?: 0f)
        }
        root?.findViewById<CustomRatingBar>(ViewIds7.crBar)?.invalidate()
    }

    fun setVisibilityRatingBar(visibility: Int) {
        root?.findViewById<CustomRatingBar>(ViewIds7.crBar)?.apply {
            this.visibility = visibility
        }
    }

    fun setVisibilityReputationShop(visibility: Int) {
        root?.findViewById<SddsMedalStoreMd>(ViewIds7.ivReputationShop)?.apply {
            this.visibility = visibility
        }
    }

    fun setVisibilitySenMall(visibility: Int){
        root?.findViewById<SddsMedalStoreMd>(ViewIds7.ivSenMall)?.apply {
            this.visibility = visibility
        }
    }

    fun addPromotionBadge(promotion: PackageDiscount) {
        // Converts the 4dp gap to pixels for this device; the gap becomes each badge's trailing
        // margin.
        val itemHorizontalMargin = DimensionUtils.dpToPx(context, 4f)

        val imgView = SddsBadgeLabelIconSm(context).apply {
            setBackground(promotion.bgColor)
            setIconColor(promotion.textColor)
            setImage(promotion.icon)
            layoutParams  = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                (this as? ViewGroup.MarginLayoutParams)?.setMargins(
                    0,
                    0,
                    itemHorizontalMargin,
                    0
                )
            }
        }
        (imgView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Sets marginEnd as well as the right margin, so the gap also sits on the trailing
            // side in right-to-left layouts; the params are then assigned back to the badge.
            marginEnd = itemHorizontalMargin
            imgView.layoutParams = this
        }
        (findCachedView(ViewIds7.llPromotion) as? LinearLayout)?.apply {
            // Badges are appended in call order, so the row follows the order of the discount
            // list.
            addView(imgView)
        }
    }

    fun addPromotions(item: ProductItem?) {
        // A null item or null packageDiscount leaves the existing badges untouched; otherwise the
        // row is emptied first, so binding another product does not pile up earlier badges.
        item?.packageDiscount?.let { listPromotion ->
            (findCachedView(ViewIds7.llPromotion) as LinearLayout).apply { removeAllViews() }

            listPromotion.forEach {
                // Discounts with a null or empty icon get no badge.
                if(!it.icon.isNullOrEmpty()){
                    addPromotionBadge(it)
                }
            }
        }
    }

    fun setMarginPromotion(margin: Int = 0){
        (findCachedView(ViewIds7.llPromotion) as? LinearLayout).let { promotionLayout ->
            val params =
                promotionLayout?.layoutParams as? ViewGroup.MarginLayoutParams
            // Applies the same margin above and below and resets left and right to 0; the default
            // 0 removes the vertical margins.
            params?.setMargins(0, margin, 0, margin)
            (findCachedView(ViewIds7.llPromotion) as? LinearLayout)?.layoutParams = params
        }
    }

    /**
     * Each show* override makes one section container visible and returns this so calls can chain;
     * setProduct later binds only the sections that are visible.
     */
    override fun showFinalPrice(): SDDSProductItem {
        val params = findCachedView(ViewIds7.tvProFinalPrice) as SddsPriceSendoTextView
        params.visibility = VISIBLE
        return this
    }

    override fun showProductName(): SDDSProductItem {
        val params = findCachedView(ViewIds7.pro_name) as TextView
        params.visibility = VISIBLE
        return this
    }

    override fun showProPrice(): SDDSProductItem {
        val params = (findCachedView(ViewIds7.rlProPrice) as RelativeLayout)
        params.visibility = VISIBLE
        return this
    }

    override fun showPromotion(): SDDSProductItem {
        val params = (findCachedView(ViewIds7.llPromotion) as LinearLayout)
        params.visibility = View.VISIBLE
        return this
    }

    override fun showRating(): SDDSProductItem {
        val params = (findCachedView(ViewIds7.llProductRating) as LinearLayout)
        params.visibility = View.VISIBLE
        return this
    }

    override fun showShopIcon(): SDDSProductItem {
        val params = (findCachedView(ViewIds7.rlIconShop) as RelativeLayout)
        params.visibility = View.VISIBLE
        return this
    }

    /**
     * Checks viewCache first, then searches under this view; a hit is stored, so later calls for
     * the same id skip the tree walk.
     */
    fun findCachedView(findViewId: Int): View? {
        val view = viewCache[findViewId]
        return if(view != null) view
        else {
            val viewFound = this.findViewById<View>(findViewId)
            if(viewFound != null) viewCache[findViewId] = viewFound
            viewFound
        }
    }

    /**
     * Binds one product; each block below first checks that its container is visible, and skips
     * the section if not.
     */
    private fun setProduct(productInfo: ProductItem?) {
        setProductImg(productInfo?.image)
        // Empty strings clear the frame image and reset the shared-element name on every bind.
        setFrameImg("")
        setTransition("")
        (findCachedView(ViewIds7.tvSponsor) as? SddsProductCardMediaSponsorBadge)?.visibility = View.GONE

        root?.findViewById<TextView>(ViewIds7.pro_name)?.let {
            if (it.visibility == View.VISIBLE) setProductName(productInfo?.name2)
        }

        root?.findViewById<SddsPriceSendoTextView>(ViewIds7.tvProFinalPrice)?.takeIf { it.visibility == View.VISIBLE }?.let{
            setProductFinalPrice(productInfo?.priceText2)
            (findCachedView(ViewIds7.tvProFinalPrice) as SddsPriceSendoTextView).setText(productInfo?.priceText2)
        }

        root?.findViewById<RelativeLayout>(ViewIds7.rlProPrice)?.takeIf { it.visibility == View.VISIBLE }?.let {
            // With no product, or when isFinalPriceMatched is true, both price labels go INVISIBLE
            // and keep their space. Otherwise both are filled, and setTextPromotionPrice may hide
            // them again when the percent is 0.
            if (productInfo == null || productInfo.isFinalPriceMatched()) {
                (findCachedView(ViewIds7.tvProPrice) as? SddsSendoTextView)?.visibility = View.INVISIBLE
                (findCachedView(ViewIds7.tvPromotionPrice) as? SddsSendoTextView)?.visibility = View.INVISIBLE
            } else {
                setTextProPrice(productInfo?.getFormattedPrice())
                setTextPromotionPrice(productInfo)
            }
        }

        root?.findViewById<LinearLayout>(ViewIds7.llProductRating)?.takeIf { it.visibility == View.VISIBLE }?.let {
            // A star rating above 0 draws the bar and shows totalRated formatted; 0 or a missing
            // rating hides the bar and shows the empty_rating_list string.
            if (productInfo?.ratingInfo2?.percentStarRating ?: 0f > 0f) {
                this.setRating(productInfo?.ratingInfo2?.percentStarRating)
                this.setVisibilityRatingBar(VISIBLE)
            } else {
                this.setVisibilityRatingBar(GONE)
            }
            if (productInfo?.ratingInfo2?.percentStarRating ?: 0f > 0f) {
                this.setTextRatingPercent(productInfo?.ratingInfo2?.totalRated.formatFloat())
            } else {
                this.setTextRatingPercent(context?.resources?.getString(StringResourceIds.empty_rating_list))
            }
            // The order count is bound whenever the rating row is visible, whatever the rating
            // value.
            setTextOrderCount(orderCount = productInfo?.orderCountDd1000Cod)
        }

        root?.findViewById<RelativeLayout>(ViewIds7.rlIconShop)?.takeIf { it.visibility == View.VISIBLE }?.let {
            this.setTextShopName(productInfo?.shopName)

            (productInfo?.shopInfo?.shopMall ?: 0).let { shopMall ->
                if (shopMall == 0) {
                    this.setVisibilityReputationShop(VISIBLE)
                    this.setVisibilitySenMall(GONE)
                } else {
                    this.setVisibilitySenMall(VISIBLE)
                    this.setVisibilityReputationShop(GONE)
                }
            }

            // Location is always set to an empty string.
            this.setTextLocation("")
        }

        root?.findViewById<RelativeLayout>(ViewIds7.rlMinorInfo)?.takeIf { it.visibility == View.VISIBLE }?.let {
            val minorInfo = "SKU, Quantity, etc..."
            (findCachedView(ViewIds7.tvMinorInfo) as? SddsSendoTextView)?.text = minorInfo
                        }

        // Promotions are rebuilt whether or not the promotion row is visible.
        addPromotions(productInfo)
    }

    companion object {
        /**
         * Static entry points that forward to the instance methods; setProductSDC is the only
         * route into the private setProduct.
         */
        @JvmStatic
        fun setProductSDC(
            view: SDDSProductItem,
            newProduct: ProductItem?
        ) {
            view.setProduct(newProduct)
        }

        @JvmStatic
        fun setTransitionName(view: SDDSProductItem, url: String?) {
            view.setTransition(url)
        }

        @JvmStatic
        fun setProductImage(view: SDDSProductItem, url: String?) {
            view.setProductImg(url)
        }
    }
}
