package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/** Object Mapper for [NotifyItem]. */
class `NotifyItem$$JsonObjectMapper` : JsonMapper<NotifyItem>() {
    /**
     * Returns null instead of throwing when the current token is not an object, after skipping
     * that value.
     */
    override fun parse(parser: oz3): NotifyItem? {
        val instance = NotifyItem()

        // Advances onto the first token when parsing starts before any token has been read.
        if (parser.g() == null) parser.H()
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        // Each pass reads a field name, moves onto its value, hands it to parseField, then skips
        // whatever parseField left unread so unknown keys and nested values are stepped over.
        while (parser.H() != g04.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    /**
     * JSON keys map to renamed properties: content_url to deeplink, image_url to image,
     * product_name to productTitle, grand_total to productTotal. Unknown names are ignored.
     */
    override fun parseField(instance: NotifyItem, fieldName: String?, jsonParser: oz3) {
        if ("content" == fieldName) {
            instance.content = jsonParser.B(null)
        } else if ("cta" == fieldName) {
            instance.cta = jsonParser.B(null)
        } else if ("content_url" == fieldName) {
            instance.deeplink = jsonParser.B(null)
        } else if ("image_url" == fieldName) {
            instance.image = jsonParser.B(null)
        } else if ("information" == fieldName) {
            instance.information = jsonParser.B(null)
        } else if ("product_name" == fieldName) {
            instance.productTitle = jsonParser.B(null)
        } else if ("grand_total" == fieldName) {
            instance.productTotal = jsonParser.B(null)
        } else if ("title" == fieldName) {
            instance.title = jsonParser.B(null)
        }
    }

    /**
     * Null properties are omitted rather than written as JSON null. The start and end of the
     * object are written only when the caller asks, so this can also fill an object the caller has
     * opened.
     */
    override fun serialize(instance: NotifyItem, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jsonGenerator.x()
        if (instance.content != null) {
            jsonGenerator.z("content", instance.content)
        }
        if (instance.cta != null) {
            jsonGenerator.z("cta", instance.cta)
        }
        if (instance.deeplink != null) {
            jsonGenerator.z("content_url", instance.deeplink)
        }
        if (instance.image != null) {
            jsonGenerator.z("image_url", instance.image)
        }
        if (instance.information != null) {
            jsonGenerator.z("information", instance.information)
        }
        if (instance.productTitle != null) {
            jsonGenerator.z("product_name", instance.productTitle)
        }
        if (instance.productTotal != null) {
            jsonGenerator.z("grand_total", instance.productTotal)
        }
        if (instance.title != null) {
            jsonGenerator.z("title", instance.title)
        }
        if (writeStartAndEnd) jsonGenerator.g()
    }
}
