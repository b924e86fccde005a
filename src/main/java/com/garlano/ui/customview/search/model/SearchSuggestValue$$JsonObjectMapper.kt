/*
 * Converts between JSON objects and SearchSuggestValue instances for LoganSquare, using a Jackson
 * streaming parser and generator. parse checks that it sits on an object, walks it key by key, and
 * hands each value token to parseField. parseField matches the key against a fixed set of JSON
 * names and stores the value in the matching property. serialize writes the same keys back. Keys
 * that match nothing are ignored, and the shop property has no key, so this mapper never reads or
 * writes it. The parser must be on, or just before, the object's opening brace when parse is
 * called.
 */
package com.garlano.ui.customview.search.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SearchSuggestValue$$JsonObjectMapper` : JsonMapper<SearchSuggestValue>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): SearchSuggestValue? {
        // Starting from a default-constructed instance means any key missing from the JSON keeps
        // its constructor default; for example, merchantId stays -1f and source stays -1.
        val searchSuggestValue = SearchSuggestValue()
        // A fresh parser has no current token yet, so it is advanced once; when this is called for
        // a nested value, the parser already sits on that value.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object, such as a JSON null or a number, is skipped over in full
        // and yields null instead of an instance.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME token, and the loop ends on this object's own closing
        // brace.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.currentName
            // Moves from the key to its value so parseField always sees the value token as
            // current.
            jsonParser.nextToken()
            parseField(searchSuggestValue, fieldName, jsonParser)
            // If parseField left an object or array unread, as it does for unknown keys, this
            // skips to its end so the next nextToken lands on the following key; after a scalar or
            // a fully read array it does nothing.
            jsonParser.skipChildren()
        }
        return searchSuggestValue
    }

    @Throws(IOException::class)
    override fun parseField(objectInstance: SearchSuggestValue, fieldName: String?, jsonParser: JsonParser) {
        if ("cate_id" == fieldName) {
            // Numeric fields check for VALUE_NULL so an explicit null is stored as null; otherwise
            // Jackson's conversion applies, so "7" gives 7 and a value it cannot convert gives 0.
            objectInstance.categoryId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("cate_name" == fieldName) {
            // String fields pass null as the default, so a JSON null or a non-scalar value stores
            // null instead of keeping the empty-string default.
            objectInstance.categoryName = jsonParser.getValueAsString(null)
        } else if ("cate_path" == fieldName) {
            objectInstance.categoryPath = jsonParser.getValueAsString(null)
        } else if ("deep_link" == fieldName) {
            objectInstance.deepLink = jsonParser.getValueAsString(null)
        } else if ("hash" == fieldName) {
            objectInstance.hash = jsonParser.getValueAsString(null)
        } else if ("q" == fieldName) {
            objectInstance.keyword = jsonParser.getValueAsString(null)
        } else if ("merchant_id" == fieldName) {
            // Read as a double and narrowed to Float; for example, {"price":"12.5"} stores 12.5f
            // and {"price":3} stores 3.0f.
            objectInstance.merchantId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        } else if ("price" == fieldName) {
            objectInstance.price = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        } else if ("product_id" == fieldName) {
            objectInstance.productId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("image" == fieldName) {
            objectInstance.productImage = jsonParser.getValueAsString(null)
        } else if ("url" == fieldName) {
            objectInstance.productPath = jsonParser.getValueAsString(null)
        } else if ("searchSuggestType" == fieldName) {
            objectInstance.searchSuggestType = jsonParser.getValueAsString(null)
        } else if ("shop_badge_urls" == fieldName) {
            // A non-array value, including null, resets the list to empty rather than null;
            // entries inside the array that are JSON null are added as null.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection0: MutableList<String?> = ArrayList()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val collection0Entry0: String? = jsonParser.getValueAsString(null)
                    collection0.add(collection0Entry0)
                }
                objectInstance.shopBadgeUrls = collection0 as java.util.ArrayList<String>
            } else {
                objectInstance.shopBadgeUrls = ArrayList()
            }
        } else if ("source" == fieldName) {
            objectInstance.source = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("title" == fieldName) {
            objectInstance.title = jsonParser.getValueAsString(null)
        } else if ("total_count" == fieldName) {
            objectInstance.totalCount = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("username" == fieldName) {
            objectInstance.username = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(objectInstance: SearchSuggestValue, gen: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller that has already opened an object append these fields into
        // it.
        if (writeStartAndEnd) {
            gen.writeStartObject()
        }
        // Each property is written only when non-null, so a null property is left out entirely
        // rather than written as JSON null, while defaults such as "" or 0 are still written.
        if (objectInstance.categoryId != null) {
            gen.writeNumberField("cate_id", objectInstance.categoryId!!)
        }
        if (objectInstance.categoryName != null) {
            gen.writeStringField("cate_name", objectInstance.categoryName)
        }
        if (objectInstance.categoryPath != null) {
            gen.writeStringField("cate_path", objectInstance.categoryPath)
        }
        if (objectInstance.deepLink != null) {
            gen.writeStringField("deep_link", objectInstance.deepLink)
        }
        if (objectInstance.hash != null) {
            gen.writeStringField("hash", objectInstance.hash)
        }
        if (objectInstance.keyword != null) {
            gen.writeStringField("q", objectInstance.keyword)
        }
        if (objectInstance.merchantId != null) {
            gen.writeNumberField("merchant_id", objectInstance.merchantId!!)
        }
        if (objectInstance.price != null) {
            gen.writeNumberField("price", objectInstance.price!!)
        }
        if (objectInstance.productId != null) {
            gen.writeNumberField("product_id", objectInstance.productId!!)
        }
        if (objectInstance.productImage != null) {
            gen.writeStringField("image", objectInstance.productImage)
        }
        if (objectInstance.productPath != null) {
            gen.writeStringField("url", objectInstance.productPath)
        }
        if (objectInstance.searchSuggestType != null) {
            gen.writeStringField("searchSuggestType", objectInstance.searchSuggestType)
        }
        // The badge list is written as a JSON array of strings with null entries dropped, so a
        // list holding "a" and null comes out as ["a"].
        val lshopBadgeUrls: List<String>? = objectInstance.shopBadgeUrls
        if (lshopBadgeUrls != null) {
            gen.writeFieldName("shop_badge_urls")
            gen.writeStartArray()
            for (item0 in lshopBadgeUrls) {
                if (item0 != null) {
                    gen.writeString(item0)
                }
            }
            gen.writeEndArray()
        }
        if (objectInstance.source != null) {
            gen.writeNumberField("source", objectInstance.source!!)
        }
        if (objectInstance.title != null) {
            gen.writeStringField("title", objectInstance.title)
        }
        if (objectInstance.totalCount != null) {
            gen.writeNumberField("total_count", objectInstance.totalCount!!)
        }
        if (objectInstance.username != null) {
            gen.writeNumberField("username", objectInstance.username!!)
        }
        if (writeStartAndEnd) {
            gen.writeEndObject()
        }
    }
}
