/*
 * Maps SimpleModelUpload to and from a JSON object holding one data key. Other keys are read past
 * and ignored.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SimpleModelUpload$$JsonObjectMapper`: JsonMapper<SimpleModelUpload>() {

    override fun parse(jp: JsonParser): SimpleModelUpload? {
        val instance = SimpleModelUpload()
        if (jp.currentToken == null){
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT){
            jp.skipChildren()
            return null
        }

        while (jp.nextToken() != JsonToken.END_OBJECT){
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Moves past nested objects or arrays under unknown keys, so the loop resumes at the
            // next key.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: SimpleModelUpload?, fieldName: String?, jp: JsonParser?) {
        if ("data" == fieldName){
            // Strings and other scalars come through as text. JSON null, objects and arrays leave
            // data null.
            instance!!.data = jp!!.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: SimpleModelUpload?,
        jgen: JsonGenerator?,
        writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject){
            jgen!!.writeStartObject()
        }
        // The key is omitted when data is null, so that value re-parses as the default empty
        // string.
        if (`object`!!.data != null) {
            jgen!!.writeStringField("data", `object`.data)
        }

        if (writeStartAndEndObject){
            jgen!!.writeEndObject()
        }
    }
}
