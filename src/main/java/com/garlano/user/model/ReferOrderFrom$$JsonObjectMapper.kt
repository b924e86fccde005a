/*
 * Converts ReferOrderFrom to and from JSON by stepping through Jackson streaming tokens, and is
 * the mapper LoganSquare uses for that class. parse confirms the input opens an object, then hands
 * each key and its value token to parseField. parseField fills name and builds the order_detail
 * list, passing each element to the OrderRefer mapper held in the companion. serialize writes the
 * same two keys, leaves out null ones, and nests each non-null OrderRefer as a full object. The
 * parser must sit on or just before the opening brace when parse is called.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `ReferOrderFrom$$JsonObjectMapper` : JsonMapper<ReferOrderFrom>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ReferOrderFrom? {
        var instance: ReferOrderFrom? = ReferOrderFrom()
        // A fresh parser has no current token, so it is advanced once to reach the first token. A
        // parser already on a token, as when this mapper is called for an array element, is left
        // in place.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object start, including JSON null, yields null. skipChildren
        // steps over an array so the caller's parser stays aligned.
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a key, moves onto its value and lets parseField consume it. skipChildren
        // then jumps over any nested value that parseField ignored, so an unknown key such as
        // {"x":{"y":1}} is passed over whole.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            instance?.let { parseField(it, fieldName, jsonParser) }
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ReferOrderFrom?, fieldName: String?, jsonParser: JsonParser) {
        if ("name" == fieldName) {
            instance!!.name = jsonParser.getValueAsString(null)
        } else if ("order_detail" == fieldName) {
            // A JSON array becomes a list. Any other token, including null, sets orderRefer to
            // null rather than to an empty list.
            if (jsonParser.currentToken === JsonToken.START_ARRAY) {
                val collection: MutableCollection<OrderRefer?> = ArrayList<OrderRefer?>()
                // The OrderRefer mapper returns null for non-object elements, so the list may hold
                // nulls: [{...}, null] gives two entries, the second null.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(ORDERREFER__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance!!.orderRefer = collection as List<OrderRefer>
            } else {
                instance!!.orderRefer = null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: ReferOrderFrom?,
        jsonGenerator: JsonGenerator?,
        writeStartAndEnd: Boolean
    ) {
        // Passing false lets a caller write these fields inside an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        if (`object`!!.name != null) {
            jsonGenerator!!.writeStringField("name", `object`.name)
        }
        // Null elements are dropped on output, so a three-element list holding one null writes an
        // array of two.
        val lista = `object`.orderRefer
        if (lista != null) {
            jsonGenerator!!.writeFieldName("order_detail")
            jsonGenerator.writeStartArray()
            for (orderrefer in lista) {
                if (orderrefer != null) {
                    ORDERREFER__JSONOBJECTMAPPER.serialize(orderrefer, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once, when the companion is first used, and shared by parse and serialize.
         */
        private val ORDERREFER__JSONOBJECTMAPPER: JsonMapper<OrderRefer> =
            LoganSquare.mapperFor(OrderRefer::class.java)
    }
}
