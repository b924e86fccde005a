/*
 * Holds a store's loyalty discount record, mapped from the JSON keys store_id, percent,
 * update_time and is_active and passed between Android components as a Parcelable. equals and
 * hashCode both draw on all four properties, with null handled as a value of its own. Parcelling
 * writes an int presence flag before each value so that nulls survive, and ParcelCreator reads the
 * flags and values back in the same order.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ShopLoyalty (
    @JsonField(name = ["store_id"])
    var storeId: Int? = 0,
    @JsonField(name = ["percent"])
    var percent: Float? = 0f,     // % ưu đãi shop
    @JsonField(name = ["update_time"])
    var updateTime: Long? = 0L,
    @JsonField(name = ["is_active"])
    var isActive: Boolean? = false
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopLoyalty) return false

        if (storeId != other.storeId) return false
        if (percent != other.percent) return false
        if (updateTime != other.updateTime) return false
        if (isActive != other.isActive) return false

        return true
    }

    /**
     * Combines the four hashes with the usual multiplier of 31, and a null property contributes 0,
     * so a record whose properties are all null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = storeId?.hashCode() ?: 0
        result = 31 * result + (percent?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        result = 31 * result + (isActive?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShopLoyalty(storeId=$storeId, percent=$percent, updateTime=$updateTime, isActive=$isActive)"
    }

    // Each nullable value is written as a presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (storeId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(storeId!!)
        }

        if (percent== null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeFloat(percent!!)
        }

        if (updateTime== null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(updateTime!!)
        }

        if (isActive== null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The Boolean is written as int 1 or 0 because the reader turns it back with readInt()
            // != 0.
            dest.writeInt(if(isActive!!) 1 else 0)
        }

    }

    class ParcelCreator : Parcelable.Creator<ShopLoyalty> {
        /**
         * Each flag decides whether a value follows, and the reads must keep the write order. For
         * example, the ints and values 1, 7, 0, 1, 123, 1, 1 give storeId 7, percent null,
         * updateTime 123 and isActive true.
         */
        override fun createFromParcel(source: Parcel) = ShopLoyalty(
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readFloat(),
            if (source.readInt() == 0) null else source.readLong(),
            if (source.readInt() == 0) null else source.readInt() != 0
        )

        override fun newArray(size: Int): Array<ShopLoyalty?> {
            return arrayOfNulls<ShopLoyalty>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopLoyalty> = ParcelCreator()
    }
}
