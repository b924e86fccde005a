/*
 * Reads and writes ProductDetailData with Jackson's streaming API on behalf of LoganSquare,
 * handing the nested "data" object to the ProductDetail mapper. parse walks the object's fields
 * and passes each one to parseField, which sets the field it knows and skips the rest; serialize
 * writes only non-null fields.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `ProductDetailData$$JsonObjectMapper` : JsonMapper<ProductDetailData>() {
    companion object {
        private val productDetailMapper = LoganSquare.mapperFor(ProductDetail::class.java)
    }

    override fun parse(jsonParser: JsonParser): ProductDetailData? {
        var instance: ProductDetailData? = ProductDetailData()
        // With a fresh parser no token has been read yet, so the first one is pulled in before the
        // object check.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // JSON null, an array or a scalar yields null rather than an empty instance.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Steps over any object or array that parseField left unread, such as the value of an
            // unknown key, so the next nextToken lands on a field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ProductDetailData?, fieldName: String, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            // A JSON null here gives a null data field, because the nested mapper returns null for
            // anything that is not an object.
            instance!!.data = productDetailMapper.parse(jsonParser)
        } else if ("link" == fieldName) {
            instance!!.link = jsonParser.getValueAsString(null as String?)
        } else if ("type" == fieldName) {
            instance!!.type = jsonParser.getValueAsString(null as String?)
        }
    }

    /**
     * With writeStartAndEnd false the fields go into an object the caller has already opened; null
     * fields are left out, so a null link comes back as its default "" on the next parse.
     */
    override fun serialize(instance: ProductDetailData?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance!!.data != null) {
            jsonGenerator.writeFieldName("data")
            productDetailMapper.serialize(instance.data, jsonGenerator, true)
        }
        if (instance.link != null) {
            jsonGenerator.writeStringField("link", instance.link)
        }
        if (instance.type != null) {
            jsonGenerator.writeStringField("type", instance.type)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
