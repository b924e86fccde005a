/*
 * Reads and writes BillSubscriptionData as a flat JSON object, using LoganSquare's JsonMapper
 * contract on top of Jackson streaming. parse walks the object one field at a time and hands each
 * value to parseField, which assigns the five known keys and ignores any others. serialize writes
 * back only the fields that are not null.
 */
package vn.garlano.pc3.bill.models

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

class `BillSubscriptionData$$JsonObjectMapper` : JsonMapper<BillSubscriptionData>() {
    @Throws(IOException::class)
    override fun parse(jp: JsonParser): BillSubscriptionData? {
        var instance: BillSubscriptionData? = BillSubscriptionData()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // A top-level value that is not an object, such as null or an array, is skipped whole and
        // parses to null.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance!!, fieldName, jp)
            // Skips any nested object or array that parseField left unread, so an unknown
            // structured field cannot shift the loop onto its inner keys.
            jp.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: BillSubscriptionData, fieldName: String?, jp: JsonParser) {
        when(fieldName) {
            "description" -> {
                instance.description = jp.getValueAsString(null)
            }
            "iconUrl" -> {
                instance.iconUrl = jp.getValueAsString(null)
            }
            "title" -> {
                instance.title = jp.getValueAsString(null)
            }
            "totalAmount" -> {
                // A JSON null keeps the amount null. Any other value goes through getValueAsInt,
                // which turns a numeric string like "5000" into 5000 and a value it cannot convert
                // into 0.
                instance.totalAmount = if (jp.currentToken === JsonToken.VALUE_NULL ) null else jp.getValueAsInt()
            }
            "totalBill" -> {
                instance.totalBill = if (jp.currentToken === JsonToken.VALUE_NULL ) null else jp.getValueAsInt()
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: BillSubscriptionData,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        instance.description?.let {
            jsonGenerator.writeStringField("description", it)
        }
        instance.iconUrl?.let {
            jsonGenerator.writeStringField("iconUrl", it)
        }
        instance.title?.let {
            jsonGenerator.writeStringField("title", it)
        }
        instance.totalAmount?.let {
            jsonGenerator.writeNumberField("totalAmount", it)
        }
        instance.totalBill?.let {
            jsonGenerator.writeNumberField("totalBill", it)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
