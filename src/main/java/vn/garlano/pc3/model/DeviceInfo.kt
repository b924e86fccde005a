/*
 * Holds six nullable device and app strings that LoganSquare maps to and from JSON and that
 * Android passes around as a Parcelable. Equality, the hash and the parcel layout all walk the
 * same six fields, and the parcel order must match the constructor order that DeviceInfoCreator
 * uses to rebuild the object.
 */
package vn.garlano.pc3.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class DeviceInfo(
    @JsonField(name = ["appVersion"]) var appVersion: String? = "",
    @JsonField(name = ["brand"]) var brand: String? = "",
    @JsonField(name = ["model"]) var model: String? = "",
    @JsonField(name = ["os" ]) var os: String? = "",
    @JsonField(name = ["osVersion"])var osVersion: String? ="",
    @JsonField(name = ["deviceId"])var deviceId: String? =""

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equal when all six fields match by value; two nulls count as equal, but null and an empty
     * string do not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceInfo) return false

        if (appVersion!=other.appVersion)return false
        if (brand!=other.brand)return false
        if (model!=other.model)return false
        if (os!=other.os)return false
        if (osVersion!=other.osVersion)return false
        if (deviceId!=other.deviceId)return false
        return true
    }


    /**
     * Folds the six field hashes with 31 in field order, null counting as 0; with only brand "b"
     * (hash 98) set and the rest null, the result is 98 × 31^4 = 90505058.
     */
    override fun hashCode(): Int {
        var result = appVersion?.hashCode() ?: 0
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (os?.hashCode() ?: 0)
        result = 31 * result + (osVersion?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)

        return result
    }

    /**
     * Returns the LoganSquare JSON text, or an empty string if serializing throws.
     */
    override fun toString(): String {
        return try {
            LoganSquare.serialize(this)
        } catch (e: Exception) {
            return ""
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(appVersion)
        out.writeString(brand)
        out.writeString(model)
        out.writeString(os)
        out.writeString(osVersion)
        out.writeString(deviceId)

    }

    class DeviceInfoCreator : Parcelable.Creator<DeviceInfo> {
        override fun createFromParcel(parcel: Parcel): DeviceInfo {
            // Reads the strings in the order writeToParcel wrote them and passes them positionally
            // to the constructor, so a null written out comes back null rather than taking the
            // empty-string default.
            return DeviceInfo(parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<DeviceInfo?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceInfo> = DeviceInfoCreator()
    }
}
