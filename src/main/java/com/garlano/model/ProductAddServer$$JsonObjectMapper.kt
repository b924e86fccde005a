/*
 * Converts ProductAddServer to and from JSON with a streaming Jackson parser and generator. parse
 * walks one JSON object key by key and passes each value to parseField. parseField fills the
 * matching property, and for the combo_items and options arrays it hands each element to one of
 * the two mappers in the companion. serialize writes the same keys back and leaves out null
 * properties. Both mappers are looked up once and shared by every call, and the ProductAddServer
 * mapper also handles nested combo items, so a combo item can hold combo items of its own.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductAddServer$$JsonObjectMapper` : JsonMapper<ProductAddServer>() {
    override fun parse(parser: JsonParser): ProductAddServer? {
        val instance = ProductAddServer()

        // A fresh parser has no current token yet, so it is advanced once; a parser already placed
        // on a value, as when this is called for each array element, is left where it is.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }

        // Anything other than an object, such as a number or a null array element, is skipped and
        // gives null instead of an instance.
        if (parser.currentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        // Each pass reads a key, moves onto its value and lets parseField consume it. skipChildren
        // then jumps past any object or array that parseField left unread, such as one under an
        // unknown key, so the loop resumes on the next key.
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()

            parser.nextToken()

            parseField(instance, fieldName, parser)

            parser.skipChildren()
        }

        return instance
    }

    override fun parseField(
        `object`: ProductAddServer,
        fieldName: String,
        parser: JsonParser
    ) {
        // Keys not matched below are ignored. Scalars are read through getValueAsString, so a
        // number becomes its text (qty 2 becomes "2") and JSON null becomes null.
        if ("source_block_id".equals(fieldName)) {
            `object`.blockId = parser.getValueAsString(null)
        } else if ("city".equals(fieldName)) {
            `object`.city = parser.getValueAsString(null)
        } else if ("combo_items".equals(fieldName)) {
            // Only an array fills the list; any other value, including null, sets comboItems to
            // null rather than keeping the empty default.
            if (parser.currentToken() === JsonToken.START_ARRAY) {
                val list = ArrayList<ProductAddServer?>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    // Each element is parsed where it stands. An element that is not an object
                    // adds a null entry, so an array of one object and one number gives a
                    // two-entry list ending in null.
                    list.add(COM_SENDO_MODEL_PRODUCTADDSERVER__JSONOBJECTMAPPER.parse(parser))
                }
                `object`.comboItems = list
            } else {
                `object`.comboItems = null
            }
        } else if ("est_carrier".equals(fieldName)) {
            `object`.est_carrier = parser.getValueAsString(null)
        } else if ("options".equals(fieldName)) {
            if (parser.currentToken() === JsonToken.START_ARRAY) {
                val list = ArrayList<AttributeToSever?>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(COM_SENDO_MODEL_ATTRIBUTETOSEVER__JSONOBJECTMAPPER.parse(parser))
                }
                `object`.options = list
            } else {
                `object`.options = null
            }
        } else if ("source_page_id".equals(fieldName)) {
            `object`.pageId = parser.getValueAsString(null)
        } else if ("product".equals(fieldName)) {
            `object`.product = parser.getValueAsString(null)
        } else if ("qty".equals(fieldName)) {
            `object`.qty = parser.getValueAsString(null)
        } else if ("source_info".equals(fieldName)) {
            `object`.sourceInfo = parser.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: ProductAddServer,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // When writeStartAndEnd is false, only the fields are written, so the caller must already
        // have opened an object; nested items pass true so they get their own braces.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        // Null properties are left out entirely rather than written as JSON null.
        if (`object`.blockId != null) {
            generator.writeStringField("source_block_id", `object`.blockId)
        }

        if (`object`.city != null) {
            generator.writeStringField("city", `object`.city)
        }

        val list = `object`.comboItems
        if (list != null) {
            generator.writeFieldName("combo_items")
            generator.writeStartArray()

            // Null entries are dropped, so a three-entry list holding one null is written as a
            // two-element array.
            for (productaddserver in list) {
                if (productaddserver != null) {
                    COM_SENDO_MODEL_PRODUCTADDSERVER__JSONOBJECTMAPPER.serialize(productaddserver, generator, true)
                }
            }

            generator.writeEndArray()
        }

        if (`object`.est_carrier != null) {
            generator.writeStringField("est_carrier", `object`.est_carrier)
        }

        val listOptions = `object`.options
        if (listOptions != null) {
            generator.writeFieldName("options")
            generator.writeStartArray()

            for (attributeToSever in listOptions) {
                if (attributeToSever != null) {
                    COM_SENDO_MODEL_ATTRIBUTETOSEVER__JSONOBJECTMAPPER.serialize(attributeToSever, generator, true)
                }
            }

            generator.writeEndArray()
        }

        if (`object`.pageId != null) {
            generator.writeStringField("source_page_id", `object`.pageId)
        }

        if (`object`.product != null) {
            generator.writeStringField("product", `object`.product)
        }

        if (`object`.qty != null) {
            generator.writeStringField("qty", `object`.qty)
        }

        if (`object`.sourceInfo != null) {
            generator.writeStringField("source_info", `object`.sourceInfo)
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        private val COM_SENDO_MODEL_PRODUCTADDSERVER__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductAddServer::class.java)
        private val COM_SENDO_MODEL_ATTRIBUTETOSEVER__JSONOBJECTMAPPER = LoganSquare.mapperFor(AttributeToSever::class.java)
    }
}
