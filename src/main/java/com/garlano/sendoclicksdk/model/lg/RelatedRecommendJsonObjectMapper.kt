/*
 * Converts RelatedRecommend to and from JSON with a hand-written token walk. parse requires an
 * opening object and sends each key's value to parseField, which reads scalars directly and hands
 * each products element to a shared ProductData mapper. serialize writes only the non-null fields
 * and writes products as an array of braced objects. Unknown keys are ignored, and their nested
 * values are skipped in parse.
 */
package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken.END_ARRAY
import com.fasterxml.jackson.core.JsonToken.END_OBJECT
import com.fasterxml.jackson.core.JsonToken.START_ARRAY
import com.fasterxml.jackson.core.JsonToken.START_OBJECT
import com.fasterxml.jackson.core.JsonToken.VALUE_NULL

// LoganSquare finds this mapper through its class name.
class `RelatedRecommend$$JsonObjectMapper` : JsonMapper<RelatedRecommend>() {

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): RelatedRecommend? {
        val instance = RelatedRecommend()
        if (parser.currentToken == null) {
            parser.nextToken()
        }

        // A non-object value, such as an array or a JSON null, gives null instead of an empty
        // RelatedRecommend.
        if (parser.currentToken != START_OBJECT) {
            parser.skipChildren()
            return null
        }

        while (parser.nextToken() != END_OBJECT) {
            val fieldName: String = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(result: RelatedRecommend, fieldName: String, parser: JsonParser) {
        if ("bid_id" == (fieldName)) {
            result.bidId = (parser.getValueAsString(null))
        } else if ("_ver" == (fieldName)) {
            result.bidVersion = (parser.getValueAsString(null))
        } else if ("products" == (fieldName)) {
            // Only a JSON array fills data; the parser sits on its opening bracket at this point.
            if (parser.currentToken == START_ARRAY) {
                val list: ArrayList<ProductData> = ArrayList()
                // The element mapper reads an object element through to its closing brace and
                // leaves a scalar element unread, so each nextToken lands on the next element or
                // the closing bracket.
                while (parser.nextToken() != END_ARRAY) {
                    list.add(listMapper.parse(parser))
                }
                result.data = (list)
            } else {
                // Any other value, including a JSON null, sets data to null and replaces the empty
                // default list.
                result.data = (null)
            }
        } else if ("error" == (fieldName)) {
            // A JSON null clears error instead of reading a boolean.
            result.error = (if (parser.currentToken != VALUE_NULL) parser.booleanValue else null)
        } else if ("message" == (fieldName)) {
            result.message = (parser.getValueAsString(null))
        }
    }

    @Throws(IOException::class)
    override fun serialize(relatedRecommend: RelatedRecommend, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator?.writeStartObject()
        }
        if (relatedRecommend.bidId != null) {
            generator?.writeStringField("bid_id", relatedRecommend.bidId)
        }
        if (relatedRecommend.bidVersion != null) {
            generator?.writeStringField("_ver", relatedRecommend.bidVersion)
        }
        // The list is taken into a local so that the null check and the loop both use the same
        // reference.
        val products = relatedRecommend.data
        if (products != null) {
            generator?.writeFieldName("products")
            generator?.writeStartArray()
            for (productData in products) {
                // Null entries are dropped from the output array rather than written as JSON null.
                if (productData != null) {
                    listMapper.serialize(productData, generator, true)
                }
            }
            generator?.writeEndArray()
        }
        if (relatedRecommend.error != null) {
            generator?.writeBooleanField("error", relatedRecommend.error!!)
        }
        if (relatedRecommend.message != null) {
            generator?.writeStringField("message", relatedRecommend.message)
        }
        if (writeStartAndEnd) {
            generator?.writeEndObject()
        }
    }

    companion object {
        /**
         * The ProductData mapper is looked up once, when the companion is initialized, and then
         * reused for every element in both directions.
         */
        private val listMapper: JsonMapper<ProductData> = LoganSquare.mapperFor(ProductData::class.java)
    }
}
