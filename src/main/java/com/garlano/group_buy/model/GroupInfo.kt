/*
 * Holds one group-buy entry, read from JSON through the LoganSquare annotations on its constructor
 * properties and passed between Android components as a Parcelable. Values flow in through the
 * JSON mapper or the constructor, out through writeToParcel, and back in through ParcelCreator,
 * which must read the same sequence writeToParcel writes. Besides the JSON-backed properties, the
 * class carries view-state flags (isSelect, isTimeOut, isLoading) and ownerAvatar and linkInvite,
 * which have no JsonField. These extra properties still take part in parcelling, equals, hashCode
 * and toString.
 */
package com.garlano.group_buy.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Group buy model detail
 */
@JsonObject
class GroupInfo(
    @JsonField(name = ["group_buy_hash"])
    var groupHash: String? = "",
    @JsonField(name = ["group_name"])
    var groupName: String? = "",
    @JsonField(name = ["time_total"])
    var timeTotal: Long = 0L,
    @JsonField(name = ["time_remain"])
    var timeRemain: Long = 0L,
    @JsonField(name = ["max_customer"])
    var maxCustomer: Int = 0,
    @JsonField(name = ["current_customer"])
    var currentCustomer: Int = 0,
    @JsonField(name = ["is_invited"])
    var isInvite: Boolean? = false,
    @JsonField(name = ["link_invite"])
    var linkDetail: String? = "",
    @JsonField(name = ["invited_name"])
    var invitedName: String? = "",
    @JsonField(name = ["owner_name"])
    var ownerName: String? = "",
    @JsonField(name = ["invited_id"])
    var invitedId: String? = null,
    @JsonField(name = ["owner_id"])
    var ownerId: String? = null,
    @JsonField(name = ["schema"])
    var schema: String? = null,
    @JsonField(name = ["schema_color"])
    var schemaColor: String? = "#DAD7EF",
    @JsonField(name = ["schema_disabled"])
    var schemaDisable: String? = "",
    @JsonField(name = ["progress_color"])
    var schemaColorPB: String? = "#DAD7EF",
    @JsonField(name = ["price"])
    var price: Long? = 0,
    var isSelect: Boolean = false,
    var isTimeOut: Boolean = false,
    var isLoading: Boolean = false,
    @JsonField(name = ["image_share"])
    var imageShare: String? = "",
    var ownerAvatar: String? = "",
    var linkInvite: String? = "",
    @JsonField(name = ["promotion_id"])
    var groupBuyId: String? = null,
    @JsonField(name = ["group_id"])
    var groupTypeId: String? = null,
    @JsonField(name = ["inviter_id"])
    var inviterId: String? = null
) : Parcelable {

    // The progress colour (progress_color) and the invited flag under the names the joined-group row reads.
    val progressColor: String? get() = schemaColorPB
    val isInvited: Boolean? get() = isInvite

    // Returns 0 because writeToParcel writes only strings, longs and ints, with no file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Prints all 26 properties, the view-state flags and non-JSON properties included, so log
    // output shows the full object rather than just what came from the server.
    override fun toString(): String {
        return "GroupInfo(groupHash=$groupHash, groupName=$groupName, " +
                "timeTotal=$timeTotal, timeRemain=$timeRemain, " +
                "maxCustomer=$maxCustomer, currentCustomer=$currentCustomer, " +
                "isInvite=$isInvite, linkDetail=$linkDetail, invitedName=$invitedName, " +
                "ownerName=$ownerName, invitedId=$invitedId, ownerId=$ownerId," +
                " schema=$schema, schemaColor=$schemaColor, schemaDisable=$schemaDisable, " +
                "schemaColorPB=$schemaColorPB, price=$price, isSelect=$isSelect, isTimeOut=$isTimeOut," +
                " isLoading=$isLoading, imageShare=$imageShare, ownerAvatar=$ownerAvatar, linkInvite=$linkInvite, " +
                "groupBuyId=$groupBuyId, groupTypeId=$groupTypeId, inviterId=$inviterId)"
    }

    // Compares every property, view-state flags included, so two copies of the same group stop
    // being equal once one has isSelect or isLoading changed. hashCode folds over the same set of
    // properties; a property added to one must be added to the other, or equal objects could hash
    // differently.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupInfo) return false

        if (groupHash != other.groupHash) return false
        if (groupName != other.groupName) return false
        if (timeTotal != other.timeTotal) return false
        if (timeRemain != other.timeRemain) return false
        if (maxCustomer != other.maxCustomer) return false
        if (currentCustomer != other.currentCustomer) return false
        if (isInvite != other.isInvite) return false
        if (linkDetail != other.linkDetail) return false
        if (invitedName != other.invitedName) return false
        if (ownerName != other.ownerName) return false
        if (invitedId != other.invitedId) return false
        if (ownerId != other.ownerId) return false
        if (schema != other.schema) return false
        if (schemaColor != other.schemaColor) return false
        if (schemaDisable != other.schemaDisable) return false
        if (schemaColorPB != other.schemaColorPB) return false
        if (price != other.price) return false
        if (isSelect != other.isSelect) return false
        if (isTimeOut != other.isTimeOut) return false
        if (isLoading != other.isLoading) return false
        if (imageShare != other.imageShare) return false
        if (ownerAvatar != other.ownerAvatar) return false
        if (linkInvite != other.linkInvite) return false
        if (groupBuyId != other.groupBuyId) return false
        if (groupTypeId != other.groupTypeId) return false
        if (inviterId != other.inviterId) return false

        return true
    }

    // Uses the usual 31-multiplier fold, where a null contributes 0 and a Boolean flag contributes
    // 1 or 0. For example, with groupHash and groupName both null the result is still 0 after two
    // steps, because 31 * 0 + 0 = 0. Changing a property after the object is placed in a
    // hash-based collection changes this value.
    override fun hashCode(): Int {
        var result = groupHash?.hashCode() ?: 0
        result = 31 * result + (groupName?.hashCode() ?: 0)
        result = 31 * result + timeTotal.hashCode()
        result = 31 * result + timeRemain.hashCode()
        result = 31 * result + maxCustomer
        result = 31 * result + currentCustomer
        result = 31 * result + (isInvite?.hashCode() ?: 0)
        result = 31 * result + (linkDetail?.hashCode() ?: 0)
        result = 31 * result + (invitedName?.hashCode() ?: 0)
        result = 31 * result + (ownerName?.hashCode() ?: 0)
        result = 31 * result + (invitedId?.hashCode() ?: 0)
        result = 31 * result + (ownerId?.hashCode() ?: 0)
        result = 31 * result + (schema?.hashCode() ?: 0)
        result = 31 * result + (schemaColor?.hashCode() ?: 0)
        result = 31 * result + (schemaDisable?.hashCode() ?: 0)
        result = 31 * result + (schemaColorPB?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (if (isSelect) 1 else 0)
        result = 31 * result + (if (isTimeOut) 1 else 0)
        result = 31 * result + (if (isLoading) 1 else 0)
        result = 31 * result + (imageShare?.hashCode() ?: 0)
        result = 31 * result + (ownerAvatar?.hashCode() ?: 0)
        result = 31 * result + (linkInvite?.hashCode() ?: 0)
        result = 31 * result + (groupBuyId?.hashCode() ?: 0)
        result = 31 * result + (groupTypeId?.hashCode() ?: 0)
        result = 31 * result + (inviterId?.hashCode() ?: 0)
        return result
    }

    // Writes the properties in constructor order, and createFromParcel reads them back
    // positionally, so the two sequences must stay identical. Inserting or reordering one write
    // shifts every later read onto the wrong value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(groupHash)
        out.writeString(groupName)
        out.writeLong(timeTotal)
        out.writeLong(timeRemain)
        out.writeInt(maxCustomer)
        out.writeInt(currentCustomer)
        // Parcel has no nullable Boolean, so a presence int goes first: null writes just 0, and
        // true writes 1 then 1. The reader checks that first int before it reads a second one.
        if (isInvite == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isInvite!!) 1 else 0)
        }
        out.writeString(linkDetail)
        out.writeString(invitedName)
        out.writeString(ownerName)
        out.writeString(invitedId)
        out.writeString(ownerId)
        out.writeString(schema)
        out.writeString(schemaColor)
        out.writeString(schemaDisable)
        out.writeString(schemaColorPB)
        // Uses the same presence scheme as isInvite: a price of 5000 writes 1 and then 5000L,
        // while null writes only 0 and no long.
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(price!!)
        }
        // The non-null flags are stored as one int each (1 or 0), and the reader turns them back
        // with != 0.
        out.writeInt(if (isSelect) 1 else 0)
        out.writeInt(if (isTimeOut) 1 else 0)
        out.writeInt(if (isLoading) 1 else 0)
        out.writeString(imageShare)
        out.writeString(ownerAvatar)
        out.writeString(linkInvite)
        out.writeString(groupBuyId)
        out.writeString(groupTypeId)
        out.writeString(inviterId)
    }

    // Rebuilds a GroupInfo from the sequence that writeToParcel produced.
    class ParcelCreator : Parcelable.Creator<GroupInfo> {
        override fun createFromParcel(parcel: Parcel): GroupInfo {
            // Kotlin evaluates the arguments left to right, so each read takes the next value in
            // write order. Each nullable entry reads its presence int first and reads the value
            // only when that int is non-zero, which keeps the later reads aligned.
            return GroupInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls that the framework fills when it unparcels a list or array of
         * GroupInfo.
         */
        override fun newArray(size: Int): Array<GroupInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The Android Parcelable mechanism looks up a static field named CREATOR, and JvmField
         * exposes this property as that plain static field instead of a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GroupInfo> = GroupInfo.ParcelCreator()
    }
}
