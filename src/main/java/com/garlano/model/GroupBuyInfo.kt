/*
 * Describes a group-buy offer with its status, prices, links and a limit, mapped from snake_case
 * JSON keys and passable as a Parcelable. writeToParcel and the Parcel constructor must keep the
 * same field order. The nullable numbers and the flag go through writeValue and readValue, the
 * strings through writeString, and limit through a plain int.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Defaults apply when a key is missing from the JSON: id and type start at -1, prices at 0, and
 * limit at 5.
 */
@JsonObject
data class GroupBuyInfo(
        @JsonField(name = ["is_running"])
        var isRunning: Int? = 0,
        @JsonField(name = ["id"])
        var id: Int? = -1,
        @JsonField(name = ["type"])
        var type: Int? = -1,
        @JsonField(name = ["group_buy_active"])
        var isActive: Boolean? = false,
        @JsonField(name = ["price"])
        var price: Long? = 0L,
        @JsonField(name = ["price_max"])
        var priceMax: Long? = 0L,
        @JsonField(name = ["group_buy_tooltip"])
        var tooltip: String? = "",
        @JsonField(name = ["group_buy_link"])
        var link: String? = "",
        @JsonField(name = ["realtime_db_uri"])
        var realtimeDbUri: String? = "",
        @JsonField(name = ["limit"])
        var limit: Int? = 5
) : Parcelable {
    companion object {
        /**
         * Builds each instance through the secondary constructor that reads the parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<GroupBuyInfo> = object : Parcelable.Creator<GroupBuyInfo> {
            override fun createFromParcel(source: Parcel): GroupBuyInfo {
                return GroupBuyInfo(source)
            }

            override fun newArray(size: Int): Array<GroupBuyInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue prefixes each value with a type tag, so a null Int, Boolean or Long is
        // written and read back as null.
        dest.writeValue(this.isRunning)
        dest.writeValue(this.id)
        dest.writeValue(this.type)
        dest.writeValue(this.isActive)
        dest.writeValue(this.price)
        dest.writeValue(this.priceMax)
        dest.writeString(this.tooltip)
        dest.writeString(this.link)
        dest.writeString(this.realtimeDbUri)
        // limit is parceled as a plain int, so a null limit is stored as 5 and comes back as 5,
        // not null.
        dest.writeInt(this.limit ?: 5)
    }

    /**
     * Reads in exactly the order writeToParcel writes; readValue returns the boxed value or null,
     * which the casts narrow to the nullable property types.
     */
    constructor(source: Parcel) : this(
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt()
    )
}
