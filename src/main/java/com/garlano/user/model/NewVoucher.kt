/*
 * Holds one voucher as a set of nullable, mutable fields. LoganSquare maps these fields to and
 * from JSON under their @JsonField keys, and Android can pass the voucher between components as a
 * Parcelable. Parceling goes from writeToParcel to the companion's writeVoucher. Unparceling goes
 * from CREATOR to VoucherCreator, then readVoucher, then the Parcel constructor, which reads the
 * values back in the order they were written. The two sides share only that order, so a new field
 * must go at the same position in the Parcel constructor and in writeVoucher.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.models.ActionVoucher
import com.garlano.core.models.Label
import java.util.ArrayList

@Keep
@JsonObject
data class NewVoucher(

        @JsonField(name = ["apply_voucher"])
        var apply_voucher: ApplyVoucher? = ApplyVoucher(),

        @JsonField(name = ["cta_link"])
        var cta_link: String? = "",

        @JsonField(name = ["customer_id"])
        var customer_id: Long? = -1,

        @JvmField
        @JsonField(name = ["is_discount_percent"])
        var is_discount_percent: Boolean? = false,

        @JsonField(name = ["shop_info"])
        var shop_info: ShopInfoShort? = ShopInfoShort(),

        @JsonField(name = ["status"])
        var status: Int? = -1,

        @JsonField(name = ["status_labels"])
        var status_labels: StatusLabels? = null,

        @JsonField(name = ["voucher_campaign"])
        var voucher_campaign: String? = "",

        @JsonField(name = ["voucher_code"])
        var voucher_code: String? = "",

        @JsonField(name = ["voucher_description"])
        var voucher_description: String? = "",

        @JsonField(name = ["voucher_end_at"])
        var voucher_end_at: Long? = -1,

        @JsonField(name = ["voucher_id"])
        var voucher_id: String? = "",

        @JsonField(name = ["voucher_max_discount_amount"])
        var voucher_max_discount_amount: Long? = -1,

        @JsonField(name = ["voucher_max_order_amount"])
        var voucher_max_order_amount: Long? = -1,

        @JsonField(name = ["voucher_min_order_amount"])
        var voucher_min_order_amount: Long? = -1,

        @JsonField(name = ["voucher_platform"])
        var voucher_platform: VoucherPlatform? = VoucherPlatform(),

        @JsonField(name = ["voucher_short_description"])
        var voucher_short_description: String? = "",

        @JsonField(name = ["voucher_start_at"])
        var voucher_start_at: Long? = -1,

        @JsonField(name = ["voucher_type"])
        var voucher_type: String? = "",

        @JsonField(name = ["voucher_value"])
        var voucher_value: Double? = -1.0,

        @JsonField(name = ["terms_link"])
        var terms_link: String? = "",

        @JvmField
        @JsonField(name = ["out_of_turn"])
        var out_of_turn: Boolean? = false,

        @JsonField(name = ["terms_info"])
        var terms_info: TermsInfo? = TermsInfo(),

        @JsonField(name = ["voucher_effective_time_str"])
        var voucher_effective_time_str: String? = null,

        @JsonField(name = ["voucher_labels"])
        var labels: ArrayList<Label>? = ArrayList(),

        @JsonField(name = ["action"])
        var action: ActionVoucher? = null

) : Parcelable {

    // Reads the 26 values in exactly the order writeVoucher writes them, each with the matching
    // read method. One value out of place shifts every later read and ends in a failed cast or
    // swapped data. A null that was written comes back as null through the nullable casts,
    // replacing the default.
    constructor(source: Parcel) : this(
            source.readValue(ApplyVoucher::class.java.classLoader) as ApplyVoucher?,
            source.readString(),
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readValue(Long::class.java.classLoader) as Boolean?,
            source.readValue(ShopInfoShort::class.java.classLoader) as ShopInfoShort?,
            source.readValue(Long::class.java.classLoader) as Int?,
            source.readValue(StatusLabels::class.java.classLoader) as StatusLabels?,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readString(),
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readValue(VoucherPlatform::class.java.classLoader) as VoucherPlatform?,
            source.readString(),
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readString(),
            source.readValue(Double::class.java.classLoader) as Double?,
            source.readString(),
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.readValue(TermsInfo::class.java.classLoader) as TermsInfo?,
            source.readString(),
            source.readArrayList(Label::class.java.classLoader) as ArrayList<Label>?,
            source.readValue(ActionVoucher::class.java.classLoader) as ActionVoucher?
    )

    // Zero declares that no special contents, such as file descriptors, are flagged.
    override fun describeContents() = 0

    // Delegates so that the write order sits in the companion next to readVoucher.
    override fun writeToParcel(dest: Parcel, flags: Int) = writeVoucher(this, dest, flags)

    companion object {
        // Android's Parcel code looks for a static field named CREATOR, and @JvmField exposes this
        // property as that field rather than behind a getter.
        @JvmField
        val CREATOR: Parcelable.Creator<NewVoucher> = VoucherCreator()

        private var STATUS_AVAILABLE = "available"
        private var STATUS_DISABLE = "disable"

        // Strings use writeString and the label list uses writeList. Everything else, including
        // boxed numbers, booleans and nested objects, uses writeValue, which writes a type tag so
        // that null and each boxed type come back as the same kind. writeValue only accepts types
        // Parcel supports, such as Parcelable or Serializable, and throws for others.
        fun writeVoucher(voucher: NewVoucher, dest: Parcel, flags: Int) {
            dest.writeValue(voucher.apply_voucher)
            dest.writeString(voucher.cta_link)
            dest.writeValue(voucher.customer_id)
            dest.writeValue(voucher.is_discount_percent)
            dest.writeValue(voucher.shop_info)
            dest.writeValue(voucher.status)
            dest.writeValue(voucher.status_labels)
            dest.writeString(voucher.voucher_campaign)
            dest.writeString(voucher.voucher_code)
            dest.writeString(voucher.voucher_description)
            dest.writeValue(voucher.voucher_end_at)
            dest.writeString(voucher.voucher_id)
            dest.writeValue(voucher.voucher_max_discount_amount)
            dest.writeValue(voucher.voucher_max_order_amount)
            dest.writeValue(voucher.voucher_min_order_amount)
            dest.writeValue(voucher.voucher_platform)
            dest.writeString(voucher.voucher_short_description)
            dest.writeValue(voucher.voucher_start_at)
            dest.writeString(voucher.voucher_type)
            dest.writeValue(voucher.voucher_value)
            dest.writeString(voucher.terms_link)
            dest.writeValue(voucher.out_of_turn)
            dest.writeValue(voucher.terms_info)
            dest.writeString(voucher.voucher_effective_time_str)
            // A null list is written as a marker that readArrayList turns back into null, while an
            // empty list comes back empty.
            dest.writeList(voucher.labels)
            dest.writeValue(voucher.action)
        }

        fun readVoucher(source: Parcel): NewVoucher = NewVoucher(source)
    }

    // newArray returns an array of the requested size filled with nulls, for example size 3 gives
    // [null, null, null].
    class VoucherCreator : Parcelable.Creator<NewVoucher> {
        override fun createFromParcel(parcel: Parcel): NewVoucher = readVoucher(parcel)
        override fun newArray(size: Int): Array<NewVoucher?> = arrayOfNulls(size)
    }

}
