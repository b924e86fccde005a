/*
 * Holds one product's detail data and moves it three ways: LoganSquare JSON mapping driven by the
 * @JsonField keys, Android Parcel round trips, and a data-binding notification when the like
 * counter changes. The primary constructor carries every field with a default. The Parcel
 * constructor fills it positionally, in the exact order writeToParcel writes. The JSON mapper
 * creates an instance with the defaults and then assigns properties one by one. shopInfo and
 * shopShippingInfos are private and are reached through getters that create empty values on
 * demand. isChecked and commentObjectV2 have no JSON key, so only the parcel carries them.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import unnamed.BR

/**
 * The defaults matter because absent JSON keys keep them. quantitySelect starts at 1,
 * customerBenefits and promotionNote start as empty lists, and resStatus, campaign and
 * commentObjectV2 start as fresh instances rather than null. The status and resStatus properties
 * are both bound to the single JSON key "status".
 */
@JsonObject
class ProductDetail(
    @JsonField(name = ["id"])
    var productId: Int? = 0,
    @JsonField(name = ["refer_cate"])
    var referCate: String? = "",
    @JsonField(name = ["admin_id"])
    var productAdminID: Int? = 0,
    @JsonField(name = ["promotion_percent"])
    var promotionPercent: Float? = 0f,
    @JsonField(name = ["required_options"])
    var requiredOptions: String? = "",
    @JsonField(name = ["shop_free_shipping"])
    var shopFreeShipping: Int? = 0,
    @JsonField(name = ["description"])
    var description: String? = "",
    @JsonField(name = ["short_description"])
    var short_description: String? = "",
    @JsonField(name = ["total_comment"])
    var totalComment: Int? = 0,
    @JsonField(name = ["weight"])
    var weight: Int? = 0,
    @JsonField(name = ["status_quantity"])
    var statusQuantity: String? = "",
    @JsonField(name = ["stock_quantity"])
    var stockQuantity: String? = "",
    @JsonField(name = ["status"])
    var status: Int? = 0,
    @JsonField(name = ["status_new"])
    var statusNew: Int? = 0,
    @JsonField(name = ["stock_status"])
    var stockStatus: Int? = 0,
    counterLike: Int? = 0,
    @JsonField(name = ["url_key"])
    var urlKey: String? = "",
    @JsonField(name = ["cat_path"])
    var cat_path: String? = "",
    @JsonField(name = ["status_text"])
    var statusText: String? = "",
    @JsonField(name = ["product_relateds"])
    var productRelates: String? = "",
    @JsonField(name = ["comments"])
    var commentObject: CommentObject? = null,
    @JsonField(name = ["ratings"])
    var ratingObject: RatingObject? = null,
    @JsonField(name = ["shop_info"])
    private var shopInfo: ShopInfo? = null,
    @JsonField(name = ["return_exchange_free"])
    var returnExchangeFree: RefundInfo? = null,
    @JsonField(name = ["attribute"])
    var attributeObject: List<Attributes>? = null,
    @JsonField(name = ["hash_id"])
    var hashId: String? = "",
    @JsonField(name = ["shipping_estimate"])
    var carrierList: List<Carrier>? = null,
    @JsonField(name = ["shipping_support"])
    private var shopShippingInfos: List<ShopShippingInfo>? = null,
    @JsonField(name = ["quantity_select"])
    var quantitySelect: Int? = 1,
    var isChecked: Boolean?=false,
    @JsonField(name = ["brand_id"])
    var brandId: Int? = 0,
    @JsonField(name = ["product_external_id"])
    var productExternalId: Int? = 0,
    @JsonField(name = ["categories"])
    var categoryRecommendInfo: CategoryRecommendInfo? = null,
    @JsonField(name = ["total_rating_image"])
    var totalRatingImage: Int? = 0,
    @JsonField(name = ["status"])
    var resStatus: ResStatus? = ResStatus(),
    @JsonField(name = ["shopping_fee"])
    var shoppingFee: ShoppingFee? = null,
    @JsonField(name = ["order_support"])
    var orderSupport: SupportOrder? = null,
    @JsonField(name = ["category_id"])
    var categoryIdPath: String? = "",
    @JsonField(name = ["expired_time_of_discount_label"])
    var expiredTimeOfDiscountLabel: Long? = 0,
    @JsonField(name = ["product_id"])
    var feedProductId: Int? = 0,
    @JsonField(name = ["benefits"])
    var customerBenefits: List<RefundInfo>? = ArrayList(),
    @JsonField(name = ["add_to_collection"])
    var eventCollection: EventCollection? = null,
    @JsonField(name = ["campaign_list"])
    var campaign: Campaign? = Campaign(),
    @JsonField(name = ["url_icon_event"])
    var urlIconEvent: String? = null,
    @JsonField(name = ["is_event"])
    var is_event: Int? = 0,
    @JsonField(name = ["hot_sale"])
    var hotSale: HotSale? = null,
    @JsonField(name = ["verify_group"])
    var verifyGroup: VerifyGroup? = null,
    @JsonField(name = ["promotion_note"])
    var promotionNote: ArrayList<PromotionNote>? = ArrayList(),
    @JsonField(name = ["image_first"])
    var imageFirst: String? = "",
    var commentObjectV2:CommentObjectV2? = CommentObjectV2(),
    @JsonField(name = ["is_load_data"])
    var isLoadData:Boolean? = true
) : ShopInfoV2() {

    // Declared in the body, fed from the plain constructor parameter of the same name, so that it
    // can have a custom setter. The initializer stores the value without running the setter, so
    // construction sends no notification, while later assignments, including the JSON mapper's,
    // do.
    @JsonField(name = ["counter_like"])
    var counterLike: Int? = counterLike
        set(value) {
            field = value
            // Tells bound views that the like counter changed
            notifyPropertyChanged(BR.counterLike)
        }

    // Reads values in exactly the order writeToParcel writes them and passes them positionally to
    // the primary constructor. Parameter order, write order and read order must therefore change
    // together, or every later value shifts or a cast fails. Boxed values go through
    // writeValue/readValue and nested objects through writeParcelable/readParcelable, so nulls
    // survive. Lists written with writeTypedList(null) come back as null from
    // createTypedArrayList.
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
        source.readParcelable<CommentObject>(CommentObject::class.java.classLoader),
        source.readParcelable<RatingObject>(RatingObject::class.java.classLoader),
        source.readParcelable<ShopInfo>(ShopInfo::class.java.classLoader),
        source.readParcelable<RefundInfo>(RefundInfo::class.java.classLoader),
        source.createTypedArrayList(Attributes.CREATOR),
        source.readString(),
        source.createTypedArrayList(Carrier.CREATOR),
        source.createTypedArrayList(ShopShippingInfo.CREATOR),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readParcelable<CategoryRecommendInfo>(CategoryRecommendInfo::class.java.classLoader),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readParcelable<ResStatus>(ResStatus::class.java.classLoader),
        source.readParcelable<ShoppingFee>(ShoppingFee::class.java.classLoader),
        source.readParcelable<SupportOrder>(SupportOrder::class.java.classLoader),
        source.readString(),
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.createTypedArrayList(RefundInfo.CREATOR),
        source.readParcelable<EventCollection>(EventCollection::class.java.classLoader),
        source.readParcelable<Campaign>(Campaign::class.java.classLoader),
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readParcelable<HotSale>(HotSale::class.java.classLoader),
        source.readParcelable<VerifyGroup>(VerifyGroup::class.java.classLoader),
        source.createTypedArrayList(PromotionNote.CREATOR),
        source.readString(),
        source.readParcelable<CommentObjectV2>(CommentObjectV2::class.java.classLoader),
        source.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    // Creates an empty shop info on first access
    fun getShopInfo(): ShopInfo {
        // The first call on a product without shop info stores a new empty ShopInfo, so this
        // getter never returns null, and later calls return that same instance. setShopInfo(null)
        // clears it until the next call.
        if (shopInfo == null) {
            shopInfo = ShopInfo()
        }
        return shopInfo!!
    }

    fun setShopInfo(shopInfo: ShopInfo?) {
        this.shopInfo = shopInfo
    }

    // Creates an empty list on first access
    fun getShopShippingInfos(): List<ShopShippingInfo>? {
        // The empty list is created once and kept. The return type stays nullable, although this
        // getter never returns null.
        if (shopShippingInfos == null) {
            shopShippingInfos = ArrayList()
        }
        return shopShippingInfos
    }

    fun setShopShippingInfos(shopShippingInfos: List<ShopShippingInfo>?) {
        this.shopShippingInfos = shopShippingInfos
    }

    // Built from a fixed prefix and this object's hashCode(), so a hashCode of 42 gives
    // "IMAGE_TRANS42". The value follows whatever hashCode() returns for the instance.
    override val defaultValue: String get() = "IMAGE_TRANS" + hashCode()

    // Writes the private fields shopInfo and shopShippingInfos directly, not through their
    // getters, so a null there stays null after unparcelling instead of becoming an empty value.
    // No superclass writeToParcel is called, so only the values listed here cross the parcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(productId)
        dest.writeString(referCate)
        dest.writeValue(productAdminID)
        dest.writeValue(promotionPercent)
        dest.writeString(requiredOptions)
        dest.writeValue(shopFreeShipping)
        dest.writeString(description)
        dest.writeString(short_description)
        dest.writeValue(totalComment)
        dest.writeValue(weight)
        dest.writeString(statusQuantity)
        dest.writeString(stockQuantity)
        dest.writeValue(status)
        dest.writeValue(statusNew)
        dest.writeValue(stockStatus)
        dest.writeValue(counterLike)
        dest.writeString(urlKey)
        dest.writeString(cat_path)
        dest.writeString(statusText)
        dest.writeString(productRelates)
        dest.writeParcelable(commentObject, 0)
        dest.writeParcelable(ratingObject, 0)
        dest.writeParcelable(shopInfo, 0)
        dest.writeParcelable(returnExchangeFree, 0)
        dest.writeTypedList(attributeObject)
        dest.writeString(hashId)
        dest.writeTypedList(carrierList)
        dest.writeTypedList(shopShippingInfos)
        dest.writeValue(quantitySelect)
        dest.writeValue(isChecked)
        dest.writeValue(brandId)
        dest.writeValue(productExternalId)
        dest.writeParcelable(categoryRecommendInfo, 0)
        dest.writeValue(totalRatingImage)
        // Unlike the JSON output, which carries only one of them, the parcel keeps both status and
        // resStatus, whichever is set.
        dest.writeParcelable(resStatus, 0)
        dest.writeParcelable(shoppingFee, 0)
        dest.writeParcelable(orderSupport, 0)
        dest.writeString(categoryIdPath)
        dest.writeValue(expiredTimeOfDiscountLabel)
        dest.writeValue(feedProductId)
        dest.writeTypedList(customerBenefits)
        dest.writeParcelable(eventCollection, 0)
        dest.writeParcelable(campaign, 0)
        dest.writeString(urlIconEvent)
        dest.writeValue(is_event)
        dest.writeParcelable(hotSale, 0)
        dest.writeParcelable(verifyGroup, 0)
        dest.writeTypedList(promotionNote)
        dest.writeString(imageFirst)
        dest.writeParcelable(commentObjectV2, 0)
        dest.writeValue(isLoadData)
    }

    // 0 declares that the parcelled contents hold no special objects such as file descriptors.
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetail> = object : Parcelable.Creator<ProductDetail> {
            override fun createFromParcel(source: Parcel): ProductDetail = ProductDetail(source)

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<ProductDetail?> = arrayOfNulls(size)
        }
    }
}
