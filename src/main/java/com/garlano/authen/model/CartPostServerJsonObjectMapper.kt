package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3
import java.io.IOException

class `CartPostServer$$JsonObjectMapper` : JsonMapper<CartPostServer>() {
    companion object {
        private val COM_SENDO_AUTHEN_MODEL_PRODUCTADDSERVER__JSONOBJECTMAPPER = LoganSquare.mapperFor(
                ProductAddServer::class.java)
    }

    @Throws(IOException::class)
    override fun parse(parser: oz3): CartPostServer? {
        // Missing keys keep the constructor defaults.
        val instance = CartPostServer()
        if (parser.g() == null) {
            parser.H()
        }
        // Anything other than an object yields null after skipping the current value.
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() !== g04.END_OBJECT) {
            val fieldName = parser.f()
            // Moves onto the value before parseField reads it.
            parser.H()
            parseField(instance, fieldName, parser)
            // Skips the rest of the value so unknown keys with nested content are passed over.
            parser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: CartPostServer?, fieldName: String?, parser: oz3?) {
        if ("is_mobile_app".equals(fieldName)) {
            instance!!.is_mobile_app = parser!!.B(null)
        } else if ("products".equals(fieldName)) {
            if (parser!!.g() === g04.START_ARRAY) {
                val products: ArrayList<ProductAddServer> = arrayListOf<ProductAddServer>()
                while (parser.H() !== g04.END_ARRAY) {
                    products.add(COM_SENDO_AUTHEN_MODEL_PRODUCTADDSERVER__JSONOBJECTMAPPER.parse(parser))
                }
                instance!!.products = products
            } else {
                // Unlike cart_list in AddCartRequest, a non-array value sets products to null, and
                // serialize then omits the key.
                instance!!.products = null
            }
        } else if ("shop_id".equals(fieldName)) {
            instance!!.shop_id = parser!!.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: CartPostServer?, generator: zy3?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator!!.x()
        }
        if (instance!!.is_mobile_app != null) {
            generator!!.z("is_mobile_app", instance!!.is_mobile_app)
        }
        val products: List<ProductAddServer>? = instance!!.products
        if (products != null) {
            generator!!.h("products")
            generator!!.w()
            for (product in products) {
                // Null entries are dropped from the written array.
                if (product != null) {
                    COM_SENDO_AUTHEN_MODEL_PRODUCTADDSERVER__JSONOBJECTMAPPER.serialize(product, generator!!, true)
                }
            }
            generator!!.f()
        }
        if (instance!!.shop_id != null) {
            generator!!.z("shop_id", instance!!.shop_id)
        }
        if (writeStartAndEnd) {
            generator!!.g()
        }
    }

}
