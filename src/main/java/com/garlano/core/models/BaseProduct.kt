/*
 * Holds one product as parsed from JSON and turns its price fields into display text and
 * comparisons. Prices come in two shapes: numeric fields such as finalPrice and price, and
 * preformatted strings such as minMaxPrice, minPrice and originalPrice. The is*Empty checks decide
 * which shape a text method uses, and when the string is unusable it falls back to the number with
 * an "đ" suffix. Some methods write back to fields (getMinPriceText rewrites minPrice,
 * isFinalPriceMatched fills a blank priceMax), so later calls and serialization see the changed
 * text. The Parcelable part carries only a subset of fields, in one fixed order.
 */
package com.garlano.core.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.databinding.BaseObservable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import unnamed.NumberFormatter2
import unnamed.R
import unnamed.StringUtils

/**
 * The no-argument primary constructor runs every initializer, and both the JSON mapper and the
 * parcel constructor start from it, so these initial values are what a field keeps when the JSON
 * or the parcel leaves it out.
 */
@JsonObject
open class BaseProduct() : BaseObservable(), Parcelable {

    @JsonField(name = ["promotion_info"])
    var promotionInfo: PromotionInfo? = null
    @JsonField(name = ["gb_price_show"])
    var gbPriceShow: Long? = null
    @JsonField(name = ["final_price"])
    var finalPrice: Long? = 0
    @JsonField(name = ["final_price_old"])
    var finalPriceOld: Long? = 0
    @JsonField(name = ["price"])
    var price: Long? = 0
    @JsonField(name = ["price_shop_config"])
    var priceShopConfig: Long? = 0
    @JsonField(name = ["app_dis_count_percent"])
    var appDisCountPercent: Float? = 0f
    @JsonField(name = ["percent_star"])
    var percentStar: Float? = 0f
    @JsonField(name = ["total_rated"])
    var totalRated: Int? = 0
    @JsonField(name = ["shop_name"])
    open var shopName: String? = ""
    @JsonField(name = ["order_count"])
    var orderCount: Int? = 0
    @JsonField(name = ["order_count_text"])
    var orderCountText: String? = ""
    @JsonField(name = ["order_count_dd_1000_cod"])
    var orderCountDd1000Cod: Int? = 0
    @JsonField(name = ["final_promotion_percent"])
    var finalPromotionPercent: Float? = 0f
    @JsonField(name = ["loyalty_point_info"])
    var loyaltyPointInfo: RefundInfo? = RefundInfo()
    @JsonField(name = ["name"])
    open var name: String? = ""
    @JsonField(name = ["sku_user"])
    var skuUser: String? = ""
    @JsonField(name = ["images"])
    open var images: List<String>? = ArrayList()
    @JsonField(name = ["images_attr"])
    open var imagesAttr: List<ImageAttr>? = ArrayList()
    @JsonField(name = ["image"])
    var image: String? = ""
    @JsonField(name = ["videos"])
    var videos: List<Video>? = ArrayList()
    var subtitle: String? = ""
    @JsonField(name = ["is_certified"])
    var isCertified: Int? = 0
    @JsonField(name = ["is_senmall"])
    var isSenmall: Int? = 0
    @JsonField(name = ["quantity"])
    var quantity: Int? = 0
    @JsonField(name = ["flash_sale"])
    var flashSale: Deal? = Deal()
    @JsonField(name = ["icon_promote"])
    var iconPromote: ArrayList<String>? = ArrayList()
    @JsonField(name = ["shipping_supported"])
    var shippingSupported: Int? = 0
    @JsonField(name = ["loyalty_price"])
    var loyaltyPrice: Int? = 0
    @JsonField(name = ["is_return_exchange_free"])
    var isReturnExchangeFree: Int? = 0
    @JsonField(name = ["is_product_installment"])
    var isProductInstallment: Int? = 0
    @JsonField(name = ["free_shipping"])
    var freeShipping: Int? = 0
    /**
     * Kept as text. isFinalPriceMatched treats a blank value as "0" and stores that back, and only
     * a value above zero moves its comparison away from price.
     */
    @JsonField(name = ["price_max"])
    var priceMax: String? = "0"
    @JsonField(name = ["promotion_percent_upto"])
    var promotionPercentUpto: String? = ""
    @JsonField(name = ["min_price"])
    var minPrice: String? = "0"
    @JsonField(name = ["original_price"])
    var originalPrice: String? = "0"
    @JsonField(name = ["min_max_price_local"])
    var minMaxPriceLocal: String? = "0"
    @JsonField(name = ["min_max_price_backup"])
    var minMaxPriceBackup: String? = "0"
    @JsonField(name = ["max_price_local"])
    var maxPriceLocal: String? = "0"
    /**
     * Preformatted price or range text, possibly with commas, e.g. "100,000đ - 250,000đ".
     * buildPriceText, getPriceText and getPriceRange read it, and text starting with "0" counts as
     * absent.
     */
    @JsonField(name = ["min_max_price"])
    var minMaxPrice: String? = "0"
    @JsonField(name = ["is_installment"])
    var isInstallment: Boolean? = false
    @JsonField(name = ["title_installment"])
    var titleInstallment: String? = ""
    @JsonField(name = ["title_installment_new"])
    var titleInstallmentNew: String? = ""
    @JsonField(name = ["refund_info"])
    var refundInfo: RefundInfo? = RefundInfo()
    @JsonField(name = ["deposit_info"])
    var depositInfo: RefundInfo? = RefundInfo()
    @JsonField(name = ["package_promotion"])
    var packagePromotion: ArrayList<PackageDelivery>? = ArrayList()
    @JsonField(name = ["package_properties"])
    var packageProperties: ArrayList<PackageDelivery>? = ArrayList()
    @JsonField(name = ["img_url"])
    var imgUrl: String? = ""
    @JsonField(name = ["shop_warehouse_city"])
    var shopWarehouseCity: String? = ""
    @JsonField(name = ["is_ads"])
    var isAds: Int? = 0
    @JsonField(name = ["is_shop_plus"])
    var isShopPlus: Boolean? = false
    @JsonField(name = ["shop_brand_img_url"])
    var shopBrandImgUrl: String? = ""
    @JsonField(name = ["shop_badge_url"])
    var shopBadgeUrl: String? = ""
    @JsonField(name = ["shop_badge_urls"])
    var shopBadgeUrls: ArrayList<ShopBadgeUrl>? = ArrayList()
    @JsonField(name = ["img_highlight_urls"])
    var imgHighlightUrls: ArrayList<ImgHighlightUrls>? = ArrayList()
    @JsonField(name = ["combo_percent"])
    var comboPercent: Int? = 0
    @JsonField(name = ["price_discount_quantity"])
    var priceDiscountQuantity: Long? = 0
    @JsonField(name = ["final_price_max"])
    var finalPriceMax: Long? = 0
    @JsonField(name = ["event_banners"])
    var eventBanners: List<EventBanners>? = ArrayList()
    @JsonField(name = ["rating_percent"])
    var ratingPercent: Float? = 0f
    @JsonField(name = ["total_ratings"])
    var totalRatings: Int? = 0
    @JsonField(name = ["search_feed_type"])
    var searchFeedType: String? = ""
    @JsonField(name = ["remaining"])
    var remaining: Int? = 0

