package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `FeedContentData$$JsonObjectMapper`() : JsonMapper<FeedContentData>() {

    companion object {
        private val COM_SENDO_MODEL_FEEDCONTENTDATAITEM__JSONOBJECTMAPPER: JsonMapper<FeedContentDataItem> = LoganSquare.mapperFor(FeedContentDataItem::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): FeedContentData? {
        val data = FeedContentData()

        if (jsonParser.g() == null) {
            jsonParser.H()
        }

        // Anything but an object is skipped and gives null.
        if (jsonParser.g() !== g04.START_OBJECT) {
            jsonParser.I()
            return null
        }

        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName: String? = jsonParser.f()
            jsonParser.H()
            parseField(data, fieldName, jsonParser)
            // Skips the rest of any value the branch left, keeping the loop on field names.
            jsonParser.I()
        }

        return data
    }

    @Throws(IOException::class)
    override fun parseField(data: FeedContentData?, fieldName: String?, jsonParser: oz3) {
        if ("items" == fieldName) {
            // A non-object items value makes the nested parse return null.
            data!!.feedContentDataItem = COM_SENDO_MODEL_FEEDCONTENTDATAITEM__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("title" == fieldName) {
            // A JSON null reads as null here, replacing the empty-string default.
            data!!.title = jsonParser.B(null)
        } else if ("type" == fieldName) {
            data!!.type = jsonParser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(data: FeedContentData?, jsonGenerator: zy3?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.x()
        }
        // Null fields are omitted from output rather than written as JSON null.
        if (data!!.feedContentDataItem != null) {
            jsonGenerator!!.h("items")
            COM_SENDO_MODEL_FEEDCONTENTDATAITEM__JSONOBJECTMAPPER.serialize(data!!.feedContentDataItem!!, jsonGenerator!!, true)
        }
        if (data!!.title != null) {
            jsonGenerator!!.z("title", data!!.title!!)
        }
        if (data!!.type != null) {
            jsonGenerator!!.z("type", data!!.type!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.g()
        }
    }
}
