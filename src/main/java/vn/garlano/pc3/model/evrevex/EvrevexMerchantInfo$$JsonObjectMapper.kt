package vn.garlano.pc3.model.evrevex

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

import vn.garlano.pc3.model.ErrorModel

class `EvrevexMerchantInfo$$JsonObjectMapper` : JsonMapper<EvrevexMerchantInfo>() {
    companion object {
        private val dataMapper: JsonMapper<EvrevexMerchantData> =
            LoganSquare.mapperFor(EvrevexMerchantData::class.java)
        private val errorMapper: JsonMapper<ErrorModel> =
            LoganSquare.mapperFor(ErrorModel::class.java)
    }

    override fun parse(parser: oz3): EvrevexMerchantInfo? {
        val instance = EvrevexMerchantInfo()
        // Advance onto the first token if none is current.
        if (parser.g() == null) {
            parser.H()
        }
        // Non-object input is skipped whole and returns null.
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() != g04.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    override fun parseField(instance: EvrevexMerchantInfo?, fieldName: String?, parser: oz3?) {
        when (fieldName) {
            "data" -> instance!!.data = (dataMapper.parse(parser!!))
            "error" -> instance!!.error = (errorMapper.parse(parser!!))
        }
    }

    override fun serialize(instance: EvrevexMerchantInfo?, generator: zy3?, wrapInObject: Boolean) {
        if (wrapInObject) {
            generator!!.x()
        }
        if (instance!!.data != null) {
            // Write the key first, then let the nested mapper wrap the value in its own object.
            generator!!.h("data")
            dataMapper.serialize(instance.data, generator, true)
        }
        // Absent error or data is omitted rather than written as JSON null.
        if (instance.error != null) {
            generator!!.h("error")
            errorMapper.serialize(instance.error, generator, true)
        }
        if (wrapInObject) {
            generator!!.g()
        }
    }

}
