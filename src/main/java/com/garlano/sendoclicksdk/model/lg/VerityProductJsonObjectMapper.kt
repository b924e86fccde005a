/*
 * Converts VerityProduct to and from JSON by delegating its two nested objects to the Status and
 * VerityProductResult mappers. parse requires an opening object and passes each key's value to
 * parseField, which hands the parser to the matching nested mapper. serialize writes each non-null
 * field's key, then lets that mapper write the braced object, result before status.
 */
package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken.END_OBJECT
import com.fasterxml.jackson.core.JsonToken.START_OBJECT

// LoganSquare finds this mapper through its class name.
class `VerityProduct$$JsonObjectMapper` : JsonMapper<VerityProduct>() {

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): VerityProduct? {
        val instance = VerityProduct()
        if (parser.currentToken == null) {
            parser.nextToken()
        }

        // A value that is not an object gives null, so the nested mappers are never reached.
        if (parser.currentToken != START_OBJECT) {
            parser.skipChildren()
            return null
        }

        while (parser.nextToken() != END_OBJECT) {
            val fieldName: String = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(result: VerityProduct, fieldName: String, parser: JsonParser) {
        if ("result" == fieldName) {
            // The nested mapper reads through to the object's closing brace, so the following
            // skipChildren has nothing left to skip; a JSON null or another non-object value makes
            // it return null.
            result.result = (resultMapper.parse(parser))
        } else if ("status" == fieldName) {
            result.status = (statusMapper.parse(parser))
        }
    }

    @Throws(IOException::class)
    override fun serialize(verityProduct: VerityProduct, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator?.writeStartObject()
        }
        if (verityProduct.result != null) {
            generator?.writeFieldName("result")
            // Passing true makes the nested mapper write its own braces after the key.
            resultMapper.serialize(verityProduct.result, generator, true)
        }
        if (verityProduct.status != null) {
            generator?.writeFieldName("status")
            statusMapper.serialize(verityProduct.status, generator, true)
        }
        if (writeStartAndEnd) {
            generator?.writeEndObject()
        }
    }

    companion object {
        /**
         * Both nested mappers are looked up once, when the companion is initialized.
         */
        private val resultMapper: JsonMapper<VerityProductResult> = LoganSquare.mapperFor(VerityProductResult::class.java)
        private val statusMapper: JsonMapper<Status> = LoganSquare.mapperFor(Status::class.java)
    }
}
