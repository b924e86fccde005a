/*
 * Holds one loyalty-point record (order ids, point amount, status, timestamps, product and
 * rating). It is filled from JSON through LoganSquare annotations and passed between Android
 * components as a Parcelable. The status is kept in the private rawStatus and read through a
 * getter that replaces an empty value. equals, hashCode, toString and writeToParcel read rawStatus
 * directly, so they see the stored value rather than the replaced one. Parcel writing and reading
 * must keep the same field order.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import unnamed.EcomStatus
import unnamed.StringUtils3

/**
 * Every constructor parameter has a default, which gives the no-argument constructor the mapper
 * calls. Keys missing from the JSON keep these defaults of "" and 0.
 */
@JsonObject
class LoyaltyPoint(
        orderId: String? = "",
        incrementId: String? = "",
        moneyOrder: String? = "",
        point: String? = "",
        status: String? = "",
        createdTime: Long? = 0,
        updatedTime: Long? = 0,
        productName: String? = "",
        rated: Int? = 0
) : Parcelable {
    @JsonField(name = ["order_id"])
    var orderId: String? = orderId

    @JsonField(name = ["increment_id"])
    var incrementId: String? = incrementId

    @JsonField(name = ["money_order"])
    var moneyOrder: String? = moneyOrder

    @JsonField(name = ["point"])
    var point: String? = point

    /**
     * The stored status stays private, so outside reads always pass through the status getter.
     */
    @JsonField(name = ["status"])
    private var rawStatus: String? = status

    // A missing status is reported as cancelled
    var status: String?
        get() {
            if (StringUtils3.isNullOrEmpty(rawStatus)) {
                // The replacement is written back into rawStatus. Once status has been read,
                // equals, hashCode, toString and the parcel all carry the replaced value, not the
                // original empty one.
                rawStatus = EcomStatus.CANCELLED.value
            }
            return rawStatus
        }
        set(value) {
            rawStatus = value
        }

    @JsonField(name = ["created_time"])
    var createdTime: Long? = createdTime

    @JsonField(name = ["updated_time"])
    var updatedTime: Long? = updatedTime

    @JsonField(name = ["product_name"])
    var productName :String? = productName

    @JsonField(name = ["rated"])
    var rated : Int? = rated

    /**
     * Reads fields in exactly the order writeToParcel writes them: five strings, two Longs, one
     * string, one Int. readValue is used for the boxed numbers because it records null as well as
     * the value.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?
    )

    /**
     * True only for a rating that is present and equal to 0. A null rating is not counted as
     * unrated, while a default-constructed instance (rated = 0) is.
     */
    fun getIsUnrated(): Boolean {
        return rated != null && rated!! == 0
    }

    override fun describeContents() = 0

    /**
     * writeValue keeps a null Long or Int distinct from zero, and rawStatus is written so
     * parceling does not trigger the getter's replacement.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(orderId)
        writeString(incrementId)
        writeString(moneyOrder)
        writeString(point)
        writeString(rawStatus)
        writeValue(createdTime)
        writeValue(updatedTime)
        writeString(productName)
        writeValue(rated)
    }

    /**
     * Compares all nine stored fields, using rawStatus, so it stays consistent with hashCode.
     */
    override fun equals(other : Any?) : Boolean {
        if (this === other) return true

        if (other !is LoyaltyPoint) {
            return false
        }

        if (orderId != other.orderId) return false
        if (incrementId != other.incrementId) return false
        if (moneyOrder != other.moneyOrder) return false
        if (point != other.point) return false
        if (rawStatus != other.rawStatus) return false
        if (createdTime != other.createdTime) return false
        if (updatedTime != other.updatedTime) return false
        if (productName != other.productName) return false
        if (rated != other.rated) return false

        return true
    }

    override fun hashCode() : Int {
        // Each field is folded in as result = 31 * result + hash, with null counting as 0.
        var result = orderId?.hashCode() ?: 0
        result = 31 * result + (incrementId?.hashCode() ?: 0)
        result = 31 * result + (moneyOrder?.hashCode() ?: 0)
        result = 31 * result + (point?.hashCode() ?: 0)
        result = 31 * result + (rawStatus?.hashCode() ?: 0)
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (updatedTime?.hashCode() ?: 0)
        result = 31 * result + (productName?.hashCode() ?: 0)
        result = 31 * result + (rated?.hashCode() ?: 0)
        return result
    }

    override fun toString() : String {
        return "LoyaltyPoint(orderId=$orderId, incrementId=$incrementId, moneyOrder=$moneyOrder, point=$point, status=$rawStatus, createdTime=$createdTime, updatedTime=$updatedTime, productName=$productName, rated=$rated)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyPoint> = object : Parcelable.Creator<LoyaltyPoint> {
            // Used by Parcel readers, including LoyaltyPointResponse when it rebuilds its typed
            // lists.
            override fun createFromParcel(source: Parcel): LoyaltyPoint = com.garlano.user.model.LoyaltyPoint(source)
            override fun newArray(size: Int): Array<LoyaltyPoint?> = arrayOfNulls(size)
        }
    }


}
