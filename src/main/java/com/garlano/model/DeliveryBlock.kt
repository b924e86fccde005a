/*
 * Holds the three delivery sections of a block, binds them to JSON keys through field annotations,
 * and carries them between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle service, detail and express in the same order, because a Parcel is read
 * back by position.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class DeliveryBlock(

    @JsonField(name = arrayOf("service"))
    var service: DeliveryInfo? = null,

    @JsonField(name = arrayOf("detail"))
    var detail: DeliveryInfo? = null,

    @JsonField(name = arrayOf("express"))
    var express: List<DeliveryInfo>? = ArrayList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.service, 0)
        dest.writeParcelable(this.detail, 0)
        // writeTypedList writes a marker for a null list, and createTypedArrayList reads that
        // marker back as null, so a null express survives the round trip.
        dest.writeTypedList(express)
    }

    /**
     * Starts from the default values and then overwrites every field from the parcel. The class
     * loader passed to readParcelable lets the nested DeliveryInfo objects be rebuilt.
     */
    constructor(`in`: Parcel) : this() {
        this.service = `in`.readParcelable<DeliveryInfo>(DeliveryInfo::class.java!!.getClassLoader())
        this.detail = `in`.readParcelable<DeliveryInfo>(DeliveryInfo::class.java!!.getClassLoader())
        this.express = `in`.createTypedArrayList(DeliveryInfo.CREATOR)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for it when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryBlock> = object : Parcelable.Creator<DeliveryBlock> {
            override fun createFromParcel(source: Parcel): DeliveryBlock {
                return DeliveryBlock(source)
            }

            override fun newArray(size: Int): Array<DeliveryBlock?> {
                return arrayOfNulls(size)
            }
        }
    }
}
