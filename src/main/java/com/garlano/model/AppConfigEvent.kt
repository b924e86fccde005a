/*
 * Holds an HTML title and a list of background strings received as JSON, made parcelable through
 * Parcelize so it can travel in Android bundles and intents.
 */
package com.garlano.model

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonObject
class AppConfigEvent(
        @JsonField(name = ["html"]) var htmlTitle: String? = null,
        @JsonField(name = ["background"]) var background: ArrayList<String>? = null
) : Parcelable {
    /**
     * Equal when the title text and the background lists both match, with the lists compared
     * element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AppConfigEvent) return false

        if (htmlTitle != other.htmlTitle) return false
        if (background != other.background) return false

        return true
    }

    /**
     * Title hash times 31 plus the list hash, counting null as 0, which keeps it consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = htmlTitle?.hashCode() ?: 0
        result = 31 * result + (background?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppConfigEvent(htmlTitle=$htmlTitle, background=$background)"
    }
}
