/*
 * Holds a user's point totals as strings, plus two lists of LoyaltyPoint records for points gained
 * and points spent. It is filled from JSON through LoganSquare and passed between components as a
 * Parcelable. The Parcel constructor first builds a default instance and then overwrites each
 * property in the order writeToParcel writes them: three strings, then the two typed lists.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * All parameters have defaults, which gives the no-argument constructor the JSON mapper uses. The
 * lists start out empty rather than null.
 */
@JsonObject
class LoyaltyPointResponse(
        totalPoint: String? = "",
        pendingPoint: String? = "",
        spentPoint: String? = "",
        historyGottenPoint: List<LoyaltyPoint>? = ArrayList<LoyaltyPoint>(),
        spentPointHistory: List<LoyaltyPoint>? = ArrayList<LoyaltyPoint>()
) : Parcelable {
    @JsonField(name = ["total_point"])
    var totalPoint: String? = totalPoint

    @JsonField(name = ["pending_point"])
    var pendingPoint: String? = pendingPoint

    @JsonField(name = ["spent_point"])
    var spentPoint: String? = spentPoint

    @JsonField(name = ["history_gotten_point"])
    var historyGottenPoint: List<LoyaltyPoint>? = historyGottenPoint

    @JsonField(name = ["spent_point_history"])
    var spentPointHistory: List<LoyaltyPoint>? = spentPointHistory

    companion object {
        @JvmField
        val CREATOR = LoyaltyPointResponseCreator()
    }

    /**
     * Delegates to this() first, so the default values exist briefly and are then replaced by the
     * parcel's values.
     */
    constructor(parcel: Parcel) : this() {
        totalPoint = parcel.readString()
        pendingPoint = parcel.readString()
        spentPoint = parcel.readString()
        // Pairs with writeTypedList. Each element is rebuilt with LoyaltyPoint.CREATOR, and a list
        // written as null reads back as null.
        historyGottenPoint = parcel.createTypedArrayList(LoyaltyPoint.CREATOR)
        spentPointHistory = parcel.createTypedArrayList(LoyaltyPoint.CREATOR)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalPoint)
        parcel.writeString(pendingPoint)
        parcel.writeString(spentPoint)
        parcel.writeTypedList(historyGottenPoint)
        parcel.writeTypedList(spentPointHistory)
    }

    override fun equals(other : Any?) : Boolean {
        if (this === other) return true

        if (other !is LoyaltyPointResponse) {
            return false
        }

        if (totalPoint != other.totalPoint) return false
        if (pendingPoint != other.pendingPoint) return false
        if (spentPoint != other.spentPoint) return false
        // List equality checks size and then compares the elements in order with
        // LoyaltyPoint.equals.
        if (historyGottenPoint != other.historyGottenPoint) return false
        if (spentPointHistory != other.spentPointHistory) return false

        return true
    }

    override fun hashCode() : Int {
        var result = totalPoint?.hashCode() ?: 0
        result = 31 * result + (pendingPoint?.hashCode() ?: 0)
        result = 31 * result + (spentPoint?.hashCode() ?: 0)
        result = 31 * result + (historyGottenPoint?.hashCode() ?: 0)
        result = 31 * result + (spentPointHistory?.hashCode() ?: 0)
        return result
    }

    override fun toString() : String {
        return "LoyaltyPointResponse(totalPoint=$totalPoint, pendingPoint=$pendingPoint, spentPoint=$spentPoint, historyGottenPoint=$historyGottenPoint, spentPointHistory=$spentPointHistory)"
    }

    class LoyaltyPointResponseCreator : Parcelable.Creator<LoyaltyPointResponse> {
        override fun createFromParcel(parcel: Parcel): LoyaltyPointResponse {
            return LoyaltyPointResponse(parcel)
        }

        override fun newArray(size: Int): Array<LoyaltyPointResponse?> {
            return arrayOfNulls(size)
        }
    }

}
