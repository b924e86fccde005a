/*
 * Reads and writes PartnerPaymentModel as JSON through the Jackson streaming API, using the key
 * names from the model's annotations. parse walks the object's fields and hands each one to
 * parseField. parseField sets simple strings directly, delegates the fee_note object to the Note
 * mapper, and builds the three arrays element by element, sending nested elements to their own
 * mappers. serialize writes the fields back, nesting objects through the same mappers. The three
 * nested mappers are fetched once from LoganSquare and shared by every call.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `PartnerPaymentModel$$JsonObjectMapper` : JsonMapper<PartnerPaymentModel>() {

    companion object {
        /**
         * Looked up once, on first use of the companion, and reused by every parse and serialize
         * call.
         */
        private val stepModelMapper = LoganSquare.mapperFor(StepModel::class.java)
        private val noteMapper = LoganSquare.mapperFor(Note::class.java)
        private val payLaterPaymentModelMapper = LoganSquare.mapperFor(PayLaterPaymentModel::class.java)
    }

    override fun parse(jsonParser: JsonParser): PartnerPaymentModel? {
        val instance = PartnerPaymentModel()
        // Step onto the first token if reading has not started yet
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything but an object, for example JSON null, is skipped and gives null.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Read each field name, move to its value, then skip whatever parseField left unread
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips the value of an unrecognised key if it is an object or array. After a
            // recognised nested value the parser already sits on its closing token, where this
            // does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Expects the parser on the value's first token, as parse leaves it; an unknown key falls
     * through every branch and changes nothing.
     */
    override fun parseField(instance: PartnerPaymentModel, fieldName: String?, jsonParser: JsonParser) {
        if ("android_app_url" == fieldName) {
            instance.appUrl = jsonParser.getValueAsString(null)
        } else if ("fee_note" == fieldName) {
            instance.note = noteMapper.parse(jsonParser)
        } else if ("partner_code" == fieldName) {
            instance.partnerCode = jsonParser.getValueAsString(null)
        } else if ("partner_icon" == fieldName) {
            instance.partnerIcon = jsonParser.getValueAsString(null)
        } else if ("partner_info_url" == fieldName) {
            instance.partnerInfoUrl = jsonParser.getValueAsString(null)
        } else if ("partner_name" == fieldName) {
            instance.partnerName = jsonParser.getValueAsString(null)
        } else if ("guidance" == fieldName) {
            // Any non-array value, including JSON null, sets the list to null rather than keeping
            // the empty default.
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val collection: ArrayList<StepModel> = ArrayList()
                var token: JsonToken?
                token = jsonParser.nextToken()
                while (token !== JsonToken.END_ARRAY) {
                    collection.add(stepModelMapper.parse(jsonParser))
                    token = jsonParser.nextToken()
                }
                instance.stepList = collection
            } else {
                instance.stepList = null
            }
        } else if ("tenure_board_header" == fieldName) {
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val collection: ArrayList<String> = ArrayList()
                var token: JsonToken?
                token = jsonParser.nextToken()
                while (token !== JsonToken.END_ARRAY) {
                    // A JSON null element is stored as null, and a number such as 3 is stored as
                    // the text "3".
                    val item = jsonParser.getValueAsString(null)
                    collection.add(item)
                    token = jsonParser.nextToken()
                }
                instance.tenureBoardHeader = collection
            } else {
                instance.tenureBoardHeader = null
            }
        } else if ("tenure_list" == fieldName) {
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val collection: ArrayList<PayLaterPaymentModel> = ArrayList()
                var token: JsonToken?
                token = jsonParser.nextToken()
                while (token !== JsonToken.END_ARRAY) {
                    collection.add(payLaterPaymentModelMapper.parse(jsonParser))
                    token = jsonParser.nextToken()
                }
                instance.tenureList = collection
            } else {
                instance.tenureList = null
            }
        }
    }

    /**
     * Pass writeStartAndEnd false to write the fields into an object the caller has already opened
     * and will close.
     */
    override fun serialize(instance: PartnerPaymentModel, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (instance.appUrl != null) {
            jsonGenerator.writeStringField("android_app_url", instance.appUrl)
        }

        // writeFieldName comes first and the Note mapper writes its own braces, giving "fee_note":
        // {...}.
        if (instance.note != null) {
            jsonGenerator.writeFieldName("fee_note")
            noteMapper.serialize(instance.note, jsonGenerator, true)
        }

        if (instance.partnerCode != null) {
            jsonGenerator.writeStringField("partner_code", instance.partnerCode)
        }
        if (instance.partnerIcon != null) {
            jsonGenerator.writeStringField("partner_icon", instance.partnerIcon)
        }
        if (instance.partnerInfoUrl != null) {
            jsonGenerator.writeStringField("partner_info_url", instance.partnerInfoUrl)
        }
        if (instance.partnerName != null) {
            jsonGenerator.writeStringField("partner_name", instance.partnerName)
        }
        // The list is read into a local once, so the null check and the loop see the same list.
        val lstStepModel = instance.stepList
        if (lstStepModel != null) {
            jsonGenerator.writeFieldName("guidance")
            jsonGenerator.writeStartArray()
            for (StepModelElement in lstStepModel) {
                // Null elements are left out, so a list [a, null, b] is written as a two-element
                // array and parses back with two items.
                if (StepModelElement != null) {
                    stepModelMapper.serialize(StepModelElement, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        val lstTenureBoardHeader = instance.tenureBoardHeader
        if (lstTenureBoardHeader != null) {
            jsonGenerator.writeFieldName("tenure_board_header")
            jsonGenerator.writeStartArray()
            for (tenureBoardHeaderElement in lstTenureBoardHeader) {
                if (tenureBoardHeaderElement != null) {
                    jsonGenerator.writeString(tenureBoardHeaderElement)
                }
            }
            jsonGenerator.writeEndArray()
        }
        // A null list writes no key at all, so parsing the output leaves tenureList at its empty
        // default rather than null.
        val lstPayLaterPaymentModel = instance.tenureList
        if (lstPayLaterPaymentModel != null) {
            jsonGenerator.writeFieldName("tenure_list")
            jsonGenerator.writeStartArray()
            for (PayLaterPaymentModelElement in lstPayLaterPaymentModel) {
                if (PayLaterPaymentModelElement != null) {
                    payLaterPaymentModelMapper.serialize(PayLaterPaymentModelElement, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

}
