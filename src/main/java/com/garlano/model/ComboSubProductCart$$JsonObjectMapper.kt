package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

// LoganSquare finds this mapper by the "$$JsonObjectMapper" suffix on the model's class name
class `ComboSubProductCart$$JsonObjectMapper` : JsonMapper<ComboSubProductCart>() {
    override fun parse(jsonParser: oz3): ComboSubProductCart?  {
        val instance = ComboSubProductCart()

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
            jsonParser.I()
        }

        return instance
    }

    override fun parseField(instance: ComboSubProductCart?, fieldName: String?, jsonParser: oz3)  {
        if ("items" == fieldName) {
            // Any non-array value, including a JSON null, sets items to null instead of keeping
            // the empty default.
            if (jsonParser.g() === g04.START_ARRAY) {
                val collection = ArrayList<ComboSubItemsCart>()
                while (jsonParser.H() !== g04.END_ARRAY) {
                    // Each element is read by the item mapper; it returns null for a non-object
                    // element, and that null is added to the list as it is.
                    val item = comboSubItemsCartMapper.parse(jsonParser)
                    collection.add(item)
                }

                instance!!.items = collection
            } else {
                instance!!.items = null
            }
        }
    }

    override fun serialize(instance: ComboSubProductCart?, jsonGenerator: zy3, writeStartAndEnd: Boolean)  {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }

        instance!!.items?.let {
            jsonGenerator.h("items")
            jsonGenerator.w()
            // Null elements are skipped, so the serialized array can be shorter than the list.
            it.forEach { sub ->
                sub?.let { s ->
                    comboSubItemsCartMapper.serialize(s, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }

        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }


    /**
     * The item mapper is looked up once per class load and shared by parse and serialize.
     */
    companion object {
        private val comboSubItemsCartMapper = LoganSquare.mapperFor(ComboSubItemsCart::class.java)
    }
}
