package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ResCategory$$JsonObjectMapper` : JsonMapper<ResCategory>() {

    private val categoryMapper = LoganSquare.mapperFor(Category::class.java)

    private val categoryMetadataMapper = LoganSquare.mapperFor(CategoryMetadata::class.java)

    override fun parse(jsonParser: oz3): ResCategory? {
        val instance = ResCategory()
        // A fresh parser has no current token yet, so the parser is advanced once before the first
        // token is checked.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Anything other than an object is skipped and yields no result
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Each pass reads a field name, steps onto its value, lets parseField consume it, then
        // skips whatever parseField left unread. Unknown keys are therefore ignored.
        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: ResCategory?, fieldName: String, jsonParser: oz3) {
        if ("data" == fieldName) {
            if (jsonParser.g() === g04.START_ARRAY) {
                val collection = ArrayList<Category>()
                while (jsonParser.H() !== g04.END_ARRAY) {
                    val entry = categoryMapper.parse(jsonParser)
                    collection.add(entry)
                }
                // An empty array yields an empty list, not null. Any nulls returned by the element
                // mapper are kept in the list.
                instance!!.data = collection
            } else {
                // Any non-array value for "data", including JSON null, clears the list rather than
                // failing.
                instance!!.data = null
            }
        } else if ("meta_data" == fieldName) {
            instance!!.metadata = categoryMetadataMapper.parse(jsonParser)
        } else if ("version" == fieldName) {
            instance!!.version = jsonParser.B(null)
        }
    }

    override fun serialize(instance: ResCategory, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // A null list writes no "data" key at all. A later parse then leaves data at its default
        // of null.
        val locallist = instance.data
        if (locallist != null) {
            jsonGenerator.h("data")
            jsonGenerator.w()
            for (item_ in locallist) {
                // Null entries are dropped on write, so the array can come back shorter than the
                // list.
                if (item_ != null) {
                    categoryMapper.serialize(item_, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (instance.metadata != null) {
            jsonGenerator.h("meta_data")
            categoryMetadataMapper.serialize(instance.metadata!!, jsonGenerator, true)
        }
        if (instance.version != null) {
            jsonGenerator.z("version", instance.version!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
