/*
 * Maps CurrentCartItemProductAttr to and from JSON. The product mapper calls it once for each
 * element of a product's attributes_selected array. parseField reads option_id and search_key as
 * strings and ignores other keys; serialize writes those two keys and leaves out null ones.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare resolves this mapper by the "$$JsonObjectMapper" class name suffix.
class `CurrentCartItemProductAttr$$JsonObjectMapper` : JsonMapper<CurrentCartItemProductAttr>() {
    override fun parse(parser: JsonParser?): CurrentCartItemProductAttr? {
        val instance = CurrentCartItemProductAttr()
        if (parser!!.currentToken() == null) {
            parser.nextToken()
        }
        // When an array element is not an object, the element is skipped and null is returned to
        // the caller, which keeps that null in its list.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CurrentCartItemProductAttr?, fieldName: String?, parser: JsonParser?) {
        if ("option_id" == fieldName) {
            // getValueAsString(null) turns a number into its text and turns JSON null, objects or
            // arrays into null.
            instance!!.optionId = parser!!.getValueAsString(null)
        } else if ("search_key" == fieldName) {
            instance!!.searchKey = parser!!.getValueAsString(null)
        }
    }

    override fun serialize(instance: CurrentCartItemProductAttr?, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator!!.writeStartObject()
        }
        if (instance!!.optionId != null) {
            generator!!.writeStringField("option_id", instance.optionId)
        }
        if (instance.searchKey != null) {
            generator!!.writeStringField("search_key", instance.searchKey)
        }
        if (writeStartAndEnd) {
            generator!!.writeEndObject()
        }
    }
}
