/*
 * Holds one category's id, name, path and image, mapped to JSON by its JsonMapper and written to
 * Android parcels.
 */
package com.garlano.model.product

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Categories(
    @JsonField(name = ["id"])
    var id: Int? = 0,

    @JsonField(name = ["name"])
    var name: String? = "",

    @JsonField(name = ["path"])
    var path: String? = "",

    @JsonField(name = ["image"])
    var image: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue is used because id is a nullable Int. It records a type tag, so a null id
        // survives the parcel, which writeInt could not express.
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This creator builds Categories, reading fields in the order writeToParcel writes them.
     */
    companion object {
        // Builds Categories instances from the parcel.
        @JvmField
        val CREATOR: Parcelable.Creator<Categories> = object : Parcelable.Creator<Categories> {
            override fun createFromParcel(parcel: Parcel): Categories {
                // readValue reads the tagged value written by writeValue and yields null for a
                // null id. The three reads after it must stay in name, path, image order.
                return Categories(
                    parcel.readValue(Int::class.java.classLoader) as Int?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Categories?> {
                return arrayOfNulls(size)
            }
        }
    }
}
