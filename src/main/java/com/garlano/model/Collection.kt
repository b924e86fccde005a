/*
 * Holds one collection as it is read from and written to JSON, with each property tied to its key
 * by @JsonField.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every parameter has a default, which lets the parser call Collection() with no arguments. A key
 * missing from the JSON keeps 0, an empty string or an empty list, while an explicit JSON null
 * sets null.
 */
@JsonObject
data class Collection(

    /**
     * id của collection
     */
    @JsonField(name = ["collection_id"])
    var collectionId: Int? = 0,

    @JsonField(name = ["customer_id"])
    var customerId: Int? = 0,

    @JsonField(name = ["name"])
    var name: String? = "",

    @JsonField(name = ["description"])
    var description: String? = "",

    @JsonField(name = ["avatar"])
    var avatar: String? = "",

    @JsonField(name = ["ranking_img_url"])
    var rankingImg: String? = "",

    @JsonField(name = ["total_view"])
    var totalView: Int? = 0,

    @JsonField(name = ["total_vote"])
    var totalVote: Int? = 0,

    @JsonField(name = ["products"])
    var products: MutableList<CollectionProduct>? = mutableListOf()
)
