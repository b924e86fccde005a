/*
 * Holds one rating's numeric id and ten string fields, filled from JSON by the mapper and
 * flattened into a Parcel. writeToParcel and the nested Creator must agree on order: a presence
 * flag and the id come first, then the ten strings in constructor order from imageLarge to star.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ImageRating(
        @JsonField(name = ["id"])
        var id: Int? = 0,
        @JsonField(name = ["image_large"])
        var imageLarge: String? = null,
        @JsonField(name = ["image_medium"])
        var imageMedium: String? = null,
        @JsonField(name = ["image_small"])
        var imageSmall: String? = null,
        @JsonField(name = ["update_time"])
        var updateTime: String? = null,
        @JsonField(name = ["created_time"])
        var createdTime: String? = null,
        @JsonField(name = ["comment"])
        var comment: String? = null,
        @JsonField(name = ["customer_name"])
        var customerName: String? = null,
        @JsonField(name = ["title_rating"])
        var title_rating: String? = null,
        @JsonField(name = ["time_rating"])
        var time_rating: String? = null,
        @JsonField(name = ["star"])
        var star: String? = null
) : Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        // 0 marks a null id; otherwise 1 followed by the value
        val id = this.id
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        // These ten strings must stay in the constructor's parameter order, because
        // createFromParcel passes its reads by position.
        out.writeString(imageLarge)
        out.writeString(imageMedium)
        out.writeString(imageSmall)
        out.writeString(updateTime)
        out.writeString(createdTime)
        out.writeString(comment)
        out.writeString(customerName)
        out.writeString(this.title_rating)
        out.writeString(time_rating)
        out.writeString(star)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : android.os.Parcelable.Creator<ImageRating> {
        override fun createFromParcel(parcel: Parcel): ImageRating {
            // The first readInt takes the flag and the second the id itself, so an id of 7 travels
            // as 1, 7 and a null id as a lone 0; the remaining reads fill imageLarge through star
            // by position.
            return ImageRating(
                    if (parcel.readInt()==0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString())
        }

        override fun newArray(size: Int): Array<ImageRating?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ImageRating> = Creator()
    }
}
