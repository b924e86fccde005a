/*
 * Holds a category's parent, the current category and a favorites flag; the JsonField names give
 * the JSON keys that the matching mapper reads and writes.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CategoryMetadata(@JsonField(name = ["have_favorite_categories"]) var haveFavoriteCategories: Boolean = false,
                            @JsonField(name = ["parent_category"]) var parentCategory: ParentCategory? = null,
                            @JsonField(name = ["current_category"]) var currentCategory: ParentCategory? = null)
