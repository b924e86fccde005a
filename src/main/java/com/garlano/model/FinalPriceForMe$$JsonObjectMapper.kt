package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `FinalPriceForMe$$JsonObjectMapper` : JsonMapper<FinalPriceForMe>() {
    /**
     * Returns null when the current token is not an object start, after skipping that value, so a
     * caller gets no object for a scalar or array.
     */
    public override fun parse(parser: oz3): FinalPriceForMe? {
        val obj = FinalPriceForMe()
        // With no current token yet, advances once so a fresh parser is positioned on the first
        // token.
        if (parser.g() == null) {
            parser.H()
        }
        if (parser.g() !== g04.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() != g04.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(obj, fieldName, parser)
            // Skips the rest of the value so an unknown field, or a nested object left unread,
            // never desyncs the loop.
            parser.I()
        }
        return obj
    }

    public override fun parseField(obj: FinalPriceForMe, fieldName: String?, parser: oz3) {
        if ("price" == fieldName) {
            // A JSON null sets price to null instead of the default 0.
            obj.price = if ((parser.g() !== g04.VALUE_NULL)) parser.w() else null
        } else if ("title" == fieldName) {
            obj.title = parser.B(null)
        }
    }

    public override fun serialize(obj: FinalPriceForMe, generator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.x()
        }
        // Null fields are omitted from output rather than written as JSON null.
        if (obj.price != null) {
            generator.u("price", obj.price!!)
        }
        if (obj.title != null) {
            generator.z("title", obj.title)
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }
}
