/*
 * Reads and writes CashBackUtilRuleData.Article as a flat JSON object of strings, ints, longs and
 * booleans. parse moves to the opening brace, loops over the keys and lets parseField set the
 * matching property, then skips any value that parseField left unread. serialize writes each
 * non-null property under its snake_case key. Keys that never appear in the input leave the
 * constructor defaults in place, so an absent key and an explicit null give different results.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonGenerator

class `CashBackUtilRuleData$Article$$JsonObjectMapper` : JsonMapper<CashBackUtilRuleData.Article>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): CashBackUtilRuleData.Article? {
        val instance = CashBackUtilRuleData.Article()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }

        // Anything other than an object, including a JSON null, returns null. The containing
        // mapper stores that result as the article, so {"article": null} parses to article ==
        // null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // parseField reads only scalars. For an unknown key whose value is an object or array,
            // this skip keeps the loop aligned on the next key; for a scalar value it does
            // nothing.
            jsonParser.skipChildren()
        }

        return instance
    }

    /**
     * A key that matches no branch leaves the instance unchanged. A repeated key is read each time
     * it appears, so its last occurrence wins.
     */
    @Throws(IOException::class)
    override fun parseField(
            instance: CashBackUtilRuleData.Article,
            fieldName: String?,
            jsonParser: JsonParser
    ) {
        // Each numeric and boolean field checks for VALUE_NULL first, so an explicit null becomes
        // Kotlin null rather than the zero or false that Jackson's getValueAs calls return for it.
        // Jackson coerces any other value and falls back to zero or false when it cannot convert,
        // so "author_id": "abc" gives 0.
        if ("author_id" == fieldName) {
            instance.authorId =
                    if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsLong()
        } else if ("body" == fieldName) {
            // getValueAsString(null) returns null for a JSON null and for an object or array
            // value, and otherwise the text of the scalar, so "body": 5 is stored as "5".
            instance.body = jsonParser.getValueAsString(null)
        } else if ("comments_disabled" == fieldName) {
            instance.commentsDisabled =
                    if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsBoolean()
        } else if ("created_at" == fieldName) {
            instance.createdAt = jsonParser.getValueAsString(null)
        } else if ("draft" == fieldName) {
            instance.draft =
                    if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsBoolean()
        } else if ("edited_at" == fieldName) {
            instance.editedAt = jsonParser.getValueAsString(null)
        } else if ("html_url" == fieldName) {
            instance.htmlUrl = jsonParser.getValueAsString(null)
        } else if ("id" == fieldName) {
            instance.id =
                    if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsLong()
        } else if ("locale" == fieldName) {
            instance.locale = jsonParser.getValueAsString(null)
        } else if ("name" == fieldName) {
            instance.name = jsonParser.getValueAsString(null)
        } else if ("outdated" == fieldName) {
            instance.outdated =
                    if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsBoolean()
        } else if ("permission_group_id" == fieldName) {
            instance.permissionGroupId =
                    if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("position" == fieldName) {
            instance.position =
                    if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("promoted" == fieldName) {
            instance.promoted =
                    if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsBoolean()
        } else if ("section_id" == fieldName) {
            instance.sectionId =
                    if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsLong()
        } else if ("source_locale" == fieldName) {
            instance.sourceLocale = jsonParser.getValueAsString(null)
        } else if ("title" == fieldName) {
            instance.title = jsonParser.getValueAsString(null)
        } else if ("updated_at" == fieldName) {
            instance.updatedAt = jsonParser.getValueAsString(null)
        } else if ("url" == fieldName) {
            instance.url = jsonParser.getValueAsString(null)
        } else if ("vote_count" == fieldName) {
            instance.voteCount =
                    if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("vote_sum" == fieldName) {
            instance.voteSum =
                    if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        }
    }


    /**
     * When writeStartAndEnd is false, the fields go into an object the caller has already opened.
     * CashBackUtilRuleData's mapper passes true, so the article gets its own braces.
     */
    @Throws(IOException::class)
    override fun serialize(
            instance: CashBackUtilRuleData.Article,
            jsonGenerator: JsonGenerator,
            writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // Null properties are left out rather than written as JSON null, so a round trip does not
        // keep them: draft = null is written with no "draft" key and parses back as false, the
        // constructor default.
        if (instance.authorId != null) {
            jsonGenerator.writeNumberField("author_id", instance.authorId!!)
        }
        if (instance.body != null) {
            jsonGenerator.writeStringField("body", instance.body)
        }
        if (instance.commentsDisabled != null) {
            jsonGenerator.writeBooleanField("comments_disabled", instance.commentsDisabled!!)
        }
        if (instance.createdAt != null) {
            jsonGenerator.writeStringField("created_at", instance.createdAt)
        }
        if (instance.draft != null) {
            jsonGenerator.writeBooleanField("draft", instance.draft!!)
        }
        if (instance.editedAt != null) {
            jsonGenerator.writeStringField("edited_at", instance.editedAt)
        }
        if (instance.htmlUrl != null) {
            jsonGenerator.writeStringField("html_url", instance.htmlUrl)
        }
        if (instance.id != null) {
            jsonGenerator.writeNumberField("id", instance.id!!)
        }
        if (instance.locale != null) {
            jsonGenerator.writeStringField("locale", instance.locale)
        }
        if (instance.name != null) {
            jsonGenerator.writeStringField("name", instance.name)
        }
        if (instance.outdated != null) {
            jsonGenerator.writeBooleanField("outdated", instance.outdated!!)
        }
        if (instance.permissionGroupId != null) {
            jsonGenerator.writeNumberField("permission_group_id", instance.permissionGroupId!!)
        }
        if (instance.position != null) {
            jsonGenerator.writeNumberField("position", instance.position!!)
        }
        if (instance.promoted != null) {
            jsonGenerator.writeBooleanField("promoted", instance.promoted!!)
        }
        if (instance.sectionId != null) {
            jsonGenerator.writeNumberField("section_id", instance.sectionId!!)
        }
        if (instance.sourceLocale != null) {
            jsonGenerator.writeStringField("source_locale", instance.sourceLocale)
        }
        if (instance.title != null) {
            jsonGenerator.writeStringField("title", instance.title)
        }
        if (instance.updatedAt != null) {
            jsonGenerator.writeStringField("updated_at", instance.updatedAt)
        }
        if (instance.url != null) {
            jsonGenerator.writeStringField("url", instance.url)
        }
        if (instance.voteCount != null) {
            jsonGenerator.writeNumberField("vote_count", instance.voteCount!!)
        }
        if (instance.voteSum != null) {
            jsonGenerator.writeNumberField("vote_sum", instance.voteSum!!)
        }
        // Fields are written in the fixed order of these branches, whatever order the keys had
        // when the JSON was parsed.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
