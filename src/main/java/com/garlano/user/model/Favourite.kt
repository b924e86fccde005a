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
    override fun getDefaultValue(): String = "IMAGE_TRANS" + hashCode()
}
