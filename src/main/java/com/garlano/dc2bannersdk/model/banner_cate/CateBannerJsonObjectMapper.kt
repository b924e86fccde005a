package com.garlano.dc2bannersdk.model.banner_cate

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `CateBanner$$JsonObjectMapper`: JsonMapper<CateBanner>() {

    override fun parse(jsonParser: oz3): CateBanner? {
        val instance = CateBanner()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // A value that is not an object returns null, so the caller gets no banner instead of one
        // built from defaults.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    /**
     * Keys are matched exactly. Any unrecognised key falls through every branch and is ignored.
     */
    override fun parseField(
            instance: CateBanner,
            fieldName: String?,
            jsonParser: oz3
    ) {
        if ("image" == fieldName) {
            instance.image = jsonParser.B(null)
        } else if ("image_height" == fieldName) {
            instance.imageHeight = jsonParser.y()
        } else if ("image_width" == fieldName) {
            instance.imageWidth = jsonParser.y()
        } else if ("url" == fieldName) {
            instance.url = jsonParser.B(null)
        }
    }

    override fun serialize(
            `object`: CateBanner,
            jsonGenerator: zy3,
            writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (`object`.image != null) {
            jsonGenerator.z("image", `object`.image)
        }
        // Both dimensions are always written, so a banner whose size was never set serializes 0
        // for each.
        jsonGenerator.v("image_height", `object`.imageHeight)
        jsonGenerator.v("image_width", `object`.imageWidth)
        if (`object`.url != null) {
            jsonGenerator.z("url", `object`.url)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
