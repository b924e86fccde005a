/*
 * Reads and writes an InvalidProduct as JSON, where the only key handled is the string "type".
 * parse reads one object key by key through parseField and skips the values of every other key,
 * including nested objects and arrays. serialize writes "type" only when it is non-null.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

public class `InvalidProduct$$JsonObjectMapper` : JsonMapper<InvalidProduct>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): InvalidProduct? {
        // JSON without a "type" key leaves the default "", while "type": null sets the property to
        // null.
        var instance = InvalidProduct()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            // Input that is not an object is skipped, and null is returned in place of an
            // instance.
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(objectInstance: InvalidProduct?, key: String?, jsonParser: JsonParser) {
        if ("type" == key) {
            // An object or array value gives null here, and the loop in parse then skips over it.
            objectInstance!!.type = jsonParser.getValueAsString(null)
        }
    }


    @Throws(IOException::class)
    override fun serialize(objectInstance: InvalidProduct?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Throws NullPointerException when no instance is given.
        if (objectInstance!!.type != null) {
            jsonGenerator.writeStringField("type", objectInstance.type)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

}
