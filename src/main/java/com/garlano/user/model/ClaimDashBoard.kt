/*
 * Holds one claim dashboard entry with a status, a tab name and a nested TotalButton. It carries
 * LoganSquare annotations for JSON mapping and is Parcelable for Android. The Parcel constructor
 * reads the three values in the same order writeToParcel writes them, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ClaimDashBoard(
    @field:JsonField(name = ["status"])
    var status: String? = null,
    @field:JsonField(name = ["tab_name"])
    var tabName: String? = null,
    @field:JsonField(name = ["total_button"])
    var totalButton: TotalButton? = null
) : Parcelable {
    /**
     * A Parcel holds values by position, so these reads must stay in writeToParcel's order. A
     * totalButton written as null is read back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(TotalButton::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(tabName)
        dest.writeParcelable(totalButton, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClaimDashBoard) return false

        if (status != other.status) return false
        if (tabName != other.tabName) return false
        if (totalButton != other.totalButton) return false

        return true
    }

    /**
     * Example: status "a" with the other two null gives 97, then 31*97 = 3007, then 31*3007 =
     * 93217. Both this and equals read the same three fields, so equal objects share a hash.
     */
    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        result = 31 * result + (tabName?.hashCode() ?: 0)
        result = 31 * result + (totalButton?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ClaimDashBoard(status=$status, tabName=$tabName, totalButton=$totalButton)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClaimDashBoard> = object : Parcelable.Creator<ClaimDashBoard> {
            override fun createFromParcel(parcel: Parcel): ClaimDashBoard {
                return ClaimDashBoard(parcel)
            }

            override fun newArray(size: Int): Array<ClaimDashBoard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
