package vn.garlano.pc3.model.evrevex

import com.bluelinelabs.logansquare.JsonMapper

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `MerchantTokenModel$$JsonObjectMapper` : JsonMapper<MerchantTokenModel>() {
    override fun parse(parser: oz3): MerchantTokenModel? {
        val instance = MerchantTokenModel()
        // If no token is current yet, advance once so the check below sees the first token.
        if (parser.g() == null) {
            parser.H()
        }
        // Anything but an object start is skipped whole and yields null instead of a half-filled
        // instance.
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() != g04.END_OBJECT) {
            val fieldName = parser.f()
            // Step from the field name onto its value before handing off to parseField.
            parser.H()
            parseField(instance, fieldName, parser)
            // Skip the rest of the value, so unknown keys and nested values leave the parser at
            // the next key.
            parser.I()
        }
        return instance
    }

    override fun parseField(instance: MerchantTokenModel?, fieldName: String?, parser: oz3?) {
        when (fieldName) {
            "refreshToken" -> instance!!.refreshToken = (parser!!.B(null))
            "token" -> instance!!.token = (parser!!.B(null))
            "walletId" -> instance!!.walletId = (parser!!.w())
        }
    }

    override fun serialize(instance: MerchantTokenModel?, generator: zy3?, wrapInObject: Boolean) {
        if (wrapInObject) {
            generator!!.x()
        }
        // The fields are non-null Strings, so these checks always pass and both tokens are always
        // written, even when empty.
        if (instance!!.refreshToken != null) {
            generator!!.z("refreshToken", instance.refreshToken)
        }
        if (instance.token != null) {
            generator!!.z("token", instance.token)
        }
        generator!!.u("walletId", instance.walletId)
        if (wrapInObject) {
            generator!!.g()
        }
    }

}
