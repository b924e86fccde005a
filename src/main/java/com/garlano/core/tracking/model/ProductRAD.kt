/*
 * Describes a product for tracking, adding price, quantity, source and shop fields to the brand
 * fields of ProductRADBase. JSON mapping runs through the ProductRAD mapper, which hands brand
 * keys to the base mapper; parceling runs through writeToParcel and CREATOR here. The parcel
 * layout is: the base's two strings, then nine strings, then a 0/1 int, then the shop reputation
 * when the int is 1, and finally name. Both sides must keep that exact order. equals and hashCode
 * cover the eleven fields declared in this class.
 */
package com.garlano.core.tracking.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ProductRAD : ProductRADBase {

    @JsonField(name = ["price"])
    var price: String? = ""

    @JsonField(name = ["final_price"])
    var finalPrice: String? = ""

    @JsonField(name = ["quantity"])
    var quantity: String? = ""

    @JsonField(name = ["variants"])
    var variants: String? = ""

    /**
     * Uses the same JSON key block_id as the impression model's blockId, but this property starts
     * empty, not search_products.
     */
    @JsonField(name = ["block_id"])
    var sourceBlockId: String? = ""

    @JsonField(name = ["page_id"])
    var sourcePageId: String? = ""

    @JsonField(name = ["source_info"])
    var sourceInfo: String? = ""

    @JsonField(name = ["id"])
    var id: String? = ""

    @JsonField(name = ["shop_id"])
    var shopId: String? = ""

    /**
     * Starts as a new TrackingShopReputation rather than null. Parceling therefore writes the flag
     * 1 and the nested value unless the property was set to null.
     */
    @JsonField(name = ["shop_reputation"])
    var shopReputation: TrackingShopReputation? = TrackingShopReputation()

    @JsonField(name = ["name"])
    var name: String? = ""

    /**
     * This class has no primary constructor, so each of its constructors implicitly calls the base
     * no-argument constructor. brandId and brandName therefore begin as empty strings.
     */
    constructor() {}

    /**
     * Argument order matches the parcel layout that follows the brand fields in writeToParcel and
     * CREATOR.
     */
    constructor(
        price: String?,
        finalPrice: String?,
        quantity: String?,
        variants: String?,
        sourceBlockId: String?,
        sourcePageId: String?,
        sourceInfo: String?,
        id: String?,
        shopId: String?,
        shopReputation: TrackingShopReputation?,
        name: String?
    ) {
        this.price = price
        this.finalPrice = finalPrice
        this.quantity = quantity
        this.variants = variants
        this.sourceBlockId = sourceBlockId
        this.sourcePageId = sourcePageId
        this.sourceInfo = sourceInfo
        this.id = id
        this.shopId = shopId
        this.shopReputation = shopReputation
        this.name = name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductRAD) return false
        if (this.price != other.price) return false
        if (this.finalPrice != other.finalPrice) return false
        if (this.quantity != other.quantity) return false
        if (this.variants != other.variants) return false
        if (this.sourceBlockId != other.sourceBlockId) return false
        if (this.sourcePageId != other.sourcePageId) return false
        if (this.sourceInfo != other.sourceInfo) return false
        if (this.id != other.id) return false
        if (this.shopId != other.shopId) return false
        if (this.shopReputation != other.shopReputation) return false
        if (this.name != other.name) return false
        return true
    }

    /**
     * Uses the same 31-multiplier fold as equals' field order, with shopReputation contributing
     * its own hashCode and a null contributing 0.
     */
    override fun hashCode(): Int {
        var result = price?.hashCode() ?: 0
        result = result * 31 + (finalPrice?.hashCode() ?: 0)
        result = result * 31 + (quantity?.hashCode() ?: 0)
        result = result * 31 + (variants?.hashCode() ?: 0)
        result = result * 31 + (sourceBlockId?.hashCode() ?: 0)
        result = result * 31 + (sourcePageId?.hashCode() ?: 0)
        result = result * 31 + (sourceInfo?.hashCode() ?: 0)
        result = result * 31 + (id?.hashCode() ?: 0)
        result = result * 31 + (shopId?.hashCode() ?: 0)
        result = result * 31 + (shopReputation?.hashCode() ?: 0)
        result = result * 31 + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductRAD(price=${price}, finalPrice=${finalPrice}, quantity=${quantity}, variants=${variants}, sourceBlockId=${sourceBlockId}, sourcePageId=${sourcePageId}, sourceInfo=${sourceInfo}, id=${id}, shopId=${shopId}, shopReputation=${shopReputation}, name=${name})"
    }

    /**
     * The field order must match createFromParcel exactly. The brand fields come first, and the
     * reputation is nested between shopId and name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes brandId and brandName first. CREATOR reads them back through
        // ProductRADBase.CREATOR before reading any field of this class.
        super.writeToParcel(out, flags)
        out.writeString(price)
        out.writeString(finalPrice)
        out.writeString(quantity)
        out.writeString(variants)
        out.writeString(sourceBlockId)
        out.writeString(sourcePageId)
        out.writeString(sourceInfo)
        out.writeString(id)
        out.writeString(shopId)
        // A leading 0/1 marks whether the shop reputation follows
        val shopReputation = this.shopReputation
        if (shopReputation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            shopReputation.writeToParcel(out, flags)
        }
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductRAD> = object : Parcelable.Creator<ProductRAD> {
            override fun createFromParcel(parcel: Parcel): ProductRAD {
                // Reads exactly the two brand strings from the front of the parcel. The returned
                // base object only carries them until they are copied onto the result below.
                val base = ProductRADBase.CREATOR.createFromParcel(parcel)
                // The arguments are read left to right. The presence int is read just before the
                // nested reputation, matching the order writeToParcel used.
                return ProductRAD(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else TrackingShopReputation.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                ).apply {
                    // The constructor leaves the brand fields at their empty defaults, so they are
                    // set after construction from the values read first.
                    brandId = base.brandId
                    brandName = base.brandName
                }
            }

            override fun newArray(size: Int): Array<ProductRAD?> {
                return arrayOfNulls(size)
            }
        }
    }
}
