/*
 * Converts ClaimDashBoard to and from JSON with Jackson's streaming parser and generator, under
 * LoganSquare's JsonMapper contract. parse walks one JSON object token by token and hands each key
 * to parseField. parseField sets the matching property and passes the nested "total_button" object
 * to the TotalButton mapper held in the companion. serialize writes the non-null properties back
 * under the same keys.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ClaimDashBoard$$JsonObjectMapper` : JsonMapper<ClaimDashBoard>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ClaimDashBoard? {
        val claimDashBoard = ClaimDashBoard()
        // Advance to the first token when none is current yet
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object is skipped
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Read field name, step to its value, parse it, then skip what is left of it
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(claimDashBoard, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return claimDashBoard
    }

    @Throws(IOException::class)
    override fun parseField(claimDashBoard: ClaimDashBoard?, fieldName: String?, jsonParser: JsonParser) {
        if ("status".equals(fieldName)) {
            claimDashBoard!!.status = jsonParser.getValueAsString(null)
        } else if ("tab_name".equals(fieldName)) {
            claimDashBoard!!.tabName = jsonParser.getValueAsString(null)
        } else if ("total_button".equals(fieldName)) {
            claimDashBoard!!.totalButton =
                COM_SENDO_USER_MODEL_TOTALBUTTON__JSONOBJECTMAPPER.parse(jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        claimDashBoard: ClaimDashBoard?,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // With writeStartAndEnd false the caller owns the surrounding braces, so only the fields
        // are appended to an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (claimDashBoard!!.status != null) {
            jsonGenerator.writeStringField("status", claimDashBoard.status)
        }
        if (claimDashBoard.tabName != null) {
            jsonGenerator.writeStringField("tab_name", claimDashBoard.tabName)
        }
        // Null properties are left out rather than written as JSON null, so on re-parse they stay
        // at their default of null. The nested mapper is passed true so it writes its own braces.
        if (claimDashBoard.totalButton != null) {
            jsonGenerator.writeFieldName("total_button")
            COM_SENDO_USER_MODEL_TOTALBUTTON__JSONOBJECTMAPPER.serialize(
                claimDashBoard.totalButton,
                jsonGenerator,
                true
            )
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {

        private val COM_SENDO_USER_MODEL_TOTALBUTTON__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(TotalButton::class.java)
    }
}
