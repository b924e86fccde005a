package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken
import java.io.IOException

// LoganSquare finds this mapper by its class name.
class `CartUpdateResponse$$JsonObjectMapper` :
    JsonMapper<CartUpdateResponse?>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser2): CartUpdateResponse? {
        val instance = CartUpdateResponse()
        // A fresh parser has no current token yet, so it is advanced once before checking for the
        // object start.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Anything other than an object is skipped and yields null rather than a partly filled
        // instance.
        if (jsonParser.g() !== JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Each pass reads a field name, moves onto its value, lets parseField consume it, then
        // skips whatever parseField left unread, so unknown keys are ignored.
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        objectInstance: CartUpdateResponse?,
        fieldName: String?,
        jsonParser: JsonParser2
    ) {
        if ("error" == fieldName) {
            // A JSON null stores null, replacing the default 0.
            objectInstance!!.error = if (jsonParser.g() !== JsonToken.VALUE_NULL) {
                jsonParser.w()
            } else {
                null
            }
        } else if ("message" == fieldName) {
            objectInstance!!.message = jsonParser.B(null)
        } else if ("data" == fieldName) {
            // A non-array "data" value, including null, sets products to null instead of keeping
            // the empty default list.
            if (jsonParser.g() === JsonToken.START_ARRAY) {
                val list = ArrayList<ProductUpdateCart>()
                while (jsonParser.H() !== JsonToken.END_ARRAY) {
                    list.add(
                        productUpdateCartMapper.parse(
                            jsonParser
                        )
                    )
                }
                objectInstance!!.products = list
            } else {
                objectInstance!!.products = null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: CartUpdateResponse?,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // When false, the caller has already opened the enclosing object and only the fields are
        // written.
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are left out of the output entirely, so a null error or message does not
        // round-trip as an explicit JSON null.
        if (`object`!!.error != null) {
            jsonGenerator.u("error", `object`.error!!.toInt())
        }
        if (`object`.message != null) {
            jsonGenerator.z("message", `object`.message)
        }
        val list = `object`.products
        if (list != null) {
            jsonGenerator.h("data")
            jsonGenerator.w()
            for (productUpdateCart in list) {
                // Null list elements are dropped, so a round trip can shorten the list.
                if (productUpdateCart != null) {
                    productUpdateCartMapper.serialize(
                        productUpdateCart,
                        jsonGenerator,
                        true
                    )
                }
            }
            jsonGenerator.f()
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    /**
     * Mappers are looked up once per class load and shared by every parse and serialize call.
     */
    companion object {
        private val productUpdateCartMapper =
            LoganSquare.mapperFor(ProductUpdateCart::class.java)
    }
}
