/*
 * Describes one product attribute or option as it arrives from the API. Gson fills each property
 * by the JSON key in its @SerializedName. The class also implements Parcelable, so it can be
 * packed into a Parcel and rebuilt from one, for example when passed between Android components.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. The
 * nested ValueAttribute list goes through its own CREATOR.
 */
package com.garlano.cart.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class Attribute(
        @SerializedName("attribute_code")
        @Expose
        var attributeCode: String? = null,

        @SerializedName("attribute_id")
        @Expose
        var attributeId: Int? = null,

        @SerializedName("attribute_value")
        @Expose
        var attributeValue: String? = null,

        @SerializedName("option_id")
        @Expose
        var optionId: Int? = null,

        @SerializedName("option_value")
        @Expose
        var optionValue: String? = null,

        @SerializedName("product_option")
        @Expose
        var productOption: String? = null,

        @SerializedName("product_option_id")
        @Expose
        var productOptionId: String? = null,

        @SerializedName("attribute_type")
        @Expose
        var attributeType: Int? = 0,

        @SerializedName("name")
        @Expose
        var name: String? = null,

        @SerializedName("show_required")
        @Expose
        var showRequired: Int? = 0,

        @SerializedName("type")
        @Expose
        var type: String? = null,

        @SerializedName("value")
        @Expose
        var value: List<ValueAttribute> = ArrayList(),

        @SerializedName("search_key")
        @Expose
        var searchKey: String? = null

) : Parcelable {
    /**
     * Reads the fields back in exactly the order writeToParcel writes them. If one side is
     * reordered, every later field picks up the wrong data. The !! relies on writeToParcel always
     * writing the value list, which it does from a non-null property.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.createTypedArrayList(ValueAttribute.CREATOR)!!,
            parcel.readString()) {
    }

    /**
     * Nullable Ints go through writeValue, so a null attributeId or optionId stays null after the
     * round trip instead of becoming 0. Strings use writeString, which also keeps null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attributeCode)
        parcel.writeValue(attributeId)
        parcel.writeString(attributeValue)
        parcel.writeValue(optionId)
        parcel.writeString(optionValue)
        parcel.writeString(productOption)
        parcel.writeString(productOptionId)
        parcel.writeValue(attributeType)
        parcel.writeString(name)
        parcel.writeValue(showRequired)
        parcel.writeString(type)
        parcel.writeTypedList(value)
        parcel.writeString(searchKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field called CREATOR to rebuild Parcelables. Naming the companion
     * object CREATOR makes Kotlin emit that field on Attribute.
     */
    companion object CREATOR : Parcelable.Creator<Attribute> {
        override fun createFromParcel(parcel: Parcel): Attribute {
            return Attribute(parcel)
        }

        override fun newArray(size: Int): Array<Attribute?> {
            return arrayOfNulls(size)
        }
    }

}
