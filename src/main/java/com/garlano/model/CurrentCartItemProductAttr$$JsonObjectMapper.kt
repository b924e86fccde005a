package com.garlano.model

class `CurrentCartItemProductAttr$$JsonObjectMapper` : com.bluelinelabs.logansquare.JsonMapper<com.garlano.model.CurrentCartItemProductAttr>() {
    override fun parse(jsonParser: unnamed.JsonParser): com.garlano.model.CurrentCartItemProductAttr? {
        val instance = com.garlano.model.CurrentCartItemProductAttr()
        // Moves onto the first token when parsing starts on a fresh parser.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Non-object input is skipped and gives null.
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
    /**
     * Any key other than option_id or search_key is ignored.
     */
    override fun parseField(instance: com.garlano.model.CurrentCartItemProductAttr?, fieldName: String?, jsonParser: unnamed.JsonParser) {
        if ("option_id" == fieldName) {
            instance!!.optionId = jsonParser.B(null)
        } else
        if ("search_key" == fieldName) {
            instance!!.searchKey = jsonParser.B(null)
        }
    }
    override fun serialize(instance: com.garlano.model.CurrentCartItemProductAttr?, jsonGenerator: unnamed.JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // The instance must be non-null; null strings are omitted rather than written as JSON
        // null.
        if (instance!!.optionId != null) {
            jsonGenerator.z("option_id", instance.optionId)
        }
        if (instance.searchKey != null) {
            jsonGenerator.z("search_key", instance.searchKey)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
