package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `FavoriteRes$$JsonObjectMapper` : JsonMapper<FavoriteRes>() {

    /**
     * Non-object input gives null after skipping the value; fields other than "data" are ignored.
     */
    override fun parse(jp: oz3): FavoriteRes? {
        val instance = FavoriteRes()
        if (jp.g() == null) {
            jp.H()
        }

        if (jp.g() != g04.START_OBJECT) {
            jp.I()
            return null
        }
        while (jp.H() != g04.END_OBJECT) {
            val fieldName = jp.f()
            jp.H()
            parseField(instance, fieldName, jp)
            jp.I()
        }
        return instance
    }

    override fun parseField(instance: FavoriteRes, fieldName: String?, jp: oz3) {
        if ("data" == fieldName) {
            // The nested mapper returns null for a non-object value, which replaces the default
            // FavoriteResData.
            instance.favoriteResData = favoriteResDataMapper.parse(jp)
        }
    }

    override fun serialize(`object`: FavoriteRes, jsonGenerator: zy3, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator.x()
        }
        // Null data is omitted from output instead of written as JSON null.
        if (`object`.favoriteResData != null) {
            jsonGenerator.h("data")
            favoriteResDataMapper.serialize(`object`.favoriteResData, jsonGenerator, true)
        }
        if (writeStartAndEndObject) {
            jsonGenerator.g()
        }
    }

    companion object {
        private val favoriteResDataMapper =
                LoganSquare.mapperFor(FavoriteResData::class.java)
    }
}
