/*
 * Gson model of a favourite shop, with its merchant, customer and badge fields mapped from
 * capitalised JSON keys.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FavouriteShopV2AllAttribute {

    @SerializedName("All_attribute")
    var allAttribute: AllAttribute? = AllAttribute()

    @SerializedName("Merchant_id")
    var shopId: Int? = 0

    @SerializedName("City_name")
    var cityName: String? = ""

    @SerializedName("Name")
    var shopName: String? = ""

    @SerializedName("Logo")
    var logoShop: String? = ""

    @SerializedName("Customer_fpt_id")
    var customerFptId: String? = ""

    @SerializedName("Customer_id")
    var customerId: String? = ""

    @SerializedName("Shop_type")
    var shopType: Int? = 0

    @SerializedName("Badge_icons")
    var listBadgeIcon: MutableList<BadgeIcon>? = mutableListOf()

    var status: String? = ""
    var lassAccessTime: Long? = 0
    var type: Int = 0
}
