/*
 * Maps the eleven VoucherBirthday properties to and from JSON keys such as button_text and
 * point_text. parse checks for an opening object, then hands each value to parseField, which
 * converts it to the property's type. serialize writes the non-null properties back, and it always
 * writes can_exchange because that property cannot be null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `VoucherBirthday$$JsonObjectMapper` : JsonMapper<VoucherBirthday>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser?): VoucherBirthday? {
        var instance = VoucherBirthday()
        // A parser that has not been advanced yet has no current token, so the first token is read
        // here.
        var token = parser!!.getCurrentToken() ?: parser.nextToken()

        if (token !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null;
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips the contents of any object or array value that parseField did not consume,
            // keeping the loop on field names.
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: VoucherBirthday?, fieldName: String?, parser: JsonParser?) {
            if ("button_text".equals(fieldName)) {
                instance!!.buttonText = parser!!.getValueAsString(null)
            } else if ("condition".equals(fieldName)) {
                // Numbers are read as double and narrowed to Float, so 12.5 becomes 12.5f. A
                // numeric string such as "12.5" also converts, while a non-numeric string gives
                // 0.0.
                instance!!.condition = if (parser!!.getCurrentToken() === JsonToken.VALUE_NULL) null else parser.getValueAsDouble().toFloat()
            } else if ("can_exchange".equals(fieldName)) {
                // Unlike the other flags, there is no null check here, because the property is
                // non-nullable. A JSON null therefore becomes false.
                instance!!.canExchange = parser!!.getValueAsBoolean()
            } else if ("enable".equals(fieldName)) {
                instance!!.enabled = if (parser!!.getCurrentToken() === JsonToken.VALUE_NULL) null else parser.getValueAsBoolean()
            } else if ("point".equals(fieldName)) {
                instance!!.point = if (parser!!.getCurrentToken() === JsonToken.VALUE_NULL) null else parser.getValueAsDouble().toFloat()
            } else if ("point_text".equals(fieldName)) {
                instance!!.pointText = parser!!.getValueAsString(null)
            } else if ("policy".equals(fieldName)) {
                instance!!.policy = parser!!.getValueAsString(null)
            } else if ("price".equals(fieldName)) {
                instance!!.price = parser!!.getValueAsString(null)
            } else if ("quantity".equals(fieldName)) {
                instance!!.quantity = if (parser!!.getCurrentToken() === JsonToken.VALUE_NULL) null else parser.getValueAsDouble().toFloat()
            } else if ("remain".equals(fieldName)) {
                instance!!.remain = if (parser!!.getCurrentToken() === JsonToken.VALUE_NULL) null else parser.getValueAsDouble().toFloat()
            } else if ("value".equals(fieldName)) {
                // getValueAsInt truncates a fractional number, so 7.9 is stored as 7.
                instance!!.value = if (parser!!.getCurrentToken() === JsonToken.VALUE_NULL) null else parser.getValueAsInt()
            }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: VoucherBirthday, gen: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) gen.writeStartObject()

            if (`object`.buttonText != null) {
                gen.writeStringField("button_text", `object`.buttonText)
            }
            val condition: Float? = `object`.condition
            if (condition != null) {
                gen.writeNumberField("condition", condition!!)
            }

            // This field is written even when it is false, so a round trip always carries
            // can_exchange.
            gen.writeBooleanField("can_exchange", `object`.canExchange)

            val enabled: Boolean? = `object`.enabled
            if (enabled != null) {
                gen.writeBooleanField("enable", enabled!!)
            }
            val point: Float? = `object`.point
            if (point != null) {
                gen.writeNumberField("point", point!!)
            }

            if (`object`.pointText != null) {
                gen.writeStringField("point_text", `object`.pointText)
            }

            if (`object`.policy != null) {
                gen.writeStringField("policy", `object`.policy)
            }

            if (`object`.price != null) {
                gen.writeStringField("price", `object`.price)
            }
            val quantity: Float? = `object`.quantity
            if (quantity != null) {
                gen.writeNumberField("quantity", quantity!!)
            }
            val remain: Float? = `object`.remain
            if (remain != null) {
                gen.writeNumberField("remain", remain!!)
            }
            val value: Int? = `object`.value
            if (value != null) {
                // Written as an integer, so a value read as 7.9 comes back out as 7.
                gen.writeNumberField("value", value!!)
            }
        if (writeStartAndEnd) gen.writeEndObject()
    }
}
