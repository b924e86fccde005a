package vn.garlano.pc3.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ErrorModel () : Parcelable {
    /**
     * Stays 0 when the JSON has no status field.
     */
    @JsonField(name = [("status")])
    var status: Int = 0
    @JsonField(name = [("message")])
    var message: String = ""

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parcelled; status and message are not written.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only this placeholder int is written, so a parcelled ErrorModel comes back with status 0
        // and an empty message.
        out.writeInt(1)
    }
    class ErrorModelCreator : Parcelable.Creator<ErrorModel> {
        override fun createFromParcel(parcel: Parcel): ErrorModel {
            // Consumes the placeholder int so the parcel position stays aligned for whatever
            // follows.
            parcel.readInt()
            return ErrorModel()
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
