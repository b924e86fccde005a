/*
 * Holds one cart entry's shop, price, carrier, shipping, product and campaign data, and moves it
 * between processes as a Parcelable. The properties with @JsonField keys go through the JSON
 * mapper, while totalPriceSelected, isChecked and isOnline exist only in memory and in the parcel.
 * writeToParcel and Creator.createFromParcel must visit properties in the same order, and each
 * nullable non-string value needs its presence flag on both sides. Without that, reading would
 * shift onto the wrong bytes. equals and hashCode both cover all eleven properties.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class OldCartItem(
    @JsonField(name = [("shop_info")])
    var shopInfo: ShopInfo? = ShopInfo(),
    @JsonField(name = [("total_price")])
    var total_price: Long? = 0,

    var totalPriceSelected: Long? = 0,
    @JsonField(name = [("carrier")])
    var carrier: String? = "",
    @JsonField(name = [("is_support_ship")])
    var is_free_ship: Int? = 0,
    @JsonField(name = [("ship_to")])
    var shipTo: Int? = 0,
    @JsonField(name = [("products")])
    var productList: MutableList<ProductDetail?>? = mutableListOf(),
    @JsonField(name = [("campaign_list")])
    var campaign: Campaign? = Campaign(),
    @JsonField(name = [("warning_message")])
    var warningMessage: String? = "",
    var isChecked: Boolean? = false,
    var isOnline:Boolean? = false
): Parcelable{

    /**
     * Returns 0, which declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every property, including those not read from JSON, so two items parsed from
     * identical JSON differ once one is checked. productList is compared element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OldCartItem) return false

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

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value returns 0 for null, and each property is folded in
        // as 31 * result + hash over the same eleven properties as equals.
        var result = shopInfo.hashCode()
        result = 31 * result + total_price.hashCode()
        result = 31 * result + totalPriceSelected.hashCode()
        result = 31 * result + carrier.hashCode()
        result = 31 * result + is_free_ship.hashCode()
        result = 31 * result + shipTo.hashCode()
        result = 31 * result + productList.hashCode()
        result = 31 * result + campaign.hashCode()
        result = 31 * result + warningMessage.hashCode()
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + isOnline.hashCode()
        return result
    }

    override fun toString(): String {
        return "OldCartItem(shopInfo=$shopInfo, total_price=$total_price, totalPriceSelected=$totalPriceSelected, " +
                "carrier=$carrier, is_free_ship=$is_free_ship, shipTo=$shipTo, productList=$productList, campaign=$campaign, " +
                "warningMessage=$warningMessage, isChecked=$isChecked, isOnline=$isOnline)"
    }

    /**
     * Each nullable non-string value is written as a flag, then the value when present:
     * total_price 1500 writes 1 and then 1500L, while null writes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(shopInfo == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            shopInfo?.writeToParcel(parcel, flags)
        }

        if(total_price == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeLong(this.total_price!!)
        }

        if(totalPriceSelected == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeLong(this.totalPriceSelected!!)
        }

        // writeString stores null by itself, so carrier and warningMessage need no flag.
        parcel.writeString(carrier)

        if(is_free_ship == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeInt(this.is_free_ship!!)
        }

        if(shipTo == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeInt(this.shipTo!!)
        }

        // A list such as [a, null] writes 1, size 2, then 1 followed by a's data, and a bare 0 for
        // the null entry.
        if(productList == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeInt(this.productList!!.size)
            productList!!.forEach {
                if(it == null){
                    parcel.writeInt(0)
                } else{
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        if(campaign == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            campaign?.writeToParcel(parcel, flags)
        }

        parcel.writeString(warningMessage)

        if(isChecked == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            // Booleans are written as 1 or 0 after the presence flag and are read back with != 0.
            parcel.writeInt(if (this.isChecked!!) 1 else 0)
        }

        if(isOnline == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeInt(if (this.isOnline!!) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<OldCartItem> {
        // Nullable values are preceded by a presence flag, in the order written by writeToParcel.
        override fun createFromParcel(parcel: Parcel): OldCartItem {
            // ShopInfo is rebuilt through its own CREATOR, which has to consume exactly what
            // shopInfo.writeToParcel wrote.
            val shopInfo = if (parcel.readInt() == 0) null else ShopInfo.CREATOR.createFromParcel(parcel)
            val totalPrice = if (parcel.readInt() == 0) null else parcel.readLong()
            val totalPriceSelected = if (parcel.readInt() == 0) null else parcel.readLong()
            val carrier = parcel.readString()
            val isFreeShip = if (parcel.readInt() == 0) null else parcel.readInt()
            val shipTo = if (parcel.readInt() == 0) null else parcel.readInt()
            val productList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Capacity comes from the stored size, and each element repeats the flag-then-data
                // pattern used on write.
                val list = ArrayList<ProductDetail?>(size)
                repeat(size) {
                    list.add(if (parcel.readInt() == 0) null else ProductDetail.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val campaign = if (parcel.readInt() == 0) null else Campaign.CREATOR.createFromParcel(parcel)
            val warningMessage = parcel.readString()
            val isChecked = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isOnline = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return OldCartItem(shopInfo, totalPrice, totalPriceSelected, carrier, isFreeShip, shipTo, productList,
                campaign, warningMessage, isChecked, isOnline)
        }

        /**
         * Returns an array of nulls of the given size for the platform to fill.
         */
        override fun newArray(size: Int): Array<OldCartItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OldCartItem> = Creator()
    }

}
