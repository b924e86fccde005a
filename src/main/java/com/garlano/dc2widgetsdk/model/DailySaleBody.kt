/*
 * Holds the values that DailySaleBody$$JsonObjectMapper turns into JSON, each property under the
 * key named in its annotation. The initial values (page 1, limit 20, source_page "homepage", zero
 * for the other numbers) stay in place for any key the parser does not find.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class DailySaleBody {
    @JsonField(name = ["special_status"])
    var specialStatus: Int = 0

    @JsonField(name = ["category_group_id"])
    var categoryGroupId: Int = 0

    @JsonField(name = ["buy_limit"])
    var buyLimit: Int = 0

    @JsonField(name = ["shoptype"])
    var shopType: Int = 0

    @JsonField(name = ["is_new_app"])
    var isNewApp: Int = 0

    @JsonField(name = ["page"])
    var page: Int = 1

    @JsonField(name = ["limit"])
    var limit: Int = 20

    @JsonField(name = ["custom_query"])
    var customQuery: String = ""

    @JsonField(name = ["source_page"])
    var sourcePage: String = "homepage"

    companion object
}
