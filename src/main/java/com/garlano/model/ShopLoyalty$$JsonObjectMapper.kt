package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `ShopLoyalty$$JsonObjectMapper` : JsonMapper<ShopLoyalty>() {
    @Throws(IOException::class)
    public override fun parse(p: JsonParser): ShopLoyalty? {
        val so = ShopLoyalty()
        if (p.g() == null) {
            p.H()
        }
        if (p.g() != JsonToken.START_OBJECT) {
            p.I(); return null
        }
        while (p.H() != JsonToken.END_OBJECT) {
            val fieldName = p.f()
            p.H()
            parseField(so, fieldName, p)
            p.I()
        }
        return so
    }

    @Throws(IOException::class)
    public override fun parseField(so: ShopLoyalty, fieldName: String?, p: JsonParser) {
        // Each numeric or boolean field maps a JSON null to null; ints for storeId and a long for
        // updateTime.
        when {
            "is_active" == fieldName -> so.isActive =
                if (p.g() !== JsonToken.VALUE_NULL) p.r() else null
            "percent" == fieldName -> so.percent =
                if (p.g() !== JsonToken.VALUE_NULL) p.u() else null
            "store_id" == fieldName -> so.storeId =
                if (p.g() !== JsonToken.VALUE_NULL) p.w() else null
            "update_time" == fieldName -> so.updateTime =
                if (p.g() !== JsonToken.VALUE_NULL) p.y() else null
        }
    }

    @Throws(IOException::class)
    public override fun serialize(
        so: ShopLoyalty,
        g: JsonGenerator,
        isRoot: Boolean
    ) {
        if (isRoot) {
            g.x()
        }
        // Keys are written in alphabetical order, and null fields are skipped.
        if (so.isActive != null) {
            g.e("is_active", so.isActive!!)
        }
        if (so.percent != null) {
            g.t("percent", so.percent!!)
        }
        if (so.storeId != null) {
            g.u("store_id", so.storeId!!)
        }
        if (so.updateTime != null) {
            g.v("update_time", so.updateTime!!)
        }
        if (isRoot) {
            g.g()
        }
    }
}
