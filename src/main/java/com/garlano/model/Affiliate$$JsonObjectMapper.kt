package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

/**
 * Reads and writes the keys expired_days, track_buy_first and providers; unknown keys are skipped.
 */
class `Affiliate$$JsonObjectMapper` : JsonMapper<Affiliate>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser2?): Affiliate? {
        // Starts from the constructor defaults, so a key absent from the JSON leaves 0 or an empty
        // list in place.
        val affiliate = Affiliate()
        // With no current token the parser is advanced once, which lets the mapper start either
        // before or on the opening brace.
        if (parser!!.g() == null) {
            parser!!.H()
        }
        // Any value other than an object is skipped whole and yields null instead of an Affiliate.
        if (parser!!.g() != JsonToken.START_OBJECT) {
            parser!!.I()
            return null
        }
        // After the field name the parser steps onto the value, and after parseField the rest of
        // that value is skipped, so unhandled nested values do not derail the loop.
        while (parser!!.H() != JsonToken.END_OBJECT) {
            val fieldName = parser!!.f()
            parser!!.H()
            parseField(affiliate, fieldName, parser)
            parser!!.I()
        }
        return affiliate
    }

    @Throws(IOException::class)
    override fun parseField(`object`: Affiliate?, fieldName: String?, parser: JsonParser2?) {
        val isLastOfArray = "expired_days" == fieldName
        if (isLastOfArray) {
            // A JSON null gives null here, not the default 0.
            `object`!!.expiredDays = if (parser!!.g() !== JsonToken.VALUE_NULL) parser!!.w() else null
        } else if ("providers" == fieldName) {
            // Any non-array value, including null, clears providers to null.
            if (parser!!.g() === JsonToken.START_ARRAY) {
                val list = ArrayList<String>()
                while (parser!!.H() !== JsonToken.END_ARRAY) {
                    list.add(parser!!.B(null))
                }
                `object`!!.providers = list
            } else {
                `object`!!.providers = null
            }
        } else if ("track_buy_first" == fieldName) {
            `object`!!.trackBuyFirst = if (parser!!.g() !== JsonToken.VALUE_NULL) parser!!.w() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: Affiliate?, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator!!.x()
        }
        // Null fields are left out of the output entirely rather than written as JSON null.
        if (`object`!!.expiredDays != null) {
            generator!!.u("expired_days", `object`!!.expiredDays!!)
        }
        val lstProviders = `object`!!.providers
        if (lstProviders != null) {
            generator!!.h("providers")
            generator!!.w()
            for (_item in lstProviders) {
                // Null entries in the list are dropped, so a list with 3 items and 1 null writes a
                // 2-element array.
                if (_item != null) {
                    generator!!.y(_item)
                }
            }
            generator!!.f()
        }
        if (`object`!!.trackBuyFirst != null) {
            generator!!.u("track_buy_first", `object`!!.trackBuyFirst!!)
        }
        if (writeStartAndEnd) {
            generator!!.g()
        }
    }
}
