/*
 * Describes a discount or status badge on a package: colors, text, icon, date strings, per-item
 * details and two flags, filled by Gson from JSON keys and carried through a Parcel. The parcel
 * constructor and writeToParcel must keep the same field order. Details travel as a typed list,
 * and the flags travel as boxed values, so a null flag stays distinct from false. A companion
 * factory builds a fixed out-of-stock badge, and getTypeIcon maps the type string to a drawable.
 */
package com.garlano.cart.data.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.DrawableIds6
import com.google.gson.annotations.SerializedName

data class PackageDiscount(
        @SerializedName("bg_color")
        val bgColor: String? = null,
        @SerializedName("details")
        val details: List<Detail>? = null,
        @SerializedName("end_date")
        val endDate: String? = null,
        @SerializedName("icon")
        val icon: String? = null,
        @SerializedName("max_quantity")
        val maxQuantity: String? = null,
        @SerializedName("start_date")
        val startDate: String? = null,
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("text_color")
        val textColor: String? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("is_all_sub_product")
        val isAllSubProduct: Boolean? = false,
        @SerializedName("is_shown_badge")
        val isShowBadge: Boolean? = false
) : Parcelable {
    /**
     * The flags are read with readValue and a safe cast, so a null written for a missing flag
     * comes back as null rather than throwing.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createTypedArrayList(Detail.CREATOR),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean) {
    }

    companion object CREATOR : Parcelable.Creator<PackageDiscount> {
        override fun createFromParcel(parcel: Parcel): PackageDiscount {
            return PackageDiscount(parcel)
        }

        /**
         * Builds a grey out-of-stock badge whose type is out_of_stock; a null title falls back to
         * the built-in label, and every other field keeps its default.
         */
        fun createOutOfStock(title: String?): PackageDiscount {
            return PackageDiscount(
                    bgColor = "#f2f3f4",
                    text = title ?: "Hết hàng",
                    textColor = "#6f787e",
                    type = "out_of_stock")
        }

        override fun newArray(size: Int): Array<PackageDiscount?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any other type, including null, yields 0, meaning there is no icon for this badge.
     */
    fun getTypeIcon(): Int = when (type) {
        "ve-giay" -> DrawableIds6.icon12_paperticket
        "hoa-toc-3h" -> DrawableIds6.icon12_fast_delivery
        "ve-dien-tu" -> DrawableIds6.icon12_eticket_duotone_coloured
        else -> 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bgColor)
        parcel.writeTypedList(details)
        parcel.writeString(endDate)
        parcel.writeString(icon)
        parcel.writeString(maxQuantity)
        parcel.writeString(startDate)
        parcel.writeString(text)
        parcel.writeString(textColor)
        parcel.writeString(type)
        parcel.writeValue(isAllSubProduct)
        parcel.writeValue(isShowBadge)
    }

    override fun describeContents(): Int {
        return 0
    }


}
