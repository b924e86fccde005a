/*
 * Maps DigitalGoods to and from JSON for LoganSquare, delegating each array element to the Good
 * and Group mappers. parse drives the key loop, parseField fills one list from an array value, and
 * serialize writes the lists back as arrays.
 */
package vn.garlano.pc3.model.goods

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.util.ArrayList

class `DigitalGoods$$JsonObjectMapper` : JsonMapper<DigitalGoods>() {

    companion object {
        /**
         * Looked up once when the class loads and shared by every parse and serialize call.
         */
        private val VN_SENDO_PC3_MODEL_GOODS_GOOD__JSONOBJECTMAPPER: JsonMapper<Good> = LoganSquare.mapperFor(
            Good::class.java)

        private val VN_SENDO_PC3_MODEL_GOODS_GROUP__JSONOBJECTMAPPER: JsonMapper<Group> = LoganSquare.mapperFor(
            Group::class.java)
    }

    override fun parse(jsonParser: JsonParser): DigitalGoods? {
        val instance : DigitalGoods = DigitalGoods()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        } else {
            // Loops over keys until the closing brace; the token after each value is either
            // another field name or END_OBJECT.
            while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
                val fieldName = jsonParser.getCurrentName()
                jsonParser.nextToken()
                parseField(instance, fieldName, jsonParser)
                // After a parsed array the parser sits on END_ARRAY, so this only skips values
                // under unknown keys.
                jsonParser.skipChildren()
            }
            return instance
        }
    }

    override fun parseField(
        digitalGoods: DigitalGoods,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("goods" == fieldName) {
            // Any value other than an array, including JSON null, sets the list to null; an empty
            // array gives an empty list.
            if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                val goods: ArrayList<Good> = ArrayList()
                // Each nextToken steps onto the next element, which the Good mapper parses; the
                // loop ends at the array's closing bracket.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    goods.add(VN_SENDO_PC3_MODEL_GOODS_GOOD__JSONOBJECTMAPPER.parse(jsonParser))
                }
                digitalGoods.goods = goods
            } else {
                digitalGoods.goods = null
            }
        }  else {
            if ("groups" == fieldName) {
                if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                    val groups: ArrayList<Group> = ArrayList()
                    while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                        groups.add(VN_SENDO_PC3_MODEL_GOODS_GROUP__JSONOBJECTMAPPER.parse(jsonParser))
                    }
                    digitalGoods.groups = groups
                } else {
                    digitalGoods.groups = null
                }
            }
        }
    }

    /**
     * Lists that are null are left out; an empty list writes an empty array. Goods come before
     * groups, and null elements are skipped, so a list [g, null] is written with one object.
     */
    override fun serialize(digitalGoods: DigitalGoods, jsonGenerator: JsonGenerator,
                                    writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val goods: List<Good?>? = digitalGoods.goods
        if (goods != null) {
            jsonGenerator.writeFieldName("goods")
            jsonGenerator.writeStartArray()
            for (value in goods) {
                if (value != null) {
                    VN_SENDO_PC3_MODEL_GOODS_GOOD__JSONOBJECTMAPPER.serialize(value, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        val groups: List<Group?>? = digitalGoods.groups
        if (groups != null) {
            jsonGenerator.writeFieldName("groups")
            jsonGenerator.writeStartArray()
            for (value in groups) {
                if (value != null) {
                    VN_SENDO_PC3_MODEL_GOODS_GROUP__JSONOBJECTMAPPER.serialize(value, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
