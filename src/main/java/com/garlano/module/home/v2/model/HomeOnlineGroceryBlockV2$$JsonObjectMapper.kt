package com.garlano.module.home.v2.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `HomeOnlineGroceryBlockV2$$JsonObjectMapper` : JsonMapper<HomeOnlineGroceryBlockV2>() {

    companion object {
        private val dataMapper = LoganSquare.mapperFor(HomeOnlineGroceryDataV2::class.java)
    }

    override fun parse(parser: oz3): HomeOnlineGroceryBlockV2? {
        val instance = HomeOnlineGroceryBlockV2()
        // With no current token, the parser is advanced once so a fresh stream starts on its first
        // token.
        if (parser.g() == null) {
            parser.H()
        }
        // Anything other than an object start is skipped as a whole and yields null instead of a
        // partly filled instance.
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        // Each loop reads a field name, moves onto its value, lets parseField consume it, then
        // skips whatever parseField left unread, so unknown keys are passed over.
        while (parser.H() != g04.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    override fun parseField(instance: HomeOnlineGroceryBlockV2, fieldName: String?, parser: oz3) {
        if (fieldName == "data") {
            instance.data = dataMapper.parse(parser)
        }
    }

    override fun serialize(instance: HomeOnlineGroceryBlockV2, generator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.x()
        }

        // A null data is left out of the output entirely rather than written as a JSON null.
        if (instance.data != null) {
            generator.h("data")
            dataMapper.serialize(instance.data, generator, true)
        }

        if (writeStartAndEnd) {
            generator.g()
        }
    }
}
