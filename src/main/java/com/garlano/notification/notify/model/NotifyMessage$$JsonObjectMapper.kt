/*
 * Converts NotifyMessage to and from JSON. It follows the same parse and parseField loop as the
 * NotifyItem mapper. The nested data object is handed to the NotifyItem mapper. The two string
 * arrays, tags and template_ids, are read and written inline. Keys missing from the input keep the
 * constructor defaults.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `NotifyMessage$$JsonObjectMapper` : JsonMapper<NotifyMessage>() {
    companion object {
        /**
         * Looked up once per class load and shared by every parse and serialize call for the
         * nested data field.
         */
        private val NOTIFYITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor<NotifyItem>(NotifyItem::class.java)
    }

    override fun parse(jsonParser: JsonParser): NotifyMessage? {
        val instance = NotifyMessage()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Loops over the object's fields. Each key and value pair is handed to parseField, and
        // skipChildren then clears any value it left unread.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: NotifyMessage, fieldName: String?, jsonParser: JsonParser) {
        if ("created_at" == fieldName) {
            // A JSON null gives null. Any other value goes through getValueAsLong, which converts
            // a numeric string such as "1700" and yields 0 for text it cannot convert.
            instance.createdTime = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("data" == fieldName) {
            // The nested parse reads through the inner END_OBJECT, so the later skipChildren does
            // nothing. A non-object value, including null, sets data to null and replaces the
            // default NotifyItem.
            instance.data = NOTIFYITEM__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("message_id" == fieldName) {
            instance.messageId = jsonParser.getValueAsString(null)
        } else if ("is_read" == fieldName) {
            // A JSON null gives null. Any other value is converted by getValueAsBoolean, which
            // yields false for values it cannot read as true.
            instance.read = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("segment_id" == fieldName) {
            instance.segmentId = jsonParser.getValueAsString(null)
        } else if ("tags" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<String>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(jsonParser.getValueAsString(null))
                }
                instance.tags = collection
            } else {
                // tags is non-nullable, so a null or non-array value becomes an empty list rather
                // than null.
                instance.tags = mutableListOf()
            }
        } else if ("template_id" == fieldName) {
            instance.templateId = jsonParser.getValueAsString(null)
        } else if ("template_ids" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<String>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(jsonParser.getValueAsString(null))
                }
                instance.templateIds = collection
            } else {
                // Unlike tags, a null or non-array template_ids value clears the property to null.
                instance.templateIds = null
            }
        } else if ("title" == fieldName) {
            instance.title = jsonParser.getValueAsString(null)
        }
    }

    /**
     * The nested data object is written with writeStartAndEnd true, so it opens and closes its own
     * braces after the field name.
     */
    override fun serialize(instance: NotifyMessage, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        if (instance.createdTime != null) {
            jsonGenerator.writeNumberField("created_at", instance.createdTime!!)
        }
        if (instance.data != null) {
            jsonGenerator.writeFieldName("data")
            NOTIFYITEM__JSONOBJECTMAPPER.serialize(instance.data!!, jsonGenerator, true)
        }
        if (instance.messageId != null) {
            jsonGenerator.writeStringField("message_id", instance.messageId)
        }
        if (instance.read != null) {
            jsonGenerator.writeBooleanField("is_read", instance.read!!)
        }
        if (instance.segmentId != null) {
            jsonGenerator.writeStringField("segment_id", instance.segmentId)
        }
        // tags is declared non-null, so this branch always runs. An empty list is written as
        // "tags":[].
        val lstTags = instance.tags
        if (lstTags != null) {
            jsonGenerator.writeFieldName("tags")
            jsonGenerator.writeStartArray()
            for (tags in lstTags) {
                if (tags != null) {
                    jsonGenerator.writeString(tags)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.templateId != null) {
            jsonGenerator.writeStringField("template_id", instance.templateId)
        }
        // A null list leaves the key out, while an empty list writes []. A null list therefore
        // comes back as an empty list when the output is parsed again.
        val lstTemplateIds = instance.templateIds
        if (lstTemplateIds != null) {
            jsonGenerator.writeFieldName("template_ids")
            jsonGenerator.writeStartArray()
            for (templateids in lstTemplateIds) {
                if (templateids != null) {
                    jsonGenerator.writeString(templateids)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.title != null) {
            jsonGenerator.writeStringField("title", instance.title)
        }
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }
}
