/*
 * Converts JudgementHistoryModel to and from JSON as a LoganSquare mapper over Jackson's streaming
 * parser and generator. parse walks one JSON object key by key and hands each value to parseField,
 * which sets the matching property and ignores unknown keys. serialize writes the non-null
 * properties back under the same keys. The nested JudgementInfos list is read and written element
 * by element through one shared JudgementInfo mapper.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `JudgementHistoryModel$$JsonObjectMapper` : JsonMapper<JudgementHistoryModel>() {
    companion object {
        /**
         * Looked up once and shared by every parse and serialize call for the JudgementInfos
         * elements.
         */
        private val judgementInfoMapper = LoganSquare.mapperFor(JudgementInfo::class.java)
    }

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): JudgementHistoryModel? {
        // Starts from the constructor defaults, so a key absent from the JSON leaves an empty
        // string or zero rather than null; for example {"ClaimId":5} yields displayName "" and
        // reason 0, with judgementInfos null.
        val instance = JudgementHistoryModel()
        // A fresh parser has no current token yet, while one handed over mid-stream already sits
        // on the opening brace; advancing only in the first case covers both.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // An array, scalar or JSON null is skipped whole so the caller's parser stays aligned, and
        // null is returned instead of a model.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips an object or array value that parseField left unread, such as one under an
            // unknown key; after a handled JudgementInfos array the parser is on END_ARRAY and
            // nothing is skipped.
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: JudgementHistoryModel?, fieldName: String?, parser: JsonParser) {
        // Keys match case-sensitively and unknown keys fall through. For numeric fields JSON null
        // becomes null; other tokens go through Jackson's getValueAs conversion, so "7" becomes 7
        // and unconvertible text becomes 0.
        when (fieldName) {
            "StoreId" -> {
                instance!!.StoreId = if (parser.currentToken() === JsonToken.VALUE_NULL) null else parser.getValueAsInt()
            }
            "BuyerName" -> {
                // getValueAsString(null) gives null for JSON null and the text of other scalars,
                // so a number here is stored as its digits.
                instance!!.buyerName = parser.getValueAsString(null)
            }
            "ClaimId" -> {
                instance!!.claimId = if (parser.currentToken() === JsonToken.VALUE_NULL) null else parser.getValueAsLong()
            }
            "ClaimType" -> {
                instance!!.claimType = if (parser.currentToken() === JsonToken.VALUE_NULL) null else parser.getValueAsInt()
            }
            "Createtimestamp" -> {
                // The Createtimestamp key fills the Long createtime, while the Createtime key
                // below fills the string createtimeString.
                instance!!.createtime = if (parser.currentToken() === JsonToken.VALUE_NULL) null else parser.getValueAsLong()
            }
            "Createtime" -> {
                instance!!.createtimeString = parser.getValueAsString(null)
            }
            "DisplayName" -> {
                instance!!.displayName = parser.getValueAsString(null)
            }
            "DisplayNameEmail" -> {
                instance!!.displayNameEmail = parser.getValueAsString(null)
            }
            "JudgementBy" -> {
                instance!!.judgementBy = if (parser.currentToken() === JsonToken.VALUE_NULL) null else parser.getValueAsInt()
            }
            "JudgementFrom" -> {
                instance!!.judgementFrom = if (parser.currentToken() === JsonToken.VALUE_NULL) null else parser.getValueAsInt()
            }
            "JudgementId" -> {
                instance!!.judgementId = if (parser.currentToken() === JsonToken.VALUE_NULL) null else parser.getValueAsInt()
            }
            "JudgementInfo" -> {
                instance!!.judgementInfo = parser.getValueAsString(null)
            }
            "JudgementInfos" -> if (parser.currentToken() === JsonToken.START_ARRAY) {
                val collection = ArrayList<JudgementInfo>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(judgementInfoMapper.parse(parser))
                }
                instance!!.judgementInfos = collection
            } else {
                instance!!.judgementInfos = null
            }
            "JudgementMoney" -> {
                instance!!.judgementMoney = if (parser.currentToken() === JsonToken.VALUE_NULL) null else parser.getValueAsLong()
            }
            "JudgementNote" -> {
                instance!!.judgementNote = parser.getValueAsString(null)
            }
            "Reason" -> {
                instance!!.reason = if (parser.currentToken() === JsonToken.VALUE_NULL) null else parser.getValueAsInt()
            }
            "StoreName" -> {
                instance!!.storeName = parser.getValueAsString(null)
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: JudgementHistoryModel?,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing false writes only the fields, so a caller can place them inside an object it has
        // already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // The model must not be null. Null properties are omitted rather than written as JSON
        // null, so a round trip turns them into constructor defaults: a null reason parses back as
        // 0.
        if (`object`!!.StoreId != null) {
            jsonGenerator.writeNumberField("StoreId", `object`.StoreId!!.toInt())
        }
        if (`object`.buyerName != null) {
            jsonGenerator.writeStringField("BuyerName", `object`.buyerName)
        }
        if (`object`.claimId != null) {
            jsonGenerator.writeNumberField("ClaimId", `object`.claimId!!.toLong())
        }
        if (`object`.claimType != null) {
            jsonGenerator.writeNumberField("ClaimType", `object`.claimType!!.toInt())
        }
        if (`object`.createtime != null) {
            jsonGenerator.writeNumberField("Createtimestamp", `object`.createtime!!.toLong())
        }
        if (`object`.createtimeString != null) {
            jsonGenerator.writeStringField("Createtime", `object`.createtimeString)
        }
        if (`object`.displayName != null) {
            jsonGenerator.writeStringField("DisplayName", `object`.displayName)
        }
        if (`object`.displayNameEmail != null) {
            jsonGenerator.writeStringField("DisplayNameEmail", `object`.displayNameEmail)
        }
        if (`object`.judgementBy != null) {
            jsonGenerator.writeNumberField("JudgementBy", `object`.judgementBy!!.toInt())
        }
        if (`object`.judgementFrom != null) {
            jsonGenerator.writeNumberField("JudgementFrom", `object`.judgementFrom!!.toInt())
        }
        if (`object`.judgementId != null) {
            jsonGenerator.writeNumberField("JudgementId", `object`.judgementId!!.toInt())
        }
        if (`object`.judgementInfo != null) {
            jsonGenerator.writeStringField("JudgementInfo", `object`.judgementInfo)
        }
        val judgementInfos = `object`.judgementInfos
        if (judgementInfos != null) {
            jsonGenerator.writeFieldName("JudgementInfos")
            jsonGenerator.writeStartArray()
            for (judgementInfo in judgementInfos) {
                // Null entries are dropped, so a three-item list with one null is written as a
                // two-element array; each element gets its own braces.
                judgementInfo?.let {
                    judgementInfoMapper.serialize(it, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.judgementMoney != null) {
            jsonGenerator.writeNumberField("JudgementMoney", `object`.judgementMoney!!.toLong())
        }
        if (`object`.judgementNote != null) {
            jsonGenerator.writeStringField("JudgementNote", `object`.judgementNote)
        }
        if (`object`.reason != null) {
            jsonGenerator.writeNumberField("Reason", `object`.reason!!.toInt())
        }
        if (`object`.storeName != null) {
            jsonGenerator.writeStringField("StoreName", `object`.storeName)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
