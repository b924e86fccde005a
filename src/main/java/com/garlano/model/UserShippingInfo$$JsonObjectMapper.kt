/*
 * Maps UserShippingInfo to and from JSON by delegating its two nested objects, region and carrier,
 * to their own LoganSquare mappers. parse checks for an opening object, feeds each key and value
 * to parseField and skips anything it does not recognise. serialize writes whichever of the two
 * nested objects is non-null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `UserShippingInfo$$JsonObjectMapper` : JsonMapper<UserShippingInfo>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser?): UserShippingInfo? {
        // A key missing from the JSON leaves the Region() or Carrier() default in place rather
        // than null.
        var instance = UserShippingInfo()
        var token = parser!!.getCurrentToken() ?: parser.nextToken()

        if (token !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null;
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips the body of any unrecognised object or array value so the next token read is a
            // field name or the closing brace.
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: UserShippingInfo?, fieldName: String?, parser: JsonParser?) {
            if ("carrier".equals(fieldName)) {
                // The parser is already on the value token, so the nested mapper starts from the
                // opening brace of the carrier object.
                val objectItem: Carrier? = COM_SENDO_MODEL_CARRIER__JSONOBJECTMAPPER.parse(parser)
                instance!!.carrier = objectItem
            } else if ("region".equals(fieldName)) {
                val objectItem: Region? = COM_SENDO_MODEL_REGION__JSONOBJECTMAPPER.parse(parser)
                instance!!.region = objectItem
            }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: UserShippingInfo, gen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) gen.writeStartObject()
        val carrier: com.garlano.model.Carrier? = `object`.carrier
        // A null region or carrier is left out of the output instead of being written as a JSON
        // null.
        if (carrier != null) {
            gen.writeFieldName("carrier")
            COM_SENDO_MODEL_CARRIER__JSONOBJECTMAPPER.serialize(carrier, gen, true)
        }
        val region: com.garlano.model.Region? = `object`.region
        if (region != null) {
            gen.writeFieldName("region")
            COM_SENDO_MODEL_REGION__JSONOBJECTMAPPER.serialize(region, gen, true)
        }
        if (writeStartAndEnd) gen.writeEndObject()
    }


    companion object {
        private val COM_SENDO_MODEL_REGION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Region::class.java)
        private val COM_SENDO_MODEL_CARRIER__JSONOBJECTMAPPER = LoganSquare.mapperFor(Carrier::class.java)
    }
}
