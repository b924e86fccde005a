/*
 * Converts RestSuperUserToken to and from JSON. parse walks one object, and parseField reads the
 * error flag and the three strings message, token and userToken directly from the parser.
 * serialize always writes error and writes each string only when it is non-null.
 */
package vn.garlano.pc3.model.evrevex

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `RestSuperUserToken$$JsonObjectMapper` : JsonMapper<RestSuperUserToken>() {
    override fun parse(parser: JsonParser): RestSuperUserToken? {
        val instance = RestSuperUserToken()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // Non-object input is skipped and produces null.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Reads one field per pass, stepping from name to value, and stops at the closing brace.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    /**
     * The strings use a null fallback, so a JSON null or container under these keys sets the
     * property to null. A present error key is read through getValueAsBoolean, which gives false
     * for null or unreadable tokens and so overrides the class default of true.
     */
    override fun parseField(instance: RestSuperUserToken?, fieldName: String?, parser: JsonParser?) {
        when (fieldName) {
            "error" -> instance!!.error = (parser!!.getValueAsBoolean())
            "message" -> instance!!.message = (parser!!.getValueAsString(null))
            "token" -> instance!!.token = (parser!!.getValueAsString(null))
            "userToken" -> instance!!.userToken = (parser!!.getValueAsString(null))
        }
    }

    override fun serialize(instance: RestSuperUserToken?, generator: JsonGenerator?, wrapInObject: Boolean) {
        if (wrapInObject) {
            generator!!.writeStartObject()
        }
        // error has no null state, so it is emitted even at its default of true.
        generator!!.writeBooleanField("error", instance!!.error)
        if (instance.message != null) {
            generator!!.writeStringField("message", instance.message)
        }
        if (instance.token != null) {
            generator!!.writeStringField("token", instance.token)
        }
        // userToken, like message and token, is left out of the output when null.
        if (instance.userToken != null) {
            generator!!.writeStringField("userToken", instance.userToken)
        }
        if (wrapInObject) {
            generator!!.writeEndObject()
        }
    }

}
