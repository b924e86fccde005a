package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

/**
 * Handles the keys "html" and "background"; anything else is skipped by parse.
 */
class `AppConfigEvent$$JsonObjectMapper` : JsonMapper<AppConfigEvent>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser2?): AppConfigEvent? {
        val AppConfigEvent = AppConfigEvent()
        // Advances once if the parser has not yet been moved onto a token.
        if (parser!!.g() == null) {
            parser!!.H()
        }
        // A non-object value is skipped and produces null.
        if (parser!!.g() != JsonToken.START_OBJECT) {
            parser!!.I()
            return null
        }
        // Each iteration reads a key, moves to its value, fills the field, then skips any
        // remainder of that value.
        while (parser!!.H() != JsonToken.END_OBJECT) {
            val fieldName = parser!!.f()
            parser!!.H()
            parseField(AppConfigEvent, fieldName, parser)
            parser!!.I()
        }
        return AppConfigEvent
    }

    @Throws(IOException::class)
    override fun parseField(`object`: AppConfigEvent?, fieldName: String?, parser: JsonParser2?) {
        if ("background" == fieldName) {
            // A background that is not an array, including JSON null, becomes null rather than an
            // empty list.
            if (parser!!.g() === JsonToken.START_ARRAY) {
                val list = ArrayList<String>()
                while (parser!!.H() !== JsonToken.END_ARRAY) {
                    list.add(parser!!.B(null))
                }
                `object`!!.background = list
            } else {
                `object`!!.background = null
            }
        } else if ("html" == fieldName) {
            `object`!!.htmlTitle = parser!!.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: AppConfigEvent?, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator!!.x()
        }
        // Written only when non-null; null strings inside the list are omitted.
        val lstLinkProduct = `object`!!.background
        if (lstLinkProduct != null) {
            generator!!.h("background")
            generator!!.w()
            for (_item in lstLinkProduct) {
                if (_item != null) {
                    generator!!.y(_item)
                }
            }
            generator!!.f()
        }
        // A null htmlTitle leaves the "html" key out of the output.
        if (`object`!!.htmlTitle != null) {
            generator!!.z("html", `object`!!.htmlTitle)
        }
        if (writeStartAndEnd) {
            generator!!.g()
        }
    }
}
