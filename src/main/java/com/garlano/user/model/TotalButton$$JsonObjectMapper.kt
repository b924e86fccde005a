package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper

import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `TotalButton$$JsonObjectMapper` : JsonMapper<TotalButton>()
{
    override fun parse(jsonParser: JsonParser): TotalButton? {
        val instance = TotalButton()
        if (jsonParser.g() === null) {
            jsonParser.H()
        }
        // A non-object value is skipped and null returned.
        if (jsonParser.g() !== JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // After each value, skip its children so the next name token is read correctly.
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: TotalButton?, fieldName: String?, jsonParser: JsonParser) {
        when (fieldName) {
            "icon_backgound_color" -> instance!!.iconBackGroundColor = jsonParser.B(null)
            "total_number" -> instance!!.totalNumber = if (jsonParser!!.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
        }
    }

    override fun serialize(`object`: TotalButton?, jsonGenerator: JsonGenerator?, writeObjectField: Boolean) {
        if (writeObjectField) {
            jsonGenerator!!.x()
        }
        // Null fields are left out of the output instead of written as JSON null.
        if (`object`!!.iconBackGroundColor != null) {
            jsonGenerator!!.z("icon_backgound_color", `object`.iconBackGroundColor!!)
        }
        if (`object`.totalNumber != null) {
            jsonGenerator!!.u("total_number", `object`.totalNumber!!)
        }
        // Closes the object only if this call opened it.
        if (writeObjectField) {
            jsonGenerator!!.g()
        }
    }

}
