/*
 * Carries city, state and country strings through a Parcel. The constructor reads them in the same
 * order writeToParcel writes them. As a plain class rather than a data class, two payloads are
 * equal only if they are the same object.
 */
package com.pritanor.android.notification.models

import android.os.Parcel
import android.os.Parcelable

class SMTNotifCustomPayload(var city: String?,
                            var state: String?,
                            var country: String?): Parcelable {
    /**
     * Each field may be null, because readString returns null where null was written.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(country)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR for Parcelable to find it when rebuilding payloads.
     */
    companion object CREATOR : Parcelable.Creator<SMTNotifCustomPayload> {
        override fun createFromParcel(parcel: Parcel): SMTNotifCustomPayload {
            return SMTNotifCustomPayload(parcel)
        }

        override fun newArray(size: Int): Array<SMTNotifCustomPayload?> {
            return arrayOfNulls(size)
        }
    }
}
