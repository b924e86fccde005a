package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

class `CurrentCartRequest$$JsonObjectMapper` : com.bluelinelabs.logansquare.JsonMapper<com.garlano.model.CurrentCartRequest>() {
    override fun parse(jsonParser: unnamed.JsonParser): com.garlano.model.CurrentCartRequest? {
        // The new instance starts with an empty data list because of the init block, so absent
        // data stays empty.
        val instance = com.garlano.model.CurrentCartRequest()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != unnamed.JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != unnamed.JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }
    override fun parseField(instance: com.garlano.model.CurrentCartRequest?, fieldName: String?, jsonParser: unnamed.JsonParser) {
        // Only an array replaces data; an explicit null or other value sets it to null.
        if ("data" == fieldName) {
            if(jsonParser.g() == unnamed.JsonToken.START_ARRAY) {
                val collection1 = mutableListOf<com.garlano.model.CurrentCartDataReqItem>()
                while (jsonParser.H() != unnamed.JsonToken.END_ARRAY) {
                    // Items that parse as null are added as null entries.
                    val collection1Entry1 = DataReqMapper.parse(jsonParser)
                    collection1.add(collection1Entry1)
                }
                instance!!.dataReq = collection1
            } else {
                instance!!.dataReq  = null
            }
        } else
        if ("version" == fieldName) {
            instance!!.version = jsonParser.B(null)
        }
    }
    override fun serialize(instance: com.garlano.model.CurrentCartRequest?, jsonGenerator: unnamed.JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // The instance must be non-null; a null data list omits the key, while null entries are
        // skipped.
        val collection = instance!!.dataReq
        if (collection != null) {
            jsonGenerator.h("data")
            jsonGenerator.w()
            for (collectionEntry in collection) {
                if (collectionEntry != null) {
                    DataReqMapper.serialize(collectionEntry, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        // version is written after data; a null version leaves the key out.
        if (instance.version != null) {
            jsonGenerator.z("version", instance.version)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    companion object {
        private val DataReqMapper : JsonMapper<CurrentCartDataReqItem> = LoganSquare.mapperFor(CurrentCartDataReqItem::class.java)
    }
}
