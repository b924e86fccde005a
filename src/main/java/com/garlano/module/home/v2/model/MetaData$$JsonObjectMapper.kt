/*
 * Turns the recommend feed's meta data JSON into a MetaData and back with Jackson's streaming
 * parser and generator. parse walks one object key by key, hands each value to parseField and then
 * skips whatever that value still holds, so nested or unknown values never derail the loop.
 * serialize writes only the fields that are set.
 */
package com.garlano.module.home.v2.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * LoganSquare's mapper of the recommend feed's meta data (the reply's "meta_data"): the tracking
 * ids the presenter copies onto each row, and the page counts. Keys as MetaData names them.
 */
class `MetaData$$JsonObjectMapper` : JsonMapper<MetaData>() {
    override fun parse(parser: JsonParser): MetaData? {
        val obj = MetaData()
        // A parser that has not been advanced has no current token yet; stepping once lets both a
        // fresh parser and one already positioned inside a larger document work.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        // Anything other than an object (a JSON null, a number, an array) is skipped whole and
        // gives null, not an empty MetaData.
        if (parser.currentToken !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            // Moves from the field name onto its value before parseField reads it.
            parser.nextToken()
            parseField(obj, fieldName, parser)
            // For an object or array value that no branch consumed, this jumps to its end, so the
            // next nextToken lands on the following key; on a scalar it does nothing.
            parser.skipChildren()
        }
        return obj
    }

    override fun parseField(obj: MetaData, fieldName: String?, parser: JsonParser) {
        // Unknown names match no branch and are dropped. getValueAsString(null) gives null for a
        // JSON null and text for numbers or booleans. For total and totalPage a JSON null gives
        // null, and a value Jackson cannot read as a number gives 0.
        when (fieldName) {
            "algo" -> obj.algo = parser.getValueAsString(null)
            "page_id" -> obj.pageId = parser.getValueAsString(null)
            "block_id" -> obj.blockId = parser.getValueAsString(null)
            "total" -> obj.total = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
            "total_page" -> obj.totalPage = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
            "icon_badge" -> obj.iconBadge = parser.getValueAsString(null)
            "cat_name" -> obj.catName = parser.getValueAsString(null)
            "extra_info" -> obj.extraInfo = parser.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEnd false a caller can write these fields into an object it has already
     * opened. Null fields are left out, so a MetaData whose extraInfo is null has no "extra_info"
     * key, while the class's empty-string defaults are still written.
     */
    override fun serialize(obj: MetaData, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        obj.algo?.let { generator.writeStringField("algo", it) }
        obj.pageId?.let { generator.writeStringField("page_id", it) }
        obj.blockId?.let { generator.writeStringField("block_id", it) }
        obj.total?.let { generator.writeNumberField("total", it) }
        obj.totalPage?.let { generator.writeNumberField("total_page", it) }
        obj.iconBadge?.let { generator.writeStringField("icon_badge", it) }
        obj.catName?.let { generator.writeStringField("cat_name", it) }
        obj.extraInfo?.let { generator.writeStringField("extra_info", it) }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
