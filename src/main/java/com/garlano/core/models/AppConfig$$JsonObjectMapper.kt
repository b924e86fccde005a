package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Maps AppConfig JSON keys to properties; note that the key names differ from several property
 * names.
 */
class `AppConfig$$JsonObjectMapper` : JsonMapper<AppConfig?>() {
    override fun parse(parser: oz3): AppConfig? {
        val appConfig =
            AppConfig()
        if (parser.g() == null) {
            parser.H()
        }
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            // A value that is not an object gives null rather than a default config.
            return null
        }
        while (parser.H() !== g04.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(appConfig, fieldName, parser)
            parser.I()
        }
        return appConfig
    }

    override fun parseField(
        appConfig: AppConfig?,
        fieldName: String?,
        parser: oz3
    ) {
        if ("birthday_event" == fieldName) {
            // An explicit JSON null stores null, replacing the false default.
            appConfig!!.birthdayEvent = if (parser.g() == g04.VALUE_NULL) null else parser.r()
        } else if ("checkout_not_login_enable" == fieldName) {
            appConfig!!.checkoutNotLoginEnable = if (parser.g() == g04.VALUE_NULL) null else parser.r()
        } else if ("event" == fieldName) {
            // A nested "event" is parsed by Event's own mapper; a non-object value there gives
            // null.
            appConfig!!.event = COM_SENDO_CORE_MODELS_EVENT__JSONOBJECTMAPPER.parse(parser)
        } else if ("hash" == fieldName) {
            appConfig!!.hash = parser.B(null)
        } else if ("is_checkout_webview_android" == fieldName) {
            appConfig!!.isCheckoutWebview = if (parser.g() == g04.VALUE_NULL) null else parser.r()
        } else if ("is_new_listing" == fieldName) {
            appConfig!!.isNewListing = if (parser.g() == g04.VALUE_NULL) null else parser.r()
        } else if ("is_new_search" == fieldName) {
            appConfig!!.isNewSearch = if (parser.g() == g04.VALUE_NULL) null else parser.r()
        } else if ("is_active_product_variant" == fieldName) {
            appConfig!!.newAttribute = if (parser.g() == g04.VALUE_NULL) null else parser.r()
        } else if ("notify_topic_buyer_android" == fieldName) {
            appConfig!!.notifyTopic = parser.B(null)
        } else if ("is_run_shadow_mode" == fieldName) {
            appConfig!!.onRunShadowMode = if (parser.g() == g04.VALUE_NULL) null else parser.r()
        } else if ("settings" == fieldName) {
            appConfig!!.settings = COM_SENDO_CORE_MODELS_SETTINGS__JSONOBJECTMAPPER.parse(parser)
        }
    }

    /**
     * Keys are written in alphabetical order of JSON name; null fields are left out.
     */
    override fun serialize(
        appConfig: AppConfig?,
        generator: zy3,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) generator.x()
        if (appConfig!!.birthdayEvent != null) {
            generator.e("birthday_event", appConfig.birthdayEvent!!)
        }
        if (appConfig.checkoutNotLoginEnable != null) {
            generator.e("checkout_not_login_enable", appConfig.checkoutNotLoginEnable!!)
        }
        if (appConfig.event != null) {
            // The field name is written first, and then the nested mapper writes the object with
            // its own braces.
            generator.h("event")
            COM_SENDO_CORE_MODELS_EVENT__JSONOBJECTMAPPER.serialize(appConfig.event, generator, true)
        }
        if (appConfig.hash != null) {
            generator.z("hash", appConfig.hash)
        }
        if (appConfig.isCheckoutWebview != null) {
            generator.e("is_checkout_webview_android", appConfig.isCheckoutWebview!!)
        }
        if (appConfig.isNewListing != null) {
            generator.e("is_new_listing", appConfig.isNewListing!!)
        }
        if (appConfig.isNewSearch != null) {
            generator.e("is_new_search", appConfig.isNewSearch!!)
        }
        if (appConfig.newAttribute != null) {
            generator.e("is_active_product_variant", appConfig.newAttribute!!)
        }
        if (appConfig.notifyTopic != null) {
            generator.z("notify_topic_buyer_android", appConfig.notifyTopic)
        }
        if (appConfig.onRunShadowMode != null) {
            generator.e("is_run_shadow_mode", appConfig.onRunShadowMode!!)
        }
        if (appConfig.settings != null) {
            generator.h("settings")
            COM_SENDO_CORE_MODELS_SETTINGS__JSONOBJECTMAPPER.serialize(appConfig.settings, generator, true)
        }
        if (writeStartAndEnd) generator.g()
    }

    /**
     * The nested mappers are looked up once, when the class is loaded, and then reused.
     */
    companion object {
        private val COM_SENDO_CORE_MODELS_EVENT__JSONOBJECTMAPPER: JsonMapper<Event?> =
            LoganSquare.mapperFor(Event::class.java)
        private val COM_SENDO_CORE_MODELS_SETTINGS__JSONOBJECTMAPPER: JsonMapper<Settings?> =
            LoganSquare.mapperFor(
                Settings::class.java
            )
    }
}
