/*
 * A plain model that the LoganSquare mapper fills from the keys in each @JsonField, and that
 * screens pass between them as a Parcelable. Every field is nullable apart from promotionPercent,
 * so readers must allow for any key missing from the reply. The Parcel constructor and
 * writeToParcel move all fields with readValue and writeValue in one shared order. The derived
 * members (canRate, isReviewed, reviewUrl, orderLink and the productName getter) only read fields
 * and change none.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.user.model.OrderAttributes

/**
 * One item of a home block reply: a product, banner, deal, order or news item, by item_type.
 */
@JsonObject
open class HomeModelItem : Parcelable {

    /**
     * Integer fields stay null, not 0, when the reply omits them; helpers such as canRate treat
     * null as 0 themselves.
     */
    @JsonField(name = ["admin_id"])
    var adminId: Int? = null
    @JsonField(name = ["app_dis_count_percent"])
    var appDisCountPercent: Int? = null
    @JsonField(name = ["attribute"])
    var attribute: ArrayList<Attributes?>? = null
    /**
     * Nested model fields are written with Parcel.writeValue, so their classes must be types a
     * Parcel can marshal, such as Parcelable ones, or writeToParcel throws at runtime.
     */
    @JsonField(name = ["attributes"])
    var attributes: OrderAttributes? = null
    @JsonField(name = ["background_color"])
    var backgroundColor: String? = null
    @JsonField(name = ["badge_image"])
    var badgeImage: String? = null
    @JsonField(name = ["banner_url"])
    var bannerUrl: String? = null
    @JsonField(name = ["brand_id"])
    var brandId: Int? = null
    @JsonField(name = ["cabinet_id"])
    var cabinetId: Int? = null
    @JsonField(name = ["campaign_id"])
    var campaignId: Int? = null
    @JsonField(name = ["cat_path"])
    var catPath: String? = null
    @JsonField(name = ["cate"])
    var cate: String? = null
    @JsonField(name = ["categories"])
    var categories: CategoryRecommendInfo? = null
    @JsonField(name = ["category_id"])
    var categoryId: Int? = null
    @JsonField(name = ["category_name"])
    var categoryName: String? = null
    @JsonField(name = ["child_object"])
    var childObject: NewsFeedHomeItem? = null
    @JsonField(name = ["counter_like"])
    var counterLike: Int? = null
    @JsonField(name = ["counter_view"])
    var counterView: Int? = null
    @JsonField(name = ["cover"])
    var cover: String? = null
    @JsonField(name = ["cover_url"])
    var coverUrl: String? = null
    /**
     * Kept as the reply's raw number; this class does no date conversion.
     */
    @JsonField(name = ["created_date"])
    var createdDate: Long? = null
    @JsonField(name = ["deal_id"])
    var dealId: String? = null
    /**
     * Two spellings of the link key map to two fields; orderLink tries this one first, then
     * deeplink, then ratingDeeplink.
     */
    @JsonField(name = ["deep_link"])
    var deepLink: String? = null
    @JsonField(name = ["deeplink"])
    var deeplink: String? = null
    @JsonField(name = ["deposit_amount"])
    var depositAmount: String? = null
    /**
     * finalPrice and price arrive as numbers, while special_price, loyalty_price and
     * deposit_amount stay as the reply's text and are not parsed here.
     */
    @JsonField(name = ["final_price"])
    var finalPrice: Float? = null
    @JsonField(name = ["final_promotion_percent"])
    var finalPromotionPercent: Float? = null
    @JsonField(name = ["free_shipping"])
    var freeShipping: Int? = null
    /**
     * Read as Boolean, unlike the Int flags such as isAds, so check it for true, not for 1.
     */
    @JsonField(name = ["has_video"])
    var hasVideo: Boolean? = null
    /**
     * Elements are nullable, so readers must check each entry as well as the list.
     */
    @JsonField(name = ["icon_promote"])
    var iconPromote: ArrayList<String?>? = null
    @JsonField(name = ["id"])
    var id: Int? = null
    @JsonField(name = ["image"])
    var image: String? = null
    @JsonField(name = ["img_url_mob"])
    var imgUrlMob: String? = null
    @JsonField(name = ["image_url"])
    var imageUrl: String? = null
    /**
     * Several image keys (image, image_url, img_url, img_url_mob, images) are kept apart; this
     * class prefers none of them over the others.
     */
    @JsonField(name = ["images"])
    var images: ArrayList<String?>? = null
    @JsonField(name = ["img_url"])
    var imgUrl: String? = null
    @JsonField(name = ["increment_id"])
    var incrementId: String? = null
    /**
     * Int flags keep the reply's number; the class itself never turns them into booleans.
     */
    @JsonField(name = ["is_ads"])
    var isAds: Int? = null
    @JsonField(name = ["is_certified"])
    var isCertified: Int? = null
    @JsonField(name = ["is_product_installment"])
    var isProductInstallment: Int? = null
    @JsonField(name = ["is_promotion"])
    var isPromotion: Int? = null
    @JsonField(name = ["is_return_exchange_free"])
    var isReturnExchangeFree: Int? = null
    @JsonField(name = ["is_second_hand"])
    var isSecondHand: Int? = null
    @JsonField(name = ["is_senmall"])
    var isSenmall: Int? = null
    @JsonField(name = ["is_shipping_instant"])
    var isShippingInstant: Boolean? = null
    @JsonField(name = ["is_event"])
    var isEvent: Int? = null
    /**
     * Kept as the reply's text; this class itself never branches on it.
     */
    @JsonField(name = ["item_type"])
    var itemType: String? = null
    @JsonField(name = ["loyalty_price"])
    var loyaltyPrice: String? = null
    /**
     * Also the fallback of productName's getter.
     */
    @JsonField(name = ["name"])
    var name: String? = null
    @JsonField(name = ["order_count_dd_1000_cod"])
    var orderCountDd1000Cod: Int? = null
    /**
     * Order identifiers arrive as text (order_id, increment_id), unlike the numeric id.
     */
    @JsonField(name = ["order_id"])
    var orderId: String? = null
    @JsonField(name = ["order_type"])
    var orderType: Int? = null
    @JsonField(name = ["payment_condition"])
    var paymentCondition: String? = null
    @JsonField(name = ["payment_method"])
    var paymentMethod: String? = null
    @JsonField(name = ["payment_method_label"])
    var paymentMethodLabel: String? = null
    @JsonField(name = ["percent_star"])
    var percentStar: Float? = null
    @JsonField(name = ["price"])
    var price: Float? = null
    /**
     * A nested ProductDetail, parcelled whole through its own writeToParcel inside this item's
     * parcel.
     */
    @JsonField(name = ["product_detail"])
    var productDetail: ProductDetail? = null
    @JsonField(name = ["product_id"])
    var productId: Int? = null
    /**
     * The getter falls back to name while this field is null: with name "Shoe" and no productName
     * set, productName reads "Shoe".
     */
    @JsonField(name = ["name"])
    var productName: String? = null
        get() = field ?: name
    @JsonField(name = ["product_url"])
    var productUrl: String? = null
    /**
     * Two product lists with different element types: product_list holds Product entries and
     * products holds OrderProduct entries.
     */
    @JsonField(name = ["product_list"])
    var productList: ArrayList<Product?>? = null
    @JsonField(name = ["products"])
    var products: ArrayList<OrderProduct?>? = null
    /**
     * Non-null with a default of 0, so a reply without promotion_percent reads as 0 rather than
     * null.
     */
    @JsonField(name = ["promotion_percent"])
    var promotionPercent: Float = 0f
    @JsonField(name = ["quantity"])
    var quantity: Int? = null
    /**
     * With ratingRemain, this decides the rating state. Remain 0 and count 2 make isReviewed true.
     * Remain 1 makes canRate true and isReviewed false whatever the count. Both null make both
     * false.
     */
    @JsonField(name = ["rating_count"])
    var ratingCount: Int? = null
    /**
     * reviewUrl returns this value, and orderLink falls back to it last.
     */
    @JsonField(name = ["rating_deeplink"])
    var ratingDeeplink: String? = null
    /**
     * canRate reads only this field: null or 0 means nothing is left to rate, and 1 or more means
     * the order can be rated.
     */
    @JsonField(name = ["rating_remain"])
    var ratingRemain: Int? = null
    @JsonField(name = ["ratio_image"])
    var ratioImage: Double? = null
    @JsonField(name = ["root_category_id"])
    var rootCategoryId: Int? = null
    @JsonField(name = ["sale_stock_number"])
    var saleStockNumber: Int? = null
    @JsonField(name = ["shipping_supported"])
    var shippingSupported: Int? = null
    @JsonField(name = ["shop_id"])
    var shopId: Int? = null
    @JsonField(name = ["shop_logo"])
    var shopLogo: String? = null
    @JsonField(name = ["shop_name"])
    var shopName: String? = null
    @JsonField(name = ["shop_name"])
    var shopNameSecondary: String? = null
    @JsonField(name = ["special_price"])
    var specialPrice: String? = null
    @JsonField(name = ["star_shop_rating"])
    var starShopRating: Float? = null
    @JsonField(name = ["status"])
    var status: String? = null
    @JsonField(name = ["status_label"])
    var statusLabel: String? = null
    @JsonField(name = ["status_note"])
    var statusNote: String? = null
    @JsonField(name = ["stock_description"])
    var stockDescription: String? = null
    @JsonField(name = ["stock_number"])
    var stockNumber: Int? = null
    @JsonField(name = ["stock_status"])
    var stockStatus: Int? = null
    @JsonField(name = ["time_left_claim"])
    var timeLeftClaim: String? = null
    @JsonField(name = ["title"])
    var title: String? = null
    /**
     * A count kept as text, unlike totalProduct, which is read as a Long.
     */
    @JsonField(name = ["total_count"])
    var totalCount: String? = null
    @JsonField(name = ["total_product"])
    var totalProduct: Long? = null
    @JsonField(name = ["track_info"])
    var trackInfo: String? = null
    @JsonField(name = ["tracking"])
    var tracking: Tracking? = null
    @JsonField(name = ["tracking_url"])
    var trackingUrl: String? = null
    @JsonField(name = ["type"])
    var type: String? = null
    @JsonField(name = ["updated_date"])
    var updatedDate: Long? = null
    @JsonField(name = ["url"])
    var url: String? = null
    @JsonField(name = ["url_icon_event"])
    var urlIconEvent: String? = null
    @JsonField(name = ["url_icon_instant"])
    var urlIconInstant: String? = null
    @JsonField(name = ["url_key"])
    var urlKey: String? = null
    @JsonField(name = ["url_logo"])
    var urlLogo: String? = null
    @JsonField(name = ["url_path"])
    var urlPath: String? = null

