package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `TrackingSearchProductImpression$$JsonObjectMapper` : JsonMapper<TrackingSearchProductImpression>() {
    /**
     * Absent keys keep the constructor defaults. This includes empty in_vp and out_vp lists, not
     * null ones. A non-object input returns null.
     */
    override fun parse(jsonParser: oz3?): TrackingSearchProductImpression? {
        val instance = TrackingSearchProductImpression()
        // If g() is null, H() is called once before the START_OBJECT check.
        if (jsonParser!!.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() == g04.START_OBJECT) {
            // Each pass reads the key with f(), calls H() before parseField and I() after it, and
            // stops when H() returns END_OBJECT.
            while (jsonParser.H() != g04.END_OBJECT) {
                val fieldName = jsonParser.f()
                jsonParser.H()
                parseField(instance, fieldName, jsonParser)
                jsonParser.I()
            }
        } else {
            jsonParser.I()
            return null
        }
        return instance
    }

    companion object {
        /**
         * Keys this class does not declare go to the BaseTrackingModel mapper. Its serialize call
         * adds the base fields to the same object.
         */
        private val parentObjectMapper: JsonMapper<BaseTrackingModel> = LoganSquare.mapperFor(BaseTrackingModel::class.java)
    }

    /**
     * A duplicate key keeps the last value read. For the lists, a later key replaces the earlier
     * list rather than adding to it.
     */
    override fun parseField(
        trackingSearchProductImpression: TrackingSearchProductImpression,
        fieldName: String?,
        jsonParser: oz3
    ) {
        when(fieldName){
            "domain" -> {
                trackingSearchProductImpression.domain = jsonParser.B(null)
            }
            "experiment_id" -> {
                trackingSearchProductImpression.experimentId = jsonParser.B(null)
            }
            "fpt_id" -> {
                trackingSearchProductImpression.fptId = jsonParser.B(null)
            }
            "in_vp" -> {
                val arrayList = ArrayList<ProductImpressionRAD>()
                if (jsonParser.g() == g04.START_ARRAY) {
                    while (jsonParser.H() != g04.END_ARRAY) {
                        // The item returned by parse is added as is. If parse returns null, the
                        // list holds a null entry.
                        var item = LoganSquare.mapperFor(ProductImpressionRAD::class.java).parse(jsonParser)
                        arrayList.add(item)
                    }
                    trackingSearchProductImpression.inVp = arrayList
                } else {
                    trackingSearchProductImpression.inVp = null
                }
            }
            "keyword" -> {
                trackingSearchProductImpression.keyword = jsonParser.B(null)
            }
            "login_id" -> {
                trackingSearchProductImpression.loginId = jsonParser.B(null)
            }
            "out_vp" -> {
                val arrayList = ArrayList<ProductImpressionRAD>()
                if (jsonParser.g() == g04.START_ARRAY) {
                    while (jsonParser.H() != g04.END_ARRAY) {
                        var item = LoganSquare.mapperFor(ProductImpressionRAD::class.java).parse(jsonParser)
                        arrayList.add(item)
                    }
                    trackingSearchProductImpression.outVp = arrayList
                } else {
                    trackingSearchProductImpression.outVp = null
                }
            }
            "page" -> {
                trackingSearchProductImpression.page = jsonParser.B(null)
            }
            "platform" -> {
                trackingSearchProductImpression.platform = jsonParser.B(null)
            }
            "algo" -> {
                trackingSearchProductImpression.searchAlgo = jsonParser.B(null)
            }
            "sort" -> {
                trackingSearchProductImpression.sort = jsonParser.B(null)
            }
            "time" -> {
                trackingSearchProductImpression.time = jsonParser.B(null)
            }
            "user_id" -> {
                trackingSearchProductImpression.userId = jsonParser.B(null)
            } else -> parentObjectMapper.parseField(trackingSearchProductImpression, fieldName, jsonParser)
        }
    }

    /**
     * Non-null properties are written under their JSON names, with searchAlgo as "algo". The base
     * fields follow through the parent mapper.
     */
    override fun serialize(
        trackingSearchProductImpression: TrackingSearchProductImpression,
        jsonGenerator: zy3,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd)
            jsonGenerator.x()

        if (trackingSearchProductImpression.domain != null)
            jsonGenerator.z("domain", trackingSearchProductImpression.domain)

        if (trackingSearchProductImpression.experimentId != null)
            jsonGenerator.z("experiment_id", trackingSearchProductImpression.experimentId)

        if (trackingSearchProductImpression.fptId != null)
            jsonGenerator.z("fpt_id", trackingSearchProductImpression.fptId)

        // A null list leaves out the key in_vp. An empty list writes the key with an empty array,
        // so parsing gives back an empty list, not null.
        when(trackingSearchProductImpression.inVp){
            null -> Unit
            else -> {
                jsonGenerator.h("in_vp")
                jsonGenerator.w()
                for (element in trackingSearchProductImpression.inVp!!) {
                    // Null entries are skipped. A list holding nulls is written with fewer items
                    // and parses back shorter. Each item is written as its own object because the
                    // flag is true.
                    if (element != null) LoganSquare.mapperFor(ProductImpressionRAD::class.java).serialize(element, jsonGenerator, true);
                }
                jsonGenerator.f()
            }
        }

        if (trackingSearchProductImpression.keyword != null)
            jsonGenerator.z("keyword", trackingSearchProductImpression.keyword)

        if (trackingSearchProductImpression.loginId != null)
            jsonGenerator.z("login_id", trackingSearchProductImpression.loginId)

        // Follows the same rules as in_vp: a null list leaves out the key, and an empty list
        // writes an empty array.
        when(trackingSearchProductImpression.outVp){
            null -> Unit
            else -> {
                jsonGenerator.h("out_vp")
                jsonGenerator.w()
                for (element in trackingSearchProductImpression.outVp!!) {
                    // Null entries are skipped here as well.
                    if (element != null) LoganSquare.mapperFor(ProductImpressionRAD::class.java).serialize(element, jsonGenerator, true);
                }
                jsonGenerator.f()
            }
        }

        if (trackingSearchProductImpression.page != null)
            jsonGenerator.z("page", trackingSearchProductImpression.page)

        if (trackingSearchProductImpression.platform != null)
            jsonGenerator.z("platform", trackingSearchProductImpression.platform)

        if (trackingSearchProductImpression.searchAlgo != null)
            jsonGenerator.z("algo", trackingSearchProductImpression.searchAlgo)

        if (trackingSearchProductImpression.sort != null)
            jsonGenerator.z("sort", trackingSearchProductImpression.sort)

        if (trackingSearchProductImpression.time != null)
            jsonGenerator.z("time", trackingSearchProductImpression.time)

        if (trackingSearchProductImpression.userId != null)
            jsonGenerator.z("user_id", trackingSearchProductImpression.userId)

        // The false flag stops the base mapper from calling x() and g() again. Its keys go inside
        // this object, after the keys written above.
        parentObjectMapper.serialize(trackingSearchProductImpression, jsonGenerator, false)
        if (writeStartAndEnd)
            jsonGenerator.g()
    }
}
