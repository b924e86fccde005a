/*
 * Reads and writes a SenMallCategory. parse steps through the object's keys, and parseField sets
 * the id, the title and two lists, which readList reads element by element through the Banner and
 * BrandSenMall mappers. serialize writes the same keys in that order and skips the null ones.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * Maps one mall category tab: its id and title, the banners at its top and its brand activities.
 */
class `SenMallCategory$$JsonObjectMapper` : JsonMapper<SenMallCategory>() {

    companion object {
        /**
         * Both mappers are looked up once and shared by every parse and serialize call.
         */
        private val bannerMapper: JsonMapper<Banner> = LoganSquare.mapperFor(Banner::class.java)
        private val brandMapper: JsonMapper<BrandSenMall> = LoganSquare.mapperFor(BrandSenMall::class.java)
    }

    override fun parse(parser: JsonParser): SenMallCategory? {
        val instance = SenMallCategory()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // After a list the parser already rests on END_ARRAY, so in practice this only skips
            // the nested values of unknown keys.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(obj: SenMallCategory, fieldName: String, parser: JsonParser) {
        when (fieldName) {
            "id" -> obj.id = parser.getValueAsString(null)
            "title" -> obj.title = parser.getValueAsString(null)
            "banners" -> obj.banners = readList(parser, bannerMapper)
            "brand_activities" -> obj.brands = readList(parser, brandMapper)
        }
    }

    /**
     * Expects the parser on the value's first token. Any value other than an array, null included,
     * gives null rather than an empty list; otherwise the parser ends on END_ARRAY.
     */
    private fun <T> readList(parser: JsonParser, mapper: JsonMapper<T>): List<T>? {
        if (parser.getCurrentToken() != JsonToken.START_ARRAY) {
            return null
        }
        val list = ArrayList<T>()
        while (parser.nextToken() !== JsonToken.END_ARRAY) {
            // An element for which the mapper returns null is dropped, so three elements of which
            // one maps to null give a list of two.
            mapper.parse(parser)?.let(list::add)
        }
        return list
    }

    override fun serialize(obj: SenMallCategory, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        obj.id?.let { generator.writeStringField("id", it) }
        obj.title?.let { generator.writeStringField("title", it) }
        obj.banners?.let { banners ->
            generator.writeFieldName("banners")
            generator.writeStartArray()
            banners.forEach { bannerMapper.serialize(it, generator, true) }
            generator.writeEndArray()
        }
        obj.brands?.let { brands ->
            generator.writeFieldName("brand_activities")
            generator.writeStartArray()
            brands.forEach { brandMapper.serialize(it, generator, true) }
            generator.writeEndArray()
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
