package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

/**
 * Reads and writes product_option and product_option_id; unknown keys are ignored.
 */
class `AttributeUpdate$$JsonObjectMapper` : JsonMapper<AttributeUpdate>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser2?): AttributeUpdate? {
        // Absent keys keep their empty-string defaults.
        val attributeUpdate = AttributeUpdate()
        // Steps onto the first token if the parser has not started.
        if (parser!!.g() == null) {
            parser!!.H()
        }
        // Anything but an object is skipped, returning null.
        if (parser!!.g() != JsonToken.START_OBJECT) {
            parser!!.I()
            return null
        }
        // Per field: read the name, advance to the value, assign, skip the rest.
        while (parser!!.H() != JsonToken.END_OBJECT) {
            val fieldName = parser!!.f()
            parser!!.H()
            parseField(attributeUpdate, fieldName, parser)
            parser!!.I()
        }
        return attributeUpdate
    }

    @Throws(IOException::class)
    override fun parseField(`object`: AttributeUpdate?, fieldName: String?, parser: JsonParser2?) {
        if ("product_option" == fieldName) {
            `object`!!.product_option = parser!!.B(null)
        } else if ("product_option_id" == fieldName) {
            `object`!!.product_option_id = parser!!.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: AttributeUpdate?, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator!!.x()
        }
        // Each field is written only when it is not null.
        if (`object`!!.product_option != null) {
            generator!!.z("product_option", `object`!!.product_option)
        }
        if (`object`!!.product_option_id != null) {
            generator!!.z("product_option_id", `object`!!.product_option_id)
        }
        if (writeStartAndEnd) {
            generator!!.g()
        }
    }
}
