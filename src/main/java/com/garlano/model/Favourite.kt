package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.models.BaseProduct

/**
 * BaseProduct subtype with two local UI flags that the JSON mapper never reads or writes.
 */
@JsonObject
open class Favourite : BaseProduct() {
    // key to imageTransition
    override val defaultValue: String
        get() = "IMAGE_TRANS${hashCode()}"
    /**
     * Not in JSON; defaults to false after every parse.
     */
    var imageTransitioned: Boolean = false
    var favourite: Boolean = false
    // Favourite state as a number from the parcel; only 0 means not favourite (see Product).
    var favouriteFlag: Int? = null
}
