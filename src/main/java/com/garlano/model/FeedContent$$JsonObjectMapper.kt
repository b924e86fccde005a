package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `FeedContent$$JsonObjectMapper`() : JsonMapper<FeedContent>() {

    companion object {
        private val COM_SENDO_MODEL_FEEDCONTENTDATA__JSONOBJECTMAPPER: JsonMapper<FeedContentData> = LoganSquare.mapperFor(FeedContentData::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): FeedContent? {
        // A missing data key leaves the default FeedContentData rather than null.
        val content = FeedContent()

        if (jsonParser.g() == null) {
            jsonParser.H()
        }

        // A non-object value is skipped and parse returns null.
        if (jsonParser.g() !== g04.START_OBJECT) {
            jsonParser.I()
            return null
        }

        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName: String? = jsonParser.f()
            jsonParser.H()
            parseField(content, fieldName, jsonParser)
            // Skips whatever the field handler did not consume, so unknown keys are passed over.
            jsonParser.I()
        }

        return content
    }

    @Throws(IOException::class)
    override fun parseField(content: FeedContent?, fieldName: String?, jsonParser: oz3) {
        if ("data" == fieldName) {
            // Parses a nested object; a non-object value here sets feedContentData to null.
            content!!.feedContentData = COM_SENDO_MODEL_FEEDCONTENTDATA__JSONOBJECTMAPPER.parse(jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(content: FeedContent?, jsonGenerator: zy3?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.x()
        }
        // A null feedContentData writes no data key at all, not a JSON null.
        if (content!!.feedContentData != null) {
            jsonGenerator!!.h("data")
            COM_SENDO_MODEL_FEEDCONTENTDATA__JSONOBJECTMAPPER.serialize(content!!.feedContentData!!, jsonGenerator!!, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.g()
        }
    }
}
