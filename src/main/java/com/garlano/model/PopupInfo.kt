/*
 * Model pairing a name with a Data payload. LoganSquare can map it to JSON and Android can pass it
 * through a Parcel. Equality, hashing and text output all use both fields.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class PopupInfo(
    @JsonField(name = ["name"]) var name: String? = "",
    @JsonField(name = ["data"]) var data: Data? = Data()
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them: the name string first, then the
     * Data parcelable, rebuilt with Data's class loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(Data::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeParcelable(data, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopupInfo> = object : Parcelable.Creator<PopupInfo> {
            override fun createFromParcel(parcel: Parcel): PopupInfo {
                return PopupInfo(parcel)
            }

            override fun newArray(size: Int): Array<PopupInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopupInfo) return false
        if (name != other.name) return false
        if (data != other.data) return false
        return true
    }

    /**
     * Kotlin's hashCode on a nullable value returns 0 for null, so a PopupInfo whose name and data
     * are both null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }
    override fun toString(): String {
        return "PopupInfo(name=$name, data=$data)"
    }

}
