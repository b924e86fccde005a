/*
 * Holds one order's rating data: ids, product, shop and carrier text, money and date numbers, a
 * star rating, attachments and nested product lists. checkRatingParams compares a star value from
 * a params map against starShopRating. toString renders the object as JSON through LoganSquare,
 * and equals and hashCode cover all nineteen constructor properties. writeToParcel and
 * CREATOR.createFromParcel must handle fields in exactly the same order, with an int presence flag
 * before nullable numbers and lists, or every later field is misread.
 */
package com.garlano.user.order.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.user.model.OrderProduct
import com.garlano.user.model.OrderProductOptions
import java.io.IOException
import unnamed.CancelOrderParams
import unnamed.StateHolder2

@JsonObject
data class DialogRatingSetup(
    var orderId: String? = "",
    var productImageUrl: String? = "",
    var productName: String? = "",
    var dateRate: Long? = 0,
    var orderMoney: Float? = 0.0f,
    var orderNumber: Int? = 0,
    var bonusMoney: Float? = 0f,
    var shopName: String? = "",
    var shopLogo: String? = "",
    var carrierName: String? = "",
    var commentRating: String? = "",
    var starShopRating: Float? = 0f,
    var finalPrice: Long? = 0,
    var isFirstRated: Int? = 0,
    var ratingAttachment: MutableList<String>? = mutableListOf(),
    var productOptions: MutableList<OrderProductOptions?>? = mutableListOf(),
    var createdDate : Long? = 0,
    var incrementId: String? = "",
    var products : ArrayList<OrderProduct?>? = arrayListOf(),
): StateHolder2<Any>(), Parcelable {

    // 1: no usable rating in the params, 0: rating reaches the shop's star rating, 2: rating below it
    fun checkRatingParams(ratingParams: Map<String, Any?>?): Int {
        // A null map counts as having no usable rating.
        ratingParams ?: return 1
        // Keys are turned into strings by concatenating with "". The star value must be present,
        // not "0" and not empty, and the required-rating key must be present with a non-empty
        // value. Only string values can equal "0" or "", so a numeric 0 passes these checks.
        if (ratingParams.containsKey("" + CancelOrderParams.starRatingKey)
            && ratingParams["" + CancelOrderParams.starRatingKey] != "0"
            && ratingParams.containsKey("" + CancelOrderParams.requiredRatingKey)
            && ratingParams["" + CancelOrderParams.starRatingKey] != ""
            && ratingParams["" + CancelOrderParams.requiredRatingKey] != "") {
            // The star value is turned into a string and parsed as a float, so text that is not a
            // number throws NumberFormatException. Example: "4.5" against starShopRating 4.0
            // returns 0, and "3" against 4.0 returns 2. A null starShopRating counts as 0f, so any
            // star value that parses and is zero or more returns 0.
            if(("" + ratingParams[CancelOrderParams.starRatingKey]).toFloat() >= (starShopRating ?: 0f)) {
                return 0
            }
            return 2
        }
        return 1
    }

    /**
     * LoganSquare uses the generated DialogRatingSetup$$JsonObjectMapper, so the text is whatever
     * its serialize writes. An IOException is printed and turned into an empty string, so toString
     * itself never throws for that case.
     */
    override fun toString(): String {
        return try {
            LoganSquare.serialize(this)
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Gives callers a non-null Int, mapping a null isFirstRated to 0.
     */
    fun getIsFirstRated(): Int {
        return isFirstRated ?: 0
    }

    /**
     * 0 means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every constructor property in declaration order. The lists compare element by
     * element through their own equals, so two lists with the same items count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogRatingSetup) return false

        if (orderId != other.orderId) return false
        if (productImageUrl != other.productImageUrl) return false
        if (productName != other.productName) return false
        if (dateRate != other.dateRate) return false
        if (orderMoney != other.orderMoney) return false
        if (orderNumber != other.orderNumber) return false
        if (bonusMoney != other.bonusMoney) return false
        if (shopName != other.shopName) return false
        if (shopLogo != other.shopLogo) return false
        if (carrierName != other.carrierName) return false
        if (commentRating != other.commentRating) return false
        if (starShopRating != other.starShopRating) return false
        if (finalPrice != other.finalPrice) return false
        if (isFirstRated != other.isFirstRated) return false
        if (ratingAttachment != other.ratingAttachment) return false
        if (productOptions != other.productOptions) return false
        if (createdDate != other.createdDate) return false
        if (incrementId != other.incrementId) return false
        if (products != other.products) return false

        return true
    }

    override fun hashCode(): Int {
        // Calling hashCode on a nullable property uses Kotlin's Any?.hashCode, which returns 0 for
        // null, the same as the explicit ?: 0 on the lines below. The fold multiplies by 31 over
        // exactly the properties equals checks, so equal objects get equal hashes.
        var result = orderId.hashCode()
        result = 31 * result + (productImageUrl?.hashCode() ?: 0)
        result = 31 * result + (productName?.hashCode() ?: 0)
        result = 31 * result + dateRate.hashCode()
        result = 31 * result + orderMoney.hashCode()
        result = 31 * result + orderNumber.hashCode()
        result = 31 * result + bonusMoney.hashCode()
        result = 31 * result + (shopName?.hashCode() ?: 0)
        result = 31 * result + (shopLogo?.hashCode() ?: 0)
        result = 31 * result + (carrierName?.hashCode() ?: 0)
        result = 31 * result + (commentRating?.hashCode() ?: 0)
        result = 31 * result + starShopRating.hashCode()
        result = 31 * result + finalPrice.hashCode()
        result = 31 * result + isFirstRated.hashCode()
        result = 31 * result + ratingAttachment.hashCode()
        result = 31 * result + productOptions.hashCode()
        result = 31 * result + createdDate.hashCode()
        result = 31 * result + incrementId.hashCode()
        result = 31 * result + products.hashCode()
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, so String properties need no presence flag; the numeric fields
        // below write 0 for null, or 1 followed by the value.
        out.writeString(orderId)
        out.writeString(productImageUrl)
        out.writeString(productName)
        // Example: dateRate null writes just the int 0, while dateRate 1700 writes 1 followed by
        // the long 1700.
        if (dateRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(dateRate!!)
        }
        if (orderMoney == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(orderMoney!!)
        }
        if (orderNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orderNumber!!)
        }
        if (bonusMoney == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(bonusMoney!!)
        }
        out.writeString(shopName)
        out.writeString(shopLogo)
        out.writeString(carrierName)
        out.writeString(commentRating)
        if (starShopRating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(starShopRating!!)
        }
        if (finalPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(finalPrice!!)
        }
        if (isFirstRated == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isFirstRated!!)
        }
        // writeStringList records a null list as well, and createStringArrayList reads that back
        // as null.
        out.writeStringList(ratingAttachment)
        // The layout is presence flag, then size, then for each element its own flag and body.
        // Example: [a, null] writes 1, 2, 1, then a's fields, then 0.
        if (productOptions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productOptions!!.size)
            productOptions!!.forEach { dataObject ->
                if (dataObject == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    dataObject.writeToParcel(out, flags)
                }
            }
        }
        if (createdDate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(createdDate!!)
        }
        out.writeString(incrementId)
        // products uses the same flag, size and per-element flag layout as productOptions.
        if (products == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(products!!.size)
            products!!.forEach { dataObject ->
                if (dataObject == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    dataObject.writeToParcel(out, flags)
                }
            }
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<DialogRatingSetup> {
        override fun createFromParcel(parcel: Parcel): DialogRatingSetup {
            // Each read here matches a write in writeToParcel, one for one and in the same order.
            val orderId = parcel.readString()
            val productImageUrl = parcel.readString()
            val productName = parcel.readString()
            // The flag is read first, and the value is read only when the flag is not 0, which
            // mirrors the writer.
            val dateRate = if (parcel.readInt() == 0) null else parcel.readLong()
            val orderMoney = if (parcel.readInt() == 0) null else parcel.readFloat()
            val orderNumber = if (parcel.readInt() == 0) null else parcel.readInt()
            val bonusMoney = if (parcel.readInt() == 0) null else parcel.readFloat()
            val shopName = parcel.readString()
            val shopLogo = parcel.readString()
            val carrierName = parcel.readString()
            val commentRating = parcel.readString()
            val starShopRating = if (parcel.readInt() == 0) null else parcel.readFloat()
            val finalPrice = if (parcel.readInt() == 0) null else parcel.readLong()
            val isFirstRated = if (parcel.readInt() == 0) null else parcel.readInt()
            // This gives an ArrayList, which is a MutableList, so it fits ratingAttachment
            // directly.
            val ratingAttachment = parcel.createStringArrayList()
            val productOptions: ArrayList<OrderProductOptions?>?
            if (parcel.readInt() == 0) {
                productOptions = null
            } else {
                val size = parcel.readInt()
                // The capacity comes from the written size, and the loop reads one flag, plus a
                // body when the flag is set, for each element.
                productOptions = ArrayList(size)
                for (index in 0 until size) {
                    productOptions.add(
                        if (parcel.readInt() == 0) null else OrderProductOptions.CREATOR.createFromParcel(parcel)
                    )
                }
            }
            val createdDate = if (parcel.readInt() == 0) null else parcel.readLong()
            val incrementId = parcel.readString()
            val products: ArrayList<OrderProduct?>?
            if (parcel.readInt() == 0) {
                products = null
            } else {
                val size = parcel.readInt()
                products = ArrayList(size)
                for (index in 0 until size) {
                    products.add(
                        if (parcel.readInt() == 0) null else OrderProduct.CREATOR.createFromParcel(parcel)
                    )
                }
            }
            // The arguments are positional, so they must follow the declared order of the
            // constructor parameters.
            return DialogRatingSetup(
                orderId,
                productImageUrl,
                productName,
                dateRate,
                orderMoney,
                orderNumber,
                bonusMoney,
                shopName,
                shopLogo,
                carrierName,
                commentRating,
                starShopRating,
                finalPrice,
                isFirstRated,
                ratingAttachment,
                productOptions,
                createdDate,
                incrementId,
                products
            )
        }

        /**
         * The framework calls this to make arrays of this type, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<DialogRatingSetup?> {
            return arrayOfNulls(size)
        }
    }
}
