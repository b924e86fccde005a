/*
 * Converts ProductRatingInfo to and from JSON with a streaming Jackson parser and generator. parse
 * walks one JSON object key by key and hands each value to parseField, which matches the key
 * against a fixed set of names and stores it on a new instance. parse then skips whatever the
 * handler left unread. serialize writes the same keys back, one number field per non-null property
 * plus a string array for images. The mapper keeps no state, so each call works only on the
 * instance and the parser or generator passed in.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductRatingInfo$$JsonObjectMapper` : JsonMapper<ProductRatingInfo>() {

    /**
     * The parser must be either unstarted or on the object's opening brace, and after a successful
     * parse it sits on the matching closing brace. Parsing starts from ProductRatingInfo(), so any
     * key missing from the input keeps its constructor default: {"star1": 4} yields star1 = 4,
     * images as an empty list and every other number as 0.
     */
    override fun parse(jsonParser: JsonParser): ProductRatingInfo? {
        val instance = ProductRatingInfo()
        // A parser that has not been advanced yet has no current token, so the first token is
        // pulled here. A parser a caller has already positioned is left where it is.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object, such as a top-level array or a bare number, is skipped
        // whole so the caller's parser stays consistent, and null is returned instead of a
        // half-filled instance.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a field name. An empty object {} ends the loop at once and returns
        // all defaults.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // parseField may leave the parser on the opening token of a value it did not consume,
            // such as an unknown key holding a nested object. skipChildren jumps to that value's
            // end, so the next nextToken lands on the following key. For scalars, and for an
            // images array already read to its end, it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Unknown keys match no branch and are ignored. Each numeric branch stores null for an
     * explicit JSON null and otherwise reads the token as a number, so a non-numeric token such as
     * a string makes Jackson throw instead of storing a value.
     */
    override fun parseField(instance: ProductRatingInfo, fieldName: String?, jsonParser: JsonParser?) {
        when {
            "group" == fieldName -> {
                instance.group = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
            }
            "images" == fieldName -> {
                // Only a real array replaces images. A JSON null or any other non-array value sets
                // images to null rather than keeping the default empty list. For
                // ["a.jpg","b.jpg"], the loop adds both strings and stops on the closing bracket.
                if (jsonParser!!.currentToken == JsonToken.START_ARRAY) {
                    val collection = ArrayList<String>()
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        // Number elements come back as their text, so [5] stores "5". A JSON null
                        // element yields the null default passed here.
                        collection.add(jsonParser.getValueAsString(null))
                    }
                    instance.images = collection
                } else {
                    instance.images = null
                }
            }
            "percent_star" == fieldName -> {
                // percent_star is the only percentage read as a float, so 87.5 stays 87.5f, while
                // percent_star1 through percent_star5 are read as ints.
                instance.percentStar = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.floatValue else null
            }
            "percent_star1" == fieldName -> {
                instance.percentStar1 = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
            }
            "percent_star12" == fieldName -> {
                instance.percentStar12 = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
            }
            "percent_star2" == fieldName -> {
                instance.percentStar2 = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
            }
            "percent_star3" == fieldName -> {
                instance.percentStar3 = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
            }
            "percent_star4" == fieldName -> {
                instance.percentStar4 = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
            }
            "percent_star45" == fieldName -> {
                instance.percentStar45 = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
            }
            "percent_star5" == fieldName -> {
                instance.percentStar5 = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
            }
            "rating_avg" == fieldName -> {
                // The key "rating_avg" fills ratingAvg and is read as a float here.
                instance.ratingAvg = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.floatValue else null
            }
            "star1" == fieldName -> {
                instance.star1 = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
            }
            "star12" == fieldName -> {
                instance.star12 = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
            }
            "star2" == fieldName -> {
                instance.star2 = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
            }
            "star3" == fieldName -> {
                instance.star3 = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
            }
            "star4" == fieldName -> {
                instance.star4 = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
            }
            "star45" == fieldName -> {
                instance.star45 = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
            }
            "star5" == fieldName -> {
                instance.star5 = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
            }
            // The image-rating total is read as an int.
            "total_rat_image" == fieldName -> {
                instance.totalRatImage = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
            }
            "total_rat" == fieldName -> {
                instance.totalRat = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
            }
            "total_rated" == fieldName -> {
                instance.totalRated = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
            }
            "total_star" == fieldName -> {
                instance.totalStar = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
            }
        }
    }

    /**
     * With writeStartAndEnd false, the fields go into an object the caller has already opened and
     * will close. With true, this call opens and closes its own object. Keys come out in
     * alphabetical order of their JSON names, not in the property order of ProductRatingInfo.
     */
    override fun serialize(productRatingInfo: ProductRatingInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // Null properties are left out rather than written as JSON null. When read back through
        // parse, an omitted key keeps its constructor default, so a null group is written as
        // nothing and comes back as 0.
        if (productRatingInfo.group != null) {
            jsonGenerator.writeNumberField("group", productRatingInfo.group!!)
        }

        // Copying the property into a local lets the null check smart-cast it for the loop.
        val list = productRatingInfo.images
        if (list != null) {
            jsonGenerator.writeFieldName("images")
            jsonGenerator.writeStartArray()
            for (stringValue in list) {
                // Null elements are dropped, so a list of "a", null, "b" is written as ["a","b"]
                // and comes back with two entries.
                if (stringValue != null) {
                    jsonGenerator.writeString(stringValue)
                }
            }
            jsonGenerator.writeEndArray()
        }

        // percentStar and ratingAvg are Floats, so their calls pick the float overload of
        // writeNumberField. Every other numeric property uses the int overload.
        if (productRatingInfo.percentStar != null) {
            jsonGenerator.writeNumberField("percent_star", productRatingInfo.percentStar!!)
        }
        if (productRatingInfo.percentStar1 != null) {
            jsonGenerator.writeNumberField("percent_star1", productRatingInfo.percentStar1!!)
        }
        if (productRatingInfo.percentStar12 != null) {
            jsonGenerator.writeNumberField("percent_star12", productRatingInfo.percentStar12!!)
        }
        if (productRatingInfo.percentStar2 != null) {
            jsonGenerator.writeNumberField("percent_star2", productRatingInfo.percentStar2!!)
        }
        if (productRatingInfo.percentStar3 != null) {
            jsonGenerator.writeNumberField("percent_star3", productRatingInfo.percentStar3!!)
        }
        if (productRatingInfo.percentStar4 != null) {
            jsonGenerator.writeNumberField("percent_star4", productRatingInfo.percentStar4!!)
        }
        if (productRatingInfo.percentStar45 != null) {
            jsonGenerator.writeNumberField("percent_star45", productRatingInfo.percentStar45!!)
        }
        if (productRatingInfo.percentStar5 != null) {
            jsonGenerator.writeNumberField("percent_star5", productRatingInfo.percentStar5!!)
        }
        // Writes ratingAvg under "rating_avg". totalRatImage is written under its own key
        // further down.
        if (productRatingInfo.ratingAvg != null) {
            jsonGenerator.writeNumberField("rating_avg", productRatingInfo.ratingAvg!!)
        }
        if (productRatingInfo.star1 != null) {
            jsonGenerator.writeNumberField("star1", productRatingInfo.star1!!)
        }
        if (productRatingInfo.star12 != null) {
            jsonGenerator.writeNumberField("star12", productRatingInfo.star12!!)
        }
        if (productRatingInfo.star2 != null) {
            jsonGenerator.writeNumberField("star2", productRatingInfo.star2!!)
        }
        if (productRatingInfo.star3 != null) {
            jsonGenerator.writeNumberField("star3", productRatingInfo.star3!!)
        }
        if (productRatingInfo.star4 != null) {
            jsonGenerator.writeNumberField("star4", productRatingInfo.star4!!)
        }
        if (productRatingInfo.star45 != null) {
            jsonGenerator.writeNumberField("star45", productRatingInfo.star45!!)
        }
        if (productRatingInfo.star5 != null) {
            jsonGenerator.writeNumberField("star5", productRatingInfo.star5!!)
        }
        if (productRatingInfo.totalRatImage != null) {
            jsonGenerator.writeNumberField("total_rat_image", productRatingInfo.totalRatImage!!)
        }
        if (productRatingInfo.totalRat != null) {
            jsonGenerator.writeNumberField("total_rat", productRatingInfo.totalRat!!)
        }
        if (productRatingInfo.totalRated != null) {
            jsonGenerator.writeNumberField("total_rated", productRatingInfo.totalRated!!)
        }
        if (productRatingInfo.totalStar != null) {
            jsonGenerator.writeNumberField("total_star", productRatingInfo.totalStar!!)
        }

        // Closes the object only if this call opened it, which keeps the start and end calls
        // paired.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
