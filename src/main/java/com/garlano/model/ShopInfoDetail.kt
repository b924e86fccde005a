/*
 * Carries a shop's details, which are mapped to and from JSON under the @JsonField keys and passed
 * between Android components as a Parcelable. Each property is a nullable constructor parameter
 * with a default, so a bare ShopInfoDetail() is a filled-in empty shop that parsing then
 * overwrites key by key. The Parcel constructor and writeToParcel move the same 28 constructor
 * values plus status in one fixed order. CREATOR is the entry point Android uses to rebuild an
 * instance. equals, hashCode and toString all cover the 28 constructor values.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.models.ProductRatingInfo
import unnamed.BaseModel

/**
 * shopCustomerId and userId are both annotated with the customer_id key, and the mapper fills both
 * from that one key. Every default except website is non-null: depositDmount starts as "0",
 * numbers as 0 and strings as "". Code reading a newly built instance therefore sees these
 * defaults instead of null until parsing replaces them. Default arguments are evaluated per call,
 * so each instance gets its own list, ShopLoyalty and ProductRatingInfo.
 */
@JsonObject
class ShopInfoDetail(
        @JsonField(name = ["merchant_id"])
        var shopId: Int? = 0,
        @JsonField(name = ["fpt_id"])
        var shopFptId: Int? = 0,
        @JsonField(name = ["customer_id"])
        var shopCustomerId: Int? = 0,
        @JsonField(name = ["logo_120x60"])
        var shopLogo: String? = "",
        @JsonField(name = ["shop_cover"])
        var shopCover: String? = "",
        @JsonField(name = ["shop_goodreviewpercent"])
        var goodReviewPercent: Float? = 0F,
        @JsonField(name = ["score"])
        var shopScore: Int? = 0,
        @JsonField(name = ["lotus"])
        var lotus: Int? = 0,
        @JsonField(name = ["favorite_total"])
        var favorite_total: Int? = 0,
        @JsonField(name = ["product_total"])
        var product_total: Int? = 0,
        @JsonField(name = ["lotus_class"])
        var lotusClass: String? = "",
        @JsonField(name = ["warehouse"])
        var warehouse: String? = "",
        @JsonField(name = ["shop_slogan"])
        var shop_slogan: String? = "",
        @JsonField(name = ["warehouse_city"])
        var warehouseCity: Int? = 0,
        @JsonField(name = ["shop_url"])
        var shopUrl: String? = "",
        @JsonField(name = ["customer_id"])
        var userId: Int? = 0,
        @JsonField(name = ["deposit_amount"])
        var depositDmount: String? = "0",
        @JsonField(name = ["telephone"])
        var phone: String? = "",
        @JsonField(name = ["website"])
        var website: String? = null,
        @JsonField(name = ["in_stock_percent"])
        var inStockPercent: Float? = 0F,
        @JsonField(name = ["response_time"])
        var responseTime: String? = "",
        @JsonField(name = ["created_at_str"])
        var createdAtStr: String? = "",
        @JsonField(name = ["email"])
        var email: String? = "",
        @JsonField(name = ["shipping_info"])
        var shopShippingInfos: List<ShopShippingInfo>? = mutableListOf(),
        @JsonField(name = ["loyalty"])
        var shopLoyalty: ShopLoyalty? = ShopLoyalty(),
        ratingInfo: ProductRatingInfo? = ProductRatingInfo(),
        @JsonField(name = ["is_join_event"])
        var joinEvent: Boolean? = false,
        @JsonField(name = ["deep_link"])
        var deepLink: String? = ""
) : Favourite() {

        // rating_info is BaseProduct's own field (its JSON key and type); the constructor sets it.
        init {
                // Runs after Favourite's constructor, so the argument replaces whatever Favourite
                // set up. Passing null leaves ratingInfo null.
                this.ratingInfo = ratingInfo
        }

        // The shop's state; a shop with status 1 gets the chat toolbar on its page.
        @JsonField(name = ["status"])
        var status: Int? = 0

        // Reads values by position, in exactly the order writeToParcel writes them, and passes
        // them on in primary-constructor order. The two orders match. Adding or moving a property
        // therefore means changing the constructor list, this list and writeToParcel together.
        // readValue keeps null for boxed numbers and booleans. Each cast assumes the same boxed
        // type was written at that slot.
        constructor(source: Parcel) : this(
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readString(),
                source.readString(),
                source.readValue(Float::class.java.classLoader) as Float?,
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readString(),
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readValue(Float::class.java.classLoader) as Float?,
                source.readString(),
                source.readString(),
                source.readString(),
                source.createTypedArrayList(ShopShippingInfo.CREATOR),
                source.readParcelable<ShopLoyalty>(ShopLoyalty::class.java.classLoader),
                source.readParcelable<ProductRatingInfo>(ProductRatingInfo::class.java.classLoader),
                source.readValue(Boolean::class.java.classLoader) as Boolean?,
                source.readString()
        ) {
                // status is not a constructor parameter, so it is read after the delegation as the
                // last value, matching its last place in writeToParcel.
                status = source.readValue(Int::class.java.classLoader) as Int?
        }

        // writeValue tags each boxed value with its type and handles null, which lets the nullable
        // Int, Float and Boolean properties keep null across the parcel. Only these properties and
        // status are written; inherited state other than ratingInfo is not carried here.
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeValue(shopId)
                dest.writeValue(shopFptId)
                dest.writeValue(shopCustomerId)
                dest.writeString(shopLogo)
                dest.writeString(shopCover)
                dest.writeValue(goodReviewPercent)
                dest.writeValue(shopScore)
                dest.writeValue(lotus)
                dest.writeValue(favorite_total)
                dest.writeValue(product_total)
                dest.writeString(lotusClass)
                dest.writeString(warehouse)
                dest.writeString(shop_slogan)
                dest.writeValue(warehouseCity)
                dest.writeString(shopUrl)
                dest.writeValue(userId)
                dest.writeString(depositDmount)
                dest.writeString(phone)
                dest.writeString(website)
                dest.writeValue(inStockPercent)
                dest.writeString(responseTime)
                dest.writeString(createdAtStr)
                dest.writeString(email)
                // A null list written by writeTypedList is read back by createTypedArrayList as
                // null, so null and empty lists stay distinct after the round trip.
                dest.writeTypedList(shopShippingInfos)
                // writeParcelable records the class name before the object, and readParcelable
                // uses it with the given class loader to find that type's CREATOR. A null value is
                // read back as null.
                dest.writeParcelable(shopLoyalty, 0)
                dest.writeParcelable(ratingInfo, 0)
                dest.writeValue(joinEvent)
                dest.writeString(deepLink)
                dest.writeValue(status)
        }

        // 0 declares that the parcel holds no file descriptors.
        override fun describeContents(): Int {
                return 0
        }

        // Compares the 28 constructor values with !=, which calls equals on each, so lists and
        // nested objects compare by their own equals. status and anything else inherited from
        // Favourite are ignored, so two instances that differ only in status are equal. Any
        // ShopInfoDetail subclass passes the type check.
        override fun equals(other: Any?): Boolean {
                if (this === other) {
                        return true
                }

                if (other !is ShopInfoDetail) {
                        return false
                }

                if (shopId != other.shopId) {
                        return false
                }

                if (shopFptId != other.shopFptId) {
                        return false
                }

                if (shopCustomerId != other.shopCustomerId) {
                        return false
                }

                if (shopLogo != other.shopLogo) {
                        return false
                }

                if (shopCover != other.shopCover) {
                        return false
                }

                if (goodReviewPercent != other.goodReviewPercent) {
                        return false
                }

                if (shopScore != other.shopScore) {
                        return false
                }

                if (lotus != other.lotus) {
                        return false
                }

                if (favorite_total != other.favorite_total) {
                        return false
                }

                if (product_total != other.product_total) {
                        return false
                }

                if (lotusClass != other.lotusClass) {
                        return false
                }

                if (warehouse != other.warehouse) {
                        return false
                }

                if (shop_slogan != other.shop_slogan) {
                        return false
                }

                if (warehouseCity != other.warehouseCity) {
                        return false
                }

                if (shopUrl != other.shopUrl) {
                        return false
                }

                if (userId != other.userId) {
                        return false
                }

                if (depositDmount != other.depositDmount) {
                        return false
                }

                if (phone != other.phone) {
                        return false
                }

                if (website != other.website) {
                        return false
                }

                if (inStockPercent != other.inStockPercent) {
                        return false
                }

                if (responseTime != other.responseTime) {
                        return false
                }

                if (createdAtStr != other.createdAtStr) {
                        return false
                }

                if (email != other.email) {
                        return false
                }

                if (shopShippingInfos != other.shopShippingInfos) {
                        return false
                }

                if (shopLoyalty != other.shopLoyalty) {
                        return false
                }

                if (ratingInfo != other.ratingInfo) {
                        return false
                }

                if (joinEvent != other.joinEvent) {
                        return false
                }

                if (deepLink != other.deepLink) {
                        return false
                }

                return true
        }

        // Folds the same 28 values as equals, in constructor order. Each step multiplies the
        // running result by 31 and adds the next hash, with null hashing to 0, and overflow wraps
        // around. For example, if only shopId were 5 and everything else null, the result would be
        // 5·31^27 wrapped to an Int. Keep the field set in step with equals so equal objects hash
        // alike.
        override fun hashCode(): Int {
                var result = 0
                result = 31 * result + shopId.hashCode()
                result = 31 * result + shopFptId.hashCode()
                result = 31 * result + shopCustomerId.hashCode()
                result = 31 * result + shopLogo.hashCode()
                result = 31 * result + shopCover.hashCode()
                result = 31 * result + goodReviewPercent.hashCode()
                result = 31 * result + shopScore.hashCode()
                result = 31 * result + lotus.hashCode()
                result = 31 * result + favorite_total.hashCode()
                result = 31 * result + product_total.hashCode()
                result = 31 * result + lotusClass.hashCode()
                result = 31 * result + warehouse.hashCode()
                result = 31 * result + shop_slogan.hashCode()
                result = 31 * result + warehouseCity.hashCode()
                result = 31 * result + shopUrl.hashCode()
                result = 31 * result + userId.hashCode()
                result = 31 * result + depositDmount.hashCode()
                result = 31 * result + phone.hashCode()
                result = 31 * result + website.hashCode()
                result = 31 * result + inStockPercent.hashCode()
                result = 31 * result + responseTime.hashCode()
                result = 31 * result + createdAtStr.hashCode()
                result = 31 * result + email.hashCode()
                result = 31 * result + shopShippingInfos.hashCode()
                result = 31 * result + shopLoyalty.hashCode()
                result = 31 * result + ratingInfo.hashCode()
                result = 31 * result + joinEvent.hashCode()
                result = 31 * result + deepLink.hashCode()
                return result
        }

        // Lists the same 28 values; status is left out.
        override fun toString(): String {
                return "ShopInfoDetail(shopId=$shopId, shopFptId=$shopFptId, shopCustomerId=$shopCustomerId, shopLogo=$shopLogo, shopCover=$shopCover, goodReviewPercent=$goodReviewPercent, shopScore=$shopScore, lotus=$lotus, favorite_total=$favorite_total, product_total=$product_total, lotusClass=$lotusClass, warehouse=$warehouse, shop_slogan=$shop_slogan, warehouseCity=$warehouseCity, shopUrl=$shopUrl, userId=$userId, depositDmount=$depositDmount, phone=$phone, website=$website, inStockPercent=$inStockPercent, responseTime=$responseTime, createdAtStr=$createdAtStr, email=$email, shopShippingInfos=$shopShippingInfos, shopLoyalty=$shopLoyalty, ratingInfo=$ratingInfo, joinEvent=$joinEvent, deepLink=$deepLink)"
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ShopInfoDetail> = object : Parcelable.Creator<ShopInfoDetail> {
                        override fun createFromParcel(source: Parcel): ShopInfoDetail {
                                return ShopInfoDetail(source)
                        }

                        // Returns an array of nulls of the requested size for Parcel to fill.
                        override fun newArray(size: Int): Array<ShopInfoDetail?> {
                                return arrayOfNulls(size)
                        }
                }
        }

}
