/*
 * Wraps a single FeedContentData so it can be parsed from JSON and passed between Android
 * components as a Parcelable. equals, hashCode and toString look only at that one field.
 * writeToParcel and Creator.createFromParcel must use the same sequence, a presence flag followed
 * by the nested data's own layout, or the object cannot be rebuilt.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class FeedContent(
        @JsonField(name = ["data"])
        var feedContentData: FeedContentData? = FeedContentData()
                  ) : Parcelable {

        override fun equals(other: Any?): Boolean {
                if (this === other) {
                        return true
                }
                if (other !is FeedContent) {
                        return false
                }
                if (this.feedContentData != other.feedContentData) {
                        return false
                }
                return true
        }

        override fun hashCode(): Int {
                // A null field hashes to 0, in line with equals treating two null fields as equal.
                return feedContentData?.hashCode() ?: 0
        }

        override fun toString(): String {
                return "FeedContent(feedContentData=$feedContentData)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                val feedContentData = feedContentData
                // A leading 0 marks a missing feedContentData, 1 a present one
                if (feedContentData == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        feedContentData.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

      class Creator : Parcelable.Creator<FeedContent> {
              override fun createFromParcel(parcel: Parcel): FeedContent {
                      // On a 0 flag nothing more is read for this object; otherwise
                      // FeedContentData's creator reads the rest in the order its writeToParcel
                      // used.
                      return FeedContent(if (parcel.readInt() == 0) null else FeedContentData.CREATOR.createFromParcel(parcel))
              }

              override fun newArray(size: Int): Array<FeedContent?> {
                      return arrayOfNulls(size)
              }
      }

      companion object {
              @JvmField
              val CREATOR: Parcelable.Creator<FeedContent> = Creator()
      }
}
