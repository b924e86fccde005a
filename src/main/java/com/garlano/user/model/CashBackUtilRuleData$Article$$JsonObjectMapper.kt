package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

import unnamed.JsonParser
import unnamed.JsonToken
import unnamed.JsonGenerator

/**
 * Maps Article field by field. Keys are matched exactly and case-sensitively, and duplicate keys
 * let the last value win.
 */
class `CashBackUtilRuleData$Article$$JsonObjectMapper` : JsonMapper<CashBackUtilRuleData.Article>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): CashBackUtilRuleData.Article? {
        // Starts from the defaults, so a missing key stays 0, "" or false rather than null.
        val instance = CashBackUtilRuleData.Article()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }

        // A non-object value gives null, which the outer mapper stores as a null article.
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }

        while (jsonParser.H() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }

        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
            instance: CashBackUtilRuleData.Article,
            fieldName: String?,
            jsonParser: JsonParser
    ) {
        // Numeric and boolean fields check for JsonToken.VALUE_NULL first so an explicit null
        // becomes null rather than a primitive value.
        if ("author_id" == fieldName) {
            instance.authorId =
                    if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.y()
        } else if ("body" == fieldName) {
            // String fields pass null as the fallback, so they use no separate VALUE_NULL check.
            instance.body = jsonParser.B(null)
        } else if ("comments_disabled" == fieldName) {
            instance.commentsDisabled =
                    if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.r()
        } else if ("created_at" == fieldName) {
            instance.createdAt = jsonParser.B(null)
        } else if ("draft" == fieldName) {
            instance.draft =
                    if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.r()
        } else if ("edited_at" == fieldName) {
            instance.editedAt = jsonParser.B(null)
        } else if ("html_url" == fieldName) {
            instance.htmlUrl = jsonParser.B(null)
        } else if ("id" == fieldName) {
            instance.id =
                    if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.y()
        } else if ("locale" == fieldName) {
            instance.locale = jsonParser.B(null)
        } else if ("name" == fieldName) {
            instance.name = jsonParser.B(null)
        } else if ("outdated" == fieldName) {
            instance.outdated =
                    if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.r()
        } else if ("permission_group_id" == fieldName) {
            // Int fields go through a different read than the Long ids, so a value outside the Int
            // range on these keys would not fit.
            instance.permissionGroupId =
                    if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
        } else if ("position" == fieldName) {
            instance.position =
                    if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
        } else if ("promoted" == fieldName) {
            instance.promoted =
                    if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.r()
        } else if ("section_id" == fieldName) {
            instance.sectionId =
                    if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.y()
        } else if ("source_locale" == fieldName) {
            instance.sourceLocale = jsonParser.B(null)
        } else if ("title" == fieldName) {
            instance.title = jsonParser.B(null)
        } else if ("updated_at" == fieldName) {
            instance.updatedAt = jsonParser.B(null)
        } else if ("url" == fieldName) {
            instance.url = jsonParser.B(null)
        } else if ("vote_count" == fieldName) {
            instance.voteCount =
                    if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
        } else if ("vote_sum" == fieldName) {
            instance.voteSum =
                    if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
        }
    }


    @Throws(IOException::class)
    override fun serialize(
            instance: CashBackUtilRuleData.Article,
            jsonGenerator: JsonGenerator,
            writeStartAndEnd: Boolean
    ) {
        // Omitted when false, so the caller can write these fields into an object it has already
        // opened.
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }

        // Every field follows the same rule: null is skipped, not written as JSON null. Null and
        // absent therefore serialize the same way, and both parse back to the non-null default.
        if (instance.authorId != null) {
            // The !! cannot throw here because the value was checked just above and nothing
            // changes it in between.
            jsonGenerator.v("author_id", instance.authorId!!)
        }
        if (instance.body != null) {
            jsonGenerator.z("body", instance.body)
        }
        if (instance.commentsDisabled != null) {
            jsonGenerator.e("comments_disabled", instance.commentsDisabled!!)
        }
        if (instance.createdAt != null) {
            jsonGenerator.z("created_at", instance.createdAt)
        }
        if (instance.draft != null) {
            jsonGenerator.e("draft", instance.draft!!)
        }
        if (instance.editedAt != null) {
            jsonGenerator.z("edited_at", instance.editedAt)
        }
        if (instance.htmlUrl != null) {
            jsonGenerator.z("html_url", instance.htmlUrl)
        }
        if (instance.id != null) {
            jsonGenerator.v("id", instance.id!!)
        }
        if (instance.locale != null) {
            jsonGenerator.z("locale", instance.locale)
        }
        if (instance.name != null) {
            jsonGenerator.z("name", instance.name)
        }
        if (instance.outdated != null) {
            jsonGenerator.e("outdated", instance.outdated!!)
        }
        if (instance.permissionGroupId != null) {
            jsonGenerator.u("permission_group_id", instance.permissionGroupId!!)
        }
        if (instance.position != null) {
            jsonGenerator.u("position", instance.position!!)
        }
        if (instance.promoted != null) {
            jsonGenerator.e("promoted", instance.promoted!!)
        }
        if (instance.sectionId != null) {
            jsonGenerator.v("section_id", instance.sectionId!!)
        }
        if (instance.sourceLocale != null) {
            jsonGenerator.z("source_locale", instance.sourceLocale)
        }
        if (instance.title != null) {
            jsonGenerator.z("title", instance.title)
        }
        if (instance.updatedAt != null) {
            jsonGenerator.z("updated_at", instance.updatedAt)
        }
        if (instance.url != null) {
            jsonGenerator.z("url", instance.url)
        }
        if (instance.voteCount != null) {
            jsonGenerator.u("vote_count", instance.voteCount!!)
        }
        if (instance.voteSum != null) {
            jsonGenerator.u("vote_sum", instance.voteSum!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
