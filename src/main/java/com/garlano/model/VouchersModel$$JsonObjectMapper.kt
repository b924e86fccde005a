/*
 * Converts VouchersModel to and from JSON. The data key holds an array of Voucher objects, which
 * are parsed and written by the Voucher mapper fetched once in the companion. parse consumes one
 * object, fills data through parseField, and skips everything else. serialize emits data as an
 * array only when the list is non-null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.user.model.Voucher
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `VouchersModel$$JsonObjectMapper` : JsonMapper<VouchersModel>() {
    companion object {
        private val voucherMapper: JsonMapper<Voucher> =
            LoganSquare.mapperFor(Voucher::class.java)
    }

    override fun parse(parser: JsonParser): VouchersModel? {
        val instance = VouchersModel()
        // Advancing only on a null token lets this run on a fresh stream as well as on a value
        // already positioned by an outer mapper.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: VouchersModel, fieldName: String, parser: JsonParser) {
        if ("data" == fieldName) {
            // A non-array value, including JSON null, sets data to null rather than leaving the
            // default empty list. [] yields an empty ArrayList, which also satisfies the
            // MutableList type the model declares.
            if (parser.currentToken() === JsonToken.START_ARRAY) {
                val collection_data = ArrayList<Voucher>()
                // The Voucher mapper starts on each element's opening token and stops on its
                // closing one, so this loop advances exactly one element per pass.
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    val `object` = voucherMapper.parse(parser)
                    collection_data.add(`object`)
                }
                instance.data = collection_data
            } else {
                instance.data = null
            }
        }
    }

    override fun serialize(
        `object`: VouchersModel,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        val list_data: List<Voucher>? = `object`.data
        if (list_data != null) {
            generator.writeFieldName("data")
            generator.writeStartArray()
            // Null entries are dropped from the output array.
            for (dataValue: Voucher? in list_data) {
                if (dataValue != null) {
                    voucherMapper.serialize(dataValue, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
