/*
 * Converts CarrierInfoOrder to and from JSON for LoganSquare using Jackson's streaming API. parse
 * checks that it stands on an object, then loops field by field, letting parseField fill the five
 * driver and subject strings it recognises. serialize writes each non-null field, so null fields
 * are left out of the output rather than written as JSON null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CarrierInfoOrder$$JsonObjectMapper`: JsonMapper<CarrierInfoOrder> (){

    override fun parse(parser: JsonParser): CarrierInfoOrder? {
        val instance = CarrierInfoOrder()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each pass reads a field name and advances to its value. After parseField, it calls
        // skipChildren, so an unrecognised nested object or array is consumed and the loop lands
        // on the next field name.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CarrierInfoOrder, fieldName: String?, parser: JsonParser) {
        when (fieldName) {
            "driver_car_license" -> instance.driverCarLicense = parser.getValueAsString(null)
            "driver_name" -> instance.driverName = parser.getValueAsString(null)
            "driver_phone" -> instance.driverPhone = parser.getValueAsString(null)
            "driver_photo" -> instance.driverPhoto = parser.getValueAsString(null)
            "subject" -> instance.subject = parser.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: CarrierInfoOrder,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {

        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Fields are written alphabetically by JSON name, not in constructor order; the parser
        // matches fields by name, so the order has no effect when reading back.
        if (`object`.driverCarLicense != null) {
            generator.writeStringField("driver_car_license", `object`.driverCarLicense)
        }
        if (`object`.driverName != null) {
            generator.writeStringField("driver_name", `object`.driverName)
        }
        if (`object`.driverPhone != null) {
            generator.writeStringField("driver_phone", `object`.driverPhone)
        }
        if (`object`.driverPhoto != null) {
            generator.writeStringField("driver_photo", `object`.driverPhoto)
        }
        if (`object`.subject != null) {
            generator.writeStringField("subject", `object`.subject)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
