/*
 * Converts TrackingProductImpression to and from JSON through Jackson's streaming parser and
 * generator, following LoganSquare's JsonMapper contract. parse walks the object's fields and
 * hands each name, with the parser on its value, to parseField. parseField sets the matching
 * property, or passes unknown names on to the TrackingBase mapper. serialize writes each non-null
 * property, then lets that same parent mapper add the inherited fields inside the same braces.
 * Entries of products go through the ProductImpressionRAD mapper. Both helper mappers live in the
 * companion, so they are looked up once and shared by every instance of this class.
 */
package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrackingProductImpression$$JsonObjectMapper` : JsonMapper<TrackingProductImpression>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TrackingProductImpression? {
        val instance = TrackingProductImpression()
        // A parser that has not started yet has no current token, so it is advanced once. This
        // lets both a top-level call and a nested call, which already sits on START_OBJECT, begin
        // at the opening brace.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any value that is not an object, such as JSON null or an array, is skipped whole and
        // yields null rather than an empty instance.
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            // Steps from the field name to its value, so parseField reads the value token.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If parseField left a nested object or array unread, for example an unknown field,
            // this skips past it so the loop lands on the next field name. For a scalar it does
            // nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        impression: TrackingProductImpression,
        fieldName: String,
        jsonParser: JsonParser
    ) {
        if ("belong_tab" == fieldName) {
            // getValueAsString(null) gives null for JSON null, an object or an array. For other
            // scalars it gives their text, so the number 5 is stored as "5".
            impression.belongTab = jsonParser.getValueAsString(null)
        } else if ("duplicate_res" == fieldName) {
            // An explicit JSON null sets the field to null. Any other token is coerced by
            // valueAsInt: 3.9 becomes 3, the text "7" becomes 7, and non-numeric text becomes 0.
            impression.duplicateRes =
                if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("experiment_id" == fieldName) {
            impression.experimentId = jsonParser.getValueAsString(null)
        } else if ("fluentd_time" == fieldName) {
            impression.fluentdTime = jsonParser.getValueAsString(null)
        } else if ("href" == fieldName) {
            impression.href = jsonParser.getValueAsString(null)
        } else if ("is_filter" == fieldName) {
            impression.isFilter =
                if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("listing_algo" == fieldName) {
            impression.listingAlgo = jsonParser.getValueAsString(null)
        } else if ("num_result_per_page" == fieldName) {
            impression.numResultPerPage =
                if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("page_name" == fieldName) {
            impression.pageName = jsonParser.getValueAsString(null)
        } else if ("prev_page_name" == fieldName) {
            impression.prevPageName = jsonParser.getValueAsString(null)
        } else if ("products" == fieldName) {
            // Only an array fills the list. A JSON null or any other value sets products to null,
            // not to an empty list.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val productsList = ArrayList<ProductImpressionRAD>()
                // Each nextToken puts the parser on an element's START_OBJECT, and the nested
                // parse consumes it up to its END_OBJECT.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    productsList.add(productImpressionRadMapper.parse(jsonParser))
                }
                impression.products = productsList
            } else {
                impression.products = null
            }
        } else if ("referrer" == fieldName) {
            impression.referrer = jsonParser.getValueAsString(null)
        } else if ("referrer_internal" == fieldName) {
            impression.referrerInternal =
                if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("type" == fieldName) {
            impression.type = jsonParser.getValueAsString(null)
        } else {
            // Names not handled above go to the TrackingBase mapper, so inherited fields are read
            // into this same instance.
            parentObjectMapper.parseField(impression, fieldName, jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: TrackingProductImpression,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out instead of being written as JSON null. Parsing the output
        // again therefore leaves them at their constructor defaults: a null isFilter comes back as
        // 0, and a null referrer comes back as "".
        if (instance.belongTab != null) {
            jsonGenerator.writeStringField("belong_tab", instance.belongTab)
        }
        if (instance.duplicateRes != null) {
            jsonGenerator.writeNumberField("duplicate_res", instance.duplicateRes!!.toInt())
        }
        if (instance.experimentId != null) {
            jsonGenerator.writeStringField("experiment_id", instance.experimentId)
        }
        if (instance.fluentdTime != null) {
            jsonGenerator.writeStringField("fluentd_time", instance.fluentdTime)
        }
        if (instance.href != null) {
            jsonGenerator.writeStringField("href", instance.href)
        }
        if (instance.isFilter != null) {
            jsonGenerator.writeNumberField("is_filter", instance.isFilter!!.toInt())
        }
        if (instance.listingAlgo != null) {
            jsonGenerator.writeStringField("listing_algo", instance.listingAlgo)
        }
        if (instance.numResultPerPage != null) {
            jsonGenerator.writeNumberField("num_result_per_page", instance.numResultPerPage!!.toInt())
        }
        if (instance.pageName != null) {
            jsonGenerator.writeStringField("page_name", instance.pageName)
        }
        if (instance.prevPageName != null) {
            jsonGenerator.writeStringField("prev_page_name", instance.prevPageName)
        }
        val lslist = instance.products
        if (lslist != null) {
            jsonGenerator.writeFieldName("products")
            jsonGenerator.writeStartArray()
            // Null elements are dropped, so the list [a, null, b] is written as an array of two
            // objects.
            for (item in lslist) {
                if (item != null) {
                    productImpressionRadMapper.serialize(item, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.referrer != null) {
            jsonGenerator.writeStringField("referrer", instance.referrer)
        }
        if (instance.referrerInternal != null) {
            jsonGenerator.writeNumberField("referrer_internal", instance.referrerInternal!!.toInt())
        }
        if (instance.type != null) {
            jsonGenerator.writeStringField("type", instance.type)
        }
        // Passing false makes the parent append the inherited fields within this object's braces,
        // before the closing END_OBJECT below.
        parentObjectMapper.serialize(instance, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val parentObjectMapper = LoganSquare.mapperFor(
            TrackingBase::class.java
        )
        private val productImpressionRadMapper = LoganSquare.mapperFor(
            ProductImpressionRAD::class.java
        )
    }
}
