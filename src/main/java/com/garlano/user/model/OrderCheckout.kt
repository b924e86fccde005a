/*
 * Holds a finished checkout's order id, payment method, nested tracking data, shop name and grand
 * total, and carries it as JSON through the LoganSquare annotations or as a Parcel. Two converters
 * read the products under trackingData.ecommerceData.ecommerce.purchase and reshape them.
 * toTrackingRequest builds an Order with Product entries, and toSaleCompleteResponse builds a
 * ProductTrackingSaleCompleteRes with ProductTrackingSaleComplete entries. The Parcel constructor
 * and writeToParcel must keep the same field order, and toString yields the JSON form.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.models.ProductTrackingSaleComplete
import com.garlano.core.models.ProductTrackingSaleCompleteRes
import java.io.IOException
import unnamed.Order
import unnamed.Product

/**
 * Defaults make the no-argument constructor used by JSON parsing produce blank strings and an
 * empty TrackingData, but parsing or unparcelling can still set the string properties to null.
 */
@JsonObject
data class OrderCheckout(
    @JsonField(name = ["increment_id"])
    var incrementId: String? = "",
    @JsonField(name = ["payment_method"])
    var paymentMethod: String? = "",
    @JsonField(name = ["tracking_data"])
    var trackingData: TrackingData? = TrackingData(),
    @JsonField(name = ["shop_name"])
    var shopName: String? = "",
    @JsonField(name = ["grand_total"])
    var grandTotal: String? = ""
) : Parcelable {
    /**
     * Reads the five values in exactly the order writeToParcel writes them; any mismatch would put
     * values into the wrong properties.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readParcelable<TrackingData>(TrackingData::class.java.classLoader),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(incrementId)
        writeString(paymentMethod)
        writeParcelable(trackingData, 0)
        writeString(shopName)
        writeString(grandTotal)
    }

    /**
     * When the product path is null at any level or the list is empty, the Order gets no products
     * and no shopId here, but the shop name and grand total are still set.
     */
    fun toTrackingRequest(): Order {
        var grantTotalFloat: Float? = null
        val order = Order()
        order.apply {
            this.incrementId = this@OrderCheckout.incrementId
            this.paymentMethod = this@OrderCheckout.paymentMethod
            this@OrderCheckout.trackingData?.ecommerceData?.ecommerce?.purchase?.products?.let { checkoutProductItems ->
                if (checkoutProductItems.isNotEmpty()) {
                    checkoutProductItems.forEach { checkoutProduct ->
                        val product = Product()
                        // Only the first category's id and name are used, e.g. categories with ids
                        // 5 and 9 give categoryId 5.
                        if (checkoutProduct?.categories?.isNotEmpty() == true) {
                            product.categoryFullLevel = checkoutProduct.categoryFullLevel
                            product.categoryId = checkoutProduct.categories?.firstOrNull()?.categoryId
                            product.categoryName = checkoutProduct.categories?.firstOrNull()?.categoryName
                        }
                        // For text that is not a whole number, toLongOrNull leaves finalPrice
                        // null, e.g. "199000" gives 199000 but "199000.5" gives null.
                        product.finalPrice = checkoutProduct?.finalPrice?.toLongOrNull()
                        product.name = checkoutProduct?.name
                        product.productId = checkoutProduct?.productId?.toInt()
                        product.quantityOrdered = checkoutProduct?.quantityOrdered?.toInt()

                        // Nếu có nhiều hơn 1 sản phẩm trong Thẻ OrderTracking -> reset đi.
                        if (checkoutProductItems.size == 1) {
                            product.sourceBlockId = checkoutProduct?.sourceBlockId
                            product.sourcePageId = checkoutProduct?.sourcePageId
                            product.sourceInfo = checkoutProduct?.sourceInfo
                        }

                        this.products?.add(product)

                        // Reassigned on every pass, so with several products the Order keeps the
                        // last product's shopId.
                        this.shopId = checkoutProduct?.shopId?.toInt()
                    }
                }
            }
            this.shopName = this@OrderCheckout.shopName
            // A null or empty total becomes 0f, and any other text is parsed as a float, e.g.
            // "250000" gives 250000.0f.
            grantTotalFloat =
                if (this@OrderCheckout.grandTotal.isNullOrEmpty()) 0f else this@OrderCheckout.grandTotal?.toFloat()
            this.grandTotal = grantTotalFloat
        }
        return order
    }

    /**
     * The total stays as the original string, and currency is fixed to "VND" on the record and on
     * every product line. Unlike toTrackingRequest, this copies the source block, page and info
     * for each product, however many there are.
     */
    fun toSaleCompleteResponse(): ProductTrackingSaleCompleteRes =
            ProductTrackingSaleCompleteRes().apply {
                this.totalAmount = this@OrderCheckout.grandTotal
                this.orderId = this@OrderCheckout.incrementId
                this.paymentMethod = this@OrderCheckout.paymentMethod
                this.currency = "VND"
                this@OrderCheckout.trackingData?.ecommerceData?.ecommerce?.purchase?.products
                        ?.let { checkoutProductItems ->
                            if (checkoutProductItems.isNotEmpty()) {
                                checkoutProductItems.forEach { checkoutProduct ->
                                    var categoryId = ""
                                    // Category ids other than 0 are joined with "/" and the
                                    // trailing separator is cut off, e.g. ids 12, 0, 34 build
                                    // "12/34/" and end as "12/34". With no categories, or only
                                    // zero ids, the value stays empty.
                                    ProductTrackingSaleComplete().let { saleComplete ->
                                        checkoutProduct?.categories?.forEachIndexed { _, category ->
                                            if (category?.categoryId != 0) {
                                                categoryId =
                                                        categoryId.plus("${category?.categoryId}/")
                                            }
                                        }
                                        // Drop the trailing "/" separator
                                        categoryId =
                                                if (!categoryId.isBlank()) categoryId.substring(
                                                        0, categoryId.lastIndexOf("/")
                                                )
                                                else categoryId
                                        saleComplete.categoryId = categoryId
                                        saleComplete.category =
                                                checkoutProduct?.categoryFullLevel
                                        saleComplete.storeId = checkoutProduct?.shopId
                                        saleComplete.productId = checkoutProduct?.productId
                                        saleComplete.quantity =
                                                checkoutProduct?.quantityOrdered
                                        saleComplete.productName = checkoutProduct?.name
                                        saleComplete.finalPrice = checkoutProduct?.finalPrice?.toLongOrNull()
                                        saleComplete.sourceBlockId = checkoutProduct?.sourceBlockId
                                        saleComplete.sourcePageId = checkoutProduct?.sourcePageId
                                        saleComplete.sourceInfo = checkoutProduct?.sourceInfo
                                        saleComplete.currency = "VND"
                                        saleComplete.skuUrl = checkoutProduct?.skuUrl
                                        saleComplete.imageUrl = checkoutProduct?.imageUrl
                                        saleComplete.discount = checkoutProduct?.discount
                                        this.products?.add(saleComplete)
                                    }
                                }
                            }
                        }
            }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderCheckout> {
            override fun createFromParcel(source: Parcel): OrderCheckout = OrderCheckout(source)
            override fun newArray(size: Int): Array<OrderCheckout?> = arrayOfNulls(size)
        }
    }

    /**
     * Two checkouts are equal exactly when all five properties match, where two nulls count as a
     * match.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is OrderCheckout) return false
        if (incrementId != o.incrementId) return false
        if (paymentMethod != o.paymentMethod) return false
        if (trackingData != o.trackingData) return false
        if (shopName != o.shopName) return false
        if (grandTotal != o.grandTotal) return false
        return true
    }

    /**
     * Combines the five properties in the same order as equals, so equal objects hash alike; a
     * null property adds 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = incrementId.hashCode()
        result = 31 * result + paymentMethod.hashCode()
        result = 31 * result + trackingData.hashCode()
        result = 31 * result + shopName.hashCode()
        result = 31 * result + grandTotal.hashCode()
        return result
    }

    /**
     * Falls back to an empty string when LoganSquare serialization throws IOException.
     */
    override fun toString(): String {
        return try {
            LoganSquare.serialize(this)
        } catch (e: IOException) {
            ""
        }
    }


}
