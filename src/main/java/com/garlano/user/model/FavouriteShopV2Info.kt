/*
 * Gson pair of an attribute id and its string value, defaulting to 0 and empty.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FavouriteShopV2Info {

    @SerializedName("Attribute_id")
    var attributeId: Int? = 0

    @SerializedName("Value")
    var value: String? = ""

}
