/*
 * Holds one product line of an order. It is filled from JSON through LoganSquare annotations,
 * passed between Android components as a Parcelable, and turned into two kinds of tracking
 * objects. The properties marked for JSON carry the server data. The others hold rating-screen
 * input and display flags that exist only in memory and in parcels. writeToParcel and the parcel
 * constructor must handle the constructor properties in one shared order.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.esafirm.imagepicker.model.Image
import com.garlano.core.models.PackageDiscount
import com.garlano.core.models.ProductTrackingSaleComplete
import unnamed.TrackingProduct

@JsonObject()
data class OrderProduct(
    @JsonField(name = ["product_id"])
    var productId: Int? = 0,
    @JsonField(name = ["category_id"])
    var categoryId: Int? = 0,
    @JsonField(name = ["comment_rating"])
    var commentRating: String? = "",
    @JsonField(name = ["name"])
    var name: String? = "",
    @JsonField(name = ["category"])
    var category: String? = "",
    @JsonField(name = ["img_url"])
    var imgUrl: String? = "",
    @JsonField(name = ["image"])
    var image: String? = "",
    @JsonField(name = ["img_url_mob"])
    var imgUrlMob: String? = "",
    @JsonField(name = ["final_price"])
    var finalPrice: Long? = 0,
    @JsonField(name = ["quantity"])
    var quantityOrdered: Int? = 0,
    @JsonField(name = ["note"])
    var note: String? = "",
    @JsonField(name = ["reason"])
    var reason: String? = "",
    @JsonField(name = ["star"])
    var star: Float? = 0f,
    @JsonField(name = ["reason_texts"])
    var listReasonText: List<String> = arrayListOf(),
    @JsonField(name = ["rating_id"])
    var ratingID: String? = "",
    @JsonField(name = ["attribute"])
    var productOptions: List<OrderProductOptions>? = arrayListOf(),
    var starShopRating: Float? = 0f,
    @JsonField(name = ["arr_image"])
    var lstImage: List<String>? = arrayListOf(),
    @JsonField(name = ["sub_products"])
    var subProducts: List<OrderProduct>? = arrayListOf(),
    @JsonField(name = ["package_discount"])
    var packagePiscount: List<PackageDiscount>? = arrayListOf(),
    @JsonField(name = ["combo_parent_product_id"])
    var comboParentProductId: Int? = 0,
    var starRating: Float? = 0f,
    var description: String? = "",
    var score: String = "1",
    var isCheckOption1: Boolean? = false,
    var isCheckOption2: Boolean? = false,
    var isCheckOption3: Boolean? = false,
    var isCheckOption4: Boolean? = false,
    var lstImagePicker: ArrayList<Image>? = arrayListOf(),
    var isSubProduct: Boolean? = false,
    var isNoSubProduct: Boolean? = false,
    var isLastSubProduct: Boolean? = false,
    @JsonField(name = ["deep_link"]) var deeplink: String? = ""
) : Parcelable {

    // The rating screen's names for the rating fields above: the stars and tags being given now
    // (starRating, isCheckOption1..4), what the product was rated before (star, comment_rating and
    // the tag codes in reason, e.g. "0,2"), its images (arr_image) and options.
    var rating: Float?
        get() = starRating
        set(value) { starRating = value }
    var ratedStar: Float?
        get() = star
        set(value) { star = value }
    var ratedContent: String?
        get() = commentRating
        set(value) { commentRating = value }
    var ratedTags: String?
        get() = reason
        set(value) { reason = value }
    var tag0Checked: Boolean?
        get() = isCheckOption1
        set(value) { isCheckOption1 = value }
    var tag1Checked: Boolean?
        get() = isCheckOption2
        set(value) { isCheckOption2 = value }
    var tag2Checked: Boolean?
        get() = isCheckOption3
        set(value) { isCheckOption3 = value }
    var tag3Checked: Boolean?
        get() = isCheckOption4
        set(value) { isCheckOption4 = value }
    // The getter casts lstImage without copying it, so adding to the returned list changes the
    // same list that is serialized as arr_image.
    var imageUrls: MutableList<String>?
        get() = lstImage as MutableList<String>?
        set(value) { lstImage = value }
    var options: List<OrderProductOptions>?
        get() = productOptions
        set(value) { productOptions = value }
    // The lowest star the rating screen accepts (the earlier rating), and the text written there.
    var minRating: Float? = 0f
    var content: String? = ""

    // Reads values in exactly the order writeToParcel writes them, so adding or moving one
    // property on either side shifts every later read. minRating and content are declared in the
    // class body and are not parceled, so a rebuilt instance starts them at 0f and an empty
    // string.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Float::class.java.classLoader) as Float?,
        mutableListOf<String>().apply {
            // readList fills the new mutable list in place with the entries that
            // writeList(listReasonText) wrote.
            parcel.readList(this as List<String>, String::class.java.classLoader)
        },
        parcel.readString(),
        parcel.createTypedArrayList(OrderProductOptions.CREATOR),
        parcel.readValue(Float::class.java.classLoader) as Float?,
        mutableListOf<String>().apply {
            // Fills lstImage. When lstImage was null before parceling, readList adds nothing, so
            // it comes back as an empty list rather than null.
            parcel.readList(this as List<String>, String::class.java.classLoader)
        },
        parcel.createTypedArrayList(CREATOR),
        parcel.createTypedArrayList(PackageDiscount.CREATOR),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Float::class.java.classLoader) as Float?,
        parcel.readString(),
        parcel.readString().toString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.createTypedArrayList(Image.CREATOR),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readString()
    ) {
    }

    // Copies category, id, price, name and quantity into a TrackingProduct and keeps their
    // nullable numeric types; no other field is carried.
    fun toTrackingProduct(): TrackingProduct {
        val trackingProduct = TrackingProduct()
        trackingProduct.category = category
        trackingProduct.categoryId = categoryId
        trackingProduct.price = finalPrice
        trackingProduct.name = name
        trackingProduct.productId = productId
        trackingProduct.quantity = quantityOrdered
        return trackingProduct
    }

    // Uses the same source fields as toTrackingProduct but turns each number into a string or
    // null. For example, finalPrice 150000 gives "150000" and a null quantity stays null. The
    // mobile image URL is the one sent.
    fun toSaleCompleteTracking(): ProductTrackingSaleComplete {
        val trackingProduct = ProductTrackingSaleComplete()
        // skuUrl, brand and variant have no source in this model and are set to empty strings.
        trackingProduct.skuUrl = ""
        trackingProduct.brand = ""
        trackingProduct.productId = productId?.toString()
        trackingProduct.quantity = quantityOrdered?.toString()
        trackingProduct.name = name
        trackingProduct.price = finalPrice?.toString()
        trackingProduct.imageUrl = imgUrlMob
        trackingProduct.variant = ""
        // The currency code is a constant, so every product is reported in it.
        trackingProduct.currency = "VND"
        trackingProduct.category = category
        trackingProduct.categoryId = categoryId?.toString()
        return trackingProduct
    }

    // Nullable numbers and flags use writeValue, which records a type tag so null survives the
    // round trip. Typed lists are read back with the matching CREATOR.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(productId)
        parcel.writeValue(categoryId)
        parcel.writeString(commentRating)
        parcel.writeString(name)
        parcel.writeString(category)
        parcel.writeString(imgUrl)
        parcel.writeString(image)
        parcel.writeString(imgUrlMob)
        parcel.writeValue(finalPrice)
        parcel.writeValue(quantityOrdered)
        parcel.writeString(note)
        parcel.writeString(reason)
        parcel.writeValue(star)
        parcel.writeList(listReasonText)
        parcel.writeString(ratingID)
        parcel.writeTypedList(productOptions)
        parcel.writeValue(starShopRating)
        parcel.writeList(lstImage)
        parcel.writeTypedList(subProducts)
        parcel.writeTypedList(packagePiscount)
        parcel.writeValue(comboParentProductId)
        parcel.writeValue(starRating)
        parcel.writeString(description)
        parcel.writeString(score)
        parcel.writeValue(isCheckOption1)
        parcel.writeValue(isCheckOption2)
        parcel.writeValue(isCheckOption3)
        parcel.writeValue(isCheckOption4)
        parcel.writeTypedList(lstImagePicker)
        parcel.writeValue(isSubProduct)
        parcel.writeValue(isNoSubProduct)
        parcel.writeValue(isLastSubProduct)
        parcel.writeString(deeplink)
    }

    // A data class hashCode covers every constructor property, so editing any of them, such as a
    // rating or a flag, changes this name. Two equal products share one name.
    fun getImageTransitionName() = "IMAGE_TRANS${this.hashCode()}"
    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR as Parcelable requires; the parcel constructor also uses it to rebuild
    // subProducts.
    companion object CREATOR : Parcelable.Creator<OrderProduct> {
        override fun createFromParcel(parcel: Parcel): OrderProduct {
            return OrderProduct(parcel)
        }

        override fun newArray(size: Int): Array<OrderProduct?> {
            return arrayOfNulls(size)
        }
    }
}
