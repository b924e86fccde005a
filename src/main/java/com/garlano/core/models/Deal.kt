/*
 * Holds one deal's values as nullable properties bound to JSON keys through @JsonField, and
 * carries them between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor both visit the eleven properties in the primary constructor's order. Whenever a
 * property is added or moved, the read sequence must still match the write sequence.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Deal (

        @JsonField(name = ["id"])
        var dealId: Long? = 0,

        /**
         * Deal start time
         */
        @JsonField(name = ["start_time"])
        var startDeal: Long? = 0,

        /**
         * Deal end time
         */
        @JsonField(name = ["end_time"])
        var endDeal: Long? = 0,

        @JsonField(name = ["is_active"])
        var hasActive: Boolean? = false,

        @JsonField(name = ["slot_id"])
        var slotId: Long? = 0,

        /**
         * Mega sale
         * value: true, false
         */
        @JsonField(name = ["is_mega_sale"])
        var megaSale: Boolean? = false,

        @JsonField(name = ["type"])
        var type: Int? = 0,

        @JsonField(name = ["frame"])
        var frame: String? = "",

        @JsonField(name = ["buy_limit"])
        var buyLimit: Int? = 2,

        @JsonField(name = ["text"])
        var text: String? = "",

        @JvmField
        @JsonField(name = ["is_running"])
        var isRunning: Boolean? = false
) : Parcelable {

    /**
     * Rebuilds a Deal by reading values by position. readValue restores the boxed type together
     * with null, so a property that was null stays null after unparceling.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(source: Parcel) : this(
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    /**
     * writeValue tags each value with its type, which lets the constructor's readValue hand back
     * null for null properties. The two strings go through writeString, which also carries null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(dealId)
        writeValue(startDeal)
        writeValue(endDeal)
        writeValue(hasActive)
        writeValue(slotId)
        writeValue(megaSale)
        writeValue(type)
        writeString(frame)
        writeValue(buyLimit)
        writeString(text)
        writeValue(isRunning)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Deal> = object : Parcelable.Creator<Deal> {
            override fun createFromParcel(source: Parcel): Deal = Deal(source)
            override fun newArray(size: Int): Array<Deal?> = arrayOfNulls(size)
        }
    }
}
