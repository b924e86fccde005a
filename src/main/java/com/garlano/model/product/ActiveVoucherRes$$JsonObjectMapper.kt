/*
 * Maps the wrapper ActiveVoucherRes, whose only key is data, holding one nested voucher object.
 * Both directions pass the nested object to an ActiveVoucher mapper that is fetched once from
 * LoganSquare and cached in the companion. parseField hands that mapper the parser already
 * positioned on the value. serialize writes the key name and then lets the mapper emit the whole
 * object.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ActiveVoucherRes$$JsonObjectMapper`() : JsonMapper<ActiveVoucherRes>() {
    companion object {
        /**
         * Resolved once when the companion is first initialized, so every parse and serialize call
         * reuses the same mapper.
         */
        private val activeVoucherMapper = LoganSquare.mapperFor<ActiveVoucher>(ActiveVoucher::class.java)
    }

    override fun parse(jsonParser: JsonParser): ActiveVoucherRes? {
        var instance = ActiveVoucherRes()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }

        return instance

    }

    override fun parseField(instance: ActiveVoucherRes, fieldName: String?, jsonParser: JsonParser) {
        // The nested mapper returns null when data is a JSON null or not an object, which leaves
        // instance.data null.
        if ("data" == fieldName) {
            instance.data = activeVoucherMapper.parse(jsonParser)
        }
    }

    override fun serialize(
            `object`: ActiveVoucherRes,
            jsonGenerator: JsonGenerator,
            writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (`object`.data != null) {
            jsonGenerator.writeFieldName("data")
            // Only the field name has been written here, so true makes the nested mapper emit its
            // own braces.
            activeVoucherMapper.serialize(`object`.data!!, jsonGenerator, true)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
