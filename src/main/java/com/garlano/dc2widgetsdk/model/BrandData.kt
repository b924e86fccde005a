/*
 * Wraps a brand list with its total, title and url. The title and url defaults stay in place when
 * the JSON omits them or sends null.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class BrandData(

        @JsonField
        var total: Int = -1,
        @JsonField
        var title: String = "Thương hiệu nổi bật",
        @JsonField
        var url: String = "https://www.shop.example/thuong-hieu/",
        @JsonField(name = ["brands_list"])
        var brandsList: List<Brand> = emptyList()

)
