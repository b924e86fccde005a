/*
 * Converts ProductLiveStream objects to and from JSON with Jackson streaming calls, for use by
 * LoganSquare. serialize writes each non-null property under its snake_case key and hands the
 * nested stream_info value to a StreamInfo mapper. parse walks one JSON object token by token and
 * passes each field to parseField, which fills the matching property. The StreamInfo mapper is
 * held in the companion and shared by both directions. The keys here must match the @JsonField
 * names on ProductLiveStream.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare finds this mapper by its class name.
class `ProductLiveStream$$JsonObjectMapper` : JsonMapper<ProductLiveStream>() {


    /**
     * Null properties are left out, not written as JSON null. A default-built object (strings "",
     * numbers 0, streamInfo null) therefore writes every key except stream_info. The object must
     * be non-null, because the !! below throws a NullPointerException otherwise. Keys are written
     * in alphabetical order of their JSON names.
     */
    override fun serialize(`object`: ProductLiveStream?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false the caller owns the braces, so these fields go inside an
        // object the caller has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`!!.description != null) {
            jsonGenerator.writeStringField("description", `object`.description)
        }
        if (`object`.duration != null) {
            jsonGenerator.writeStringField("duration", `object`.duration)
        }
        if (`object`.entityId != null) {
            jsonGenerator.writeStringField("entity_id", `object`.entityId)
        }
        if (`object`.entityPlaybackId != null) {
            jsonGenerator.writeStringField("entity_playback_id", `object`.entityPlaybackId)
        }
        if (`object`.heartReaction != null) {
            // The !! only unwraps the Int? checked just above, because writeNumberField takes a
            // primitive.
            jsonGenerator.writeNumberField("heart_reaction", `object`.heartReaction!!)
        }
        if (`object`.streamId != null) {
            jsonGenerator.writeStringField("id", `object`.streamId)
        }
        if (`object`.image != null) {
            jsonGenerator.writeStringField("image", `object`.image)
        }
        if (`object`.numOfProducts != null) {
            jsonGenerator.writeNumberField("num_of_products", `object`.numOfProducts!!)
        }
        if (`object`.numOfViews != null) {
            jsonGenerator.writeNumberField("num_of_views", `object`.numOfViews!!)
        }
        if (`object`.roomName != null) {
            jsonGenerator.writeStringField("room_name", `object`.roomName)
        }
        if (`object`.shopExternalId != null) {
            jsonGenerator.writeNumberField("shop_external_id", `object`.shopExternalId!!)
        }
        if (`object`.shopLogo != null) {
            jsonGenerator.writeStringField("shop_logo", `object`.shopLogo)
        }
        if (`object`.shopName != null) {
            jsonGenerator.writeStringField("shop_name", `object`.shopName)
        }
        if (`object`.shopType != null) {
            jsonGenerator.writeNumberField("shop_type", `object`.shopType!!)
        }
        if (`object`.startTime != null) {
            // startTime is a Long, so this call uses the long overload of writeNumberField.
            jsonGenerator.writeNumberField("start_time", `object`.startTime!!)
        }
        if (`object`.status != null) {
            jsonGenerator.writeNumberField("status", `object`.status!!)
        }
        if (`object`.streamInfo != null) {
            // The key is written first, then the nested mapper is called with true so stream_info
            // gets its own opening and closing braces.
            jsonGenerator.writeFieldName("stream_info")
            streamInfoMapper.serialize(`object`.streamInfo, jsonGenerator, true)
        }
        if (`object`.title != null) {
            jsonGenerator.writeStringField("title", `object`.title)
        }
        if (`object`.totalShares != null) {
            jsonGenerator.writeNumberField("total_shares", `object`.totalShares!!)
        }
        if (`object`.totalVoucher != null) {
            jsonGenerator.writeNumberField("total_voucher", `object`.totalVoucher!!)
        }
        if (`object`.videoPlaybackUrl != null) {
            jsonGenerator.writeStringField("video_playback_url", `object`.videoPlaybackUrl)
        }
        if (`object`.videoUrl != null) {
            jsonGenerator.writeStringField("video_url", `object`.videoUrl)
        }
        if (`object`.waitingImage != null) {
            jsonGenerator.writeStringField("waiting_image", `object`.waitingImage)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * When the input is not an object, the value is skipped and null is returned; for example, for
     * [1,2] the whole array is skipped and the result is null. Keys missing from the JSON keep the
     * constructor defaults, so {} gives an object with "" strings, 0 numbers and a null
     * streamInfo.
     */
    override fun parse(jsonParser: JsonParser): ProductLiveStream? {
        var `object`: ProductLiveStream? = ProductLiveStream()
        // A fresh parser has no current token yet, so one step moves it onto the first token. A
        // parser handed in mid-stream is already on its value and is not moved.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a field name, moves to its value and lets parseField consume that value.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(`object`!!, fieldName, jsonParser)
            // If the parser is still on the start of an object or array, for example the value of
            // an unknown key, this jumps to its matching end so the next nextToken lands on the
            // following field name. On scalars it does nothing.
            jsonParser.skipChildren()
        }
        return `object`
    }

    /**
     * Field names that match no branch are ignored. getValueAsString(null) returns null for a JSON
     * null, so an explicit null replaces the "" default. Number branches check VALUE_NULL first
     * for the same reason, and getValueAsInt also turns numeric text such as "42" into 42.
     */
    override fun parseField(`object`: ProductLiveStream, fieldName: String?, jsonParser: JsonParser) {
        if ("description" == fieldName) {
            `object`.description = jsonParser.getValueAsString(null)
        } else if ("duration" == fieldName) {
            `object`.duration = jsonParser.getValueAsString(null)
        } else if ("entity_id" == fieldName) {
            `object`.entityId = jsonParser.getValueAsString(null)
        } else if ("entity_playback_id" == fieldName) {
            `object`.entityPlaybackId = jsonParser.getValueAsString(null)
        } else if ("heart_reaction" == fieldName) {
            `object`.heartReaction = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("id" == fieldName) {
            `object`.streamId = jsonParser.getValueAsString(null)
        } else if ("image" == fieldName) {
            `object`.image = jsonParser.getValueAsString(null)
        } else if ("num_of_products" == fieldName) {
            `object`.numOfProducts = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("num_of_views" == fieldName) {
            `object`.numOfViews = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("room_name" == fieldName) {
            `object`.roomName = jsonParser.getValueAsString(null)
        } else if ("shop_external_id" == fieldName) {
            `object`.shopExternalId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("shop_logo" == fieldName) {
            `object`.shopLogo = jsonParser.getValueAsString(null)
        } else if ("shop_name" == fieldName) {
            `object`.shopName = jsonParser.getValueAsString(null)
        } else if ("shop_type" == fieldName) {
            `object`.shopType = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("start_time" == fieldName) {
            // start_time is read as a long so values beyond the Int range are kept.
            `object`.startTime = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("status" == fieldName) {
            `object`.status = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("stream_info" == fieldName) {
            // The nested object is passed whole to the StreamInfo mapper.
            `object`.streamInfo = streamInfoMapper.parse(jsonParser)
        } else if ("title" == fieldName) {
            `object`.title = jsonParser.getValueAsString(null)
        } else if ("total_shares" == fieldName) {
            `object`.totalShares = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("total_voucher" == fieldName) {
            `object`.totalVoucher = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("video_playback_url" == fieldName) {
            `object`.videoPlaybackUrl = jsonParser.getValueAsString(null)
        } else if ("video_url" == fieldName) {
            `object`.videoUrl = jsonParser.getValueAsString(null)
        } else if ("waiting_image" == fieldName) {
            `object`.waitingImage = jsonParser.getValueAsString(null)
        }
    }

    /**
     * The StreamInfo mapper is looked up once, when the companion is initialised, and reused by
     * every serialize and parse call.
     */
    private companion object {
        private val streamInfoMapper: JsonMapper<StreamInfo>

        init {
            streamInfoMapper = LoganSquare.mapperFor(StreamInfo::class.java)
        }
    }
}
