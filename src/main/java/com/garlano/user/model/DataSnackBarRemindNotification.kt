/*
 * Snackbar reminder settings: display text, two button labels, a show flag and a reminder time.
 * LoganSquare maps the properties by their JSON field names. writeToParcel and the Parcel
 * constructor carry the same five values in a fixed order.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class DataSnackBarRemindNotification(
    text: String? = "",
    primaryBtnText: String? = "",
    secondaryBtnText: String? = "",
    isShowMessage: Boolean? = true,
    reminderTime: Int? = 0
) : Parcelable {
    /**
     * Runs the primary constructor with its defaults first, then overwrites every property in the
     * same order writeToParcel wrote them; changing either order mixes up the values.
     */
    constructor(parcel: Parcel) : this() {
        text = parcel.readString()
        primaryBtnText = parcel.readString()
        secondaryBtnText = parcel.readString()
        // readValue is paired with writeValue so that a null flag or time survives the round trip;
        // the cast restores the nullable type.
        isShowMessage = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        reminderTime = parcel.readValue(Int::class.java.classLoader) as Int?
    }

    @JsonField(name = ["text"])
    var text: String? = text
    @JsonField(name = ["primary_btn_text"])
    var primaryBtnText: String? = primaryBtnText
    @JsonField(name = ["secondary_btn_text"])
    var secondaryBtnText: String? = secondaryBtnText
    @JsonField(name = ["is_show_message"])
    var isShowMessage: Boolean? = isShowMessage
    @JsonField(name = ["reminder_time"])
    var reminderTime: Int? = reminderTime

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(primaryBtnText)
        parcel.writeString(secondaryBtnText)
        parcel.writeValue(isShowMessage)
        parcel.writeValue(reminderTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataSnackBarRemindNotification> {
        override fun createFromParcel(parcel: Parcel): DataSnackBarRemindNotification {
            return DataSnackBarRemindNotification(parcel)
        }

        override fun newArray(size: Int): Array<DataSnackBarRemindNotification?> {
            return arrayOfNulls(size)
        }
    }
}
