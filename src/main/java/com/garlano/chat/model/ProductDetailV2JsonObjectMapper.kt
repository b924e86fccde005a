package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3
import java.io.IOException

// LoganSquare finds mappers by the model's class name plus the "$$JsonObjectMapper" suffix.
class `ProductDetailV2$$JsonObjectMapper` : JsonMapper<ProductDetailV2>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): ProductDetailV2? {
        // The defaults set here stay in place for any field the JSON leaves out.
        val instance = ProductDetailV2()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Anything other than an object start gives null rather than a partly filled instance.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ProductDetailV2, fieldName: String?, jsonParser: oz3) {
        // When "data" holds anything other than an array, the list becomes null instead of the
        // empty default.
        if ("data" == fieldName) {
            if (jsonParser.g() == g04.START_ARRAY) {
                val collection1 = ArrayList<ProductDetailData>()
                while (jsonParser.H() != g04.END_ARRAY) {
                    val item1 = productDetailDataMapper.parse(jsonParser)
                    // Items are added as the item mapper returns them, so a null result from it
                    // ends up in the list.
                    collection1.add(item1)
                }
                instance.data = collection1
            } else {
                // This null means the "data" key is left out again on serialize.
                instance.data = null
            }
        } else if ("status" == fieldName) {
            instance.resStatus = RESSTATUSMapper.parse(jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(obj: ProductDetailV2, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // A null list is left out entirely, while an empty list is written as an empty array.
        val lslist: List<ProductDetailData?>? = obj.data
        if (lslist != null) {
            jsonGenerator.h("data")
            jsonGenerator.w()
            for (lsItem in lslist) {
                // Null items are dropped, so a list that parsed with nulls is written back
                // shorter.
                if (lsItem != null) {
                    productDetailDataMapper.serialize(lsItem, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (obj.resStatus != null) {
            jsonGenerator.h("status")
            RESSTATUSMapper.serialize(obj.resStatus, jsonGenerator, true)
        }
        // Callers that pass false must write the object start and end themselves.
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    /**
     * Nested mappers are looked up once and shared by every instance of this mapper.
     */
    companion object {
        private val productDetailDataMapper: JsonMapper<ProductDetailData> =
            LoganSquare.mapperFor(ProductDetailData::class.java)
        private val RESSTATUSMapper: JsonMapper<ResStatus> =
            LoganSquare.mapperFor(ResStatus::class.java)
    }
}
