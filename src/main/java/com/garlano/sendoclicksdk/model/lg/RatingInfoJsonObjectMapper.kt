/*
 * Converts RatingInfo to and from JSON by walking Jackson tokens by hand. parse checks for an
 * opening object, then hands each key's value token to parseField and skips any nested content
 * left unread. serialize writes only the non-null fields, in braces when writeStartAndEnd is true.
 */
package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken.END_OBJECT
import com.fasterxml.jackson.core.JsonToken.START_OBJECT
import com.fasterxml.jackson.core.JsonToken.VALUE_NULL

// LoganSquare finds this mapper through its class name.
class `RatingInfo$$JsonObjectMapper` : JsonMapper<RatingInfo>() {

    @Throws(IOException::class)
    override fun parse(jp: JsonParser): RatingInfo? {
        val instance = RatingInfo()
        // A parser that has not been advanced yet has no current token, so it is moved once before
        // the object check.
        if (jp.currentToken == null) {
            jp.nextToken()
        }

        // A value that is not an object, such as an array or a bare number, is skipped whole and
        // yields null rather than an empty RatingInfo.
        if (jp.currentToken != START_OBJECT) {
            jp.skipChildren()
            return null
        }

        while (jp.nextToken() != END_OBJECT) {
            val fieldName: String = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Unknown keys are ignored by parseField, and this call steps over their object or
            // array values so the next nextToken lands on a key or the closing brace.
            jp.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(result: RatingInfo, fieldName: String, jp: JsonParser) {
        if ("percent_star_rating" == (fieldName)) {
            // The number is read as a double and narrowed to Float, so 4.75 stays 4.75, and a JSON
            // null clears the field; a repeated key overwrites the earlier value.
            result.percentStarRating = (if (jp.currentToken != VALUE_NULL) jp.doubleValue.toFloat() else null)
        } else if ("total_rated" == (fieldName)) {
            result.totalRated = (if (jp.currentToken != VALUE_NULL) jp.doubleValue.toFloat() else null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(ratingInfo: RatingInfo, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator?.writeStartObject()
        }
        if (ratingInfo.percentStarRating != null) {
            generator?.writeNumberField("percent_star_rating", ratingInfo.percentStarRating!!)
        }
        if (ratingInfo.totalRated != null) {
            generator?.writeNumberField("total_rated", ratingInfo.totalRated!!)
        }
        if (writeStartAndEnd) {
            generator?.writeEndObject()
        }
    }
}
