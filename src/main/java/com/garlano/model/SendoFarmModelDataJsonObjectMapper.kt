/*
 * Converts SendoFarmModelData to and from a JSON object whose "data" member holds a Popup. The
 * member is read and written by the Popup mapper kept in the companion. parse walks the members
 * and dispatches each one to parseField; the property name popup and the JSON key "data" differ,
 * and both methods join them.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SendoFarmModelData$$JsonObjectMapper` : JsonMapper<SendoFarmModelData>() {
    companion object {
        /**
         * The Popup mapper is looked up once for the class and reused by every call.
         */
        private val popupMapper = LoganSquare.mapperFor(Popup::class.java)
    }

    override fun parse(jp: JsonParser): SendoFarmModelData? {
        val _retInstance = SendoFarmModelData()
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        // A non-object input, JSON null included, is skipped and yields null.
        if (jp.getCurrentToken() !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(_retInstance, fieldName, jp)
            // Skips any nested value under an unrecognised key before the loop reads the next
            // member name.
            jp.skipChildren()
        }
        return _retInstance
    }

    override fun parseField(sendoFarmModelData: SendoFarmModelData, fieldName: String, jp: JsonParser) {
        if ("data" == fieldName) {
            // The JSON key is "data" but the property is popup; a repeated key keeps the last
            // parsed popup.
            sendoFarmModelData.popup = popupMapper.parse(jp)
        }
    }

    override fun serialize(sendoFarmModelData: SendoFarmModelData, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jg.writeStartObject()
        }
        // A null popup writes no "data" member, so parsing the output gives null again.
        if (sendoFarmModelData.popup != null) {
            jg.writeFieldName("data")
            popupMapper.serialize(sendoFarmModelData.popup!!, jg, true)
        }
        if (writeStartAndEnd) {
            jg.writeEndObject()
        }
    }
}
