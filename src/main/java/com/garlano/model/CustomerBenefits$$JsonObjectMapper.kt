/*
 * Maps CustomerBenefits to and from JSON for LoganSquare. parse walks the fields of one object and
 * hands each to parseField, which reads nothing, so a parsed instance keeps the constructor's
 * default benefits list. serialize writes only the braces.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CustomerBenefits$$JsonObjectMapper` : JsonMapper<CustomerBenefits>() {
    public override fun parse(jsonParser: JsonParser): CustomerBenefits? {
        var instance: CustomerBenefits = CustomerBenefits()
        // A fresh parser has no current token yet, so it is advanced once; a parser passed in from
        // an enclosing mapper already sits on the value.
        if (jsonParser.currentToken == null) jsonParser.nextToken()
        // A non-object value such as null, an array or a scalar is skipped whole and yields null
        // rather than an empty instance.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Steps past any object or array value that parseField left unread, so the next
            // nextToken lands on a field name or END_OBJECT.
            jsonParser.skipChildren()
        }
        return instance
    }

    // CustomerBenefits declares no JSON fields, so nothing is read.
    override fun parseField(instance: CustomerBenefits, fieldName: String?, jsonParser: JsonParser) {

    }

    override fun serialize(instance: CustomerBenefits, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false nothing is written at all.
        if (writeStartAndEnd) jsonGenerator.writeStartObject()

        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }

}
