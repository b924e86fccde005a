/*
 * Holds a list of vouchers with their timing values and metadata. LoganSquare fills it from JSON,
 * and it can be passed between Android components as a Parcelable. writeToParcel writes each
 * property as an int presence marker (0 for null, 1 otherwise) followed by its value. CREATOR
 * reads the markers and values back in the same order, so the two must always be changed together.
 * The vouchers and the metadata use their own writeToParcel and CREATOR.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.models.BaseVoucher as VoucherBF

@JsonObject
data class VoucherDataBF(
        @JsonField(name = ["time_left"])
        var timeLeft: Int? = 0,

        @JsonField(name = ["current_time"])
        var currentTime: Long? = 0,

        @JsonField(name = ["time_start"])
        var timeStart: Long? = 0,

        @JsonField(name = ["time_end"])
        var timeEnd: Long? = 0,

        @JsonField(name = ["data"])
        var vouchers: ArrayList<VoucherBF>? = arrayListOf(),

        @JsonField(name = ["metaData"])
        var metaData: VoucherMetadata? = VoucherMetadata()
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null timeLeft writes only the marker 0. A timeLeft of 30 writes 1 and then 30.
        timeLeft.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        currentTime.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
        timeStart.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
        timeEnd.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
        vouchers.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The count comes before the items so the reader knows how many VoucherBF entries
                // to rebuild. An empty list writes 1 and then 0.
                dest.writeInt(it.size)
                it.forEach {item ->
                    item.writeToParcel(dest, flags)
                }
            }
        }
        metaData.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherDataBF> = object : Parcelable.Creator<VoucherDataBF> {
            override fun createFromParcel(parcel: Parcel): VoucherDataBF {
                // Kotlin evaluates these arguments in order. Each readInt takes one presence
                // marker before its value, matching the write order in writeToParcel.
                return VoucherDataBF(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else arrayListOf<VoucherBF>().apply {
                            // The loop bound is read once when the loop starts, which takes the
                            // count from the parcel before any voucher is read.
                            for (i in 0 until parcel.readInt()) {
                                add(VoucherBF.CREATOR.createFromParcel(parcel))
                            }
                        },
                        if (parcel.readInt() == 0) null else VoucherMetadata.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<VoucherDataBF?> = arrayOfNulls(size)
        }
    }
}
