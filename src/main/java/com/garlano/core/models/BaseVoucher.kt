/*
 * Holds one voucher as read from JSON by LoganSquare and lets it travel between Android components
 * as a Parcelable. Only the properties tagged with @JsonField are filled by the JSON mapper; the
 * rest keep their defaults unless code or a Parcel sets them. The Parcel constructor and
 * writeToParcel move all 38 properties in one shared fixed order, so each value written by one is
 * read back by the other into the same slot. equals, hashCode and toString each cover every
 * property, so two vouchers are equal only when all of them match.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every constructor parameter has a default, which gives the class a no-argument constructor that
 * the JSON mapper uses to create an empty instance before filling fields. Defaults are 0, empty
 * strings, false or an empty label list, while cta_link, label, labelColor, voucherTitle,
 * voucherValueString, timeEffective and action start as null. A JSON property that is absent
 * therefore keeps its default, whereas an explicit JSON null for a mapped field turns it null.
 */
@JsonObject
class BaseVoucher(
    @JsonField(name = ["type_badge"])
    var typeBadge: Int? = 0,
    @JsonField(name = ["end_at"])
    var endAt: Long? = 0,
    @JsonField(name = ["end_at_display"])
    var endAtDisplay: String? = "",
    @JsonField(name = ["is_certificated"])
    var isCertificated: Int? = 0,
    @JsonField(name = ["is_discount_percent"])
    var isDiscountPercent: Boolean? = false,
    @JsonField(name = ["is_saved_wallet"])
    var isSavedWallet: Boolean? = false,
    @JsonField(name = ["is_used_up"])
    var isUsedUp: Boolean? = false,
    @JsonField(name = ["max_voucher_amount"])
    var maxVoucherAmount: Long? = 0,
    @JsonField(name = ["min_order_amount"])
    var minOrderAmount: Long? = 0,
    @JsonField(name = ["num_of_use"])
    var numOfUse: Int? = 0,
    @JsonField(name = ["num_of_used"])
    var numOfUsed: Int? = 0,
    @JsonField(name = ["shop_type"])
    var shopType: Int? = 0,
    @JsonField(name = ["start_at"])
    var startAt: Long? = 0,
    @JsonField(name = ["start_at_display"])
    var startAtDisplay: String? = "",
    @JsonField(name = ["store_level"])
    var storeLevel: Int? = 0,
    @JsonField(name = ["store_logo"])
    var storeLogo: String? = "",
    @JsonField(name = ["store_name"])
    var storeName: String? = "",
    @JsonField(name = ["store_username"])
    var storeUsername: String? = "",
    @JsonField(name = ["voucher_code"])
    var voucherCode: String? = "",
    @JsonField(name = ["voucher_value"])
    var voucherValue: Long? = 0,
    var voucherType: String? = "",
    var storeId: Long? = 0,
    var cta_link: String? = null,
    var isShopPlus: Boolean = false,
    var shortDescription: String? = "",

    @JsonField(name = ["description"])
    var description: String? = "",
    var condition: String? = "",
    var voucherValue1: Double? = 0.0,
    var label: String? = null,
    var labelColor: String? = null,
    var isUsed: Boolean = false,
    var terms_id: String? = "",
    var terms_host: String? = "",
    var voucherTitle: String? = null,
    var voucherValueString: String? = null,

    @JsonField(name = ["voucher_effective_time_str"])
    var timeEffective: String? = null,

    @JsonField(name = ["voucher_labels"])
    var labels: ArrayList<Label>? = arrayListOf(),

    @JsonField(name = ["action"])
    var action: ActionVoucher? = null
) : Parcelable {

    // Rebuilds a voucher by passing Parcel reads positionally to the primary constructor; Kotlin
    // evaluates the arguments left to right, so each read consumes the next value and the order
    // here must match writeToParcel exactly. Boxed numbers and booleans go through readValue so a
    // null written by writeValue comes back as null, while isShopPlus and isUsed are cast to
    // non-null Boolean because they are never written as null. Inserting or moving a property in
    // only one of the two methods misaligns every later read.
    constructor(source: Parcel) : this(
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readString(),
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readString(),
        source.readValue(Boolean::class.java.classLoader) as Boolean,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Double::class.java.classLoader) as Double?,
        source.readString(),
        source.readString(),
        source.readValue(Boolean::class.java.classLoader) as Boolean,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.createTypedArrayList(Label.CREATOR),
        source.readValue(ActionVoucher::class.java.classLoader) as ActionVoucher?
    )

    // Exposes terms_id with null mapped to the empty string, so callers never receive null.
    fun getTermsId(): String = terms_id ?: ""

    // Same as getTermsId for terms_host: null becomes the empty string.
    fun getTermsHost(): String = terms_host ?: ""

    // Writes the properties in exactly the order the Parcel constructor reads them. Nullable
    // numbers and booleans use writeValue, which records a type tag and so also carries null;
    // strings use writeString, which preserves null as well.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(typeBadge)
        writeValue(endAt)
        writeString(endAtDisplay)
        writeValue(isCertificated)
        writeValue(isDiscountPercent)
        writeValue(isSavedWallet)
        writeValue(isUsedUp)
        writeValue(maxVoucherAmount)
        writeValue(minOrderAmount)
        writeValue(numOfUse)
        writeValue(numOfUsed)
        writeValue(shopType)
        writeValue(startAt)
        writeString(startAtDisplay)
        writeValue(storeLevel)
        writeString(storeLogo)
        writeString(storeName)
        writeString(storeUsername)
        writeString(voucherCode)
        writeValue(voucherValue)
        writeString(voucherType)
        writeValue(storeId)
        writeString(cta_link)
        writeValue(isShopPlus)
        writeString(shortDescription)
        writeString(description)
        writeString(condition)
        writeValue(voucherValue1)
        writeString(label)
        writeString(labelColor)
        writeValue(isUsed)
        writeString(terms_id)
        writeString(terms_host)
        writeString(voucherTitle)
        writeString(voucherValueString)
        writeString(timeEffective)
        // The list goes out with writeTypedList and comes back through
        // createTypedArrayList(Label.CREATOR), so each element uses Label's own Parcelable methods
        // and a null list round-trips as null.
        writeTypedList(labels)
        // Written last with writeValue and read back with ActionVoucher's class loader, which
        // readValue needs to locate the class when rebuilding the value.
        writeValue(action)
    }

    // Returns 0 because no property holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseVoucher> = object : Parcelable.Creator<BaseVoucher> {
            override fun createFromParcel(source: Parcel): BaseVoucher = BaseVoucher(source)
            override fun newArray(size: Int): Array<BaseVoucher?> = arrayOfNulls(size)
        }
    }

    // Compares all 38 properties one by one and returns false at the first mismatch; the property
    // set must stay identical to the one in hashCode so equal vouchers always hash alike.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseVoucher) return false

        if (typeBadge != other.typeBadge) return false
        if (endAt != other.endAt) return false
        if (endAtDisplay != other.endAtDisplay) return false
        if (isCertificated != other.isCertificated) return false
        if (isDiscountPercent != other.isDiscountPercent) return false
        if (isSavedWallet != other.isSavedWallet) return false
        if (isUsedUp != other.isUsedUp) return false
        if (maxVoucherAmount != other.maxVoucherAmount) return false
        if (minOrderAmount != other.minOrderAmount) return false
        if (numOfUse != other.numOfUse) return false
        if (numOfUsed != other.numOfUsed) return false
        if (shopType != other.shopType) return false
        if (startAt != other.startAt) return false
        if (startAtDisplay != other.startAtDisplay) return false
        if (storeLevel != other.storeLevel) return false
        if (storeLogo != other.storeLogo) return false
        if (storeName != other.storeName) return false
        if (storeUsername != other.storeUsername) return false
        if (voucherCode != other.voucherCode) return false
        if (voucherValue != other.voucherValue) return false
        if (voucherType != other.voucherType) return false
        if (storeId != other.storeId) return false
        if (cta_link != other.cta_link) return false
        if (isShopPlus != other.isShopPlus) return false
        if (shortDescription != other.shortDescription) return false
        if (description != other.description) return false
        if (condition != other.condition) return false
        // voucherValue1 is cast to Any? so the comparison uses Double.equals instead of IEEE
        // comparison: NaN then equals NaN and 0.0 differs from -0.0, which agrees with the
        // Double.hashCode used in hashCode.
        if (voucherValue1 as Any? != other.voucherValue1) return false
        if (label != other.label) return false
        if (labelColor != other.labelColor) return false
        if (isUsed != other.isUsed) return false
        if (terms_id != other.terms_id) return false
        if (terms_host != other.terms_host) return false
        if (voucherTitle != other.voucherTitle) return false
        if (voucherValueString != other.voucherValueString) return false
        if (timeEffective != other.timeEffective) return false
        // The two ArrayLists are compared element by element in order, so the same labels in a
        // different order make the vouchers unequal.
        if (labels != other.labels) return false
        if (action != other.action) return false

        return true
    }

    // Folds each property into a running Int by multiplying by 31 and adding the property's hash,
    // with 0 for null and 1 or 0 for the two non-null booleans. For example, typeBadge = 2 and
    // endAt = null give 2 after the first step and 31 * 2 + 0 = 62 after the second. The Int
    // arithmetic wraps silently on overflow.
    override fun hashCode(): Int {
        var result = typeBadge?.hashCode() ?: 0
        result = 31 * result + (endAt?.hashCode() ?: 0)
        result = 31 * result + (endAtDisplay?.hashCode() ?: 0)
        result = 31 * result + (isCertificated?.hashCode() ?: 0)
        result = 31 * result + (isDiscountPercent?.hashCode() ?: 0)
        result = 31 * result + (isSavedWallet?.hashCode() ?: 0)
        result = 31 * result + (isUsedUp?.hashCode() ?: 0)
        result = 31 * result + (maxVoucherAmount?.hashCode() ?: 0)
        result = 31 * result + (minOrderAmount?.hashCode() ?: 0)
        result = 31 * result + (numOfUse?.hashCode() ?: 0)
        result = 31 * result + (numOfUsed?.hashCode() ?: 0)
        result = 31 * result + (shopType?.hashCode() ?: 0)
        result = 31 * result + (startAt?.hashCode() ?: 0)
        result = 31 * result + (startAtDisplay?.hashCode() ?: 0)
        result = 31 * result + (storeLevel?.hashCode() ?: 0)
        result = 31 * result + (storeLogo?.hashCode() ?: 0)
        result = 31 * result + (storeName?.hashCode() ?: 0)
        result = 31 * result + (storeUsername?.hashCode() ?: 0)
        result = 31 * result + (voucherCode?.hashCode() ?: 0)
        result = 31 * result + (voucherValue?.hashCode() ?: 0)
        result = 31 * result + (voucherType?.hashCode() ?: 0)
        result = 31 * result + (storeId?.hashCode() ?: 0)
        result = 31 * result + (cta_link?.hashCode() ?: 0)
        result = 31 * result + (if (isShopPlus) 1 else 0)
        result = 31 * result + (shortDescription?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (condition?.hashCode() ?: 0)
        result = 31 * result + (voucherValue1?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (labelColor?.hashCode() ?: 0)
        result = 31 * result + (if (isUsed) 1 else 0)
        result = 31 * result + (terms_id?.hashCode() ?: 0)
        result = 31 * result + (terms_host?.hashCode() ?: 0)
        result = 31 * result + (voucherTitle?.hashCode() ?: 0)
        result = 31 * result + (voucherValueString?.hashCode() ?: 0)
        result = 31 * result + (timeEffective?.hashCode() ?: 0)
        result = 31 * result + (labels?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists every property in declaration order as name=value, printing null for null values;
        // labels and action are rendered by their own toString.
        return "BaseVoucher(" +
                "typeBadge=$typeBadge, " +
                "endAt=$endAt, " +
                "endAtDisplay=$endAtDisplay, " +
                "isCertificated=$isCertificated, " +
                "isDiscountPercent=$isDiscountPercent, " +
                "isSavedWallet=$isSavedWallet, " +
                "isUsedUp=$isUsedUp, " +
                "maxVoucherAmount=$maxVoucherAmount, " +
                "minOrderAmount=$minOrderAmount, " +
                "numOfUse=$numOfUse, " +
                "numOfUsed=$numOfUsed, " +
                "shopType=$shopType, " +
                "startAt=$startAt, " +
                "startAtDisplay=$startAtDisplay, " +
                "storeLevel=$storeLevel, " +
                "storeLogo=$storeLogo, " +
                "storeName=$storeName, " +
                "storeUsername=$storeUsername, " +
                "voucherCode=$voucherCode, " +
                "voucherValue=$voucherValue, " +
                "voucherType=$voucherType, " +
                "storeId=$storeId, " +
                "cta_link=$cta_link, " +
                "isShopPlus=$isShopPlus, " +
                "shortDescription=$shortDescription, " +
                "description=$description, " +
                "condition=$condition, " +
                "voucherValue1=$voucherValue1, " +
                "label=$label, " +
                "labelColor=$labelColor, " +
                "isUsed=$isUsed, " +
                "terms_id=$terms_id, " +
                "terms_host=$terms_host, " +
                "voucherTitle=$voucherTitle, " +
                "voucherValueString=$voucherValueString, " +
                "timeEffective=$timeEffective, " +
                "labels=$labels, " +
                "action=$action" +
                ")"
    }
}
