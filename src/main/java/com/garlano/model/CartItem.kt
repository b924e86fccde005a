/*
 * Models one cart entry: shop, products, campaign, prices, shipping values, warning text and two
 * flags. Properties annotated with JsonField are filled by the JSON mapper; totalPriceSelected,
 * isChecked and isOnline have no annotation and travel only through the Parcel form. writeToParcel
 * and Creator.createFromParcel must write and read the same values in the same order with the same
 * null flags. Otherwise every value after the first mismatch is read from the wrong position.
 * equals and hashCode cover all thirteen properties, whether JSON-mapped or not.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every property is nullable but defaults to a non-null value. A no-argument CartItem therefore
 * has an empty ShopInfo and Campaign, zero prices and shipping values, empty strings, empty lists
 * and false flags.
 */
@JsonObject
data class CartItem(

        @JsonField(name = ["shop"])
        var shopInfo: ShopInfo? = ShopInfo(),

        @JsonField(name = ["total_price"])
        var total_price: Long? = 0,
        var totalPriceSelected: Long? = 0,

        @JsonField(name = ["carrier"])
        var carrier: String? = "",

        @JsonField(name = ["is_support_ship"])
        var is_free_ship: Int? = 0,

        @JsonField(name = ["ship_to"])
        var shipTo: Int? = 0,

        @JsonField(name = ["items"])
        var productList: MutableList<CartProductDetail?>? = mutableListOf(),

        @JsonField(name = ["campaign_list"])
        var campaign: Campaign? = Campaign(),

        @JsonField(name = ["warning_message"])
        var warningMessage: String? = "",
        var isChecked: Boolean? = false,
        var isOnline: Boolean? = false,

        @JsonField(name = ["products_hash"])
        var productsHash: MutableList<String?>? = mutableListOf(),

        @JsonField(name = ["icons"])
        var icons: MutableList<String?>? = mutableListOf()

) : Parcelable

