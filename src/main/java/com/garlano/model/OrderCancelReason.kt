/*
 * Groups a title with three lists of CancelReason options and carries them both as JSON and as a
 * Parcelable. The JSON key for request is claim_type, for orderCancelReasons it is reason, and for
 * requestSenMall it is claim_type_mall. writeToParcel writes the title first, then each list
 * behind a presence flag and its size. Creator.createFromParcel must read them back in exactly
 * that sequence. equals and hashCode both cover all four properties.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.user.model.CancelReason

@JsonObject
class OrderCancelReason(
    @JsonField(name = [("title")])
    var title: String? = "",
    @JsonField(name = [("claim_type")])
    var request: MutableList<CancelReason?>? = mutableListOf(),
    @JsonField(name = [("reason")])
    var orderCancelReasons: MutableList<CancelReason?>? = mutableListOf(),
    @JsonField(name = [("claim_type_mall")])
    var requestSenMall: MutableList<CancelReason?>? = mutableListOf()
) : Parcelable {

    /**
     * Lists compare element by element, so equal content in the same order counts as equal.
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

    override fun hashCode(): Int {
        // Null properties hash as 0, which keeps hashCode consistent with equals. With a null
        // title and three empty lists, each of which hashes to 1, the result is
        // 31*(31*(31*0+1)+1)+1 = 993.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (request?.hashCode() ?: 0)
        result = 31 * result + (orderCancelReasons?.hashCode() ?: 0)
        result = 31 * result + (requestSenMall?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderCancelReason(title=$title, request=$request, orderCancelReasons=$orderCancelReasons, requestSenMall=$requestSenMall)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString handles a null title, so no flag precedes it.
        dest.writeString(title)

        // A list of two writes 1, then 2, then two parcelables, while a null list writes only 0.
        if (request == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(request!!.size)
            request!!.forEach {
                // writeParcelable also records each element's class name and marks null entries,
                // and readParcelable uses that record to rebuild them.
                dest.writeParcelable(it, flags)
            }
        }

        if (orderCancelReasons == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(orderCancelReasons!!.size)
            orderCancelReasons!!.forEach {
                dest.writeParcelable(it, flags)
            }
        }

        if (requestSenMall == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(requestSenMall!!.size)
            requestSenMall!!.forEach {
                dest.writeParcelable(it, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<OrderCancelReason> {
        // Each list is preceded by a presence flag and its size, in the order written by writeToParcel.
        override fun createFromParcel(parcel: Parcel): OrderCancelReason {
            val title = parcel.readString()
            val request = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<CancelReason?>(size)
                repeat(size) {
                    // The class loader of OrderCancelReason resolves the CancelReason class
                    // recorded for each element.
                    list.add(parcel.readParcelable<CancelReason>(OrderCancelReason::class.java.classLoader))
                }
                list
            }
            val orderCancelReasons = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<CancelReason?>(size)
                repeat(size) {
                    list.add(parcel.readParcelable<CancelReason>(OrderCancelReason::class.java.classLoader))
                }
                list
            }
            val requestSenMall = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<CancelReason?>(size)
                repeat(size) {
                    list.add(parcel.readParcelable<CancelReason>(OrderCancelReason::class.java.classLoader))
                }
                list
            }
            return OrderCancelReason(title, request, orderCancelReasons, requestSenMall)
        }

        /**
         * Returns an array of nulls of the given size for the platform to fill.
         */
        override fun newArray(size: Int): Array<OrderCancelReason?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderCancelReason> = Creator()
    }

}
