package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `BlockItemBase$$JsonObjectMapper` : JsonMapper<BlockItemBase>() {
    /**
     * Missing keys keep their empty-string defaults, while input that is not an object returns
     * null.
     */
    override fun parse(parser: oz3): BlockItemBase? {
        val instance = BlockItemBase()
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
     * The checks run in sequence and each match returns, so the first branch that matches a key
     * wins.
     */
    override fun parseField(instance: BlockItemBase, fieldName: String, parser: oz3) {
        if ("algo".equals(fieldName)) {
            instance.algo = parser.B(null)
            return
        }
        if ("num_result_per_page".equals(fieldName)) {
            instance.numResultPerPage = parser.B(null)
            return
        }
        if ("result_id".equals(fieldName)) {
            instance.resultId = parser.B(null)
            return
        }
        if ("result_position".equals(fieldName)) {
            instance.resultPosition = parser.B(null)
            return
        }
        if ("result_type".equals(fieldName)) {
            instance.resultType = parser.B(null)
            return
        }
        // resultUrl shares the "special_res" key, so it takes that value first
        if ("special_res".equals(fieldName)) {
            instance.resultUrl = parser.B(null)
            return
        }
        if ("session_key_server".equals(fieldName)) {
            instance.sessionKeyServer = parser.B(null)
            return
        }
        if ("source_block_id".equals(fieldName)) {
            instance.sourceBlockId = parser.B(null)
            return
        }
        if ("source_page_id".equals(fieldName)) {
            instance.sourcePageId = parser.B(null)
            return
        }
        // This branch is unreachable for the same key as the one above.
        if ("special_res".equals(fieldName)) {
            instance.specialRes = parser.B(null)
            return
        }
        if ("total_result".equals(fieldName)) {
            instance.totalResult = parser.B(null)
            return
        }
    }

    /**
     * Every field is written only when non-null, and the keys are written in alphabetical order.
     */
    override fun serialize(
        `object`: BlockItemBase,
        generator: zy3,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) generator.x()
        if (`object`.algo != null) generator.z(
            "algo",
            `object`.algo
        )
        if (`object`.numResultPerPage != null) generator.z(
            "num_result_per_page",
            `object`.numResultPerPage
        )
        if (`object`.resultId != null) generator.z(
            "result_id",
            `object`.resultId
        )
        if (`object`.resultPosition != null) generator.z(
            "result_position",
            `object`.resultPosition
        )
        if (`object`.resultType != null) generator.z(
            "result_type",
            `object`.resultType
        )
        // This writes the "special_res" key once here and again below from specialRes, so the
        // output can hold that key twice.
        if (`object`.resultUrl != null) generator.z(
            "special_res",
            `object`.resultUrl
        )
        if (`object`.sessionKeyServer != null) generator.z(
            "session_key_server",
            `object`.sessionKeyServer
        )
        if (`object`.sourceBlockId != null) generator.z(
            "source_block_id",
            `object`.sourceBlockId
        )
        if (`object`.sourcePageId != null) generator.z(
            "source_page_id",
            `object`.sourcePageId
        )
        if (`object`.specialRes != null) generator.z(
            "special_res",
            `object`.specialRes
        )
        if (`object`.totalResult != null) generator.z(
            "total_result",
            `object`.totalResult
        )
        if (writeStartAndEnd) generator.g()
    }
}
