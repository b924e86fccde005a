/*
 * Converts MetaData to and from JSON with Jackson's streaming parser and generator, mapping six
 * snake_case keys to string properties. parse checks that the input is an object, walks each key
 * and hands its value to parseField, which sets the matching property and ignores other keys.
 * serialize writes only the properties that are not null.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// Class name is looked up by LoganSquare via reflection.
class `MetaData$$JsonObjectMapper` : JsonMapper<MetaData>() {
    override fun parse(parser: JsonParser): MetaData? {
        val metaData = MetaData()
        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first one; a parser already positioned, as for a nested value, is left where it is.
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // A non-object value such as a JSON null or an array yields null, and skipChildren moves
        // the parser past an array.
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val name = parser.getCurrentName()
            parser.nextToken()
            parseField(metaData, name, parser)
            // Skips a nested object or array that parseField did not read, so the next nextToken
            // lands on the following key.
            parser.skipChildren()
        }
        return metaData
    }

    override fun parseField(instance: MetaData, fieldName: String?, parser: JsonParser) {
        if ("login_hash" == fieldName) {
            // A JSON null gives null here, while a missing key keeps the "" default.
            instance.loginHash = parser.getValueAsString(null)
        }
        else if ("receive_otp" == fieldName) {
            instance.receiveOtp = parser.getValueAsString(null)
        }
        else if ("send_to" == fieldName) {
            instance.sendTo = parser.getValueAsString(null)
        }
        else if ("send_type" == fieldName) {
            instance.sendType = parser.getValueAsString(null)
        }
        else if ("token" == fieldName) {
            instance.token = parser.getValueAsString(null)
        }
        else if ("username" == fieldName) {
            instance.userName = parser.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: MetaData,
        generator: JsonGenerator,
        wrapInStartAndEndObject: Boolean
    ) {
        if (wrapInStartAndEndObject) {
            generator.writeStartObject()
        }
        // Empty strings are still written, so a fresh MetaData() serializes all six keys as "".
        if (`object`.loginHash != null) {
            generator.writeStringField("login_hash", `object`.loginHash)
        }
        if (`object`.receiveOtp != null) {
            generator.writeStringField("receive_otp", `object`.receiveOtp)
        }
        if (`object`.sendTo != null) {
            generator.writeStringField("send_to", `object`.sendTo)
        }
        if (`object`.sendType != null) {
            generator.writeStringField("send_type", `object`.sendType)
        }
        if (`object`.token != null) {
            generator.writeStringField("token", `object`.token)
        }
        if (`object`.userName != null) {
            generator.writeStringField("username", `object`.userName)
        }
        if (wrapInStartAndEndObject) {
            generator.writeEndObject()
        }
    }
}
