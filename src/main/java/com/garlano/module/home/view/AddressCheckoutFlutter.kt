/*
 * Parcelable pair of an optional map coordinate and a place name. Both are written and read in the
 * same order, so CREATOR can rebuild the object from the parcel.
 */
package com.garlano.module.home.view

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class AddressCheckoutFlutter(val latLng: LatLng?, val nameLocation: String?) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(latLng, flags)
        out.writeString(nameLocation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressCheckoutFlutter> {
        /**
         * Reads must follow writeToParcel's order, location first and then name; a class loader is
         * passed so the LatLng parcelable can be unmarshalled.
         */
        override fun createFromParcel(parcel: Parcel): AddressCheckoutFlutter {
            return AddressCheckoutFlutter(
                parcel.readParcelable(AddressCheckoutFlutter::class.java.classLoader),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AddressCheckoutFlutter?> {
            return arrayOfNulls(size)
        }
    }


}
