package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `CartItem$$JsonObjectMapper` : JsonMapper<CartItem>() {

    private val cOMSENDOMODELCARTPRODUCTDETAILJSONOBJECTMAPPER = LoganSquare.mapperFor(CartProductDetail::class.java)
    private val cOMSENDOMODELCAMPAIGNJSONOBJECTMAPPER = LoganSquare.mapperFor(Campaign::class.java)
    private val cOMSENDOMODELSHOPINFOJSONOBJECTMAPPER = LoganSquare.mapperFor(ShopInfo::class.java)

    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): CartItem? {
        val instance = CartItem()
        // With no current token, the parser is advanced once so a fresh stream can be read from
        // its first token.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Anything other than a JSON object is skipped and yields null.
        if (jsonParser.g() != g04.START_OBJECT) {
            // The whole unexpected value, including any nested children, is skipped so the
            // caller's parser stays aligned.
            jsonParser.I()
            return null
        }
        // Each pass reads a field name, moves to its value, parses it, then skips whatever the
        // field parser left unread; unknown names are skipped this way.
        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: CartItem, fieldName: String, jsonParser: oz3) {
        // Unknown keys fall through every branch and leave the defaults from CartItem() in place.
        if ("campaign_list" == fieldName) {
            instance.campaign = cOMSENDOMODELCAMPAIGNJSONOBJECTMAPPER.parse(jsonParser)
        } else if ("carrier" == fieldName) {
            instance.carrier = jsonParser.B(null)
        } else if ("icons" == fieldName) {
            // A non-array value, such as JSON null, sets the list to null rather than leaving the
            // empty default.
            if (jsonParser.g() === g04.START_ARRAY) {
                val arrayList0 = ArrayList<String?>()
                while (jsonParser.H() !== g04.END_ARRAY) {
                    arrayList0.add(jsonParser.B(null))
                }
                instance.icons = arrayList0
            } else {
                instance.icons = null
            }
        } else if ("is_support_ship" == fieldName) {
            // The JSON key is is_support_ship but it lands in is_free_ship; an explicit JSON null
            // clears the field.
            instance.is_free_ship = if (jsonParser.g() !== g04.VALUE_NULL) Integer.valueOf(jsonParser.w()) else null
        } else if ("items" == fieldName) {
            if (jsonParser.g() === g04.START_ARRAY) {
                val arrayList1 = ArrayList<CartProductDetail?>()
                // Array elements that are not objects parse to null and are kept as null entries.
                while (jsonParser.H() !== g04.END_ARRAY) {
                    val item = cOMSENDOMODELCARTPRODUCTDETAILJSONOBJECTMAPPER.parse(jsonParser)
                    arrayList1.add(item)
                }
                instance.productList = arrayList1
            } else {
                instance.productList = null
            }
        } else if ("products_hash" == fieldName) {
            if (jsonParser.g() === g04.START_ARRAY) {
                val arrayList2 = ArrayList<String?>()
                while (jsonParser.H() !== g04.END_ARRAY) {
                    arrayList2.add(jsonParser.B(null))
                }
                instance.productsHash = arrayList2
            } else {
                instance.productsHash = null
            }
        } else if ("ship_to" == fieldName) {
            instance.shipTo = if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.w() else null
        } else if ("shop" == fieldName) {
            instance.shopInfo = cOMSENDOMODELSHOPINFOJSONOBJECTMAPPER.parse(jsonParser)
        } else if ("total_price" == fieldName) {
            // Read as a long; totalPriceSelected has no JSON source and keeps its default.
            instance.total_price = if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.y() else null
        } else if ("warning_message" == fieldName) {
            instance.warningMessage = jsonParser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(obj: CartItem, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null properties are omitted entirely instead of being written as JSON null.
        if (obj.campaign != null) {
            jsonGenerator.h("campaign_list")
            cOMSENDOMODELCAMPAIGNJSONOBJECTMAPPER.serialize(obj.campaign, jsonGenerator, true)
        }
        if (obj.carrier != null) {
            jsonGenerator.z("carrier", obj.carrier)
        }
        val list0 = obj.icons
        if (list0 != null) {
            jsonGenerator.h("icons")
            jsonGenerator.w()
            // Null list entries are dropped, so a parse-then-serialize round trip can shorten
            // lists; [a, null] becomes [a].
            for (string in list0) {
                if (string != null) {
                    jsonGenerator.y(string)
                }
            }
            jsonGenerator.f()
        }
        if (obj.is_free_ship != null) {
            jsonGenerator.u("is_support_ship", obj.is_free_ship!!.toInt())
        }
        val list1 = obj.productList
        if (list1 != null) {
            jsonGenerator.h("items")
            jsonGenerator.w()
            for (cartProductDetail in list1) {
                if (cartProductDetail != null) {
                    cOMSENDOMODELCARTPRODUCTDETAILJSONOBJECTMAPPER.serialize(cartProductDetail, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        val list2 = obj.productsHash
        if (list2 != null) {
            jsonGenerator.h("products_hash")
            jsonGenerator.w()
            for (string2 in list2) {
                if (string2 != null) {
                    jsonGenerator.y(string2)
                }
            }
            jsonGenerator.f()
        }
        if (obj.shipTo != null) {
            jsonGenerator.u("ship_to", obj.shipTo!!.toInt())
        }
        if (obj.shopInfo != null) {
            jsonGenerator.h("shop")
            cOMSENDOMODELSHOPINFOJSONOBJECTMAPPER.serialize(obj.shopInfo, jsonGenerator, true)
        }
        if (obj.total_price != null) {
            jsonGenerator.v("total_price", obj.total_price!!.toLong())
        }
        if (obj.warningMessage != null) {
            jsonGenerator.z("warning_message", obj.warningMessage)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
