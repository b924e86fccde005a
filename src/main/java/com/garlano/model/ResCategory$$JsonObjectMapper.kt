/*
 * Converts ResCategory to and from JSON with the LoganSquare and Jackson streaming APIs. Entries
 * of the "data" array go through the Category mapper, and the "meta_data" object goes through the
 * CategoryMetadata mapper. parse walks the object's fields and passes each one to parseField,
 * which fills the matching property and ignores any other key. serialize writes the same three
 * keys back and leaves out any that are null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ResCategory$$JsonObjectMapper` : JsonMapper<ResCategory>() {

    private val categoryMapper = LoganSquare.mapperFor(Category::class.java)

    private val categoryMetadataMapper = LoganSquare.mapperFor(CategoryMetadata::class.java)

    override fun parse(jsonParser: JsonParser): ResCategory? {
        val instance = ResCategory()
        // A fresh parser has no current token yet, so one step is needed to reach the opening
        // brace.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object is skipped and yields no result
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            // Moves from the field name to its value so parseField sees the value token.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any nested object or array that parseField did not read, such as one under an
            // unknown key. It does nothing for scalars.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ResCategory?, fieldName: String, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val collection = ArrayList<Category>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(categoryMapper.parse(jsonParser))
                }
                // An empty array yields an empty list, not null.
                instance!!.data = collection
            } else {
                // Any non-array value, including JSON null, clears the list.
                instance!!.data = null
            }
        } else if ("meta_data" == fieldName) {
            instance!!.metadata = categoryMetadataMapper.parse(jsonParser)
        } else if ("version" == fieldName) {
            // Numbers and booleans come back as text, so "version": 2 gives "2". JSON null gives
            // null.
            instance!!.version = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(instance: ResCategory, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these keys into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val categories = instance.data
        if (categories != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (item_ in categories) {
                // Null entries are dropped, so a list of three with one null is written as a
                // two-element array.
                if (item_ != null) {
                    categoryMapper.serialize(item_, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.metadata != null) {
            jsonGenerator.writeFieldName("meta_data")
            categoryMetadataMapper.serialize(instance.metadata!!, jsonGenerator, true)
        }
        if (instance.version != null) {
            jsonGenerator.writeStringField("version", instance.version!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
