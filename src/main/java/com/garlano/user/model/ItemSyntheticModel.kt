/*
 * Holds one item's icon, text, url, group and numeric type. Each property is bound to a JSON key
 * of the same name for LoganSquare. Parcelable support lets the item be put into Android Bundles
 * and Intents. writeToParcel and CREATOR must keep the same field order.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Keeps the class from being removed or renamed by code shrinking.
 */
@Keep
@JsonObject
data class ItemSyntheticModel(
        @field:JsonField(name = ["icon"])
        var icon : String = "",
        @field:JsonField(name = ["text"])
        var text : String = "",
        @field:JsonField(name = ["url"])
        var url : String = "",
        @field:JsonField(name = ["group"])
        var group: String = "",
        @field:JsonField(name = ["type"])
        var type: Int = 0
) : Parcelable {
        /**
         * The write order is icon, text, url, group, type. It must match the read order in
         * createFromParcel, or values land in the wrong fields.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(icon)
                out.writeString(text)
                out.writeString(url)
                out.writeString(group)
                out.writeInt(type)
        }

        /**
         * 0 means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ItemSyntheticModel> = object : Parcelable.Creator<ItemSyntheticModel> {
                        override fun createFromParcel(parcel: Parcel): ItemSyntheticModel {
                                // Arguments follow constructor order. Null strings read back
                                // become "" because the properties are non-null.
                                return ItemSyntheticModel(
                                        parcel.readString() ?: "",
                                        parcel.readString() ?: "",
                                        parcel.readString() ?: "",
                                        parcel.readString() ?: "",
                                        parcel.readInt()
                                )
                        }

                        override fun newArray(size: Int): Array<ItemSyntheticModel?> {
                                // The Parcelable framework fills this array itself when it
                                // unparcels arrays of items.
                                return arrayOfNulls(size)
                        }

                }
        }
}
