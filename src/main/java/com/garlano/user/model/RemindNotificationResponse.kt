/*
 * Holds a response with an integer code and status, error and message strings, a trace id and an
 * optional DataRemindNotification payload. It is filled from JSON through LoganSquare annotations
 * and can be passed as a Parcelable. The class is open, so it can be subclassed. The parcel order
 * is code, error, message, status, traceId, data, and reading and writing must keep it in step.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
open class RemindNotificationResponse() : Parcelable {

    @JsonField(name = ["code"])
    var code: Int? = 0

    @JsonField(name = ["error"])
    var error: String? = ""

    @JsonField(name = ["message"])
    var message: String? = ""

    @JsonField(name = ["status"])
    var status: Int? = 0

    @JsonField(name = ["trace_id"])
    var traceId: String? = ""

    @JsonField(name = ["data"])
    var data: DataRemindNotification? = null

    constructor(
        code: Int?,
        error: String?,
        message: String?,
        status: Int?,
        traceId: String?,
        data: DataRemindNotification?
    ) : this() {
        this.code = code
        this.error = error
        this.message = message
        this.status = status
        this.traceId = traceId
        this.data = data
    }

    constructor(parcel: Parcel) : this() {
        // Reading a boxed Int keeps a null that was written with writeValue. The same holds for
        // status below.
        code = parcel.readValue(Int::class.java.classLoader) as Int?
        error = parcel.readString()
        message = parcel.readString()
        status = parcel.readValue(Int::class.java.classLoader) as Int?
        traceId = parcel.readString()
        // The class loader lets Android find DataRemindNotification's CREATOR, and a data value
        // written as null reads back as null.
        data = parcel.readParcelable(DataRemindNotification::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(code)
        parcel.writeString(error)
        parcel.writeString(message)
        parcel.writeValue(status)
        parcel.writeString(traceId)
        // The nested object is written with flags 0 rather than with the flags passed into this
        // method.
        parcel.writeParcelable(data, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemindNotificationResponse> {
        override fun createFromParcel(parcel: Parcel): RemindNotificationResponse {
            return RemindNotificationResponse(parcel)
        }

        override fun newArray(size: Int): Array<RemindNotificationResponse?> {
            return arrayOfNulls(size)
        }
    }

}
