/*
 * Holds the affiliate settings that LoganSquare reads from JSON and that Parcelize lets Android
 * pass between components; equality, hashing and the text form all cover the same three
 * properties.
 */
package com.garlano.model

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonObject
class Affiliate(
        @JsonField(name = ["expired_days"]) var expiredDays: Int? = 0,
        @JsonField(name = ["track_buy_first"]) var trackBuyFirst: Int? = 0,
        @JsonField(name = ["providers"]) var providers: List<String>? = ArrayList()
) : Parcelable {
    /**
     * Two instances are equal when all three properties match, with the lists compared element by
     * element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Affiliate) return false

        if (expiredDays != other.expiredDays) return false
        if (trackBuyFirst != other.trackBuyFirst) return false
        if (providers != other.providers) return false

        return true
    }

    /**
     * Combines the three hashes as ((a*31)+b)*31+c, counting null as 0, so instances that are
     * equal under equals get the same hash.
     */
    override fun hashCode(): Int {
        var result = expiredDays?.hashCode() ?: 0
        result = 31 * result + (trackBuyFirst?.hashCode() ?: 0)
        result = 31 * result + (providers?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Affiliate(expiredDays=$expiredDays, trackBuyFirst=$trackBuyFirst, providers=$providers)"
    }
}
