/*
 * Holds one image option record that LoganSquare maps to and from JSON by the annotated keys and
 * that Android can pass in a Parcel. writeToParcel and ParcelCreator must handle the seven values
 * in the same order, with optionId carried as a flag followed by the int.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ImageAttr(
    @JsonField(name =["label"])
    var label: String? = "",
    @JsonField(name =["option_id"])
    var optionId: Int? = 0,
    @JsonField(name =["name"])
    var name: String? = "",
    @JsonField(name =["value"])
    var value: String? = "",
    @JsonField(name =["product_option_id"])
    var productOptionId: String? = "",
    @JsonField(name =["product_option"])
    var productOption: String? = "",
    @JsonField(name =["image"])
    var image: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is a contract with createFromParcel, and reordering one side without
     * the other shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(label)
            // A presence flag precedes the option id; a missing id is written as a single 0
            val optionId = this@ImageAttr.optionId
            if (optionId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(optionId)
            }
            writeString(name)
            writeString(value)
            writeString(productOptionId)
            writeString(productOption)
            writeString(image)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ImageAttr> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ImageAttr> {
        override fun createFromParcel(parcel: Parcel): ImageAttr {
            return with(parcel) {
                // Named arguments are evaluated in the order written, so this list reads the
                // Parcel in exactly the writeToParcel order. A flag of 0 gives null and reads
                // nothing more, while a flag of 1 is followed by the id: written 1, 42 yields
                // optionId 42.
                ImageAttr(
                    label = readString(),
                    optionId = if (readInt() == 0) null else readInt(),
                    name = readString(),
                    value = readString(),
                    productOptionId = readString(),
                    productOption = readString(),
                    image = readString()
                )
            }
        }

        override fun newArray(size: Int): Array<ImageAttr?> {
            return arrayOfNulls(size)
        }
    }
}
