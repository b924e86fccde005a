/*
 * Holds a product attribute's id, name, code, option, type and list of values, bound to JSON keys
 * named after the properties and passed between Android components as a Parcelable. equals and
 * hashCode cover all six properties, so instances with equal fields, including element-wise equal
 * value lists, compare equal and hash alike. writeToParcel and Creator.createFromParcel share one
 * layout, so a change to either must be made to the other in the same order.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ProductAttrCheckout(
    @JsonField var id: Int? = 0,
    @JsonField var name: String? = "",
    @JsonField var code: String? = "",
    @JsonField var option: String? = "",
    @JsonField var type: Int? = 0,
    @JsonField var value: List<ProductAttrValue?>? = arrayListOf()
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductAttrCheckout) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (code != other.code) return false
        if (option != other.option) return false
        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next property's hash, with 0 for null. With id 1
        // and every other property null, the result runs 1, 31, 961, 29791, 923521, 28629151.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (option?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable Int is preceded by an int flag, 0 for null and 1 for present, because
        // writeInt has no null form; an id of 5 is written as 1 then 5.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!.toInt())
        }
        out.writeString(name)
        out.writeString(code)
        out.writeString(option)
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type!!.toInt())
        }
        // The list is written as a flag, then its size, then for each element a flag followed by
        // that element's own parcel data, so a value of [null] writes 1, 1, 0.
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(value!!.size)
            for (i in value!!.indices) {
                if (value!![i] == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    value!![i]!!.writeToParcel(out, flags)
                }
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ProductAttrCheckout(id=$id, name=$name, code=$code, option=$option, type=$type, value=$value)"
    }

    class Creator : Parcelable.Creator<ProductAttrCheckout> {
        override fun createFromParcel(parcel: Parcel): ProductAttrCheckout {
            // Reads must follow the write order exactly. Kotlin evaluates these named arguments in
            // the order they are written, which here matches writeToParcel; reordering them would
            // misread every field after the moved one.
            return ProductAttrCheckout(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                name = parcel.readString(),
                code = parcel.readString(),
                option = parcel.readString(),
                type = if (parcel.readInt() == 0) null else parcel.readInt(),
                value = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // The size only sets the initial capacity. Each element is read flag first,
                    // and a flag of 0 adds a null entry.
                    ArrayList<ProductAttrValue?>(size).also {
                        for (i in 0 until size) {
                            it.add(if (parcel.readInt() == 0) null else ProductAttrValue.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ProductAttrCheckout?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductAttrCheckout> = Creator()
    }
}
