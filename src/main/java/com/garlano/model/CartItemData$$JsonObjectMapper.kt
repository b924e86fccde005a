package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `CartItemData$$JsonObjectMapper` : JsonMapper<CartItemData>() {

    private val cOMSENDOMODELCAMPAIGNJSONOBJECTMAPPER = LoganSquare.mapperFor(Campaign::class.java)
    private val cOMSENDOMODELCARTITEMJSONOBJECTMAPPER = LoganSquare.mapperFor(CartItem::class.java)

    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): CartItemData? {
        val instance = CartItemData()
        // Advances once onto the first token when the parser has not started.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Anything other than a JSON object is skipped and yields null.
        if (jsonParser.g() != g04.START_OBJECT) {
            // A non-object value is skipped whole so the parser stays positioned for the caller.
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Skips any remainder of the current value, so unknown keys are ignored.
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: CartItemData, fieldName: String, jsonParser: oz3) {
        if ("campaign_list" == fieldName) {
            instance.mCampaignList = cOMSENDOMODELCAMPAIGNJSONOBJECTMAPPER.parse(jsonParser)
        } else if ("data" == fieldName) {
            // Anything but an array, including JSON null, replaces the default empty list with
            // null.
            if (jsonParser.g() === g04.START_ARRAY) {
                val arrayList0 = ArrayList<CartItem?>()
                while (jsonParser.H() !== g04.END_ARRAY) {
                    // Entries that are not JSON objects become null items in the list.
                    val item = cOMSENDOMODELCARTITEMJSONOBJECTMAPPER.parse(jsonParser)
                    arrayList0.add(item)
                }
                instance.mCartItemList = arrayList0
            } else {
                instance.mCartItemList = null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(obj: CartItemData, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null properties are left out of the output instead of written as JSON null.
        if (obj.mCampaignList != null) {
            jsonGenerator.h("campaign_list")
            cOMSENDOMODELCAMPAIGNJSONOBJECTMAPPER.serialize(obj.mCampaignList, jsonGenerator, true)
        }
        val list0 = obj.mCartItemList
        if (list0 != null) {
            jsonGenerator.h("data")
            jsonGenerator.w()
            for (cartItem in list0) {
                // Null cart items are dropped from the written array, so the output can hold fewer
                // entries than the list.
                if (cartItem != null) {
                    cOMSENDOMODELCARTITEMJSONOBJECTMAPPER.serialize(cartItem, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
