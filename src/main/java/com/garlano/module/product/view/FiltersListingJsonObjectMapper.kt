/*
 * Converts FiltersListing to and from JSON with the Jackson streaming API, as a LoganSquare
 * JsonMapper. parse walks the fields of one JSON object and passes each value to parseField, which
 * fills one of the three lists for the keys product_listing, listing and search. Other keys are
 * skipped. serialize writes the lists back under the same keys, and both directions hand each
 * element to the shared FilterListing mapper.
 */
package com.garlano.module.product.view

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.model.FilterListing
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `FiltersListing$$JsonObjectMapper` : JsonMapper<FiltersListing>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): FiltersListing? {
        // A key that is missing from the JSON leaves its list as the default empty list. A key
        // that is present with a non-array value, such as null, sets that list to null in
        // parseField.
        val instance = FiltersListing()
        // If the parser has not been advanced yet, this moves it onto the first token.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // When the input is not an object, any nested value is skipped and the result is null
        // instead of an instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // On each pass the current token is a field name. The parser then moves to the value, and
        // parseField may consume it. skipChildren passes over an object or array that parseField
        // left unread, so the next nextToken lands on the next field name or on END_OBJECT.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: FiltersListing, fieldName: String?, jsonParser: JsonParser) {
        if ("product_listing" == fieldName) {
            if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                val collection1 = ArrayList<FilterListing>()
                // Each nextToken moves to the start of one element, and FILTERLISTING_MAPPER.parse
                // reads it through to its end. The loop stops at the array's closing bracket.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val collection1Item = FILTERLISTING_MAPPER.parse(jsonParser)
                    collection1.add(collection1Item)
                }
                instance.productListing = collection1
            } else {
                // A non-array value, for example "product_listing": null, clears the list rather
                // than leaving the default empty list.
                instance.productListing = null
            }
        } else if ("listing" == fieldName) {
            if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                val collection2 = ArrayList<FilterListing>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val collection2Item = FILTERLISTING_MAPPER.parse(jsonParser)
                    collection2.add(collection2Item)
                }
                instance.listing = collection2
            } else {
                instance.listing = null
            }
        } else if ("search" == fieldName) {
            if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                val collection3 = ArrayList<FilterListing>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val collection3Item = FILTERLISTING_MAPPER.parse(jsonParser)
                    collection3.add(collection3Item)
                }
                instance.searchListing = collection3
            } else {
                instance.searchListing = null
            }
        }
    }

    /**
     * When writeStartAndEnd is false, only the fields are written, so a caller can put them inside
     * an object it has already opened.
     */
    @Throws(IOException::class)
    override fun serialize(
        obj: FiltersListing,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null list is left out of the output entirely. When that JSON is parsed again, the list
        // becomes the default empty list, not null.
        if (obj.productListing != null) {
            jsonGenerator.writeFieldName("product_listing")
            jsonGenerator.writeStartArray()
            val productListing = obj.productListing
            for (productListingItem in productListing!!) {
                // Null elements are skipped, so a list holding [a, null] is written as a
                // one-element array.
                if (productListingItem != null) {
                    FILTERLISTING_MAPPER.serialize(productListingItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (obj.listing != null) {
            jsonGenerator.writeFieldName("listing")
            jsonGenerator.writeStartArray()
            val listing = obj.listing
            for (listingItem in listing!!) {
                if (listingItem != null) {
                    FILTERLISTING_MAPPER.serialize(listingItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (obj.searchListing != null) {
            jsonGenerator.writeFieldName("search")
            jsonGenerator.writeStartArray()
            val search = obj.searchListing
            for (searchItem in search!!) {
                if (searchItem != null) {
                    FILTERLISTING_MAPPER.serialize(searchItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {

        /**
         * The FilterListing mapper is looked up once and shared by parsing and serializing.
         */
        private val FILTERLISTING_MAPPER = LoganSquare.mapperFor(FilterListing::class.java)
    }
}
