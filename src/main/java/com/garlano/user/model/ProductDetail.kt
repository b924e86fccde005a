/*
 * Holds one product's detail data and moves it across two formats. For JSON, the companion mapper
 * reads and writes each @JsonField key; for Android Parcel, the Parcel constructor and
 * writeToParcel do the work. Both Parcel methods walk every constructor property in one fixed
 * order, so that order is the wire format and must change in both places together. counterLike
 * reports each assignment through notifyPropertyChanged, while shopInfo and shippingSupport create
 * an empty value on first read when null. isChecked and commentV2 carry no JSON key and travel
 * only through the Parcel.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.models.Carrier
import unnamed.BR

/**
 * Defaults matter because JSON parsing starts from a no-argument instance. Numbers start at 0 and
 * most strings at "", quantitySelect at 1 and isLoadData at true. campaign, statusInfo, benefits,
 * promotionNote and commentV2 start as fresh empty objects. Both status and statusInfo map to the
 * "status" key, and which one a JSON value lands in depends on whether that value is an object.
 */
@JsonObject
class ProductDetail(
        @JsonField(name = ["id"]) var id: Int? = 0,
        @JsonField(name = ["refer_cate"]) var referCate: String? = "",
        @JsonField(name = ["admin_id"]) var adminId: Int? = 0,
        @JsonField(name = ["promotion_percent"]) var promotionPercent: Float? = 0f,
        @JsonField(name = ["required_options"]) var requiredOptions: String? = "",
        @JsonField(name = ["shop_free_shipping"]) var shopFreeShipping: Int? = 0,
        @JsonField(name = ["description"]) var description: String? = "",
        @JsonField(name = ["short_description"]) var shortDescription: String? = "",
        @JsonField(name = ["total_comment"]) var totalComment: Int? = 0,
        @JsonField(name = ["weight"]) var weight: Int? = 0,
        @JsonField(name = ["status_quantity"]) var statusQuantity: String? = "",
        @JsonField(name = ["stock_quantity"]) var stockQuantity: String? = "",
        @JsonField(name = ["status"]) var status: Int? = 0,
        @JsonField(name = ["status_new"]) var statusNew: Int? = 0,
        @JsonField(name = ["stock_status"]) var stockStatus: Int? = 0,
        counterLike: Int? = 0,
        @JsonField(name = ["url_key"]) var urlKey: String? = "",
        @JsonField(name = ["cat_path"]) var catPath: String? = "",
        @JsonField(name = ["status_text"]) var statusText: String? = "",
        @JsonField(name = ["product_relateds"]) var productRelateds: String? = "",
        @JsonField(name = ["comments"]) var comments: CommentObject? = null,
        @JsonField(name = ["ratings"]) var ratings: RatingObject? = null,
        shopInfo: ShopInfo? = null,
        @JsonField(name = ["return_exchange_free"]) var returnExchangeFree: RefundInfo? = null,
        @JsonField(name = ["attribute"]) var attributes: MutableList<Attributes>? = null,
        @JsonField(name = ["hash_id"]) var hashId: String? = "",
        @JsonField(name = ["shipping_estimate"]) var shippingEstimate: MutableList<Carrier>? = null,
        shippingSupport: MutableList<ShopShippingInfo>? = null,
        @JsonField(name = ["quantity_select"]) var quantitySelect: Int? = 1,
        var isChecked: Boolean? = false,
        @JsonField(name = ["brand_id"]) var brandId: Int? = 0,
        @JsonField(name = ["product_external_id"]) var productExternalId: Int? = 0,
        @JsonField(name = ["categories"]) var categories: CategoryRecommendInfo? = null,
        @JsonField(name = ["total_rating_image"]) var totalRatingImage: Int? = 0,
        @JsonField(name = ["status"]) var statusInfo: ResStatus? = ResStatus(),
        @JsonField(name = ["shopping_fee"]) var shoppingFee: ShoppingFee? = null,
        @JsonField(name = ["order_support"]) var orderSupport: SupportOrder? = null,
        @JsonField(name = ["category_id"]) var categoryId: String? = "",
        @JsonField(name = ["expired_time_of_discount_label"]) var expiredTimeOfDiscountLabel: Long? = 0,
        @JsonField(name = ["product_id"]) var productId: Int? = 0,
        @JsonField(name = ["benefits"]) var benefits: MutableList<RefundInfo>? = ArrayList(),
        @JsonField(name = ["add_to_collection"]) var addToCollection: EventCollection? = null,
        @JsonField(name = ["campaign_list"]) var campaign: Campaign? = Campaign(),
        @JsonField(name = ["url_icon_event"]) var urlIconEvent: String? = null,
        @JsonField(name = ["is_event"]) var isEvent: Int? = 0,
        @JsonField(name = ["hot_sale"]) var hotSale: HotSale? = null,
        @JsonField(name = ["verify_group"]) var verifyGroup: VerifyGroup? = null,
        @JsonField(name = ["promotion_note"]) var promotionNote: ArrayList<PromotionNote>? = ArrayList(),
        @JsonField(name = ["image_first"]) var imageFirst: String? = "",
        var commentV2: CommentObjectV2? = CommentObjectV2(),
        @JsonField(name = ["is_load_data"]) var isLoadData: Boolean? = true
) : ShopInfoV2() {


    // Takes the constructor parameter of the same name as its initial value. The initializer
    // assigns the backing field directly, so construction does not send a change notification.
    @JsonField(name = ["counter_like"])
    var counterLike: Int? = counterLike
        set(value) {
            field = value
            // Runs on every assignment, including assignments made by JSON parsing and repeated
            // assignments of an unchanged value.
            notifyPropertyChanged(BR.counterLike)
        }

    // Lazily created on first read so the shop info is never null for callers
    @JsonField(name = ["shop_info"])
    var shopInfo: ShopInfo? = shopInfo
        get() {
            if (field == null) {
                field = ShopInfo()
            }
            return field
        }

    // Same lazy rule as shopInfo. A null list, whether it came from the constructor, a parcel or a
    // non-array JSON value, is replaced by a new ArrayList on first read. That list is stored, so
    // later reads return the same instance.
    @JsonField(name = ["shipping_support"])
    var shippingSupport: MutableList<ShopShippingInfo>? = shippingSupport
        get() {
            if (field == null) {
                field = ArrayList()
            }
            return field
        }

    // Built from hashCode, so two instances get different text only as far as their hash codes
    // differ; for example, a hash code of 123 yields IMAGE_TRANS123.
    override val defaultValue: String get() {
        return "IMAGE_TRANS${this.hashCode()}"
    }

    // Rebuilds a product by reading values in exactly the order writeToParcel writes them, each
    // read filling the constructor parameter in that position. readValue and readString return
    // null for values written as null, and createTypedArrayList returns null for a list written as
    // null, so nullability survives the round trip.
    constructor(source: Parcel) : this(
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Float::class.java.classLoader) as Float?,
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readParcelable(CommentObject::class.java.classLoader),
            source.readParcelable(RatingObject::class.java.classLoader),
            source.readParcelable(ShopInfo::class.java.classLoader),
            source.readParcelable(RefundInfo::class.java.classLoader),
            source.createTypedArrayList(Attributes.CREATOR),
            source.readString(),
            source.createTypedArrayList(Carrier.CREATOR),
            source.createTypedArrayList(ShopShippingInfo.CREATOR),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readParcelable(CategoryRecommendInfo::class.java.classLoader),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readParcelable(ResStatus::class.java.classLoader),
            source.readParcelable(ShoppingFee::class.java.classLoader),
            source.readParcelable(SupportOrder::class.java.classLoader),
            source.readString(),
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.createTypedArrayList(RefundInfo.CREATOR),
            source.readParcelable(EventCollection::class.java.classLoader),
            source.readParcelable(Campaign::class.java.classLoader),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readParcelable(HotSale::class.java.classLoader),
            source.readParcelable(VerifyGroup::class.java.classLoader),
            source.createTypedArrayList(PromotionNote.CREATOR),
            source.readString(),
            source.readParcelable(CommentObjectV2::class.java.classLoader),
            source.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    // Writes every constructor property in parameter order. counterLike, shopInfo and
    // shippingSupport are read through their accessors here, and writeValue tags each boxed value
    // so that null can be told apart on reading.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(id)
        writeString(referCate)
        writeValue(adminId)
        writeValue(promotionPercent)
        writeString(requiredOptions)
        writeValue(shopFreeShipping)
        writeString(description)
        writeString(shortDescription)
        writeValue(totalComment)
        writeValue(weight)
        writeString(statusQuantity)
        writeString(stockQuantity)
        writeValue(status)
        writeValue(statusNew)
        writeValue(stockStatus)
        writeValue(counterLike)
        writeString(urlKey)
        writeString(catPath)
        writeString(statusText)
        writeString(productRelateds)
        writeParcelable(comments, 0)
        writeParcelable(ratings, 0)
        // The lazy getter runs here, so a null shopInfo is written as a new ShopInfo and is never
        // null after unparcelling.
        writeParcelable(shopInfo, 0)
        writeParcelable(returnExchangeFree, 0)
        writeTypedList(attributes)
        writeString(hashId)
        writeTypedList(shippingEstimate)
        // The getter likewise turns a null list into an empty one before it is written.
        writeTypedList(shippingSupport)
        writeValue(quantitySelect)
        // isChecked has no JSON key, so the parcel is the only format that carries it.
        writeValue(isChecked)
        writeValue(brandId)
        writeValue(productExternalId)
        writeParcelable(categories, 0)
        writeValue(totalRatingImage)
        // statusInfo is parcelled separately from status, so both survive a parcel round trip even
        // though JSON writes at most one of them.
        writeParcelable(statusInfo, 0)
        writeParcelable(shoppingFee, 0)
        writeParcelable(orderSupport, 0)
        writeString(categoryId)
        writeValue(expiredTimeOfDiscountLabel)
        writeValue(productId)
        writeTypedList(benefits)
        writeParcelable(addToCollection, 0)
        writeParcelable(campaign, 0)
        writeString(urlIconEvent)
        writeValue(isEvent)
        writeParcelable(hotSale, 0)
        writeParcelable(verifyGroup, 0)
        writeTypedList(promotionNote)
        writeString(imageFirst)
        // commentV2 also has no JSON key and is carried only here.
        writeParcelable(commentV2, 0)
        writeValue(isLoadData)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetail> = object : Parcelable.Creator<ProductDetail> {
            override fun createFromParcel(source: Parcel): ProductDetail = ProductDetail(source)
            // Array slots start as null and are filled by the caller.
            override fun newArray(size: Int): Array<ProductDetail?> = arrayOfNulls(size)
        }
    }
}
