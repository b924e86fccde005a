package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3
import java.io.IOException

/**
 * Reads and writes AddCartRequest with the streaming types oz3 and zy3; keys not handled in
 * parseField are skipped.
 */
class `AddCartRequest$$JsonObjectMapper` : JsonMapper<AddCartRequest>() {
    companion object {
        private val COM_SENDO_AUTHEN_MODEL_CARTPOSTSERVER__JSONOBJECTMAPPER = LoganSquare.mapperFor(
                CartPostServer::class.java)
    }

    @Throws(IOException::class)
    override fun parse(parser: oz3): AddCartRequest? {
        // Starts from the defaults, so a key missing from the JSON keeps cart_list empty and
        // is_mobile_app at 1.
        val instance = AddCartRequest()
        // Advances onto the first token when the parser has not been started yet.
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
            // Moves from the field name onto its value before parseField reads it.
            parser.H()
            parseField(instance, fieldName, parser)
            // Skips the rest of the value, so an unknown key's nested content does not break the
            // loop.
            parser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: AddCartRequest?, fieldName: String?, parser: oz3?) {
        if ("cart_list".equals(fieldName)) {
            if (parser!!.g() === g04.START_ARRAY) {
                val products: ArrayList<CartPostServer> = arrayListOf()
                while (parser.H() !== g04.END_ARRAY) {
                    products.add(COM_SENDO_AUTHEN_MODEL_CARTPOSTSERVER__JSONOBJECTMAPPER.parse(parser))
                }
                instance!!.cart_list = products
            } else {
                instance!!.cart_list = ArrayList()
            }
        } else if ("is_mobile_app".equals(fieldName)) {
            instance!!.is_mobile_app = parser!!.w()
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: AddCartRequest?, generator: zy3?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator!!.x()
        }
        val products: List<CartPostServer>? = instance!!.cart_list
        if (products != null) {
            generator!!.h("cart_list")
            generator!!.w()
            for (product in products) {
                // Null entries are dropped, so the written array can be shorter than the list.
                if (product != null) {
                    COM_SENDO_AUTHEN_MODEL_CARTPOSTSERVER__JSONOBJECTMAPPER.serialize(product, generator!!, true)
                }
            }
            generator!!.f()
        }

        generator!!.u("is_mobile_app", instance!!.is_mobile_app)
        if (writeStartAndEnd) {
            generator!!.g()
        }
    }

}
