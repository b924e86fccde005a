/*
 * Reads and writes ItemTracking as a flat JSON object with the keys id, item_price and quantity,
 * following LoganSquare's JsonMapper contract over Jackson's streaming parser and generator. parse
 * walks the object key by key and passes each value to parseField, which sets the matching
 * property; other keys are skipped. serialize writes only the properties that are not null.
 */
package com.garlano.base.tracking

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ItemTracking$$JsonObjectMapper` : JsonMapper<ItemTracking>() {
    override fun parse(parser: JsonParser): ItemTracking? {
        var instance: ItemTracking? = ItemTracking()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Example: {"id":"a","quantity":3,"x":{"y":1}} gives id a, quantity 3 and item_price null,
        // and skipChildren passes over the nested object under x, which parseField ignored.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance!!, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ItemTracking, fieldName: String?, jsonParser: JsonParser) {

        if ("id" == fieldName) {
            instance.id = jsonParser.getValueAsString(null)
        } else if ("item_price" == fieldName) {
            // JSON null clears the field. Any other token that is not a number makes getLongValue
            // throw, and so does a quantity below that is outside Int range.
            instance.item_price = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getLongValue() else null
        } else if ("quantity" == fieldName) {
            instance.quantity = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getIntValue() else null
        }
    }

    /**
     * When writeStartAndEnd is false, only the fields are written, into an object the caller has
     * already opened. A null object makes the !! throw.
     */
    @Throws(IOException::class)
    override fun serialize(`object`: ItemTracking?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (`object`!!.id != null) {
            jsonGenerator.writeStringField("id", `object`.id)
        }

        if (`object`!!.item_price != null) {
            jsonGenerator.writeNumberField("item_price", `object`.item_price!!)
        }

        if (`object`!!.quantity != null) {
            jsonGenerator.writeNumberField("quantity", `object`.quantity!!)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
