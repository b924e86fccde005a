package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.base_tracking.tracking.model.TrackingBase

import java.io.IOException

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * LoganSquare mapper for TrackingBlockClick. Fields not handled here are passed to the
 * TrackingBase mapper in both directions.
 */
class `TrackingBlockClick$$JsonObjectMapper` : JsonMapper<TrackingBlockClick>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): TrackingBlockClick? {
        val instance = TrackingBlockClick()
        // If the parser is not yet positioned on a token, it advances once so the object start can
        // be checked.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Any value other than an object is skipped whole and yields null instead of an empty
        // instance.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            // The field name is read before stepping onto its value; parseField expects the parser
            // on the value, and the skip after it moves past any value that parseField left
            // unread.
            val str = jsonParser.f()
            jsonParser.H()
            parseField(instance, str, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: TrackingBlockClick, str: String?, jsonParser: oz3) {
        if ("blocks" == str) {
            // A non-array blocks value, such as null, gives an empty list, never null. Null
            // entries returned by the item mapper are kept in the list.
            if (jsonParser.g() == g04.START_ARRAY) {
                val arrayList = ArrayList<TrackingBlockClickItem?>()
                while (jsonParser.H() != g04.END_ARRAY) {
                    arrayList.add(
                            TrackingBlockClickItem__JSONOBJECTMAPPER.parse(
                                    jsonParser
                            )
                    )
                }
                instance.blocks = arrayList
            } else {
                instance.blocks = ArrayList()
            }
        } else if ("experiment_id" == str) {
            instance.experimentId = jsonParser.B(null)
        } else if ("href" == str) {
            instance.href = jsonParser.B(null)
        } else if ("page_name" == str) {
            instance.pageName = jsonParser.B(null)
        } else if ("prev_page_name" == str) {
            instance.prevPageName = jsonParser.B(null)
        } else if ("referrer" == str) {
            instance.referrer = jsonParser.B(null)
        } else if ("referrer_internal" == str) {
            instance.referrerInternal = jsonParser.B(null)
        } else {
            parentObjectMapper.parseField(instance, str, jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: TrackingBlockClick,
                           jsonGenerator: zy3,
                           z: Boolean) {
        // z is true only when this object is written on its own; when nested, the caller opens and
        // closes the enclosing object.
        if (z) {
            jsonGenerator.x()
        }
        instance.blocks?.let {
            jsonGenerator.h("blocks")
            jsonGenerator.w()
            // Null blocks are dropped from JSON output, so a list such as [item, null] comes back
            // as one element after a round trip, unlike through a Parcel.
            for (trackingBlockClickItem in it) {
                if (trackingBlockClickItem != null) {
                    TrackingBlockClickItem__JSONOBJECTMAPPER.serialize(trackingBlockClickItem, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        instance.experimentId?.let {
            jsonGenerator.z("experiment_id", it)
        }
        instance.href?.let {
            jsonGenerator.z("href", it)
        }
        instance.pageName?.let {
            jsonGenerator.z("page_name", it)
        }
        instance.prevPageName?.let {
            jsonGenerator.z("prev_page_name", it)
        }
        instance.referrer?.let {
            jsonGenerator.z("referrer", it)
        }
        instance.referrerInternal?.let {
            jsonGenerator.z("referrer_internal", it)
        }
        // Parent fields are written into the same object, hence false so the parent does not open
        // a second one.
        parentObjectMapper.serialize(instance, jsonGenerator, false)
        if (z) {
            jsonGenerator.g()
        }
    }

    companion object {
        private val parentObjectMapper = LoganSquare.mapperFor(TrackingBase::class.java)


        private val TrackingBlockClickItem__JSONOBJECTMAPPER: JsonMapper<TrackingBlockClickItem> =
                LoganSquare.mapperFor(TrackingBlockClickItem::class.java)
    }
}
