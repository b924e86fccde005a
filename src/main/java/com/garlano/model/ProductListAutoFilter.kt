package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

// filters sẽ là 1 mảng object này
@JsonObject
data class ProductListAutoFilter(
        // từ khoá để tìm kiếm
        @JsonField(name = ["search_key"])
        var searchKey: String? = "",

        @JsonField(name = ["option_id"])
        var optionId: String? = "",

        @JsonField(name = ["ltprice"])
        var ltPrice: String? = "",

        @JsonField(name = ["gtprice"])
        var gtPrice: String? = "",

        // tên danh mục
        @JsonField(name = ["option_name"])
        var optionName: String? = ""
)
