/*
 * Holds one product entry (score, ids, image, name, prices, seller fields, links and rank) as
 * JSON-bound mutable properties that can also pass between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order, and CREATOR lets the
 * platform rebuild instances from a Parcel.
 */
package com.garlano.sendoclicksdk.model.lg

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
open class ProductData(
        @JsonField(name = ["score"]) var score: Double? = 0.0, @JsonField(name = ["id"]) var targetingId: String? = "",
        @JsonField(name = ["skuId"]) var skuId: String? = "", @JsonField(name = ["imageUrl"]) var imageUrl: String? = "",
        @JsonField(name = ["name"]) open var name: String? = "", @JsonField(name = ["salePrice"]) open var salePrice: Long? = 0,
        @JsonField(name = ["destinationUrl"]) open var destinationUrl: String? = "", @JsonField(name = ["mrp"]) open var mrp: Long? = 0,
        @JsonField(name = ["sellerId"]) open var sellerId: String? = "", @JsonField(name = ["sclid"]) open var sclid: String? = "",
        @JsonField(name = ["appClickUrl"]) open var appClickUrl: String? = "", @JsonField(name = ["rank"]) open var rank: Long? = 0
) : Parcelable {
    /**
     * Reads fields positionally in the exact order writeToParcel writes them, mapping onto the
     * primary constructor's parameters; readValue restores a null number as null, as readString
     * does for strings.
     */
    constructor(source: Parcel) : this(
            source.readValue(Double::class.java.classLoader) as Double?,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readString(),
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readValue(Long::class.java.classLoader) as Long?
    )

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Numbers go through writeValue so null survives the round trip; adding or reordering a
     * property needs the same change in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(score)
        writeString(targetingId)
        writeString(skuId)
        writeString(imageUrl)
        writeString(name)
        writeValue(salePrice)
        writeString(destinationUrl)
        writeValue(mrp)
        writeString(sellerId)
        writeString(sclid)
        writeString(appClickUrl)
        writeValue(rank)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductData> = object : Parcelable.Creator<ProductData> {
            override fun createFromParcel(source: Parcel): ProductData = ProductData(source)
            override fun newArray(size: Int): Array<ProductData?> = arrayOfNulls(size)
        }
    }
}
