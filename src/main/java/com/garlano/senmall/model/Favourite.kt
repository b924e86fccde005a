package com.garlano.senmall.model

import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.models.BaseProduct

/**
 * Adds no JSON fields of its own; all mapping is delegated to BaseProduct.
 */
@JsonObject
open class Favourite : BaseProduct() {
    val imageTransPrefix = "IMAGE_TRANS"

    /**
     * Value differs per instance through hashCode, prefixed with imageTransPrefix.
     */
    override val defaultValue: String get() = imageTransPrefix + this.hashCode()

    // Favourite state as a number; only 0 means not favourite (see Product.isFavourite).
    var favouriteStatus: Int? = null

    // Label sent with this item's tracking events; subclasses name their own.
    open fun getEventLabel(): String = ""

}
