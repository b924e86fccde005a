/*
 * Converts TrackingImpressionHomeModel to and from JSON as a LoganSquare JsonMapper that uses
 * Jackson's streaming parser and generator. parse walks one JSON object key by key and hands each
 * value to parseField. parseField sets the matching property, and it passes any key it does not
 * recognise to the BaseTrackingModel mapper. serialize writes the non-null properties and sends
 * the items array through the TrackingItemNewHome mapper. It then lets the base mapper append its
 * own keys into the same object. Both helper mappers are looked up once in the companion object
 * and shared by every call.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.base_tracking.tracking.model.BaseTrackingModel
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrackingImpressionHomeModel$$JsonObjectMapper` :
    JsonMapper<TrackingImpressionHomeModel>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TrackingImpressionHomeModel? {
        // The new instance starts with the constructor defaults: empty strings, a null
        // currentPageItemID and an empty items list. Any key absent from the JSON keeps its
        // default instead of becoming null.
        val instance = TrackingImpressionHomeModel()
        // At the very start of a stream no token has been read yet, so one advance puts the parser
        // on the object's opening brace.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as a JSON null or an array, yields null.
        // skipChildren steps past a whole array so the caller's parser stays aligned.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a key token, then the next call moves onto that key's value.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            // Determine the field
            jsonParser.nextToken()
            // If parseField leaves a nested object or array unread, for example an unknown key the
            // base mapper ignores, the following skipChildren moves past its end. The next loop
            // step then lands on the next key.
            parseField(instance, fieldName, jsonParser)
            // This is to ensure that we don't leave behind unprocessed cruft
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: TrackingImpressionHomeModel,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        // Keys are matched exactly. getValueAsString(null) turns numbers and booleans into text
        // and gives null for JSON null, objects and arrays.
        if ("algo" == fieldName) {
            instance.algo = jsonParser.getValueAsString(null)
        } else if ("current_page_item_id" == fieldName) {
            instance.currentPageItemID = jsonParser.getValueAsString(null)
        } else if ("customer_id" == fieldName) {
            instance.customerId = jsonParser.getValueAsString(null)
        } else if ("event_name" == fieldName) {
            instance.evName = jsonParser.getValueAsString(null)
        } else if ("items" == fieldName) {
            // Only a JSON array produces a list. A JSON null or any other value sets items to
            // null, not to an empty list.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val list = ArrayList<TrackingItemNewHome?>()
                // Each step moves onto the next element's first token. Whatever the item mapper
                // returns for that element, null included, is added to the list.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val itemMapper = TRACKING_ITEM_NEW_HOME_MAPPER
                    list.add(itemMapper.parse(jsonParser))
                }
                instance.items = list
            } else {
                instance.items = null
            }
        } else if ("platform" == fieldName) {
            instance.platform = jsonParser.getValueAsString(null)
        } else if ("client_time" == fieldName) {
            instance.time = jsonParser.getValueAsString(null)
        } else if ("user_id" == fieldName) {
            instance.userId = jsonParser.getValueAsString(null)
        } else if ("utm_campaign" == fieldName) {
            instance.utmCampaign = jsonParser.getValueAsString(null)
        } else if ("utm_content" == fieldName) {
            instance.utmContent = jsonParser.getValueAsString(null)
        } else if ("utm_medium" == fieldName) {
            instance.utmMedium = jsonParser.getValueAsString(null)
        } else if ("utm_source" == fieldName) {
            instance.utmSource = jsonParser.getValueAsString(null)
        } else if ("utm_term" == fieldName) {
            instance.utmTerm = jsonParser.getValueAsString(null)
        } else {
            // Unknown keys go to the BaseTrackingModel mapper, so the base-class fields are read
            // from the same flat object.
            PARENT_OBJECT_MAPPER.parseField(instance, fieldName, jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        representation: TrackingImpressionHomeModel,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out entirely. The "" defaults are still written, as empty
        // strings.
        if (representation.algo != null) {
            jsonGenerator.writeStringField("algo", representation.algo)
        }
        if (representation.currentPageItemID != null) {
            jsonGenerator.writeStringField(
                "current_page_item_id",
                representation.currentPageItemID
            )
        }
        if (representation.customerId != null) {
            jsonGenerator.writeStringField("customer_id", representation.customerId)
        }
        if (representation.evName != null) {
            jsonGenerator.writeStringField("event_name", representation.evName)
        }
        // Null elements are skipped on output. A list [a, null, b] therefore writes a two-element
        // array and reads back as two entries.
        val list: List<TrackingItemNewHome?>? = representation.items
        if (list != null) {
            jsonGenerator.writeFieldName("items")
            jsonGenerator.writeStartArray()
            for (item in list) {
                if (item != null) {
                    TRACKING_ITEM_NEW_HOME_MAPPER.serialize(
                        item,
                        jsonGenerator,
                        true
                    )
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (representation.platform != null) {
            jsonGenerator.writeStringField("platform", representation.platform)
        }
        if (representation.time != null) {
            jsonGenerator.writeStringField("client_time", representation.time)
        }
        if (representation.userId != null) {
            jsonGenerator.writeStringField("user_id", representation.userId)
        }
        if (representation.utmCampaign != null) {
            jsonGenerator.writeStringField("utm_campaign", representation.utmCampaign)
        }
        if (representation.utmContent != null) {
            jsonGenerator.writeStringField("utm_content", representation.utmContent)
        }
        if (representation.utmMedium != null) {
            jsonGenerator.writeStringField("utm_medium", representation.utmMedium)
        }
        if (representation.utmSource != null) {
            jsonGenerator.writeStringField("utm_source", representation.utmSource)
        }
        if (representation.utmTerm != null) {
            jsonGenerator.writeStringField("utm_term", representation.utmTerm)
        }
        // The base fields go after this class's keys, inside the same braces, because
        // writeStartAndEnd is false.
        PARENT_OBJECT_MAPPER.serialize(representation, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val PARENT_OBJECT_MAPPER =
            LoganSquare.mapperFor(BaseTrackingModel::class.java)
        private val TRACKING_ITEM_NEW_HOME_MAPPER =
            LoganSquare.mapperFor(TrackingItemNewHome::class.java)
    }
}
