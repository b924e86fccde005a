/*
 * Maps ShopShippingInfo to and from a flat JSON object. parse confirms an opening brace, then for
 * each key steps onto its value and hands both to parseField. serialize writes the same four keys
 * back.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShopShippingInfo$$JsonObjectMapper`: JsonMapper<ShopShippingInfo>() {

    override fun parse(jp: JsonParser): ShopShippingInfo? {
        val instance = ShopShippingInfo()
        if (jp.currentToken == null){
            jp.nextToken()
        }
        // A non-object value is skipped whole and yields null rather than a half-filled instance.
        if (jp.currentToken != JsonToken.START_OBJECT){
            jp.skipChildren()
            return null
        }

        while (jp.nextToken() != JsonToken.END_OBJECT){
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Skips any nested value that parseField left unread, so the next turn of the loop
            // starts on a key.
            jp.skipChildren()
        }
        return instance
    }

    /**
     * Unknown keys are ignored, and absent keys keep the constructor defaults: {"position": null}
     * gives position null but orderAmount 0 and isActive false.
     */
    override fun parseField(instance: ShopShippingInfo?, fieldName: String?, jp: JsonParser?) {
        if ("is_active" == fieldName){
            instance!!.isActive =
                        if (jp!!.currentToken == JsonToken.VALUE_NULL) null else jp.booleanValue
        }
        else if ("order_amount" == fieldName){
            instance!!.orderAmount =
                        if (jp!!.currentToken == JsonToken.VALUE_NULL) null else jp.intValue
        }
        else if ("position" == fieldName){
            instance!!.position =
                        if (jp!!.currentToken == JsonToken.VALUE_NULL) null else jp.intValue
        }
        else if ("seller_support_fee" == fieldName){
            instance!!.sellerSupportFee =
                        if (jp!!.currentToken == JsonToken.VALUE_NULL) null else jp.intValue
        }
    }

    override fun serialize(
        `object`: ShopShippingInfo?,
        jgen: JsonGenerator?,
        writeStartAndEndObject: Boolean) {
        // Passing false writes only the fields, for a caller that has already opened the object.
        if (writeStartAndEndObject){
            jgen!!.writeStartObject()
        }
        // Null properties are omitted, so a null orderAmount parses back as 0 rather than null.
        `object`!!.isActive?.let {
            jgen!!.writeBooleanField("is_active", it)
        }
        if (`object`.orderAmount != null) {
            jgen!!.writeNumberField("order_amount", `object`.orderAmount!!)
        }

        if (`object`.position != null) {
            jgen!!.writeNumberField("position", `object`.position!!)
        }

        if (`object`.sellerSupportFee != null) {
            jgen!!.writeNumberField("seller_support_fee", `object`.sellerSupportFee!!)
        }

        if (writeStartAndEndObject){
            jgen!!.writeEndObject()
        }
    }
}
