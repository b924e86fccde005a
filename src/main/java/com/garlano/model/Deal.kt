/*
 * Describes a deal with its id, start and end times, slot and two flags. It is converted to JSON
 * by its mapper and sent between Android components as a Parcelable.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Deal(
    @JsonField(name = ["id"]) var dealId: Long? = 0,
    @JsonField(name = ["start_time"]) var startDeal: Long? = 0,
    @JsonField(name = ["end_time"]) var endDeal: Long? = 0,
    @JsonField(name = ["is_active"]) var hasActive: Boolean? = true,
    @JsonField(name = ["slot_id"]) var slotId: Long? = 0,
    @JsonField(name = ["is_mega_sale"]) var megaSale: Boolean? = false
):Parcelable{
    /**
     * Reads six tagged values in the order writeToParcel writes them; each is cast with as, which
     * accepts null but throws if a value of another type is read.
     */
    constructor(source: Parcel) : this(
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    /**
     * writeValue stores a type tag before each value, which lets null fields round-trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(dealId)
        writeValue(startDeal)
        writeValue(endDeal)
        writeValue(hasActive)
        writeValue(slotId)
        writeValue(megaSale)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Deal> = object : Parcelable.Creator<Deal> {
            override fun createFromParcel(source: Parcel): Deal {
                return Deal(source)
            }

            override fun newArray(size: Int): Array<Deal?> {
                return arrayOfNulls(size)
            }
        }
    }
}
