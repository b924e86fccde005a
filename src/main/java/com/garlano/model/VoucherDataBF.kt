/*
 * Model of a voucher listing with its timing values (time left, current time, start, end), a list
 * of BaseVoucher and a VoucherMetadata. It is mapped to JSON through the annotated keys and passed
 * across processes as a Parcelable. writeToParcel and Creator.createFromParcel share one layout.
 * Each property appears in a fixed order, as an int flag, 0 for null and 1 for present, followed
 * by the value when present. Any change to the order or types on one side must be made on the
 * other.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.models.BaseVoucher
import com.garlano.model.product.VoucherMetadata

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
        var vouchers: ArrayList<BaseVoucher>? = ArrayList(),

        @JsonField(name = ["metaData"])
        var metaData: VoucherMetadata? = VoucherMetadata()

) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Example: timeLeft = 5 and currentTime = null write the ints 1 and 5, then the int 0, and
        // nothing else for currentTime.
        if (timeLeft == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(timeLeft!!)
        }
        if (currentTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(currentTime!!)
        }
        if (timeStart == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(timeStart!!)
        }
        if (timeEnd == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(timeEnd!!)
        }
        if (vouchers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count is written ahead of the elements so the reader knows how many
            // readParcelable calls to make. writeParcelable records each element's class so it can
            // be rebuilt on read.
            out.writeInt(vouchers!!.size)
            vouchers?.forEach { sub ->
                out.writeParcelable(sub, flags)
            }
        }
        if (metaData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Written inline without a class name, so the read side must call
            // VoucherMetadata.CREATOR directly at this same point.
            metaData?.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<VoucherDataBF> {
        override fun createFromParcel(parcel: Parcel): VoucherDataBF {
            // Reads happen in exactly the order writeToParcel wrote them. Reading one field out of
            // turn would misalign every value after it.
            val timeLeft = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val currentTime = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }

            val timeStart = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }

            val timeEnd = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }

            val vouchers: ArrayList<BaseVoucher>? = if (parcel.readInt() == 0)
                null
            else {
                val flag = parcel.readInt()
                // The list is sized to the count written before the elements. Elements are rebuilt
                // with this class's class loader.
                val list = ArrayList<BaseVoucher?>(flag)
                for (i: Int in 0 until flag) {
                    list.add(parcel.readParcelable(VoucherDataBF::class.java.classLoader))
                }
                // The cast is not checked at runtime, because generic types are erased, so the
                // list's contents are kept as read.
                @Suppress("UNCHECKED_CAST")
                list as ArrayList<BaseVoucher>
            }

            val metaData: VoucherMetadata? = if (parcel.readInt() == 0) {
                null
            } else {
                VoucherMetadata.CREATOR.createFromParcel(parcel)
            }

            // Named arguments make the constructor's parameter order irrelevant here. Only the
            // reads above must follow the parcel order.
            return VoucherDataBF(
                    timeLeft = timeLeft,
                    currentTime = currentTime,
                    timeStart = timeStart,
                    timeEnd = timeEnd,
                    metaData = metaData,
                    vouchers = vouchers
            )
        }

        override fun newArray(size: Int): Array<VoucherDataBF?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VoucherDataBF> = Creator()
    }
}
