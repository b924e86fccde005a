/*
 * Models a product shared in a chat message. The same JSON keys are declared for both LoganSquare
 * and Gson, and the object can be passed through an Android Parcel. Every attribute is kept as a
 * nullable string, including ids, prices, percentages and flags. The Int and Float helpers parse
 * those strings on demand and turn parse failures into zero, and the overloaded setters accept
 * numbers and store their string form. writeToParcel and the Parcel constructor move the values by
 * position, so their order must stay identical, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

@JsonObject
open class ChatMessageObjectProduct(

    @JsonField(name = ["product_id"])
    @SerializedName("product_id")
    private var productId: String? = "0",

    @JsonField(name = ["img_url_mob"])
    @SerializedName("img_url_mob")
    private var imageUrl: String? = "",

    @JsonField(name = ["brand_id"])
    @SerializedName("brand_id")
    private var brandId: String? = "0",

    @JvmField
    @JsonField(name = ["is_second_hand"])
    @SerializedName("is_second_hand")
    var isSecondHand: String? = "0",

    @JvmField
    @JsonField(name = ["is_certified"])
    @SerializedName("is_certified")
    var isCertified: String? = "0",

    @JvmField
    @JsonField(name = ["is_senmall"])
    @SerializedName("is_senmall")
    var isSenmall: String? = "0",

    @JsonField(name = ["shop_name"])
    @SerializedName("shop_name")
    private var shopName: String? = "",

    @JsonField(name = ["name"])
    @SerializedName("name")
    private var productName: String? = "",

    @JsonField(name = ["price"])
    @SerializedName("price")
    private var price: String? = "0",

    @JsonField(name = ["original_price"])
    @SerializedName("original_price")
    private var originalPrice: String? = "",

    @JsonField(name = ["final_price"])
    @SerializedName("final_price")
    private var finalPrice: String? = "0",

    @JsonField(name = ["product_url"])
    @SerializedName("product_url")
    private var productUrl: String? = "",

    @JsonField(name = ["app_dis_count_percent"])
    @SerializedName("app_dis_count_percent")
    private var appDiscountPercent: String? = "0",

    @JsonField(name = ["promotion_percent"])
    @SerializedName("promotion_percent")
    private var promotionPercent: String? = "0",

    @JsonField(name = ["final_promotion_percent"])
    @SerializedName("final_promotion_percent")
    private var finalPromotionPercent: String? = "0",

    @JsonField(name = ["free_shipping"])
    @SerializedName("free_shipping")
    private var freeShipping: String? = "0",

    @JsonField(name = ["shipping_supported"])
    @SerializedName("shipping_supported")
    private var shippingSupported: String? = "0",

    @JsonField(name = ["shop_id"])
    @SerializedName("shop_id")
    private var shopId: String? = "0",

    @JvmField
    @JsonField(name = ["is_product_installment"])
    @SerializedName("is_product_installment")
    var isProductInstallment: String? = "0",

    @JsonField(name = ["loyalty_price"])
    @SerializedName("loyalty_price")
    private var loyaltyPrice: String? = "0",

    @JvmField
    @JsonField(name = ["is_return_exchange_free"])
    @SerializedName("is_return_exchange_free")
    var isReturnExchangeFree: String? = "0",

    @JsonField(name = ["min_max_price"])
    @SerializedName("min_max_price")
    private var minMaxPrice: String? = "",

    @JsonField(name = ["icon_promote"])
    @SerializedName("icon_promote")
    private var iconPromote: ArrayList<String>? = ArrayList(),

    @JvmField
    @JsonField(name = ["is_promotion"])
    @SerializedName("is_promotion")
    var isPromotion: Boolean? = null
) : Parcelable {

    /** The discount badge text shown on the product card; set from the picked product, not parcelled. */
    var discountLabel: String? = null

    // isPromotion is not parcelled and falls back to its default
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.createStringArrayList()
    )

    // All the Int and Float helpers work the same way. A null value stays null, a valid number
    // string parses, and anything else gives zero instead of throwing. For example, "1" gives 1,
    // while "abc" or "1.5" gives 0.
    fun getCertifiedInt(): Int? {
        return try {
            isCertified?.toInt()
        } catch (e: Exception) {
            0
        }
    }

    fun isProductInstallmentInt(): Int? {
        return try {
            isProductInstallment?.toInt()
        } catch (e: Exception) {
            0
        }
    }

    fun isReturnExchangeFreeInt(): Int? {
        return try {
            isReturnExchangeFree?.toInt()
        } catch (e: Exception) {
            0
        }
    }

    fun isSecondHandInt(): Int? {
        return try {
            isSecondHand?.toInt()
        } catch (e: Exception) {
            0
        }
    }

    fun isSenmallInt(): Int? {
        return try {
            isSenmall?.toInt()
        } catch (e: Exception) {
            0
        }
    }

    fun getFreeShippingInt(): Int? {
        return try {
            freeShipping?.toInt()
        } catch (e: Exception) {
            0
        }
    }

    fun getShippingSupportedInt(): Int? {
        return try {
            shippingSupported?.toInt()
        } catch (e: Exception) {
            0
        }
    }

    // Values outside the Int range also fall back to 0, so a shop id of "3000000000" gives 0, not
    // a wrapped number.
    fun getShopIdInt(): Int? {
        return try {
            shopId?.toInt()
        } catch (e: Exception) {
            0
        }
    }

    fun getLoyaltyPriceInt(): Int? {
        return try {
            loyaltyPrice?.toInt()
        } catch (e: Exception) {
            0
        }
    }

    fun getProductIdInt(): Int? {
        return try {
            productId?.toInt()
        } catch (e: Exception) {
            0
        }
    }

    fun getBrandIdInt(): Int? {
        return try {
            brandId?.toInt()
        } catch (e: Exception) {
            0
        }
    }

    // The Float helpers accept decimal and exponent forms, so "1.5" gives 1.5f and "1.0E7" gives
    // 1.0E7f. A value with separators, such as "1,000", gives 0.0f.
    fun getPriceFloat(): Float? {
        return try {
            price?.toFloat()
        } catch (e: Exception) {
            0.0f
        }
    }

    fun getFinalPriceFloat(): Float? {
        return try {
            finalPrice?.toFloat()
        } catch (e: Exception) {
            0.0f
        }
    }

    fun getPromotionPercentFloat(): Float? {
        return try {
            promotionPercent?.toFloat()
        } catch (e: Exception) {
            0.0f
        }
    }

    fun getFinalPromotionPercentFloat(): Float? {
        return try {
            finalPromotionPercent?.toFloat()
        } catch (e: Exception) {
            0.0f
        }
    }

    // appDiscountPercent must be a whole number here, unlike promotionPercent and
    // finalPromotionPercent, which are read as floats. So "12.5" gives 0.
    fun getAppDiscountPercentInt(): Int? {
        return try {
            appDiscountPercent?.toInt()
        } catch (e: Exception) {
            0
        }
    }

    fun getAppDiscountPercent(): String? {
        return appDiscountPercent
    }

    // The Int overloads store the decimal text, so setAppDiscountPercent(15) stores "15", which
    // getAppDiscountPercentInt reads back as 15.
    fun setAppDiscountPercent(appDiscountPercent: Int?) {
        this.appDiscountPercent = appDiscountPercent.toString()
    }

    fun setAppDiscountPercent(appDis: String?) {
        this.appDiscountPercent = appDis
    }

    fun getBrandId(): String? {
        return brandId
    }

    fun setBrandId(brandId: Int?) {
        this.brandId = brandId.toString()
    }

    fun setBrandId(brandId: String?) {
        this.brandId = brandId
    }

    // The Float overloads store the output of Float.toString, so setFinalPrice(250f) stores
    // "250.0". getFinalPriceFloat reads that back as 250.0f, and the JSON mapper writes the same
    // "250.0" text.
    fun setFinalPrice(finalPrice: Float?) {
        this.finalPrice = finalPrice.toString()
    }

    fun setFinalPrice(finalPrice: String?) {
        this.finalPrice = finalPrice
    }

    fun getFinalPrice(): String? {
        return finalPrice
    }

    fun getFinalPromotionPercent(): String? {
        return finalPromotionPercent
    }

    fun setFinalPromotionPercent(finalPromotionPercent: Float?) {
        this.finalPromotionPercent = finalPromotionPercent.toString()
    }

    fun setFinalPromotionPercent(finalPromotionPercent: String?) {
        this.finalPromotionPercent = finalPromotionPercent
    }

    fun getFreeShipping(): String? {
        return freeShipping
    }

    fun setFreeShipping(freeShip: String?) {
        this.freeShipping = freeShip
    }

    fun setFreeShipping(freeShip: Int?) {
        this.freeShipping = freeShip.toString()
    }

    // Returns the stored list itself, so any change a caller makes to it also shows up in what
    // this object serializes or parcels.
    fun getIconPromote(): ArrayList<String>? {
        return iconPromote
    }

    fun setIconPromote(iconPromote: ArrayList<String>?) {
        this.iconPromote = iconPromote
    }

    fun getImageUrl(): String? {
        return imageUrl
    }

    fun setImageUrl(imgUrl: String?) {
        this.imageUrl = imgUrl
    }

    fun getLoyaltyPrice(): String? {
        return loyaltyPrice
    }

    fun setLoyaltyPrice(loyaltyPrice: String?) {
        this.loyaltyPrice = loyaltyPrice
    }

    fun setLoyaltyPrice(loyaltyPrice: Int?) {
        this.loyaltyPrice = loyaltyPrice.toString()
    }

    fun getMinMaxPrice(): String? {
        return minMaxPrice
    }

    fun setMinMaxPrice(minMaxPrice: String?) {
        this.minMaxPrice = minMaxPrice
    }

    fun getOriginalPrice(): String? {
        return originalPrice
    }

    // True when the original price is blank or a plain zero, with or without a currency suffix
    fun isOriginalPriceZero(): Boolean {
        // TextUtils.isEmpty also treats null as empty, so a null original price returns true.
        // Forms such as "0.0" or "00" return false because each comparison is exact.
        return TextUtils.isEmpty(originalPrice) || originalPrice.equals("0") || originalPrice.equals("0\u0110") || originalPrice.equals("0\u0111")
    }

    fun setOriginalPrice(originalPrice: String?) {
        this.originalPrice = originalPrice
    }

    fun getPrice(): String? {
        return price
    }

    fun setPrice(price: Float?) {
        this.price = price.toString()
    }

    fun setPrice(price: String?) {
        this.price = price
    }

    fun getProductId(): String? {
        return productId
    }

    fun setProductId(productId: Int?) {
        this.productId = productId.toString()
    }

    fun setProductId(productId: String?) {
        this.productId = productId
    }

    // Like setReturnExchangeFree and setSenmall, this writes a public flag field that the JSON
    // mapper also assigns directly, so 1 is stored as "1".
    fun setProductInstallment(installment: Int?) {
        this.isProductInstallment = installment.toString()
    }

    fun getProductName(): String? {
        return productName
    }

    fun setProductName(productName: String?) {
        this.productName = productName
    }

    fun getProductUrl(): String? {
        return productUrl
    }

    fun setProductUrl(productUrl: String?) {
        this.productUrl = productUrl
    }

    fun getPromotionPercent(): String? {
        return promotionPercent
    }

    fun setPromotionPercent(promotionPercent: Float?) {
        this.promotionPercent = promotionPercent.toString()
    }

    fun setPromotionPercent(promotionPercent: String?) {
        this.promotionPercent = promotionPercent
    }

    fun setReturnExchangeFree(returnExchangeFree: Int?) {
        this.isReturnExchangeFree = returnExchangeFree.toString()
    }

    fun getShippingSupported(): String? {
        return shippingSupported
    }

    fun setShippingSupported(shippingSupported: String?) {
        this.shippingSupported = shippingSupported
    }

    fun setShippingSupported(shippingSupported: Int?) {
        this.shippingSupported = shippingSupported.toString()
    }

    fun getShopId(): String? {
        return shopId
    }

    fun setShopId(shopId: Int?) {
        this.shopId = shopId.toString()
    }

    fun setShopId(shopId: String?) {
        this.shopId = shopId
    }

    // Because this is open, a subclass can supply its own shop name. writeToParcel reads the name
    // through this getter, so the overriding value is the one that gets parcelled.
    open fun getShopName(): String? {
        return shopName
    }

    open fun setShopName(shopName: String?) {
        this.shopName = shopName
    }

    fun setSenmall(senmall: Int?) {
        this.isSenmall = senmall.toString()
    }

    // Writes 22 strings and then the icon list, in the exact order the Parcel constructor reads
    // them back. If a write is added, removed or moved without the same change there, every later
    // value lands in the wrong property.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(imageUrl)
        dest.writeString(brandId)
        dest.writeString(isSecondHand)
        dest.writeString(isCertified)
        dest.writeString(isSenmall)
        dest.writeString(getShopName())
        dest.writeString(productName)
        dest.writeString(price)
        dest.writeString(originalPrice)
        dest.writeString(finalPrice)
        dest.writeString(productUrl)
        dest.writeString(appDiscountPercent)
        dest.writeString(promotionPercent)
        dest.writeString(finalPromotionPercent)
        dest.writeString(freeShipping)
        dest.writeString(shippingSupported)
        dest.writeString(shopId)
        dest.writeString(isProductInstallment)
        dest.writeString(loyaltyPrice)
        dest.writeString(isReturnExchangeFree)
        dest.writeString(minMaxPrice)
        // writeStringList records a null list as a null marker, which createStringArrayList turns
        // back into null, not an empty list.
        dest.writeStringList(iconPromote)
    }

    // No file descriptors are written, so no content flags are reported.
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = ProductCreator()
    }

    class ProductCreator : Parcelable.Creator<ChatMessageObjectProduct> {
        /**
         * Always builds the base class, so a parcelled subclass instance comes back as a plain
         * ChatMessageObjectProduct.
         */
        override fun createFromParcel(source: Parcel): ChatMessageObjectProduct {
            return ChatMessageObjectProduct(source)
        }

        /**
         * Supplies typed arrays of empty slots when an array of these objects is unparcelled.
         */
        override fun newArray(size: Int): Array<ChatMessageObjectProduct?> {
            return arrayOfNulls(size)
        }
    }

}
