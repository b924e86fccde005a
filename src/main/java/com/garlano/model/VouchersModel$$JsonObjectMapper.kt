package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.user.model.Voucher
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

class `VouchersModel$$JsonObjectMapper` : JsonMapper<VouchersModel>() {
    companion object {
        private val voucherMapper: JsonMapper<Voucher> =
            LoganSquare.mapperFor(Voucher::class.java)
    }

    override fun parse(parser: JsonParser2): VouchersModel? {
        val instance = VouchersModel()
        if (parser.g() == null) {
            parser.H()
        }
        if (parser.g() != JsonToken.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() != JsonToken.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    override fun parseField(instance: VouchersModel, fieldName: String, parser: JsonParser2) {
        if ("data" == fieldName) {
            // Any non-array value, including JSON null, sets data to null instead of leaving the
            // empty default.
            if (parser.g() === JsonToken.START_ARRAY) {
                val collection_data = ArrayList<Voucher>()
                while (parser.H() !== JsonToken.END_ARRAY) {
                    // A non-object element comes back null from the item mapper and is still added
                    // to the list.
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
            generator.x()
        }
        val list_data: List<Voucher>? = `object`.data
        if (list_data != null) {
            generator.h("data")
            generator.w()
            // Null entries are skipped, so the written array can have fewer items than the list.
            for (dataValue: Voucher? in list_data) {
                if (dataValue != null) {
                    voucherMapper.serialize(dataValue, generator, true)
                }
            }
            generator.f()
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }
}
