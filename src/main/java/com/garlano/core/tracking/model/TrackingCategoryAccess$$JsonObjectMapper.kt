package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.base_tracking.tracking.model.TrackingBase
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

// LoganSquare resolves this mapper by its class name
class `TrackingCategoryAccess$$JsonObjectMapper`: JsonMapper<TrackingCategoryAccess>() {

    /**
     * Returns null and skips the value when the current token is not the start of an object. Keys
     * not listed here go to the parent mapper.
     */
    override fun parse(jp: oz3): TrackingCategoryAccess? {
        var instance: TrackingCategoryAccess? = TrackingCategoryAccess()
        // With no current token, the parser moves forward once so the first token can be checked.
        if (jp.g() == null) {
            jp.H()
        }
        if (jp.g() != g04.START_OBJECT) {
            jp.I()
            return null
        }
        // Each pass reads a field name, moves to its value, then skips whatever part of the value
        // parseField did not read, so nested data never throws off the loop.
        while (jp.H() != g04.END_OBJECT) {
            val fieldName = jp.f()
            jp.H()
            parseField(instance!!, fieldName, jp)
            jp.I()
        }
        return instance
    }

    override fun parseField(instance: TrackingCategoryAccess, fieldName: String?, jp: oz3) {
        if ("access_cate_id" == fieldName) {
            instance.accessCateId = jp.B(null)
        } else if ("access_cate_lvl" == fieldName) {
            instance.accessCateLv1 = jp.B(null)
        } else if ("belong_cate_lvl3_name" == fieldName) {
            instance.belongCateLv13Name = jp.B(null)
        } else if ("belong_cate_lvl1_id" == fieldName) {
            instance.belongCateLvl1Id = jp.B(null)
        } else if ("belong_cate_lvl1_name" == fieldName) {
            instance.belongCateLvl1Name = jp.B(null)
        } else if ("belong_cate_lvl2_id" == fieldName) {
            instance.belongCateLvl2Id = jp.B(null)
        } else if ("belong_cate_lvl2_name" == fieldName) {
            instance.belongCateLvl2Name = jp.B(null)
        } else if ("belong_cate_lvl3_id" == fieldName) {
            instance.belongCateLvl3Id = jp.B(null)
        } else if ("belong_tab" == fieldName) {
            instance.belongTab = jp.B(null)
        } else if ("duplicate_res" == fieldName) {
            // An explicit JSON null gives null rather than a number, so it stays apart from the -1
            // default.
            instance.duplicateRes = if (jp.g() == g04.VALUE_NULL) null else jp.w()
        } else if ("experiment_id" == fieldName) {
            instance.experimentId = jp.B(null)
        } else if ("fluentd_time" == fieldName) {
            instance.fluentdTime = jp.B(null)
        } else if ("href" == fieldName) {
            instance.href = jp.B(null)
        } else if ("is_filter" == fieldName) {
            instance.isFilter = if (jp.g() == g04.VALUE_NULL) null else jp.w()
        } else if ("listing_algo" == fieldName) {
            instance.listingAlgo = jp.B(null)
        } else if ("page_name" == fieldName) {
            instance.pageName = jp.B(null)
        } else if ("prev_page_name" == fieldName) {
            instance.prevPageName = jp.B(null)
        } else if ("referrer" == fieldName) {
            instance.referrer = jp.B(null)
        } else if ("referrer_internal" == fieldName) {
            instance.referrerInternal = if (jp.g() == g04.VALUE_NULL) null else jp.w()
        } else {
            // Unknown keys, including those owned by TrackingBase, go to the parent mapper so that
            // shared fields are still filled.
            parentObjectMapper.parseField(instance, fieldName, jp)
        }
    }

    override fun serialize(
        `object`: TrackingCategoryAccess,
        jgen: zy3,
        writeStartAndEnd: Boolean
    ) {
        // The start and end of the object are written only when asked, so a subclass mapper can
        // nest these fields in its own object.
        if (writeStartAndEnd) {
            jgen.x()
        }
        // Null fields are left out of the JSON, not written as null. The default "" is still
        // written.
        if (`object`.accessCateId != null) {
            jgen.z("access_cate_id", `object`.accessCateId)
        }
        if (`object`.accessCateLv1 != null) {
            jgen.z("access_cate_lvl", `object`.accessCateLv1)
        }
        if (`object`.belongCateLv13Name != null) {
            jgen.z("belong_cate_lvl3_name", `object`.belongCateLv13Name)
        }
        if (`object`.belongCateLvl1Id != null) {
            jgen.z("belong_cate_lvl1_id", `object`.belongCateLvl1Id)
        }
        if (`object`.belongCateLvl1Name != null) {
            jgen.z("belong_cate_lvl1_name", `object`.belongCateLvl1Name)
        }
        if (`object`.belongCateLvl2Id != null) {
            jgen.z("belong_cate_lvl2_id", `object`.belongCateLvl2Id)
        }
        if (`object`.belongCateLvl2Name != null) {
            jgen.z("belong_cate_lvl2_name", `object`.belongCateLvl2Name)
        }
        if (`object`.belongCateLvl3Id != null) {
            jgen.z("belong_cate_lvl3_id", `object`.belongCateLvl3Id)
        }
        if (`object`.belongTab != null) {
            jgen.z("belong_tab", `object`.belongTab)
        }
        if (`object`.duplicateRes != null) {
            jgen.u("duplicate_res", `object`.duplicateRes!!)
        }
        if (`object`.experimentId != null) {
            jgen.z("experiment_id", `object`.experimentId)
        }
        if (`object`.fluentdTime != null) {
            jgen.z("fluentd_time", `object`.fluentdTime)
        }
        if (`object`.href != null) {
            jgen.z("href", `object`.href)
        }
        if (`object`.isFilter != null) {
            jgen.u("is_filter", `object`.isFilter!!)
        }
        if (`object`.listingAlgo != null) {
            jgen.z("listing_algo", `object`.listingAlgo)
        }
        if (`object`.pageName != null) {
            jgen.z("page_name", `object`.pageName)
        }
        if (`object`.prevPageName != null) {
            jgen.z("prev_page_name", `object`.prevPageName)
        }
        if (`object`.referrer != null) {
            jgen.z("referrer", `object`.referrer)
        }
        if (`object`.referrerInternal != null) {
            jgen.u("referrer_internal", `object`.referrerInternal!!)
        }
        // The parent writes its fields inside the same object, so it gets false and does not open
        // a second object.
        parentObjectMapper.serialize(`object`, jgen, false)
        if (writeStartAndEnd) {
            jgen.g()
        }
    }

    companion object {
        /**
         * Looked up once and shared by every instance, for the TrackingBase fields.
         */
        private val parentObjectMapper = LoganSquare.mapperFor(TrackingBase::class.java)
    }
}
