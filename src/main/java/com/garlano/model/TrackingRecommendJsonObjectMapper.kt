/*
 * Converts TrackingRecommend to and from JSON with Jackson's streaming parser and generator. parse
 * starts from a default-constructed record and walks one JSON object key by key. It hands each
 * value to parseField, which copies recognised keys into the matching property and ignores the
 * rest. serialize writes every non-null property under its JSON key, as a string or, for
 * belongShopId, as a number. Null properties are left out on output and absent keys keep their
 * defaults on input, so a null string written out comes back as an empty string.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" class name suffix
class `TrackingRecommend$$JsonObjectMapper` : JsonMapper<TrackingRecommend>() {
    /**
     * Returns null when the input is not an object. Otherwise it returns a record whose
     * unmentioned fields keep their constructor defaults.
     */
    public override fun parse(jp: JsonParser): TrackingRecommend? {
        val `object` = TrackingRecommend()
        // A fresh parser has no current token yet. Advancing once lets this method work both on a
        // new parser and on one already standing on the object's start.
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        // For an array, skipChildren consumes it up to its matching end, so the caller's parser
        // stays aligned; for a scalar it does nothing.
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // Each pass stands on a FIELD_NAME token and then steps onto its value before dispatching,
        // so parseField sees the value token, never the key.
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String = jp.currentName()
            jp.nextToken()
            parseField(`object`, fieldName, jp)
            // parseField reads only scalars. If the value was an object or array, this skips past
            // its closing token so the next nextToken lands on the following key instead of inside
            // the nested value.
            jp.skipChildren()
        }
        return `object`
    }

    /**
     * Compares the key against each known name in turn, and a key with no match falls through with
     * no effect. The object is asserted non-null, which holds for the record that parse passes in.
     */
    override fun parseField(
        `object`: TrackingRecommend?,
        fieldName: String?,
        jp: JsonParser
    ) {
        // getValueAsString(null) returns the text of any scalar, so "brand_id": 5 is stored as
        // "5". JSON null, objects and arrays give null, which overwrites the default.
        if ("advertising_id" == fieldName) {
            `object`!!.advertisingId = jp.getValueAsString(null)
        } else if ("app_version" == fieldName) {
            `object`!!.appVersion = jp.getValueAsString(null)
        } else if ("belong_cate_lvl1_id" == fieldName) {
            `object`!!.belongCateLvl1Id = jp.getValueAsString(null)
        } else if ("belong_cate_lvl1_name" == fieldName) {
            `object`!!.belongCateLvl1Name = jp.getValueAsString(null)
        } else if ("belong_cate_lvl2_id" == fieldName) {
            `object`!!.belongCateLvl2Id = jp.getValueAsString(null)
        } else if ("belong_cate_lvl2_name" == fieldName) {
            `object`!!.belongCateLvl2Name = jp.getValueAsString(null)
        } else if ("belong_cate_lvl3_id" == fieldName) {
            `object`!!.belongCateLvl3Id = jp.getValueAsString(null)
        } else if ("belong_cate_lvl3_name" == fieldName) {
            `object`!!.belongCateLvl3Name = jp.getValueAsString(null)
        } else if ("belong_shop_ext_id" == fieldName) {
            `object`!!.belongShopExtId = jp.getValueAsString(null)
        } else if ("belong_shop_id" == fieldName) {
            // An explicit JSON null clears the field; any other token goes through getIntValue. So
            // "belong_shop_id": 42 stores 42, but a quoted "42" or a number beyond Int range makes
            // Jackson throw.
            `object`!!.belongShopId = if (jp.currentToken() !== JsonToken.VALUE_NULL) jp.getIntValue() else null
        } else if ("belong_shop_name" == fieldName) {
            `object`!!.belongShopName = jp.getValueAsString(null)
        } else if ("brand_id" == fieldName) {
            `object`!!.brandId = jp.getValueAsString(null)
        } else if ("brand_name" == fieldName) {
            `object`!!.brandName = jp.getValueAsString(null)
        } else if ("client_time" == fieldName) {
            `object`!!.clientTime = jp.getValueAsString(null)
        } else if ("device" == fieldName) {
            `object`!!.deviceName = jp.getValueAsString(null)
        } else if ("domain" == fieldName) {
            `object`!!.domainName = jp.getValueAsString(null)
        } else if ("fpt_id" == fieldName) {
            `object`!!.fptId = jp.getValueAsString(null)
        } else if ("login_email" == fieldName) {
            `object`!!.loginEmail = jp.getValueAsString(null)
        } else if ("login_id" == fieldName) {
            `object`!!.loginId = jp.getValueAsString(null)
        } else if ("login_type" == fieldName) {
            `object`!!.loginType = jp.getValueAsString(null)
        } else if ("page_id" == fieldName) {
            `object`!!.pageId = jp.getValueAsString(null)
        } else if ("product_ext_id" == fieldName) {
            `object`!!.productExtId = jp.getValueAsString(null)
        } else if ("product_id" == fieldName) {
            `object`!!.productId = jp.getValueAsString(null)
        } else if ("product_name" == fieldName) {
            `object`!!.productName = jp.getValueAsString(null)
        } else if ("referrer" == fieldName) {
            `object`!!.referrer = jp.getValueAsString(null)
        } else if ("sendo_platform" == fieldName) {
            `object`!!.sendoPlatform = jp.getValueAsString(null)
        } else if ("user_id" == fieldName) {
            `object`!!.userId = jp.getValueAsString(null)
        }
    }

    /**
     * Emits keys in alphabetical order of their JSON names, which is not the Parcel order used in
     * TrackingRecommend.
     */
    override fun serialize(
        `object`: TrackingRecommend,
        jgen: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // When writeStartAndEnd is false, the caller must already have opened an object, and the
        // fields go into it without braces.
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        // Each check drops a null property entirely instead of writing JSON null, while empty
        // strings are still written. For example, a default record emits "advertising_id": "" but
        // a record with advertisingId = null emits no such key.
        if (`object`.advertisingId != null) {
            jgen.writeStringField("advertising_id", `object`.advertisingId)
        }
        if (`object`.appVersion != null) {
            jgen.writeStringField("app_version", `object`.appVersion)
        }
        if (`object`.belongCateLvl1Id != null) {
            jgen.writeStringField("belong_cate_lvl1_id", `object`.belongCateLvl1Id)
        }
        if (`object`.belongCateLvl1Name != null) {
            jgen.writeStringField("belong_cate_lvl1_name", `object`.belongCateLvl1Name)
        }
        if (`object`.belongCateLvl2Id != null) {
            jgen.writeStringField("belong_cate_lvl2_id", `object`.belongCateLvl2Id)
        }
        if (`object`.belongCateLvl2Name != null) {
            jgen.writeStringField("belong_cate_lvl2_name", `object`.belongCateLvl2Name)
        }
        if (`object`.belongCateLvl3Id != null) {
            jgen.writeStringField("belong_cate_lvl3_id", `object`.belongCateLvl3Id)
        }
        if (`object`.belongCateLvl3Name != null) {
            jgen.writeStringField("belong_cate_lvl3_name", `object`.belongCateLvl3Name)
        }
        if (`object`.belongShopExtId != null) {
            jgen.writeStringField("belong_shop_ext_id", `object`.belongShopExtId)
        }
        // Uses writeNumberField so the key holds a JSON number, which matches the getIntValue read
        // in parseField.
        if (`object`.belongShopId != null) {
            jgen.writeNumberField("belong_shop_id", `object`.belongShopId!!.toInt())
        }
        if (`object`.belongShopName != null) {
            jgen.writeStringField("belong_shop_name", `object`.belongShopName)
        }
        if (`object`.brandId != null) {
            jgen.writeStringField("brand_id", `object`.brandId)
        }
        if (`object`.brandName != null) {
            jgen.writeStringField("brand_name", `object`.brandName)
        }
        if (`object`.clientTime != null) {
            jgen.writeStringField("client_time", `object`.clientTime)
        }
        if (`object`.deviceName != null) {
            jgen.writeStringField("device", `object`.deviceName)
        }
        if (`object`.domainName != null) {
            jgen.writeStringField("domain", `object`.domainName)
        }
        if (`object`.fptId != null) {
            jgen.writeStringField("fpt_id", `object`.fptId)
        }
        if (`object`.loginEmail != null) {
            jgen.writeStringField("login_email", `object`.loginEmail)
        }
        if (`object`.loginId != null) {
            jgen.writeStringField("login_id", `object`.loginId)
        }
        if (`object`.loginType != null) {
            jgen.writeStringField("login_type", `object`.loginType)
        }
        if (`object`.pageId != null) {
            jgen.writeStringField("page_id", `object`.pageId)
        }
        if (`object`.productExtId != null) {
            jgen.writeStringField("product_ext_id", `object`.productExtId)
        }
        if (`object`.productId != null) {
            jgen.writeStringField("product_id", `object`.productId)
        }
        if (`object`.productName != null) {
            jgen.writeStringField("product_name", `object`.productName)
        }
        if (`object`.referrer != null) {
            jgen.writeStringField("referrer", `object`.referrer)
        }
        if (`object`.sendoPlatform != null) {
            jgen.writeStringField("sendo_platform", `object`.sendoPlatform)
        }
        if (`object`.userId != null) {
            jgen.writeStringField("user_id", `object`.userId)
        }
        // Closes the object only if this call opened it, so the braces stay balanced for either
        // value of writeStartAndEnd.
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
