/*
 * Error payload with a numeric status and a message, mapped from JSON by LoganSquare and parcelled
 * by hand through ErrorModelCreator.
 */
package vn.garlano.pc3.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ErrorModel () : Parcelable {
    /**
     * Stays 0 when the JSON has no status key.
     */
    @JsonField(name = [("status")])
    var status: Int = 0
    @JsonField(name = [("message")])
    var message: String = ""

    override fun describeContents(): Int {
        return 0
    }

    // A marker is parcelled first, followed by status and message.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A placeholder int is written ahead of the status and message.
        out.writeInt(1)
        out.writeInt(status)
        out.writeString(message)
    }
    class ErrorModelCreator : Parcelable.Creator<ErrorModel> {
        override fun createFromParcel(parcel: Parcel): ErrorModel {
            // Consumes the leading int that writeToParcel writes so the status and message reads
            // stay aligned.
            parcel.readInt()
            val model = ErrorModel()
            model.status = parcel.readInt()
            // A null string read back falls back to empty, keeping message non-null.
            model.message = parcel.readString() ?: ""
            return model
        }

        override fun newArray(size: Int): Array<ErrorModel?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorModel> = ErrorModelCreator()
    }
}
