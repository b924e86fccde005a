/*
 * Converts HomeModelDataV2 to and from JSON with Jackson tokens for LoganSquare, mapping the JSON
 * key data to widgets and term_condition to termCondition. parse walks the tokens the same way as
 * the HomeModelData mapper, and nested objects go through the two mappers held as fields.
 * serialize leaves out null properties and null list elements.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.TermCondition
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by its class name.
class `HomeModelDataV2$$JsonObjectMapper` : JsonMapper<HomeModelDataV2>() {
    private val termConditionMapper = LoganSquare.mapperFor<TermCondition>(TermCondition::class.java)
    private val widgetMapper = LoganSquare.mapperFor<Widget>(Widget::class.java)

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): HomeModelDataV2? {
        // Both properties default to null, so a key absent from the JSON leaves it null.
        val instance = HomeModelDataV2()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips any object or array that was not consumed, such as the value of an unknown
            // key, so the next iteration starts on a field name.
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: HomeModelDataV2?, fieldName: String, parser: JsonParser) {
        if ("term_condition" == fieldName) {
            instance!!.termCondition = termConditionMapper.parse(parser)
        } else if ("data" == fieldName) {
            // A JSON null or any other non-array data value sets widgets to null; an empty array
            // gives an empty list.
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<Widget>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(widgetMapper.parse(parser))
                }
                instance!!.widgets = collection
            } else {
                instance!!.widgets = null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: HomeModelDataV2, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false only the two fields are written, for a caller that opens and
        // closes the enclosing object itself.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (`object`.termCondition != null) {
            generator.writeFieldName("term_condition")
            termConditionMapper.serialize(`object`.termCondition!!, generator, true)
        }
        if (`object`.widgets != null) {
            generator.writeFieldName("data")
            generator.writeStartArray()
            for (element in `object`.widgets!!) {
                if (element != null) {
                    widgetMapper.serialize(element, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
