/*
 * Holds one impression or click record as seven nullable strings. The record moves two ways: as
 * JSON through the matching LoganSquare mapper, and between Android components as a Parcelable.
 * JSON parsing starts from the no-argument constructor, which keeps the property defaults. The
 * parcel CREATOR uses the full constructor, which replaces every value. writeToParcel and
 * createFromParcel must list the fields in the same order, celWidth through requestId. equals and
 * hashCode both use all seven fields, so records with the same strings compare equal and hash
 * alike.
 */
package com.garlano.core.tracking.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ProductImpressionClickRAD : Parcelable {
    @JsonField(name = ["cel_width"])
    var celWidth: String? = ""

    @JsonField(name = ["cel_height"])
    var celHeight: String? = ""

    @JsonField(name = ["id"])
    var id: String? = ""

    @JsonField(name = ["type"])
    var type: String? = ""

    @JsonField(name = ["pos"])
    var pos: String? = ""

    /**
     * Unlike the other fields, this one defaults to search_products. The default survives parsing
     * only when the JSON has no block_id key; a JSON null or an explicit constructor argument
     * replaces it.
     */
    @JsonField(name = ["block_id"])
    var blockId: String? = "search_products"

    @JsonField(name = ["request_id"])
    var requestId: String? = ""

    constructor()

    constructor(
        celWidth: String?,
        celHeight: String?,
        id: String?,
        type: String?,
        pos: String?,
        blockId: String?,
        requestId: String?
    ) {
        this.celWidth = celWidth
        this.celHeight = celHeight
        this.id = id
        this.type = type
        this.pos = pos
        this.blockId = blockId
        this.requestId = requestId
    }

    override fun describeContents(): Int = 0
    /**
     * Kotlin's != on String? compares contents and treats two nulls as equal, so a null field
     * matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ProductImpressionClickRAD)
            return false
        if (this.celWidth != other.celWidth)
            return false
        if (this.celHeight != other.celHeight)
            return false
        if (this.id != other.id)
            return false
        if (this.type != other.type)
            return false
        if (this.pos != other.pos)
            return false
        if (this.blockId != other.blockId)
            return false
        if (this.requestId != other.requestId)
            return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with a multiplier of 31, counting a null field as
        // 0. For example, if every field is null the result is 0, and a change in any one field
        // changes the hash.
        var result = celWidth?.hashCode() ?: 0
        result = result * 31 + (celHeight?.hashCode() ?: 0)
        result = result * 31 + (id?.hashCode() ?: 0)
        result = result * 31 + (type?.hashCode() ?: 0)
        result = result * 31 + (pos?.hashCode() ?: 0)
        result = result * 31 + (blockId?.hashCode() ?: 0)
        result = result * 31 + (requestId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductImpressionClickRAD(celWidth=$celWidth, celHeight=$celHeight, id=$id, type=$type, pos=$pos, blockId=$blockId, requestId=$requestId)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel writes a null string as a marker that readString turns back into null, so null
        // fields round-trip as null rather than as empty strings.
        out.writeString(celWidth)
        out.writeString(celHeight)
        out.writeString(id)
        out.writeString(type)
        out.writeString(pos)
        out.writeString(blockId)
        out.writeString(requestId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductImpressionClickRAD> = object : Parcelable.Creator<ProductImpressionClickRAD> {
            override fun createFromParcel(parcel: Parcel): ProductImpressionClickRAD {
                // Kotlin evaluates these arguments left to right, so the seven reads fill the
                // constructor parameters in the same order writeToParcel wrote them.
                return ProductImpressionClickRAD(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ProductImpressionClickRAD?> {
                return arrayOfNulls(size)
            }

        }
    }
}
