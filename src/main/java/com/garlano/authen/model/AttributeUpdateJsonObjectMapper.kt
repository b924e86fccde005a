package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3
import java.io.IOException

class `AttributeUpdate$$JsonObjectMapper` : JsonMapper<AttributeUpdate>() {
    /**
     * Returns null when the current value is not an object; otherwise starts from empty strings
     * for missing keys.
     */
    @Throws(IOException::class)
    override fun parse(parser: oz3): AttributeUpdate? {
        val instance = AttributeUpdate()
        if (parser.g() == null) {
            parser.H()
        }
        if (parser.g() !== g04.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() !== g04.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: AttributeUpdate?, fieldName: String?, parser: oz3?) {
        if ("product_option".equals(fieldName)) {
            // B(null) is given null as its default for a missing text value.
            instance!!.product_option = parser!!.B(null)
        } else if ("product_option_id".equals(fieldName)) {
            instance!!.product_option_id = parser!!.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: AttributeUpdate?, generator: zy3?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator!!.x()
        }
        // A field is left out only if it holds null.
        if (instance!!.product_option != null) {
            generator!!.z("product_option", instance!!.product_option)
        }
        if (instance!!.product_option_id != null) {
            generator!!.z("product_option_id", instance!!.product_option_id)
        }
        if (writeStartAndEnd) {
            generator!!.g()
        }
    }

}
