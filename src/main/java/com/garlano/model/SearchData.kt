/*
 * Holds one search response: products, advertised products, their total, metadata and a message.
 * Every property has a non-null default, so keys missing from the JSON keep empty values.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SearchData(@field:JsonField(name = ["data_ads"]) var productListAds: List<Product>? = ArrayList(),
                      @field:JsonField(name = ["data"]) var productList: List<Product>? = ArrayList(),
                      @field:JsonField(name = ["product_total"]) var productTotal: Int? = 0,
                      @field:JsonField(name = ["meta_data"]) var searchMetaData: SearchMetaData? = SearchMetaData(),
                      @field:JsonField(name = ["message"]) var message: String? = "")
