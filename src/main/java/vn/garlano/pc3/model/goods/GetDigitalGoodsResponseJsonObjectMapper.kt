/*
 * Maps GetDigitalGoodsResponse to and from a JSON object with data and error keys, delegating each
 * part to the DigitalGoods and ErrorModel mappers looked up once in the companion object.
 */
package vn.garlano.pc3.model.goods

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import vn.garlano.pc3.model.ErrorModel

class `GetDigitalGoodsResponse$$JsonObjectMapper` : JsonMapper<GetDigitalGoodsResponse>() {


    companion object {
        private val VN_SENDO_PC3_MODEL_GOODS_DIGITALGOODS__JSONOBJECTMAPPER: JsonMapper<DigitalGoods> = LoganSquare.mapperFor(
            DigitalGoods::class.java)

        private val VN_SENDO_PC3_MODEL_ERRORMODEL__JSONOBJECTMAPPER: JsonMapper<ErrorModel> = LoganSquare.mapperFor(
            ErrorModel::class.java)
    }

    override fun parse(jsonParser: JsonParser): GetDigitalGoodsResponse? {
        val instance : GetDigitalGoodsResponse = GetDigitalGoodsResponse()
        // Steps onto the first token when parsing starts at the top level; a value other than an
        // object returns null.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        } else {
            while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
                val fieldName = jsonParser.getCurrentName()
                jsonParser.nextToken()
                parseField(instance, fieldName, jsonParser)
                // A nested mapper leaves the parser on the part's closing brace, where this skip
                // does nothing; it only matters for values under other keys.
                jsonParser.skipChildren()
            }
            return instance
        }
    }

    override fun parseField(
        getDigitalGoodsResponse: GetDigitalGoodsResponse,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        // A JSON null under data reaches the DigitalGoods mapper's non-object branch and sets data
        // to null.
        if ("data" == fieldName) {
            getDigitalGoodsResponse.data = VN_SENDO_PC3_MODEL_GOODS_DIGITALGOODS__JSONOBJECTMAPPER.parse(jsonParser)
        } else {
            if ("error" == fieldName) {
                // Same for error through the ErrorModel mapper: a non-object value leaves error
                // null.
                getDigitalGoodsResponse.error = VN_SENDO_PC3_MODEL_ERRORMODEL__JSONOBJECTMAPPER.parse(jsonParser)
            }
        }
    }

    /**
     * Writes data before error and omits either when null; each part is written as a full object
     * by passing true.
     */
    override fun serialize(getDigitalGoodsResponse: GetDigitalGoodsResponse,
                                    jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (getDigitalGoodsResponse.data != null) {
            jsonGenerator.writeFieldName("data")
            VN_SENDO_PC3_MODEL_GOODS_DIGITALGOODS__JSONOBJECTMAPPER.serialize(getDigitalGoodsResponse.data, jsonGenerator, true)
        }
        if (getDigitalGoodsResponse.error != null) {
            jsonGenerator.writeFieldName("error")
            VN_SENDO_PC3_MODEL_ERRORMODEL__JSONOBJECTMAPPER.serialize(getDigitalGoodsResponse.error, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
