/*
 * A LoganSquare mapper that reads and writes ActionVoucher as a JSON object with string fields
 * "deeplink" and "text". parse walks the field tokens of one object and passes each value to
 * parseField, which ignores unknown names. serialize writes only non-null fields and can leave out
 * the surrounding braces.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ActionVoucher$$JsonObjectMapper` : JsonMapper<ActionVoucher?>() {
    override fun parse(parser: JsonParser): ActionVoucher? {
        val actionVoucher = ActionVoucher()
        // At the very start of a stream no token is current yet, so the parser is advanced once.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // A value that is not an object, such as null or an array, is skipped in full and produces
        // null instead of a voucher.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            // Moves from the field name onto its value before parseField reads it.
            parser.nextToken()
            parseField(actionVoucher, fieldName, parser)
            // If the value was an object or array that parseField did not read (an unknown field),
            // this jumps past it so the loop resumes at the next field name; scalar values are
            // unaffected.
            parser.skipChildren()
        }
        return actionVoucher
    }

    override fun parseField(
        actionVoucher: ActionVoucher?,
        fieldName: String?,
        parser: JsonParser
    ) {
        if ("deeplink" == fieldName) {
            // getValueAsString(null) gives null for a JSON null, object or array, and gives the
            // text form for numbers and booleans.
            actionVoucher!!.deeplink = parser.getValueAsString(null)
        } else if ("text" == fieldName) {
            actionVoucher!!.text = parser.getValueAsString(null)
        }
    }

    override fun serialize(
        actionVoucher: ActionVoucher?,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) generator.writeStartObject()
        if (actionVoucher!!.deeplink != null) {
            generator.writeStringField("deeplink", actionVoucher.deeplink)
        }
        if (actionVoucher.text != null) {
            generator.writeStringField("text", actionVoucher.text)
        }
        if (writeStartAndEnd) generator.writeEndObject()
    }
}
