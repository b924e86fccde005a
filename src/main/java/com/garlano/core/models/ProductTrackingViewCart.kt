package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Cart view item adding a discount to ProductTrackingEx.
 */
@JsonObject
data class ProductTrackingViewCart(

    @JsonField(name = ["discount"])
    var discount: String? = ""

) : ProductTrackingEx() {
    /**
     * Only discount is written; fields from ProductTrackingEx do not survive parceling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order must match createFromParcel, which reads exactly one string back.
        dest.writeString(discount)

    }
    override fun describeContents(): Int {

        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductTrackingViewCart> = ParcelCreator()

        class ParcelCreator :  Parcelable.Creator<ProductTrackingViewCart> {

            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * writeToParcel.
             *
             * @param source The Parcel to read the object's data from.
             * @return Returns a new instance of the Parcelable class.
             */

            override fun createFromParcel(source: Parcel): ProductTrackingViewCart? {
                // Rebuilds from the single discount string; inherited fields stay at their
                // defaults.
                return ProductTrackingViewCart(
                    source.readString()
                )
            }

            /**
             * Create a new array of the Parcelable class.
             *
             * @param size Size of the array.
             * @return Returns an array of the Parcelable class, with every entry
             * initialized to null.
             */

            override fun newArray(size: Int): Array<out ProductTrackingViewCart?>? {
                return arrayOfNulls<ProductTrackingViewCart>(size)
            }
        }
    }
}
