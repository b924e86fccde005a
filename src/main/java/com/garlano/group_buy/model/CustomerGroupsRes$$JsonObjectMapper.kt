/*
 * Converts CustomerGroupsRes to and from JSON with Jackson's streaming parser and generator. parse
 * steps through the top-level object and passes each field value to parseField; the "data" array
 * is read element by element through the GroupInfo mapper, while status, message and codes are
 * read inline. serialize mirrors this, writing the list as a JSON array and leaving out null
 * properties.
 */
package com.garlano.group_buy.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import java.util.ArrayList
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `CustomerGroupsRes$$JsonObjectMapper` : JsonMapper<CustomerGroupsRes>() {
    private val groupInfoMapper = LoganSquare.mapperFor(GroupInfo::class.java)


    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): CustomerGroupsRes? {
        val instance = CustomerGroupsRes()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Steps over an unread object or array value, such as one under an unknown key; after
            // a fully read array the parser sits on its closing bracket and nothing is skipped.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: CustomerGroupsRes,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("data" == fieldName) {
            // Only an array fills the list: [] gives an empty list, while null, a scalar or an
            // object sets data to null, replacing the default empty list.
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val groups = ArrayList<GroupInfo>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Each nextToken leaves the parser on an element's first token, where the
                    // GroupInfo mapper begins; the loop ends on the array's closing bracket.
                    val group = groupInfoMapper.parse(jsonParser)
                    groups.add(group)
                }
                instance.data = groups
            } else {
                instance.data = null
            }
        } else if ("error_code" == fieldName) {
            instance.errorCode = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("message" == fieldName) {
            // Unlike the numeric fields, JSON null keeps the current message, which starts as the
            // empty string.
            jsonParser.getValueAsString(null)?.let { instance.message = it }
        } else if ("message_type" == fieldName) {
            instance.messageType = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("status" == fieldName) {
            instance.status = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: CustomerGroupsRes,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null list omits the "data" key entirely, while an empty list is written as [].
        if (`object`.data != null) {
            val lista = `object`.data
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (listItem in lista!!) {
                // Null elements are dropped, so an array read with nulls in it is written back
                // shorter.
                if (listItem != null) {
                    groupInfoMapper.serialize(listItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.errorCode != null) {
            jsonGenerator.writeNumberField("error_code", `object`.errorCode!!)
        }
        if (`object`.message != null) {
            jsonGenerator.writeStringField("message", `object`.message)
        }
        if (`object`.messageType != null) {
            jsonGenerator.writeNumberField("message_type", `object`.messageType!!)
        }
        if (`object`.status != null) {
            jsonGenerator.writeNumberField("status", `object`.status!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
