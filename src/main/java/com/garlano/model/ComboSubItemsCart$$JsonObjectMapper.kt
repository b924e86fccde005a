package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

// LoganSquare finds this mapper by the "$$JsonObjectMapper" suffix on the model's class name
class `ComboSubItemsCart$$JsonObjectMapper` : JsonMapper<ComboSubItemsCart>() {
    /**
     * Returns null when the current token is not an object start; callers must handle a null
     * result.
     */
    override fun parse(jsonParser: oz3): ComboSubItemsCart?  {
        val instance = ComboSubItemsCart()

        // When nothing has been read yet the parser is advanced to the first token.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }

        if (jsonParser.g() !== g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Skips any children of the value so fields parseField ignores, including nested
            // objects or arrays, do not derail the loop.
            jsonParser.I()
        }

        return instance
    }

    override fun parseField(instance: ComboSubItemsCart?, fieldName: String?, jsonParser: oz3)  {
        when (fieldName) {
            "options" -> if (jsonParser.g() === g04.START_OBJECT) {
                val mapOptions = HashMap<String, ArrayList<String?>?>()
                while (jsonParser.H() !== g04.END_OBJECT) {
                    val keyMapString = jsonParser.q()
                    jsonParser.H()
                    if (jsonParser.g() === g04.VALUE_NULL)
                        // A null entry value and any non-array value both store the key with a
                        // null list rather than dropping it.
                        mapOptions[keyMapString] = null
                    else
                        if (jsonParser.g() == g04.START_ARRAY) {
                            val tempArr : ArrayList<String?> = ArrayList()
                            while (jsonParser.H() != g04.END_ARRAY){
                                tempArr.add(jsonParser.B(null))
                            }
                            mapOptions[keyMapString] = tempArr
                        } else {
                            mapOptions[keyMapString] = null
                        }
                }
                instance!!.options = mapOptions
            } else {
                instance!!.options = null
            }
            "product_id" -> instance!!.productId = if (jsonParser.g() === g04.VALUE_NULL) null else jsonParser.w()
            "qty" -> instance!!.qty = if (jsonParser.g() === g04.VALUE_NULL) null else jsonParser.w()
        }
    }

    override fun serialize(instance: ComboSubItemsCart?, jsonGenerator: zy3, writeStartAndEnd: Boolean)  {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }

        // Null fields are omitted from the output entirely, so a null options map and a missing
        // key parse back the same way.
        instance!!.options?.let {
            jsonGenerator.h("options")
            jsonGenerator.x()
            it.forEach { (t, u) ->
                jsonGenerator.h(t)
                // A null list writes the key with no value token; null strings inside a list are
                // skipped, so ["a", null] serializes as ["a"].
                u?.let { listS ->
                    jsonGenerator.w()
                    listS.forEach { s ->
                        s?.let { s1 ->
                            jsonGenerator.y(s1)
                        }
                    }
                    jsonGenerator.f()
                }
            }
            jsonGenerator.g()
        }
        instance.productId?.let {
            jsonGenerator.u("product_id", it)
        }
        instance.qty?.let {
            jsonGenerator.u("qty", it)
        }

        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
