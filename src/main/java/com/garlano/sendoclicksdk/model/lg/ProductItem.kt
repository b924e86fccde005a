/*
 * Holds one product as read from JSON and derives display and tracking values from it. These
 * include a five-star rating, an abbreviated rating count, a shop badge, colour and label, price
 * text, and a tracking record. Several getters read fields inherited from BaseProduct, such as
 * finalPrice, finalPriceMax, price, image and orderCountDd1000Cod. destinationUrl, rank and
 * sellerID carry no @JsonField, and the shown mapper neither reads nor writes them.
 */
package com.garlano.sendoclicksdk.model.lg

import android.content.Context
import android.graphics.drawable.Drawable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.models.BaseProduct
import com.garlano.sendoclicksdk.model.tracking.SDCProductTracking
import java.math.RoundingMode
import unnamed.ColorResources9
import unnamed.Dimens2
import unnamed.DrawableResources3
import unnamed.NumberFormatter2 as NumberFormatter

/**
 * Defaults apply to keys absent from the JSON: numbers start at 0, most strings start at "", and
 * categories starts as an empty Categories.
 */
@JsonObject
open class ProductItem constructor(
    @JsonField(name = ["id"])
    open var id: Long?=0,

    @JsonField(name = ["product_id"])
    open var productId: Long?=0,

    @JsonField(name = ["admin_id"])
    open var adminId: Long?=0,

    @JsonField(name = ["uid"])
    var uId: String?="",

    @JsonField(name = ["name"])
    override var name: String?="",

    @JsonField(name = ["cat_path"])
    var catPath: String?="",

    @JsonField(name = ["special_price"])
    open var specialPrice: Long?=0,

    @JsonField(name = ["final_price_app"])
    open var finalPriceApp: Long?=0,

    @JsonField(name = ["img_url_mob"])
    var imgUrlMob: String?=null,

    @JsonField(name = ["targeting_id"])
    var targetingId: String?=null,

    @JsonField(name = ["deep_link"])
    var deepLink: String?=null,

    @JsonField(name = ["promotion_percent"])
    var promotionPercent:Int?=0,

    @JsonField(name = ["is_promotion"])
    var checkPromotion: Int?=0,

    @JsonField(name = ["rating_info"])
    var sdcRatingInfo: RatingInfo?=null,

    @JsonField(name = ["package_discount"])
    var packageDiscount: List<PackageDiscount>?=null,

    @JsonField(name = ["shop_info"])
    var shopInfo: ShopInfo?=null,

    @JsonField(name = ["discount_app"])
    var discountApp: Int?=0,

    @JsonField(name = ["categories"])
    var categories: Categories?=Categories(),

    var destinationUrl: String?="",

    var rank: Long?=0,

    var sellerID: String?="",
) : BaseProduct() {

    /**
     * Converts a percentage to a 0–5 scale, so 80 gives 4.0. A missing rating or percentage gives
     * 0.
     */
    val ratingStars: Float
        get() = sdcRatingInfo?.percentStarRating?.let {
            it * 5 / 100
        } ?: 0f

    /**
     * Truncates to one decimal instead of rounding, so 1999 gives "1.9K" and 2,500,000 gives
     * "2.5Tr". Exactly 1000 falls to the else branch and prints "1000". A missing count prints
     * "0".
     */
    fun formatRatingCount(): String {
        val value = sdcRatingInfo?.totalRated ?: 0f
        return when {
            value > 1000 && value < 1_000_000 -> "${(value.toDouble() / 1000).toBigDecimal().setScale(1,
                RoundingMode.DOWN).toDouble()}K"

            value >= 1_000_000 && value < 1_000_000_000 -> "${(value.toDouble() / 1_000_000).toBigDecimal().setScale(1,
                RoundingMode.DOWN).toDouble()}Tr"

            value >= 1_000_000_000 -> "${(value.toDouble() / 1_000_000_000).toBigDecimal().setScale(1,
                RoundingMode.DOWN).toDouble()}Tỷ"

            else -> value.toLong().toString()
        }
    }

    /**
     * Mall shops take priority. The certified badge applies only when shopMall is exactly 0 and
     * certified is 1, and missing shopInfo gives null. getShopBadgeColor and getShopLabel use the
     * same conditions, so all three must change together.
     */
    fun getShopBadgeDrawable(context: Context): Drawable? = when {
        shopInfo?.shopMall == 1 -> context.resources.getDrawable(DrawableResources3.icon_12_mall_coloured)
        shopInfo?.shopMall == 0 && shopInfo?.certified == 1L -> context.resources.getDrawable(
            DrawableResources3.icon_16_trusted_store_medal
        )

        else ->null
    }

    fun getShopBadgeColor(context: Context): Int? = when {
        shopInfo?.shopMall == 1 -> context.resources.getColor(ColorResources9.textSenMall)
        shopInfo?.shopMall == 0 && shopInfo?.certified == 1L -> context.resources.getColor(
            ColorResources9.textUyTin
        )

        else ->null
    }

    fun getShopLabel(): String = when {
        shopInfo?.shopMall == 1 -> "SenMall"
        shopInfo?.shopMall == 0 && shopInfo?.certified == 1L -> "Uy Ti\u0301n"
        else ->""
    }

    /**
     * Nullable values go through toString, so a null productId or rank becomes the text "null".
     * Missing shopInfo also makes storeId "null".
     */
    fun toTrackingData(): SDCProductTracking {
            val sdkProduct = SDCProductTracking()
            sdkProduct.skuId = productId.toString()
            sdkProduct.uid = uId
            sdkProduct.rank = rank.toString()
            sdkProduct.storeId = shopInfo?.shopExternalId.toString()
            sdkProduct.categoryId = getCategoryKeyPath()
            sdkProduct.categoryName = getCategoryNamePath()
            sdkProduct.productName = name
            sdkProduct.productPrice = finalPrice.toString()
            sdkProduct.skuUrl = "https://www.shop.example/$catPath"
            sdkProduct.imageUrl = image
            sdkProduct.discount = promotionPercent.toString()
            sdkProduct.targetingId = targetingId
            return sdkProduct
    }

    /**
     * Returns Int.MAX_VALUE when there is no badge drawable.
     */
    fun getBadgeHeight(context: Context) = if (getShopBadgeDrawable(context) != null) {
        context.resources.getDimension(Dimens2.sdc_height_100).toInt()
    } else {
        Int.MAX_VALUE
    }

    val priceText2: String
        get() {
            // Null prices count as 0 for the comparison. A single price is shown unless finalPrice
            // is below finalPriceMax, in which case a "min - max" range is shown.
            return if ((finalPrice ?: 0L) >= (finalPriceMax ?: 0L)) {
                (NumberFormatter.formatLong(finalPrice) + "đ")
            } else {
                NumberFormatter.formatLong(finalPrice) + "đ - " + NumberFormatter.formatLong(
                    finalPriceMax
                ) + "đ"
            }
        }

    /**
     * Missing rating info yields "(null)".
     */
    val ratingLabel: String
        get() = "(" + sdcRatingInfo?.totalRated?.toInt()?.toString() + ")"

    /**
     * Also true when rating info or its count is missing, because null is not equal to 0.
     */
    val hasRating: Boolean
        get() = sdcRatingInfo?.totalRated?.toInt() != 0

    val isPromotionOn: Boolean
        get() {
            val orderCountDd1000Cod: Int? = orderCountDd1000Cod
            // Only an exact 0 turns this off; null counts as on.
            return orderCountDd1000Cod == null || orderCountDd1000Cod != 0
        }

    val hasDiscount: Boolean
        get() {
            // A null or non-positive discountApp means no discount.
            return (discountApp ?: 0) > 0
        }

    fun getCategoryKeyPath(): String {
        // Each missing level prints as "null", for example "12/34/null".
        return "${categories?.categoryLevel1Id}/${categories?.categoryLevel2Id}/${categories?.categoryLevel3Id}"
    }

    fun getCategoryNamePath(): String {
        return "${categories?.categoryLevel1Name}/${categories?.categoryLevel2Name}/${categories?.categoryLevel3Name}"
    }

    fun getFormattedPrice(): String {
        return NumberFormatter.formatLong(price) + "đ"
    }

    fun getFormattedFinalPrice(): String {
        return NumberFormatter.formatLong(finalPriceApp) + "đ"
    }


    /**
     * A null promotionPercent does not count as 0 here.
     */
    override fun isFinalPriceMatched(): Boolean =
        price == finalPriceApp || promotionPercent == 0
}
