/*
 * Maps ShoppingFee to and from a JSON object with a single description key. It follows the same
 * read loop and conditional write as the other mappers here.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShoppingFee$$JsonObjectMapper`: JsonMapper<ShoppingFee>() {

    override fun parse(jp: JsonParser): ShoppingFee? {
        val instance = ShoppingFee()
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

    override fun parseField(instance: ShoppingFee?, fieldName: String?, jp: JsonParser?) {
        if ("description" == fieldName){
            // getValueAsString(null) gives the text of a string and the text form of a number or
            // boolean, such as "5" for 5. It gives null for JSON null, objects and arrays.
            instance!!.description = jp!!.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: ShoppingFee?,
        jgen: JsonGenerator?,
        writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject){
            jgen!!.writeStartObject()
        }
        // A null description is omitted, and an absent key parses to the default empty string.
        if (`object`!!.description != null) {
            jgen!!.writeStringField("description", `object`.description)
        }

        if (writeStartAndEndObject){
            jgen!!.writeEndObject()
        }
    }
}
