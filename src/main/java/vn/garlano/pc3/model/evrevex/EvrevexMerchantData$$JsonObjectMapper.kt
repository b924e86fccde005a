package vn.garlano.pc3.model.evrevex

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `EvrevexMerchantData$$JsonObjectMapper` : JsonMapper<EvrevexMerchantData>() {
    companion object {
        private val profileMapper: JsonMapper<EvrevexMerchantProfile> =
            LoganSquare.mapperFor(EvrevexMerchantProfile::class.java)
    }

    override fun parse(parser: oz3): EvrevexMerchantData? {
        val instance = EvrevexMerchantData()
        // Advance to the first token if parsing has not begun.
        if (parser.g() == null) {
            parser.H()
        }
        // Non-object input is skipped and gives null.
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

    override fun parseField(instance: EvrevexMerchantData?, fieldName: String?, parser: oz3?) {
        when (fieldName) {
            "linked" -> instance!!.linked = (parser!!.r())
            "profile" -> instance!!.profile = (profileMapper.parse(parser!!))
            "unlinkable" -> instance!!.unlinkable = (parser!!.r())
        }
    }

    override fun serialize(instance: EvrevexMerchantData?, generator: zy3?, wrapInObject: Boolean) {
        if (wrapInObject) {
            generator!!.x()
        }
        generator!!.e("linked", instance!!.linked)
        if (instance.profile != null) {
            // The field name must be written before the nested mapper opens the profile object.
            generator!!.h("profile")
            profileMapper.serialize(instance.profile, generator, true)
        }
        // Both booleans are always emitted; profile is left out entirely when null.
        generator!!.e("unlinkable", instance.unlinkable)
        if (wrapInObject) {
            generator!!.g()
        }
    }

}
