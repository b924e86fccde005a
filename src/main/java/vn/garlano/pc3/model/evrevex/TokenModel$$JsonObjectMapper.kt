/*
 * Maps TokenModel to and from a JSON object with one string key, "token": parse loops over the
 * keys, parseField picks out "token", and serialize writes it back.
 */
package vn.garlano.pc3.model.evrevex

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

public class `TokenModel$$JsonObjectMapper` : JsonMapper<TokenModel>() {

    @Override
    public override fun parse(jp: JsonParser): TokenModel? {
        val instance = TokenModel()
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            // A non-object value such as a JSON null returns null, which the parent mapper then
            // stores as a null data field.
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val s = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, s, jp)
            jp.skipChildren()
        }
        return instance
    }

    @Override
    public override fun parseField(instance: TokenModel, fieldName: String, jp: JsonParser) {
        // A number or boolean value is stored as its text, so {"token": 42} gives "42"; any other
        // key is ignored.
        if ("token".equals(fieldName)) {
            // A JSON null, object or array keeps the current token.
            instance.token = jp.getValueAsString(instance.token)
        }
    }

    @Override
    public override fun serialize(`object`: TokenModel, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // The token starts as an empty string, so an unset token is still written, as
        // {"token":""}.
        if (`object`.token != null) {
            jsonGenerator.writeStringField("token", `object`.token)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
