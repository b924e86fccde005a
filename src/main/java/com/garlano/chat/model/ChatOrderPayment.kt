/*
 * Carries a final price and a label, read from JSON by LoganSquare or Gson under the same
 * snake_case keys and passed between Android components as a Parcelable. The parcel layout is a
 * presence flag, then the long if present, then the label string. The creator reads them back in
 * that same order.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Both fields have non-null defaults, 0L and an empty string, which stay in place when a JSON key
 * is missing.
 */
@JsonObject
class ChatOrderPayment(

	@SerializedName("final_price")
	@JsonField(name = ["final_price"])
	var finalPrice: Long? = 0L,

	@SerializedName("label")
	@JsonField(name = ["label"])
	var label: String? = ""

) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ChatOrderPayment) return false

		if (finalPrice != other.finalPrice) return false
		if (label != other.label) return false

		return true
	}

	override fun hashCode(): Int {
		// A null price and 0L both hash to 0. This is allowed, because equals still tells them
		// apart.
		var result = finalPrice.hashCode()
		result = 31 * result + label.hashCode()
		return result
	}

	override fun toString(): String {
		return "ChatOrderPayment(finalPrice=$finalPrice, label=$label)"
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.run {
			// A flag is needed because writeLong cannot carry null. writeString handles a null
			// label by itself.
			if (finalPrice == null) writeInt(0)
			else {
				writeInt(1)
				writeLong(finalPrice!!)
			}
			writeString(label)
		}
	}

    class ParcelCreator : Parcelable.Creator<ChatOrderPayment> {
        override fun createFromParcel(parcel: Parcel): ChatOrderPayment {
            return parcel.run {
                // Kotlin evaluates arguments left to right, so the reads follow the written order:
                // flag, optional long, string.
                ChatOrderPayment(
                    if (readInt() == 0) null else readLong(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<ChatOrderPayment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<ChatOrderPayment> = ParcelCreator()
    }
}