    var cachedPrice: Long? = 0
    var ratingScore: Float? = 0f
    var displayLabel: String? = ""
    var displayHint: String? = ""
    // Read by the product page's price block (ProductDetailBinding4), which then hides its discount rows.
    var isDiscountHidden: Boolean = false
    var isDiscountBlockHidden: Boolean = false
    // Extra text a product card shows under its price; copied along with the product, not sent.
    var extraInfo: String? = null
    /**
     * Read from and written to JSON but not carried in the parcel, like minMaxPriceBackup.
     */
    @JsonField(name = ["original_price_backup"])
    var originalPriceBackup: String? = "0"
    @JsonField(name = ["uclid"])
    var uclid: String? = ""

    @JsonField(name = ["brand_name"])
    var brandName: String? = ""

    open val defaultValue: String? = ""

    @JsonField(name = ["rating_info"])
    var ratingInfo: ProductRatingInfo? = null
        get() = field
        set(value) {
            field = value
        }

    @JsonField(name = ["final_price_for_me"])
    var finalPriceForMe: FinalPriceForMe? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * Prefixes non-blank text with "Từ ", e.g. "120.000đ" gives "Từ 120.000đ"; null or blank input
     * gives an empty string rather than a bare prefix.
     */
    fun formatFromPrice(minPrice: String?): String {
        if (StringUtils.isBlank(minPrice)) {
            return ""
        }

        return "Từ $minPrice"
    }

