package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `FisInfoResponse$$JsonObjectMapper` : JsonMapper<FisInfoResponse>() {
    public override fun parse(parser: oz3): FisInfoResponse? {
        val obj = FisInfoResponse()
        if (parser.g() == null) {
            parser.H()
        }
        if (parser.g() !== g04.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() != g04.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(obj, fieldName, parser)
            parser.I()
        }
        return obj
    }

    public override fun parseField(obj: FisInfoResponse, fieldName: String?, parser: oz3) {
        if ("data" == fieldName) {
            // The nested mapper returns null for a non-object value, replacing the default
            // FisData.
            obj.data = fisDataMapper.parse(parser)
        }
    }

    public override fun serialize(obj: FisInfoResponse, generator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.x()
        }
        // Serialization skips the field when data holds null despite the non-null type.
        if (obj.data != null) {
            generator.h("data")
            fisDataMapper.serialize(obj.data, generator, true)
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }

    companion object {
        private val fisDataMapper: JsonMapper<FisData> = LoganSquare.mapperFor(FisData::class.java)
    }
}
