/*
 * Converts ImageRatingData to and from JSON through LoganSquare's streaming JsonMapper contract.
 * parse checks that the input is an object, then walks its keys and hands each value to
 * parseField. parseField builds the list under "data" by passing every element to the ImageRating
 * mapper, and reads "meta_data" through the ImageRatingMetaData mapper. serialize mirrors this and
 * writes only the fields that are non-null.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.model.ImageRating
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ImageRatingData$$JsonObjectMapper` : JsonMapper<ImageRatingData>() {
    companion object {
        /**
         * Looked up once when the companion initializes, then shared by every parse and serialize
         * call on this mapper.
         */
        private val COM_SENDO_MODEL_IMAGERATING__JSONOBJECTMAPPER: JsonMapper<ImageRating> = LoganSquare.mapperFor(ImageRating::class.java!!)
        private val COM_SENDO_MODEL_PRODUCT_IMAGERATINGMETADATA__JSONOBJECTMAPPER: JsonMapper<ImageRatingMetaData> = LoganSquare.mapperFor(ImageRatingMetaData::class.java!!)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ImageRatingData? {
        // Starts from the constructor defaults, so a missing "data" key leaves an empty list,
        // while "data": null sets it to null.
        val instance = ImageRatingData()
        // A fresh parser has no current token yet, so it is advanced once. A parser already on an
        // object, as when a parent mapper delegates here, is left where it is.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any other value, such as JSON null or an array, is skipped whole and yields null instead
        // of an instance.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // parseField may leave the parser on the start of a value it did not read, such as an
            // unknown key holding an object. skipChildren jumps past that value so the next
            // nextToken lands on a key or END_OBJECT. After a consumed array the parser sits on
            // END_ARRAY, and this call does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ImageRatingData, fieldName: String?, jsonParser: JsonParser) {
        if ("data".equals(fieldName)) {
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val collection4 = ArrayList<ImageRating>()
                // Each nextToken moves onto an element's START_OBJECT. The element mapper then
                // reads up to its matching END_OBJECT, so the next call reaches the following
                // element or END_ARRAY.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection4.add(COM_SENDO_MODEL_IMAGERATING__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.data = collection4
            } else {
                // Any value that is not an array, JSON null included, clears the list. An object
                // value is then skipped by parse.
                instance.data = null
            }
        } else if ("meta_data".equals(fieldName)) {
            instance.metaData = COM_SENDO_MODEL_PRODUCT_IMAGERATINGMETADATA__JSONOBJECTMAPPER.parse(jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: ImageRatingData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With false, the caller has already opened the object, so only the fields are written
        // into it.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        var imageRatings = instance.data
        if (imageRatings != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (imageRating in imageRatings) {
                if (imageRating != null) {
                    COM_SENDO_MODEL_IMAGERATING__JSONOBJECTMAPPER.serialize(imageRating, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (instance.metaData != null) {
            jsonGenerator.writeFieldName("meta_data")
            COM_SENDO_MODEL_PRODUCT_IMAGERATINGMETADATA__JSONOBJECTMAPPER.serialize(instance.metaData!!, jsonGenerator, true)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
