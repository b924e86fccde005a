package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonParser2
import unnamed.JsonGenerator
import unnamed.JsonToken

class `Popup$$JsonObjectMapper` : JsonMapper<Popup>() {
    override fun parse(parser: JsonParser2): Popup? {
        val instance = Popup()
        // Advance once if no token is current yet, so parsing works both at stream start and when
        // a parent already moved onto this object.
        if (parser.g() == null) {
            parser.H()
        }
        // A non-object value such as null is skipped whole and gives null, not an empty Popup.
        if (parser.g() != JsonToken.START_OBJECT) {
            parser.I()
            return null
        }
        // Each pass reads a name, moves onto its value, lets parseField consume it, then skips any
        // children left unread so the next advance lands on the next name.
        while (parser.H() != JsonToken.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    /**
     * Field names are matched exactly; unknown names are ignored, and the caller skips their
     * value.
     */
    override fun parseField(instance: Popup, fieldName: String, parser: JsonParser2) {
        if ("contents".equals(fieldName)) {
            // Only a JSON array fills the list; any other token, including null, sets contents to
            // null rather than keeping the empty default.
            if (parser.g() == JsonToken.START_ARRAY) {
                val list_contents = arrayListOf<HeaderItem>()
                while (parser.H() != JsonToken.END_ARRAY) {
                    // Each element is handed to the item mapper with the parser already on its
                    // first token, and whatever it returns, null included, is added.
                    var _item = COM_SENDO_MODEL_HEADERITEM__JSONOBJECTMAPPER.parse(parser)
                    list_contents.add(_item)
                }
                instance.contents = list_contents
            } else {
                instance.contents = null
            }

        } else if ("header".equals(fieldName)) {
            instance.header = COM_SENDO_MODEL_HEADERPOUP__JSONOBJECTMAPPER.parse(parser)
        }
    }

    override fun serialize(instance: Popup, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.x()
        }
        val list_content = instance.contents
        if (list_content != null) {
            generator.h("contents")
            generator.w()
            for (item in list_content) {
                // Null entries are dropped, so a list with nulls serializes shorter than it is.
                if (item != null) {
                    COM_SENDO_MODEL_HEADERITEM__JSONOBJECTMAPPER.serialize(item, generator, true)
                }
            }
            generator.f()
        }

        // Null fields are left out entirely instead of written as JSON null.
        if (instance.header != null) {
            generator.h("header")
            COM_SENDO_MODEL_HEADERPOUP__JSONOBJECTMAPPER.serialize(instance.header, generator, true)
        }

        if (writeStartAndEnd) {
            generator.g()
        }
    }

    companion object {
        private val COM_SENDO_MODEL_HEADERPOUP__JSONOBJECTMAPPER: JsonMapper<HeaderPoup> = LoganSquare.mapperFor(HeaderPoup::class.java)
        private val COM_SENDO_MODEL_HEADERITEM__JSONOBJECTMAPPER: JsonMapper<HeaderItem> = LoganSquare.mapperFor(HeaderItem::class.java)
    }
}
