/*
 * Converts EvrevexMerchantData to and from JSON, using Jackson's streaming parser and generator
 * under LoganSquare's JsonMapper contract. parse walks one object token by token and hands each
 * field to parseField. parseField fills the two booleans directly and passes the nested profile
 * object to the shared profile mapper. serialize writes the same three keys back and leaves
 * profile out when it is null.
 */
package vn.garlano.pc3.model.evrevex

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `EvrevexMerchantData$$JsonObjectMapper` : JsonMapper<EvrevexMerchantData>() {
    companion object {
        /**
         * Looked up once when the class loads, then shared by every parse and serialize call for
         * the nested profile object.
         */
        private val profileMapper: JsonMapper<EvrevexMerchantProfile> =
            LoganSquare.mapperFor(EvrevexMerchantProfile::class.java)
    }

    override fun parse(parser: JsonParser): EvrevexMerchantData? {
        val instance = EvrevexMerchantData()
        // A fresh parser has no current token yet, so it is advanced once; a parser already
        // positioned by an enclosing mapper is left where it is.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // Any value that is not an object, such as a JSON null or an array, is skipped whole, and
        // the result is null rather than an empty instance.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each pass reads a field name, steps onto its value and dispatches it; the loop ends at
        // this object's closing brace.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips the rest of any object or array value that parseField did not read, such as an
            // unknown key holding {...}. After a nested mapper has read up to its own END_OBJECT,
            // this does nothing.
            parser.skipChildren()
        }
        return instance
    }

    /**
     * Unknown names fall through the when and are ignored. getValueAsBoolean yields false for
     * tokens it cannot read as a boolean, such as null.
     */
    override fun parseField(instance: EvrevexMerchantData?, fieldName: String?, parser: JsonParser?) {
        when (fieldName) {
            "linked" -> instance!!.linked = (parser!!.getValueAsBoolean())
            "profile" -> instance!!.profile = (profileMapper.parse(parser!!))
            "unlinkable" -> instance!!.unlinkable = (parser!!.getValueAsBoolean())
        }
    }

    /**
     * When wrapInObject is false, a caller can write these fields inside an object it has already
     * opened. Both booleans are always written, even when false.
     */
    override fun serialize(instance: EvrevexMerchantData?, generator: JsonGenerator?, wrapInObject: Boolean) {
        if (wrapInObject) {
            generator!!.writeStartObject()
        }
        generator!!.writeBooleanField("linked", instance!!.linked)
        // profile is written only when set, and as a full nested object, because the nested call
        // passes true.
        if (instance.profile != null) {
            generator!!.writeFieldName("profile")
            profileMapper.serialize(instance.profile, generator, true)
        }
        generator!!.writeBooleanField("unlinkable", instance.unlinkable)
        if (wrapInObject) {
            generator!!.writeEndObject()
        }
    }

}
