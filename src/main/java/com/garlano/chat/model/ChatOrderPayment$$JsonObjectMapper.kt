package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

@Suppress("CAST_NEVER_SUCCEEDS", "LocalVariableName", "UNCHECKED_CAST", "FINAL_UPPER_BOUND")
class `ChatOrderPayment$$JsonObjectMapper` : JsonMapper<ChatOrderPayment>() {
    override fun parse(_parser: oz3): ChatOrderPayment? {
        var instance = ChatOrderPayment()
        if (_parser.g() == null) {
            _parser.H()
        }
        if (_parser.g() != g04.START_OBJECT) {
            _parser.I()
            return null
        }
        while (_parser.H() != g04.END_OBJECT) {
            val fieldName = _parser.f()
            _parser.H()
            parseField(instance, fieldName, _parser)
            _parser.I()
        }
        return instance
    }

    override fun parseField(instance: ChatOrderPayment?, fieldName: String?, _parser: oz3) {
        if ("final_price" == fieldName) {
            // A JSON null gives a null finalPrice; only a non-null token is read as a long.
            instance!!.finalPrice = if (_parser.g() != g04.VALUE_NULL) _parser.y() else null
        } else if ("label" == fieldName) {
            instance!!.label = _parser.B(null)
        }
    }

    override fun serialize(
        instance: ChatOrderPayment?,
        jsonGenerator: zy3,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are omitted, so parsing the output back keeps the constructor defaults (0
        // and empty string) rather than null.
        instance!!.finalPrice?.let { jsonGenerator.v("final_price", it) }
        instance.label?.let { jsonGenerator.z("label", it)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
