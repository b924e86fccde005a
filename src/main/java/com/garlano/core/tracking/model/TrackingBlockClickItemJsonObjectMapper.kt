package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * This class declares no fields of its own, so every key is delegated to the BlockItemBase mapper.
 */
class `TrackingBlockClickItem$$JsonObjectMapper` : JsonMapper<TrackingBlockClickItem>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): TrackingBlockClickItem? {
        val instance = TrackingBlockClickItem()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Non-object values are skipped and return null, which the outer blocks list stores as a
        // null entry.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val str = jsonParser.f()
            jsonParser.H()
            parseField(instance, str, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: TrackingBlockClickItem,
                            str: String?,
                            jsonParser: oz3) {
        parentObjectMapper.parseField(instance, str, jsonParser)
    }

    @Throws(IOException::class)
    override fun serialize(instance: TrackingBlockClickItem,
                           jsonGenerator: zy3,
                           z: Boolean) {
        if (z) {
            jsonGenerator.x()
        }
        // Base fields go into the object opened above, so the nested start flag is false.
        parentObjectMapper.serialize(instance, jsonGenerator, false)
        if (z) {
            jsonGenerator.g()
        }
    }

    companion object {
        private val parentObjectMapper = LoganSquare.mapperFor(BlockItemBase::class.java)
    }
}
