/*
 * Holds the outcome of an image upload, an integer status and the nested upload data, both mapped
 * to JSON through annotations. When the object is rebuilt from a Parcel, CREATOR passes the Parcel
 * to the secondary constructor.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class UploadImageResponse(

        @JsonField(name = ["status"])
        var status: Int? = 0,

        @JsonField(name = ["data"])
        var data: UploadImageDataResponse? = UploadImageDataResponse()
) : Parcelable {
        /**
         * Reads status first through readValue, so a null Int comes back as null, then the nested
         * data through readParcelable; whatever wrote the Parcel must use that same order.
         */
        constructor(source: Parcel) : this(
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readParcelable(UploadImageDataResponse::class.java.classLoader)) {
        }

        override fun describeContents(): Int {
                TODO("Not yet implemented")
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                TODO("Not yet implemented")
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<UploadImageResponse> = object : Parcelable.Creator<UploadImageResponse> {
                        override fun createFromParcel(source: Parcel): UploadImageResponse {
                                return UploadImageResponse(source)
                        }

                        override fun newArray(size: Int): Array<UploadImageResponse?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
