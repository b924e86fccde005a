package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

class `SenFarmSearchModel$$JsonObjectMapper` : JsonMapper<SenFarmSearchModel>() {
    override fun parse(jsonParser: JsonParser2?): SenFarmSearchModel? {
        val _objInstance = SenFarmSearchModel()
        // A fresh parser has no current token yet, so it is advanced once before checking for the
        // object start.
        if (jsonParser!!.g() == null) {
            jsonParser.H()
        }
        // Any value other than an object is skipped as a whole and yields null instead of an
        // instance.
        if (jsonParser.g() !== JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            // The field name is read while positioned on the key; the following advance moves onto
            // its value before dispatch.
            val _key = jsonParser.f()
            jsonParser.H()
            parseField(_objInstance, _key, jsonParser)
            // Skips the rest of the current value, so unknown keys and nested values that
            // parseField ignored leave the parser at the value's end.
            jsonParser.I()
        }
        return _objInstance
    }

    override fun parseField(obj: SenFarmSearchModel?, fieldName: String?, jsonParser: JsonParser2?) {
        if ("deeplink_sendofarm" == fieldName) {
            // A JSON null or non-string here is read through the default argument, so the field
            // can become null and overwrite the empty-string default.
            obj!!.deeplinkSendofarm = jsonParser!!.B(null)
        } else if ("error" == fieldName) {
            obj!!.error = jsonParser!!.B(null)
        } else if ("header" == fieldName) {
            obj!!.header = COM_SENDO_MODEL_HEADERSENFARM__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("message" == fieldName) {
            obj!!.message = jsonParser!!.B(null)
        } else if ("popup" == fieldName) {
            obj!!.popup = COM_SENDO_MODEL_POPUP__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("products" == fieldName) {
            // Anything other than an array, including JSON null, sets products to null rather than
            // keeping the empty list default.
            if (jsonParser!!.g() == JsonToken.START_ARRAY) {
                val _list = ArrayList<ProductSenFarm>()
                while (jsonParser.H() !== JsonToken.END_ARRAY) {
                    val _item = COM_SENDO_MODEL_PRODUCTSENFARM__JSONOBJECTMAPPER.parse(jsonParser)
                    _list.add(_item)
                }
                obj!!.products = _list
            } else {
                obj!!.products = null
            }
        } else if ("status" == fieldName) {
            // An explicit JSON null clears status; otherwise the value is read as an int.
            obj!!.status = if (jsonParser!!.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
        }
    }

    /**
     * Null fields are omitted rather than written as JSON null, so a round trip drops them and
     * parsing restores the defaults.
     */
    override fun serialize(obj: SenFarmSearchModel?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.x()
        }
            if (obj?.deeplinkSendofarm != null) {
                jsonGenerator!!.z("deeplink_sendofarm", obj.deeplinkSendofarm)
            }
            if (obj?.error != null) {
                jsonGenerator!!.z("error", obj.error)
            }
            if (obj?.header != null) {
                jsonGenerator!!.h("header")
                COM_SENDO_MODEL_HEADERSENFARM__JSONOBJECTMAPPER.serialize(obj.header, jsonGenerator, true)
            }
            if (obj?.message != null) {
                jsonGenerator!!.z("message", obj.message)
            }
            if (obj?.popup != null) {
                jsonGenerator!!.h("popup")
                COM_SENDO_MODEL_POPUP__JSONOBJECTMAPPER.serialize(obj.popup, jsonGenerator, true)
            }
            if (obj?.products != null) {
                jsonGenerator!!.h("products")
                jsonGenerator.w()
                for (lista in obj.products!!) {
                    // Null list elements are skipped, so the written array can be shorter than the
                    // list.
                    if (lista != null) {
                        COM_SENDO_MODEL_PRODUCTSENFARM__JSONOBJECTMAPPER.serialize(lista, jsonGenerator, true)
                    }
                }
                jsonGenerator.f()
            }
            if (obj?.status != null) {
                jsonGenerator!!.u("status", obj.status!!.toInt())
            }
        if (writeStartAndEnd) {
            jsonGenerator!!.g()
        }
    }

    companion object {
        private val COM_SENDO_MODEL_HEADERSENFARM__JSONOBJECTMAPPER: JsonMapper<HeaderSenFarm> = LoganSquare.mapperFor(HeaderSenFarm::class.java)
        private val COM_SENDO_MODEL_PRODUCTSENFARM__JSONOBJECTMAPPER: JsonMapper<ProductSenFarm> = LoganSquare.mapperFor(ProductSenFarm::class.java)
        private val COM_SENDO_MODEL_POPUP__JSONOBJECTMAPPER: JsonMapper<Popup> = LoganSquare.mapperFor(Popup::class.java)
    }
}