    /**
     * Without a context there is no string resource, so it returns "0". When minMaxPrice counts as
     * empty, the final_price resource is used as a format pattern filled with finalPrice as
     * formatted by NumberFormatter2. Otherwise minMaxPrice is shown with commas turned into dots,
     * e.g. "100,000đ - 250,000đ" becomes "100.000đ - 250.000đ".
     */
    fun buildPriceText(context: Context?): String {
        context ?: return "0"

        val price = if (isMinMaxPriceEmpty()) context.getString(R.string.final_price).format(NumberFormatter2.formatLong(finalPrice)) else minMaxPrice?.replace(",", ".") ?: NumberFormatter2.formatLong(
                finalPrice).toString()
        return price
    }

    /**
     * Strips both đ signs, dots and commas, then parses the digits left: "120.000đ" becomes
     * 120000. A null minPrice gives 0. Text that is empty, or still has other characters after
     * stripping, makes toLong() throw NumberFormatException.
     */
    fun parseMinPrice(): Long {
        return minPrice?.replace("Đ", "")?.replace("đ", "")?.replace(".", "")?.replace(",", "")?.toLong()
                ?: 0
    }

    /**
     * Returns the share of quantity that is no longer remaining, as a percent: quantity 10 with
     * remaining 4 gives (1 - 4/10) * 100 = 60.0. A quantity of 0 returns 0.0 before any division;
     * a null remaining counts as 1 and a null quantity as 1.0.
     */
    fun getDiscountPercent(): Double {
        return if (quantity == 0) 0.0
        else
            ((1 - (remaining ?: 1).toDouble().div(quantity?.toDouble() ?: 1.0)) * 100)
    }

    /**
     * Uses price with an "đ" suffix when originalPrice counts as empty, otherwise originalPrice
     * with commas turned into dots.
     */
    fun getOriginalPriceText(): CharSequence? {

        return if (isOriginalPriceEmpty()) "${NumberFormatter2.formatLong(price)}đ" else originalPrice?.replace(",", ".")
    }

    /**
     * Makes the same choice as buildPriceText but needs no context: the fallback is finalPrice
     * through formatDecimalString plus "đ".
     */
    fun getPriceText(): String? {
        return if (isMinMaxPriceEmpty()) "${NumberFormatter2.formatDecimalString(finalPrice?.toString())}đ" else minMaxPrice?.replace(",", ".")
    }

    /**
     * Same choice as getPriceText, keyed on minMaxPriceLocal instead of minMaxPrice, with
     * finalPrice as the fallback.
     */
    fun getLocalPriceText(): String? {
        return if (isLocalPriceEmpty()) "${NumberFormatter2.formatLong(finalPrice)}đ" else minMaxPriceLocal?.replace(",", ".")
    }

    /**
     * When minPrice is usable, it is rewritten in place with commas turned into dots before the
     * prefix is added, so the field itself changes. For example, "99,000đ" is stored as "99.000đ"
     * and returned as "Từ 99.000đ". parseMinPrice can still read the rewritten text because it
     * strips dots.
     */
    fun getMinPriceText(): CharSequence? {
        if (isMinPriceEmpty()) return "${NumberFormatter2.formatLong(finalPrice)}đ"
        minPrice = minPrice?.replace(",", ".")
        return formatFromPrice(minPrice)
    }

    /**
     * Compares finalPrice with priceMax when priceMax parses above zero, and with price otherwise.
     * A blank priceMax is first stored as "0". Whole numbers go through toLong(); text such as
     * "1500.7" fails that step and falls back to toFloat() then toLong(), truncating to 1500. The
     * toFloat() calls in the condition sit outside the try, so text they cannot read throws.
     */
    open fun isFinalPriceMatched(): Boolean {
        if (StringUtils.isBlank(priceMax)) {
            priceMax = "0"
        }
        return if (priceMax?.toFloat() != null && priceMax?.toFloat() ?: 0f > 0f) {
            (try {
                priceMax?.toLong()
            } catch (e: Exception) {
                priceMax?.toFloat()?.toLong()
            }) == finalPrice
        } else price == finalPrice
    }

