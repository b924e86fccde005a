/*
 * Maps DataDecree13 to and from JSON for LoganSquare. The only key it recognises, "data", holds a
 * TermCondition that TermCondition's own mapper reads and writes. parse follows the same token
 * walk as the Comment mapper: it returns null for input that is not an object and skips the value
 * of every other key.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `DataDecree13$$JsonObjectMapper` : JsonMapper<DataDecree13>() {

    override fun parse(
        jsonParser: JsonParser
    ): DataDecree13? {
        val instance =
            DataDecree13()
        if (jsonParser.currentToken() == null) jsonParser.nextToken()
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(
                instance,
                fieldName,
                jsonParser
            )
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: DataDecree13,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("data" == fieldName) {
            // The parser already sits on the value token, so the nested mapper receives the "data"
            // value directly.
            instance.termCondition = termConditionMapper.parse(
                jsonParser
            )
        }
    }

    override fun serialize(
        `object`: DataDecree13,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // When termCondition is null the "data" key is left out, and with writeStartAndEnd true
        // the output is just {}. Otherwise the field name is written here and the nested mapper
        // opens and closes its own object.
        if (`object`.termCondition != null) {
            generator.writeFieldName("data")
            termConditionMapper.serialize(
                `object`.termCondition,
                generator,
                true
            )
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        private val termConditionMapper: JsonMapper<TermCondition> =
            LoganSquare.mapperFor(TermCondition::class.java)
    }
}
