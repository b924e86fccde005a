/*
 * Holds one brand entry's id, title, url and image strings and makes it Parcelable, so it can pass
 * between Android components. Its LoganSquare annotations name the JSON keys.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class BrandSenMall(
    @JsonField(name = arrayOf("id")) var id: String? = "",
    @JsonField(name = arrayOf("title")) var title: String? = "",
    @JsonField(name = arrayOf("url")) var url: String? = "",
    @JsonField(name = arrayOf("image")) var image: String? = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandSenMall> = BrandSenMall.Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        // The write order must stay id, title, url, image, because createFromParcel reads
        // positionally into the constructor in that same order.
        out.run {
            writeString(id)
            writeString(title)
            writeString(url)
            writeString(image)
        }
    }

    class Creator : Parcelable.Creator<BrandSenMall> {
        override fun createFromParcel(parcel: Parcel): BrandSenMall {
            return parcel.run {
                BrandSenMall(readString(), readString(), readString(), readString())
            }
        }

        override fun newArray(size: Int): Array<BrandSenMall?> {
            return arrayOfNulls<BrandSenMall>(size)
        }
    }

}
