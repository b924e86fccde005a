/*
 * Data class for one recommended category and its products, filled from JSON by its LoganSquare
 * mapper. isSelect has no JsonField, so the JSON mapping leaves it out, but as a constructor
 * property it still takes part in equals, hashCode and copy.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class RecommendProduct(
        @JsonField(name = ["category_id"])
        var category_id: Int? = 0,
        @JsonField(name = ["category_name"])
        var category_name: String? = "",
        @JsonField(name = ["cat_path"])
        var cat_path: String? = "",
        @JsonField(name = ["url_path"])
        var url_path: String? = "",
        @JsonField(name = ["root_category_id"])
        var root_category_id: Int? = 0,
        @JsonField(name = ["product_list"])
        var product_list: MutableList<Product>? = mutableListOf(),

        var isSelect: Boolean? = false
) {
    // The names the home recommendation screen reads them by.
    val category: String? get() = category_name
    /**
     * Returns the same list object as product_list, so a change made through one is seen through
     * the other.
     */
    val products: MutableList<Product>? get() = product_list
    /**
     * Gives the same value as the category property, read straight from category_name.
     */
    fun getCateName(): String? = category_name
}
