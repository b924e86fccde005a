/*
 * Holds an icon, a title and a description as nullable strings that default to empty. Annotations
 * set their JSON key names, and Parcelable support lets them pass between Android components.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class DeliveryInfo(

    @JsonField(name = arrayOf("icon"))
    var icon: String? = "",

    @JsonField(name = arrayOf("title"))
    var title: String? = "",

    @JsonField(name = arrayOf("description"))
    var description: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match the Parcel constructor, which reads icon, title and description
     * back by position. writeString and readString carry null through unchanged.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.icon)
        dest.writeString(this.title)
        dest.writeString(this.description)
    }

    constructor(`in`: Parcel) : this() {
        this.icon = `in`.readString()
        this.title = `in`.readString()
        this.description = `in`.readString()
    }

    companion object {

        /**
         * Exposed as a static field so the framework can find it when it rebuilds DeliveryInfo
         * objects or arrays of them, such as the express list of DeliveryBlock.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryInfo> = object : Parcelable.Creator<DeliveryInfo> {
            override fun createFromParcel(source: Parcel): DeliveryInfo {
                return DeliveryInfo(source)
            }

            override fun newArray(size: Int): Array<DeliveryInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
