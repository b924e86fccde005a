/*
 * Holds checkout fields (item and shop identifiers, voucher codes, affiliate, product hashes and
 * several flags), filled from JSON by the LoganSquare mapper and carried between Android
 * components as a Parcelable. The Parcel format is positional: writeToParcel and
 * CREATOR.createFromParcel handle the fields in constructor order, and each nullable Boolean or
 * Int is preceded by a presence flag, so the two methods must change together. equals and hashCode
 * cover all seventeen properties, and toString renders JSON rather than a field list.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import unnamed.CrashReporter

/**
 * Every property is nullable but has a non-null default, so a no-argument instance has empty
 * strings, an empty list, false flags and 0 for isEvrevexCheckOut. JSON parsing and unparcelling
 * can still set any of them to null.
 */
@JsonObject
class CheckoutInfo(
    @JsonField(name = ["item_hash"])
    var itemHash: String? = "",
    @JsonField(name = ["shop_id"])
    var shopId: String? = "",
    @JsonField(name = ["affiliate"])
    var affiliate: String? = "",
    @JsonField(name = ["voucher_code"])
    var voucherCode: String? = "",
    @JvmField
    @JsonField(name = ["is_installment"])
    var isInstallment: Boolean? = false,
    @JsonField(name = ["checkout_funnel_improve"])
    var checkoutFunnelImprove: String? = "",
    @JsonField(name = ["product_hashes"])
    var productHashes: List<String?>? = ArrayList(),
    @JsonField(name = ["cookie_order_source"])
    var cookieOrderSource: String? = "",
    @JsonField(name = ["group_buy_hash"])
    var groupBuyHash: String? = "",
    @JvmField
    @JsonField(name = ["is_paylater"])
    var isPayLater: Boolean? = false,
    @JvmField
    @JsonField(name = ["is_repayment"])
    var isRepayment: Boolean? = false,
    @JvmField
    @JsonField(name = ["increment_id"])
    var incrementId: String? = "",
    @JvmField
    @JsonField(name = ["shop_voucher"])
    var shopVoucher: String? = "",
    @JvmField
    @JsonField(name = ["shipping_voucher"])
    var shippingVoucher: String? = "",
    @JvmField
    @JsonField(name = ["promotion_voucher"])
    var promotionVoucher: String? = "",
    @JvmField
    @JsonField(name = ["is_evrevex_check_out"])
    var isEvrevexCheckOut: Int? = 0,
    @JvmField
    @JsonField(name = ["is_new_buyer_check_out"])
    var isNewBuyerCheckOut: Boolean? = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutInfo> = object :  Parcelable.Creator<CheckoutInfo> {
            // Kotlin evaluates arguments left to right, so the reads follow writeToParcel's order.
            // Each conditional reads the presence flag first and reads a value only when the flag
            // is nonzero: a true isInstallment was written as 1, 1 and reads back as true, while a
            // null one was written as a single 0 and consumes nothing more.
            override fun createFromParcel(parcel: Parcel): CheckoutInfo {
                return CheckoutInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CheckoutInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    // LoganSquare serializes through the generated mapper, so only non-null properties appear. An
    // instance with itemHash "h1" and every other property null prints
    // {"checkoutInfo":{"item_hash":"h1"}}. If serialization throws, the exception goes to
    // CrashReporter and the result is an empty string.
    override fun toString(): String {
        return try {
            "{\"checkoutInfo\":" + LoganSquare.serialize(this) + "}"
        } catch (ex: Exception) {
            CrashReporter.instance().report(ex)
            ""
        }
    }

    override fun describeContents() = 0

    // Compares all seventeen properties with ==, so two productHashes lists match when their
    // elements are equal in order, whatever list class holds them.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutInfo) return false

        if (this.itemHash != other.itemHash) return false
        if (this.shopId != other.shopId) return false
        if (this.affiliate != other.affiliate) return false
        if (this.voucherCode != other.voucherCode) return false
        if (this.isInstallment != other.isInstallment) return false
        if (this.checkoutFunnelImprove != other.checkoutFunnelImprove) return false
        if (this.productHashes != other.productHashes) return false
        if (this.cookieOrderSource != other.cookieOrderSource) return false
        if (this.groupBuyHash != other.groupBuyHash) return false
        if (this.isPayLater != other.isPayLater) return false
        if (this.isRepayment != other.isRepayment) return false
        if (this.incrementId != other.incrementId) return false
        if (this.shopVoucher != other.shopVoucher) return false
        if (this.shippingVoucher != other.shippingVoucher) return false
        if (this.promotionVoucher != other.promotionVoucher) return false
        if (this.isEvrevexCheckOut != other.isEvrevexCheckOut) return false
        if (this.isNewBuyerCheckOut != other.isNewBuyerCheckOut) return false

        return true
    }

    // Combines the same seventeen properties as equals with the factor 31, so equal objects get
    // equal hashes; a null property adds 0.
    override fun hashCode(): Int {
        var result = itemHash.hashCode()
        result = 31 * result + shopId.hashCode()
        result = 31 * result + affiliate.hashCode()
        result = 31 * result + voucherCode.hashCode()
        result = 31 * result + isInstallment.hashCode()
        result = 31 * result + checkoutFunnelImprove.hashCode()
        result = 31 * result + productHashes.hashCode()
        result = 31 * result + cookieOrderSource.hashCode()
        result = 31 * result + groupBuyHash.hashCode()
        result = 31 * result + isPayLater.hashCode()
        result = 31 * result + isRepayment.hashCode()
        result = 31 * result + incrementId.hashCode()
        result = 31 * result + shopVoucher.hashCode()
        result = 31 * result + shippingVoucher.hashCode()
        result = 31 * result + promotionVoucher.hashCode()
        result = 31 * result + isEvrevexCheckOut.hashCode()
        result = 31 * result + isNewBuyerCheckOut.hashCode()
        return result
    }

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(out: Parcel, body: Int) {
        // Strings follow constructor order; writeString keeps null distinct from an empty string.
        out.writeString(itemHash)
        out.writeString(shopId)
        out.writeString(affiliate)
        out.writeString(voucherCode)
        // A null isInstallment writes only the 0 flag; true writes 1 then 1, and false writes 1
        // then 0.
        if (isInstallment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isInstallment!!) 1 else 0)
        }
        out.writeString(checkoutFunnelImprove)
        // writeStringList records a null list so that createStringArrayList reads it back as null,
        // keeping null distinct from an empty list.
        out.writeStringList(productHashes)
        out.writeString(cookieOrderSource)
        out.writeString(groupBuyHash)
        if (isPayLater == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isPayLater!!) 1 else 0)
        }
        if (isRepayment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isRepayment!!) 1 else 0)
        }
        out.writeString(incrementId)
        out.writeString(shopVoucher)
        out.writeString(shippingVoucher)
        out.writeString(promotionVoucher)
        if (isEvrevexCheckOut == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // isEvrevexCheckOut is an Int, not a Boolean, so its raw value is written after the
            // flag.
            out.writeInt(isEvrevexCheckOut!!)
        }
        if (isNewBuyerCheckOut == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isNewBuyerCheckOut!!) 1 else 0)
        }
    }
}
