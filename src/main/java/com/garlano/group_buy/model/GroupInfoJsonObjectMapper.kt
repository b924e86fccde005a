/*
 * Converts GroupInfo to and from JSON for LoganSquare, streaming through Jackson's JsonParser and
 * JsonGenerator. parse walks one JSON object and hands each field to parseField, which matches the
 * key name and sets the matching property. serialize writes the same keys back, always writing the
 * numeric fields and skipping any nullable field that is null. Properties without a JsonField
 * (ownerAvatar, linkInvite and the view-state flags) are neither read nor written, so they keep
 * their constructor defaults after a parse.
 */
package com.garlano.group_buy.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `GroupInfo$$JsonObjectMapper` : JsonMapper<GroupInfo>() {
    /**
     * Starts from GroupInfo() defaults, so any key that is absent keeps its default; for example,
     * schemaColor stays "#DAD7EF" when the JSON has no schema_color.
     */
    override fun parse(jsonParser: JsonParser): GroupInfo? {
        val _result = GroupInfo()
        // Moves onto the first token when the parser has not been advanced yet, so the method
        // works both on a fresh parser and on one already positioned at the object.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Returns null instead of a GroupInfo for input such as an array or a bare value, after
        // skipping past that value.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            // Moves from the field-name token to its value, so parseField always sees the value
            // token.
            jsonParser.nextToken()
            parseField(_result, fieldName, jsonParser)
            // After parseField, skips any nested object or array that was left unread, such as the
            // value of an unknown key, so the next loop step lands on the next field name.
            jsonParser.skipChildren()
        }
        return _result
    }

    /**
     * Keys it does not recognise fall through every branch and are ignored.
     */
    override fun parseField(
        instance: GroupInfo,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("current_customer" == fieldName) {
            // Reads a numeric token. Unlike is_invited and price, there is no VALUE_NULL check
            // here, because the property is a plain Int.
            instance.currentCustomer = jsonParser.intValue
        } else if ("promotion_id" == fieldName) {
            // getValueAsString(null) returns null for a JSON null and the text form for scalars,
            // so a numeric id such as 123 is stored as "123".
            instance.groupBuyId = jsonParser.getValueAsString(null)
        } else if ("group_buy_hash" == fieldName) {
            instance.groupHash = jsonParser.getValueAsString(null)
        } else if ("group_name" == fieldName) {
            instance.groupName = jsonParser.getValueAsString(null)
        } else if ("group_id" == fieldName) {
            instance.groupTypeId = jsonParser.getValueAsString(null)
        } else if ("image_share" == fieldName) {
            instance.imageShare = jsonParser.getValueAsString(null)
        } else if ("invited_id" == fieldName) {
            instance.invitedId = jsonParser.getValueAsString(null)
        } else if ("invited_name" == fieldName) {
            instance.invitedName = jsonParser.getValueAsString(null)
        } else if ("inviter_id" == fieldName) {
            instance.inviterId = jsonParser.getValueAsString(null)
        } else if ("is_invited" == fieldName) {
            // A JSON null is kept as null instead of false, which is why isInvite is declared
            // Boolean?.
            instance.isInvite = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.booleanValue else null
        } else if ("link_invite" == fieldName) {
            instance.linkDetail = jsonParser.getValueAsString(null)
        } else if ("max_customer" == fieldName) {
            instance.maxCustomer = jsonParser.intValue
        } else if ("owner_id" == fieldName) {
            instance.ownerId = jsonParser.getValueAsString(null)
        } else if ("owner_name" == fieldName) {
            instance.ownerName = jsonParser.getValueAsString(null)
        } else if ("price" == fieldName) {
            // Handled like is_invited: a JSON null stays null, and any other value is read as a
            // long.
            instance.price = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.longValue else null
        } else if ("schema" == fieldName) {
            instance.schema = jsonParser.getValueAsString(null)
        } else if ("schema_color" == fieldName) {
            instance.schemaColor = jsonParser.getValueAsString(null)
        } else if ("progress_color" == fieldName) {
            instance.schemaColorPB = jsonParser.getValueAsString(null)
        } else if ("schema_disabled" == fieldName) {
            instance.schemaDisable = jsonParser.getValueAsString(null)
        } else if ("time_remain" == fieldName) {
            instance.timeRemain = jsonParser.longValue
        } else if ("time_total" == fieldName) {
            instance.timeTotal = jsonParser.longValue
        }
    }

    /**
     * When writeStartAndEnd is false, only the fields are written, so the caller can emit them
     * inside an object it already opened.
     */
    override fun serialize(
        obj: GroupInfo,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // The Int and Long properties are written unconditionally, so even a default 0 appears in
        // the output.
        jsonGenerator.writeNumberField("current_customer", obj.currentCustomer)
        val groupBuyIdObj = obj.groupBuyId
        if (groupBuyIdObj != null) {
            jsonGenerator.writeStringField("promotion_id", groupBuyIdObj)
        }
        val groupHashObj = obj.groupHash
        if (groupHashObj != null) {
            jsonGenerator.writeStringField("group_buy_hash", groupHashObj)
        }
        val groupNameObj = obj.groupName
        if (groupNameObj != null) {
            jsonGenerator.writeStringField("group_name", groupNameObj)
        }
        val groupTypeIdObj = obj.groupTypeId
        if (groupTypeIdObj != null) {
            jsonGenerator.writeStringField("group_id", groupTypeIdObj)
        }
        val imageShareObj = obj.imageShare
        if (imageShareObj != null) {
            jsonGenerator.writeStringField("image_share", imageShareObj)
        }
        val invitedIdObj = obj.invitedId
        if (invitedIdObj != null) {
            jsonGenerator.writeStringField("invited_id", invitedIdObj)
        }
        val invitedNameObj = obj.invitedName
        if (invitedNameObj != null) {
            jsonGenerator.writeStringField("invited_name", invitedNameObj)
        }
        val inviterIdObj = obj.inviterId
        if (inviterIdObj != null) {
            jsonGenerator.writeStringField("inviter_id", inviterIdObj)
        }
        val isInviteObj = obj.isInvite
        if (isInviteObj != null) {
            jsonGenerator.writeBooleanField("is_invited", isInviteObj)
        }
        val linkDetailObj = obj.linkDetail
        if (linkDetailObj != null) {
            jsonGenerator.writeStringField("link_invite", linkDetailObj)
        }
        jsonGenerator.writeNumberField("max_customer", obj.maxCustomer)
        val ownerIdObj = obj.ownerId
        if (ownerIdObj != null) {
            jsonGenerator.writeStringField("owner_id", ownerIdObj)
        }
        val ownerNameObj = obj.ownerName
        if (ownerNameObj != null) {
            jsonGenerator.writeStringField("owner_name", ownerNameObj)
        }
        val priceObj = obj.price
        if (priceObj != null) {
            // A null price is omitted rather than written as null, so parsing this output back
            // leaves price at its default of 0 instead of null. isInvite behaves the same way,
            // coming back as false.
            jsonGenerator.writeNumberField("price", priceObj)
        }
        val schemaObj = obj.schema
        if (schemaObj != null) {
            jsonGenerator.writeStringField("schema", schemaObj)
        }
        val schemaColorObj = obj.schemaColor
        if (schemaColorObj != null) {
            jsonGenerator.writeStringField("schema_color", schemaColorObj)
        }
        val schemaColorPBObj = obj.schemaColorPB
        if (schemaColorPBObj != null) {
            jsonGenerator.writeStringField("progress_color", schemaColorPBObj)
        }
        val schemaDisableObj = obj.schemaDisable
        if (schemaDisableObj != null) {
            jsonGenerator.writeStringField("schema_disabled", schemaDisableObj)
        }
        jsonGenerator.writeNumberField("time_remain", obj.timeRemain)
        jsonGenerator.writeNumberField("time_total", obj.timeTotal)
        // Closes the object only when this call opened it, so the start and end calls stay paired.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
