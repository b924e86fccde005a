package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3
import java.io.IOException

class `CartTotal$$JsonObjectMapper` : JsonMapper<CartTotal>() {
    @Throws(IOException::class)
    override fun parse(parser: oz3): CartTotal? {
        // A missing cart_total key leaves total null.
        val instance = CartTotal()
        if (parser.g() == null) {
            parser.H()
        }
        // Returns null when the current value is not an object.
        if (parser.g() !== g04.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() !== g04.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            // Skips the rest of each value so unknown keys are passed over.
            parser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: CartTotal?, fieldName: String?, parser: oz3?) {
        if ("cart_total".equals(fieldName)) {
            instance!!.total = parser!!.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: CartTotal?, generator: zy3?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator!!.x()
        }
        // A null total omits the key instead of writing a JSON null.
        if (instance!!.total != null) {
            generator!!.z("cart_total", instance!!.total)
        }
        if (writeStartAndEnd) {
            generator!!.g()
        }
    }

}
