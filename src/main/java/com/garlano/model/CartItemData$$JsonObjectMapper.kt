/*
 * Converts CartItemData to and from JSON. It reads an object holding a campaign_list object and a
 * data array, and delegates each array element to the CartItem mapper. parse walks the object's
 * keys and passes each one to parseField, skipping values of unknown keys. serialize writes only
 * non-null properties, so a null list or campaign produces no key at all.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `CartItemData$$JsonObjectMapper` : JsonMapper<CartItemData>() {

    private val campaignMapper = LoganSquare.mapperFor(Campaign::class.java)
    private val cartItemMapper = LoganSquare.mapperFor(CartItem::class.java)

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): CartItemData? {
        // Keys absent from the JSON keep the constructor defaults: an empty Campaign and an empty
        // list.
        val instance = CartItemData()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than a JSON object is skipped and yields null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips the object or array value of any unrecognised key, so the loop resumes on the
            // next key.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: CartItemData, fieldName: String, jsonParser: JsonParser) {
        if ("campaign_list" == fieldName) {
            instance.mCampaignList = campaignMapper.parse(jsonParser)
        } else if ("data" == fieldName) {
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val arrayList0 = ArrayList<CartItem?>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    // An element that is JSON null or not an object is added as a null entry.
                    arrayList0.add(cartItemMapper.parse(jsonParser))
                }
                instance.mCartItemList = arrayList0
            } else {
                instance.mCartItemList = null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(obj: CartItemData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false, the caller owns the surrounding braces.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (obj.mCampaignList != null) {
            jsonGenerator.writeFieldName("campaign_list")
            campaignMapper.serialize(obj.mCampaignList, jsonGenerator, true)
        }
        val cartItems = obj.mCartItemList
        if (cartItems != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            // Null entries are dropped, so a list [item, null] is written as a one-element array.
            for (cartItem in cartItems) {
                if (cartItem != null) {
                    cartItemMapper.serialize(cartItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
