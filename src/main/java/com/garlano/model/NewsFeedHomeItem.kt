/*
 * Holds a single topic name that can be parsed from JSON and passed between Android components as
 * a Parcel. The parcel form is one string, written by writeToParcel and read back by the Parcel
 * constructor through CREATOR. equals and hashCode both depend only on topicName.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class NewsFeedHomeItem(
    @JsonField(name = ["topic_name"])
    var topicName: String? = ""
): Parcelable {
    /**
     * Reads the same single string that writeToParcel writes, so the two must change together.
     */
    constructor(source: Parcel) : this(
        source.readString()
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsFeedHomeItem> = object : Parcelable.Creator<NewsFeedHomeItem> {
            override fun createFromParcel(source: Parcel): NewsFeedHomeItem {
                return NewsFeedHomeItem(source)
            }

            override fun newArray(size: Int): Array<NewsFeedHomeItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two items are equal exactly when their topicName values are equal, and two null names count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
       if(this === other) return true
        if(other !is NewsFeedHomeItem) return false
        if(this.topicName != other.topicName) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, so this agrees with equals when
        // both names are null.
        return topicName.hashCode()
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicName)
    }

    override fun toString(): String {
        return "NewsFeedHomeItem(topicName=$topicName)"
    }
}
