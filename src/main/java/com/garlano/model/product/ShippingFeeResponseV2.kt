/*
 * Holds the shipping fee response for its JSON mapper. Each default is what a property keeps when
 * its key is missing from the JSON, for example isCod 0 and a new Campaign().
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.model.Campaign
import com.garlano.model.DeliveryKind

@JsonObject
data class ShippingFeeResponseV2(
        @JsonField(name = ["is_cod"])
        var isCod: Int? = 0,

        @JsonField(name = ["location"])
        var location:Int? = 0,

        @JsonField(name = ["delivery_kind"])
        var deliveryKinds: List<DeliveryKind>? = arrayListOf(),

        @JsonField(name = ["campaign_list"])
        var campaign:Campaign? = Campaign()

)
