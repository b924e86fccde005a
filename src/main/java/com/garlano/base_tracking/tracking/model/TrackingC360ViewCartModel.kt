/*
 * Holds a view-cart tracking event, made of a product list and three strings, bound to JSON keys
 * by LoganSquare annotations and passed between Android components as a Parcelable. The products
 * are written as a presence flag, a count and each product's own parcel form. ViewCartModelCreator
 * reads them back in that order, then the strings.
 */
package com.garlano.base_tracking.tracking.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class TrackingC360ViewCartModel(
    @JsonField(name = ["products"])
    var products: List<TrackingC360ProductModel>? = ArrayList(),

    @JsonField(name = ["platform"])
    var platform: String? = "",

    @JsonField(name = ["event_name"])
    var eventName: String? = "",

    @JsonField(name = ["fpt_id"])
    var fptId: String? = ""
) : Parcelable {
    class ViewCartModelCreator : Parcelable.Creator<TrackingC360ViewCartModel> {
        /**
         * Reads in writeToParcel's order: the flag, then the count and products only when the flag
         * is nonzero, then platform, eventName and fptId. For example, [1, 2, p1, p2, …] gives a
         * two-item list and [0, …] gives null.
         */
        override fun createFromParcel(parcel: Parcel): TrackingC360ViewCartModel = TrackingC360ViewCartModel(
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // Each product is read by its own CREATOR, which must consume exactly what its
                    // writeToParcel wrote so that the next product starts in the right place.
                    List(size) { TrackingC360ProductModel.CREATOR.createFromParcel(parcel) }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int): Array<TrackingC360ViewCartModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (products == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Nulls are dropped before counting so the count matches the products that follow; a
            // list of three with one null writes 2.
            val items = products!!.filterNotNull()
            out.writeInt(items.size)
            items.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(platform)
        out.writeString(eventName)
        out.writeString(fptId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingC360ViewCartModel> = ViewCartModelCreator()
    }
}
