/*
 * Holds a status and a list of orders, and works both as a LoganSquare JSON object and as an
 * Android Parcelable. writeToParcel and ParcelCreator.createFromParcel must handle the fields in
 * the same order: status first, then the order list with its size and a flag for each item.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Both properties start out non-null. The JSON mapper replaces them only for keys that appear in
 * the input.
 */
@JsonObject
class ChatOrderListResponse(

	@JsonField(name = ["status"])
	var status: ResponseStatus? = ResponseStatus(),

	@JsonField(name = ["result"])
	var orders: MutableList<ChatOrder?>? = ArrayList()

) : Parcelable {

	/**
	 * 0 declares that the parcel holds no special contents such as file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ChatOrderListResponse) return false

		if (status != other.status) return false
		if (orders != other.orders) return false

		return true
	}

	override fun hashCode(): Int {
		// Kotlin's hashCode on a nullable value gives 0 for a null status, the same fallback used
		// for orders.
		var result = status.hashCode()
		result = 31 * result + (orders?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "ChatOrderListResponse(statusResponse=$status, data=$orders)"
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Each nullable value is preceded by a presence flag (0 = null, 1 = present)
		parcel.run {
			if (status == null) writeInt(0)
			else {
				writeInt(1)
				status!!.writeToParcel(parcel, flags)
			}
			if (orders == null) writeInt(0)
			else {
				writeInt(1)
				// The size comes before the items so the reader knows how many entries to rebuild.
				// For example, orders [A, null] writes 1, 2, 1, A's fields, 0.
				writeInt(orders!!.size)
				for (item in orders!!) {
					if (item == null) writeInt(0)
					else {
						writeInt(1)
						item.writeToParcel(parcel, flags)
					}
				}
			}
		}
	}

	class ParcelCreator : Parcelable.Creator<ChatOrderListResponse> {
		override fun createFromParcel(parcel: Parcel): ChatOrderListResponse {
			return parcel.run {
				// The presence flag is read first. ResponseStatus.CREATOR then reads back what
				// status.writeToParcel wrote.
				val status = if (readInt() == 0) null else ResponseStatus.CREATOR.createFromParcel(this)
				val orders = if (readInt() == 0) null
				else {
					// The size read here sets how many item flags are consumed, so any change to
					// the writer's loop must be matched here.
					MutableList(readInt()) {
						if (readInt() == 0) null else ChatOrder.CREATOR.createFromParcel(this)
					}.toMutableList()
				}
				ChatOrderListResponse(status, orders)
			}
		}

		override fun newArray(size: Int): Array<ChatOrderListResponse?> {
			return arrayOfNulls(size)
		}
	}
	companion object {
		@JvmField
		val CREATOR : Parcelable.Creator<ChatOrderListResponse> = ParcelCreator()
	}
}
