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

    /**
     * id goes through writeValue so a null id survives parceling, unlike a primitive int write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This creator builds SearchCategory, not Categories, and no Parcel constructor is declared
     * here, so unparceling does not produce this class.
     */
    companion object {
        // Builds SearchCategory instances from the parcel.
        @JvmField
        val CREATOR: Parcelable.Creator<SearchCategory> = object : Parcelable.Creator<SearchCategory> {
            override fun createFromParcel(parcel: Parcel): SearchCategory {
                return SearchCategory(parcel)
            }

            override fun newArray(size: Int): Array<SearchCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
