/*
 * Describes one shop (logo, URL, id, type, name and phone), filled from JSON by its LoganSquare
 * mapper and moved between Android components as a Parcelable. The parcel holds strings for logo
 * and URL, then a flag plus an int for each nullable number, then strings for name and phone.
 * createFromParcel reads in exactly that order, and its positional constructor call has to match
 * the parameter order.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Defaults are empty strings, 0 for shopID and 1 for shopType; the JSON mapper keeps these for
 * missing keys.
 */
@JsonObject
data class ChatShopDetailResult(
    @JsonField(name = ["shop_logo"])
    var shopLogo: String? = "",

    @JsonField(name = ["shop_url"])
    var shopURL: String? = "",

    @JsonField(name = ["shop_id"])
    var shopID: Int? = 0,

    @JsonField(name = ["shop_type"])
    var shopType: Int? = 1,

    @JsonField(name = ["shop_name"])
    var shopName: String? = "",

    @JsonField(name = ["shop_phone"])
    var shopPhone: String? = ""

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so the strings need no presence
        // flag, unlike the Int? fields below.
        out.writeString(shopLogo)
        out.writeString(shopURL)
        // An Int? cannot go straight to writeInt, so 0 marks null and 1 is followed by the value.
        // For example, shopID = 42 writes 1 then 42, while null writes only 0.
        if (shopID == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            shopID?.toInt()?.let { out.writeInt(it) }
        }
        if (shopType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            shopType?.toInt()?.let { out.writeInt(it) }
        }
        out.writeString(shopName)
        out.writeString(shopPhone)
    }

    companion object {
        @JvmField
        val CREATOR = (
            object : Parcelable.Creator<ChatShopDetailResult> {
                override fun createFromParcel(
                    parcel: Parcel
                ): ChatShopDetailResult {
                    // The arguments follow the constructor's parameter order (logo, url, id, type,
                    // name, phone), which here matches the write order. Reordering either side
                    // would shift every later field.
                    return ChatShopDetailResult(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ChatShopDetailResult?> {
                    return arrayOfNulls(size)
                }
            }
            )
    }
}
