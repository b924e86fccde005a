/*
 * Reads and writes ProductRnD2TrackingModel as JSON through LoganSquare on Jackson's streaming
 * parser and generator. parse walks one object key by key and hands each value to parseField.
 * parseField fills the model's own keys and passes every other key to the SDCBaseInfoTracking
 * mapper, which in turn passes unknown keys to the BasicInfoTracking mapper. serialize writes this
 * class's non-null fields first, then lets the parent mapper append its fields into the same open
 * object. Elements of the products array go through the SDCProductTracking mapper held in the
 * companion.
 */
package com.garlano.sendoclicksdk.model.tracking

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the model's class name plus "$$JsonObjectMapper".
class `ProductRnD2TrackingModel$$JsonObjectMapper` : JsonMapper<ProductRnD2TrackingModel>() {
    /**
     * Both mappers are looked up once for the class and shared by every instance. The parent
     * mapper serves as the fallback in parseField and as the last step of serialize.
     */
    companion object {
        private val parentObjectMapper = LoganSquare.mapperFor(SDCBaseInfoTracking::class.java)
        private val sdcProductTrackingMapper = LoganSquare.mapperFor(SDCProductTracking::class.java)
    }

    /**
     * The new object comes from the no-argument constructor, so its defaults stay in place for any
     * key the JSON lacks. These include the preference-based values set by SDCBaseInfoTracking.
     */
    override fun parse(jsonParser: JsonParser): ProductRnD2TrackingModel? {
        val `object` = ProductRnD2TrackingModel()
        // At the start of a stream no token has been read yet, so one step forward lands on the
        // opening brace.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any other value, such as a JSON null or an array, is skipped whole and yields null
        // instead of an object.
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(`object`, fieldName, jsonParser)
            // skipChildren moves past any nested object or array the field handler left unread, so
            // the next nextToken lands on a key or the closing brace. On a scalar it does nothing.
            jsonParser.skipChildren()
        }
        return `object`
    }

    override fun parseField(`object`: ProductRnD2TrackingModel, fieldName: String?, jsonParser: JsonParser) {
        if ("bidId" == fieldName) {
            `object`.bidId = jsonParser.getValueAsString(null)
        } else if ("bidVersion" == fieldName) {
            `object`.bidVersion = jsonParser.getValueAsString(null)
        } else if ("categoryId" == fieldName) {
            `object`.categoryId = jsonParser.getValueAsString(null)
        } else if ("categoryName" == fieldName) {
            `object`.categoryName = jsonParser.getValueAsString(null)
        } else if ("currPageItemId" == fieldName) {
            `object`.currPageItemId = jsonParser.getValueAsString(null)
        } else if ("inventoryId" == fieldName) {
            `object`.inventoryId = jsonParser.getValueAsString(null)
        } else if ("keyword" == fieldName) {
            `object`.keyword = jsonParser.getValueAsString(null)
        } else if ("placement" == fieldName) {
            `object`.placement = jsonParser.getValueAsString(null)
        } else if ("products" == fieldName) {
            // Anything but an array, including JSON null, sets products to null. For an array of
            // two objects, each element is parsed in turn, giving a list of two.
            if (jsonParser.currentToken === JsonToken.START_ARRAY) {
                val list = ArrayList<SDCProductTracking>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(sdcProductTrackingMapper.parse(jsonParser))
                }
                `object`.products = list
            } else {
                `object`.products = null
            }
        } else if ("seq" == fieldName) {
            // A JSON null keeps seq as null instead of 0, while a number such as 42 becomes 42L.
            `object`.seq = if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.valueAsLong
        } else {
            parentObjectMapper.parseField(`object`, fieldName, jsonParser)
        }
    }

    override fun serialize(
        `object`: ProductRnD2TrackingModel,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.bidId != null) {
            jsonGenerator.writeStringField("bidId", `object`.bidId)
        }
        if (`object`.bidVersion != null) {
            jsonGenerator.writeStringField("bidVersion", `object`.bidVersion)
        }
        if (`object`.categoryId != null) {
            jsonGenerator.writeStringField("categoryId", `object`.categoryId)
        }
        if (`object`.categoryName != null) {
            jsonGenerator.writeStringField("categoryName", `object`.categoryName)
        }
        if (`object`.currPageItemId != null) {
            jsonGenerator.writeStringField("currPageItemId", `object`.currPageItemId)
        }
        if (`object`.inventoryId != null) {
            jsonGenerator.writeStringField("inventoryId", `object`.inventoryId)
        }
        if (`object`.keyword != null) {
            jsonGenerator.writeStringField("keyword", `object`.keyword)
        }
        if (`object`.placement != null) {
            jsonGenerator.writeStringField("placement", `object`.placement)
        }
        // Null elements are skipped, so the written array can be shorter than the list.
        val list = `object`.products
        if (list != null) {
            jsonGenerator.writeFieldName("products")
            jsonGenerator.writeStartArray()
            for (SDCProductTracking in list) {
                if (SDCProductTracking != null) {
                    sdcProductTrackingMapper.serialize(SDCProductTracking, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.seq != null) {
            `object`.seq?.let { jsonGenerator.writeNumberField("seq", it) }
        }
        // Passing false tells the parent mapper not to open or close an object, so its fields land
        // inside this one.
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
