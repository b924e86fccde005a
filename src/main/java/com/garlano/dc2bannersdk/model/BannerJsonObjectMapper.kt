package com.garlano.dc2bannersdk.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonParser
import unnamed.JsonGenerator
import unnamed.JsonToken

class `Banner$$JsonObjectMapper` : JsonMapper<Banner>() {
    /**
     * Returns null when the current token is not the start of an object, after skipping that
     * value.
     */
    override fun parse(jsonParser: JsonParser): Banner? {
        val instance = Banner()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() !== JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Fields may arrive in any order; unknown names are ignored by parseField and then
        // skipped.
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(Banner: Banner?, fieldName: String, jsonParser: JsonParser) {
        if ("image" == fieldName) {
            Banner!!.image = jsonParser.getValueAsString(null)
        } else if ("height" == fieldName) {
            // Height and width are read as Long numbers.
            Banner!!.height = jsonParser.y()
        } else if ("width" == fieldName) {
            Banner!!.width = jsonParser.y()
        } else if ("title" == fieldName) {
            Banner!!.title = jsonParser.getValueAsString(null)
        } else if ("url" == fieldName) {
            Banner!!.url = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: Banner, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }

        // A null string field is left out of the output rather than written as a JSON null.
        if (`object`.image != null) {
            jsonGenerator.writeStringField("image", `object`.image)
        }
        // Height and width are always written, including when they are 0.
        jsonGenerator.writeNumberField("height", `object`.height)
        jsonGenerator.writeNumberField("width", `object`.width)
        if (`object`.title != null) {
            jsonGenerator.writeStringField("title", `object`.title)
        }
        if (`object`.url != null) {
            jsonGenerator.writeStringField("url", `object`.url)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

}
