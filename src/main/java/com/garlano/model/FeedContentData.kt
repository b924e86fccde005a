/*
 * Describes one block of feed content, made up of a type string, a title and a nested item,
 * readable from JSON through its annotations and passable as a Parcelable. equals, hashCode and
 * toString cover all three fields. writeToParcel writes type, title, a presence flag and then the
 * item, and Creator.createFromParcel reads them back in exactly that order, so adding or
 * reordering a field means changing both.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class FeedContentData(
    @JsonField(name = ["type"])
    var type: String? = "",
    @JsonField(name = ["title"])
    var title: String? = "",
    @JsonField(name = ["items"])
    var feedContentDataItem: FeedContentDataItem? = FeedContentDataItem()
                                     ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FeedContentData) {
            return false
        }
        if (this.type != other.type) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        if (this.feedContentDataItem != other.feedContentDataItem) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        // Each field is folded in with the multiplier 31, and a null counts as 0. For example,
        // type "a" (hash 97) with title and item null gives 31 * 3007 = 93217.
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (feedContentDataItem?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FeedContentData(type=$type, title=$title, feedContentDataItem=$feedContentDataItem)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so a null type or title comes back as null from readString.
        parcel.writeString(type)
        parcel.writeString(title)
        val feedContentDataItem = feedContentDataItem
        // A leading 0 marks a missing item, 1 a present one
        if (feedContentDataItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            feedContentDataItem.writeToParcel(parcel, flags)
        }
    }

    /**
     * Each constant carries its lowercase text in value, and because type is a plain String,
     * matching it to a constant goes through value.
     */
    enum class FeedContentDataType private constructor(var value: String) {
        GRID("grid"),
        LIST("list"),
        GRID_DESCRIPTION("grid_description"),
        RATING("rating"),
        COMMENT("comment");
    }

    class Creator : Parcelable.Creator<FeedContentData> {
        override fun createFromParcel(parcel: Parcel): FeedContentData {
            // Kotlin evaluates arguments left to right, so the two readString calls take type and
            // then title before the flag is read.
            return FeedContentData(parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else FeedContentDataItem.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<FeedContentData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedContentData> = Creator()
    }
}
