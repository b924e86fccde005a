/*
 * Holds one product impression as eight nullable strings that LoganSquare maps to JSON keys and
 * Android passes between components as a Parcelable. The JSON key for position is "pos". Equality
 * and hashCode both cover all eight properties, so two records with the same values are
 * interchangeable in sets and maps. writeToParcel and createFromParcel must use the same order of
 * eight strings, because the constructor's positional parameters are filled from sequential reads.
 */
package com.garlano.base_tracking.tracking.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every property defaults to an empty string except blockId, which defaults to "search_products".
 */
@JsonObject
class ProductImpressionRAD constructor(
    @JsonField(name = ["cel_width"])
    var celWidth: String ? = "",
    @JsonField(name = ["cel_height"])
    var celHeight: String ? = "",
    @JsonField(name = ["time"])
    var time: String ? = "",
    @JsonField(name = ["id"])
    var id: String ? = "",
    @JsonField(name = ["type"])
    var type: String ? = "",
    @JsonField(name = ["pos"])
    var position: String ? = "",
    @JsonField(name = ["block_id"])
    var blockId: String ? = "search_products",
    @JsonField(name = ["request_id"])
    var requestId: String ? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductImpressionRAD) return false

        if (celWidth != other.celWidth) return false
        if (celHeight != other.celHeight) return false
        if (time != other.time) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (position != other.position) return false
        if (blockId != other.blockId) return false
        if (requestId != other.requestId) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value returns 0 for null, so null properties hash
        // without throwing; each step multiplies by 31, and Int overflow wraps around.
        var result = celWidth.hashCode()
        result = 31 * result + celHeight.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + blockId.hashCode()
        result = 31 * result + requestId.hashCode()
        return result
    }

    /**
     * The write order celWidth, celHeight, time, id, type, position, blockId, requestId matches
     * the constructor parameter order that createFromParcel relies on; the flags argument is not
     * used.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(celWidth)
        out.writeString(celHeight)
        out.writeString(time)
        out.writeString(id)
        out.writeString(type)
        out.writeString(position)
        out.writeString(blockId)
        out.writeString(requestId)
    }

    override fun toString(): String {
        // The position property is labelled "pos" here, matching its JSON key rather than its
        // property name.
        return "ProductImpressionRAD(celWidth=$celWidth, celHeight=$celHeight, time=$time, id=$id, type=$type, pos=$position, blockId=$blockId, requestId=$requestId)"
    }

    companion object CREATOR : Parcelable.Creator<ProductImpressionRAD> {
        override fun createFromParcel(parcel: Parcel): ProductImpressionRAD {
            // Kotlin evaluates the arguments left to right, so the eight reads fill the
            // constructor parameters in the same order writeToParcel wrote them.
            return ProductImpressionRAD(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductImpressionRAD?> {
            return arrayOfNulls(size)
        }
    }
}
