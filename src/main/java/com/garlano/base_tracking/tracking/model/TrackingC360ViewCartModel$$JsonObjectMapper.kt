/*
 * Converts TrackingC360ViewCartModel to and from JSON with Jackson streaming, following the
 * LoganSquare JsonMapper contract. parse loops over the keys of one object and calls parseField
 * for each. The products array is handed element by element to the shared TrackingC360ProductModel
 * mapper, which serialize also uses to write each product. Null properties are omitted on output,
 * and unknown keys are skipped on input.
 */
package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrackingC360ViewCartModel$$JsonObjectMapper` : JsonMapper<TrackingC360ViewCartModel>() {
    override fun parse(jp: JsonParser): TrackingC360ViewCartModel? {
        val instance = TrackingC360ViewCartModel()
        // Advances onto the first token when the parser has not started yet.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // A non-object input is skipped and gives null.
        return if (jp.currentToken == JsonToken.START_OBJECT) {
            while (jp.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = jp.currentName
                jp.nextToken()
                parseField(instance, fieldName, jp)
                // Skips whatever parseField left unread, such as the value of an unrecognised key,
                // so the next loop test lands on a key or on END_OBJECT.
                jp.skipChildren()
            }
            instance
        } else {
            jp.skipChildren()
            null
        }
    }

    override fun parseField(instance: TrackingC360ViewCartModel?, fieldName: String?, jp: JsonParser) {
        when {
            "event_name".equals(fieldName) -> instance!!.eventName = jp.getValueAsString(null)
            "fpt_id".equals(fieldName) -> instance!!.fptId = jp.getValueAsString(null)
            "platform".equals(fieldName) -> instance!!.platform = jp.getValueAsString(null)
            "products".equals(fieldName) -> {
                // Any value for products that is not an array, JSON null included, sets the list
                // to null rather than keeping the empty default.
                if (jp.currentToken == JsonToken.START_ARRAY) {
                    // Elements that are not objects are kept as null entries
                    val collection = ArrayList<TrackingC360ProductModel?>()
                    // Each nextToken puts the parser on an element's first token, so the loop
                    // depends on the product mapper leaving the parser on that element's last
                    // token.
                    while (jp.nextToken() != JsonToken.END_ARRAY) {
                        val item = productModelMapper.parse(jp)
                        collection.add(item)
                    }
                    // Any null entries stay in the stored list; serialize and writeToParcel both
                    // skip them.
                    instance!!.products = collection as List<TrackingC360ProductModel>
                } else {
                    instance!!.products = null
                }
            }
        }
    }

    /**
     * With writeStartAndEnd false, the fields go into an object the caller has already opened.
     */
    override fun serialize(instance: TrackingC360ViewCartModel?, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        if (instance!!.eventName != null) {
            jgen.writeStringField("event_name", instance.eventName)
        }
        if (instance.fptId != null) {
            jgen.writeStringField("fpt_id", instance.fptId)
        }
        if (instance.platform != null) {
            jgen.writeStringField("platform", instance.platform)
        }
        // An empty list still writes "products": [], while a null list writes no key at all, and
        // parse then leaves products at its empty default.
        if (instance.products != null) {
            val list = instance.products
            jgen.writeFieldName("products")
            jgen.writeStartArray()
            for (p in list!!) {
                if (p != null) {
                    // true makes each product a complete object of its own inside the array.
                    productModelMapper.serialize(p, jgen, true)
                }
            }
            jgen.writeEndArray()
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once and shared by parse and serialize for every element of products.
         */
        private val productModelMapper: JsonMapper<TrackingC360ProductModel> = LoganSquare.mapperFor(TrackingC360ProductModel::class.java)
    }
}
