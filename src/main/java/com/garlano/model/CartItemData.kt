/*
 * Wraps a campaign and a list of cart items read from JSON, and passes them between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must agree on the order:
 * campaign first, then the list.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CartItemData(

		@JsonField(name = ["campaign_list"])
		var mCampaignList: Campaign? = Campaign(),
		@JsonField(name = ["data"])
		var mCartItemList: MutableList<CartItem?>? = mutableListOf()

): Parcelable
{

	// Equal when both the campaign and the item list match; the lists compare element by element
	// and in order.
	override fun equals(other: Any?): Boolean {
		if (this === other) return true

		if (other !is CartItemData) return false

		if (mCampaignList != other.mCampaignList) return false
		if (mCartItemList != other.mCartItemList) return false

		return true
	}

	override fun hashCode(): Int {
		var result = mCampaignList?.hashCode() ?: 0
		result = 31 * result + (mCartItemList?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "CartItemData(mCampaignList=$mCampaignList, mCartItemList=$mCartItemList)"
	}

	override fun describeContents(): Int {
		return 0
	}

	// Each nullable value is preceded by a flag: 0 for null, 1 when a value follows.
	override fun writeToParcel(out: Parcel, flags: Int) {
		if (mCampaignList == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			mCampaignList!!.writeToParcel(out, flags)
		}

		if (mCartItemList == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			// Null entries are dropped before writing, so the count covers only real items and the
			// read side needs no per-element flag. For example, [a, null, b] comes back as [a, b].
			val items = mCartItemList!!.filterNotNull()
			out.writeInt(items.size)
			for (i in items) {
				i.writeToParcel(out, flags)
			}
		}
	}

	companion object {

		@JvmField val CREATOR: Parcelable.Creator<CartItemData> = Creator()
	}

	class Creator : Parcelable.Creator<CartItemData> {

		override fun newArray(size: Int): Array<CartItemData?> {
			return arrayOfNulls(size)
		}

		override fun createFromParcel(`in`: Parcel): CartItemData {
			val campaign = `in`.readInt().let { if (it == 0) null else Campaign.CREATOR.createFromParcel(`in`) }

			// After the list flag and size, reads exactly that many CartItems back to back,
			// relying on writeToParcel having written no nulls.
			val cartItems: MutableList<CartItem?>? = `in`.readInt().let { if (it == 0) null else `in`.readInt().let { size -> mutableListOf<CartItem?>().apply { for (i in 0 until size) { add(CartItem.CREATOR.createFromParcel(`in`)) } } } }

			return CartItemData(campaign, cartItems)

		}
	}

}
