package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Cart view payload: products, total and currency on top of BasicInfoTracking, filled from JSON.
 */
@Keep
@JsonObject
class ProductTrackingViewCartRes : BasicInfoTracking() {

    @JsonField(name = ["products"])
    var products: ArrayList<ProductTrackingViewCart?>? = arrayListOf()
    @JsonField(name = ["totalAmount"])
    var totalAmount: String? = ""
    @JsonField(name = ["currency"])
    var currency: String? = ""

    /**
     * Writes only a marker int, so none of the cart data or base fields cross a Parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductTrackingViewCartRes> = ParcelCreator()

        class ParcelCreator :  Parcelable.Creator<ProductTrackingViewCartRes> {

            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * writeToParcel.
             *
             * @param source The Parcel to read the object's data from.
             * @return Returns a new instance of the Parcelable class.
             */

            override fun createFromParcel(source: Parcel): ProductTrackingViewCartRes? {
                // Reads the marker back to keep the Parcel position aligned; its value is unused.
                source.readInt()
                // Returns a fresh instance with an empty product list and empty strings.
                return ProductTrackingViewCartRes()
            }

            /**
             * Create a new array of the Parcelable class.
             *
             * @param size Size of the array.
             * @return Returns an array of the Parcelable class, with every entry
             * initialized to null.
             */

            override fun newArray(size: Int): Array<out ProductTrackingViewCartRes?>? {
                return arrayOfNulls<ProductTrackingViewCartRes>(size)
            }
        }
    }
}
