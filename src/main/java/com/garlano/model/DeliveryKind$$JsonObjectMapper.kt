/*
 * Reads and writes DeliveryKind as JSON: a name string, plus a carriers array whose elements go to
 * the Carrier mapper obtained from LoganSquare. parse loops over the fields of one object, hands
 * each value to parseField and then skips whatever that call left unread. serialize writes
 * carriers before name and leaves out fields that are null. The Carrier mapper is looked up once
 * in the companion object.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.Carrier
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException
import java.util.ArrayList

class `DeliveryKind$$JsonObjectMapper` : JsonMapper<DeliveryKind>() {
    companion object {
        private val carrierMapper = LoganSquare.mapperFor<Carrier>(Carrier::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): DeliveryKind? {
        val instance = DeliveryKind()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }

        // A value that is not an object, including a JSON null, is stepped over and yields null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: DeliveryKind, fieldName: String?, jsonParser: JsonParser) {
        if ("carriers" == fieldName) {
            // Only an actual array fills carriers, and each element is handed to the Carrier
            // mapper in turn until the closing bracket. Any other value, such as null or a single
            // object, sets carriers to null instead of keeping the default empty list.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<Carrier>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(carrierMapper.parse(jsonParser))
                }
                instance.carriers = collection
            } else {
                instance.carriers = null
            }
        } else if ("name" == fieldName) {
            // A JSON null sets name to null, which replaces the empty-string default.
            instance.name = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: DeliveryKind, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (`object`.carriers != null) {
            jsonGenerator.writeFieldName("carriers")
            jsonGenerator.writeStartArray()
            // Null elements are skipped, so the written array can be shorter than the list. An
            // empty list still yields an empty array rather than no key.
            for (collection_element in `object`.carriers!!) {
                if (collection_element != null) {
                    carrierMapper.serialize(collection_element, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (`object`.name != null) {
            jsonGenerator.writeStringField("name", `object`.name)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
