/*
 * Holds one category entry. Ten of its properties are filled from JSON through their @JsonField
 * names. Two flags, selected and hasTracking, have no @JsonField, so the mapper neither reads nor
 * writes them. equals, hashCode and toString cover all twelve properties, flags included.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every parameter has a default, which gives the no-argument constructor the mapper calls. Ints
 * default to 0 and strings to empty text, not null.
 */
@JsonObject
class ListCateHomeModelItems(
    @JsonField(name = ["id"])
    var id: Int? = 0,

    @JsonField(name = ["title"])
    var tilte: String? = "",

    @JsonField(name = ["url"])
    var url: String? = "",

    @JsonField(name = ["image"])
    var image: String? = "",

    @JsonField(name = ["level"])
    var level: Int? = 0,

    @JsonField(name = ["name"])
    var name: String? = "",

    @JsonField(name = ["parent_id"])
    var parentId: Int? = 0,

    @JsonField(name = ["path"])
    var path: String? = "",

    @JsonField(name = ["redirect_link"])
    var redirectLink: String? = "",

    @JsonField(name = ["url_path"])
    var urlPath: String? = "",


    var selected: Boolean = false,

    var hasTracking: Boolean = false
) {


    /**
     * Each property is compared with ==, so two null values count as equal. Because selected and
     * hasTracking are compared too, toggling either flag makes an item unequal to an otherwise
     * identical copy.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListCateHomeModelItems) return false

        if (id != other.id) return false
        if (tilte != other.tilte) return false
        if (url != other.url) return false
        if (image != other.image) return false
        if (level != other.level) return false
        if (name != other.name) return false
        if (parentId != other.parentId) return false
        if (path != other.path) return false
        if (redirectLink != other.redirectLink) return false
        if (urlPath != other.urlPath) return false
        if (selected != other.selected) return false
        if (hasTracking != other.hasTracking) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null value gives 0. Each later step multiplies by 31 and adds the
        // next property, e.g. id 1 and an empty tilte give 31 * 1 + 0 = 31. Since the flags are
        // mixed in, an item toggled while it sits in a hash set or map will not be found there
        // again.
        var result = id.hashCode()
        result = 31 * result + tilte.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + level.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + parentId.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + redirectLink.hashCode()
        result = 31 * result + urlPath.hashCode()
        // Booleans add 1 for true and 0 for false.
        result = 31 * result + (if (selected) 1 else 0)
        result = 31 * result + (if (hasTracking) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ListCateHomeModelItems(id=$id, tilte=$tilte, url=$url, image=$image, level=$level, name=$name, parentId=$parentId, path=$path, redirectLink=$redirectLink, urlPath=$urlPath, selected=$selected, hasTracking=$hasTracking)"
    }
}
