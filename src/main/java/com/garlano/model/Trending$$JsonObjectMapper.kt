/*
 * Turns a JSON object into a Trending and back for LoganSquare, using Jackson's streaming parser
 * and generator. parse walks the object's tokens and hands each key, with the parser placed on its
 * value, to parseField, which fills one property; the "products" array is passed element by
 * element to the shared Product mapper. serialize writes only non-null properties, so a null
 * becomes a missing key, not a JSON null. Parsing that output leaves the property at its
 * constructor default: a null trendingCost is written with no "cost" key and comes back as 0.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by its class name.
class `Trending$$JsonObjectMapper`() : JsonMapper<Trending>() {

    companion object {
        /**
         * Looked up once, when the companion is first used, and shared by every parse and
         * serialize call for nested products.
         */
        private val SUB_PRODUCT_MAPPER: JsonMapper<Product> = LoganSquare.mapperFor(Product::class.java)
    }

    /**
     * Returns null, not an empty Trending, when the value isn't a JSON object; keys that
     * parseField doesn't match are ignored.
     */
    override fun parse(jp: JsonParser): Trending? {
        val instance: Trending = Trending()
        // A fresh parser has no current token yet, so it is advanced once; a parser already
        // positioned by an enclosing mapper is left where it is.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            // Skips a whole array or object so the caller's parser ends past it; for a scalar this
            // does nothing.
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            // Moves from the key token onto its value, which is where parseField expects the
            // parser to be.
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Skips a value that parseField left unread, such as an object under an unknown key;
            // after a parsed array the parser sits on END_ARRAY, so nothing is skipped.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(trending: Trending, fieldName: String?, jp: JsonParser) {
        // Any value other than an array, JSON null included, sets the list to null rather than
        // keeping the default empty list.
        if ("products" == fieldName) {
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val subList = ArrayList<Product>()
                // Each element's first token goes to the Product mapper, which consumes that
                // element; the next nextToken then lands on the following element or on the
                // closing bracket.
                while (jp.nextToken() !== JsonToken.END_ARRAY) {
                    subList.add(SUB_PRODUCT_MAPPER.parse(jp))
                }
                trending.subTrendingList = subList
            } else {
                trending.subTrendingList = null
            }
        } else if ("banner_url" == fieldName) {
            // getValueAsString(null) yields null for a JSON null.
            trending.trendingBannerUrl = jp.getValueAsString(null)
        } else if ("campaign_id" == fieldName) {
            // JSON null is kept as null; any other value is read with Jackson's valueAsInt, which
            // gives 0 when it cannot convert the value. The other Int keys below follow the same
            // pattern.
            trending.trendingCampainID = if (jp.currentToken !== JsonToken.VALUE_NULL) jp.valueAsInt else null
        } else if ("cost" == fieldName) {
            trending.trendingCost = if (jp.currentToken !== JsonToken.VALUE_NULL) jp.valueAsInt else null
        } else if ("description" == fieldName) {
            trending.trendingDescription = jp.getValueAsString(null)
        } else if ("end_date" == fieldName) {
            trending.trendingEndDay = if (jp.currentToken !== JsonToken.VALUE_NULL) jp.valueAsInt else null
        } else if ("cabinet_id" == fieldName) {
            // The key "cabinet_id" fills trendingID, not a property named after it.
            trending.trendingID = if (jp.currentToken !== JsonToken.VALUE_NULL) jp.valueAsInt else null
        } else if ("name" == fieldName) {
            trending.trendingName = jp.getValueAsString(null)
        } else if ("order" == fieldName) {
            trending.trendingOrder = if (jp.currentToken !== JsonToken.VALUE_NULL) jp.valueAsInt else null
        } else if ("parent_id" == fieldName) {
            trending.trendingParentID = if (jp.currentToken !== JsonToken.VALUE_NULL) jp.valueAsInt else null
        } else if ("start_date" == fieldName) {
            trending.trendingStartDate = if (jp.currentToken !== JsonToken.VALUE_NULL) jp.valueAsInt else null
        } else if ("total_count" == fieldName) {
            trending.trendingTotalCount = if (jp.currentToken !== JsonToken.VALUE_NULL) jp.valueAsInt else null
        } else if ("type" == fieldName) {
            trending.trendingType = if (jp.currentToken !== JsonToken.VALUE_NULL) jp.valueAsInt else null
        } else if ("url_key" == fieldName) {
            trending.trendingUrlKey = jp.getValueAsString(null)
        } else if ("url_path" == fieldName) {
            trending.trendingUrlPath = jp.getValueAsString(null)
        }
    }

    override fun serialize(
        trending: Trending,
        jg: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing false lets a caller write these fields into an object it has opened and will
        // close itself.
        if (writeStartAndEnd) {
            jg.writeStartObject()
        }
        if (trending.subTrendingList != null) {
            jg.writeFieldName("products")
            jg.writeStartArray()
            // Null entries are dropped, so a list of three with one null is written as a
            // two-element array; each product is written with its own braces.
            for (subProduct in trending.subTrendingList!!) {
                if (subProduct != null) {
                    SUB_PRODUCT_MAPPER.serialize(subProduct, jg, true)
                }
            }
            jg.writeEndArray()
        }
        if (trending.trendingBannerUrl != null) {
            jg.writeStringField("banner_url", trending.trendingBannerUrl)
        }
        if (trending.trendingCampainID != null) {
            jg.writeNumberField("campaign_id", trending.trendingCampainID!!)
        }
        if (trending.trendingCost != null) {
            jg.writeNumberField("cost", trending.trendingCost!!)
        }
        if (trending.trendingDescription != null) {
            jg.writeStringField("description", trending.trendingDescription)
        }
        if (trending.trendingEndDay != null) {
            jg.writeNumberField("end_date", trending.trendingEndDay!!)
        }
        if (trending.trendingID != null) {
            jg.writeNumberField("cabinet_id", trending.trendingID!!)
        }
        if (trending.trendingName != null) {
            jg.writeStringField("name", trending.trendingName)
        }
        if (trending.trendingOrder != null) {
            jg.writeNumberField("order", trending.trendingOrder!!)
        }
        if (trending.trendingParentID != null) {
            jg.writeNumberField("parent_id", trending.trendingParentID!!)
        }
        if (trending.trendingStartDate != null) {
            jg.writeNumberField("start_date", trending.trendingStartDate!!)
        }
        if (trending.trendingTotalCount != null) {
            jg.writeNumberField("total_count", trending.trendingTotalCount!!)
        }
        if (trending.trendingType != null) {
            jg.writeNumberField("type", trending.trendingType!!)
        }
        if (trending.trendingUrlKey != null) {
            jg.writeStringField("url_key", trending.trendingUrlKey)
        }
        if (trending.trendingUrlPath != null) {
            jg.writeStringField("url_path", trending.trendingUrlPath)
        }
        if (writeStartAndEnd) {
            jg.writeEndObject()
        }
    }
}
