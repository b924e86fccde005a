package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

/**
 * Maps the keys product_option and product_option_id; others are skipped.
 */
class `AttributeToSever$$JsonObjectMapper` : JsonMapper<AttributeToSever>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser2?): AttributeToSever? {
        // Missing keys leave the empty-string defaults.
        val attributeToSever = AttributeToSever()
        // With no current token, advance once to reach the start of the value.
        if (parser!!.g() == null) {
            parser!!.H()
        }
        // Non-object input is skipped and gives null.
        if (parser!!.g() != JsonToken.START_OBJECT) {
            parser!!.I()
            return null
        }
        // Reads each key, moves to its value, parses it, then skips any unread part.
        while (parser!!.H() != JsonToken.END_OBJECT) {
            val fieldName = parser!!.f()
            parser!!.H()
            parseField(attributeToSever, fieldName, parser)
            parser!!.I()
        }
        return attributeToSever
    }

    @Throws(IOException::class)
    override fun parseField(`object`: AttributeToSever?, fieldName: String?, parser: JsonParser2?) {
        if ("product_option" == fieldName) {
            `object`!!.product_option = parser!!.B(null)
        } else if ("product_option_id" == fieldName) {
            `object`!!.product_option_id = parser!!.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: AttributeToSever?, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator!!.x()
        }
        // Both keys are written whenever the properties are not null.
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
