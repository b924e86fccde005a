/*
 * Converts JudgementHistoryNetworkResponse to and from JSON for LoganSquare, and passes the nested
 * "result" and "status" objects to the mappers of their own types. parse walks the keys of one
 * JSON object and hands each value to parseField, which fills the matching property. serialize
 * writes back only the properties that are not null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper at runtime by its class name
class `JudgementHistoryNetworkResponse$$JsonObjectMapper` :
        JsonMapper<JudgementHistoryNetworkResponse>() {
    /**
     * Both nested mappers are looked up once per mapper instance and then reused by every parse
     * and serialize call.
     */
    private val statusCodeResponseMapper = LoganSquare.mapperFor(StatusCodeResponse::class.java)
    private val judgementHistoryResponseMapper =
            LoganSquare.mapperFor(JudgementHistoryResponse::class.java)

    override fun parse(parser: JsonParser): JudgementHistoryNetworkResponse? {
        val `object` = JudgementHistoryNetworkResponse()
        // A parser that has not been advanced yet has no current token, so one step is taken to
        // reach the opening brace.
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // Any other value, such as JSON null or an array, is skipped whole and yields null instead
        // of an empty object.
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()

            parseField(`object`, fieldName, parser)
            // A value parseField did not consume, such as an unknown key's object or array, is
            // skipped here so the next token read is a key.
            parser.skipChildren()
        }
        return `object`
    }

    override fun parseField(
        `object`: JudgementHistoryNetworkResponse,
        fieldName: String,
        parser: JsonParser
    ) {
        if ("result" == fieldName) {
            `object`.result = judgementHistoryResponseMapper.parse(parser)
        } else if ("status" == fieldName) {
            `object`.status = statusCodeResponseMapper.parse(parser)
        }
    }

    override fun serialize(
        `object`: JudgementHistoryNetworkResponse,
        generator: JsonGenerator,
        writeStartAndEndObject: Boolean
    ) {
        if (writeStartAndEndObject) {
            generator.writeStartObject()
        }
        // A null property is left out of the output, not written as JSON null.
        `object`.result?.let {
            generator.writeFieldName("result")
            judgementHistoryResponseMapper.serialize(it, generator, true)
        }

        `object`.status?.let {
            generator.writeFieldName("status")
            statusCodeResponseMapper.serialize(it, generator, true)
        }

        if (writeStartAndEndObject) {
            generator.writeEndObject()
        }
    }
}