    /**
     * Drops dots and lowercase "đ" and compares the number with finalPrice: "250.000đ" matches a
     * finalPrice of 250000. Text that still fails to parse, such as one with "Đ" or commas,
     * becomes 0L and so matches only a finalPrice of 0. A null originalPrice matches only a null
     * finalPrice.
     */
    fun isOriginalPriceMatched(): Boolean {
        return (try {
            originalPrice?.replace(".", "")?.replace("đ", "")?.toLong()
        } catch (e: Exception) {
            0L
        }) == finalPrice
    }

    /**
     * Splits minMaxPrice at its first '-' into low and high, stripping currency signs, commas,
     * dots and spaces from each: "100.000đ - 250.000đ" gives (100000, 250000). Without a '-' the
     * single value is used for both ends, and null gives (0, 0). Parts that are empty or hold
     * other characters after stripping make toLong() throw, and nothing here catches it.
     */
    fun getPriceRange(): Pair<Long, Long> {
        return if (minMaxPrice?.contains("-") == true) {
            val s = minMaxPrice!!
            val indexOf = s.indexOf('-')
            val lowPart = s.substring(0, indexOf)
            val highPart = s.substring(indexOf + 1)

            val low = lowPart.replace("đ", "").replace("Đ", "").replace(",", "").replace(".", "").trim().toLong()
            val high = highPart.replace("đ", "").replace("Đ", "").replace(",", "").replace(".", "").trim().toLong()
            low to high
        } else {
            val sanitized = minMaxPrice?.replace("đ", "")?.replace("Đ", "")?.replace(",", "")?.replace(".", "")?.trim() ?: "0"
            sanitized.toLong() to sanitized.toLong()
        }
    }

    //region Parcelable

