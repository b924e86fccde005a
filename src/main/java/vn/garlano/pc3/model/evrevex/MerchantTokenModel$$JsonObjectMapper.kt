/*
 * Converts MerchantTokenModel to and from JSON with no nested mappers: parseField reads two
 * strings and one integer straight from the parser. parse drives the field loop over one object.
 * serialize writes the strings when non-null and always writes walletId.
 */
package vn.garlano.pc3.model.evrevex

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `MerchantTokenModel$$JsonObjectMapper` : JsonMapper<MerchantTokenModel>() {
    override fun parse(parser: JsonParser): MerchantTokenModel? {
        val instance = MerchantTokenModel()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // Returns null for non-object input after skipping it.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Advances field by field until the object's END_OBJECT, skipping any unread container
        // after each value.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    /**
     * The strings fall back to their current values when the token is null or a container.
     * getValueAsInt yields 0 when it cannot read a number, and reads a numeric string such as "42"
     * as 42.
     */
    override fun parseField(instance: MerchantTokenModel?, fieldName: String?, parser: JsonParser?) {
        when (fieldName) {
            "refreshToken" -> instance!!.refreshToken = (parser!!.getValueAsString(instance.refreshToken))
            "token" -> instance!!.token = (parser!!.getValueAsString(instance.token))
            "walletId" -> instance!!.walletId = (parser!!.getValueAsInt())
        }
    }

    /**
     * When wrapped, emits a complete object; otherwise only the three fields, into an object the
     * caller has opened.
     */
    override fun serialize(instance: MerchantTokenModel?, generator: JsonGenerator?, wrapInObject: Boolean) {
        if (wrapInObject) {
            generator!!.writeStartObject()
        }
        if (instance!!.refreshToken != null) {
            generator!!.writeStringField("refreshToken", instance.refreshToken)
        }
        if (instance.token != null) {
            generator!!.writeStringField("token", instance.token)
        }
        // walletId is written as a number even when it is 0, so a default instance gives
        // "walletId":0.
        generator!!.writeNumberField("walletId", instance.walletId)
        if (wrapInObject) {
            generator!!.writeEndObject()
        }
    }

}
