package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

// LoganSquare resolves this mapper by the "$$JsonObjectMapper" class name suffix.
class `ContractUrls$$JsonObjectMapper` : JsonMapper<ContractUrls>() {
    override fun parse(parser: oz3?): ContractUrls? {
        val instance = ContractUrls()
        // A null current token means parsing has not started yet, so the parser is advanced once
        // to reach the first token.
        if (parser!!.g() == null) {
            parser.H()
        }
        // Anything other than an object here (including a JSON null) is skipped along with its
        // children, and parse returns null.
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() != g04.END_OBJECT) {
            val fieldName = parser.f()
            // Moves from the field name onto its value, so parseField always sees the value token.
            parser.H()
            parseField(instance, fieldName, parser)
            // Skips the children of any value parseField did not consume, such as unknown nested
            // objects, so the loop resumes at the next field name.
            parser.I()
        }
        return instance
    }

    override fun parseField(instance: ContractUrls?, fieldName: String?, parser: oz3?) {
        if ("name" == fieldName) {
            instance!!.name = parser!!.B(null)
        } else if ("url" == fieldName) {
            instance!!.url = parser!!.B(null)
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written, so the caller must already have
     * opened an object.
     */
    override fun serialize(instance: ContractUrls?, generator: zy3?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator!!.x()
        }
        // Null fields are left out of the output rather than written as JSON null.
        if (instance!!.name != null) {
            generator!!.z("name", instance.name)
        }
        if (instance.url != null) {
            generator!!.z("url", instance.url)
        }
        if (writeStartAndEnd) {
            generator!!.g()
        }
    }
}
