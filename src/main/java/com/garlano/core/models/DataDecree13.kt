/*
 * Wraps a single TermCondition so it can be read from a JSON object's "data" key and passed
 * between Android components as a Parcelable. Equality, hashing and the parcel form all come from
 * that one field.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class DataDecree13(
    @JsonField(name = ["data"]) var termCondition: TermCondition? = null
) : Parcelable {

    /**
     * readParcelable uses this class loader to resolve the class name that writeParcelable wrote,
     * and gives back null when null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(DataDecree13::class.java.classLoader)
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataDecree13) return false

        if (termCondition != other.termCondition) return false

        return true
    }

    /**
     * Matches equals: a null termCondition hashes to 0.
     */
    override fun hashCode(): Int {
        return termCondition?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "DataDecree13(termCondition=$termCondition)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(termCondition, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataDecree13> {

            override fun createFromParcel(source: Parcel): DataDecree13 = DataDecree13(source)

            override fun newArray(size: Int): Array<DataDecree13?> = arrayOfNulls(size)
        }
    }

}
