package vn.garlano.pc3.model.evrevex

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `EvrevexMerchantProfile$$JsonObjectMapper` : JsonMapper<EvrevexMerchantProfile>() {
    companion object {
        private val walletAccountMapper: JsonMapper<WalletAccount> =
            LoganSquare.mapperFor(WalletAccount::class.java)
    }

    override fun parse(parser: oz3): EvrevexMerchantProfile? {
        val instance = EvrevexMerchantProfile()
        // Advance to the first token when the parser has not started.
        if (parser.g() == null) {
            parser.H()
        }
        // Input that is not an object is skipped and produces null.
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() != g04.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            // Skip whatever is left of the value so the loop lands on the next key even for
            // unknown or nested fields.
            parser.I()
        }
        return instance
    }

    override fun parseField(instance: EvrevexMerchantProfile?, fieldName: String?, parser: oz3?) {
        when (fieldName) {
            "_id" -> instance!!.id = (parser!!.B(null))
            "accountLocked" -> instance!!.accountLocked = (parser!!.r())
            "displayName" -> instance!!.displayName = (parser!!.B(null))
            "email" -> instance!!.email = (parser!!.B(null))
            "message" -> instance!!.message = (parser!!.B(null))
            "phoneNumber" -> instance!!.phoneNumber = (parser!!.B(null))
            "status" -> instance!!.status = (parser!!.B(null))
            "walletAccount" -> instance!!.walletAccount = (walletAccountMapper.parse(parser!!))
        }
    }

    override fun serialize(instance: EvrevexMerchantProfile?, generator: zy3?, wrapInObject: Boolean) {
        if (wrapInObject) {
            generator!!.x()
        }
        // The string properties are non-null types, so these checks always pass and every string
        // is written, empty ones included.
        if (instance!!.id != null) {
            generator!!.z("_id", instance.id)
        }
        generator!!.e("accountLocked", instance.accountLocked)
        if (instance.displayName != null) {
            generator!!.z("displayName", instance.displayName)
        }
        if (instance.email != null) {
            generator!!.z("email", instance.email)
        }
        if (instance.message != null) {
            generator!!.z("message", instance.message)
        }
        if (instance.phoneNumber != null) {
            generator!!.z("phoneNumber", instance.phoneNumber)
        }
        if (instance.status != null) {
            generator!!.z("status", instance.status)
        }
        // walletAccount is the only field really omitted when null; its key is written before the
        // nested mapper opens the object.
        if (instance.walletAccount != null) {
            generator!!.h("walletAccount")
            walletAccountMapper.serialize(instance.walletAccount, generator, true)
        }
        if (wrapInObject) {
            generator!!.g()
        }
    }

}
