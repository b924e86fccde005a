/*
 * Converts EvrevexMerchantInfo, an envelope holding an optional data payload and an optional
 * error, to and from JSON. parse iterates over the top-level object, and parseField hands the data
 * and error values to the mappers for EvrevexMerchantData and ErrorModel. serialize mirrors this
 * and writes each key only when its field is non-null. A reply holding only an error therefore
 * round-trips without a data key.
 */
package vn.garlano.pc3.model.evrevex

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

import vn.garlano.pc3.model.ErrorModel

class `EvrevexMerchantInfo$$JsonObjectMapper` : JsonMapper<EvrevexMerchantInfo>() {
    /**
     * Both nested mappers are resolved once and reused across calls.
     */
    companion object {
        private val dataMapper: JsonMapper<EvrevexMerchantData> =
            LoganSquare.mapperFor(EvrevexMerchantData::class.java)
        private val errorMapper: JsonMapper<ErrorModel> =
            LoganSquare.mapperFor(ErrorModel::class.java)
    }

    override fun parse(parser: JsonParser): EvrevexMerchantInfo? {
        val instance = EvrevexMerchantInfo()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // A top-level value that is not an object, for example a bare JSON null, is skipped, and
        // parse returns null.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips any object or array left unread under an unknown key, so the next nextToken
            // lands on a field name or on the closing brace.
            parser.skipChildren()
        }
        return instance
    }

    /**
     * A JSON null under data or error makes the nested parse return null, which leaves the field
     * null.
     */
    override fun parseField(instance: EvrevexMerchantInfo?, fieldName: String?, parser: JsonParser?) {
        when (fieldName) {
            "data" -> instance!!.data = (dataMapper.parse(parser!!))
            "error" -> instance!!.error = (errorMapper.parse(parser!!))
        }
    }

    override fun serialize(instance: EvrevexMerchantInfo?, generator: JsonGenerator?, wrapInObject: Boolean) {
        if (wrapInObject) {
            generator!!.writeStartObject()
        }
        // Null fields produce no key at all, so an instance with both fields null serializes as {}
        // when wrapped.
        if (instance!!.data != null) {
            generator!!.writeFieldName("data")
            dataMapper.serialize(instance.data, generator, true)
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
