/*
 * Converts ProductDetailV2 to and from JSON with a streaming Jackson parser and generator, for use
 * through LoganSquare. parse walks the object's keys and hands each value to parseField, which
 * fills the "data" array and "status" object by delegating to the mappers for ProductDetailData
 * and ResStatus. serialize writes the same two keys back, leaving out any that are null. The two
 * nested mappers are looked up once, in the companion object, and shared by all calls.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import java.io.IOException

// LoganSquare finds mappers by the model's class name plus the "$$JsonObjectMapper" suffix.
class `ProductDetailV2$$JsonObjectMapper` : JsonMapper<ProductDetailV2>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ProductDetailV2? {
        val instance = ProductDetailV2()
        // A fresh parser has no current token yet, so it advances once; a caller that is already
        // positioned on an object keeps its place.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any value other than an object, such as a JSON null or an array, is skipped as a whole,
        // and parse returns null instead of an empty instance.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // After a field is read, this skips whatever nested value parseField left unread, such
            // as an object under an unknown key, so the loop always resumes at the next key.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ProductDetailV2, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            // A present but non-array "data", such as JSON null, sets data to null, while an
            // absent key leaves the default empty list.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val dataList = ArrayList<ProductDetailData>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    dataList.add(productDetailDataMapper.parse(jsonParser))
                }
                instance.data = dataList
            } else {
                instance.data = null
            }
        } else if ("status" == fieldName) {
            instance.resStatus = RESSTATUSMapper.parse(jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: ProductDetailV2, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null entries are dropped, so a list [a, null, b] is written as an array of two objects.
        val lslist: List<ProductDetailData?>? = instance.data
        if (lslist != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (lsItem in lslist) {
                if (lsItem != null) {
                    productDetailDataMapper.serialize(lsItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.resStatus != null) {
            jsonGenerator.writeFieldName("status")
            RESSTATUSMapper.serialize(instance.resStatus, jsonGenerator, true)
        }
        // With writeStartAndEnd false, only the fields are written, so a caller can place them
        // inside an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val productDetailDataMapper: JsonMapper<ProductDetailData> =
            LoganSquare.mapperFor(ProductDetailData::class.java)
        private val RESSTATUSMapper: JsonMapper<ResStatus> =
            LoganSquare.mapperFor(ResStatus::class.java)
    }
}
