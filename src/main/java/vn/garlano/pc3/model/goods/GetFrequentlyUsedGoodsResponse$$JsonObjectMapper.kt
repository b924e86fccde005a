/*
 * Converts GetFrequentlyUsedGoodsResponse to and from JSON using Jackson's streaming parser and
 * generator. parse walks the fields of one JSON object and hands each value to parseField, which
 * fills the response's "data" and "error" properties. Each element of "data" goes to the Good
 * mapper, and the "error" object goes to the ErrorModel mapper. serialize does the reverse and
 * leaves out null properties and null list elements, so a response with nothing set becomes "{}".
 */
package vn.garlano.pc3.model.goods

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import vn.garlano.pc3.model.ErrorModel

// LoganSquare finds this mapper by the "$$JsonObjectMapper" suffix on the model's class name.
class `GetFrequentlyUsedGoodsResponse$$JsonObjectMapper` : JsonMapper<GetFrequentlyUsedGoodsResponse>() {
    /**
     * Both delegate mappers are looked up once, when the companion is initialised, and every
     * instance of this mapper shares them.
     */
    companion object {
        private val goodMapper = LoganSquare.mapperFor(Good::class.java)
        private val errorModelMapper = LoganSquare.mapperFor(ErrorModel::class.java)
    }

    override fun parse(jsonParser: JsonParser): GetFrequentlyUsedGoodsResponse? {
        val instance = GetFrequentlyUsedGoodsResponse()
        // A freshly created parser has no current token yet, so it is moved onto the first one
        // before the START_OBJECT check.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any value that is not an object, such as an array, a scalar or JSON null, is skipped as
        // a whole and gives null rather than an empty response.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME token, and the second nextToken moves onto that field's
        // value.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // An unknown field whose value is an object or array is left on its start token, so
            // this skips to the matching end. Values that parseField consumed fully leave nothing
            // to skip.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: GetFrequentlyUsedGoodsResponse, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            // A "data" value that is not an array, for example null or an object, clears data
            // instead of failing. Any object is then skipped by parse.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection1 = ArrayList<Good>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // The Good mapper reads one element per step. The loop stops on the array's
                    // END_ARRAY token.
                    collection1.add(goodMapper.parse(jsonParser))
                }
                instance.data = collection1
            } else {
                instance.data = null
            }
        } else if ("error" == fieldName) {
            instance.error = errorModelMapper.parse(jsonParser)
        }
    }

    override fun serialize(`object`: GetFrequentlyUsedGoodsResponse,
            jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object that the caller has
        // already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null list leaves the "data" key out entirely, so reading {"data":null} back in and
        // writing it again gives {}.
        `object`.data?.let { data ->
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()

            for (element in data) {
                // Null elements are dropped, so a list [g1, null, g2] is written as an array of
                // two objects.
                element?.let {
                    goodMapper.serialize(it, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }
        if (`object`.error != null) {
            jsonGenerator.writeFieldName("error")
            errorModelMapper.serialize(`object`.error!!, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
