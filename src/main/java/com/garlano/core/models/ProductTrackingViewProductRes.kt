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

    // Only a marker int is parcelled; the product list is not kept.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object{
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable lookup
         * finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductTrackingViewProductRes> = ParcelCreator()
    }

    class ParcelCreator: Parcelable.Creator<ProductTrackingViewProductRes>{
        override fun createFromParcel(parcel: Parcel): ProductTrackingViewProductRes {
            // The marker int must be read so the parcel position stays in step with writeToParcel;
            // the result always has an empty product list.
            parcel.readInt()
            return ProductTrackingViewProductRes()
        }

        override fun newArray(size: Int): Array<ProductTrackingViewProductRes?> {
            return arrayOfNulls(size)
        }

    }
}
