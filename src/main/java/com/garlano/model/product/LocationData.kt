/*
 * A JSON holder for a city id, a city name and an address, each defaulting to an empty string when
 * its key is missing.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class LocationData constructor(
    @JsonField(name = ["city_id"])
    var cityId: String? = "",

    @JsonField(name = ["city_name"])
    var cityName: String? = "",

    @JsonField(name = ["address"])
    var address: String? = ""
)
