/*
 * Holds one live stream record, with its shop details, counters and media links, in a form that
 * LoganSquare can map to JSON and Android can pass through a Parcel. Each property names the JSON
 * key it is read from and written to. Every property defaults to "" or 0 except streamInfo, which
 * defaults to null. The Parcel constructor reads values in exactly the order writeToParcel writes
 * them, and CREATOR lets Android rebuild instances from that stream.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every property is a nullable var, so both the JSON mapper and the Parcel constructor can store
 * null, which is distinct from the "" and 0 defaults.
 */
@JsonObject
class ProductLiveStream(
        @JsonField(name = ["id"])
        var streamId: String? = "",
        @JsonField(name = ["description"])
        var description: String? = "",
        @JsonField(name = ["duration"])
        var duration: String? = "",
        @JsonField(name = ["stream_info"])
        var streamInfo: StreamInfo? = null,
        @JsonField(name = ["entity_id"])
        var entityId: String? = "",
        @JsonField(name = ["entity_playback_id"])
        var entityPlaybackId: String? = "",
        @JsonField(name = ["image"])
        var image: String? = "",
        @JsonField(name = ["num_of_products"])
        var numOfProducts: Int? = 0,
        @JsonField(name = ["num_of_views"])
        var numOfViews: Int? = 0,
        @JsonField(name = ["room_name"])
        var roomName: String? = "",
        @JsonField(name = ["shop_logo"])
        var shopLogo: String? = "",
        @JsonField(name = ["shop_name"])
        var shopName: String? = "",
        @JsonField(name = ["shop_type"])
        var shopType: Int? = 0,
        @JsonField(name = ["shop_external_id"])
        var shopExternalId: Int? = 0,
        @JsonField(name = ["status"])
        var status: Int? = 0,
        @JsonField(name = ["title"])
        var title: String? = "",
        @JsonField(name = ["video_playback_url"])
        var videoPlaybackUrl: String? = "",
        @JsonField(name = ["video_url"])
        var videoUrl: String? = "",
        @JsonField(name = ["heart_reaction"])
        var heartReaction: Int? = 0,
        @JsonField(name = ["total_shares"])
        var totalShares: Int? = 0,
        @JsonField(name = ["start_time"])
        var startTime: Long? = 0,
        @JsonField(name = ["waiting_image"])
        var waitingImage: String? = "",
        @JsonField(name = ["total_voucher"])
        var totalVoucher: Int? = 0
) : Parcelable {
        // Fields are read by position, so any change to the order or types in writeToParcel must
        // be copied here, or later values are read from the wrong slots. Nullable numbers come
        // through readValue and are cast with as?, so a stored null stays null.
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(StreamInfo::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as? Int
        ) {
        }

        // Numbers use writeValue, not writeInt, so a null is recorded along with a type tag.
        // Strings use writeString, which also accepts null. streamInfo is the fourth value and is
        // written as a nested Parcelable.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(streamId)
                parcel.writeString(description)
                parcel.writeString(duration)
                parcel.writeParcelable(streamInfo, flags)
                parcel.writeString(entityId)
                parcel.writeString(entityPlaybackId)
                parcel.writeString(image)
                parcel.writeValue(numOfProducts)
                parcel.writeValue(numOfViews)
                parcel.writeString(roomName)
                parcel.writeString(shopLogo)
                parcel.writeString(shopName)
                parcel.writeValue(shopType)
                parcel.writeValue(shopExternalId)
                parcel.writeValue(status)
                parcel.writeString(title)
                parcel.writeString(videoPlaybackUrl)
                parcel.writeString(videoUrl)
                parcel.writeValue(heartReaction)
                parcel.writeValue(totalShares)
                // startTime goes through writeValue as a Long, which matches the Long cast in the
                // constructor.
                parcel.writeValue(startTime)
                parcel.writeString(waitingImage)
                parcel.writeValue(totalVoucher)
        }

        // Zero means the parcel carries no file descriptors.
        override fun describeContents(): Int {
                return 0
        }

        // Android looks for a static CREATOR field on Parcelable classes, and naming the companion
        // CREATOR provides that field.
        companion object CREATOR : Parcelable.Creator<ProductLiveStream> {
                override fun createFromParcel(parcel: Parcel): ProductLiveStream {
                        return ProductLiveStream(parcel)
                }

                /**
                 * Returns an array of nulls of the requested size for Android to fill.
                 */
                override fun newArray(size: Int): Array<ProductLiveStream?> {
                        return arrayOfNulls(size)
                }
        }
}