    // An order on the home card can be rated while the server counts ratings still to give.
    fun canRate(): Boolean = (ratingRemain ?: 0) > 0

    // Rated: nothing remains to rate and at least one rating was given.
    fun isReviewed(): Boolean = !canRate() && (ratingCount ?: 0) > 0

    // The order's rating page, where a rated order shows its reviews.
    val reviewUrl: String?
        get() = ratingDeeplink

    // The order's link for the rating screen (it reads order_id, or the last path segment).
    val orderLink: String?
        get() = deepLink ?: deeplink ?: ratingDeeplink

    /**
     * The JSON mapper needs this to create an empty item before setting fields. The Parcel
     * constructor also starts here, so field defaults such as promotionPercent = 0f apply before
     * the reads overwrite them.
     */
    constructor()

    // Read order must match writeToParcel.
    constructor(source: Parcel) : this() {
        // The app's class loader, so readValue can rebuild the app's own classes (the nested
        // models and the list elements) and not only platform types.
        val loader = HomeModelItem::class.java.classLoader
        // Each cast must name the type writeToParcel wrote at the same position. If the two orders
        // drift, every later read gets another field's value, and a cast fails or a field comes
        // back wrong.
        adminId = source.readValue(loader) as Int?
        appDisCountPercent = source.readValue(loader) as Int?
        @Suppress("UNCHECKED_CAST")
        attribute = source.readValue(loader) as ArrayList<Attributes?>?
        attributes = source.readValue(loader) as OrderAttributes?
        backgroundColor = source.readValue(loader) as String?
        badgeImage = source.readValue(loader) as String?
        bannerUrl = source.readValue(loader) as String?
        brandId = source.readValue(loader) as Int?
        cabinetId = source.readValue(loader) as Int?
        campaignId = source.readValue(loader) as Int?
        catPath = source.readValue(loader) as String?
        cate = source.readValue(loader) as String?
        categories = source.readValue(loader) as CategoryRecommendInfo?
        categoryId = source.readValue(loader) as Int?
        categoryName = source.readValue(loader) as String?
        childObject = source.readValue(loader) as NewsFeedHomeItem?
        counterLike = source.readValue(loader) as Int?
        counterView = source.readValue(loader) as Int?
        cover = source.readValue(loader) as String?
        coverUrl = source.readValue(loader) as String?
        createdDate = source.readValue(loader) as Long?
        dealId = source.readValue(loader) as String?
        deepLink = source.readValue(loader) as String?
        deeplink = source.readValue(loader) as String?
        depositAmount = source.readValue(loader) as String?
        finalPrice = source.readValue(loader) as Float?
        finalPromotionPercent = source.readValue(loader) as Float?
        freeShipping = source.readValue(loader) as Int?
        hasVideo = source.readValue(loader) as Boolean?
        @Suppress("UNCHECKED_CAST")
        iconPromote = source.readValue(loader) as ArrayList<String?>?
        id = source.readValue(loader) as Int?
        image = source.readValue(loader) as String?
        imgUrlMob = source.readValue(loader) as String?
        imageUrl = source.readValue(loader) as String?
        @Suppress("UNCHECKED_CAST")
        images = source.readValue(loader) as ArrayList<String?>?
        imgUrl = source.readValue(loader) as String?
        incrementId = source.readValue(loader) as String?
        isAds = source.readValue(loader) as Int?
        isCertified = source.readValue(loader) as Int?
        isProductInstallment = source.readValue(loader) as Int?
        isPromotion = source.readValue(loader) as Int?
        isReturnExchangeFree = source.readValue(loader) as Int?
        isSecondHand = source.readValue(loader) as Int?
        isSenmall = source.readValue(loader) as Int?
        isShippingInstant = source.readValue(loader) as Boolean?
        isEvent = source.readValue(loader) as Int?
        itemType = source.readValue(loader) as String?
        loyaltyPrice = source.readValue(loader) as String?
        name = source.readValue(loader) as String?
        orderCountDd1000Cod = source.readValue(loader) as Int?
        orderId = source.readValue(loader) as String?
        orderType = source.readValue(loader) as Int?
        paymentCondition = source.readValue(loader) as String?
        paymentMethod = source.readValue(loader) as String?
        paymentMethodLabel = source.readValue(loader) as String?
        percentStar = source.readValue(loader) as Float?
        price = source.readValue(loader) as Float?
        productDetail = source.readValue(loader) as ProductDetail?
        productId = source.readValue(loader) as Int?
        productName = source.readValue(loader) as String?
        productUrl = source.readValue(loader) as String?
        @Suppress("UNCHECKED_CAST")
        productList = source.readValue(loader) as ArrayList<Product?>?
        @Suppress("UNCHECKED_CAST")
        products = source.readValue(loader) as ArrayList<OrderProduct?>?
        promotionPercent = source.readValue(loader) as Float
        // The list casts in this constructor hold because readValue returns a written List as an
        // ArrayList; element types are not checked, which the suppressions acknowledge.
        quantity = source.readValue(loader) as Int?
        ratingCount = source.readValue(loader) as Int?
        ratingDeeplink = source.readValue(loader) as String?
        ratingRemain = source.readValue(loader) as Int?
        ratioImage = source.readValue(loader) as Double?
        rootCategoryId = source.readValue(loader) as Int?
        saleStockNumber = source.readValue(loader) as Int?
        shippingSupported = source.readValue(loader) as Int?
        shopId = source.readValue(loader) as Int?
        shopLogo = source.readValue(loader) as String?
        shopName = source.readValue(loader) as String?
        shopNameSecondary = source.readValue(loader) as String?
        specialPrice = source.readValue(loader) as String?
        starShopRating = source.readValue(loader) as Float?
        status = source.readValue(loader) as String?
        statusLabel = source.readValue(loader) as String?
        statusNote = source.readValue(loader) as String?
        stockDescription = source.readValue(loader) as String?
        stockNumber = source.readValue(loader) as Int?
        stockStatus = source.readValue(loader) as Int?
        timeLeftClaim = source.readValue(loader) as String?
        title = source.readValue(loader) as String?
        totalCount = source.readValue(loader) as String?
        totalProduct = source.readValue(loader) as Long?
        trackInfo = source.readValue(loader) as String?
        tracking = source.readValue(loader) as Tracking?
        trackingUrl = source.readValue(loader) as String?
        type = source.readValue(loader) as String?
        updatedDate = source.readValue(loader) as Long?
        url = source.readValue(loader) as String?
        urlIconEvent = source.readValue(loader) as String?
        urlIconInstant = source.readValue(loader) as String?
        urlKey = source.readValue(loader) as String?
        urlLogo = source.readValue(loader) as String?
        urlPath = source.readValue(loader) as String?
    }

