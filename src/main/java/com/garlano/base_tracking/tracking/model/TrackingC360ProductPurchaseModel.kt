/*
 * Carries one purchase event's tracking values, all as nullable strings, and moves them across
 * Android Parcels, while the annotations give each property's JSON key. writeToParcel and
 * ProductPurchaseModelCreator handle the 24 strings by position alone, so both lists must keep
 * exactly the same order. If two lines are swapped on one side only, values such as orderId and
 * totalAmount are exchanged without any error. Parcel strings keep null distinct from the empty
 * string.
 */
package com.garlano.base_tracking.tracking.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every property defaults to an empty string, which is also what the JSON mapper leaves for keys
 * absent from its input.
 */
@JsonObject
class TrackingC360ProductPurchaseModel(
    @JsonField(name = arrayOf("shop_id")) var shopId: String? = "",
    @JsonField(name = arrayOf("buy_now")) var buyNow: String? = "",
    @JsonField(name = arrayOf("fpt_id")) var fptId: String? = "",
    @JsonField(name = arrayOf("platform")) var platform: String? = "",
    @JsonField(name = arrayOf("is_coupon")) var isCoupon: String? = "",
    @JsonField(name = arrayOf("coupon_code")) var couponCode: String? = "",
    @JsonField(name = arrayOf("coupon_type")) var couponType: String? = "",
    @JsonField(name = arrayOf("coupon_value")) var couponValue: String? = "",
    @JsonField(name = arrayOf("order_id")) var orderId: String? = "",
    @JsonField(name = arrayOf("total_amount")) var totalAmount: String? = "",
    @JsonField(name = arrayOf("total_weight")) var totalWeight: String? = "",
    @JsonField(name = arrayOf("total_payment_amount")) var totalPaymentAmount: String? = "",
    @JsonField(name = arrayOf("Currency")) var currency: String? = "",
    @JsonField(name = arrayOf("payment_method")) var paymentMethod: String? = "",
    @JsonField(name = arrayOf("payment_type")) var paymentType: String? = "",
    @JsonField(name = arrayOf("product_name")) var productName: String? = "",
    @JsonField(name = arrayOf("product_id")) var productId: String? = "",
    @JsonField(name = arrayOf("product_weight")) var productWeight: String? = "",
    @JsonField(name = arrayOf("product_quantity")) var productQuantity: String? = "",
    @JsonField(name = arrayOf("item_category")) var itemCategory: String? = "",
    @JsonField(name = arrayOf("price")) var price: String? = "",
    @JsonField(name = arrayOf("product_url")) var productUrl: String? = "",
    @JsonField(name = arrayOf("product_url_cate")) var productUrlCate: String? = "",
    @JsonField(name = arrayOf("event_name")) var eventName: String? = ""
) : Parcelable {
    // Returns 0 because only strings are written, with nothing that needs special marshalling such
    // as a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // flags is not used. The order of writes below is the format that ProductPurchaseModelCreator
    // reads.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(shopId)
        out.writeString(buyNow)
        out.writeString(fptId)
        out.writeString(platform)
        out.writeString(isCoupon)
        out.writeString(couponCode)
        out.writeString(couponType)
        out.writeString(couponValue)
        out.writeString(orderId)
        out.writeString(totalAmount)
        out.writeString(totalWeight)
        out.writeString(totalPaymentAmount)
        out.writeString(currency)
        out.writeString(paymentMethod)
        out.writeString(paymentType)
        out.writeString(productName)
        out.writeString(productId)
        out.writeString(productWeight)
        out.writeString(productQuantity)
        out.writeString(itemCategory)
        // price is a String here, so it needs no presence flag, unlike the Int price in
        // TrackingC360ProductModel.
        out.writeString(price)
        out.writeString(productUrl)
        out.writeString(productUrlCate)
        out.writeString(eventName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingC360ProductPurchaseModel> = ProductPurchaseModelCreator()
    }

    class ProductPurchaseModelCreator : Parcelable.Creator<TrackingC360ProductPurchaseModel> {
        /**
         * Named arguments are evaluated in the order written, so it is the top-to-bottom order of
         * these readString calls that must match writeToParcel, not the parameter order of the
         * constructor.
         */
        override fun createFromParcel(parcel: Parcel): TrackingC360ProductPurchaseModel {
            return TrackingC360ProductPurchaseModel(
                shopId = parcel.readString(),
                buyNow = parcel.readString(),
                fptId = parcel.readString(),
                platform = parcel.readString(),
                isCoupon = parcel.readString(),
                couponCode = parcel.readString(),
                couponType = parcel.readString(),
                couponValue = parcel.readString(),
                orderId = parcel.readString(),
                totalAmount = parcel.readString(),
                totalWeight = parcel.readString(),
                totalPaymentAmount = parcel.readString(),
                currency = parcel.readString(),
                paymentMethod = parcel.readString(),
                paymentType = parcel.readString(),
                productName = parcel.readString(),
                productId = parcel.readString(),
                productWeight = parcel.readString(),
                productQuantity = parcel.readString(),
                itemCategory = parcel.readString(),
                price = parcel.readString(),
                productUrl = parcel.readString(),
                productUrlCate = parcel.readString(),
                eventName = parcel.readString()
            )
        }

        /**
         * Gives Parcel an empty typed array when it reads an array of this type, and the slots are
         * filled afterwards.
         */
        override fun newArray(size: Int): Array<TrackingC360ProductPurchaseModel?> {
            return arrayOfNulls(size)
        }

    }
}
