/*
 * Reads and writes DeliveryService as JSON through Jackson's streaming API, for LoganSquare's
 * JsonMapper. parse steps through one JSON object and hands each key and its value to parseField,
 * which matches the key against eight fixed names and stores the converted value. serialize goes
 * the other way and writes only the non-null properties. The key strings here and the @JsonField
 * names on DeliveryService describe the same keys, so a rename has to change both.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `DeliveryService$$JsonObjectMapper` : JsonMapper<DeliveryService>() {
    /**
     * The instance is built before anything is read, so every key missing from the input keeps its
     * constructor default. For example, {"service_id": 7} gives serviceId 7 but carrierId 0,
     * serviceName "" and isActive false, not null.
     */
    override fun parse(parser: JsonParser): DeliveryService? {
        val instance = DeliveryService()
        // A parser that has not been advanced yet has no current token, so it steps once to reach
        // the first token. A parser handed in mid-stream already sits on the value.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            // For an array or scalar, skipChildren moves past the whole value (for a scalar it
            // does nothing), and the method returns null.
            parser.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME token. The extra nextToken moves onto its value so that
        // parseField reads the value and not the key.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // If parseField ignored a key whose value is an object or array, the parser still sits
            // on its start token. skipChildren jumps to the matching end so the next pass sees the
            // following key.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: DeliveryService, fieldName: String?, parser: JsonParser) {
        // Calling equals on the literal means a null fieldName matches no branch instead of
        // throwing. Matching is case-sensitive.
        when("carrier_id".equals(fieldName)) {
            true -> {
                // An explicit JSON null stores null, not the default 0. Any other token goes to
                // intValue, which needs a number: a quoted "5" or true makes Jackson throw, and
                // the whole parse fails.
                instance.carrierId = if (parser.currentToken != JsonToken.VALUE_NULL) {
                    parser.intValue
                } else {
                    null
                }
            }
            false -> when("delivery_duration".equals(fieldName)) {
                true -> {
                    instance.deliveryDuration = if (parser.currentToken != JsonToken.VALUE_NULL) {
                        parser.longValue
                    } else {
                        null
                    }
                }
                false -> when("delivery_duration_note".equals(fieldName)) {
                    true -> {
                        // getValueAsString returns the default (null) for JSON null and for
                        // objects or arrays. It returns numbers and booleans as their text.
                        instance.deliveryDurationNote = parser.getValueAsString(null)
                    }
                    false -> when("is_active".equals(fieldName)) {
                        true -> {
                            instance.isActive = if (parser.currentToken != JsonToken.VALUE_NULL) {
                                parser.booleanValue
                            } else {
                                null
                            }
                        }
                        false -> when("is_required".equals(fieldName)) {
                            true -> {
                                instance.isRequired = if (parser.currentToken != JsonToken.VALUE_NULL) {
                                    parser.intValue
                                } else {
                                    null
                                }
                            }
                            false -> when("position".equals(fieldName)) {
                                true -> {
                                    instance.position = if (parser.currentToken != JsonToken.VALUE_NULL) {
                                        parser.intValue
                                    } else {
                                        null
                                    }
                                }
                                false -> when("service_id".equals(fieldName)) {
                                    true -> {
                                        instance.serviceId = if (parser.currentToken != JsonToken.VALUE_NULL) {
                                            parser.intValue
                                        } else {
                                            null
                                        }
                                    }
                                    false -> when("service_name".equals(fieldName)) {
                                        true -> {
                                            instance.serviceName = parser.getValueAsString(null)
                                        }
                                        false -> {}
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * With writeStartAndEnd false, the fields are written without braces, so they can be merged
     * into an object the caller has already opened.
     */
    override fun serialize(`object`: DeliveryService, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Null properties are left out rather than written as null. Reading the output back gives
        // the default: carrierId = null writes no carrier_id key and parses back as 0.
        if (`object`.carrierId != null) {
            generator.writeNumberField("carrier_id", `object`.carrierId!!.toInt())
        }
        if (`object`.deliveryDuration != null) {
            generator.writeNumberField("delivery_duration", `object`.deliveryDuration!!.toLong())
        }
        if (`object`.deliveryDurationNote != null) {
            generator.writeStringField("delivery_duration_note", `object`.deliveryDurationNote)
        }
        if (`object`.isActive != null) {
            generator.writeBooleanField("is_active", `object`.isActive!!)
        }
        if (`object`.isRequired != null) {
            generator.writeNumberField("is_required", `object`.isRequired!!.toInt())
        }
        if (`object`.position != null) {
            generator.writeNumberField("position", `object`.position!!.toInt())
        }
        if (`object`.serviceId != null) {
            generator.writeNumberField("service_id", `object`.serviceId!!.toInt())
        }
        if (`object`.serviceName != null) {
            generator.writeStringField("service_name", `object`.serviceName)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