    /**
     * Writes every field in the same order the Parcel constructor reads them. A new field must go
     * in at the same position in both, or every value after it shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue tags each value with its type and writes null as a null marker, so nullable
        // fields come back as null from readValue.
        dest.writeValue(adminId)
        dest.writeValue(appDisCountPercent)
        dest.writeValue(attribute)
        dest.writeValue(attributes)
        dest.writeValue(backgroundColor)
        dest.writeValue(badgeImage)
        dest.writeValue(bannerUrl)
        dest.writeValue(brandId)
        dest.writeValue(cabinetId)
        dest.writeValue(campaignId)
        dest.writeValue(catPath)
        dest.writeValue(cate)
        dest.writeValue(categories)
        dest.writeValue(categoryId)
        dest.writeValue(categoryName)
        dest.writeValue(childObject)
        dest.writeValue(counterLike)
        dest.writeValue(counterView)
        dest.writeValue(cover)
        dest.writeValue(coverUrl)
        dest.writeValue(createdDate)
        dest.writeValue(dealId)
        // The two link spellings are written separately, so orderLink picks the same one after a
        // round trip.
        dest.writeValue(deepLink)
        dest.writeValue(deeplink)
        dest.writeValue(depositAmount)
        dest.writeValue(finalPrice)
        dest.writeValue(finalPromotionPercent)
        dest.writeValue(freeShipping)
        dest.writeValue(hasVideo)
        dest.writeValue(iconPromote)
        dest.writeValue(id)
        dest.writeValue(image)
        dest.writeValue(imgUrlMob)
        dest.writeValue(imageUrl)
        // An empty list and a null list stay distinct through the parcel.
        dest.writeValue(images)
        dest.writeValue(imgUrl)
        dest.writeValue(incrementId)
        dest.writeValue(isAds)
        dest.writeValue(isCertified)
        dest.writeValue(isProductInstallment)
        dest.writeValue(isPromotion)
        dest.writeValue(isReturnExchangeFree)
        dest.writeValue(isSecondHand)
        dest.writeValue(isSenmall)
        dest.writeValue(isShippingInstant)
        dest.writeValue(isEvent)
        dest.writeValue(itemType)
        dest.writeValue(loyaltyPrice)
        // name is written here and, when productName is null, again at productName's position.
        dest.writeValue(name)
        dest.writeValue(orderCountDd1000Cod)
        dest.writeValue(orderId)
        dest.writeValue(orderType)
        dest.writeValue(paymentCondition)
        dest.writeValue(paymentMethod)
        dest.writeValue(paymentMethodLabel)
        dest.writeValue(percentStar)
        dest.writeValue(price)
        dest.writeValue(productDetail)
        dest.writeValue(productId)
        // Writes the getter's value, so when productName is null the parcel carries name and the
        // rebuilt item holds it as a set productName.
        dest.writeValue(productName)
        dest.writeValue(productUrl)
        dest.writeValue(productList)
        dest.writeValue(products)
        // Always a boxed non-null Float, which the non-null cast in the Parcel constructor relies
        // on.
        dest.writeValue(promotionPercent)
        dest.writeValue(quantity)
        dest.writeValue(ratingCount)
        dest.writeValue(ratingDeeplink)
        dest.writeValue(ratingRemain)
        dest.writeValue(ratioImage)
        dest.writeValue(rootCategoryId)
        dest.writeValue(saleStockNumber)
        dest.writeValue(shippingSupported)
        dest.writeValue(shopId)
        dest.writeValue(shopLogo)
        dest.writeValue(shopName)
        dest.writeValue(shopNameSecondary)
        dest.writeValue(specialPrice)
        dest.writeValue(starShopRating)
        dest.writeValue(status)
        dest.writeValue(statusLabel)
        dest.writeValue(statusNote)
        dest.writeValue(stockDescription)
        dest.writeValue(stockNumber)
        dest.writeValue(stockStatus)
        dest.writeValue(timeLeftClaim)
        dest.writeValue(title)
        dest.writeValue(totalCount)
        dest.writeValue(totalProduct)
        dest.writeValue(trackInfo)
        dest.writeValue(tracking)
        dest.writeValue(trackingUrl)
        dest.writeValue(type)
        dest.writeValue(updatedDate)
        dest.writeValue(url)
        dest.writeValue(urlIconEvent)
        dest.writeValue(urlIconInstant)
        dest.writeValue(urlKey)
        dest.writeValue(urlLogo)
        // The last value written; anything added to the class after urlPath must be appended here
        // and read after urlPath.
        dest.writeValue(urlPath)
    }

    /**
     * 0: the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Parcel.readValue finds this CREATOR when it meets a HomeModelItem, including one nested in
     * another parcelled model.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeModelItem> = object : Parcelable.Creator<HomeModelItem> {
            // Rebuilds through the Parcel constructor, so it reads exactly what writeToParcel
            // wrote.
            override fun createFromParcel(source: Parcel): HomeModelItem = HomeModelItem(source)
            // Returns an array of size nulls for the caller to fill.
            override fun newArray(size: Int): Array<HomeModelItem?> = arrayOfNulls(size)
        }
    }
}
