package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

// LoganSquare finds this mapper by its class name.
class `ProductImpressionRAD$$JsonObjectMapper` : JsonMapper<ProductImpressionRAD>() {
    /**
     * Returns null when the current token is not an object start, after skipping that value; an
     * empty object yields all defaults, blockId included.
     */
    override fun parse(parser: oz3): ProductImpressionRAD? {
        val ret = ProductImpressionRAD()
        // A fresh parser has no current token yet, so it is advanced once onto the first one.
        if (parser.g() == null) {
            parser.H()
        }

        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }

        while (parser.H() != g04.END_OBJECT) {
            val fieldName = parser.f()
            // Moves from the field name onto its value before parseField reads it.
            parser.H()
            parseField(ret, fieldName, parser)
            // Skips any remaining children so unknown keys or nested values do not leave the loop
            // mid-value.
            parser.I()
        }
        return ret
    }

    override fun parseField(productImpressionRAD: ProductImpressionRAD, fieldName: String?, jP: oz3) {
        // Unknown keys fall through with no effect; a JSON null sets the field to null, replacing
        // its default.
        when(fieldName) {
            "block_id" -> {
                productImpressionRAD.blockId = jP.B(null)
            }
            "cel_height" -> {
                productImpressionRAD.celHeight = jP.B(null)
            }
            "cel_width" -> {
                productImpressionRAD.celWidth = jP.B(null)
            }
            "id" -> {
                productImpressionRAD.id= jP.B(null)
            }
            "pos" -> {
                productImpressionRAD.position= jP.B(null)
            }
            "request_id" -> {
                productImpressionRAD.requestId = jP.B(null)
            }
            "time" -> {
                productImpressionRAD.time = jP.B(null)
            }
            "type" -> {
                productImpressionRAD.type = jP.B(null)
            }
        }
    }

    /**
     * Null fields are left out of the output rather than written as JSON null; writeStartAndEnd
     * false lets a caller embed these fields in an object it opened.
     */
    override fun serialize(`object`: ProductImpressionRAD, generator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.x()
        }
        if (`object`.blockId != null) {
            generator.z("block_id", `object`.blockId)
        }
        if (`object`.celHeight != null) {
            generator.z("cel_height", `object`.celHeight)
        }
        if (`object`.celWidth != null) {
            generator.z("cel_width", `object`.celWidth)
        }
        if (`object`.id != null) {
            generator.z("id", `object`.id)
        }
        if (`object`.position != null) {
            generator.z("pos", `object`.position)
        }
        if (`object`.requestId != null) {
            generator.z("request_id", `object`.requestId)
        }
        if (`object`.time != null) {
            generator.z("time", `object`.time)
        }
        if (`object`.type != null) {
            generator.z("type", `object`.type)
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }
}
