/*
 * Converts ProductRequestVoucherSuggestion to and from JSON with Jackson's streaming parser and
 * generator. parse checks that the input starts an object, then hands each key with its value
 * token to parseField, which sets the matching property; serialize writes each non-null property
 * back under the same keys and leaves null ones out. Keys missing from the input keep the
 * constructor defaults, while explicit JSON nulls overwrite them with null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `ProductRequestVoucherSuggestion$$JsonObjectMapper`: JsonMapper<ProductRequestVoucherSuggestion>() {
    override fun parse(jsonParser: JsonParser?): ProductRequestVoucherSuggestion? {
        val productRequestVoucher = ProductRequestVoucherSuggestion()

        // A fresh parser has no current token yet, so it is advanced once; a parser already
        // positioned by an enclosing mapper keeps its place.
        if (jsonParser!!.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object, such as a JSON null or an array, is skipped whole so the
        // caller's parser stays aligned, and null is returned.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(productRequestVoucher, fieldName, jsonParser)
            // Skips any nested object or array that parseField left unread, such as one under an
            // unknown key, so the next nextToken lands on a key or END_OBJECT.
            jsonParser.skipChildren()
        }
        return productRequestVoucher
    }

    override fun parseField(
        productRequestVoucher: ProductRequestVoucherSuggestion?,
        fieldName: String?,
        jsonParser: JsonParser?
    ) {
        if ("attribute_hash" == fieldName) {
            productRequestVoucher!!.attributeHash = jsonParser!!.getValueAsString(null)
        }
        else if ("has_promotion_event" == fieldName) {
            // An explicit JSON null is kept as null rather than false, so serialize will later
            // omit this key.
            productRequestVoucher!!.hasPromotionEvent = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        }
        else if ("is_subsidy_product" == fieldName) {
            productRequestVoucher!!.isSubsidyProduct = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        }
        else if ("category_ids" == fieldName) {
            // Reads elements until END_ARRAY, keeping JSON nulls as null entries, so [3,null,7]
            // becomes [3, null, 7]; any non-array value, including null, sets the list to null.
            if (jsonParser!!.currentToken() === JsonToken.START_ARRAY) {
                val categoryIdsList: MutableList<Int?> = ArrayList()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    categoryIdsList.add(if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt())
                }
                productRequestVoucher!!.listCategory = categoryIdsList
            }
            else productRequestVoucher!!.listCategory = null
        }
        else if ("product_id" == fieldName){
            productRequestVoucher!!.productId = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
        else if ("product_type" == fieldName) {
            productRequestVoucher!!.productType = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
        else if ("shop_external_id" == fieldName) {
            productRequestVoucher!!.shopExternalId = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
        else if ("shop_id" == fieldName) {
            productRequestVoucher!!.shopId = if (jsonParser!!.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    /**
     * With writeStartAndEnd false only the fields are written, for a caller that opened the
     * enclosing object itself; keys come out ordered by property name.
     */
    override fun serialize(
        `object`: ProductRequestVoucherSuggestion?,
        jsonGenerator: JsonGenerator?,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }

        if(`object`!!.attributeHash != null) {
            jsonGenerator!!.writeStringField("attribute_hash", `object`.attributeHash)
        }

        if(`object`!!.hasPromotionEvent != null) {
            jsonGenerator!!.writeBooleanField("has_promotion_event", `object`.hasPromotionEvent!!)
        }

        if(`object`!!.isSubsidyProduct != null) {
            jsonGenerator!!.writeBooleanField("is_subsidy_product", `object`.isSubsidyProduct!!)
        }

        if (`object`!!.listCategory != null) {
            jsonGenerator!!.writeFieldName("category_ids")
            jsonGenerator.writeStartArray()
            for (element in `object`.listCategory!!) {
                // Null elements are dropped from the output, so the list [3, null, 7] is written
                // as [3,7].
                if (element != null) {
                    jsonGenerator.writeNumber(element)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if(`object`!!.productId != null) {
            jsonGenerator!!.writeNumberField("product_id", `object`.productId!!)
        }

        if(`object`!!.productType != null) {
            jsonGenerator!!.writeNumberField("product_type", `object`.productType!!)
        }

        if(`object`!!.shopExternalId != null) {
            jsonGenerator!!.writeNumberField("shop_external_id", `object`.shopExternalId!!)
        }

        if(`object`!!.shopId != null) {
            jsonGenerator!!.writeNumberField("shop_id", `object`.shopId!!)
        }

        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }
}
