/*
 * Maps Status to and from a JSON object with the keys code, err_code and message, where err_code
 * feeds the errorCode property. parse walks each key and value through parseField. serialize
 * writes the non-null properties under the same keys.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Status$$JsonObjectMapper`: JsonMapper<Status>() {

    override fun parse(jp: JsonParser): Status? {
        val instance = Status()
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
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Status?, fieldName: String?, jp: JsonParser?) {
        if ("code" == fieldName){
            // JSON null becomes null, while a missing key leaves the default 0. A non-number value
            // makes the Jackson getter throw.
            instance!!.code =
                        if (jp!!.currentToken == JsonToken.VALUE_NULL) null else jp.intValue
        }
        else if ("err_code" == fieldName){
            instance!!.errorCode =
                        if (jp!!.currentToken == JsonToken.VALUE_NULL) null else jp.intValue
        }
        else if ("message" == fieldName){
            // message takes the text of a string or number, or null for JSON null and for objects
            // or arrays.
            instance!!.message = jp!!.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEndObject false, only the fields are written, for embedding in an object
     * the caller has already opened.
     */
    override fun serialize(`object`: Status?, jgen: JsonGenerator?, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject){
            jgen!!.writeStartObject()
        }
        if (`object`!!.code != null) {
            jgen!!.writeNumberField("code", `object`.code!!)
        }

        if (`object`.errorCode != null) {
            jgen!!.writeNumberField("err_code", `object`.errorCode!!)
        }

        if (`object`.message != null) {
            jgen!!.writeStringField("message", `object`.message)
        }

        if (writeStartAndEndObject){
            jgen!!.writeEndObject()
        }
    }


}
