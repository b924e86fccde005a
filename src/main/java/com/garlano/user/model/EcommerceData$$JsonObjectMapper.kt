package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `EcommerceData$$JsonObjectMapper` : JsonMapper<EcommerceData>() {
    /**
     * Returns null when the current token is not an object start, after skipping that value.
     */
    override fun parse(jp: oz3): EcommerceData? {
        val instance = EcommerceData()
        // Advances to the first token when the parser has not been started yet.
        if (jp.g() == null) {
            jp.H()
        }
        if (jp.g() != g04.START_OBJECT) {
            jp.I()
            return null
        }
        // Each pass reads a field name, moves onto its value, handles it, then skips any unread
        // children so the next token is a field name or the object end.
        while (jp.H() != g04.END_OBJECT) {
            val fieldName = jp.f()
            jp.H()
            parseField(instance, fieldName, jp)
            jp.I()
        }
        return instance
    }

    override fun parseField(instance: EcommerceData, fieldName: String?, jp: oz3) {
        // Unknown field names are ignored and skipped by the loop in parse.
        if ("ecommerce" == fieldName) {
            instance.ecommerce = ecommerceMapper.parse(jp)
        }
    }

    override fun serialize(`object`: EcommerceData, jsonGenerator: zy3, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator.x()
        }
        // A null ecommerce is left out of the output rather than written as JSON null.
        if (`object`.ecommerce != null) {
            jsonGenerator.h("ecommerce")
            ecommerceMapper.serialize(`object`.ecommerce, jsonGenerator, true)
        }
        if (writeStartAndEndObject) {
            jsonGenerator.g()
        }
    }

    companion object {
        private val ecommerceMapper = LoganSquare.mapperFor(
            Ecommerce::class.java
        )
    }
}
