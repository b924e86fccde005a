/*
 * Holds three optional nested objects (a header, a floating button and a popup), filled from JSON
 * through the annotations and passed between Android components as a Parcelable. writeToParcel
 * puts an int flag before each part: 0 when it is absent, or 1 followed by that part's own parcel
 * data. Creator.createFromParcel reads the flags and parts back in the same order.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.parcelableCreator

@JsonObject
data class BigEvent11(
    @JsonField(name = ["home_radiant_header"])
    var homeGradientHeader: HomeGradientHeader? = null,
    @JsonField(name = ["floating_button"])
    var floatingButton: FloatingButton? = null,
    @JsonField(name = ["home_popup"])
    var homePopup: HomePopup? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, with only floatingButton set the parcel holds 0, 1, the button's data, then
        // 0. The order header, button, popup must match the reads in createFromParcel.
        if (homeGradientHeader == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            homeGradientHeader?.writeToParcel(dest, flags)
        }
        if (floatingButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            floatingButton?.writeToParcel(dest, flags)
        }
        if (homePopup == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            homePopup?.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<BigEvent11> {
        override fun createFromParcel(parcel: Parcel): BigEvent11 {
            // FloatingButton's creator is obtained through parcelableCreator from
            // kotlinx.parcelize, while the header and popup use their CREATOR fields directly.
            return BigEvent11(
                if (parcel.readInt() == 0) null else HomeGradientHeader.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<FloatingButton>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else HomePopup.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BigEvent11?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BigEvent11> = Creator()
    }
}
