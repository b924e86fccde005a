/*
 * Maps Favourite to JSON by delegating every key to the BaseProduct mapper. Favourite's own
 * properties, the image flags and favouriteStatus, are therefore never read or written. parse
 * still creates the Favourite itself, so the parent mapper fills the inherited fields of a
 * Favourite rather than a plain BaseProduct.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.garlano.core.models.BaseProduct
import java.io.IOException

// LoganSquare finds this mapper by the model's class name followed by "$$JsonObjectMapper"
class `Favourite$$JsonObjectMapper` : JsonMapper<Favourite>() {
    companion object {
        /**
         * Resolved once through LoganSquare and shared by parseField and serialize.
         */
        private val parentObjectMapper: JsonMapper<BaseProduct> = LoganSquare.mapperFor(BaseProduct::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Favourite? {
        val instance: Favourite = Favourite()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips an object or array value that the parent mapper left unconsumed.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Favourite, fieldName: String?, jsonParser: JsonParser?) {
        parentObjectMapper.parseField(instance, fieldName, jsonParser)
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: Favourite,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Passing false makes the parent write only its fields, inside the braces this method
        // opens and closes.
        parentObjectMapper.serialize(instance, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
