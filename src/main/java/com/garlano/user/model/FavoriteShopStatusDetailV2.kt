/*
 * Gson model of one favourite-shop status entry; absent keys keep the empty-string and zero
 * defaults.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FavoriteShopStatusDetailV2 {
    @SerializedName("user_id")
    var userId: String? = ""

    @SerializedName("status")
    var status: String? = ""

    @SerializedName("last_access_time")
    var lastAccessTime: Int? = 0
}
