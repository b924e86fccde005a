/*
 * Holds a list of tracked products on top of the BasicInfoTracking fields. It is read and written
 * as JSON by its LoganSquare mapper and passed between Android components as a Parcelable.
 * writeToParcel adds the list after the base fields. ParcelCreator reads the base fields with
 * BasicInfoTracking.createFromParcel, copies them onto a fresh instance and then reads the list.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
class ProductTrackingViewProductRes: BasicInfoTracking(){
    @JsonField(name = ["products"])
    var products: ArrayList<ProductTrackingViewProduct>? = ArrayList()

    // The base fields are parcelled first, then the product list.
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        // A null list is recorded as null, so createTypedArrayList gives back null rather than an
        // empty list.
        out.writeTypedList(products)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ProductTrackingViewProductRes> = ParcelCreator()
    }

    class ParcelCreator: Parcelable.Creator<ProductTrackingViewProductRes>{
        override fun createFromParcel(parcel: Parcel): ProductTrackingViewProductRes {
            // The reads must stay in step with writeToParcel: the base fields, then the products.
            val base = BasicInfoTracking.createFromParcel(parcel)
            // Each base field is copied by hand, so a field added to BasicInfoTracking but not
            // listed here is lost after a parcel round trip.
            return ProductTrackingViewProductRes().apply {
                platform = base.platform
                userId = base.userId
                fptId = base.fptId
                trackingId = base.trackingId
                deviceId = base.deviceId
                sessionKey = base.sessionKey
                timeStamp = base.timeStamp
                advertisingId = base.advertisingId
                appVersion = base.appVersion
                eventName = base.eventName
                products = parcel.createTypedArrayList(ProductTrackingViewProduct.CREATOR)
            }
        }

        override fun newArray(size: Int): Array<ProductTrackingViewProductRes?> {
            return arrayOfNulls(size)
        }

    }
}
