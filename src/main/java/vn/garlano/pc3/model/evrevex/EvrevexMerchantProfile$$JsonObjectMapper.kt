/*
 * Converts EvrevexMerchantProfile to and from JSON. parse walks the object's fields, and
 * parseField reads six string keys, one boolean and a nested walletAccount object; the nested
 * object goes through a shared WalletAccount mapper. The JSON key _id maps to the id property.
 * serialize writes the strings, always writes accountLocked, and writes walletAccount as a nested
 * object only when it is set.
 */
package vn.garlano.pc3.model.evrevex

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `EvrevexMerchantProfile$$JsonObjectMapper` : JsonMapper<EvrevexMerchantProfile>() {
    companion object {
        /**
         * Resolved once and shared by every parse and serialize call for the nested wallet object.
         */
        private val walletAccountMapper: JsonMapper<WalletAccount> =
            LoganSquare.mapperFor(WalletAccount::class.java)
    }

    override fun parse(parser: JsonParser): EvrevexMerchantProfile? {
        val instance = EvrevexMerchantProfile()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // Non-object input is skipped whole and yields null instead of a profile.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Reads the field name, steps to its value, dispatches it, then skips any unread
        // container; the loop ends at this object's END_OBJECT.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    /**
     * Each string read passes the property's current value as the fallback. A JSON null, object or
     * array under such a key therefore leaves the property unchanged; for example, "email": null
     * keeps the empty string email starts with. A number is read as its text, so "phoneNumber":
     * 123 gives "123".
     */
    override fun parseField(instance: EvrevexMerchantProfile?, fieldName: String?, parser: JsonParser?) {
        when (fieldName) {
            "_id" -> instance!!.id = (parser!!.getValueAsString(instance.id))
            "accountLocked" -> instance!!.accountLocked = (parser!!.getValueAsBoolean())
            "displayName" -> instance!!.displayName = (parser!!.getValueAsString(instance.displayName))
            "email" -> instance!!.email = (parser!!.getValueAsString(instance.email))
            "message" -> instance!!.message = (parser!!.getValueAsString(instance.message))
            "phoneNumber" -> instance!!.phoneNumber = (parser!!.getValueAsString(instance.phoneNumber))
            "status" -> instance!!.status = (parser!!.getValueAsString(instance.status))
            "walletAccount" -> instance!!.walletAccount = (walletAccountMapper.parse(parser!!))
        }
    }

    /**
     * With wrapInObject false, only the inner fields are written, for a caller that opened the
     * object itself.
     */
    override fun serialize(instance: EvrevexMerchantProfile?, generator: JsonGenerator?, wrapInObject: Boolean) {
        if (wrapInObject) {
            generator!!.writeStartObject()
        }
        // The string properties default to the empty string, so an unset value is written as ""
        // rather than being left out.
        if (instance!!.id != null) {
            generator!!.writeStringField("_id", instance.id)
        }
        // accountLocked has no null state and is always emitted, including when it is false.
        generator!!.writeBooleanField("accountLocked", instance.accountLocked)
        if (instance.displayName != null) {
            generator!!.writeStringField("displayName", instance.displayName)
        }
        if (instance.email != null) {
            generator!!.writeStringField("email", instance.email)
        }
        if (instance.message != null) {
            generator!!.writeStringField("message", instance.message)
        }
        if (instance.phoneNumber != null) {
            generator!!.writeStringField("phoneNumber", instance.phoneNumber)
        }
        if (instance.status != null) {
            generator!!.writeStringField("status", instance.status)
        }
        // Passing true makes the wallet mapper open and close its own braces after the field name.
        if (instance.walletAccount != null) {
            generator!!.writeFieldName("walletAccount")
            walletAccountMapper.serialize(instance.walletAccount, generator, true)
        }
        if (wrapInObject) {
            generator!!.writeEndObject()
        }
    }

}
