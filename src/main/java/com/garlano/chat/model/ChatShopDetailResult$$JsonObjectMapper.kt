package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken
import java.io.IOException

class `ChatShopDetailResult$$JsonObjectMapper` : JsonMapper<ChatShopDetailResult>() {

    /**
     * A non-object value yields null rather than an instance with defaults.
     */
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): ChatShopDetailResult? {
        val instance = ChatShopDetailResult()
        if (parser.g() == null) {
            parser.H()
        }
        if (parser.g() != JsonToken.START_OBJECT) {
            parser.I()
            return null
        } else {
            while (parser.H() != JsonToken.END_OBJECT) {
                val fieldName = parser.f()
                parser.H()
                parseField(instance, fieldName, parser)
                parser.I()
            }
            return instance
        }
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: ChatShopDetailResult,
        fieldName: String?,
        parser: JsonParser
    ) {
        // An explicit JSON null sets shopID to null, while a missing key keeps the default 0.
        if ("shop_id".equals(fieldName)) {
            if (parser.g() == JsonToken.VALUE_NULL) {
                instance.shopID = null
                return
            }
            instance.shopID = parser.w()
        } else if ("shop_logo".equals(fieldName)) {
            // For string fields, the B(null) default leaves a JSON null stored as null rather than
            // "".
            instance.shopLogo = parser.B(null)
        } else {
            if ("shop_name".equals(fieldName)) {
                instance.shopName = parser.B(null)
                return
            }
            if ("shop_phone".equals(fieldName)) {
                instance.shopPhone = parser.B(null)
                return
            }
            // shop_type follows the same null handling as shop_id. A null value overrides the
            // default 1.
            if ("shop_type".equals(fieldName)) {
                if (parser.g() == JsonToken.VALUE_NULL) {
                    instance.shopType = null
                    return
                }
                instance.shopType = parser.w()
            } else {
                if ("shop_url".equals(fieldName)) {
                    instance.shopURL = parser.B(null)
                    return
                }
            }
        }
    }

    /**
     * Each null field is skipped, so the output holds only the keys that have values.
     */
    @Throws(IOException::class)
    override fun serialize(
        writer: ChatShopDetailResult,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.x()
        }
        if (writer.shopID != null) {
            generator.u("shop_id", writer.shopID!!)
        }
        if (writer.shopLogo != null) {
            generator.z("shop_logo", writer.shopLogo)
        }
        if (writer.shopName != null) {
            generator.z("shop_name", writer.shopName)
        }
        if (writer.shopPhone != null) {
            generator.z("shop_phone", writer.shopPhone)
        }
        if (writer.shopType != null) {
            generator.u("shop_type", writer.shopType!!)
        }
        if (writer.shopURL != null) {
            generator.z("shop_url", writer.shopURL)
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }
}
