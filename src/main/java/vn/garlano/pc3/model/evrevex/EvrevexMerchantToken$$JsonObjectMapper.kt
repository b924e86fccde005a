package vn.garlano.pc3.model.evrevex

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

import vn.garlano.pc3.model.ErrorModel

class `EvrevexMerchantToken$$JsonObjectMapper` : JsonMapper<EvrevexMerchantToken>() {
    companion object {
        private val merchantTokenModelMapper: JsonMapper<MerchantTokenModel> =
            LoganSquare.mapperFor(MerchantTokenModel::class.java)
        private val errorMapper: JsonMapper<ErrorModel> =
            LoganSquare.mapperFor(ErrorModel::class.java)
    }

    override fun parse(parser: oz3): EvrevexMerchantToken? {
        val instance = EvrevexMerchantToken()
        // Advance onto the first token if none is current yet.
        if (parser.g() == null) {
            parser.H()
        }
        // Non-object input is skipped and returns null instead of an empty instance.
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() != g04.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            // Skip remaining tokens of the value so unknown keys keep the loop aligned.
            parser.I()
        }
        return instance
    }

    override fun parseField(instance: EvrevexMerchantToken?, fieldName: String?, parser: oz3?) {
        when (fieldName) {
            "data" -> instance!!.data = (merchantTokenModelMapper.parse(parser!!))
            "error" -> instance!!.error = (errorMapper.parse(parser!!))
        }
    }

    override fun serialize(instance: EvrevexMerchantToken?, generator: zy3?, wrapInObject: Boolean) {
        if (wrapInObject) {
            generator!!.x()
        }
        if (instance!!.data != null) {
            // Emit the key before the nested mapper writes the wrapped object.
            generator!!.h("data")
            merchantTokenModelMapper.serialize(instance.data, generator, true)
        }
        // A null error is omitted from the output instead of written as JSON null.
        if (instance.error != null) {
            generator!!.h("error")
            errorMapper.serialize(instance.error, generator, true)
        }
        if (wrapInObject) {
            generator!!.g()
        }
    }

}
