/*
 * A LoganSquare mapper that converts AppConfig to and from a JSON object. parse starts from a
 * default AppConfig, walks the object's fields and passes each value to parseField, so any key
 * missing from the input keeps its constructor default. parseField maps snake_case keys to
 * properties and hands the nested "event" and "settings" objects to their own mappers, which are
 * shared in the companion. serialize writes each non-null property under the same key that
 * parseField reads, so the two methods must change together.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `AppConfig$$JsonObjectMapper` : JsonMapper<AppConfig?>() {
    override fun parse(parser: JsonParser): AppConfig? {
        val appConfig =
            AppConfig()
        // A stream that has not started yet has no current token, so the parser is advanced once.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // Any value that is not an object is skipped and produces null rather than a config.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(appConfig, fieldName, parser)
            // Skips the rest of any object or array that parseField did not read, such as an
            // unknown key with a nested value, so the loop lands on the next field name.
            parser.skipChildren()
        }
        return appConfig
    }

    override fun parseField(
        appConfig: AppConfig?,
        fieldName: String?,
        parser: JsonParser
    ) {
        if ("birthday_event" == fieldName) {
            // A JSON null becomes a null Boolean rather than false. Other values go through
            // getValueAsBoolean: true or 1 gives true, while 0, false or a string other than
            // "true" gives false.
            appConfig!!.birthdayEvent = if (parser.currentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsBoolean()
        } else if ("checkout_not_login_enable" == fieldName) {
            appConfig!!.checkoutNotLoginEnable = if (parser.currentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsBoolean()
        } else if ("event" == fieldName) {
            // The nested value goes to the Event mapper, and its result replaces the default
            // Event() from the constructor.
            appConfig!!.event = COM_SENDO_CORE_MODELS_EVENT__JSONOBJECTMAPPER.parse(parser)
        } else if ("hash" == fieldName) {
            appConfig!!.hash = parser.getValueAsString(null)
        } else if ("is_checkout_webview_android" == fieldName) {
            // Here the JSON key and the property name differ, so renaming either one means
            // updating both parseField and serialize.
            appConfig!!.isCheckoutWebview = if (parser.currentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsBoolean()
        } else if ("is_new_listing" == fieldName) {
            appConfig!!.isNewListing = if (parser.currentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsBoolean()
        } else if ("is_new_search" == fieldName) {
            appConfig!!.isNewSearch = if (parser.currentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsBoolean()
        } else if ("is_active_product_variant" == fieldName) {
            // The key "is_active_product_variant" fills the property newAttribute.
            appConfig!!.newAttribute = if (parser.currentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsBoolean()
        } else if ("notify_topic_buyer_android" == fieldName) {
            appConfig!!.notifyTopic = parser.getValueAsString(null)
        } else if ("is_run_shadow_mode" == fieldName) {
            // The key "is_run_shadow_mode" fills onRunShadowMode.
            appConfig!!.onRunShadowMode = if (parser.currentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsBoolean()
        } else if ("settings" == fieldName) {
            appConfig!!.settings = COM_SENDO_CORE_MODELS_SETTINGS__JSONOBJECTMAPPER.parse(parser)
        }
    }

    override fun serialize(
        appConfig: AppConfig?,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) generator.writeStartObject()
        // Null properties are left out of the output. A property left at its default false is
        // written as false, so a key missing from the input comes back as false after a round
        // trip.
        if (appConfig!!.birthdayEvent != null) {
            generator.writeBooleanField("birthday_event", appConfig.birthdayEvent!!)
        }
        if (appConfig.checkoutNotLoginEnable != null) {
            generator.writeBooleanField("checkout_not_login_enable", appConfig.checkoutNotLoginEnable!!)
        }
        if (appConfig.event != null) {
            // The field name is written here, then the Event mapper writes the whole nested object
            // including its braces, because it is passed true.
            generator.writeFieldName("event")
            COM_SENDO_CORE_MODELS_EVENT__JSONOBJECTMAPPER.serialize(appConfig.event, generator, true)
        }
        if (appConfig.hash != null) {
            generator.writeStringField("hash", appConfig.hash)
        }
        if (appConfig.isCheckoutWebview != null) {
            generator.writeBooleanField("is_checkout_webview_android", appConfig.isCheckoutWebview!!)
        }
        if (appConfig.isNewListing != null) {
            generator.writeBooleanField("is_new_listing", appConfig.isNewListing!!)
        }
        if (appConfig.isNewSearch != null) {
            generator.writeBooleanField("is_new_search", appConfig.isNewSearch!!)
        }
        if (appConfig.newAttribute != null) {
            generator.writeBooleanField("is_active_product_variant", appConfig.newAttribute!!)
        }
        if (appConfig.notifyTopic != null) {
            generator.writeStringField("notify_topic_buyer_android", appConfig.notifyTopic)
        }
        if (appConfig.onRunShadowMode != null) {
            generator.writeBooleanField("is_run_shadow_mode", appConfig.onRunShadowMode!!)
        }
        if (appConfig.settings != null) {
            generator.writeFieldName("settings")
            COM_SENDO_CORE_MODELS_SETTINGS__JSONOBJECTMAPPER.serialize(appConfig.settings, generator, true)
        }
        if (writeStartAndEnd) generator.writeEndObject()
    }

    companion object {
        /**
         * Each nested mapper is looked up once, when the companion is initialised, and shared by
         * every call.
         */
        private val COM_SENDO_CORE_MODELS_EVENT__JSONOBJECTMAPPER: JsonMapper<Event?> =
            LoganSquare.mapperFor(Event::class.java)
        private val COM_SENDO_CORE_MODELS_SETTINGS__JSONOBJECTMAPPER: JsonMapper<Settings?> =
            LoganSquare.mapperFor(
                Settings::class.java
            )
    }
}
