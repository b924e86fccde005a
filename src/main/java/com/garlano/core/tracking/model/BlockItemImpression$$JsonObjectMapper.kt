package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `BlockItemImpression$$JsonObjectMapper` : JsonMapper<BlockItemImpression>() {
    override fun parse(parser: oz3): BlockItemImpression? {
        val instance = BlockItemImpression()
        if (parser.g() == null) parser.H()
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() !== g04.END_OBJECT) {
            val fieldName: String = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    /**
     * Keys this class does not own are passed on to the base mapper, so one JSON object fills both
     * levels.
     */
    override fun parseField(instance: BlockItemImpression, fieldName: String, parser: oz3) {
        if ("cel_height".equals(fieldName)) {
            instance.celHeight = parser.B(null)
            return
        }
        if ("cel_width".equals(fieldName)) {
            instance.celWidth = parser.B(null)
            return
        }
        if ("time_in_vp".equals(fieldName)) {
            instance.timeInVp = parser.B(null)
            return
        }
        if ("time_out_vp".equals(fieldName)) {
            instance.timeOutVp = parser.B(null)
            return
        }
        // This delegation must stay last so that the subclass keys are matched first.
        parentObjectMapper.parseField(instance, fieldName, parser)
    }

    override fun serialize(
        `object`: BlockItemImpression,
        generator: zy3,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) generator.x()
        if (`object`.celHeight != null) generator.z(
            "cel_height",
            `object`.celHeight
        )
        if (`object`.celWidth != null) generator.z(
            "cel_width",
            `object`.celWidth
        )
        if (`object`.timeInVp != null) generator.z(
            "time_in_vp",
            `object`.timeInVp
        )
        if (`object`.timeOutVp != null) generator.z(
            "time_out_vp",
            `object`.timeOutVp
        )
        // Passing false makes the base fields go into the same object instead of a nested one.
        parentObjectMapper.serialize(`object`, generator, false)
        if (writeStartAndEnd) generator.g()
    }

    companion object {
        /**
         * The base mapper is looked up once and shared by all instances of this mapper.
         */
        private val parentObjectMapper: JsonMapper<BlockItemBase> = LoganSquare.mapperFor(BlockItemBase::class.java)
    }
}
