/*
 * Converts between JSON and LinkedSocialAccountResponse with Jackson streaming, and delegates the
 * "result" and "status" values to the LoganSquare mappers for LinkedSocialAccountResult and
 * Status. parse walks one object key by key through parseField, and serialize writes only the
 * fields that are not null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

@Suppress("unused")
class `LinkedSocialAccountResponse$$JsonObjectMapper` : JsonMapper<LinkedSocialAccountResponse>() {

    override fun parse(parser: JsonParser): LinkedSocialAccountResponse? {
        val instance = LinkedSocialAccountResponse()
        if (parser.currentToken == null) {
            parser.nextToken()
        }

        // Any value other than an object, such as JSON null, gives null after its subtree is
        // skipped.
        if (parser.currentToken !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        // Each round steps from a key to its value. skipChildren then passes over the object or
        // array of an unknown key, and does nothing on the END_OBJECT where a nested mapper stops.
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }

        return instance
    }

    /**
     * Missing keys keep the constructor defaults, while {"status": null} sets status to null.
     */
    override fun parseField(instance: LinkedSocialAccountResponse, fieldName: String?, parser: JsonParser) {
        when (fieldName) {
            "result" -> instance.linkedSocialResult = Companion.linkedSocialAccountResultMapper.parse(parser)
            "status" -> instance.status = Companion.statusMapper.parse(parser)
        }
    }

    override fun serialize(
        `object`: LinkedSocialAccountResponse,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // Null fields are left out, so parsing the output again gives default nested objects
        // instead of null.
        if (`object`.linkedSocialResult != null) {
            jsonGenerator.writeFieldName("result")
            Companion.linkedSocialAccountResultMapper.serialize(`object`.linkedSocialResult!!, jsonGenerator, true)
        }
        if (`object`.status != null) {
            jsonGenerator.writeFieldName("status")
            Companion.statusMapper.serialize(`object`.status!!, jsonGenerator, true)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {

        private val linkedSocialAccountResultMapper = LoganSquare.mapperFor(LinkedSocialAccountResult::class.java)

        private val statusMapper = LoganSquare.mapperFor(Status::class.java)
    }
}
