package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `KeyWordSearchInfo$$JsonObjectMapper` : JsonMapper<KeyWordSearchInfo>() {
    /**
     * This returns null when the input is not an object, after skipping that value. Keys other
     * than "result" are skipped by the closing skip call.
     */
    override fun parse(parser: oz3): KeyWordSearchInfo? {
        val instance = KeyWordSearchInfo()
        if (parser.g() == null) {
            parser.H()
        }
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() !== g04.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    override fun parseField(
        instance: KeyWordSearchInfo,
        fieldName: String,
        jsonParser: oz3
    ) {
        if ("result" == fieldName) {
            // The nested mapper returns null for a non-object value such as JSON null, which
            // clears result.
            instance.result = resultMapper.parse(jsonParser)
        }
    }

    override fun serialize(
        instance: KeyWordSearchInfo,
        jsonGenerator: zy3,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // A null result is omitted from the output, so parsing that output again gives the default
        // empty Result.
        if (instance.result != null) {
            jsonGenerator.h("result")
            resultMapper.serialize(instance.result, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    companion object {
        private val resultMapper = LoganSquare.mapperFor(
            Result::class.java
        )
    }
}
