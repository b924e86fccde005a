package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Maps ChatShopDetailResult to and from JSON field by field.
 */
class `ChatShopDetailResult$$JsonObjectMapper` : JsonMapper<ChatShopDetailResult>() {
    override fun parse(jsonParser: oz3?): ChatShopDetailResult? {
        val instance = ChatShopDetailResult()
        // Advance once when no token is current so parsing begins at the first token.
        if (jsonParser?.g() == null) {
            jsonParser?.H()
        }
        // A non-object value, including JSON null, is skipped and yields null.
        if (jsonParser?.g() != g04.START_OBJECT) {
            jsonParser?.I()
            return null
        }
        while (jsonParser?.H() != g04.END_OBJECT) {
            val fieldName = jsonParser?.f()
            jsonParser?.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser?.I()
        }
        return instance
    }

    override fun parseField(objectInstance: ChatShopDetailResult?, fieldName: String?, jsonParser: oz3?) {
        // Every name is tested independently; at most one matches, and unknown names leave the
        // instance untouched.
        when ("shop_logo" == fieldName) {
            true -> objectInstance?.shopLogo = jsonParser?.B(null)
        }
        when ("shop_name" == fieldName) {
            true -> objectInstance?.shopName = jsonParser?.B(null)
        }
        when ("shop_phone" == fieldName) {
            true -> objectInstance?.shopPhone = jsonParser?.B(null)
        }
        when ("shop_type" == fieldName) {
            // An explicit JSON null becomes null here instead of an int read, replacing the
            // default of 1.
            true -> {jsonParser?.let{
                objectInstance?.shopType = if ( it.g() != g04.VALUE_NULL ) it.w() else null
            } }
        }
        when ("shop_url" == fieldName) {
            true -> objectInstance?.shopURL = jsonParser?.B(null)
        }
    }

    /**
     * Null fields are left out of the output, so parsing it back restores defaults rather than
     * nulls.
     */
    override fun serialize(objectInstance: ChatShopDetailResult?, jsonGenerator: zy3?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator?.x()
        }
        if (objectInstance?.shopLogo != null) {
            jsonGenerator?.z("shop_logo", objectInstance.shopLogo)
        }
        if (objectInstance?.shopName != null) {
            jsonGenerator?.z("shop_name", objectInstance.shopName)
        }
        if (objectInstance?.shopPhone != null) {
            jsonGenerator?.z("shop_phone", objectInstance.shopPhone)
        }
        if (objectInstance?.shopType != null) {
            jsonGenerator?.u("shop_type", objectInstance.shopType!!)
        }
        if (objectInstance?.shopURL != null) {
            jsonGenerator?.z("shop_url", objectInstance.shopURL)
        }
        if (writeStartAndEnd) {
            jsonGenerator?.g()
        }
    }
}