    constructor(parcel: Parcel) : this() {
        // Reads fields in exactly the order writeToParcel writes them. Adding, removing or
        // reordering one field on either side without the other shifts every later read. readValue
        // returns the nulls that writeValue stored for numbers and booleans.
        finalPrice = parcel.readValue(Long::class.java.classLoader) as? Long
        finalPriceOld = parcel.readValue(Long::class.java.classLoader) as? Long
        price = parcel.readValue(Long::class.java.classLoader) as? Long
        priceShopConfig = parcel.readValue(Long::class.java.classLoader) as? Long
        appDisCountPercent = parcel.readValue(Float::class.java.classLoader) as? Float
        percentStar = parcel.readValue(Float::class.java.classLoader) as? Float
        totalRated = parcel.readValue(Int::class.java.classLoader) as? Int
        shopName = parcel.readString()
        orderCount = parcel.readValue(Int::class.java.classLoader) as? Int
        orderCountDd1000Cod = parcel.readValue(Int::class.java.classLoader) as? Int
        orderCountText = parcel.readValue(String::class.java.classLoader) as? String
        finalPromotionPercent = parcel.readValue(Float::class.java.classLoader) as? Float
        ratingInfo = parcel.readParcelable(ProductRatingInfo::class.java.classLoader)
        loyaltyPointInfo = parcel.readParcelable(RefundInfo::class.java.classLoader)
        name = parcel.readString()
        skuUser = parcel.readString()
        subtitle = parcel.readString()
        isCertified = parcel.readValue(Int::class.java.classLoader) as? Int
        isSenmall = parcel.readValue(Int::class.java.classLoader) as? Int
        finalPriceForMe = parcel.readParcelable(FinalPriceForMe::class.java.classLoader)

        quantity = parcel.readValue(Int::class.java.classLoader) as? Int
        flashSale =  parcel.readParcelable(Deal::class.java.classLoader)
        // this() has just set iconPromote to an empty list, so the let always runs and consumes
        // the list that writeStringList wrote, keeping later reads aligned.
        iconPromote?.let { parcel.readStringList(it) }

        shippingSupported = parcel.readValue(Int::class.java.classLoader) as? Int
        loyaltyPrice = parcel.readValue(Int::class.java.classLoader) as? Int
        isReturnExchangeFree = parcel.readValue(Int::class.java.classLoader) as? Int
        isProductInstallment = parcel.readValue(Int::class.java.classLoader) as? Int
        freeShipping = parcel.readValue(Int::class.java.classLoader) as? Int

        image = parcel.readString()
        // Pairs with writeTypedList and builds a new list through PackageDelivery.CREATOR.
        packagePromotion = parcel.createTypedArrayList(PackageDelivery.CREATOR)
        minMaxPrice = parcel.readString()
        originalPrice = parcel.readString()
        imgUrl = parcel.readString()
        shopWarehouseCity = parcel.readString()
        isShopPlus = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        shopBadgeUrl = parcel.readString()
        // Fields not read here, such as images, videos, promotionInfo, minPrice and priceMax, keep
        // the initializer values from this().
        finalPriceMax = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseProduct> = object : Parcelable.Creator<BaseProduct> {
            override fun createFromParcel(parcel: Parcel): BaseProduct {
                return BaseProduct(parcel)
            }

            override fun newArray(size: Int): Array<BaseProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses writeValue for nullable numbers and booleans so that a null survives the round trip,
     * and writeString for text.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(finalPrice)
        parcel.writeValue(finalPriceOld)
        parcel.writeValue(price)
        parcel.writeValue(priceShopConfig)
        parcel.writeValue(appDisCountPercent)
        parcel.writeValue(percentStar)
        parcel.writeValue(totalRated)
        parcel.writeString(shopName)
        parcel.writeValue(orderCount)
        parcel.writeValue(orderCountDd1000Cod)
        parcel.writeValue(orderCountText)
        parcel.writeValue(finalPromotionPercent)
        parcel.writeParcelable(ratingInfo, flags)
        parcel.writeParcelable(loyaltyPointInfo, flags)
        parcel.writeString(name)
        parcel.writeString(skuUser)
        parcel.writeString(subtitle)
        parcel.writeValue(isCertified)
        parcel.writeValue(isSenmall)
        parcel.writeParcelable(finalPriceForMe, flags)

        parcel.writeValue(quantity)
        parcel.writeParcelable(flashSale, flags)
        parcel.writeStringList(iconPromote)

        parcel.writeValue(shippingSupported)
        parcel.writeValue(loyaltyPrice)
        parcel.writeValue(isReturnExchangeFree)
        parcel.writeValue(isProductInstallment)
        parcel.writeValue(freeShipping)

        parcel.writeString(image)
        parcel.writeTypedList(packagePromotion)
        parcel.writeString(minMaxPrice)
        parcel.writeString(originalPrice)
        parcel.writeString(imgUrl)
        parcel.writeString(shopWarehouseCity)
        parcel.writeValue(isShopPlus)
        parcel.writeString(shopBadgeUrl)
        parcel.writeValue(finalPriceMax)
    }

    /**
     * 0 means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    //endregion
    fun getAvailableQuantity(): Int {
        // Quantity minus remaining: quantity 10 and remaining 4 give 6. A null remaining counts as
        // 0, and a null quantity gives 0.
        return quantity?.minus(remaining ?: 0) ?: 0
    }

    /**
     * Open so subclasses can supply text; the base version returns an empty string.
     */
    open fun getDefaultText(): String {
        return ""
    }

    /**
     * Each of these four checks treats null, empty or any text starting with "0" as having no
     * value. So "0đ", "0 - 0" and "05" all count as empty, while "10.000đ" does not. The text
     * methods above then fall back to a numeric field.
     */
    fun isMinMaxPriceEmpty() = TextUtils.isEmpty(minMaxPrice) || minMaxPrice?.startsWith("0") == true || minMaxPrice?.startsWith("0Đ") == true || minMaxPrice?.startsWith("0đ") == true
    fun isLocalPriceEmpty() = TextUtils.isEmpty(minMaxPriceLocal) || minMaxPriceLocal?.startsWith("0") == true || minMaxPriceLocal?.startsWith("0Đ") == true || minMaxPriceLocal?.startsWith("0đ") == true
    fun isMinPriceEmpty() = TextUtils.isEmpty(minPrice) || minPrice?.startsWith("0") == true || minPrice?.startsWith("0Đ") == true || minPrice?.startsWith("0đ") == true
    fun isOriginalPriceEmpty() = TextUtils.isEmpty(originalPrice) || originalPrice?.startsWith("0") == true || originalPrice?.startsWith("0Đ") == true || originalPrice?.startsWith("0đ") == true
}
