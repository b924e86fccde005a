/*
 * Reads and writes CategoryMetadata as JSON through Jackson's streaming parser and generator, as a
 * LoganSquare JsonMapper. parse creates a default instance, walks the object's fields and hands
 * each value to parseField, which sets the matching property. Both category properties go through
 * one ParentCategory mapper that the companion looks up once. serialize writes the same three keys
 * and leaves out null categories.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" class name suffix.
class `CategoryMetadata$$JsonObjectMapper` : JsonMapper<CategoryMetadata>() {
    override fun parse(jsonParser: JsonParser): CategoryMetadata? {
        var instance: CategoryMetadata? = CategoryMetadata()
        // A fresh parser has no current token yet, so it is advanced once; a parser that an
        // enclosing mapper has already positioned is left where it is.
        if(jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any value that is not an object, such as a JSON null, is skipped and yields null instead
        // of the default instance.
        if(jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while(jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser!!)
            // Skips a nested object or array that parseField did not consume, for example an
            // unknown key with an object value, so the loop resumes at the next field name.
            jsonParser.skipChildren()
        }
        return instance
    }
    override fun parseField(instance: CategoryMetadata, fieldName: String?, jsonParser: JsonParser) {
        when (fieldName) {
            "current_category" -> {
                instance.currentCategory = PARENTCATEGORY__JSONOBJECTMAPPER.parse(jsonParser)
            }
            "have_favorite_categories" -> {
                instance.haveFavoriteCategories = jsonParser.getBooleanValue()
            }
            "parent_category" -> {
                instance.parentCategory = PARENTCATEGORY__JSONOBJECTMAPPER.parse(jsonParser)
            }
        }
    }
    override fun serialize(`object`: CategoryMetadata, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if(`object`.currentCategory != null)
        {
            jsonGenerator.writeFieldName("current_category")
            PARENTCATEGORY__JSONOBJECTMAPPER.serialize(`object`.currentCategory!!, jsonGenerator!!, true)
        }
        // Written even when false, unlike the categories, so every output carries this key.
        jsonGenerator.writeBooleanField("have_favorite_categories", `object`.haveFavoriteCategories)
        if(`object`.parentCategory != null)
        {
            jsonGenerator.writeFieldName("parent_category")
            PARENTCATEGORY__JSONOBJECTMAPPER.serialize(`object`.parentCategory!!, jsonGenerator!!, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
    companion object
    {
        private val PARENTCATEGORY__JSONOBJECTMAPPER: JsonMapper<ParentCategory> = LoganSquare.mapperFor(ParentCategory::class.java)
    }
}
