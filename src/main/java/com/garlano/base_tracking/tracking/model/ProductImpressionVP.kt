/*
 * Holds a two-string impression record, id and time, that LoganSquare maps to JSON and Android can
 * pass as a Parcelable. Equality and hashCode compare both properties. The parcel layout is id
 * followed by time, and createFromParcel reads them back in that order.
 */
package com.garlano.base_tracking.tracking.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ProductImpressionVP constructor(
    @JsonField(name = ["id"])
    var id: String ? = "",
    @JsonField(name = ["time"])
    var time: String ? = ""): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductImpressionVP) return false

        if (id != other.id) return false
        if (time != other.time) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id or time hashes to 0 through Kotlin's nullable hashCode, so the combined result
        // is still defined.
        var result = id.hashCode()
        result = 31 * result + time.hashCode()
        return result
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(id)
        out.writeString(time)
    }

    override fun toString(): String {
        return "ProductImpressionVP(id=$id, time=$time)"
    }

    companion object CREATOR : Parcelable.Creator<ProductImpressionVP> {
        override fun createFromParcel(parcel: Parcel): ProductImpressionVP {
            // The first read becomes id and the second becomes time, mirroring the write order in
            // writeToParcel.
            return ProductImpressionVP(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ProductImpressionVP?> {
            return arrayOfNulls(size)
        }
    }
}
