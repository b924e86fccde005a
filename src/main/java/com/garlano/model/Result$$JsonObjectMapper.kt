package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `Result$$JsonObjectMapper` : JsonMapper<Result>() {
    private val metaDataMapper = LoganSquare.mapperFor(MetaData::class.java)

    override fun parse(jsonParser: oz3): Result? {
        val instance = Result()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Anything other than an object is skipped and yields no result
        if (jsonParser.g() != g04.START_OBJECT) {
            // The skipped value leaves the parser after it, and no Result is produced.
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: Result?, fieldName: String, jsonParser: oz3) {
        if ("meta_data" == fieldName) {
            // The nested mapper returns null for a non-object value, which replaces the default
            // MetaData.
            instance!!.metaData = metaDataMapper.parse(jsonParser)
        }
    }

    override fun serialize(instance: Result, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // A null metaData omits the key. Parsing that output brings back a default MetaData, not
        // null.
        if (instance.metaData != null) {
            jsonGenerator.h("meta_data")
            metaDataMapper.serialize(instance.metaData!!, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