{

        // Two items are equal only when all thirteen properties match, including
        // totalPriceSelected, isChecked and isOnline. Lists compare element by element in order,
        // so the same products in a different order make the items unequal.
        override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is CartItem) return false

                if (shopInfo != other.shopInfo) return false

                if (total_price != other.total_price) return false

                if (totalPriceSelected != other.totalPriceSelected) return false

                if (carrier != other.carrier) return false

                if (is_free_ship != other.is_free_ship) return false

                if (shipTo != other.shipTo) return false

                if (productList != other.productList) return false

                if (campaign != other.campaign) return false

                if (warningMessage != other.warningMessage) return false

                if (isChecked != other.isChecked) return false

                if (isOnline != other.isOnline) return false

                if (productsHash != other.productsHash) return false

                if (icons != other.icons) return false

                return true
        }

        override fun hashCode(): Int {
                // Folds the properties in the same order as equals, using the usual 31 multiplier
                // and counting a null property as 0, so equal items hash alike. With every
                // property null the result is 0.
                var result = shopInfo?.hashCode() ?: 0
                result = 31 * result + (total_price?.hashCode() ?: 0)
                result = 31 * result + (totalPriceSelected?.hashCode() ?: 0)
                result = 31 * result + (carrier?.hashCode() ?: 0)
                result = 31 * result + (is_free_ship?.hashCode() ?: 0)
                result = 31 * result + (shipTo?.hashCode() ?: 0)
                result = 31 * result + (productList?.hashCode() ?: 0)
                result = 31 * result + (campaign?.hashCode() ?: 0)
                result = 31 * result + (warningMessage?.hashCode() ?: 0)
                result = 31 * result + (isChecked?.hashCode() ?: 0)
                result = 31 * result + (isOnline?.hashCode() ?: 0)
                result = 31 * result + (productsHash?.hashCode() ?: 0)
                result = 31 * result + (icons?.hashCode() ?: 0)
                return result
        }

        override fun toString(): String {
                return "CartItem(shopInfo=$shopInfo, total_price=$total_price, totalPriceSelected=$totalPriceSelected, carrier=$carrier, is_free_ship=$is_free_ship, shipTo=$shipTo, productList=$productList, campaign=$campaign, warningMessage=$warningMessage, isChecked=$isChecked, isOnline=$isOnline, productsHash=$productsHash, icons=$icons)"
        }

        // Returning 0 declares that the parcel carries no file descriptors.
        override fun describeContents(): Int {
                return 0
        }

        // Each nullable value is preceded by a flag: 0 for null, 1 when a value follows.
        override fun writeToParcel(out: Parcel, flags: Int) {
                // Nested Parcelables are written inline through their own writeToParcel. Their
                // fields therefore sit between this item's flags and must be read back by the
                // matching CREATOR at the same point.
                if (shopInfo == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        shopInfo!!.writeToParcel(out, flags)
                }

                // A non-null price of 1500 is written as the int 1 followed by the long 1500; null
                // writes only the int 0.
                if (total_price == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeLong(total_price!!)
                }

                if (totalPriceSelected == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeLong(totalPriceSelected!!)
                }
                // Strings need no flag, because writeString records null itself and readString
                // returns it.
                out.writeString(carrier)

                if (is_free_ship == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(is_free_ship!!)
                }

                if (shipTo == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(shipTo!!)
                }

                // The list layout is a flag, the size, then a flag per element. For example, [a,
                // null] becomes 1, 2, 1, a's fields, 0, so null entries survive the parcel.
                if (productList == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(productList!!.size)
                        for (i in productList!!) {
                                if (i == null) {
                                        out.writeInt(0)
                                } else {
                                        out.writeInt(1)
                                        i.writeToParcel(out, flags)
                                }
                        }
                }

                if (campaign == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        campaign!!.writeToParcel(out, flags)
                }

                out.writeString(warningMessage)

                if (isChecked == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        // Booleans are stored as ints after the presence flag: true gives the pair
                        // 1, 1 and false gives 1, 0.
                        out.writeInt(if (isChecked!!) 1 else 0)
                }

                if (isOnline == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(if (isOnline!!) 1 else 0)
                }

                // writeStringList records a null list and the length itself, which matches
                // createStringArrayList on the read side.
                out.writeStringList(productsHash)

                out.writeStringList(icons)
        }

        companion object {

                /**
                 * Android finds this static CREATOR field by name when rebuilding the object,
                 * which is why it is exposed as a plain field with JvmField.
                 */
                @JvmField val CREATOR: Parcelable.Creator<CartItem> = Creator()
        }

        class Creator : Parcelable.Creator<CartItem> {

                override fun newArray(size: Int): Array<CartItem?> {
                        // Returns an array of nulls for the caller to fill.
                        return arrayOfNulls(size)
                }

                override fun createFromParcel(`in`: Parcel): CartItem {
                        // Reads must follow writeToParcel's order exactly. A 0 flag means null,
                        // and nothing else was written for that value.
                        val shopInfo: ShopInfo? = `in`.readInt().let { if (it == 0) null else ShopInfo.CREATOR.createFromParcel(`in`) }

                        val totalPrice = if (`in`.readInt() == 0) null else `in`.readLong()
                        val totalPriceSelected = if (`in`.readInt() == 0) null else `in`.readLong()
                        val carrier: String? = `in`.readString()

                        val isSupportShip = `in`.readInt().let { if (it == 0) null else `in`.readInt() }
                        val shipTo = `in`.readInt().let { if (it == 0) null else `in`.readInt() }

                        // Mirrors the list layout: outer flag, then size, then for each of the
                        // size entries a flag that chooses between null and a CartProductDetail
                        // read inline.
                        val productList: MutableList<CartProductDetail?>? = `in`.readInt().let { if (it == 0) null else `in`.readInt().let { size -> mutableListOf<CartProductDetail?>().apply { for (i in 0 until size) { `in`.readInt().let { index -> if (index == 0) null else CartProductDetail.CREATOR.createFromParcel(`in`) }.run { add(this) } } } } }

                        val campaign = `in`.readInt().let { if (it == 0) null else Campaign.CREATOR.createFromParcel(`in`) }

                        val warningMessage: String? = `in`.readString()

                        // Any nonzero stored int reads back as true.
                        val checked = `in`.readInt().let { if (it == 0) null else `in`.readInt() != 0 }

                        val online = if (`in`.readInt() == 0) null else `in`.readInt() != 0

                        // Returns null when a null list was written, otherwise a new ArrayList.
                        val productsHash: MutableList<String?>? = `in`.createStringArrayList()

                        val icons: MutableList<String?>? = `in`.createStringArrayList()

                        // Arguments are positional and must follow the constructor's property
                        // order.
                        return CartItem(
                                shopInfo,
                                totalPrice,
                                totalPriceSelected,
                                carrier,
                                isSupportShip,
                                shipTo,
                                productList,
                                campaign,
                                warningMessage,
                                checked,
                                online,
                                productsHash,
                                icons
                        )

                }
        }

}
