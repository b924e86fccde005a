/*
 * Converts ImageRatingData to and from JSON with Jackson's streaming parser and generator. Each
 * element of the "data" array is handed to the ImageRating mapper, and the "meta_data" object is
 * handed to the ImageRatingMetaData mapper. parse walks the object's keys and passes each value to
 * parseField, which fills the instance. serialize writes the same two keys back and leaves out any
 * that are null. Both nested mappers are looked up once in the companion object and shared by
 * every call.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.model.product.ImageRatingMetaData
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ImageRatingData$$JsonObjectMapper` : JsonMapper<ImageRatingData>() {
    override fun parse(parser: JsonParser): ImageRatingData? {
        val instance = ImageRatingData()
        // A fresh parser has no current token yet, so it is advanced once; a parser already on the
        // opening brace inside a larger document is left where it is.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            // A value that is not an object, such as null or an array, is skipped as a whole so
            // the caller's parser ends past it, and no instance is returned.
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Steps over any nested value that parseField left unread, such as an object under an
            // unknown key, so the next nextToken lands on a key.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: ImageRatingData,
        fieldName: String,
        jsonParser: JsonParser
    ) {
        when {
            "data" == fieldName -> {
                if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                    val collection = ArrayList<ImageRating>()
                    while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                        collection.add(imageRatingMapper.parse(jsonParser))
                    }
                    instance.data = collection
                } else {
                    // Any value that is not an array, including JSON null, sets data to null
                    // instead of keeping the default empty list.
                    instance.data = null
                }
            }
            "meta_data" == fieldName -> instance.metaData = imageRatingMetaDataMapper.parse(jsonParser)
        }
    }

    override fun serialize(
        instance: ImageRatingData,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val lslist = instance.data
        if (lslist != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (lslistItem in lslist) {
                // Null entries are dropped, so a list [a, null, b] is written as a two-element
                // array.
                if (lslistItem != null) {
                    imageRatingMapper.serialize(lslistItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.metaData != null) {
            jsonGenerator.writeFieldName("meta_data")
            imageRatingMetaDataMapper.serialize(instance.metaData, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val imageRatingMapper = LoganSquare.mapperFor(
            ImageRating::class.java
        )
        private val imageRatingMetaDataMapper = LoganSquare.mapperFor(
            ImageRatingMetaData::class.java
        )
    }
}
