/*
 * Reads and writes TrackingCategoryAccess as one flat JSON object through LoganSquare and the
 * Jackson streaming API. parse walks the object's keys, and parseField maps each known snake_case
 * key onto a property. Any other key goes to the TrackingBase mapper, so inherited fields are
 * filled on the same instance. serialize writes this class's properties first, then has the
 * TrackingBase mapper append its fields inside the same braces. The parent mapper is looked up
 * once and shared by every call.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.base_tracking.tracking.model.TrackingBase
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare resolves this mapper by its class name
class `TrackingCategoryAccess$$JsonObjectMapper`: JsonMapper<TrackingCategoryAccess>() {

    /**
     * Returns null after skipping the value when the parser is not on an object; otherwise returns
     * the filled instance.
     */
    override fun parse(jp: JsonParser): TrackingCategoryAccess? {
        // Starting from the no-argument constructor means keys absent from the JSON keep their
        // defaults, e.g. a missing "duplicate_res" stays -1 and a missing "href" stays an empty
        // string.
        var instance: TrackingCategoryAccess? = TrackingCategoryAccess()
        // A fresh parser has no current token yet, so it is advanced once to reach the opening
        // brace; a parser already positioned on a value is left where it is.
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(instance!!, fieldName, jp)
            // Moves past any nested object or array the handler did not read, so the next
            // nextToken lands on the following key; for scalar values it does nothing.
            jp.skipChildren()
        }
        return instance
    }

    /**
     * Keys match by exact, case-sensitive comparison; string properties take numbers and booleans
     * as their text and JSON null as null.
     */
    override fun parseField(instance: TrackingCategoryAccess, fieldName: String?, jp: JsonParser) {
        if ("access_cate_id" == fieldName) {
            instance.accessCateId = jp.getValueAsString(null)
        } else if ("access_cate_lvl" == fieldName) {
            instance.accessCateLv1 = jp.getValueAsString(null)
        } else if ("belong_cate_lvl3_name" == fieldName) {
            instance.belongCateLv13Name = jp.getValueAsString(null)
        } else if ("belong_cate_lvl1_id" == fieldName) {
            instance.belongCateLvl1Id = jp.getValueAsString(null)
        } else if ("belong_cate_lvl1_name" == fieldName) {
            instance.belongCateLvl1Name = jp.getValueAsString(null)
        } else if ("belong_cate_lvl2_id" == fieldName) {
            instance.belongCateLvl2Id = jp.getValueAsString(null)
        } else if ("belong_cate_lvl2_name" == fieldName) {
            instance.belongCateLvl2Name = jp.getValueAsString(null)
        } else if ("belong_cate_lvl3_id" == fieldName) {
            instance.belongCateLvl3Id = jp.getValueAsString(null)
        } else if ("belong_tab" == fieldName) {
            instance.belongTab = jp.getValueAsString(null)
        } else if ("duplicate_res" == fieldName) {
            // getValueAsInt would turn JSON null into 0, so null is checked first:
            // "duplicate_res": null gives null, "duplicate_res": 3 gives 3.
            instance.duplicateRes = if (jp.currentToken() == JsonToken.VALUE_NULL) null else jp.getValueAsInt()
        } else if ("experiment_id" == fieldName) {
            instance.experimentId = jp.getValueAsString(null)
        } else if ("fluentd_time" == fieldName) {
            instance.fluentdTime = jp.getValueAsString(null)
        } else if ("href" == fieldName) {
            instance.href = jp.getValueAsString(null)
        } else if ("is_filter" == fieldName) {
            instance.isFilter = if (jp.currentToken() == JsonToken.VALUE_NULL) null else jp.getValueAsInt()
        } else if ("listing_algo" == fieldName) {
            instance.listingAlgo = jp.getValueAsString(null)
        } else if ("page_name" == fieldName) {
            instance.pageName = jp.getValueAsString(null)
        } else if ("prev_page_name" == fieldName) {
            instance.prevPageName = jp.getValueAsString(null)
        } else if ("referrer" == fieldName) {
            instance.referrer = jp.getValueAsString(null)
        } else if ("referrer_internal" == fieldName) {
            instance.referrerInternal = if (jp.currentToken() == JsonToken.VALUE_NULL) null else jp.getValueAsInt()
        } else {
            // Hands unmatched keys to the parent mapper, which fills inherited fields on this same
            // instance.
            parentObjectMapper.parseField(instance, fieldName, jp)
        }
    }

    /**
     * writeStartAndEnd is false when a caller has already opened the enclosing braces.
     */
    override fun serialize(
        `object`: TrackingCategoryAccess,
        jgen: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        // Null properties are left out rather than written as JSON null, but the empty-string
        // defaults are non-null and are written as "".
        if (`object`.accessCateId != null) {
            jgen.writeStringField("access_cate_id", `object`.accessCateId)
        }
        if (`object`.accessCateLv1 != null) {
            jgen.writeStringField("access_cate_lvl", `object`.accessCateLv1)
        }
        if (`object`.belongCateLv13Name != null) {
            jgen.writeStringField("belong_cate_lvl3_name", `object`.belongCateLv13Name)
        }
        if (`object`.belongCateLvl1Id != null) {
            jgen.writeStringField("belong_cate_lvl1_id", `object`.belongCateLvl1Id)
        }
        if (`object`.belongCateLvl1Name != null) {
            jgen.writeStringField("belong_cate_lvl1_name", `object`.belongCateLvl1Name)
        }
        if (`object`.belongCateLvl2Id != null) {
            jgen.writeStringField("belong_cate_lvl2_id", `object`.belongCateLvl2Id)
        }
        if (`object`.belongCateLvl2Name != null) {
            jgen.writeStringField("belong_cate_lvl2_name", `object`.belongCateLvl2Name)
        }
        if (`object`.belongCateLvl3Id != null) {
            jgen.writeStringField("belong_cate_lvl3_id", `object`.belongCateLvl3Id)
        }
        if (`object`.belongTab != null) {
            jgen.writeStringField("belong_tab", `object`.belongTab)
        }
        if (`object`.duplicateRes != null) {
            jgen.writeNumberField("duplicate_res", `object`.duplicateRes!!)
        }
        if (`object`.experimentId != null) {
            jgen.writeStringField("experiment_id", `object`.experimentId)
        }
        if (`object`.fluentdTime != null) {
            jgen.writeStringField("fluentd_time", `object`.fluentdTime)
        }
        if (`object`.href != null) {
            jgen.writeStringField("href", `object`.href)
        }
        if (`object`.isFilter != null) {
            jgen.writeNumberField("is_filter", `object`.isFilter!!)
        }
        if (`object`.listingAlgo != null) {
            jgen.writeStringField("listing_algo", `object`.listingAlgo)
        }
        if (`object`.pageName != null) {
            jgen.writeStringField("page_name", `object`.pageName)
        }
        if (`object`.prevPageName != null) {
            jgen.writeStringField("prev_page_name", `object`.prevPageName)
        }
        if (`object`.referrer != null) {
            jgen.writeStringField("referrer", `object`.referrer)
        }
        if (`object`.referrerInternal != null) {
            jgen.writeNumberField("referrer_internal", `object`.referrerInternal!!)
        }
        // Passing false keeps the parent from writing its own braces, so its fields join this
        // object.
        parentObjectMapper.serialize(`object`, jgen, false)
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

    companion object {
        /**
         * Resolved when the companion initialises, so LoganSquare must be able to supply a
         * TrackingBase mapper by then.
         */
        private val parentObjectMapper = LoganSquare.mapperFor(TrackingBase::class.java)
    }
}
