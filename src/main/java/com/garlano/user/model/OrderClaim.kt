/*
 * Holds one order claim: its status texts, ids, timestamp, refund amount, attachments, allowed
 * actions, and nested reason, resolution and shipment objects. LoganSquare fills and writes it
 * through the snake_case names in the @JsonField annotations. Parcelable lets Android pass it
 * between components: writeToParcel writes the nineteen properties in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. equals,
 * hashCode and toString are written out by hand so the attachment array is compared, hashed and
 * printed by content.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every property has a default, which gives the no-argument constructor that the JSON mapper
 * needs. The defaults are empty strings, zeros, an empty array and list, and fresh nested objects,
 * except orderExchange, which starts null.
 */
@JsonObject
data class OrderClaim(
        @JsonField( name = ["status"] )
        var status: String?="",
        @JsonField( name = ["claim_id"] )
        var claimId: Int?=0,
        @JsonField( name = ["created_time"] )
        var createdTime: Long?=0,
        @JsonField( name = ["received"] )
        var received: Int?=0,
        @JsonField( name = ["refund_amount"] )
        var refundAmount: String?="",
        @JsonField( name = ["detail"] )
        var detail: String?="",
        @JsonField( name = ["attachment"] )
        var attachment: Array<String>?= arrayOf(),
        @JsonField( name = ["can_cancel_claim"] )
        var canCancelClaim: Int?=0,
        @JsonField( name = ["resolve_suggest"] )
        var resolveSuggest: SuggestedResolve?= SuggestedResolve(),
        @JsonField( name = ["can_actions"] )
        var canActions: MutableList<CanAction>? = mutableListOf(),
        @JsonField( name = ["status_name"] )
        var statusName: String?="",
        @JsonField( name = ["claim_status"] )
        var claimStatus: String?="",
        @JsonField( name = ["claim_request"] )
        var claimRequest: String?="",
        @JsonField( name = ["disagree_confirm_content"] )
        var disagreeConfirmContent: DisagreeClaimContent?= DisagreeClaimContent(),
        @JsonField( name = ["agree_confirm_content"] )
        var agreeConfirmContent: DisagreeClaimContent?= DisagreeClaimContent(),
        @JsonField( name = ["reason"] )
        var reason: CancelReason?= CancelReason(),
        @JsonField( name = ["can_cancel"] )
        var canCancel: Int?=0,
        @JsonField( name = ["claim_type"] )
        var claimType: CancelReason?= CancelReason(),
        @JsonField( name = ["order_exchange"] )
        var orderExchange: ResShipmentInfo?= null
) : Parcelable {
    // Reads must match writeToParcel one for one in order and type. Adding, removing or reordering
    // a property in one place without the other shifts every later read. readValue restores the
    // boxed Int and Long values, including null, because writeValue stores a type tag with each
    // value.
    constructor(source: Parcel) : this(
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.createStringArray(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readParcelable<SuggestedResolve>(SuggestedResolve::class.java.classLoader),
            source.createTypedArrayList(CanAction.CREATOR),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readParcelable<DisagreeClaimContent>(DisagreeClaimContent::class.java.classLoader),
            source.readParcelable<DisagreeClaimContent>(DisagreeClaimContent::class.java.classLoader),
            source.readParcelable<CancelReason>(CancelReason::class.java.classLoader),
            source.readValue(Int::class.java.classLoader) as Int?,
          source.readParcelable<CancelReason>(CancelReason::class.java.classLoader),
            source.readParcelable<ResShipmentInfo>(ResShipmentInfo::class.java.classLoader)
    )

    // True only when attachment is non-null and has at least one entry. An empty array gives
    // false.
    fun hasAttachment(): Boolean{
        return !attachment.isNullOrEmpty()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeValue(claimId)
        dest.writeValue(createdTime)
        dest.writeValue(received)
        dest.writeString(refundAmount)
        dest.writeString(detail)
        // A null array or list is written as a marker that createStringArray and
        // createTypedArrayList read back as null.
        dest.writeStringArray(attachment)
        dest.writeValue(canCancelClaim)
        // writeParcelable stores the class name ahead of the object, and the constructor's
        // readParcelable resolves it with the given class loader. A null nested object is read
        // back as null.
        dest.writeParcelable(resolveSuggest, 0)
        dest.writeTypedList(canActions)
        dest.writeString(statusName)
        dest.writeString(claimStatus)
        dest.writeString(claimRequest)
        dest.writeParcelable(disagreeConfirmContent, 0)
        dest.writeParcelable(agreeConfirmContent, 0)
        dest.writeParcelable(reason, 0)
        dest.writeValue(canCancel)
        dest.writeParcelable(claimType, 0)
        dest.writeParcelable(orderExchange, 0)
    }

    // 0 means none of the written values is a file descriptor.
    override fun describeContents() = 0

    // A data class's generated equals would compare the attachment array by reference, so this
    // version compares it element by element with Arrays.equals. Lists and nested objects use
    // their own equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderClaim) return false

        if (status != other.status) return false
        if (claimId != other.claimId) return false
        if (createdTime != other.createdTime) return false
        if (received != other.received) return false
        if (refundAmount != other.refundAmount) return false
        if (detail != other.detail) return false
        if (!java.util.Arrays.equals(attachment, other.attachment)) return false
        if (canCancelClaim != other.canCancelClaim) return false
        if (resolveSuggest != other.resolveSuggest) return false
        if (canActions != other.canActions) return false
        if (statusName != other.statusName) return false
        if (claimStatus != other.claimStatus) return false
        if (claimRequest != other.claimRequest) return false
        if (disagreeConfirmContent != other.disagreeConfirmContent) return false
        if (agreeConfirmContent != other.agreeConfirmContent) return false
        if (reason != other.reason) return false
        if (canCancel != other.canCancel) return false
        if (claimType != other.claimType) return false
        if (orderExchange != other.orderExchange) return false

        return true
    }

    // Kept in step with equals: contentHashCode hashes the array by its elements, so two claims
    // equal under Arrays.equals get the same hash. Each null property adds 0 before the next
    // multiply by 31.
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (claimId?.hashCode() ?: 0)
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (received?.hashCode() ?: 0)
        result = 31 * result + (refundAmount?.hashCode() ?: 0)
        result = 31 * result + (detail?.hashCode() ?: 0)
        result = 31 * result + (attachment?.contentHashCode() ?: 0)
        result = 31 * result + (canCancelClaim?.hashCode() ?: 0)
        result = 31 * result + (resolveSuggest?.hashCode() ?: 0)
        result = 31 * result + (canActions?.hashCode() ?: 0)
        result = 31 * result + (statusName?.hashCode() ?: 0)
        result = 31 * result + (claimStatus?.hashCode() ?: 0)
        result = 31 * result + (claimRequest?.hashCode() ?: 0)
        result = 31 * result + (disagreeConfirmContent?.hashCode() ?: 0)
        result = 31 * result + (agreeConfirmContent?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (canCancel?.hashCode() ?: 0)
        result = 31 * result + (claimType?.hashCode() ?: 0)
        result = 31 * result + (orderExchange?.hashCode() ?: 0)
        return result
    }

    // Some labels differ from the property names, which matters when searching logs. For example,
    // canCancelClaim prints as can_cancel_claim and orderExchange prints as shipmentInfo.
    override fun toString(): String {
        return "OrderClaim(status=$status, claimId=$claimId, createdTime=$createdTime, received=$received, " +
                "refundAmount=$refundAmount, detail=$detail, attachment=${attachment?.contentToString()}, " +
                "can_cancel_claim=$canCancelClaim, suggestedResolve=$resolveSuggest, canActions=$canActions, " +
                "statusName=$statusName, claimStatus=$claimStatus, claimRequest=$claimRequest, " +
                "disagreeClaimContent=$disagreeConfirmContent, agreeClaimContent=$agreeConfirmContent, " +
                "reason=$reason, canCancel=$canCancel, claimType=$claimType, shipmentInfo=${orderExchange})"
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderClaim> = object : Parcelable.Creator<OrderClaim> {
            override fun createFromParcel(source: Parcel): OrderClaim = OrderClaim(source)
            override fun newArray(size: Int): Array<OrderClaim?> = arrayOfNulls(size)
        }


    }
}
