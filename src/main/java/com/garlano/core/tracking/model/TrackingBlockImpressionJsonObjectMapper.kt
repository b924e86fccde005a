package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.base_tracking.tracking.model.TrackingBase

import java.io.IOException

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * LoganSquare mapper for TrackingBlockImpression. Unknown keys fall through to the TrackingBase
 * mapper.
 */
class `TrackingBlockImpression$$JsonObjectMapper` : JsonMapper<TrackingBlockImpression>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): TrackingBlockImpression? {
        val instance = TrackingBlockImpression()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Input that is not an object is skipped and gives null.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val str = jsonParser.f()
            // Moves from the field name onto its value before dispatch; the skip afterward moves
            // past any value that was not fully read.
            jsonParser.H()
            parseField(instance, str, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: TrackingBlockImpression,
                            str: String?,
                            jsonParser: oz3) {
        if ("blocks" == str) {
            // A blocks value that is not an array becomes an empty list, so blocks is never left
            // null after parsing.
            if (jsonParser.g() == g04.START_ARRAY) {
                val arrayList = ArrayList<BlockItemImpression?>()
                while (jsonParser.H() != g04.END_ARRAY) {
                    arrayList.add(
                            BlockItemImpression__JSONOBJECTMAPPER.parse(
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
    override fun serialize(instance: TrackingBlockImpression,
                           jsonGenerator: zy3,
                           z: Boolean) {
        // Start and end markers are written only at the top level; nested calls pass false.
        if (z) {
            jsonGenerator.x()
        }
        instance.blocks?.let {
            jsonGenerator.h("blocks")
            jsonGenerator.w()
            // Null entries are left out of the JSON array, so its length can be smaller than
            // blocks.size.
            for (trackingBlockClickItem in it) {
                if (trackingBlockClickItem != null) {
                    BlockItemImpression__JSONOBJECTMAPPER.serialize(trackingBlockClickItem, jsonGenerator, true)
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
        // TrackingBase fields are appended inside this same object, after the own fields.
        parentObjectMapper.serialize(instance, jsonGenerator, false)
        if (z) {
            jsonGenerator.g()
        }
    }

    companion object {
        private val parentObjectMapper = LoganSquare.mapperFor(TrackingBase::class.java)


        private val BlockItemImpression__JSONOBJECTMAPPER: JsonMapper<BlockItemImpression> =
                LoganSquare.mapperFor(BlockItemImpression::class.java)
    }
}
