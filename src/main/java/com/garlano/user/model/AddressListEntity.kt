/*
 * One saved address as Gson reads it; unlike the address request models, every id here is a String
 * and is_default is a Boolean, so copying values across needs conversion.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class AddressListEntity {
    @SerializedName("address_id")
    var address_id : String? = ""

    @SerializedName("first_name")
    var first_name: String? = ""

    @SerializedName("last_name")
    var last_name:String?= ""

    @SerializedName("phone")
    var phone:String? = ""

    @SerializedName("city")
    var city:String? = ""

    @SerializedName("city_id")
    var city_id:String? = ""

    @SerializedName("district")
    var district:String? =""

    @SerializedName("district_id")
    var district_id:String? = ""

    @SerializedName("ward")
    var ward:String?=""

    @SerializedName("ward_id")
    var ward_id:String?=""

    @SerializedName("street")
    var street:String? =""

    /**
     * full_address arrives as one string beside its separate parts; nothing here keeps the two in
     * step.
     */
    @SerializedName("full_address")
    var full_address:String? = ""

    @SerializedName("is_default")
    var is_default:Boolean? = false

    @SerializedName("type")
    var type:Int? =0

}
