/*
 * Maps BillSubscriptionResponse to and from JSON, renaming _id to id and __v to version. The
 * nested error and data objects go to the mappers that LoganSquare returns for ErrorModel and
 * BillSubscriptionData. parse reads the object field by field through parseField. serialize writes
 * every property that is not null and wraps each nested object in its own braces.
 */
package vn.garlano.pc3.bill.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

import vn.garlano.pc3.model.ErrorModel

class `BillSubscriptionResponse$$JsonObjectMapper` : JsonMapper<BillSubscriptionResponse>() {
    /**
     * Fetched once when this mapper is constructed, then reused for every nested parse and
     * serialize.
     */
    private val TYPE_ERROR_MODEL_JSONOBJECTMAPPER: JsonMapper<ErrorModel> =
        LoganSquare.mapperFor(ErrorModel::class.java)
    private val TYPE_BILL_SUBSCRIPTION_DATA_JSONOBJECTMAPPER: JsonMapper<BillSubscriptionData> =
        LoganSquare.mapperFor(BillSubscriptionData::class.java)

    @Throws(IOException::class)
    override fun parse(jp: JsonParser): BillSubscriptionResponse? {
        var instance: BillSubscriptionResponse? = BillSubscriptionResponse()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // After each field the loop expects the parser to sit on that field's last token.
        // skipChildren then jumps past any object or array that the field switch left unread.
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance!!, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: BillSubscriptionResponse, fieldName: String?, jp: JsonParser) {
        when(fieldName) {
            "createdAt" -> {
                instance.createdAt = jp.getValueAsString(null)
            }
            "data" -> {
                // The nested parse starts on the value's START_OBJECT and stops on its END_OBJECT,
                // so the skipChildren that follows has nothing to skip. A value that is not an
                // object gives null.
                instance.data =
                    TYPE_BILL_SUBSCRIPTION_DATA_JSONOBJECTMAPPER.parse(jp)
            }
            "error" -> {
                instance.error = TYPE_ERROR_MODEL_JSONOBJECTMAPPER.parse(jp)
            }
            "_id" -> {
                instance.id = jp.getValueAsString(null)
            }
            "name" -> {
                instance.name = jp.getValueAsString(null)
            }
            "order" -> {
                // A JSON null keeps order null. Any other value goes through getValueAsLong, where
                // a numeric string converts and a value that cannot be converted becomes 0.
                instance.order = if (jp.currentToken === JsonToken.VALUE_NULL ) null else jp.getValueAsLong()
            }
            "updatedAt" -> {
                instance.updatedAt = jp.getValueAsString(null)
            }
            "__v" -> {
                instance.version = if (jp.currentToken === JsonToken.VALUE_NULL ) null else jp.getValueAsLong()
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: BillSubscriptionResponse,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        instance.createdAt?.let {
            jsonGenerator.writeStringField("createdAt", it)
        }
        instance.data?.let {
            // The field name is written here, and the nested mapper opens and closes the object
            // itself, so true is passed.
            jsonGenerator.writeFieldName("data")
            TYPE_BILL_SUBSCRIPTION_DATA_JSONOBJECTMAPPER.serialize(it, jsonGenerator, true)
        }
        instance.error?.let {
            jsonGenerator.writeFieldName("error")
            TYPE_ERROR_MODEL_JSONOBJECTMAPPER.serialize(it, jsonGenerator, true)
        }
        instance.id?.let {
            jsonGenerator.writeStringField("_id", it)
        }
        instance.name?.let {
            jsonGenerator.writeStringField("name", it)
        }
        instance.order?.let {
            jsonGenerator.writeNumberField("order", it)
        }
        instance.updatedAt?.let {
            jsonGenerator.writeStringField("updatedAt", it)
        }
        instance.version?.let {
            jsonGenerator.writeNumberField("__v", it)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
