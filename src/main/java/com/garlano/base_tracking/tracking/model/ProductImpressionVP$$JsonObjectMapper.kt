package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

// LoganSquare finds this mapper by its class name.
class `ProductImpressionVP$$JsonObjectMapper` : JsonMapper<ProductImpressionVP>() {
    /**
     * Same flow as the other mappers: null for a non-object value, defaults for missing keys, and
     * the parser left just past the value either way.
     */
    override fun parse(parser: oz3): ProductImpressionVP? {
        val ret = ProductImpressionVP()
        if (parser.g() == null) {
            parser.H()
        }

        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }

        // Each pass reads a key, steps to its value, hands it to parseField, then skips what
        // parseField left.
        while (parser.H() != g04.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(ret, fieldName, parser)
            parser.I()
        }
        return ret
    }

    /**
     * Keys other than "id" and "time" are ignored.
     */
    override fun parseField(productImpressionVP: ProductImpressionVP, fieldName: String?, jP: oz3) {
        when(fieldName) {
            "id" -> {
                productImpressionVP.id = jP.B(null)
            }
            "time" -> {
                productImpressionVP.time = jP.B(null)
            }
        }
    }

    /**
     * A null field is omitted, so a round trip of a null value gives null again only because
     * missing keys keep the default "".
     */
    override fun serialize(`object`: ProductImpressionVP, generator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.x()
        }
        if (`object`.id != null) {
            generator.z("id", `object`.id)
        }
        if (`object`.time != null) {
            generator.z("time", `object`.time)
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }
}
