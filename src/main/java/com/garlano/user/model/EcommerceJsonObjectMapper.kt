/*
 * Maps Ecommerce to and from JSON and hands the nested purchase object to the Purchase mapper in
 * both directions. parse loops over the object's fields and parseField sets purchase. serialize
 * writes the key, then lets the nested mapper write the object.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Ecommerce$$JsonObjectMapper` : JsonMapper<Ecommerce>() {
    companion object {
        /**
         * Looked up once when the companion loads and shared by every parse and serialize call.
         */
        private val COM_SENDO_USER_MODEL_PURCHASE__JSONOBJECTMAPPER: JsonMapper<Purchase> = LoganSquare.mapperFor(Purchase::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Ecommerce? {
        val instance = Ecommerce()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Ecommerce?, fieldName: String?, jsonParser: JsonParser) {
        if ("purchase" == fieldName) {
            // The nested parse consumes up to the purchase object's closing brace, so the
            // skipChildren that follows does nothing. A JSON null or non-object value yields null
            // here.
            instance!!.purchase = COM_SENDO_USER_MODEL_PURCHASE__JSONOBJECTMAPPER.parse(jsonParser)
        }
    }


    @Throws(IOException::class)
    override fun serialize(`object`: Ecommerce?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`!!.purchase != null) {
            jsonGenerator.writeFieldName("purchase")
            // Passing true makes the nested mapper write its own braces after the field name.
            COM_SENDO_USER_MODEL_PURCHASE__JSONOBJECTMAPPER.serialize(`object`.purchase, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
