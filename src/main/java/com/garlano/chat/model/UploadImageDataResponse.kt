package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * JSON model for the data part of an image upload reply. Both fields default to empty strings, but
 * parsing can set them to null when the key holds a non-string value.
 */
@JsonObject
data class UploadImageDataResponse(
        @JsonField(name = ["url"])
        var url: String? = "",
        @JsonField(name = ["trace_id"])
        var traceId: String? = ""
) : Parcelable {

        override fun describeContents(): Int {
                TODO("Not yet implemented")
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                TODO("Not yet implemented")
        }

        companion object {
                // Builds UploadImageResponse instances, not UploadImageDataResponse.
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
