/*
 * Wraps one bill-subscription record: document metadata such as id, order and timestamps, plus an
 * optional error and an optional BillSubscriptionData payload. The metadata values are also handed
 * to the BaseDocumentModel constructor. For parcelling, writeToParcel and ParcelCreator walk the
 * same fixed field order. The nested error and data are written inline by their own writeToParcel
 * and read back by their own CREATORs from the same parcel position.
 */
package vn.garlano.pc3.bill.models

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import unnamed.BaseDocumentModel

import vn.garlano.pc3.model.ErrorModel

@JsonObject
class BillSubscriptionResponse(
    @JsonField(name = ["_id"]) var id: String? = null,
    @JsonField(name = ["name"]) var name: String? = null,
    @JsonField(name = ["order"]) var order: Long? = null,
    @JsonField(name = ["__v"]) var version: Long? = null,
    @JsonField(name = ["createdAt"]) var createdAt: String? = null,
    @JsonField(name = ["updatedAt"]) var updatedAt: String? = null,
    @JsonField(name = ["error"]) var error: ErrorModel? = null,
    @JsonField(name = ["data"]) var data: BillSubscriptionData? = null
) : BaseDocumentModel(id, name, order, version, createdAt, updatedAt), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is id, name, flagged order, flagged version, createdAt, updatedAt, flagged error,
     * flagged data. A flag of 0 means null, and nothing follows it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        if (order == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong((order!!))
        }
        if (version == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong((version!!))
        }
        out.writeString(createdAt)
        out.writeString(updatedAt)
        if (error == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object's bytes follow its flag directly, so ErrorModel.CREATOR must read
            // exactly what this writes.
            error!!.writeToParcel(out, flags)
        }
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data!!.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<BillSubscriptionResponse?> {

        /**
         * The named arguments are evaluated in the order written, which matches writeToParcel;
         * reordering them would misread every later field.
         */
        override fun createFromParcel(source: Parcel): BillSubscriptionResponse? {
            return BillSubscriptionResponse(
                id = source.readString(),
                name = source.readString(),
                order = if (source.readInt() == 0) { null } else { source.readLong() },
                version = if (source.readInt() == 0) { null } else { source.readLong() },
                createdAt = source.readString(),
                updatedAt = source.readString(),
                error = if (source.readInt() == 0) { null } else {
                    source.let { input -> ErrorModel.CREATOR.createFromParcel(input) }
                },
                data = if (source.readInt() == 0) { null } else {
                    source.let { input -> BillSubscriptionData.CREATOR.createFromParcel(input) }
                }
            )
        }

        override fun newArray(size: Int): Array<BillSubscriptionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
