package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `FisData$$JsonObjectMapper` : JsonMapper<FisData>() {
    public override fun parse(parser: oz3): FisData? {
        val obj = FisData()
        if (parser.g() == null) {
            parser.H()
        }
        if (parser.g() !== g04.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() != g04.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(obj, fieldName, parser)
            parser.I()
        }
        return obj
    }

    public override fun parseField(obj: FisData, fieldName: String?, parser: oz3) {
        if ("details" == fieldName) {
            // Any non-array value, including JSON null, leaves details null rather than an empty
            // list.
            if (parser.g() === g04.START_ARRAY) {
                val collection: MutableList<FisItem> = ArrayList()
                // Each element is parsed in place; a non-object element is added as null.
                while (parser.H() != g04.END_ARRAY) {
                    val item = fisItemMapper.parse(parser)
                    collection.add(item)
                }
                obj.details = collection
            } else {
                obj.details = null
            }
        }
    }

    public override fun serialize(obj: FisData, generator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.x()
        }
        val lists: List<FisItem>? = obj.details
        if (lists != null) {
            generator.h("details")
            generator.w()
            for (item: FisItem in lists) {
                // Null elements are dropped on write, so a parsed list holding nulls comes back
                // shorter.
                if (item != null) {
                    fisItemMapper.serialize(item, generator, true)
                }
            }
            generator.f()
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }

    companion object {
        /**
         * One shared item mapper per class, looked up once.
         */
        private val fisItemMapper: JsonMapper<FisItem> = LoganSquare.mapperFor(FisItem::class.java)
    }
}
