/*
 * Maps JSON objects to RelatedRecommend and back: a product list under "data" plus the "error" and
 * "message" scalars. parse walks the keys and lets parseField fill each known one, with the
 * companion's Product mapper reading each list element. serialize writes data, error and message
 * in that order and omits any that are null.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.model.Product
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `RelatedRecommend$$JsonObjectMapper` : JsonMapper<RelatedRecommend>() {
    override fun parse(jsonParser: JsonParser?): RelatedRecommend? {
        var instance: RelatedRecommend? = RelatedRecommend()
        var localJsonParser = jsonParser
        // Advances a parser that has not started yet, so the check below sees the value's first
        // token.
        if (localJsonParser!!.getCurrentToken() == null) {
            localJsonParser.nextToken()
        }
        // A non-object value yields null after its contents are skipped.
        if (localJsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            localJsonParser.skipChildren()
            instance = null
        } else {
            while (localJsonParser.nextToken() !== JsonToken.END_OBJECT) {
                val fieldName = localJsonParser.getCurrentName()
                localJsonParser.nextToken()
                parseField(instance, fieldName, localJsonParser)
                // Skips the rest of a value parseField did not read, such as an object under an
                // unknown key, so the next pass starts at a field name.
                localJsonParser.skipChildren()
            }
        }

        return instance
    }

    override fun parseField(
        jsonObject: RelatedRecommend?,
        fieldName: String?,
        jsonParser: JsonParser?
    ) {
        val `object` = jsonObject!!
        if ("data" == fieldName) {
            // A missing key keeps the constructor's empty list, while a present non-array value,
            // null included, sets data to null.
            if (jsonParser!!.getCurrentToken() === JsonToken.START_ARRAY) {
                val list = ArrayList<Product>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(productMapper.parse(jsonParser))
                }
                `object`.data = list
            } else {
                `object`.data = null
            }

        } else if ("error" == fieldName) {
            // JSON null gives null. Other values go through the parser's boolean conversion, so
            // true stays true, an integer 1 becomes true and a value it cannot convert becomes
            // false.
            `object`.error = if (jsonParser!!.getCurrentToken() !== JsonToken.VALUE_NULL) java.lang.Boolean.valueOf(
                jsonParser!!.getValueAsBoolean()
            ) else null
        } else if ("message" == fieldName) {
            // A string or a number yields its text, while null, an object or an array yields null.
            `object`.message = jsonParser!!.getValueAsString(null)
        }

    }

    override fun serialize(
        `object`: RelatedRecommend?,
        jsongenerator: JsonGenerator?,
        isRoot: Boolean
    ) {
        val `object` = `object`!!
        // Braces are written only when isRoot is true; nested Product calls pass true so each
        // product writes its own object.
        if (isRoot) {
            jsongenerator!!.writeStartObject()
        }
        if (`object`.data != null) {
            jsongenerator!!.writeFieldName("data")
            jsongenerator.writeStartArray()
            for (item in `object`.data!!) {
                if (item != null) {
                    productMapper.serialize(item, jsongenerator, true)
                }
            }
            jsongenerator.writeEndArray()
        }
        if (`object`.error != null) {
            jsongenerator!!.writeBooleanField("error", `object`.error!!)
        }
        if (`object`.message != null) {
            jsongenerator!!.writeStringField("message", `object`.message!!)
        }
        if (isRoot) {
            jsongenerator!!.writeEndObject()
        }
    }

    companion object {

        private val productMapper = LoganSquare.mapperFor(
            Product::class.java
        )
    }
}
