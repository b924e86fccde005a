/*
 * Maps BigEvent11 to and from JSON by handing each of its three object-valued keys to the mapper
 * of the nested type. The companion looks those mappers up once through LoganSquare.mapperFor, and
 * every parse and serialize call reuses them. parse moves through the object key by key and calls
 * parseField, which gives the parser, positioned on the value, to the matching nested mapper.
 * serialize writes each non-null property under its key by calling the nested mapper with
 * writeStartAndEnd set to true.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `BigEvent11$$JsonObjectMapper`: JsonMapper<BigEvent11>() {
    companion object {
        private val COM_SENDO_MODEL_HOMEGRADIENTHEADER__JSONOBJECTMAPPER = LoganSquare.mapperFor(HomeGradientHeader::class.java)
        private val COM_SENDO_MODEL_HOMEPOPUP__JSONOBJECTMAPPER = LoganSquare.mapperFor(HomePopup::class.java)
        private val COM_SENDO_MODEL_FLOATINGBUTTON__JSONOBJECTMAPPER = LoganSquare.mapperFor(FloatingButton::class.java)
    }

    override fun parse(jsonParser: JsonParser): BigEvent11? {
        var instance = BigEvent11()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // A nested mapper leaves the parser on its object's END_OBJECT, where this does
            // nothing, so it only skips object or array values under keys parseField ignores.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: BigEvent11, fieldName: String?, jsonParser: JsonParser) {
        if ("floating_button" == fieldName) {
            // A JSON null or any other non-object value makes the nested parse return null, so the
            // property is set to null.
            instance.floatingButton = COM_SENDO_MODEL_FLOATINGBUTTON__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("home_radiant_header" == fieldName) {
            // The JSON key is "home_radiant_header" in both directions, even though the property
            // is homeGradientHeader.
            instance.homeGradientHeader = COM_SENDO_MODEL_HOMEGRADIENTHEADER__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("home_popup" == fieldName) {
            instance.homePopup = COM_SENDO_MODEL_HOMEPOPUP__JSONOBJECTMAPPER.parse(jsonParser)
        }
    }

    override fun serialize(
        instance: BigEvent11,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.floatingButton != null) {
            jsonGenerator.writeFieldName("floating_button")
            // Passing true makes the nested mapper open and close its own object, so the output
            // reads "floating_button": {...}.
            COM_SENDO_MODEL_FLOATINGBUTTON__JSONOBJECTMAPPER.serialize(instance.floatingButton, jsonGenerator, true)
        }
        if (instance.homeGradientHeader != null) {
            jsonGenerator.writeFieldName("home_radiant_header")
            COM_SENDO_MODEL_HOMEGRADIENTHEADER__JSONOBJECTMAPPER.serialize(instance.homeGradientHeader, jsonGenerator, true)
        }
        if (instance.homePopup != null) {
            jsonGenerator.writeFieldName("home_popup")
            COM_SENDO_MODEL_HOMEPOPUP__JSONOBJECTMAPPER.serialize(instance.homePopup, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
