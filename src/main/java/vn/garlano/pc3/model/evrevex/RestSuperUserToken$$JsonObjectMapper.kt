package vn.garlano.pc3.model.evrevex

import com.bluelinelabs.logansquare.JsonMapper

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `RestSuperUserToken$$JsonObjectMapper` : JsonMapper<RestSuperUserToken>() {
    override fun parse(parser: oz3): RestSuperUserToken? {
        val instance = RestSuperUserToken()
        // Advance onto the first token when the parser has not started yet.
        if (parser.g() == null) {
            parser.H()
        }
        // A non-object value such as null or an array is skipped and the method returns null.
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() != g04.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            // Skip any unread part of the value so unknown keys do not desync the loop.
            parser.I()
        }
        return instance
    }

    override fun parseField(instance: RestSuperUserToken?, fieldName: String?, parser: oz3?) {
        when (fieldName) {
            "error" -> instance!!.error = (parser!!.r())
            "message" -> instance!!.message = (parser!!.B(null))
            "token" -> instance!!.token = (parser!!.B(null))
            "userToken" -> instance!!.userToken = (parser!!.B(null))
        }
    }

    override fun serialize(instance: RestSuperUserToken?, generator: zy3?, wrapInObject: Boolean) {
        if (wrapInObject) {
            generator!!.x()
        }
        // error is a primitive Boolean, so it is always written; the nullable strings are omitted
        // when null.
        generator!!.e("error", instance!!.error)
        if (instance.message != null) {
            generator!!.z("message", instance.message)
        }
        if (instance.token != null) {
            generator!!.z("token", instance.token)
        }
        if (instance.userToken != null) {
            generator!!.z("userToken", instance.userToken)
        }
        if (wrapInObject) {
            generator!!.g()
        }
    }

}
