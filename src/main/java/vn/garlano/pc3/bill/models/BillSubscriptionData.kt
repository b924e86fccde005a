/*
 * Holds one bill-subscription summary, filled from JSON by its LoganSquare mapper and passed
 * between components as a Parcelable. writeToParcel and ParcelCreator must handle the fields in
 * the same order, because a parcel carries no field names.
 */
package vn.garlano.pc3.bill.models

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class BillSubscriptionData(
    @JsonField(name = ["totalAmount"]) var totalAmount: Int? = null,
    @JsonField(name = ["totalBill"]) var totalBill: Int? = null,
    @JsonField(name = ["title"]) var title: String? = null,
    @JsonField(name = ["description"]) var description: String? = null,
    @JsonField(name = ["iconUrl"]) var iconUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int is written as a presence flag followed by its value. For example,
     * totalAmount 5000 with totalBill null gives the ints 1, 5000, 0, followed by the three
     * strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (totalAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt((totalAmount!!).toInt())
        }
        if (totalBill == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt((totalBill!!).toInt())
        }
        out.writeString(title)
        out.writeString(description)
        out.writeString(iconUrl)
    }

    companion object {

        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<BillSubscriptionData?> {

        override fun createFromParcel(source: Parcel): BillSubscriptionData? {
            return BillSubscriptionData(
                totalAmount = if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt().toInt()
                },
                totalBill = if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt().toInt()
                },
                title = source.readString(),
                description = source.readString(),
                iconUrl = source.readString()
            )
        }

        override fun newArray(size: Int): Array<BillSubscriptionData?> {
            return arrayOfNulls(size)
        }
    }
}
