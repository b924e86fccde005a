/*
 * Carries an order's cancellation options: a title and three nullable CancelReason lists read from
 * the JSON keys "claim_type", "reason" and "claim_type_mall". It can be sent between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must process the fields
 * in the same order: title, request, orderCancelReasons, requestSenMall. Each list is written as a
 * presence flag, a size, and for each item a flag followed by that item's own parcel data. equals
 * and hashCode cover all four properties, so two instances are equal only when their lists match
 * element by element.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * The defaults give a no-argument instance an empty title and three empty lists; the JSON mapper
 * starts from this and sets null only for keys whose value is not an array.
 */
@JsonObject
class OrderCancelReason(
        @JsonField(name = ["title"])
        var title: String? = "",
        @JsonField(name = ["claim_type"])
        var request: MutableList<CancelReason?>? = mutableListOf(),
        @JsonField(name = ["reason"])
        var orderCancelReasons: MutableList<CancelReason?>? = mutableListOf(),
        @JsonField(name = ["claim_type_mall"])
        var requestSenMall: MutableList<CancelReason?>? = mutableListOf()
) : Parcelable {

    // The name the cancel dialog reads the cancel reasons (JSON "reason") by.
    val reason: MutableList<CancelReason?>?
        get() = orderCancelReasons

    // Each list and each item is preceded by 0 when null and by 1 when present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel writeString accepts null and readString returns it as null, so a null title
        // survives the round trip.
        parcel.writeString(title)

        val requestList = request
        if (requestList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size follows the presence flag because the reader uses it as its loop count; [a,
            // null] is written as 1, 2, 1, a's data, 0.
            parcel.writeInt(requestList.size)
            for (item in requestList) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The item is written with its own writeToParcel, with no class name recorded,
                    // so the reader must call CancelReason.CREATOR at exactly this position.
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // Written second, so it must also be read second.
        val reasonList = orderCancelReasons
        if (reasonList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reasonList.size)
            for (item in reasonList) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // Written last, matching the final read in createFromParcel.
        val mallList = requestSenMall
        if (mallList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mallList.size)
            for (item in mallList) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists are compared element by element with List.equals, so CancelReason equality decides the
     * result, and a null list never equals an empty one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OrderCancelReason) return false

        if (title != other.title) return false
        if (request != other.request) return false
        if (orderCancelReasons != other.orderCancelReasons) return false
        if (requestSenMall != other.requestSenMall) return false

        return true
    }

    /**
     * Combines the same four properties as equals with a factor of 31; with every property null
     * the result is 0.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (request?.hashCode() ?: 0)
        result = 31 * result + (orderCancelReasons?.hashCode() ?: 0)
        result = 31 * result + (requestSenMall?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderCancelReason(title=$title, request=$request, orderCancelReasons=$orderCancelReasons, requestSenMall=$requestSenMall)"
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderCancelReason> {
            override fun createFromParcel(parcel: Parcel): OrderCancelReason {
                val title = parcel.readString()
                // A flag of 0 restores null, not an empty list, keeping the null/empty distinction
                // that writeToParcel recorded.
                val request: MutableList<CancelReason?>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The capacity is taken from the stored size, so the loop appends exactly size
                    // entries.
                    val list = ArrayList<CancelReason?>(size)
                    for (i in 0 until size) {
                        // Each item flag decides between a null entry and a CancelReason read from
                        // the following bytes.
                        list.add(if (parcel.readInt() == 0) null else CancelReason.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val orderCancelReasons: MutableList<CancelReason?>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<CancelReason?>(size)
                    for (i in 0 until size) {
                        list.add(if (parcel.readInt() == 0) null else CancelReason.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val requestSenMall: MutableList<CancelReason?>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<CancelReason?>(size)
                    for (i in 0 until size) {
                        list.add(if (parcel.readInt() == 0) null else CancelReason.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                // The arguments follow the constructor order, which matches the read order.
                return OrderCancelReason(title, request, orderCancelReasons, requestSenMall)
            }

            override fun newArray(size: Int): Array<OrderCancelReason?> = arrayOfNulls(size)
        }
    }

}
