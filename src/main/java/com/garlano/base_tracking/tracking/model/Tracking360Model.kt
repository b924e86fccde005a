/*
 * Models a tracking event as a name plus a string-keyed map of nullable string values, and
 * supports both JSON through LoganSquare and Android Parcelable transfer. The class is open for
 * subclassing, and @Keep keeps it from being removed or renamed by code shrinking. The parcel
 * layout is the event name, then the entry count, then alternating key and value strings.
 * createFromParcel reads in exactly that order.
 */
package com.garlano.base_tracking.tracking.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
open class Tracking360Model constructor(
    @JsonField(name = ["event_name"])var evName: String ? = "",
    @JsonField(name = ["data"])var data:  HashMap<String, String?> = HashMap()): Parcelable
{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(evName)
        // The count is written before the pairs so the reader knows how many key/value reads to
        // make; two entries produce the count 2 followed by four strings.
        out.writeInt(data.size)
        for ((key, value) in data) {
            out.writeString(key)
            out.writeString(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<Tracking360Model> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Tracking360Model {
            val evName = parcel.readString()
            // The count read here sets how many pairs the loop consumes and sizes the map's
            // initial capacity.
            val size = parcel.readInt()
            // Keys are taken as read, without a null check.
            val data = HashMap<String?, String?>(size)
            for (i in 0 until size) {
                val key = parcel.readString()
                val value = parcel.readString()
                data[key] = value
            }

            // The map is filled with nullable keys because readString returns String?, then cast
            // to the declared type; the cast is unchecked at runtime because of generic erasure.
            return Tracking360Model(evName, data as HashMap<String, String?>)
        }

        override fun newArray(size: Int): Array<Tracking360Model?> {
            return arrayOfNulls(size)
        }
    }

}
