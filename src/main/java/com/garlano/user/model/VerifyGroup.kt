/*
 * Carries one nullable flag, read from the JSON field is_shipping_grab, that can be passed through
 * an Android Parcel. writeToParcel stores it with writeValue, which keeps null separate from
 * false. The Parcel constructor that CREATOR calls reads it back from the same position.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
open class VerifyGroup(
        @JsonField(name = ["is_shipping_grab"])
        @JvmField
        var isShippingGrab: Boolean? = false
)  : Parcelable {
        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, position: Int) {
                dest.writeValue(isShippingGrab)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<VerifyGroup> = object : Parcelable.Creator<VerifyGroup> {
                        override fun createFromParcel(parcel: Parcel): VerifyGroup {
                                return VerifyGroup(parcel)
                        }

                        override fun newArray(size: Int): Array<VerifyGroup?> {
                                return arrayOfNulls(size)
                        }

                }
        }

        constructor(parcel: Parcel) : this(
                isShippingGrab = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        )

}
