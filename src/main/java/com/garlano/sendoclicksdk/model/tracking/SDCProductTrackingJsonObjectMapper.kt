/*
 * Reads and writes SDCProductTracking as a flat JSON object of string fields using Jackson's
 * streaming parser and generator. parse creates a default instance and walks the object key by
 * key, handing each value to parseField. It then runs the instance's onJsonParseComplete hook so a
 * bare uid prefix gets its SKU id. serialize writes each non-null property under the same key
 * names, in alphabetical order, optionally inside its own object braces. Keys map to properties in
 * parseField and serialize alone, so a new property needs a branch in each.
 */
package com.garlano.sendoclicksdk.model.tracking

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

/**
 * LoganSquare finds a model's mapper by the model's class name followed by $$JsonObjectMapper, so
 * this name and package must match SDCProductTracking.
 */
class `SDCProductTracking$$JsonObjectMapper` : JsonMapper<SDCProductTracking>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): SDCProductTracking? {
        // Starting from the no-arg constructor means absent keys keep their defaults, and uid is
        // computed before skuId is parsed; onJsonParseComplete appends the parsed skuId unless the
        // JSON supplies uid.
        val instance = SDCProductTracking()
        // A fresh parser has no current token yet, so one advance puts it on the first token; a
        // parser already positioned by an enclosing mapper is left where it is.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any other value, such as JSON null, a string or an array, yields null; skipChildren
        // moves past a whole array so the caller's parser stays aligned.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME: the key is read, the parser steps onto the value, and
        // after parseField skipChildren jumps over a nested object or array, so unknown structured
        // values do not derail the loop.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        // Running the hook after the loop makes the result independent of key order:
        // {"rank":"1","skuId":"7"} with the flag set ends with uid acmeshop_7 whichever key comes
        // first.
        instance.onJsonParseComplete()
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: SDCProductTracking, fieldName: String?, jsonParser: JsonParser) {
        // Keys match case-sensitively, unknown keys are ignored, and a repeated key overwrites the
        // earlier value. getValueAsString(null) turns numbers and booleans into text, so
        // "quantity": 3 stores "3", while JSON null, objects and arrays store null.
        if ("category".equals(fieldName)) {
            instance.category = jsonParser.getValueAsString(null)
        } else if ("categoryId".equals(fieldName)) {
            instance.categoryId = jsonParser.getValueAsString(null)
        } else if ("categoryLevel3".equals(fieldName)) {
            instance.categoryLevel3 = jsonParser.getValueAsString(null)
        } else if ("categoryName".equals(fieldName)) {
            instance.categoryName = jsonParser.getValueAsString(null)
        } else if ("currency".equals(fieldName)) {
            // An explicit "currency": null clears the VND default; serialize then omits the key,
            // so parsing that output again restores VND.
            instance.currency = jsonParser.getValueAsString(null)
        } else if ("discount".equals(fieldName)) {
            instance.discount = jsonParser.getValueAsString(null)
        } else if ("entityId".equals(fieldName)) {
            instance.entityId = jsonParser.getValueAsString(null)
        } else if ("imageUrl".equals(fieldName)) {
            instance.imageUrl = jsonParser.getValueAsString(null)
        } else if ("itemBrand".equals(fieldName)) {
            instance.itemBrand = jsonParser.getValueAsString(null)
        } else if ("itemID".equals(fieldName)) {
            instance.itemID = jsonParser.getValueAsString(null)
        } else if ("itemName".equals(fieldName)) {
            instance.itemName = jsonParser.getValueAsString(null)
        } else if ("itemSKU".equals(fieldName)) {
            instance.itemSKU = jsonParser.getValueAsString(null)
        } else if ("itemType".equals(fieldName)) {
            instance.itemType = jsonParser.getValueAsString(null)
        } else if ("pbid".equals(fieldName)) {
            instance.pbid = jsonParser.getValueAsString(null)
        } else if ("position".equals(fieldName)) {
            instance.position = jsonParser.getValueAsString(null)
        } else if ("price".equals(fieldName)) {
            instance.price = jsonParser.getValueAsString(null)
        } else if ("productName".equals(fieldName)) {
            instance.productName = jsonParser.getValueAsString(null)
        } else if ("productPrice".equals(fieldName)) {
            instance.productPrice = jsonParser.getValueAsString(null)
        } else if ("quantity".equals(fieldName)) {
            instance.quantity = jsonParser.getValueAsString(null)
        } else if ("rank".equals(fieldName)) {
            instance.rank = jsonParser.getValueAsString(null)
        } else if ("rootCategoryId".equals(fieldName)) {
            instance.rootCategoryId = jsonParser.getValueAsString(null)
        } else if ("skuId".equals(fieldName)) {
            instance.skuId = jsonParser.getValueAsString(null)
        } else if ("skuUrl".equals(fieldName)) {
            instance.skuUrl = jsonParser.getValueAsString(null)
        } else if ("storeId".equals(fieldName)) {
            instance.storeId = jsonParser.getValueAsString(null)
        } else if ("targetingId".equals(fieldName)) {
            instance.targetingId = jsonParser.getValueAsString(null)
        } else if ("uid".equals(fieldName)) {
            // A supplied uid replaces the prefix default unless it is exactly a bare prefix, which
            // onJsonParseComplete then completes with skuId.
            instance.uid = jsonParser.getValueAsString(null)
        }
    }

    /**
     * Null fields are omitted rather than written as JSON null, so a parse of the output keeps the
     * constructor defaults for them; in particular an omitted uid comes back as the prefix plus the
     * parsed skuId.
     */
    @Throws(IOException::class)
    override fun serialize(instance: SDCProductTracking, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false writes only the fields, letting a caller place them inside an object it
        // has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Only null is skipped; empty-string defaults are still written, so a fresh instance
        // produces "category":"" and similar entries.
        if (instance.category != null) {
            jsonGenerator.writeStringField("category", instance.category)
        }
        if (instance.categoryId != null) {
            jsonGenerator.writeStringField("categoryId", instance.categoryId)
        }
        if (instance.categoryLevel3 != null) {
            jsonGenerator.writeStringField("categoryLevel3", instance.categoryLevel3)
        }
        if (instance.categoryName != null) {
            jsonGenerator.writeStringField("categoryName", instance.categoryName)
        }
        if (instance.currency != null) {
            jsonGenerator.writeStringField("currency", instance.currency)
        }
        if (instance.discount != null) {
            jsonGenerator.writeStringField("discount", instance.discount)
        }
        if (instance.entityId != null) {
            jsonGenerator.writeStringField("entityId", instance.entityId)
        }
        if (instance.imageUrl != null) {
            jsonGenerator.writeStringField("imageUrl", instance.imageUrl)
        }
        if (instance.itemBrand != null) {
            jsonGenerator.writeStringField("itemBrand", instance.itemBrand)
        }
        if (instance.itemID != null) {
            jsonGenerator.writeStringField("itemID", instance.itemID)
        }
        if (instance.itemName != null) {
            jsonGenerator.writeStringField("itemName", instance.itemName)
        }
        if (instance.itemSKU != null) {
            jsonGenerator.writeStringField("itemSKU", instance.itemSKU)
        }
        if (instance.itemType != null) {
            jsonGenerator.writeStringField("itemType", instance.itemType)
        }
        if (instance.pbid != null) {
            jsonGenerator.writeStringField("pbid", instance.pbid)
        }
        if (instance.position != null) {
            jsonGenerator.writeStringField("position", instance.position)
        }
        if (instance.price != null) {
            jsonGenerator.writeStringField("price", instance.price)
        }
        if (instance.productName != null) {
            jsonGenerator.writeStringField("productName", instance.productName)
        }
        if (instance.productPrice != null) {
            jsonGenerator.writeStringField("productPrice", instance.productPrice)
        }
        if (instance.quantity != null) {
            jsonGenerator.writeStringField("quantity", instance.quantity)
        }
        if (instance.rank != null) {
            jsonGenerator.writeStringField("rank", instance.rank)
        }
        if (instance.rootCategoryId != null) {
            jsonGenerator.writeStringField("rootCategoryId", instance.rootCategoryId)
        }
        if (instance.skuId != null) {
            jsonGenerator.writeStringField("skuId", instance.skuId)
        }
        if (instance.skuUrl != null) {
            jsonGenerator.writeStringField("skuUrl", instance.skuUrl)
        }
        if (instance.storeId != null) {
            jsonGenerator.writeStringField("storeId", instance.storeId)
        }
        if (instance.targetingId != null) {
            jsonGenerator.writeStringField("targetingId", instance.targetingId)
        }
        if (instance.uid != null) {
            jsonGenerator.writeStringField("uid", instance.uid)
        }
        // The end token is written only when the start token was, keeping the braces balanced for
        // either caller.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
