/*
 * Turns JSON into DialogRatingSetup objects and back for LoganSquare. parse reads one JSON object.
 * For each entry it moves the parser onto the value and passes the field name to parseField. Then
 * it skips whatever that value still contains, so nested arrays or objects never leave the parser
 * out of step.
 */
package com.garlano.user.order.viewmodel

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `DialogRatingSetup$$JsonObjectMapper` : JsonMapper<DialogRatingSetup>() {

    override fun parse(_parser: JsonParser): DialogRatingSetup? {
        val _instance = DialogRatingSetup()
        if (_parser.getCurrentToken() == null) {
            _parser.nextToken()
        }
        // Input that is not an object yields null, and skipping its children leaves the parser
        // past it.
        if (_parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            _parser.skipChildren()
            return null
        }
        while (_parser.nextToken() !== JsonToken.END_OBJECT) {
            val _fieldName = _parser.getCurrentName()
            _parser.nextToken()
            parseField(_instance, _fieldName, _parser)
            // If the value was an array or object, this jumps to its end, so the loop resumes at
            // the next field name.
            _parser.skipChildren()
        }
        return _instance
    }

    override fun serialize(_instance: DialogRatingSetup?, _generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            _generator.writeStartObject()
        }
        if (writeStartAndEnd) {
            _generator.writeEndObject()
        }
    }

    override fun parseField(_instance: DialogRatingSetup?, fieldName: String?, _parser: JsonParser) {
    }
}
