package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.models.BaseProduct

@JsonObject
open class Favourite : BaseProduct() {
    var imageTransLoaded: Boolean = false
    var imageTransDone: Boolean = false
    /**
     * The key differs per instance because it includes hashCode(), so two favourites rarely share
     * one.
     */
    override val defaultValue: String get() = "IMAGE_TRANS" + hashCode()
    // Favourite state from the parcel; only 0 means not favourite (see Product.getFavourite).
    var favouriteStatus: Int? = null
}
