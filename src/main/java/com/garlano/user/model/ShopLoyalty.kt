package com.garlano.user.model

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.Parcelize

/**
 * Parcelable: delegate by plugin
 */
@JsonObject
@Parcelize
data class ShopLoyalty(
    @JsonField(name = ["store_id"])
    var storeId: Int? = 0,
    @JsonField(name = ["percent"])
    var percent: Float? = 0f,

    @JsonField(name = ["update_time"])
    var updateTime: Long? = 0,

    @JsonField(name = ["is_active"])
    var isActive: Boolean? = false
): Parcelable
