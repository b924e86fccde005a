/*
 * Converts SenFarmSearchModel to and from JSON with a Jackson streaming parser and generator.
 * parse opens the object and hands each key and its value to parseField, then skips whatever that
 * value left unread. parseField fills scalar fields directly and passes header, popup and each
 * products entry to mappers looked up once in the companion. serialize writes only non-null
 * fields, so a key left out of the JSON parses back as the constructor default.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SenFarmSearchModel$$JsonObjectMapper` : JsonMapper<SenFarmSearchModel>() {
    override fun parse(jsonParser: JsonParser?): SenFarmSearchModel? {
        val _objInstance = SenFarmSearchModel()
        // A fresh parser has no current token yet, so it is advanced once; a parser that a parent
        // mapper already placed on this object's START_OBJECT is left where it is.
        if (jsonParser!!.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything but an object, such as a JSON null, is skipped and yields null rather than a
        // half-filled model.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME and steps onto its value before parseField runs.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val _key = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(_objInstance, _key, jsonParser)
            // For an unknown key whose value is an object or array, this skips to its closing
            // token; after a scalar or an already parsed nested value there is nothing left to
            // skip.
            jsonParser.skipChildren()
        }
        return _objInstance
    }

    override fun parseField(obj: SenFarmSearchModel?, fieldName: String?, jsonParser: JsonParser?) {
        if ("deeplink_sendofarm" == fieldName) {
            obj!!.deeplinkSendofarm = jsonParser!!.getValueAsString(null)
        } else if ("error" == fieldName) {
            obj!!.error = jsonParser!!.getValueAsString(null)
        } else if ("header" == fieldName) {
            obj!!.header = COM_SENDO_MODEL_HEADERSENFARM__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("message" == fieldName) {
            obj!!.message = jsonParser!!.getValueAsString(null)
        } else if ("popup" == fieldName) {
            obj!!.popup = COM_SENDO_MODEL_POPUP__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("products" == fieldName) {
            // Any non-array value, including null, sets products to null; for example
            // [{...},{...}] yields a two-item list, each item built by the product mapper.
            if (jsonParser!!.currentToken() == JsonToken.START_ARRAY) {
                val _list = ArrayList<ProductSenFarm>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    _list.add(COM_SENDO_MODEL_PRODUCTSENFARM__JSONOBJECTMAPPER.parse(jsonParser))
                }
                obj!!.products = _list
            } else {
                obj!!.products = null
            }
        } else if ("status" == fieldName) {
            // A JSON null keeps status null instead of the 0 that getValueAsInt would return;
            // "status":200 gives 200.
            obj!!.status = if (jsonParser!!.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    override fun serialize(obj: SenFarmSearchModel?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
            if (obj?.deeplinkSendofarm != null) {
                jsonGenerator!!.writeStringField("deeplink_sendofarm", obj.deeplinkSendofarm)
            }
            if (obj?.error != null) {
                jsonGenerator!!.writeStringField("error", obj.error)
            }
            if (obj?.header != null) {
                jsonGenerator!!.writeFieldName("header")
                COM_SENDO_MODEL_HEADERSENFARM__JSONOBJECTMAPPER.serialize(obj.header, jsonGenerator, true)
            }
            if (obj?.message != null) {
                jsonGenerator!!.writeStringField("message", obj.message)
            }
            if (obj?.popup != null) {
                jsonGenerator!!.writeFieldName("popup")
                COM_SENDO_MODEL_POPUP__JSONOBJECTMAPPER.serialize(obj.popup, jsonGenerator, true)
            }
            if (obj?.products != null) {
                jsonGenerator!!.writeFieldName("products")
                jsonGenerator.writeStartArray()
                // Null elements are skipped, so a three-item list holding one null writes a
                // two-element array.
                for (lista in obj.products!!) {
                    if (lista != null) {
                        COM_SENDO_MODEL_PRODUCTSENFARM__JSONOBJECTMAPPER.serialize(lista, jsonGenerator, true)
                    }
                }
                jsonGenerator.writeEndArray()
            }
            if (obj?.status != null) {
                jsonGenerator!!.writeNumberField("status", obj.status!!.toInt())
            }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }

    companion object {
        /**
         * These mappers are resolved once per class and reused by every parse and serialize call.
         */
        private val COM_SENDO_MODEL_HEADERSENFARM__JSONOBJECTMAPPER: JsonMapper<HeaderSenFarm> = LoganSquare.mapperFor(HeaderSenFarm::class.java)
        private val COM_SENDO_MODEL_PRODUCTSENFARM__JSONOBJECTMAPPER: JsonMapper<ProductSenFarm> = LoganSquare.mapperFor(ProductSenFarm::class.java)
        private val COM_SENDO_MODEL_POPUP__JSONOBJECTMAPPER: JsonMapper<Popup> = LoganSquare.mapperFor(Popup::class.java)
    }
}
