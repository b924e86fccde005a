/*
 * Reads and writes OrderMetaData as JSON for LoganSquare, handing each tab_list element to the
 * OrderTabList mapper held in the companion. parse loops over the object's keys and passes each
 * value to parseField, which fills last_order_status and tab_list and ignores other keys.
 * serialize writes the non-null fields, and writeStartAndEnd decides whether it opens and closes
 * the object itself.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare finds this mapper by its class name.
class `OrderMetaData$$JsonObjectMapper` : JsonMapper<OrderMetaData>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): OrderMetaData? {
        val instance = OrderMetaData()
        if (parser.currentToken === null) {
            parser.nextToken()
        }
        if (parser.currentToken !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: OrderMetaData, fieldName: String?, parser: JsonParser) {
        if ("last_order_status" == fieldName) {
            instance.lastOrderStatus = parser.getValueAsString(null)
        } else if ("tab_list" == fieldName) {
            // Any non-array value, including JSON null, sets tabList to null instead of keeping
            // the empty default.
            if (parser.currentToken === JsonToken.START_ARRAY) {
                val collection = mutableListOf<OrderTabList?>()
                // Each nextToken here lands on an element's first token, and the OrderTabList
                // mapper consumes that element up to its closing token. An element that is not an
                // object comes back null and is still added, so [{...}, 5] gives a two-item list
                // whose second item is null.
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    val item: OrderTabList? = COM_SENDO_CHAT_MODEL_ORDERTABLIST__JSONOBJECTMAPPER.parse(parser)
                    collection.add(item)
                }
                instance.tabList = collection as MutableList<OrderTabList>?
            } else {
                instance.tabList = null
            }
        }
    }


    @Throws(IOException::class)
    override fun serialize(`object`: OrderMetaData, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (`object`.lastOrderStatus != null) {
            generator.writeStringField("last_order_status", `object`.lastOrderStatus!!)
        }

        val list = `object`.tabList
        if (list != null) {
            generator.writeFieldName("tab_list")
            generator.writeStartArray()
            for (tabListItem in list) {
                // Null items are left out, so the written array can be shorter than the list.
                if (tabListItem != null) {
                    COM_SENDO_CHAT_MODEL_ORDERTABLIST__JSONOBJECTMAPPER.serialize(tabListItem, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once and shared by every parse and serialize call.
         */
        private val COM_SENDO_CHAT_MODEL_ORDERTABLIST__JSONOBJECTMAPPER: JsonMapper<OrderTabList> =
            LoganSquare.mapperFor(OrderTabList::class.java)
    }
}
