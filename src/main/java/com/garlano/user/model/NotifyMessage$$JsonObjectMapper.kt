/*
 * Converts NotifyMessage to and from JSON, passing the nested data object to the NotifyItem mapper
 * held in the companion. For each key, parse moves onto its value and lets parseField fill the
 * matching property, then skips any nested structure that parseField left unread. serialize
 * mirrors this: it writes each non-null property, writes data through the same nested mapper, and
 * writes template_ids as a string array.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `NotifyMessage$$JsonObjectMapper` : JsonMapper<NotifyMessage>() {
	override fun parse(jsonParser: JsonParser): NotifyMessage? {
		val `object` = NotifyMessage()
		if (jsonParser.currentToken == null) {
			jsonParser.nextToken()
		}
		if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName
			jsonParser.nextToken()
			parseField(`object`, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return `object`
	}

	override fun parseField(`object`: NotifyMessage, fieldName: String?, jsonParser: JsonParser) {
		if ("created_at" == fieldName) {
			`object`.createdTime = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsLong else null
		} else if ("data" == fieldName) {
			// The nested parse reads the whole object and leaves the parser on its closing brace,
			// where the next skipChildren does nothing. A null or non-object value gives null,
			// replacing the default empty NotifyItem.
			`object`.data = notifyItemMapper.parse(jsonParser)
		} else if ("message_id" == fieldName) {
			`object`.messageId = jsonParser.getValueAsString(null)
		} else if ("is_read" == fieldName) {
			// Jackson's boolean coercion applies: true or 1 gives true, 0 or an unrecognised value
			// gives false, and JSON null gives null.
			`object`.read = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsBoolean else null
		} else if ("segment_id" == fieldName) {
			`object`.segmentId = jsonParser.getValueAsString(null)
		} else if ("template_id" == fieldName) {
			`object`.templateId = jsonParser.getValueAsString(null)
		} else if ("template_ids" == fieldName) {
			// Only an array is read element by element. Any other value, such as a single string
			// or JSON null, sets templateIds to null rather than keeping the empty default list.
			if (jsonParser.currentToken === JsonToken.START_ARRAY) {
				val collection = ArrayList<String>()
				while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
					collection.add(jsonParser.getValueAsString(null))
				}
				`object`.templateIds = collection as ArrayList<String>
			} else {
				`object`.templateIds = null
			}
		} else if ("title" == fieldName) {
			`object`.title = jsonParser.getValueAsString(null)
		}
	}

	override fun serialize(`object`: NotifyMessage, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (`object`.createdTime != null) {
			jsonGenerator.writeNumberField("created_at", `object`.createdTime!!)
		}
		if (`object`.data != null) {
			jsonGenerator.writeFieldName("data")
			// The field name has already been written, so the nested mapper must open and close
			// its own braces.
			notifyItemMapper.serialize(`object`.data, jsonGenerator, true)
		}
		if (`object`.messageId != null) {
			jsonGenerator.writeStringField("message_id", `object`.messageId)
		}
		if (`object`.read != null) {
			jsonGenerator.writeBooleanField("is_read", `object`.read!!)
		}
		if (`object`.segmentId != null) {
			jsonGenerator.writeStringField("segment_id", `object`.segmentId)
		}
		if (`object`.templateId != null) {
			jsonGenerator.writeStringField("template_id", `object`.templateId)
		}
		val list__template_ids: Collection<String>? = `object`.templateIds
		if (list__template_ids != null) {
			jsonGenerator.writeFieldName("template_ids")
			jsonGenerator.writeStartArray()
			// An empty list still produces [], and null entries are left out.
			for (template_idsListItem in list__template_ids) {
				if (template_idsListItem != null) {
					jsonGenerator.writeString(template_idsListItem)
				}
			}
			jsonGenerator.writeEndArray()
		}
		if (`object`.title != null) {
			jsonGenerator.writeStringField("title", `object`.title)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}

	companion object {
		/**
		 * Looked up once and shared by every call of this mapper.
		 */
		private val notifyItemMapper = LoganSquare.mapperFor(NotifyItem::class.java)
	}
}
