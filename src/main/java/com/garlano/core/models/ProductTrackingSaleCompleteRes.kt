package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Tracking payload for a completed sale, filled from JSON through its generated mapper; parceling
 * carries none of its own fields or the base fields.
 */
@Keep
@JsonObject
class ProductTrackingSaleCompleteRes : BasicInfoTracking() {

    @JsonField(name = ["products"])
    var products: ArrayList<ProductTrackingSaleComplete?>? = arrayListOf()
    @JsonField(name = ["totalAmount"])
    var totalAmount: String? = ""
    @JsonField(name = ["currency"])
    var currency: String? = ""
    @JsonField(name = ["orderId"])
    var orderId: String? = ""
    @JsonField(name = ["paymentMethod"])
    var paymentMethod: String? = ""
    @JsonField(name = ["firstOrder"])
    var firstOrder: String? = ""
    @JsonField(name = ["seq"])
    var seq: Long? = 0

    /**
     * Only a single marker int is written, so products, totals, order data and seq are lost when
     * this object crosses a Parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductTrackingSaleCompleteRes> = ParcelCreator()

        class ParcelCreator :  Parcelable.Creator<ProductTrackingSaleCompleteRes> {

            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * writeToParcel.
             *
             * @param source The Parcel to read the object's data from.
             * @return Returns a new instance of the Parcelable class.
             */

            override fun createFromParcel(source: Parcel): ProductTrackingSaleCompleteRes? {
                // Consumes the marker int so the read position stays in step with writeToParcel;
                // the value itself is ignored.
                source.readInt()
                // Every field comes back at its default, for example products empty and seq 0,
                // whatever was sent.
                return ProductTrackingSaleCompleteRes()
            }

            /**
             * Create a new array of the Parcelable class.
             *
             * @param size Size of the array.
             * @return Returns an array of the Parcelable class, with every entry
             * initialized to null.
             */

            override fun newArray(size: Int): Array<out ProductTrackingSaleCompleteRes?>? {
                return arrayOfNulls<ProductTrackingSaleCompleteRes>(size)
            }
        }
    }
}
