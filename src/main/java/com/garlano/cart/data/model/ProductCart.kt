/*
 * Holds one cart line item, which Gson fills from JSON keys named in @SerializedName and which
 * Android passes between components as a Parcelable. The parcel constructor and writeToParcel must
 * handle the fields in exactly the same order, because the parcel stores values by position, not
 * by name. Properties declared in the class body are set only locally. Kotlin leaves them out of
 * equals, hashCode and copy. productParent links a combo child to its parent product, and
 * isParentOutOfStock and getMaxComboCanBuy read through that link. The convert methods copy fields
 * into tracking objects, and most values become strings on the way.
 */
package com.garlano.cart.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlano.core.models.ProductDetailTracking
import com.garlano.core.models.ProductTrackingEx
import com.garlano.core.models.ProductTrackingViewCart

@Keep
data class ProductCart(

  @SerializedName("attribute_hash")
  @Expose
  var attributeHash: String? = null,
  @SerializedName("attributes")
  @Expose
  var attributes: List<Attribute>? = arrayListOf(),
  @SerializedName("cat_path")
  @Expose
  var catPath: String? = null,
  @SerializedName("combo_items")
  @Expose
  var comboItems: List<ProductCart>? = arrayListOf(),
  @SerializedName("final_price")
  @Expose
  var finalPrice: Long? = 0L,
  @SerializedName("has_attribute")
  @Expose
  var hasAttribute: Int? = 0,
  @SerializedName("hash")
  @Expose
  var hash: String? = null,
  @SerializedName("id")
  @Expose
  var id: Int? = 0,
  @SerializedName("image")
  @Expose
  var image: String? = null,
  @SerializedName("is_valid_attribute_hash")
  @Expose
  var isValidAttributeHash: Boolean? = null,
  @SerializedName("name")
  @Expose
  var name: String? = null,
  @SerializedName("package_discount")
  @Expose
  var packageDiscount: List<PackageDiscount>? = arrayListOf(),
  @SerializedName("price")
  @Expose
  var price: Long? = 0L,
  @SerializedName("price_shop_config")
  @Expose
  var priceShopConfig: Number? = 0,
  @SerializedName("quantity")
  @Expose
  var quantity: Int? = 0,
  @SerializedName("source_block_id")
  @Expose
  var sourceBlockId: String? = "",
  @SerializedName("source_info")
  @Expose
  var sourceInfo: String? = "",
  @SerializedName("source_page_id")
  @Expose
  var sourcePageId: String? = "",
  @SerializedName("status_new")
  @Expose
  var statusNew: Int? = 0,
  @SerializedName("stock_quantity")
  @Expose
  var stockQuantity: Int? = 0,
  @SerializedName("stock_status")
  @Expose
  var stockStatus: Int? = 0,
  @SerializedName("voucher")
  @Expose
  var voucher: Voucher? = null,
  @SerializedName("error")
  @Expose
  var error: Error? = null,
  @SerializedName("package_delivery")
  @Expose
  var packageDelivery: PackageDelivery? = null,
  @SerializedName("combo_percent")
  @Expose
  var comboPercent: Int? = 0,
  @SerializedName("hot_sale")
  @Expose
  var hotSale: HotSale? = null,
  @SerializedName("deep_link")
  @Expose
  var deepLink: String? = null,
  @SerializedName("refer_cate")
  @Expose
  var referCate: String? = null,
  @SerializedName("category_id")
  @Expose
  var categoryId: String? = null,
  @SerializedName("has_buy_limit")
  @Expose
  var hasBuyLimit: Boolean = false,
  @SerializedName("remaining_quantity_can_buy")
  @Expose
  var remainingQuantityCanBuy: Int? = 0,
  @SerializedName("remaining_quantity_can_buy_message")
  @Expose
  var remainingQuantityCanBuyMessage: String? = "",
  @SerializedName("unable_to_select")
  @Expose
  var unableToSelect: Boolean = false,
  @SerializedName("is_promotion")
  @Expose
  var isPromotion: Int? = 0
) : Parcelable {

    // writeToParcel does not write this flag, so it returns to false after a parcel round trip.
    var isAutoSelect = false

    // It has @Expose but no @SerializedName, so Gson uses the JSON key "shopId". It is not
    // parcelled, so it resets to 0. convertToProductDetailTracking reads it.
    @Expose var shopId: Int = 0

    // It marks this item as a combo child. It changes productHash and is kept across parcelling as
    // a byte.
    var isComboProduct = false

    var isHadComboProduct = false

    // It is written to the parcel recursively, so a parent and its own parent are all copied.
    var productParent : ProductCart? = null

    // The getter rebuilds the value on every read and never returns the backing field. For
    // example, hash "a1" gives "a1-combo" for a combo child and "a1" otherwise, and a null hash
    // gives "" or "null-combo".
    var productHash = ""
        get() {
            return if (isComboProduct) "$hash-combo" else hash.orEmpty()
        }

    // It reads the values in the order writeToParcel writes them. Values written with writeValue
    // come back as null if they were null. comboPercent, remainingQuantityCanBuy and isPromotion
    // were written with writeInt, so a null comes back as 0.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createTypedArrayList(Attribute),
            parcel.readString(),
            parcel.createTypedArrayList(CREATOR),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readString(),
            parcel.createTypedArrayList(PackageDiscount),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Int::class.java.classLoader) as? Number,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readParcelable(Voucher::class.java.classLoader),
            parcel.readParcelable(Error::class.java.classLoader),
            parcel.readParcelable(PackageDelivery::class.java.classLoader),
            parcel.readInt(),
            parcel.readParcelable(HotSale::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as Boolean,
            parcel.readInt(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as Boolean,
            parcel.readInt()
    ) {
        // Body properties follow the primary-constructor data. Each boolean is stored as a byte,
        // where any nonzero byte means true.
        isComboProduct = parcel.readByte() != 0.toByte()
        isHadComboProduct = parcel.readByte() != 0.toByte()
        productParent = parcel.readParcelable(ProductCart::class.java.classLoader)
    }

    // It is true when getAttributeDisplay yields non-blank text. It is false for a null or empty
    // attribute list.
    fun isDisplayAttribute(): Boolean {
        return !getAttributeDisplay().isNullOrBlank()
    }

    // It compares the boxed values. For example, 200000 against 150000 gives true, and one null
    // against a number also gives true.
    fun isDisplayPrice(): Boolean {
        return price != finalPrice
    }

    // It joins the optionValue of each attribute with " | ", so "Red" and "XL" give "Red | XL". A
    // null optionValue appears as the text "null" through the string template.
    fun getAttributeDisplay(): String {
        var text = ""
        attributes?.forEach {
            text += if (text.isNullOrEmpty()) "${it.optionValue}" else {
                " | ${it.optionValue}"
            }
        }
        return text
    }

    // The item counts as in stock only when stockStatus is above 0 and the error type is 0 or
    // below, or there is no error. A null stockStatus counts as 0, so the item is reported out of
    // stock.
    fun isOutOfStock(): Boolean {
        return !(((stockStatus ?: 0) > 0) && (error?.type ?: 0) <= 0)
    }

    // Nulls count as 0. For example, finalPrice 150000 times quantity 3 gives 450000 as a Long.
    fun getAmountItem(): Long {
        return ((finalPrice ?: 0L).toLong()) * (quantity ?: 0)
    }

    // It is false when there is no parent.
    fun isParentOutOfStock(): Boolean {
        return productParent?.isOutOfStock() == true
    }

    // It takes the first "combo_discount" entry of the parent and parses its maxQuantity text. If
    // there is no parent, no matching entry or a non-numeric value, it returns 0.
    fun getMaxComboCanBuy(): Int {
        return productParent?.packageDiscount?.find { it.type == "combo_discount" }?.maxQuantity?.toIntOrNull()
            ?: 0
    }

    // storeId comes from the argument, not the shopId field. For example, a price of 150000
    // becomes "150000.0", and a null becomes "null". The currency is always "VND".
    fun convertToProductTracking(shopId: String): ProductTrackingEx {
        return ProductTrackingEx().apply {
            productName = (name)
            productPrice = ("${this@ProductCart.finalPrice?.toFloat()}")
            quantity = ("${this@ProductCart.quantity}")
            skuId = ("$id")
            storeId = (shopId)
            sourceInfo = (this@ProductCart.sourceInfo)
            sourcePageId = (this@ProductCart.sourcePageId)
            sourceBlockId = (this@ProductCart.sourceBlockId)
            currency = ("VND")
        }
    }

    // It uses the same argument-based storeId as convertToProductTracking, and it also passes
    // finalPrice unconverted and the deep link.
    fun convertToProductTrackingViewCart(shopId: String): ProductTrackingViewCart {
        // For example, with price 200000 and finalPrice 150000 the ratio is 75, so the discount is
        // 25, rint(2500)/100 is 25.0, and the result is "25.0". A zero or null price makes the
        // ratio infinite or NaN, and a null finalPrice gives no ratio; in every such case 0.0 is
        // used, so the result is "100.0".
        return ProductTrackingViewCart().apply {
            // discount percent, rounded to two decimals
            discount = (
                (Math.rint((100 - (this@ProductCart.finalPrice?.let { it.toDouble() / (price?.toDouble()
                        ?: 0.0) * 100 }?.takeIf { it.isFinite() } ?: 0.0)) * 100) / 100).toFloat().toString()
            )
            productName = (name)
            productPrice = ("${this@ProductCart.finalPrice?.toFloat()}")
            finalPrice = (this@ProductCart.finalPrice)
            quantity = ("${this@ProductCart.quantity}")
            skuId = ("$id")
            storeId = (shopId)
            sourceBlockId = (this@ProductCart.sourceBlockId)
            sourcePageId = (this@ProductCart.sourcePageId)
            sourceInfo = (this@ProductCart.sourceInfo)
            deepLink = (this@ProductCart.deepLink)
        }
    }

    // It reads the shopId field for both the shop id and the store id, and passes id, finalPrice
    // and quantity through, possibly as null.
    fun convertToProductDetailTracking(): ProductDetailTracking {
        return ProductDetailTracking().apply {
            setProductId(id)
            setProductName(name)
            setShopId(shopId)
            setFinalPrice(finalPrice)
            setQuantity(quantity)
            setStoreId(shopId)
        }
    }

    // It maps productOption to productOptionId, and nulls become "". If two attributes share an
    // option, the later one wins.
    fun getOptionMap(): HashMap<String, String> {
        val options = HashMap<String, String>()
        attributes?.forEach {
            options[it.productOption ?: ""] = it.productOptionId ?: ""
        }
        return options
    }

    // Reordering, adding or removing a write here must be matched in the parcel constructor. If
    // they differ, every later field is read from the wrong position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attributeHash)
        parcel.writeTypedList(attributes)
        parcel.writeString(catPath)
        parcel.writeTypedList(comboItems)
        parcel.writeValue(finalPrice)
        parcel.writeValue(hasAttribute)
        parcel.writeString(hash)
        parcel.writeValue(id)
        parcel.writeString(image)
        parcel.writeValue(isValidAttributeHash)
        parcel.writeString(name)
        parcel.writeTypedList(packageDiscount)
        parcel.writeValue(price)
        parcel.writeValue(priceShopConfig)
        parcel.writeValue(quantity)
        parcel.writeString(sourceBlockId)
        parcel.writeString(sourceInfo)
        parcel.writeString(sourcePageId)
        parcel.writeValue(statusNew)
        parcel.writeValue(stockQuantity)
        parcel.writeValue(stockStatus)
        parcel.writeParcelable(voucher, flags)
        parcel.writeParcelable(error, flags)
        parcel.writeParcelable(packageDelivery, flags)
        parcel.writeInt(comboPercent ?: 0)
        parcel.writeParcelable(hotSale, flags)
        parcel.writeString(deepLink)
        parcel.writeString(referCate)
        parcel.writeString(categoryId)
        parcel.writeValue(hasBuyLimit)
        parcel.writeInt(remainingQuantityCanBuy ?: 0)
        parcel.writeString(remainingQuantityCanBuyMessage)
        parcel.writeValue(unableToSelect)
        parcel.writeInt(isPromotion ?: 0)
        parcel.writeByte(if (isComboProduct) 1 else 0)
        parcel.writeByte(if (isHadComboProduct) 1 else 0)
        parcel.writeParcelable(productParent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR lets the Parcelable machinery find it. The constructor also
    // uses it to rebuild comboItems.
    companion object CREATOR : Parcelable.Creator<ProductCart> {
        override fun createFromParcel(parcel: Parcel): ProductCart {
            return ProductCart(parcel)
        }

        override fun newArray(size: Int): Array<ProductCart?> {
            return arrayOfNulls(size)
        }
    }
}
