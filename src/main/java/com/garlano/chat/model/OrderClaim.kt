/*
 * Holds one order claim as a mutable model with optional fields that LoganSquare fills from JSON
 * and Android can pass through a Parcel. The JSON keys are declared with @JsonField, and the
 * mapper class reads and writes those keys. The Parcel constructor and writeToParcel must handle
 * the nineteen properties in the same order, because a Parcel is read back purely by position.
 * equals, hashCode and toString cover every property, and the attachment array is compared and
 * printed by its contents.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Defaults are non-null, such as "", 0, an empty array, an empty list or new nested objects,
 * except shipmentInfo, which is null. A default stays in place when JSON or the caller does not
 * provide the value.
 */
@JsonObject
class OrderClaim(
	// Trạng thái khiếu nại hàng
	@JsonField(name = ["status"])
	var status: String? = "",
	//claimId
	@JsonField(name = ["claim_id"])
	var claimId: Int? = 0,
	@JsonField(name = ["created_time"])
	var createdTime: Long? = 0L,
	//received status
	@JsonField(name = ["received"])
	var received: Int? = 0,
	//refund amount
	@JsonField(name = ["refund_amount"])
	var refundAmount: String? = "",
	//Detail
	@JsonField(name = ["detail"])
	var detail: String? = "",
	//Attachments
	@JsonField(name = ["attachment"])
	var attachment: Array<String>? = arrayOf(),
	// Có thể hủy claim hay không
	@JsonField(name = ["can_cancel_claim"])
	var can_cancel_claim: Int? = 0,
	//Cách giải quyết đề xuất
	@JsonField(name = ["resolve_suggest"])
	var suggestedResolve: SuggestedResolve? = SuggestedResolve(),
	//Danh sách action của khiếu nại
	@JsonField(name = ["can_actions"])
	var canActions: List<CanAction>? = mutableListOf(),
	//Status name
	@JsonField(name = ["status_name"])
	var statusName: String? = "",
	@JsonField(name = ["claim_status"])
	var claimStatus: String? = "",
	@JsonField(name = ["claim_request"])
	var claimRequest: String? = "",
	@JsonField(name = ["disagree_confirm_content"])
	var disagreeClaimContent: DisagreeClaimContent? = DisagreeClaimContent(),
	@JsonField(name = ["agree_confirm_content"])
	var agreeClaimContent: DisagreeClaimContent? = DisagreeClaimContent(),
	@JsonField(name = ["reason"])
	var reason: CancelReason? = CancelReason(),
	@JsonField(name = ["can_cancel"])
	var canCancel: Int? = 0,
	@JsonField(name = ["claim_type"])
	var claimType: CancelReason? = CancelReason(),
	@JsonField(name = ["order_exchange"])
	var shipmentInfo: ResShipmentInfo? = null
) : Parcelable {

	/**
	 * The read order must mirror writeToParcel step by step. If two entries are swapped, every
	 * later value is read from the wrong slot. Nullable numbers use readValue, so null survives
	 * the round trip instead of turning into 0.
	 */
	constructor(source: Parcel) : this(
		source.readString(),
		source.readValue(Int::class.java.classLoader) as Int?,
		source.readValue(Long::class.java.classLoader) as Long?,
		source.readValue(Int::class.java.classLoader) as Int?,
		source.readString(),
		source.readString(),
		source.createStringArray(),
		source.readValue(Int::class.java.classLoader) as Int?,
		source.readParcelable(SuggestedResolve::class.java.classLoader),
		source.createTypedArrayList(CanAction.CREATOR),
		source.readString(),
		source.readString(),
		source.readString(),
		source.readParcelable(DisagreeClaimContent::class.java.classLoader),
		source.readParcelable(DisagreeClaimContent::class.java.classLoader),
		source.readParcelable(CancelReason::class.java.classLoader),
		source.readValue(Int::class.java.classLoader) as Int?,
		source.readParcelable(CancelReason::class.java.classLoader),
		source.readParcelable(ResShipmentInfo::class.java.classLoader)
	)

	/**
	 * Each property is written in constructor-parameter order, so a property added here needs its
	 * read added at the same position in the Parcel constructor.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(status)
		dest.writeValue(claimId)
		dest.writeValue(createdTime)
		dest.writeValue(received)
		dest.writeString(refundAmount)
		dest.writeString(detail)
		// A null array is written with a marker, so createStringArray returns null for it rather
		// than an empty array.
		dest.writeStringArray(attachment)
		dest.writeValue(can_cancel_claim)
		dest.writeParcelable(suggestedResolve, 0)
		// Pairs with createTypedArrayList(CanAction.CREATOR) on the read side, and a null list
		// reads back as null.
		dest.writeTypedList(canActions)
		dest.writeString(statusName)
		dest.writeString(claimStatus)
		dest.writeString(claimRequest)
		dest.writeParcelable(disagreeClaimContent, 0)
		dest.writeParcelable(agreeClaimContent, 0)
		dest.writeParcelable(reason, 0)
		dest.writeValue(canCancel)
		dest.writeParcelable(claimType, 0)
		dest.writeParcelable(shipmentInfo, 0)
	}

	/**
	 * Returns 0 because no file descriptors are written into the Parcel.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<OrderClaim> = object : Parcelable.Creator<OrderClaim> {
			override fun createFromParcel(source: Parcel): OrderClaim {
				return OrderClaim(source)
			}

			override fun newArray(size: Int): Array<OrderClaim?> {
				// Used when Android rebuilds an array of claims, and each slot starts as null
				// until filled.
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * attachment is an array, so it is compared by contents here, matching hashCode, which uses
	 * contentHashCode.
	 */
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
		if (can_cancel_claim != other.can_cancel_claim) return false
		if (suggestedResolve != other.suggestedResolve) return false
		// Lists compare element by element, so this relies on CanAction's equals.
		if (canActions != other.canActions) return false
		if (statusName != other.statusName) return false
		if (claimStatus != other.claimStatus) return false
		if (claimRequest != other.claimRequest) return false
		if (disagreeClaimContent != other.disagreeClaimContent) return false
		if (agreeClaimContent != other.agreeClaimContent) return false
		if (reason != other.reason) return false
		if (canCancel != other.canCancel) return false
		if (claimType != other.claimType) return false
		if (shipmentInfo != other.shipmentInfo) return false

		return true
	}

	override fun hashCode(): Int {
		// Nullable Int properties contribute their value directly and null contributes 0, each
		// step using the usual 31 multiplier. For example, status null and claimId 5 give 31 * 0 +
		// 5 = 5 after two steps.
		var result = status?.hashCode() ?: 0
		result = 31 * result + (claimId ?: 0)
		result = 31 * result + (createdTime?.hashCode() ?: 0)
		result = 31 * result + (received ?: 0)
		result = 31 * result + (refundAmount?.hashCode() ?: 0)
		result = 31 * result + (detail?.hashCode() ?: 0)
		result = 31 * result + (attachment?.contentHashCode() ?: 0)
		result = 31 * result + (can_cancel_claim ?: 0)
		result = 31 * result + (suggestedResolve?.hashCode() ?: 0)
		result = 31 * result + (canActions?.hashCode() ?: 0)
		result = 31 * result + (statusName?.hashCode() ?: 0)
		result = 31 * result + (claimStatus?.hashCode() ?: 0)
		result = 31 * result + (claimRequest?.hashCode() ?: 0)
		result = 31 * result + (disagreeClaimContent?.hashCode() ?: 0)
		result = 31 * result + (agreeClaimContent?.hashCode() ?: 0)
		result = 31 * result + (reason?.hashCode() ?: 0)
		result = 31 * result + (canCancel ?: 0)
		result = 31 * result + (claimType?.hashCode() ?: 0)
		result = 31 * result + (shipmentInfo?.hashCode() ?: 0)
		return result
	}

	/**
	 * attachment goes through contentToString, which prints the elements, as in [a, b], or null,
	 * instead of the array's identity.
	 */
	override fun toString(): String {
		return "OrderClaim(status=$status," +
				" claimId=$claimId," +
				" createdTime=$createdTime," +
				" received=$received, refundAmount=$refundAmount," +
				" detail=$detail, attachment=${attachment.contentToString()}," +
				" can_cancel_claim=$can_cancel_claim," +
				" suggestedResolve=$suggestedResolve," +
				" canActions=$canActions, statusName=$statusName," +
				" claimStatus=$claimStatus, claimRequest=$claimRequest," +
				" disagreeClaimContent=$disagreeClaimContent," +
				" agreeClaimContent=$agreeClaimContent, reason=$reason," +
				" canCancel=$canCancel," +
				" claimType=$claimType, " +
				"shipmentInfo=$shipmentInfo)" +
				""
	}
}
