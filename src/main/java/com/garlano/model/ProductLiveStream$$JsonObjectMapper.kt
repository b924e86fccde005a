package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

// LoganSquare finds this mapper by its class name.
class `ProductLiveStream$$JsonObjectMapper` : JsonMapper<ProductLiveStream>() {


    /**
     * The object is force-unwrapped, so passing null throws instead of writing an empty object.
     */
    override fun serialize(`object`: ProductLiveStream?, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are skipped rather than written as JSON null, so a parse of this output
        // leaves those fields at their constructor defaults, not null.
        if (`object`!!.description != null) {
            jsonGenerator.z("description", `object`.description)
        }
        if (`object`.duration != null) {
            jsonGenerator.z("duration", `object`.duration)
        }
        if (`object`.entityId != null) {
            jsonGenerator.z("entity_id", `object`.entityId)
        }
        if (`object`.entityPlaybackId != null) {
            jsonGenerator.z("entity_playback_id", `object`.entityPlaybackId)
        }
        if (`object`.heartReaction != null) {
            jsonGenerator.u("heart_reaction", `object`.heartReaction!!)
        }
        if (`object`.streamId != null) {
            jsonGenerator.z("id", `object`.streamId)
        }
        if (`object`.image != null) {
            jsonGenerator.z("image", `object`.image)
        }
        if (`object`.numOfProducts != null) {
            jsonGenerator.u("num_of_products", `object`.numOfProducts!!)
        }
        if (`object`.numOfViews != null) {
            jsonGenerator.u("num_of_views", `object`.numOfViews!!)
        }
        if (`object`.roomName != null) {
            jsonGenerator.z("room_name", `object`.roomName)
        }
        if (`object`.shopExternalId != null) {
            jsonGenerator.u("shop_external_id", `object`.shopExternalId!!)
        }
        if (`object`.shopLogo != null) {
            jsonGenerator.z("shop_logo", `object`.shopLogo)
        }
        if (`object`.shopName != null) {
            jsonGenerator.z("shop_name", `object`.shopName)
        }
        if (`object`.shopType != null) {
            jsonGenerator.u("shop_type", `object`.shopType!!)
        }
        if (`object`.startTime != null) {
            jsonGenerator.v("start_time", `object`.startTime!!)
        }
        if (`object`.status != null) {
            jsonGenerator.u("status", `object`.status!!)
        }
        if (`object`.streamInfo != null) {
            // The field name is written first, and then the nested mapper writes the braces itself
            // because writeStartAndEnd is true.
            jsonGenerator.h("stream_info")
            streamInfoMapper.serialize(`object`.streamInfo, jsonGenerator, true)
        }
        if (`object`.title != null) {
            jsonGenerator.z("title", `object`.title)
        }
        if (`object`.totalShares != null) {
            jsonGenerator.u("total_shares", `object`.totalShares!!)
        }
        if (`object`.totalVoucher != null) {
            jsonGenerator.u("total_voucher", `object`.totalVoucher!!)
        }
        if (`object`.videoPlaybackUrl != null) {
            jsonGenerator.z("video_playback_url", `object`.videoPlaybackUrl)
        }
        if (`object`.videoUrl != null) {
            jsonGenerator.z("video_url", `object`.videoUrl)
        }
        if (`object`.waitingImage != null) {
            jsonGenerator.z("waiting_image", `object`.waitingImage)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    override fun parse(jsonParser: oz3): ProductLiveStream? {
        // The object is created with all defaults, so keys that the input leaves out keep the
        // constructor values.
        var `object`: ProductLiveStream? = ProductLiveStream()
        // When the parser has no current token yet, it is advanced once so the start-object check
        // sees the first token.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Input that does not open with an object is skipped whole and yields null instead of a
        // partly filled object.
        if (jsonParser.g() !== g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            // This moves from the field name onto its value before parseField reads it.
            jsonParser.H()
            parseField(`object`, fieldName, jsonParser)
            // Skipping after each field means an unknown key, or a value that parseField only
            // partly consumed, never leaves the loop on the wrong token.
            jsonParser.I()
        }
        return `object`
    }

    /**
     * Keys that match none of the branches are ignored here; parse then steps over their values.
     */
    override fun parseField(`object`: ProductLiveStream, fieldName: String?, jsonParser: oz3) {
        if ("description" == fieldName) {
            `object`.description = jsonParser.B(null)
        } else if ("duration" == fieldName) {
            `object`.duration = jsonParser.B(null)
        } else if ("entity_id" == fieldName) {
            `object`.entityId = jsonParser.B(null)
        } else if ("entity_playback_id" == fieldName) {
            `object`.entityPlaybackId = jsonParser.B(null)
        } else if ("heart_reaction" == fieldName) {
            // An explicit JSON null sets the field to null instead of reading a number, which the
            // type check before the read guards against.
            `object`.heartReaction = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("id" == fieldName) {
            `object`.streamId = jsonParser.B(null)
        } else if ("image" == fieldName) {
            `object`.image = jsonParser.B(null)
        } else if ("num_of_products" == fieldName) {
            `object`.numOfProducts = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("num_of_views" == fieldName) {
            `object`.numOfViews = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("room_name" == fieldName) {
            `object`.roomName = jsonParser.B(null)
        } else if ("shop_external_id" == fieldName) {
            `object`.shopExternalId = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("shop_logo" == fieldName) {
            `object`.shopLogo = jsonParser.B(null)
        } else if ("shop_name" == fieldName) {
            `object`.shopName = jsonParser.B(null)
        } else if ("shop_type" == fieldName) {
            `object`.shopType = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("start_time" == fieldName) {
            `object`.startTime = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.y() else null
        } else if ("status" == fieldName) {
            `object`.status = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("stream_info" == fieldName) {
            // The nested mapper does the start-object check itself, so a non-object value here
            // gives a null streamInfo.
            `object`.streamInfo = streamInfoMapper.parse(jsonParser)
        } else if ("title" == fieldName) {
            `object`.title = jsonParser.B(null)
        } else if ("total_shares" == fieldName) {
            `object`.totalShares = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("total_voucher" == fieldName) {
            `object`.totalVoucher = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("video_playback_url" == fieldName) {
            `object`.videoPlaybackUrl = jsonParser.B(null)
        } else if ("video_url" == fieldName) {
            `object`.videoUrl = jsonParser.B(null)
        } else if ("waiting_image" == fieldName) {
            `object`.waitingImage = jsonParser.B(null)
        }
    }

    /**
     * The nested mapper is looked up once per class load rather than on every call.
     */
    private companion object {
        private val streamInfoMapper: JsonMapper<StreamInfo>

        init {
            streamInfoMapper = LoganSquare.mapperFor(StreamInfo::class.java)
        }
    }
}
