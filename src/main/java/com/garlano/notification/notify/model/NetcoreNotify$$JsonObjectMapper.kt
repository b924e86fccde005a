/*
 * Converts NetcoreNotify to and from JSON by streaming Jackson tokens for LoganSquare. parse reads
 * the fields of one object and passes each to parseField, which fills the matching property. The
 * nested "data" object goes to the NetcoreNotifyData mapper, so a parse that ends on that object's
 * END_OBJECT hands the stream back to this loop. serialize writes only the non-null properties,
 * and it writes the nested object through the same child mapper.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `NetcoreNotify$$JsonObjectMapper` : JsonMapper<NetcoreNotify>() {
    companion object {
        /**
         * The child mapper is looked up once, when the companion is initialized, and every call
         * shares it.
         */
        private val netcoreNotifyDataMapper: JsonMapper<NetcoreNotify.NetcoreNotifyData> =
            LoganSquare.mapperFor(NetcoreNotify.NetcoreNotifyData::class.java)
    }

    override fun parse(jsonParser: JsonParser): NetcoreNotify? {
        // Keys missing from the JSON keep the constructor defaults: tr_id "", created_at 0 and an
        // empty NetcoreNotifyData.
        val result: NetcoreNotify = NetcoreNotify()
        // At top level no token has been read yet, so one advance reaches START_OBJECT. A parent
        // mapper has already moved the parser to the value.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Not an object: skip it and return null
        if (JsonToken.START_OBJECT != jsonParser.getCurrentToken()) {
            jsonParser.skipChildren()
            return null
        } else {
            // Each pass starts on a FIELD_NAME token, and the parser then steps onto that field's
            // value.
            while (JsonToken.END_OBJECT != jsonParser.nextToken()) {
                val fieldName: String? = jsonParser.getCurrentName()
                jsonParser.nextToken()
                parseField(
                    result,
                    fieldName,
                    jsonParser
                )
                // If a key is unknown and its value is an object or array, skipChildren jumps to
                // the matching end token. For scalars and for nested values that were already
                // consumed it does nothing.
                jsonParser.skipChildren()
            }
        }
        return result
    }

    open override fun parseField(
        result: NetcoreNotify,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        // A JSON null stays null instead of becoming 0. Text such as "abc" makes Jackson's
        // getValueAsLong return 0.
        if ("created_at" == fieldName) {
            var paramGetTim: Long? = null
            if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) paramGetTim = jsonParser.getValueAsLong()
            result.createdAt = paramGetTim
        } else if ("data" == fieldName) {
            result.data = netcoreNotifyDataMapper.parse(jsonParser)
        } else if ("tr_id" == fieldName) {
            // getValueAsString(null) yields null for JSON null and for object or array values.
            result.trId = jsonParser.getValueAsString(null)
        }
    }

    open override fun serialize(
        paramInject: NetcoreNotify,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // When writeStartAndEnd is false, the fields are written into an object that the caller
        // has already opened.
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        if (paramInject.createdAt != null) jsonGenerator.writeNumberField(
            "created_at",
            paramInject.createdAt!!.toLong()
        )
        if (paramInject.data != null) {
            jsonGenerator.writeFieldName("data")
            netcoreNotifyDataMapper.serialize(paramInject.data!!, jsonGenerator, true)
        }
        if (paramInject.trId != null) jsonGenerator.writeStringField("tr_id", paramInject.trId)
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }
}
