/*
 * Maps JSON objects to and from TotalButton with Jackson's streaming API. parse steps past an
 * unstarted stream and returns null unless it sits on an object. Otherwise it feeds each key and
 * value to parseField, which sets the colour string and the count on a new instance. serialize
 * writes back only the non-null fields and wraps them in braces only when asked.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TotalButton$$JsonObjectMapper` : JsonMapper<TotalButton>()
{
    override fun parse(jsonParser: JsonParser): TotalButton? {
        val instance = TotalButton()
        if (jsonParser.currentToken() === null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: TotalButton?, fieldName: String?, jsonParser: JsonParser) {
        // A JSON null count becomes null, and any other value goes through getValueAsInt, so the
        // string "12" gives 12 and a non-numeric string gives 0. Unknown keys are ignored.
        when (fieldName) {
            "icon_backgound_color" -> instance!!.iconBackGroundColor = jsonParser.getValueAsString(null)
            "total_number" -> instance!!.totalNumber = if (jsonParser!!.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    override fun serialize(`object`: TotalButton?, jsonGenerator: JsonGenerator?, writeObjectField: Boolean) {
        if (writeObjectField) {
            jsonGenerator!!.writeStartObject()
        }
        if (`object`!!.iconBackGroundColor != null) {
            jsonGenerator!!.writeStringField("icon_backgound_color", `object`.iconBackGroundColor!!)
        }
        if (`object`.totalNumber != null) {
            jsonGenerator!!.writeNumberField("total_number", `object`.totalNumber!!)
        }
        if (writeObjectField) {
            jsonGenerator!!.writeEndObject()
        }
    }

}
