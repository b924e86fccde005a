/*
 * Holds one order, or one product of an order, as a mutable data class whose constructor
 * parameters all have defaults, so the creator can start from Order() and assign fields one at a
 * time. The picker reads it through small accessors built on status, statusLabel, trackingUrl and
 * products, and toChatOrder() reduces it to the ChatOrder a chat message carries. writeToParcel
 * and CREATOR form one pair: the first writes every constructor field with writeValue and the
 * second reads them back in the same sequence, casting each to its field's type. The row's
 * selected flag sits outside the constructor, so it is neither parcelled nor part of the data
 * class's generated methods.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * An order (or an order's product) as the chat's order picker lists it. Order$$JsonObjectMapper reads
 * and writes every field; all start empty, except promotionPercent, which the mapper always writes.
 */
@JsonObject
data class Order(
    var adminId: Int? = null,
    var appDisCountPercent: Int? = null,
    var attributeList: List<Attributes>? = null,
    var attributes: OrderAttributes? = null,
    var bannerUrl: String? = null,
    var brandId: Int? = null,
    var cabinetId: Int? = null,
    var campaignId: Int? = null,
    var canCancel: Int? = null,
    var cancelReason: String? = null,
    var shippingCarrier: Carrier? = null,
    var carrierName: String? = null,
    var catPath: String? = null,
    var cate: String? = null,
    var categories: CategoryRecommendInfo? = null,
    var childObject: NewsFeedHomeItem? = null,
    var claim: OrderClaim? = null,
    var claimStatus: String? = null,
    var commentRating: String? = null,
    var confirmAccountUrl: String? = null,
    var counterLike: Int? = null,
    var counterView: Int? = null,
    var cover: String? = null,
    var coverUrl: String? = null,
    var createdDate: Long? = null,
    var deepLink: String? = null,
    var depositAmount: String? = null,
    var finalPrice: Float? = null,
    var finalPromotionPercent: Float? = null,
    var freeShipping: Int? = null,
    var hasVideo: Boolean? = null,
    var histories: List<OrderHistories>? = null,
    var id: Int? = null,
    var image: String? = null,
    var imgUrlMob: String? = null,
    var images: List<String?>? = null,
    var incrementId: String? = null,
    var isAds: Int? = null,
    var isAllowChat: Int? = null,
    var isCertified: Int? = null,
    var isProductInstallment: Int? = null,
    var isPromotion: Int? = null,
    var isReturnExchangeFree: Int? = null,
    var isSecondHand: Int? = null,
    var isEvent: Int? = null,
    var loyaltyPrice: Int? = null,
    var name: String? = null,
    var orderCountDd1000Cod: Int? = null,
    var orderId: String? = null,
    var paymentCondition: String? = null,
    var paymentMethod: String? = null,
    var paymentMethodInfo: PaymentMethodInfo? = null,
    var paymentMethodLabel: String? = null,
    var paymentStatus: Int? = null,
    var paymentStatusStr: String? = null,
    var percentStar: Float? = null,
    var price: Float? = null,
    var productId: Int? = null,
    var productName: String? = null,
    var products: List<OrderProduct>? = null,
    var promotionPercent: Float = 0f,
    var quantity: Int? = null,
    var statusRatingAgain: Int? = null,
    var ratingAttachment: List<String?>? = null,
    var ratingCount: Int? = null,
    var ratingRemain: Int? = null,
    var ratingTime: Int? = null,
    var referOrderFrom: ReferOrderFrom? = null,
    var saleStockNumber: Int? = null,
    var shipmentInfo: ShipmentInfoOrder? = null,
    var shippingInfo: OrderShippingInfo? = null,
    var shippingSupported: Int? = null,
    var shopId: Int? = null,
    var shopInfo: ShopInfo? = null,
    var shopName: String? = null,
    var specialPrice: Int? = null,
    var starShopRating: Float? = null,
    var status: String? = null,
    var statusLabel: String? = null,
    var statusNote: String? = null,
    var stockDescription: String? = null,
    var stockNumber: Int? = null,
    var stockStatus: Int? = null,
    var timeLeftClaim: String? = null,
    var title: String? = null,
    var totalCount: String? = null,
    var trackInfo: String? = null,
    var trackingNumber: String? = null,
    var trackingUrl: String? = null,
    var updatedDate: Long? = null,
    var url: String? = null,
    var urlIconEvent: String? = null,
    var urlKey: String? = null,
    var urlLogo: String? = null,
    var urlPath: String? = null
) : Parcelable {
    /** Whether the order picker shows this order as the chosen one; a row's state, not parcelled. */
    private var selected: Boolean = false

    // selected is declared in the class body, so the generated equals, hashCode, toString and
    // copy() ignore it: two orders that differ only here are equal, and a copy starts unselected.
    fun isSelected(): Boolean = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    /**
     * The order as a chat message carries it (ChatViewModel.sendOrder): its number, status, times
     * and products, each product with the picture the picker shows.
     */
    fun toChatOrder(): ChatOrder = ChatOrder(
        incrementId = incrementId?.toLongOrNull(),
        status = status,
        statusLabel = statusLabel,
        createdAt = createdDate,
        updatedAt = updatedDate,
        items = products?.map {
            // Each OrderProduct becomes one item: productId widened to Long, finalPrice converted
            // with toInt(), and as the picture imgUrlMob when non-empty, otherwise image,
            // otherwise imgUrl. An empty imgUrlMob falls through, but an empty image is kept. A
            // null products list gives null items, not an empty list, and an incrementId that is
            // not all digits, such as "A12", gives a null incrementId.
            com.garlano.model.ChatOrderItem(it.productId?.toLong(), it.name, it.finalPrice?.toInt(), it.quantityOrdered,
                it.imgUrlMob?.takeIf { url -> url.isNotEmpty() } ?: it.image ?: it.imgUrl)
        })

    /** How many products the order holds (the picker's badge shows it above one). */
    fun getProductQuantity(): Int = products?.size ?: 0

    /** When the order was placed, in seconds. */
    fun getCreatedAt(): Long? = createdDate

    // The label as the server wrote it, shown as text, while status holds the key that the colour
    // is chosen by.
    fun getStatusText(): String? = statusLabel

    /** The status key (OrderStatus2's values), by which the picker picks the status colour. */
    fun getStatusCode(): String? = status

    /** The status links to the shipment's tracking page when the order has one. */
    fun isStatusUnderlined(): Boolean = !trackingUrl.isNullOrEmpty()

    /** A delayed order, which the picker marks in the delayed orders' colour (order_bg_2). */
    fun isHighlighted(): Boolean = status == unnamed.OrderStatus2.DELAYED.value

    // 0 because the Parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    /**
     * Every field goes through writeValue in declaration order, so nulls and nested Parcelables
     * need no flags; the creator reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Adding a field means adding one write here and one read at the same position in CREATOR;
        // a missing or shifted entry makes every later read land on another field's value and fail
        // its cast.
        dest.writeValue(adminId)
        dest.writeValue(appDisCountPercent)
        // writeValue writes a List element by element, each element itself through writeValue, so
        // nested types must be ones writeValue accepts, such as Parcelable or Serializable.
        dest.writeValue(attributeList)
        dest.writeValue(attributes)
        dest.writeValue(bannerUrl)
        dest.writeValue(brandId)
        dest.writeValue(cabinetId)
        dest.writeValue(campaignId)
        dest.writeValue(canCancel)
        dest.writeValue(cancelReason)
        // shippingCarrier sits between cancelReason and carrierName, as in the constructor; the
        // sequence is the constructor's rather than alphabetical, and the creator repeats it
        // exactly.
        dest.writeValue(shippingCarrier)
        dest.writeValue(carrierName)
        dest.writeValue(catPath)
        dest.writeValue(cate)
        dest.writeValue(categories)
        dest.writeValue(childObject)
        dest.writeValue(claim)
        dest.writeValue(claimStatus)
        dest.writeValue(commentRating)
        dest.writeValue(confirmAccountUrl)
        dest.writeValue(counterLike)
        dest.writeValue(counterView)
        dest.writeValue(cover)
        dest.writeValue(coverUrl)
        // createdDate and updatedDate are boxed Longs and are read back with a Long? cast, so
        // their type has to stay Long on both sides.
        dest.writeValue(createdDate)
        dest.writeValue(deepLink)
        dest.writeValue(depositAmount)
        dest.writeValue(finalPrice)
        dest.writeValue(finalPromotionPercent)
        dest.writeValue(freeShipping)
        dest.writeValue(hasVideo)
        // The nested lists and objects here and below (histories, paymentMethodInfo, shipmentInfo
        // and the rest) are written whole by writeValue and rebuilt with the creator's single
        // class loader.
        dest.writeValue(histories)
        dest.writeValue(id)
        dest.writeValue(image)
        dest.writeValue(imgUrlMob)
        dest.writeValue(images)
        // incrementId travels as the String the server gave; toChatOrder parses it to a Long only
        // when building a chat message.
        dest.writeValue(incrementId)
        dest.writeValue(isAds)
        dest.writeValue(isAllowChat)
        dest.writeValue(isCertified)
        dest.writeValue(isProductInstallment)
        dest.writeValue(isPromotion)
        dest.writeValue(isReturnExchangeFree)
        dest.writeValue(isSecondHand)
        dest.writeValue(isEvent)
        dest.writeValue(loyaltyPrice)
        dest.writeValue(name)
        dest.writeValue(orderCountDd1000Cod)
        dest.writeValue(orderId)
        dest.writeValue(paymentCondition)
        dest.writeValue(paymentMethod)
        dest.writeValue(paymentMethodInfo)
        dest.writeValue(paymentMethodLabel)
        dest.writeValue(paymentStatus)
        dest.writeValue(paymentStatusStr)
        dest.writeValue(percentStar)
        dest.writeValue(price)
        dest.writeValue(productId)
        dest.writeValue(productName)
        // products drives getProductQuantity (0 when null) and toChatOrder's items.
        dest.writeValue(products)
        // The one non-null field: writeValue boxes the Float, and the creator reads it with a
        // non-null cast, which this write keeps satisfied because the field can never be null.
        dest.writeValue(promotionPercent)
        dest.writeValue(quantity)
        dest.writeValue(statusRatingAgain)
        dest.writeValue(ratingAttachment)
        dest.writeValue(ratingCount)
        dest.writeValue(ratingRemain)
        dest.writeValue(ratingTime)
        dest.writeValue(referOrderFrom)
        dest.writeValue(saleStockNumber)
        dest.writeValue(shipmentInfo)
        dest.writeValue(shippingInfo)
        dest.writeValue(shippingSupported)
        dest.writeValue(shopId)
        dest.writeValue(shopInfo)
        dest.writeValue(shopName)
        dest.writeValue(specialPrice)
        dest.writeValue(starShopRating)
        // status is compared with OrderStatus2.DELAYED's value for the highlight and is returned
        // as the status code.
        dest.writeValue(status)
        dest.writeValue(statusLabel)
        dest.writeValue(statusNote)
        dest.writeValue(stockDescription)
        dest.writeValue(stockNumber)
        dest.writeValue(stockStatus)
        dest.writeValue(timeLeftClaim)
        dest.writeValue(title)
        dest.writeValue(totalCount)
        dest.writeValue(trackInfo)
        dest.writeValue(trackingNumber)
        // A non-empty trackingUrl is what makes isStatusUnderlined true.
        dest.writeValue(trackingUrl)
        dest.writeValue(updatedDate)
        dest.writeValue(url)
        dest.writeValue(urlIconEvent)
        dest.writeValue(urlKey)
        dest.writeValue(urlLogo)
        // Last write; the creator's last read is urlPath too, and the two must stay aligned.
        dest.writeValue(urlPath)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = object : Parcelable.Creator<Order> {
            // readValue returns Any?, and the casts to List<Attributes> and the other generic
            // lists cannot check element types at runtime, so a wrong element type would only show
            // up when the list is used.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): Order {
                // readValue needs a class loader to rebuild Parcelable or Serializable values, and
                // Order's own loader serves every nested type.
                val loader = Order::class.java.classLoader
                // Starts from the all-default constructor and overwrites each field in turn;
                // selected keeps its false initial value, so an order always comes back from a
                // Parcel unselected.
                return Order().apply {
                    // Each cast names the field's declared type; readValue returns null for a null
                    // slot, which the nullable casts accept, and an Integer written by writeValue
                    // comes back as Int.
                    adminId = source.readValue(loader) as Int?
                    appDisCountPercent = source.readValue(loader) as Int?
                    attributeList = source.readValue(loader) as List<Attributes>?
                    attributes = source.readValue(loader) as OrderAttributes?
                    bannerUrl = source.readValue(loader) as String?
                    brandId = source.readValue(loader) as Int?
                    cabinetId = source.readValue(loader) as Int?
                    campaignId = source.readValue(loader) as Int?
                    canCancel = source.readValue(loader) as Int?
                    cancelReason = source.readValue(loader) as String?
                    shippingCarrier = source.readValue(loader) as Carrier?
                    carrierName = source.readValue(loader) as String?
                    catPath = source.readValue(loader) as String?
                    cate = source.readValue(loader) as String?
                    categories = source.readValue(loader) as CategoryRecommendInfo?
                    childObject = source.readValue(loader) as NewsFeedHomeItem?
                    claim = source.readValue(loader) as OrderClaim?
                    claimStatus = source.readValue(loader) as String?
                    commentRating = source.readValue(loader) as String?
                    confirmAccountUrl = source.readValue(loader) as String?
                    counterLike = source.readValue(loader) as Int?
                    counterView = source.readValue(loader) as Int?
                    cover = source.readValue(loader) as String?
                    coverUrl = source.readValue(loader) as String?
                    createdDate = source.readValue(loader) as Long?
                    deepLink = source.readValue(loader) as String?
                    depositAmount = source.readValue(loader) as String?
                    finalPrice = source.readValue(loader) as Float?
                    finalPromotionPercent = source.readValue(loader) as Float?
                    freeShipping = source.readValue(loader) as Int?
                    hasVideo = source.readValue(loader) as Boolean?
                    histories = source.readValue(loader) as List<OrderHistories>?
                    id = source.readValue(loader) as Int?
                    image = source.readValue(loader) as String?
                    imgUrlMob = source.readValue(loader) as String?
                    images = source.readValue(loader) as List<String?>?
                    incrementId = source.readValue(loader) as String?
                    isAds = source.readValue(loader) as Int?
                    isAllowChat = source.readValue(loader) as Int?
                    isCertified = source.readValue(loader) as Int?
                    isProductInstallment = source.readValue(loader) as Int?
                    isPromotion = source.readValue(loader) as Int?
                    isReturnExchangeFree = source.readValue(loader) as Int?
                    isSecondHand = source.readValue(loader) as Int?
                    isEvent = source.readValue(loader) as Int?
                    loyaltyPrice = source.readValue(loader) as Int?
                    name = source.readValue(loader) as String?
                    orderCountDd1000Cod = source.readValue(loader) as Int?
                    orderId = source.readValue(loader) as String?
                    paymentCondition = source.readValue(loader) as String?
                    paymentMethod = source.readValue(loader) as String?
                    paymentMethodInfo = source.readValue(loader) as PaymentMethodInfo?
                    paymentMethodLabel = source.readValue(loader) as String?
                    paymentStatus = source.readValue(loader) as Int?
                    paymentStatusStr = source.readValue(loader) as String?
                    percentStar = source.readValue(loader) as Float?
                    price = source.readValue(loader) as Float?
                    productId = source.readValue(loader) as Int?
                    productName = source.readValue(loader) as String?
                    products = source.readValue(loader) as List<OrderProduct>?
                    promotionPercent = source.readValue(loader) as Float
                    // The reads after promotionPercent keep mirroring the writes; a slot that
                    // holds another type than the cast names, such as a Long where Int? is
                    // expected, throws ClassCastException.
                    quantity = source.readValue(loader) as Int?
                    statusRatingAgain = source.readValue(loader) as Int?
                    ratingAttachment = source.readValue(loader) as List<String?>?
                    ratingCount = source.readValue(loader) as Int?
                    ratingRemain = source.readValue(loader) as Int?
                    ratingTime = source.readValue(loader) as Int?
                    referOrderFrom = source.readValue(loader) as ReferOrderFrom?
                    saleStockNumber = source.readValue(loader) as Int?
                    shipmentInfo = source.readValue(loader) as ShipmentInfoOrder?
                    shippingInfo = source.readValue(loader) as OrderShippingInfo?
                    shippingSupported = source.readValue(loader) as Int?
                    shopId = source.readValue(loader) as Int?
                    shopInfo = source.readValue(loader) as ShopInfo?
                    shopName = source.readValue(loader) as String?
                    specialPrice = source.readValue(loader) as Int?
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
                    trackInfo = source.readValue(loader) as String?
                    trackingNumber = source.readValue(loader) as String?
                    trackingUrl = source.readValue(loader) as String?
                    updatedDate = source.readValue(loader) as Long?
                    url = source.readValue(loader) as String?
                    urlIconEvent = source.readValue(loader) as String?
                    urlKey = source.readValue(loader) as String?
                    urlLogo = source.readValue(loader) as String?
                    urlPath = source.readValue(loader) as String?
                }
            }

            // Filled with nulls; Android uses it to size arrays of orders read from a Parcel.
            override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
        }
    }
}
