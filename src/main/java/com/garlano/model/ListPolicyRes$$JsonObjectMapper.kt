package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Hand-kept mapper for ListPolicyRes; each array element is handed to the SenMallPolicy mapper.
 */
class `ListPolicyRes$$JsonObjectMapper` : JsonMapper<ListPolicyRes>() {

    override fun parse(jsonParser: oz3?): ListPolicyRes? {
        val instance = ListPolicyRes()
        // Starts the parser when no token is current yet, so the mapper works at top level and
        // nested.
        if (jsonParser!!.g() == null) jsonParser!!.H()
        if (jsonParser!!.g() != g04.START_OBJECT) {
            jsonParser!!.I()
            return null
        }
        // Each field is read name, then value, then skipped, so unknown keys never break the loop.
        while (jsonParser!!.H() != g04.END_OBJECT) {
            val fieldName = jsonParser!!.f()
            jsonParser!!.H()
            parseField(instance, fieldName, jsonParser!!)
            jsonParser!!.I()
        }
        return instance
    }

    override fun parseField(instance: ListPolicyRes?, fieldName: String?, jsonParser: oz3?) {
        if ("data" == fieldName) {
            // Anything but an array, including null or an object, clears data instead of failing.
            if (jsonParser!!.g() != g04.START_ARRAY) {
                instance!!.data = null
                return
            }
            var collection = mutableListOf<SenMallPolicy>()
            // An empty array gives an empty list, not null.
            while  (jsonParser!!.H() != g04.END_ARRAY) {
                
                // Each element is parsed by the SenMallPolicy mapper, which returns null for
                // non-object elements, and that null is added.
                val policy = senMallPolicyMapper.parse(jsonParser)
                collection.add(policy)
            }
            instance!!.data = collection
        }
    }

    override fun serialize(obj: ListPolicyRes?, jsonGenerator: zy3?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.x()
        }
        val collection = obj!!.data
        if (collection != null) {
            jsonGenerator!!.h("data")
            jsonGenerator.w()
            for (`object` in collection) {
                // Null elements are dropped on write, so the written array can be shorter than the
                // list.
                if (`object` != null) {
                    senMallPolicyMapper.serialize(`object`, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.g()
        }
    }

    companion object {

        /**
         * Looked up once and shared by all instances of this mapper.
         */
        private val senMallPolicyMapper = LoganSquare.mapperFor(SenMallPolicy::class.java)
    }
}
