/*
 * Converts AppConfig to and from JSON for LoganSquare with Jackson's streaming parser and
 * generator. parse creates a default AppConfig and walks the object's keys, handing each one to
 * parseField. parseField fills the matching field or passes unknown keys to the parent class's
 * mapper. serialize writes this class's non-null fields and then lets the parent mapper add its
 * fields into the same object. Nested objects go to mappers that the companion fetches once from
 * LoganSquare and shares, and the key strings here repeat the @JsonField names on AppConfig.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.BlackListAuthWebToken
import com.garlano.module.product.view.FiltersListing
import com.garlano.user.model.AppConfigOrder
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the model's class name followed by "$$JsonObjectMapper".
class `AppConfig$$JsonObjectMapper` : JsonMapper<AppConfig>() {
    /**
     * Accepts a parser either before its first token or already on START_OBJECT. Any other
     * starting token is skipped along with its children and yields null. Because the instance
     * starts from AppConfig(), a key absent from the JSON leaves that field at its constructor
     * default.
     */
    override fun parse(parser: JsonParser): AppConfig? {
        val instance = AppConfig()
        // A fresh parser has no current token yet, so one step moves it onto the opening brace.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each pass reads a key, steps onto its value and lets parseField consume it. skipChildren
        // then passes over any object or array that parseField left unread, so the loop never
        // drifts onto inner keys. It does nothing for scalars or for values already read up to
        // their closing token.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    /**
     * Called with the parser positioned on the field's value. A key matching none of the branches
     * goes to the parent class's mapper, which includes any key for newCheckout, since no branch
     * here names it.
     */
    override fun parseField(cfg: AppConfig, fieldName: String, parser: JsonParser) {
        if ("affiliate" == fieldName) {
            cfg.affiliate = affiliateMapper.parse(parser)
        } else if ("order" == fieldName) {
            cfg.appConfigOrder = appConfigOrderMapper.parse(parser)
        } else if ("big_event_11" == fieldName) {
            cfg.bigEvent11 = bigEvent11Mapper.parse(parser)
        } else if ("black_list" == fieldName) {
            cfg.blackListAuthWebToken = blackListAuthWebTokenMapper.parse(parser)
        } else if ("deeplinks_map_views" == fieldName) {
            // Only an object value builds a map. A null, a string or an array sets the field to
            // null, replacing the default empty HashMap.
            if (parser.currentToken() == JsonToken.START_OBJECT) {
                val map: MutableMap<String, String?> = HashMap<String, String?>()
                while (parser.nextToken() != JsonToken.END_OBJECT) {
                    val key: String = parser.currentName()
                    parser.nextToken()
                    // Explicit JSON nulls are kept as entries, so {"a":null} gives a map holding
                    // key a with value null rather than an empty map.
                    if (parser.currentToken() == JsonToken.VALUE_NULL) {
                        map[key] = null
                        continue
                    }
                    // getValueAsString also turns numbers and booleans into text, so 5 is stored
                    // as "5".
                    map[key] = parser.getValueAsString(null)
                }
                cfg.deepLinkMapViews = map
            } else {
                cfg.deepLinkMapViews = null
            }
        } else if ("filter_event_t9" == fieldName) {
            cfg.filterEvent = appConfigEventMapper.parse(parser)
        } else if ("filter_listing" == fieldName) {
            cfg.filtersListing = filtersListingMapper.parse(parser)
        } else if ("floating_button" == fieldName) {
            cfg.floatingButton = floatingButtonMapper.parse(parser)
        } else if ("floating_listing" == fieldName) {
            // Only an array builds the list, and each element goes to the FloatingListing mapper
            // with the parser on that element's first token. Any other value, null included, sets
            // the field to null.
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                val list: MutableList<FloatingListing> = ArrayList()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(floatingListingMapper.parse(parser))
                }
                cfg.floatingListings = list
            } else {
                cfg.floatingListings = null
            }
        } else if ("force_app" == fieldName) {
            cfg.forceApp = forceAppMapper.parse(parser)
        } else if ("forceUpdate" == fieldName) {
            cfg.forceUpdate = forceUpdateMapper.parse(parser)
        } else if ("google_map" == fieldName) {
            cfg.googleMapKeys = googleMapKeysMapper.parse(parser)
        } else if ("home_popup" == fieldName) {
            cfg.homePopup = homePopupMapper.parse(parser)
        } else if ("listing_filter" == fieldName) {
            cfg.listingFilter = listingFilterMapper.parse(parser)
        } else if ("is_log_sentry" == fieldName) {
            // Jackson's getValueAsBoolean converts as well as reads: true, "true" or a non-zero
            // integer gives true, and a value it cannot convert gives false. Only a JSON null
            // leaves the field null.
            cfg.logSentry = (if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null)
        } else if ("order_cancel_reason" == fieldName) {
            cfg.orderCancelReason = orderCancelReasonMapper.parse(parser)
        } else if ("products" == fieldName) {
            cfg.productEvent = productEventMapper.parse(parser)
        } else if ("survey" == fieldName) {
            cfg.survey = surveyMapper.parse(parser)
        } else if ("time_config_sentry" == fieldName) {
            // getValueAsInt also converts, so "5000" gives 5000 and an unconvertible value gives
            // 0. A JSON null sets the field to null, not to the 3000 default.
            cfg.timeConfigSentry = (if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null)
        } else if ("time_config_sentry_priority_high" == fieldName) {
            cfg.timeConfigSentryPriorityHigh =
                (if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null)
        } else {
            // Keys belonging to the base class are parsed by its own mapper into this same
            // instance.
            parentObjectMapper.parseField(cfg, fieldName, parser)
        }
    }

    /**
     * writeWrapper decides whether this call opens and closes its own braces. It is false when
     * another mapper is writing into an object it already opened, as this method does with the
     * parent mapper below. Null fields are left out rather than written as null, so after a round
     * trip through parse a null field comes back as its constructor default. For example,
     * forceUpdate = null returns as ForceUpdate() and timeConfigSentry = null returns as 3000.
     */
    override fun serialize(
        cfg: AppConfig,
        generator: JsonGenerator,
        writeWrapper: Boolean
    ) {
        if (writeWrapper) {
            generator.writeStartObject()
        }
        val affiliate = cfg.affiliate
        if (affiliate != null) {
            generator.writeFieldName("affiliate")
            // Nested mappers get true so each one wraps its own fields in braces under the key
            // just written.
            affiliateMapper.serialize(affiliate, generator, true)
        }
        val appConfigOrder: AppConfigOrder? = cfg.appConfigOrder
        if (appConfigOrder != null) {
            generator.writeFieldName("order")
            appConfigOrderMapper.serialize(appConfigOrder, generator, true)
        }
        val bigEvent11 = cfg.bigEvent11
        if (bigEvent11 != null) {
            generator.writeFieldName("big_event_11")
            bigEvent11Mapper.serialize(bigEvent11, generator, true)
        }
        val blackListAuthWebToken = cfg.blackListAuthWebToken
        if (blackListAuthWebToken != null) {
            generator.writeFieldName("black_list")
            blackListAuthWebTokenMapper.serialize(blackListAuthWebToken, generator, true)
        }
        val hashMap = cfg.deepLinkMapViews
        if (hashMap != null) {
            generator.writeFieldName("deeplinks_map_views")
            generator.writeStartObject()
            // Entries are written in the map's own iteration order.
            for ((key, value) in hashMap) {
                // A null map value is written as a JSON null, which parse keeps as a null entry.
                generator.writeFieldName(key.toString())
                if (value != null) {
                    generator.writeString(value)
                } else {
                    generator.writeNull()
                }
            }
            generator.writeEndObject()
        }
        val filterEvent = cfg.filterEvent
        if (filterEvent != null) {
            generator.writeFieldName("filter_event_t9")
            appConfigEventMapper.serialize(filterEvent, generator, true)
        }
        val filtersListing = cfg.filtersListing
        if (filtersListing != null) {
            generator.writeFieldName("filter_listing")
            filtersListingMapper.serialize(filtersListing, generator, true)
        }
        val floatingButton = cfg.floatingButton
        if (floatingButton != null) {
            generator.writeFieldName("floating_button")
            floatingButtonMapper.serialize(floatingButton, generator, true)
        }
        val list = cfg.floatingListings
        if (list != null) {
            generator.writeFieldName("floating_listing")
            generator.writeStartArray()
            for (floatingListing in list) {
                // Null elements are skipped, so the JSON array can hold fewer items than the list.
                if (floatingListing != null) {
                    floatingListingMapper.serialize(floatingListing, generator, true)
                }
            }
            generator.writeEndArray()
        }
        val forceApp = cfg.forceApp
        if (forceApp != null) {
            generator.writeFieldName("force_app")
            forceAppMapper.serialize(forceApp, generator, true)
        }
        val forceUpdate = cfg.forceUpdate
        if (forceUpdate != null) {
            generator.writeFieldName("forceUpdate")
            forceUpdateMapper.serialize(forceUpdate, generator, true)
        }
        val googleMapKeys = cfg.googleMapKeys
        if (googleMapKeys != null) {
            generator.writeFieldName("google_map")
            googleMapKeysMapper.serialize(googleMapKeys, generator, true)
        }
        val homePopup = cfg.homePopup
        if (homePopup != null) {
            generator.writeFieldName("home_popup")
            homePopupMapper.serialize(homePopup, generator, true)
        }
        val listingFilter = cfg.listingFilter
        if (listingFilter != null) {
            generator.writeFieldName("listing_filter")
            listingFilterMapper.serialize(listingFilter, generator, true)
        }
        val logSentry = cfg.logSentry
        if (logSentry != null) {
            // Booleans and numbers are written together with their key in one call, since they
            // need no nested mapper.
            generator.writeBooleanField("is_log_sentry", logSentry)
        }
        val orderCancelReason = cfg.orderCancelReason
        if (orderCancelReason != null) {
            generator.writeFieldName("order_cancel_reason")
            orderCancelReasonMapper.serialize(orderCancelReason, generator, true)
        }
        val productEvent = cfg.productEvent
        if (productEvent != null) {
            generator.writeFieldName("products")
            productEventMapper.serialize(productEvent, generator, true)
        }
        val survey = cfg.survey
        if (survey != null) {
            generator.writeFieldName("survey")
            surveyMapper.serialize(survey, generator, true)
        }
        val timeConfigSentry = cfg.timeConfigSentry
        if (timeConfigSentry != null) {
            generator.writeNumberField("time_config_sentry", timeConfigSentry)
        }
        val timeConfigSentryPriorityHigh: Int? = cfg.timeConfigSentryPriorityHigh
        if (timeConfigSentryPriorityHigh != null) {
            generator.writeNumberField("time_config_sentry_priority_high", timeConfigSentryPriorityHigh)
        }
        // The parent mapper appends the base class's fields after these. It gets false so it does
        // not open a second object inside this one.
        parentObjectMapper.serialize(cfg, generator, false)
        if (writeWrapper) {
            generator.writeEndObject()
        }
    }

    /**
     * Each mapper is fetched from LoganSquare once, when the companion is initialised, and every
     * parse and serialize call reuses it.
     */
    companion object {
        private val blackListAuthWebTokenMapper: JsonMapper<BlackListAuthWebToken> =
            LoganSquare.mapperFor(
                BlackListAuthWebToken::class.java
            )
        private val floatingListingMapper: JsonMapper<FloatingListing> = LoganSquare.mapperFor(
                FloatingListing::class.java
            )
        private val forceAppMapper: JsonMapper<ForceApp> = LoganSquare.mapperFor(
            ForceApp::class.java
        )
        private val forceUpdateMapper: JsonMapper<ForceUpdate> = LoganSquare.mapperFor(
            ForceUpdate::class.java
        )
        private val homePopupMapper: JsonMapper<HomePopup> = LoganSquare.mapperFor(
            HomePopup::class.java
        )
        private val orderCancelReasonMapper: JsonMapper<OrderCancelReason> =
            LoganSquare.mapperFor(
                OrderCancelReason::class.java
            )
        /**
         * Covers keys and fields of the base class com.garlano.core.models.AppConfig. It is used
         * for unmatched keys in parseField and for the final part of serialize.
         */
        private val parentObjectMapper: JsonMapper<com.garlano.core.models.AppConfig> =
            LoganSquare.mapperFor(
                com.garlano.core.models.AppConfig::class.java
            )
        private val appConfigOrderMapper: JsonMapper<AppConfigOrder> = LoganSquare.mapperFor(
            AppConfigOrder::class.java
        )
        private val affiliateMapper: JsonMapper<Affiliate> = LoganSquare.mapperFor(
            Affiliate::class.java
        )
        private val listingFilterMapper: JsonMapper<ListingFilter> = LoganSquare.mapperFor(
            ListingFilter::class.java
        )
        private val appConfigEventMapper: JsonMapper<AppConfigEvent> = LoganSquare.mapperFor(
            AppConfigEvent::class.java
        )
        private val floatingButtonMapper: JsonMapper<FloatingButton> = LoganSquare.mapperFor(
            FloatingButton::class.java
        )
        private val googleMapKeysMapper: JsonMapper<GoogleMapKeys> = LoganSquare.mapperFor(
            GoogleMapKeys::class.java
        )
        private val bigEvent11Mapper: JsonMapper<BigEvent11> = LoganSquare.mapperFor(
            BigEvent11::class.java
        )
        private val surveyMapper: JsonMapper<Survey> = LoganSquare.mapperFor(
            Survey::class.java
        )
        private val productEventMapper: JsonMapper<ProductEvent> = LoganSquare.mapperFor(
            ProductEvent::class.java
        )
        private val filtersListingMapper: JsonMapper<FiltersListing> = LoganSquare.mapperFor(
            FiltersListing::class.java
        )
    }
}
