/*
 * Holds one product's details as read from JSON, with nullable properties whose defaults stay in
 * place when a key is missing, and carries the same values across Android Parcels. The JSON keys
 * come from the JsonField annotations and are read and written by the companion mapper class.
 * writeToParcel and the Parcel constructor copy the fields in one fixed positional order. Shop
 * info and shipping support are private and exposed through getters that create an empty value on
 * first access. The like counter raises a binding notification whenever it is assigned.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.models.RefundInfo
import com.garlano.core.models.ShopInfoV2
import unnamed.BR

/**
 * Extends ShopInfoV2, so inherited fields share the same JSON object, and keys the mapper does not
 * know are passed to the ShopInfoV2 mapper. The JSON name "status" is bound to both status and
 * resStatus, and the mapper chooses between them by the value's token type. isChecked and
 * commentObjectV2 have no JsonField, so JSON never sets or writes them; they only travel through
 * Parcels. Defaults such as quantitySelect = 1, isLoadData = true and a fresh ResStatus and
 * Campaign survive whenever their key is absent.
 */
@JsonObject
class ProductDetail(
    @field:JsonField(name = ["id"])
    var productId: Int? = 0,

    @field:JsonField(name = ["refer_cate"])
    var referCate: String? = "",

    @field:JsonField(name = ["admin_id"])
    var productAdminID: Int? = 0,

    @field:JsonField(name = ["promotion_percent"])
    var promotionPercent: Float? = 0f,

    @field:JsonField(name = ["required_options"])
    var requiredOptions: String? = "",

    @field:JsonField(name = ["shop_free_shipping"])
    var shopFreeShipping: Int? = 0,

    @field:JsonField(name = ["description"])
    var description: String? = "",

    @field:JsonField(name = ["short_description"])
    var short_description: String? = "",

    @field:JsonField(name = ["total_comment"])
    var totalComment: Int? = 0,

    @field:JsonField(name = ["weight"])
    var weight: Int? = 0,

    @field:JsonField(name = ["status_quantity"])
    var statusQuantity: String? = "",

    @field:JsonField(name = ["stock_quantity"])
    var stockQuantity: String? = "",

    @field:JsonField(name = ["status"])
    var status: Int? = 0,

    @field:JsonField(name = ["status_new"])
    var statusNew: Int? = 0,

    @field:JsonField(name = ["stock_status"])
    var stockStatus: Int? = 0,

    counterLike: Int? = 0,

    @field:JsonField(name = ["url_key"])
    var urlKey: String? = "",

    @field:JsonField(name = ["cat_path"])
    var cat_path: String? = "",

    @field:JsonField(name = ["status_text"])
    var statusText: String? = "",

    @field:JsonField(name = ["product_relateds"])
    var productRelates: String? = "",

    @field:JsonField(name = ["comments"])
    var commentObject: CommentObject? = null,

    @field:JsonField(name = ["ratings"])
    var ratingObject: RatingObject? = null,

    @field:JsonField(name = ["shop_info"])
    private var shopInfo: ShopInfo? = null,

    @field:JsonField(name = ["return_exchange_free"])
    var returnExchangeFree: RefundInfo? = null,

    @field:JsonField(name = ["attribute"])
    var attributeObject: List<Attributes>? = null,

    @field:JsonField(name = ["hash_id"])
    var hashId: String? = "",

    @field:JsonField(name = ["shipping_estimate"])
    var carrierList: List<Carrier>? = null,

    @field:JsonField(name = ["shipping_support"])
    private var shopShippingInfos: List<ShopShippingInfo>? = null,

    @field:JsonField(name = ["quantity_select"])
    var quantitySelect: Int? = 1,

    var isChecked: Boolean? = false,

    @field:JsonField(name = ["brand_id"])
    var brandId: Int? = 0,

    @field:JsonField(name = ["product_external_id"])
    var productExternalId: Int? = 0,

    @field:JsonField(name = ["categories"])
    var categoryRecommendInfo: CategoryRecommendInfo? = null,

    @field:JsonField(name = ["total_rating_image"])
    var totalRatingImage: Int? = 0,

    @field:JsonField(name = ["status"])
    var resStatus: ResStatus? = ResStatus(),

    @field:JsonField(name = ["shopping_fee"])
    var shoppingFee: ShoppingFee? = null,

    @field:JsonField(name = ["order_support"])
    var orderSupport: SupportOrder? = null,

    @field:JsonField(name = ["category_id"])
    var categoryIdPath: String? = "",

    @field:JsonField(name = ["expired_time_of_discount_label"])
    var expiredTimeOfDiscountLabel: Long? = 0,

    @field:JsonField(name = ["product_id"])
    var feedProductId: Int? = 0,

    @field:JsonField(name = ["benefits"])
    var customerBenefits: List<RefundInfo>? = ArrayList(),

    @field:JsonField(name = ["add_to_collection"])
    var eventCollection: EventCollection? = null,

    @field:JsonField(name = ["campaign_list"])
    var campaign: Campaign? = Campaign(),

    @field:JsonField(name = ["url_icon_event"])
    var urlIconEvent: String? = null,

    @field:JsonField(name = ["is_event"])
    var is_event: Int? = 0,

    @field:JsonField(name = ["hot_sale"])
    var hotSale: HotSale? = null,

    @field:JsonField(name = ["verify_group"])
    var verifyGroup: VerifyGroup? = null,

    @field:JsonField(name = ["promotion_note"])
    var promotionNote: ArrayList<PromotionNote>? = ArrayList(),

    @field:JsonField(name = ["image_first"])
    var imageFirst: String? = "",

    var commentObjectV2: CommentObjectV2? = CommentObjectV2(),

    @field:JsonField(name = ["is_load_data"])
    var isLoadData: Boolean? = true,

    @field:JsonField(name = ["variants"])
    var variantAttributes: List<VariantAttributeItem>? = null
) : ShopInfoV2() {

    // Declared in the body rather than as a constructor property so it can have a custom setter;
    // its starting value comes from the constructor parameter of the same name. That initial value
    // is stored directly and sends no notification. Every later assignment, including the one the
    // JSON mapper makes for counter_like, calls notifyPropertyChanged with BR.counterLike, so
    // anything observing that binding id is told of the change.
    @field:JsonField(name = ["counter_like"])
    var counterLike: Int? = counterLike
        set(value) {
            field = value
            notifyPropertyChanged(BR.counterLike)
        }

    // Replaces a null shopInfo with an empty ShopInfo and keeps it, so after the first call this
    // never returns null. Callers such as the JSON serializer therefore always see a shop_info
    // object, and calling this can change the instance. writeToParcel reads the private field
    // directly, so a shopInfo that was never set and never fetched stays null across a Parcel.
    fun getShopInfo(): ShopInfo? {
        if (shopInfo == null) {
            shopInfo = ShopInfo()
        }
        return shopInfo
    }

    // The JSON mapper needs this because the backing property is private; the parameter accepts
    // only a non-null ShopInfo.
    fun setShopInfo(shopInfo: ShopInfo) {
        this.shopInfo = shopInfo
    }

    // Follows the same rule as getShopInfo: a null list is replaced by an empty ArrayList on the
    // first call, so the result is non-null from then on. As a result, serializing always writes a
    // shipping_support array, which is empty when nothing was parsed.
    fun getShopShippingInfos(): List<ShopShippingInfo>? {
        if (shopShippingInfos == null) shopShippingInfos = ArrayList()
        return shopShippingInfos
    }

    // Unlike setShopInfo, this accepts null. The mapper passes null when shipping_support is not a
    // JSON array, and the next getter call turns it back into an empty list.
    fun setShopShippingInfos(shopShippingInfos: List<ShopShippingInfo>?) {
        this.shopShippingInfos = shopShippingInfos
    }

    // Builds the key from a fixed prefix and this object's hashCode. Two instances get different
    // keys only as far as their hash codes differ, so an instance rebuilt from a Parcel keeps the
    // same key only if hashCode gives the same value.
    override val defaultValue: String get() {
        return "IMAGE_TRANS${hashCode()}"
    }

    // Rebuilds an instance by reading values in exactly the order writeToParcel writes them and
    // passing them positionally to the primary constructor. The reads, the writes and the
    // constructor parameters must stay aligned: a new field has to go at the matching position in
    // all three, or every later value is read into the wrong slot. readValue and readString return
    // null where null was written, and createTypedArrayList returns null for a list written as
    // null, so nullability survives the round trip.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Float::class.java.classLoader) as Float?,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable<CommentObject>(CommentObject::class.java.classLoader),
        parcel.readParcelable<RatingObject>(RatingObject::class.java.classLoader),
        parcel.readParcelable<ShopInfo>(ShopInfo::class.java.classLoader),
        parcel.readParcelable<RefundInfo>(RefundInfo::class.java.classLoader),
        parcel.createTypedArrayList(Attributes.CREATOR),
        parcel.readString(),
        parcel.createTypedArrayList(Carrier.CREATOR),
        parcel.createTypedArrayList(ShopShippingInfo.CREATOR),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readParcelable<CategoryRecommendInfo>(CategoryRecommendInfo::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readParcelable<ResStatus>(ResStatus::class.java.classLoader),
        parcel.readParcelable<ShoppingFee>(ShoppingFee::class.java.classLoader),
        parcel.readParcelable<SupportOrder>(SupportOrder::class.java.classLoader),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.createTypedArrayList(RefundInfo.CREATOR),
        parcel.readParcelable<EventCollection>(EventCollection::class.java.classLoader),
        parcel.readParcelable<Campaign>(Campaign::class.java.classLoader),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readParcelable<HotSale>(HotSale::class.java.classLoader),
        parcel.readParcelable<VerifyGroup>(VerifyGroup::class.java.classLoader),
        parcel.createTypedArrayList(PromotionNote.CREATOR),
        parcel.readString(),
        parcel.readParcelable<CommentObjectV2>(CommentObjectV2::class.java.classLoader),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.createTypedArrayList(VariantAttributeItem.CREATOR)
    )

    // Writes boxed numbers and booleans with writeValue so that nulls are kept, strings with
    // writeString, nested Parcelables with writeParcelable and lists with writeTypedList. It uses
    // the private shopInfo and shopShippingInfos fields rather than their getters, so writing
    // never creates empty values.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeValue(productId)
            writeString(referCate)
            writeValue(productAdminID)
            writeValue(promotionPercent)
            writeString(requiredOptions)
            writeValue(shopFreeShipping)
            writeString(description)
            writeString(short_description)
            writeValue(totalComment)
            writeValue(weight)
            writeString(statusQuantity)
            writeString(stockQuantity)
            writeValue(status)
            writeValue(statusNew)
            writeValue(stockStatus)
            writeValue(counterLike)
            writeString(urlKey)
            writeString(cat_path)
            writeString(statusText)
            writeString(productRelates)
            writeParcelable(commentObject, 0)
            writeParcelable(ratingObject, 0)
            writeParcelable(shopInfo, 0)
            writeParcelable(returnExchangeFree, 0)
            writeTypedList(attributeObject)
            writeString(hashId)
            writeTypedList(carrierList)
            writeTypedList(shopShippingInfos)
            writeValue(quantitySelect)
            writeValue(isChecked)
            writeValue(brandId)
            writeValue(productExternalId)
            writeParcelable(categoryRecommendInfo, 0)
            writeValue(totalRatingImage)
            writeParcelable(resStatus, 0)
            writeParcelable(shoppingFee, 0)
            writeParcelable(orderSupport, 0)
            writeString(categoryIdPath)
            writeValue(expiredTimeOfDiscountLabel)
            writeValue(feedProductId)
            writeTypedList(customerBenefits)
            writeParcelable(eventCollection, 0)
            writeParcelable(campaign, 0)
            writeString(urlIconEvent)
            writeValue(is_event)
            writeParcelable(hotSale, 0)
            writeParcelable(verifyGroup, 0)
            writeTypedList(promotionNote)
            writeString(imageFirst)
            writeParcelable(commentObjectV2, 0)
            writeValue(isLoadData)
            writeTypedList(variantAttributes)
        }
    }

    // Returns zero because no special contents such as file descriptors are flagged.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how Android's Parcel machinery
         * finds the creator for this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetail> = object : Parcelable.Creator<ProductDetail> {
            override fun createFromParcel(parcel: Parcel): ProductDetail {
                return ProductDetail(parcel)
            }

            override fun newArray(size: Int): Array<ProductDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
