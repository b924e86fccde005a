/*
 * Maps Good to and from JSON with Jackson's streaming API. parse checks that the value is an
 * object and feeds each field to parseField, which matches the JSON key against a fixed set of
 * names and stores the value. Keys that match nothing are dropped, and skipChildren in parse
 * discards any nested value they carry. serialize writes the non-null properties in a fixed key
 * order, as strings or numbers. Three JSON keys differ from their property names: "_id" is id,
 * "defaultUrl" is defaultURL and "groupId" is groupID.
 */
package vn.garlano.pc3.model.goods

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" suffix on the model's class name.
class `Good$$JsonObjectMapper` : JsonMapper<Good>() {

    /**
     * Same token walk as the other mappers: a value that is not an object gives null, and for an
     * object each field value is handed to parseField.
     */
    override fun parse(jsonParser: JsonParser): Good? {
        val instance = Good()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips the rest of an object or array value that parseField did not read, for example
            // an unknown key.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Good, fieldName: String?, jsonParser: JsonParser) {
        if ("bannerDeepLink" == fieldName) {
            // getValueAsString(null) gives null for JSON null, objects and arrays, and the text
            // form of other scalars. So "goodId": 42 is stored as "42".
            instance.bannerDeepLink = jsonParser.getValueAsString(null)
        } else if ("createdAt" == fieldName) {
            instance.createdAt = jsonParser.getValueAsString(null)
        } else if ("defaultUrl" == fieldName) {
            // The JSON key "defaultUrl" maps to the property defaultURL. serialize uses the same
            // key, and the two must stay in sync.
            instance.defaultURL = jsonParser.getValueAsString(null)
        } else if ("description" == fieldName) {
            instance.description = jsonParser.getValueAsString(null)
        } else if ("goodId" == fieldName) {
            instance.goodId = jsonParser.getValueAsString(null)
        } else if ("groupId" == fieldName) {
            instance.groupID = jsonParser.getValueAsString(null)
        } else if ("href" == fieldName) {
            instance.href = jsonParser.getValueAsString(null)
        } else if ("iconDeepLink" == fieldName) {
            instance.iconDeepLink = jsonParser.getValueAsString(null)
        } else if ("_id" == fieldName) {
            // The JSON key "_id" fills the property id.
            instance.id = jsonParser.getValueAsString(null)
        } else if ("logo" == fieldName) {
            instance.logo = jsonParser.getValueAsString(null)
        } else if ("mobileDefaultBanner" == fieldName) {
            instance.mobileDefaultBanner = jsonParser.getValueAsString(null)
        } else if ("name" == fieldName) {
            instance.name = jsonParser.getValueAsString(null)
        } else if ("order" == fieldName) {
            // getValueAsLong() would turn JSON null into 0, so null is checked first and kept as
            // null. Other values are converted: 3.9 becomes 3, "7" becomes 7, and text that is not
            // a number becomes 0.
            instance.order = if (jsonParser.currentToken != JsonToken.VALUE_NULL)
                jsonParser.getValueAsLong()
            else
                null
        } else if ("redirect" == fieldName) {
            instance.redirect = jsonParser.getValueAsString(null)
        } else if ("__v" == fieldName) {
            // "__v" is read like "order" and fills the property v.
            instance.v = if (jsonParser.currentToken != JsonToken.VALUE_NULL)
                jsonParser.getValueAsLong()
            else
                null
        } else if ("webDefaultBanner" == fieldName) {
            instance.webDefaultBanner = jsonParser.getValueAsString(null)
        }
    }

    /**
     * Each property is written only when it is non-null, so a Good with only name set becomes
     * {"name":"..."}.
     */
    override fun serialize(`object`: Good, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.bannerDeepLink != null) {
            jsonGenerator.writeStringField("bannerDeepLink", `object`.bannerDeepLink)
        }
        if (`object`.createdAt != null) {
            jsonGenerator.writeStringField("createdAt", `object`.createdAt)
        }
        if (`object`.defaultURL != null) {
            // The JSON key is "defaultUrl" even though the property is defaultURL, which matches
            // what parseField reads.
            jsonGenerator.writeStringField("defaultUrl", `object`.defaultURL)
        }
        if (`object`.description != null) {
            jsonGenerator.writeStringField("description", `object`.description)
        }
        if (`object`.goodId != null) {
            jsonGenerator.writeStringField("goodId", `object`.goodId)
        }
        if (`object`.groupID != null) {
            jsonGenerator.writeStringField("groupId", `object`.groupID)
        }
        if (`object`.href != null) {
            jsonGenerator.writeStringField("href", `object`.href)
        }
        if (`object`.iconDeepLink != null) {
            jsonGenerator.writeStringField("iconDeepLink", `object`.iconDeepLink)
        }
        if (`object`.id != null) {
            // id goes out under "_id", the same key that parseField reads it from.
            jsonGenerator.writeStringField("_id", `object`.id)
        }
        if (`object`.logo != null) {
            jsonGenerator.writeStringField("logo", `object`.logo)
        }
        if (`object`.mobileDefaultBanner != null) {
            jsonGenerator.writeStringField("mobileDefaultBanner", `object`.mobileDefaultBanner)
        }
        if (`object`.name != null) {
            jsonGenerator.writeStringField("name", `object`.name)
        }
        if (`object`.order != null) {
            // order and __v are written as JSON numbers, so reading them back gives the same Long
            // values.
            jsonGenerator.writeNumberField("order", `object`.order!!)
        }
        if (`object`.redirect != null) {
            jsonGenerator.writeStringField("redirect", `object`.redirect)
        }
        if (`object`.v != null) {
            jsonGenerator.writeNumberField("__v", `object`.v!!)
        }
        if (`object`.webDefaultBanner != null) {
            jsonGenerator.writeStringField("webDefaultBanner", `object`.webDefaultBanner)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
