/*
 * Holds the url and trace id of an uploaded image, mapped to JSON through the annotated names and
 * passed between Android components as a Parcelable.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * The "" defaults allow the no-argument construction the mapper uses, so a key absent from the
 * JSON leaves its property empty rather than null.
 */
@JsonObject
data class UploadImageDataResponse(
        @JsonField(name = ["url"])
        var url: String? = "",
        @JsonField(name = ["trace_id"])
        var traceId: String? = ""
) : Parcelable {

        override fun describeContents(): Int {
                return 0
        }

        /**
         * url is written before traceId; createFromParcel reads two strings in that same order and
         * passes them positionally, so changing either side swaps the fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(url)
                dest.writeString(traceId)
        }

        companion object {
                // Builds UploadImageDataResponse instances.
                @JvmField
                val CREATOR: Parcelable.Creator<UploadImageDataResponse> = object : Parcelable.Creator<UploadImageDataResponse> {
                        override fun createFromParcel(source: Parcel): UploadImageDataResponse {
                                return UploadImageDataResponse(source.readString(), source.readString())
                        }

                        override fun newArray(size: Int): Array<UploadImageDataResponse?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
