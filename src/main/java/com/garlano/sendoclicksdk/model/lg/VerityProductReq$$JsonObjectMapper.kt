/*
 * Converts VerityProductReq to and from JSON with LoganSquare's streaming Jackson API. parse walks
 * one object token by token and hands each field to parseField. parseField fills the request's own
 * fields and passes every other name to the SDCBaseInfoTracking mapper, so inherited tracking
 * fields land on the same instance. serialize mirrors this: it writes the non-null own fields,
 * then lets the parent mapper append its fields inside the same braces. Product entries are read
 * and written by the ProductItemVerityReq mapper held in the companion.
 */
package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.garlano.sendoclicksdk.model.tracking.SDCBaseInfoTracking

class `VerityProductReq$$JsonObjectMapper` : JsonMapper<VerityProductReq?>() {
    override fun parse(jsonParser: JsonParser): VerityProductReq? {
        val instance = VerityProductReq()
        // A fresh parser has no current token yet, so it is advanced once; a parser handed over
        // for a nested value already sits on its first token.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any value other than an object, such as JSON null or an array, is skipped whole and
        // yields null rather than an empty request.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            // Moves from the field name onto its value, which is where parseField expects the
            // parser to be.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Consumes whatever parseField left unread, for example an object given where a string
            // was expected, so the next loop step lands on a field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: VerityProductReq?,
        fieldName: String?,
        jsonParser: JsonParser,
    ) {
        if ("bidId" == fieldName) {
            // getValueAsString returns a number or boolean as its text; JSON null, an object or an
            // array gives null, which replaces the empty-string default.
            instance?.bidId = jsonParser.getValueAsString(null)
        } else if ("bidVersion" == fieldName) {
            instance?.bidVersion = jsonParser.getValueAsString(null)
        } else if ("category_id" == fieldName) {
            instance?.categoryId = jsonParser.getValueAsString(null)
        } else if ("categoryName" == fieldName) {
            instance?.categoryName = jsonParser.getValueAsString(null)
        } else if ("currPageItemId" == fieldName) {
            instance?.currPageItemId = jsonParser.getValueAsString(null)
        } else if ("inventoryId" == fieldName) {
            instance?.inventoryId = jsonParser.getValueAsString(null)
        } else if ("keyword" == fieldName) {
            instance?.keyword = jsonParser.getValueAsString(null)
        } else if ("page" == fieldName) {
            instance?.page = jsonParser.getValueAsString(null)
        } else if ("prefix_uid" == fieldName) {
            instance?.prefixUid = jsonParser.getValueAsString(null)
        } else if ("products" == fieldName) {
            // Each array element is parsed in order; a non-array value such as null sets products
            // to null rather than keeping the default empty list.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val collection: ArrayList<ProductItemVerityReq> = ArrayList()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(productItemVerityReqMapper.parse(jsonParser))
                }
                instance?.products = collection
            } else {
                instance?.products = null
            }
        } else if ("slot" == fieldName) {
            instance?.slot = jsonParser.getValueAsString(null)
        } else {
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    override fun serialize(
        `object`: VerityProductReq?,
        jsonGenerator: JsonGenerator,
        writeStartEnd: Boolean,
    ) {
        // writeStartEnd is false when the caller has already opened the object, as this mapper
        // does when it calls its parent mapper.
        if (writeStartEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null fields are left out entirely, while empty strings, the defaults, are still written
        // as "".
        if (`object`?.bidId != null) {
            jsonGenerator.writeStringField("bidId", `object`.bidId)
        }
        if (`object`?.bidVersion != null) {
            jsonGenerator.writeStringField("bidVersion", `object`.bidVersion)
        }
        if (`object`?.categoryId != null) {
            jsonGenerator.writeStringField("category_id", `object`.categoryId)
        }
        if (`object`?.categoryName != null) {
            jsonGenerator.writeStringField("categoryName", `object`.categoryName)
        }
        if (`object`?.currPageItemId != null) {
            jsonGenerator.writeStringField("currPageItemId", `object`.currPageItemId)
        }
        if (`object`?.inventoryId != null) {
            jsonGenerator.writeStringField("inventoryId", `object`.inventoryId)
        }
        if (`object`?.keyword != null) {
            jsonGenerator.writeStringField("keyword", `object`.keyword)
        }
        if (`object`?.page != null) {
            jsonGenerator.writeStringField("page", `object`.page)
        }
        if (`object`?.prefixUid != null) {
            jsonGenerator.writeStringField("prefix_uid", `object`.prefixUid)
        }
        val listPro = `object`?.products
        // An empty list still writes "products": [], and null entries inside the list are dropped.
        if (listPro != null) {
            jsonGenerator.writeFieldName("products")
            jsonGenerator.writeStartArray()
            for (element in listPro) {
                if (element != null) {
                    productItemVerityReqMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`?.slot != null) {
            jsonGenerator.writeStringField("slot", `object`.slot)
        }
        // Runs after the own fields and before the closing brace, so the tracking fields share
        // this JSON object.
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once and shared by every parse and serialize call on this mapper.
         */
        private val parentObjectMapper: JsonMapper<SDCBaseInfoTracking> =
            LoganSquare.mapperFor(SDCBaseInfoTracking::class.java)
        private val productItemVerityReqMapper: JsonMapper<ProductItemVerityReq> =
            LoganSquare.mapperFor(ProductItemVerityReq::class.java)
    }
}
