package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Hand-kept mapper; field keys must stay in step with the JsonField names on LikeRatingRespone.
 */
class `LikeRatingRespone$$JsonObjectMapper` : JsonMapper<LikeRatingRespone>() {

    override fun parse(jsonParser: oz3?): LikeRatingRespone? {
        val instance = LikeRatingRespone()
        // Advances to the first token when the parser has not been started yet, so this works both
        // at top level and nested.
        if (jsonParser!!.g() == null) jsonParser!!.H()
        // Any non-object value is skipped and yields null rather than a partly filled instance.
        if (jsonParser!!.g() != g04.START_OBJECT) {
            jsonParser!!.I()
            return null
        }
        while (jsonParser!!.H() != g04.END_OBJECT) {
            val fieldName = jsonParser!!.f()
            // Moves onto the value token so parseField sees the value, not the field name.
            jsonParser!!.H()
            parseField(instance, fieldName, jsonParser!!)
            // Skips whatever parseField left unconsumed, such as an object or array under an
            // unknown key.
            jsonParser!!.I()
        }
        return instance
    }

    override fun parseField(instance: LikeRatingRespone?, fieldName: String?, jsonParser: oz3?) {
        if ("error" == fieldName) {
            // An explicit JSON null stores null; a missing key keeps the constructor default of
            // false.
            instance!!.error =  if (jsonParser!!.g() != g04.VALUE_NULL) jsonParser!!.r() else null
        } else if ("message" == fieldName) {
            // A null value makes message null instead of keeping the empty-string default.
            instance!!.message = jsonParser!!.B(null)
        }
    }

    override fun serialize(
            likeRatingRespone: LikeRatingRespone?,
            jsonGenerator: zy3?,
            writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator!!.x()
        }
        // Null fields are left out entirely, so a round trip turns null back into the default.
        if (likeRatingRespone!!.error != null) {
            jsonGenerator!!.e("error", likeRatingRespone.error!!)
        }
        if (likeRatingRespone.message != null) {
            jsonGenerator!!.z("message", likeRatingRespone.message)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.g()
        }
    }
}
