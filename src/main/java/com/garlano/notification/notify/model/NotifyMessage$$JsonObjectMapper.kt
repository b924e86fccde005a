package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Mapper for NotifyMessage; the nested data object is delegated to the NotifyItem mapper looked up
 * once per process.
 */
class `NotifyMessage$$JsonObjectMapper` : JsonMapper<NotifyMessage>() {
    companion object {
        private val NOTIFYITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor<NotifyItem>(NotifyItem::class.java)
    }

    /**
     * Same object-walking contract as the other mappers: a non-object value yields null.
     */
    override fun parse(jsonParser: oz3): NotifyMessage? {
        val instance = NotifyMessage()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: NotifyMessage, fieldName: String?, jsonParser: oz3) {
        if ("created_at" == fieldName) {
            // Explicit JSON null stores null instead of keeping the default of zero.
            instance.createdTime = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.y() else null
        } else if ("data" == fieldName) {
            // A data value that is not an object makes the nested parse return null, clearing the
            // default item.
            instance.data = NOTIFYITEM__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("message_id" == fieldName) {
            instance.messageId = jsonParser.B(null)
        } else if ("is_read" == fieldName) {
            // Explicit null stores null rather than false.
            instance.read = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.r() else null
        } else if ("segment_id" == fieldName) {
            instance.segmentId = jsonParser.B(null)
        } else if ("tags" == fieldName) {
            // A non-array tags value becomes an empty list, never null, matching the non-nullable
            // property.
            if (jsonParser.g() == g04.START_ARRAY) {
                val collection = ArrayList<String>()
                while (jsonParser.H() != g04.END_ARRAY) {
                    // Each element is read as a string with null as fallback, so null elements can
                    // enter the list.
                    collection.add(jsonParser.B(null))
                }
                instance.tags = collection
            } else {
                instance.tags = mutableListOf()
            }
        } else if ("template_id" == fieldName) {
            instance.templateId = jsonParser.B(null)
        } else if ("template_ids" == fieldName) {
            // Unlike tags, a non-array template_ids value sets null.
            if (jsonParser.g() == g04.START_ARRAY) {
                val collection = ArrayList<String>()
                while (jsonParser.H() != g04.END_ARRAY) {
                    collection.add(jsonParser.B(null))
                }
                instance.templateIds = collection
            } else {
                instance.templateIds = null
            }
        } else if ("title" == fieldName) {
            instance.title = jsonParser.B(null)
        }
    }

    override fun serialize(instance: NotifyMessage, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jsonGenerator.x()
        if (instance.createdTime != null) {
            // The non-null assertion is backed by the check just above, since the property is a
            // mutable var.
            jsonGenerator.v("created_at", instance.createdTime!!)
        }
        if (instance.data != null) {
            jsonGenerator.h("data")
            NOTIFYITEM__JSONOBJECTMAPPER.serialize(instance.data!!, jsonGenerator, true)
        }
        if (instance.messageId != null) {
            jsonGenerator.z("message_id", instance.messageId)
        }
        if (instance.read != null) {
            jsonGenerator.e("is_read", instance.read!!)
        }
        if (instance.segmentId != null) {
            jsonGenerator.z("segment_id", instance.segmentId)
        }
        // Tags is never null here, so the array is always written, even when empty.
        val lstTags = instance.tags
        if (lstTags != null) {
            jsonGenerator.h("tags")
            jsonGenerator.w()
            for (tags in lstTags) {
                // Null elements are dropped on output, so a round trip can shorten a list that
                // held nulls.
                if (tags != null) {
                    jsonGenerator.y(tags)
                }
            }
            jsonGenerator.f()
        }
        if (instance.templateId != null) {
            jsonGenerator.z("template_id", instance.templateId)
        }
        val lstTemplateIds = instance.templateIds
        if (lstTemplateIds != null) {
            jsonGenerator.h("template_ids")
            jsonGenerator.w()
            for (templateids in lstTemplateIds) {
                if (templateids != null) {
                    jsonGenerator.y(templateids)
                }
            }
            jsonGenerator.f()
        }
        if (instance.title != null) {
            jsonGenerator.z("title", instance.title)
        }
        if (writeStartAndEnd) jsonGenerator.g()
    }
}
