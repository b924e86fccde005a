/*
 * Models a voucher whose JSON keys come from the Gson @SerializedName annotations, plus screen
 * state that sits outside the constructor. mapToBaseVoucher copies a subset of the fields,
 * together with the separately set shopInfo, into a BaseVoucher. The Parcelable support is written
 * by hand: writeToParcel and the Parcel constructor must process the 27 constructor properties in
 * the same order. The four body properties are neither parcelled nor part of the data class
 * equals, hashCode or copy.
 */
package com.garlano.cart.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.garlano.core.models.BaseVoucher
import com.garlano.core.models.Label
import com.google.gson.annotations.SerializedName
import androidx.lifecycle.MutableLiveData

@Keep
data class VoucherData(
        @SerializedName(value = "voucher_code") var voucherCode: String? = "",
        @SerializedName(value = "voucher_type") var voucherType: String? = "",
        @SerializedName(value = "label_voucher_type") var labelVoucherType: String? = "",
        @SerializedName(value = "voucher_title") var voucherTitle: String? = "",
        @SerializedName(value = "max_voucher_amount") var maxVoucherAmount: String? = "",
        @SerializedName(value = "min_order_value") var minOrderValue: String? = "",
        @SerializedName(value = "end_date_value") var endDateValue: String? = "",
        @SerializedName(value = "voucher_value") var voucherValue: String? = "",
        @SerializedName(value = "end_date") var endDate: String? = "0",
        @SerializedName(value = "start_date") var startDate: String? = "0",
        @SerializedName(value = "voucher_number") var voucherNumber: String? = "",
        @SerializedName(value = "voucher_used_time_detail") var voucherUsedTimeDetail: String? = "",
        @SerializedName(value = "voucher_image") var voucherImage: String? = "",
        @SerializedName(value = "voucher_name") var voucherName: String? = "",
        @SerializedName(value = "label_best_voucher") var labelBestVoucher: String? = null,
        @SerializedName(value = "is_voucher_wallet") var isVoucherWallet: Boolean? = false,
        @SerializedName(value = "voucher_value_num") var voucherValueNum: Long? = 0L,
        @SerializedName(value = "voucher_real_value") var voucherRealValue: Long? = 0L,
        @SerializedName(value = "status") var status: Int? = 0,
        @SerializedName(value = "type_message") var typeMessage: String? = null,
        @SerializedName(value = "voucher_message") var voucherMessage: String? = null,
        @SerializedName(value = "voucher_value_string") var voucherValueString: String? = null,
        @SerializedName(value = "voucher_condition_detail") var voucherConditionDetail: String? = null,
        @SerializedName(value = "is_shop_plus") var isShopPlus: Boolean? = false,
        @SerializedName(value = "short_description") var shortDescription: String? = null,
        @SerializedName(value = "is_inputted") var isVoucherInput: Boolean? = false,
        @SerializedName("voucher_labels") var voucherLabels: ArrayList<VoucherLabel>? = null
) : Parcelable {

    // Because this is declared in the body, it starts as a fresh false LiveData after unparcelling
    // or copy(), and it never affects equality.
    var isSelected: MutableLiveData<Boolean> = MutableLiveData(false)
    var isFromDetail: Boolean = false
    var isClosePopup: Boolean = false
    // Set after parsing rather than read from JSON. When it is null, mapToBaseVoucher gives a null
    // logo, name and username and a storeId of 0.
    var shopInfo: ShopInfo? = null


    // endDate becomes a number through toLongOrNull, so the default "0" gives 0 and non-numeric
    // text gives null. The raw voucherValue, not voucherValueString, goes into voucherValueString.
    // The labels cast is a safe cast, so labels become null if the mapped list is not an
    // ArrayList.
    fun mapToBaseVoucher(): BaseVoucher {
        return BaseVoucher(
                endAt = endDate?.toLongOrNull(),
                storeLogo = shopInfo?.logo,
                storeName = shopInfo?.name,
                storeUsername = shopInfo?.userName,
                voucherCode = voucherCode,
                voucherType = voucherType ?: "",
                storeId = shopInfo?.id?.toLong() ?: 0,
                voucherTitle = voucherTitle,
                voucherValueString = voucherValue,
                isShopPlus = isShopPlus ?: false,
                shortDescription = shortDescription,
                labels = voucherLabels?.map { Label(it.type, it.value, it.image) } as? ArrayList<Label>

        )
    }


    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The shipping check runs first. Any voucherType other than "shipping" or "shop", including
    // null, falls through to "sendoType".
    fun getType(): String {
        return when {
            isShippingVoucher() -> "shippingType"
            isShopVoucher() -> "shopType"
            else -> "sendoType"
        }

    }

    fun isShippingVoucher(): Boolean {
        return voucherType == "shipping"
    }

    fun isShopVoucher(): Boolean {
        return voucherType == "shop"
    }

    // True only when typeMessage is exactly "warning" and voucherMessage holds at least one
    // character. For example, "warning" with a null message gives false.
    val isError: Boolean get() {
        return typeMessage == "warning" && !voucherMessage.isNullOrEmpty()
    }

    // Android looks up a static field named CREATOR. Naming the companion object CREATOR provides
    // that field for Parcelable reconstruction.
    companion object CREATOR : Parcelable.Creator<VoucherData> {
        override fun newArray(size: Int): Array<VoucherData?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): VoucherData {
            return VoucherData(parcel)
        }


    }

    // Passes values positionally in the same order writeToParcel writes them. Boolean, Long and
    // Int values come through readValue, so a written null stays null, and the safe casts turn any
    // mismatch into null instead of throwing. Any new property must be added at the matching
    // position here and in writeToParcel.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.createTypedArrayList(VoucherLabel.CREATOR))

    // The order of these writes is the wire format read back by the Parcel constructor. writeValue
    // stores a type tag before each value, which lets nullable Boolean, Long and Int fields
    // survive as null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(voucherCode)
            writeString(voucherType)
            writeString(labelVoucherType)
            writeString(voucherTitle)
            writeString(maxVoucherAmount)
            writeString(minOrderValue)
            writeString(endDateValue)
            writeString(voucherValue)
            writeString(endDate)
            writeString(startDate)
            writeString(voucherNumber)
            writeString(voucherUsedTimeDetail)
            writeString(voucherImage)
            writeString(voucherName)
            writeString(labelBestVoucher)
            writeValue(isVoucherWallet)
            writeValue(voucherValueNum)
            writeValue(voucherRealValue)
            writeValue(status)
            writeString(typeMessage)
            writeString(voucherMessage)
            writeString(voucherValueString)
            writeString(voucherConditionDetail)
            writeValue(isShopPlus)
            writeString(shortDescription)
            writeValue(isVoucherInput)
            // A null list is written as a null marker, which createTypedArrayList reads back as
            // null. Each element is written through VoucherLabel's own Parcelable implementation.
            writeTypedList(voucherLabels)
        }
    }


}
