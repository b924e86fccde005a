/*
 * Converts EvrevexMerchantToken, a reply envelope with an optional token payload under data and an
 * optional error, to and from JSON. parse steps through the top-level object, and parseField
 * passes each recognised value to the MerchantTokenModel or ErrorModel mapper. serialize writes
 * data and then error, each only when it is non-null and each as its own nested object.
 */
package vn.garlano.pc3.model.evrevex

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

import vn.garlano.pc3.model.ErrorModel

class `EvrevexMerchantToken$$JsonObjectMapper` : JsonMapper<EvrevexMerchantToken>() {
    companion object {
        /**
         * Resolved once from LoganSquare's registry; parse and serialize both go through these
         * shared mappers.
         */
        private val merchantTokenModelMapper: JsonMapper<MerchantTokenModel> =
            LoganSquare.mapperFor(MerchantTokenModel::class.java)
        private val errorMapper: JsonMapper<ErrorModel> =
            LoganSquare.mapperFor(ErrorModel::class.java)
    }

    override fun parse(parser: JsonParser): EvrevexMerchantToken? {
        val instance = EvrevexMerchantToken()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // Non-object input is skipped and produces null instead of an empty envelope.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each pass moves from a field name to its value; the loop stops at the closing brace of
        // this object.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Consumes any object or array left unread, so an unrecognised nested key does not
            // derail the loop.
            parser.skipChildren()
        }
        return instance
    }

    /**
     * Keys other than data and error are ignored; a JSON null under either makes the nested parse
     * return null.
     */
    override fun parseField(instance: EvrevexMerchantToken?, fieldName: String?, parser: JsonParser?) {
        when (fieldName) {
            "data" -> instance!!.data = (merchantTokenModelMapper.parse(parser!!))
            "error" -> instance!!.error = (errorMapper.parse(parser!!))
        }
    }

    /**
     * With wrapInObject false, only the inner fields are written, for a caller that opened the
     * object itself.
     */
    override fun serialize(instance: EvrevexMerchantToken?, generator: JsonGenerator?, wrapInObject: Boolean) {
        if (wrapInObject) {
            generator!!.writeStartObject()
        }
        if (instance!!.data != null) {
            generator!!.writeFieldName("data")
            merchantTokenModelMapper.serialize(instance.data, generator, true)
        }
        if (instance.error != null) {
            generator!!.writeFieldName("error")
            errorMapper.serialize(instance.error, generator, true)
        }
        if (wrapInObject) {
            generator!!.writeEndObject()
        }
    }

}
