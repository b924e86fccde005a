/*
 * Streams HomeModelData to and from JSON in the LoganSquare mapper form and covers only the six
 * annotated keys. parse loops over an object's fields and routes each value to parseField. Nested
 * header_info and list entries are delegated to the HeaderInfo and HomeModelItem mappers held in
 * the companion. serialize mirrors this through the same mappers and skips null properties. The
 * Parcel-only fields never appear in JSON, so after parse they keep their constructor defaults.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `HomeModelData$$JsonObjectMapper` : JsonMapper<HomeModelData>() {

    override fun parse(jsonParser: JsonParser): HomeModelData? {
        val instance = HomeModelData()
        // A parser that has not been read yet has no current token, so parse advances once to
        // reach the opening brace.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Non-object input returns null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // skipChildren after each field consumes nested content that parseField did not read, such
        // as an object under an unknown key.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: HomeModelData?, fieldName: String?, jsonParser: JsonParser) {
        // end_time and slot_id become null for JSON null and otherwise use getValueAsLong. That
        // gives 42 for both 42 and "42", and 0 for a value it cannot convert, such as an object.
        // header_info is handed to the HeaderInfo mapper while the parser sits on that value's
        // first token.
        when {
            "end_time" == fieldName -> instance!!.endTime = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
            "header_info" == fieldName -> instance!!.headerInfo = COM_SENDO_SENMALL_MODEL_HEADERINFO__JSONOBJECTMAPPER.parse(jsonParser)
            "list" == fieldName -> {
                // Each element is parsed by the HomeModelItem mapper starting on its own first
                // token, and whatever that mapper returns is added to the list. A non-array value,
                // including null, sets homeModelItems to null.
                if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                    val validateValues = arrayListOf<HomeModelItem>()
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        validateValues.add(COM_SENDO_SENMALL_MODEL_HOMEMODELITEM__JSONOBJECTMAPPER.parse(jsonParser))
                    }
                    instance!!.homeModelItems = validateValues
                } else {
                    instance!!.homeModelItems = null
                }
            }
            "link" == fieldName -> instance!!.link = jsonParser.getValueAsString(null)
            "slot_id" == fieldName -> instance!!.slotId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
            "title" == fieldName -> instance!!.title = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: HomeModelData?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Numbers are written unquoted, and a null endTime or slotId leaves the key out entirely.
        if (`object`!!.endTime != null) {
            jsonGenerator.writeNumberField("end_time", `object`.endTime!!.toLong())
        }
        if (`object`.headerInfo != null) {
            jsonGenerator.writeFieldName("header_info")
            // Only the field name has been written at this point, so true makes the nested mapper
            // write its own braces.
            COM_SENDO_SENMALL_MODEL_HEADERINFO__JSONOBJECTMAPPER.serialize(`object`.headerInfo, jsonGenerator, true)
        }
        if (`object`.homeModelItems != null) {
            jsonGenerator.writeFieldName("list")
            jsonGenerator.writeStartArray()
            for (element in `object`.homeModelItems!!) {
                // Null items are dropped from the written array.
                if (element != null) {
                    COM_SENDO_SENMALL_MODEL_HOMEMODELITEM__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.link != null) {
            jsonGenerator.writeStringField("link", `object`.link)
        }
        if (`object`.slotId != null) {
            jsonGenerator.writeNumberField("slot_id", `object`.slotId!!.toLong())
        }
        if (`object`.title != null) {
            jsonGenerator.writeStringField("title", `object`.title)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * The companion resolves these mappers through LoganSquare once, and every instance of this
     * mapper shares them.
     */
    companion object {
        private val COM_SENDO_SENMALL_MODEL_HEADERINFO__JSONOBJECTMAPPER: JsonMapper<HeaderInfo> =
            LoganSquare.mapperFor(HeaderInfo::class.java)
        private val COM_SENDO_SENMALL_MODEL_HOMEMODELITEM__JSONOBJECTMAPPER: JsonMapper<HomeModelItem> =
            LoganSquare.mapperFor(HomeModelItem::class.java)
    }

}
