/*
 * Holds the six string fields of a payload (source, action, url, title, description, image),
 * filled from JSON through the annotated names. equals, hashCode and toString all cover the same
 * six fields, so two instances with equal values compare equal and hash the same.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class EventWebviewParamData() {

    @JsonField(name = ["source"])
    var source: String? = ""

    @JsonField(name = ["action"])
    var action: String? = ""

    @JsonField(name = ["url"])
    var url: String? = ""

    /**
     * The JSON key is "tilte", and the mapper reads and writes that key for this property.
     */
    @JsonField(name = ["tilte"])
    var title: String? = ""

    @JsonField(name = ["description"])
    var description: String? = ""

    @JsonField(name = ["image"])
    var image: String? = ""

    /**
     * Parameters are in the order source, action, url, title, description, image, which differs
     * from the mapper's JSON write order; callers pass by position.
     */
    constructor(
        mSource: String?, mAction: String?
        , mUrl: String?, mTile: String?
        , mDescription: String?, mImage: String?
    ) : this() {
        this.source = mSource
        this.action = mAction
        this.url = mUrl
        this.title = mTile
        this.description = mDescription
        this.image = mImage
    }

    /**
     * Compares all six fields in declaration order and stops at the first that differs; null
     * matches only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventWebviewParamData) return false

        if (source != other.source) return false
        if (action != other.action) return false
        if (url != other.url) return false
        if (title != other.title) return false
        if (description != other.description) return false
        return if (image != other.image) false else true

    }

    /**
     * Each null field counts as 0; with only image "a" set and the rest null, the result is 97,
     * because every earlier step keeps 31 * 0 = 0.
     */
    override fun hashCode(): Int {
        var result = if (source != null) source!!.hashCode() else 0
        result = 31 * result + if (action != null) action!!.hashCode() else 0
        result = 31 * result + if (url != null) url!!.hashCode() else 0
        result = 31 * result + if (title != null) title!!.hashCode() else 0
        result = 31 * result + if (description != null) description!!.hashCode() else 0
        result = 31 * result + if (image != null) image!!.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "EventWebviewParamData(mSource=$source, mAction=$action, mUrl=$url, mTile=$title, mDescription=$description, mImage=$image)"
    }
}
