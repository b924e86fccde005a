/*
 * Carries one payment partner's data read from JSON, and flattens it into an Android Parcel and
 * back. Because a Parcel is read by position, writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order. Each nullable nested list and the note are preceded by a
 * 0/1 presence flag, and lists also by their size. Each element is written by its own
 * writeToParcel and read back through its type's CREATOR.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
data class PartnerPaymentModel(
        @JsonField(name = ["partner_code"])
        var partnerCode: String = "",

        @JsonField(name = ["partner_info_url"])
        var partnerInfoUrl: String = "",

        @JsonField(name = ["partner_name"])
        var partnerName: String = "",

        @JsonField(name = ["partner_icon"])
        var partnerIcon: String = "",

        @JsonField(name = ["tenure_board_header"])
        var tenureBoardHeader: List<String>? = emptyList(),

        @JsonField(name = ["tenure_list"])
        var tenureList: List<PayLaterPaymentModel>? = emptyList(),

        @JsonField(name = ["android_app_url"])
        var appUrl: String = "",

        @JsonField(name = ["guidance"])
        var stepList: List<StepModel>? = emptyList(),

        @JsonField(name = ["fee_note"])
        var note: Note? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(partnerCode)
        out.writeString(partnerInfoUrl)
        out.writeString(partnerName)
        out.writeString(partnerIcon)
        // A null header list is written as -1 by writeStringList and comes back null from
        // createStringArrayList, so it needs no separate flag.
        out.writeStringList(tenureBoardHeader)

        // Layout for a two-item list: 1, 2, then each item's own fields. A null list is the single
        // int 0.
        if (tenureList == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(tenureList!!.size)
            tenureList!!.forEach { it.writeToParcel(out, flags) }
        }

        out.writeString(appUrl)

        if (stepList == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(stepList!!.size)
            stepList!!.forEach { it.writeToParcel(out, flags) }
        }

        // The note takes a flag but no size, since it is a single object.
        if (note == null) out.writeInt(0) else {
            out.writeInt(1)
            note!!.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PartnerPaymentModel> {
        override fun createFromParcel(parcel: Parcel): PartnerPaymentModel {
            // These four strings and appUrl are non-null properties, so parcels made by
            // writeToParcel always hold a string here and the !! assertions hold.
            val partnerCode = parcel.readString()!!
            val partnerInfoUrl = parcel.readString()!!
            val partnerName = parcel.readString()!!
            val partnerIcon = parcel.readString()!!
            val tenureBoardHeader = parcel.createStringArrayList()

            var tenureList: ArrayList<PayLaterPaymentModel>? = null
            // Reads the flag first, and only a non-zero flag is followed by a size and that many
            // items. This must mirror the write side exactly or every later field shifts.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                tenureList = ArrayList<PayLaterPaymentModel>(size).apply {
                    repeat(size) { add(PayLaterPaymentModel.CREATOR.createFromParcel(parcel)) }
                }
            }

            val appUrl = parcel.readString()!!

            var stepList: ArrayList<StepModel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                stepList = ArrayList<StepModel>(size).apply { repeat(size) { add(StepModel.CREATOR.createFromParcel(parcel)) } }
            }

            var note: Note? = null
            if (parcel.readInt() != 0) note = Note.CREATOR.createFromParcel(parcel)

            return PartnerPaymentModel(
                    partnerCode,
                    partnerInfoUrl,
                    partnerName,
                    partnerIcon,
                    tenureBoardHeader,
                    tenureList,
                    appUrl,
                    stepList,
                    note
            )
        }

        override fun newArray(size: Int): Array<PartnerPaymentModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerPaymentModel> = Creator()
    }
}
