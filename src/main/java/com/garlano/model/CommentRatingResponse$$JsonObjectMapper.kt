/*
 * Maps CommentRatingResponse to and from JSON in the same token-walking pattern as the other
 * mappers here, handling two keys: "data", an array of Comment objects, and "meta_data", a single
 * ImageRatingMetaData object. Each nested value is handed to a mapper obtained once from
 * LoganSquare and kept in the companion object, so parse and serialize share them.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.model.product.ImageRatingMetaData
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CommentRatingResponse$$JsonObjectMapper` : JsonMapper<CommentRatingResponse>() {
        override fun parse(jsonParser: JsonParser): CommentRatingResponse? {
                val instance = CommentRatingResponse()
                if (jsonParser.getCurrentToken() == null) {
                        jsonParser.nextToken()
                }
                // A top-level value that is not an object yields null after skipChildren steps
                // past it.
                if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
                        jsonParser.skipChildren()
                        return null
                }
                while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
                        val fieldName = jsonParser.getCurrentName()
                        jsonParser.nextToken()
                        parseField(instance, fieldName, jsonParser)
                        // Skips the nested object or array of any key parseField does not consume,
                        // so the next nextToken lands on a field name or the closing brace.
                        jsonParser.skipChildren()
                }
                return instance
        }

        override fun parseField(
                instance: CommentRatingResponse,
                fieldName: String,
                jsonParser: JsonParser
        ) {
                if ("data" == fieldName) {
                        // JSON null or a non-array value sets data to null; an absent key leaves
                        // the default empty list.
                        if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                                val collection = ArrayList<Comment>()
                                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                                        val value =
                                                COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER.parse(jsonParser)
                                        collection.add(value)
                                }
                                instance.data = collection
                        } else {
                                instance.data = null
                        }
                } else if ("meta_data" == fieldName) {
                        // The nested mapper returns null when meta_data is not an object, so a
                        // JSON null clears metaData.
                        instance.metaData =
                                COM_SENDO_MODEL_PRODUCT_IMAGERATINGMETADATA__JSONOBJECTMAPPER.parse(
                                    jsonParser
                                )
                }
        }

        override fun serialize(
                instance: CommentRatingResponse,
                jsonGenerator: JsonGenerator,
                includeStartAndEndObject: Boolean
        ) {
                if (includeStartAndEndObject) {
                        jsonGenerator.writeStartObject()
                }
                val comments = instance.data
                // Null data omits the key; an empty list writes "data":[]. Null elements are
                // dropped from the written array.
                if (comments != null) {
                        jsonGenerator.writeFieldName("data")
                        jsonGenerator.writeStartArray()
                        for (comment in comments) {
                                if (comment != null) {
                                        COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER.serialize(
                                            comment,
                                            jsonGenerator,
                                            true
                                        )
                                }
                        }
                        jsonGenerator.writeEndArray()
                }
                // metaData is written with its own braces (true) because it is a nested object
                // under the "meta_data" key.
                if (instance.metaData != null) {
                        jsonGenerator.writeFieldName("meta_data")
                        COM_SENDO_MODEL_PRODUCT_IMAGERATINGMETADATA__JSONOBJECTMAPPER.serialize(
                                instance.metaData, jsonGenerator, true
                        )
                }
                if (includeStartAndEndObject) {
                        jsonGenerator.writeEndObject()
                }
        }

        companion object {
                private val COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER =
                        LoganSquare.mapperFor(Comment::class.java)
                private val COM_SENDO_MODEL_PRODUCT_IMAGERATINGMETADATA__JSONOBJECTMAPPER =
                        LoganSquare.mapperFor(ImageRatingMetaData::class.java)
        }
}
