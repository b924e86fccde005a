/*
 * A single feed entry that bundles a type string, header, content, footer, meta data and numeric
 * id. The fields are mapped to JSON keys through LoganSquare annotations and passed between
 * Android components as a Parcel. The parcel layout is type, then for each of the four nested
 * parts a 0/1 flag and that part's own fields, then a flag and the id. The parcel constructor
 * reads it back in that order. As a data class it also gets copy, componentN and toString, while
 * equals and hashCode are written by hand.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class FeedItem(
    @JsonField(name = ["type"]) var type: String? = "",
    @JsonField(name = ["header"]) var feedHeader: FeedHeader? = FeedHeader(),
    @JsonField(name = ["content"]) var feedContent: FeedContent? = FeedContent(),
    @JsonField(name = ["footer"]) var feedFooter: FeedFooter? = FeedFooter(),
    @JsonField(name = ["meta_data"]) var feedMetaData: FeedMetaData? = FeedMetaData(),
    @JsonField(name = ["feed_id"]) var feedId: Long? = 0
) : Parcelable {

    /**
     * Arguments run left to right, so each readInt flag is consumed just before the value it
     * guards; a 0 yields null and reads nothing more, because writeToParcel wrote no body for it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else FeedHeader.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FeedContent.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FeedFooter.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FeedMetaData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readLong())


    /**
     * Pairs each constant with a lower-case string held in value; type itself stays a plain
     * String.
     */
    enum class FeedType(var value: String) {
        PRODUCT("product"),
        SHOP("shop"),
        RATING("rating"),
        COMMENT("comment"),
        EVENT("event");
    }

    /**
     * Checks the same six constructor properties, in constructor order; nested parts rely on their
     * own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedItem) return false

        if (type != other.type) return false
        if (feedHeader != other.feedHeader) return false
        if (feedContent != other.feedContent) return false
        if (feedFooter != other.feedFooter) return false
        if (feedMetaData != other.feedMetaData) return false
        if (feedId != other.feedId) return false

        return true
    }

    /**
     * Example: type "a" (hash 97) with every other field null gives 97 * 31^5 = 2,768,201,527,
     * which overflows Int and wraps to -1,526,765,769.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (feedHeader?.hashCode() ?: 0)
        result = 31 * result + (feedContent?.hashCode() ?: 0)
        result = 31 * result + (feedFooter?.hashCode() ?: 0)
        result = 31 * result + (feedMetaData?.hashCode() ?: 0)
        result = 31 * result + (feedId?.hashCode() ?: 0)
        return result
    }

    /**
     * The write order here must stay the same as the read order in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // A leading 0/1 marks whether the nullable value follows.
        val header = feedHeader
        if (header == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            header.writeToParcel(parcel, flags)
        }
        val content = feedContent
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content.writeToParcel(parcel, flags)
        }
        val footer = feedFooter
        if (footer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            footer.writeToParcel(parcel, flags)
        }
        val metaData = feedMetaData
        if (metaData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metaData.writeToParcel(parcel, flags)
        }
        // The id uses the same flag scheme, so a null feedId costs only the 0 int.
        val id = feedId
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which Android's
     * Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<FeedItem> {
        override fun createFromParcel(parcel: Parcel): FeedItem {
            return FeedItem(parcel)
        }

        /**
         * Returns an array of the given length filled with nulls, for the parcel framework to fill
         * in.
         */
        override fun newArray(size: Int): Array<FeedItem?> {
            return arrayOfNulls(size)
        }
    }
}
