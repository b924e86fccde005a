/*
 * Converts between JSON and the "data" array of a LinkedSocialAccountResult, and hands each
 * element to the LoganSquare mapper for LinkedSocialAccount. parse walks the enclosing object and
 * parseField acts only on "data", while serialize writes the array only when the list is not null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

@Suppress("unused")
class `LinkedSocialAccountResult$$JsonObjectMapper` : JsonMapper<LinkedSocialAccountResult>() {

    override fun parse(parser: JsonParser?): LinkedSocialAccountResult? {
        val instance = LinkedSocialAccountResult()
        if (parser!!.currentToken == null) {
            parser.nextToken()
        }

        if (parser.currentToken !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }

        return instance
    }

    override fun parseField(instance: LinkedSocialAccountResult, fieldName: String?, parser: JsonParser?) {
        // Each nextToken lands on the start of an element, and the element mapper stops on that
        // element's END_OBJECT, so the next nextToken reaches another element or END_ARRAY. A null
        // or non-array "data" sets the list to null, while a missing one keeps the empty default.
        when (fieldName) {
            "data" -> if (parser!!.currentToken === JsonToken.START_ARRAY) {
                val ret = mutableListOf<LinkedSocialAccount>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    val item = Companion.linkedSocialAccountMapper.parse(parser)
                    ret.add(item)
                }
                instance.socialAccounts = ret
            } else {
                instance.socialAccounts = null
            }
        }
    }

    override fun serialize(
        `object`: LinkedSocialAccountResult?,
        jsonGenerator: JsonGenerator?,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }

        // A null list writes no "data" key, an empty one writes "data": [], and null elements are
        // dropped.
        `object`?.socialAccounts?.let {
            jsonGenerator!!.writeFieldName("data")
            jsonGenerator.writeStartArray()
            it.forEach { elem ->
                if (elem != null) {
                    Companion.linkedSocialAccountMapper.serialize(elem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }


        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }

    companion object {

        private val linkedSocialAccountMapper = LoganSquare.mapperFor(LinkedSocialAccount::class.java)
    }
}
