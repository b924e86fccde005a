package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException

import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Maps JudgementHistoryModel to and from JSON by hand. Each key listed in parseField must match a
 * JsonField name in the model, or that field keeps its default.
 */
class `JudgementHistoryModel$$JsonObjectMapper` : JsonMapper<JudgementHistoryModel>() {
    companion object {
        /**
         * One shared mapper for the nested JudgementInfo items, looked up once and used for both
         * parsing and serializing the list.
         */
        private val judgementInfoMapper = LoganSquare.mapperFor(JudgementInfo::class.java)
    }

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): JudgementHistoryModel? {
        // Starts from the constructor defaults, so any key absent from the JSON keeps its default
        // (an empty string, zero or null) rather than becoming null.
        val instance = JudgementHistoryModel()
        if (parser.g() == null) {
            parser.H()
        }
        // Input that is not an object gives null instead of a partly filled model.
        if (parser.g() != JsonToken.START_OBJECT) {
            parser.I()
            return null
        }
        // Each loop pass handles one key and its value. The call after parseField runs even for
        // keys that parseField does not match.
        while (parser.H() != JsonToken.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: JudgementHistoryModel?, fieldName: String?, parser: JsonParser) {
        // Unknown keys fall through with no effect. A JSON null sets a numeric field to null
        // rather than leaving its default.
        when (fieldName) {
            "StoreId" -> {
                instance!!.StoreId = if (parser.g() === JsonToken.VALUE_NULL) null else parser.w()
            }
            "BuyerName" -> {
                instance!!.buyerName = parser.B(null)
            }
            "ClaimId" -> {
                instance!!.claimId = if (parser.g() === JsonToken.VALUE_NULL) null else parser.y()
            }
            "ClaimType" -> {
                instance!!.claimType = if (parser.g() === JsonToken.VALUE_NULL) null else parser.w()
            }
            "Createtimestamp" -> {
                instance!!.createtime = if (parser.g() === JsonToken.VALUE_NULL) null else parser.y()
            }
            "Createtime" -> {
                instance!!.createtimeString = parser.B(null)
            }
            "DisplayName" -> {
                instance!!.displayName = parser.B(null)
            }
            "DisplayNameEmail" -> {
                instance!!.displayNameEmail = parser.B(null)
            }
            "JudgementBy" -> {
                instance!!.judgementBy = if (parser.g() === JsonToken.VALUE_NULL) null else parser.w()
            }
            "JudgementFrom" -> {
                instance!!.judgementFrom = if (parser.g() === JsonToken.VALUE_NULL) null else parser.w()
            }
            "JudgementId" -> {
                instance!!.judgementId = if (parser.g() === JsonToken.VALUE_NULL) null else parser.w()
            }
            "JudgementInfo" -> {
                instance!!.judgementInfo = parser.B(null)
            }
            "JudgementInfos" -> if (parser.g() === JsonToken.START_ARRAY) {
                val collection = ArrayList<JudgementInfo>()
                while (parser.H() !== JsonToken.END_ARRAY) {
                    // Items are added in the order they appear in the array.
                    collection.add(judgementInfoMapper.parse(parser))
                }
                instance!!.judgementInfos = collection
            } else {
                instance!!.judgementInfos = null
            }
            "JudgementMoney" -> {
                instance!!.judgementMoney = if (parser.g() === JsonToken.VALUE_NULL) null else parser.y()
            }
            "JudgementNote" -> {
                instance!!.judgementNote = parser.B(null)
            }
            "Reason" -> {
                instance!!.reason = if (parser.g() === JsonToken.VALUE_NULL) null else parser.w()
            }
            "StoreName" -> {
                instance!!.storeName = parser.B(null)
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: JudgementHistoryModel?,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // When this is false, the caller writes the enclosing braces, so the fields here are
        // emitted into an object the caller has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are left out of the output entirely rather than written as JSON null.
        // Calling this with a null object throws here.
        if (`object`!!.StoreId != null) {
            jsonGenerator.u("StoreId", `object`.StoreId!!.toInt())
        }
        if (`object`.buyerName != null) {
            jsonGenerator.z("BuyerName", `object`.buyerName)
        }
        if (`object`.claimId != null) {
            jsonGenerator.v("ClaimId", `object`.claimId!!.toLong())
        }
        if (`object`.claimType != null) {
            jsonGenerator.u("ClaimType", `object`.claimType!!.toInt())
        }
        if (`object`.createtime != null) {
            jsonGenerator.v("Createtimestamp", `object`.createtime!!.toLong())
        }
        if (`object`.createtimeString != null) {
            jsonGenerator.z("Createtime", `object`.createtimeString)
        }
        if (`object`.displayName != null) {
            jsonGenerator.z("DisplayName", `object`.displayName)
        }
        if (`object`.displayNameEmail != null) {
            jsonGenerator.z("DisplayNameEmail", `object`.displayNameEmail)
        }
        if (`object`.judgementBy != null) {
            jsonGenerator.u("JudgementBy", `object`.judgementBy!!.toInt())
        }
        if (`object`.judgementFrom != null) {
            jsonGenerator.u("JudgementFrom", `object`.judgementFrom!!.toInt())
        }
        if (`object`.judgementId != null) {
            jsonGenerator.u("JudgementId", `object`.judgementId!!.toInt())
        }
        if (`object`.judgementInfo != null) {
            jsonGenerator.z("JudgementInfo", `object`.judgementInfo)
        }
        // Copied into a local first, so the list checked for null is the same one iterated below.
        val judgementInfos = `object`.judgementInfos
        if (judgementInfos != null) {
            jsonGenerator.h("JudgementInfos")
            jsonGenerator.w()
            for (judgementInfo in judgementInfos) {
                // Null entries are dropped, so the written array can be shorter than the list. For
                // example, a list of [a, null, b] is written as 2 items.
                judgementInfo?.let {
                    judgementInfoMapper.serialize(it, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (`object`.judgementMoney != null) {
            jsonGenerator.v("JudgementMoney", `object`.judgementMoney!!.toLong())
        }
        if (`object`.judgementNote != null) {
            jsonGenerator.z("JudgementNote", `object`.judgementNote)
        }
        if (`object`.reason != null) {
            jsonGenerator.u("Reason", `object`.reason!!.toInt())
        }
        if (`object`.storeName != null) {
            jsonGenerator.z("StoreName", `object`.storeName)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
