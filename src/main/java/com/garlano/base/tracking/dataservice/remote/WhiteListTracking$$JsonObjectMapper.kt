package com.garlano.base.tracking.dataservice.remote

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `WhiteListTracking$$JsonObjectMapper` : JsonMapper<WhiteListTracking>() {
    companion object {
        /**
         * Nested mappers are looked up once per class load and shared by every parse and serialize
         * call.
         */
        private val metadataMapper = LoganSquare.mapperFor(Metadata::class.java)
        private val dataMapper = LoganSquare.mapperFor(Data::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jParser: oz3): WhiteListTracking? {
        // Starts from defaults; any key absent from the input keeps its constructor value.
        var `object`: WhiteListTracking? = WhiteListTracking()
        // Move to the first token when the parser has not started yet
        if (jParser.g() == null) {
            jParser.H()
        }
        // Anything other than an object, such as a JSON null or an array, is skipped whole and
        // yields null.
        if (jParser.g() != g04.START_OBJECT) {
            jParser.I()
            return null
        }
        // Read each field name, step onto its value and hand it to parseField
        while (jParser.H() !== g04.END_OBJECT) {
            val fieldName = jParser.f()
            jParser.H()
            parseField(`object`, fieldName, jParser)
            // Skips any children left in the value, so unknown or nested fields do not misalign
            // the next field name.
            jParser.I()
        }
        return `object`
    }

    @Throws(IOException::class)
    override fun parseField(`object`: WhiteListTracking, fieldName: String, jParser: oz3) {
        if ("data" == fieldName) {
            // A JSON null here may leave the field null, replacing the default instance.
            `object`.data = dataMapper.parse(jParser)
        } else if ("metadata" == fieldName) {
            `object`.metadata = metadataMapper.parse(jParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: WhiteListTracking, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are left out of the output
        if (`object`.data != null) {
            jsonGenerator.h("data")
            // Nested objects are always written with their own braces, since only the outer call
            // decides on writeStartAndEnd.
            dataMapper.serialize(`object`.data, jsonGenerator, true)
        }
        if (`object`.metadata != null) {
            jsonGenerator.h("metadata")
            metadataMapper.serialize(`object`.metadata, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
