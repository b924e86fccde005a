package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

/**
 * Maps ConfirmingReceivedOrder to and from JSON, handling the keys "data", "message", "isretry"
 * and "status".
 */
class `ConfirmingReceivedOrder$$JsonObjectMapper` : JsonMapper<ConfirmingReceivedOrder?>() {
        @Throws(IOException::class)
        override fun parse(parser: JsonParser2): ConfirmingReceivedOrder? {
                // Returns null when the current value is not a JSON object, after the parser call
                // on the null-return path. Unknown keys keep the defaults.
                var instance: ConfirmingReceivedOrder? = ConfirmingReceivedOrder()
                if (parser.g() == null) parser.H()
                if (parser.g() != JsonToken.START_OBJECT) {
                        parser.I()
                        return null
                }
                // Each loop pass reads one key, advances the parser, and hands the value to
                // parseField. The parser call after parseField runs for every key, including ones
                // that are ignored.
                while (parser.H() != JsonToken.END_OBJECT) {
                        val fieldName = parser.f()
                        parser.H()
                        parseField(instance, fieldName, parser)
                        parser.I()
                }
                return instance
        }

        @Throws(IOException::class)
        override fun parseField(instance: ConfirmingReceivedOrder?, fieldName: String?, parser: JsonParser2) {
                when {
                        "data".equals(fieldName) -> {
                                instance!!.data = parser.B(null)
                        }
                        "message".equals(fieldName) -> {
                                instance!!.message = parser.B(null)
                        }
                        "isretry".equals(fieldName) -> {
                                // A JSON null stores null here instead of keeping the default
                                // false. Likewise, status becomes null rather than 0.
                                instance!!.retry = if (parser.g() !== JsonToken.VALUE_NULL) parser.r() else null
                        }
                        "status".equals(fieldName) -> {
                                instance!!.status = if (parser.g() !== JsonToken.VALUE_NULL) parser.w() else null
                        }
                }
        }

        /**
         * Null properties are left out of the output rather than written as JSON null. The braces
         * are written only when writeStartAndEnd is true.
         */
        @Throws(IOException::class)
        override fun serialize(`object`: ConfirmingReceivedOrder?, generator: JsonGenerator, writeStartAndEnd: Boolean) {
                if (writeStartAndEnd) generator.x()
                `object`!!.data?.let { generator.z("data", it) }
                `object`.message?.let { generator.z("message", it) }
                `object`.retry?.let { generator.e("isretry", it) }
                `object`.status?.let { generator.u("status", it) }
                if (writeStartAndEnd) generator.g()
        }
}
