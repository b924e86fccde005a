/*
 * Converts TrackingImpressionClickSearchFeed to and from one JSON object using the Jackson
 * streaming parser and generator, as the LoganSquare mapper for that model. parse walks the
 * object's tokens and passes each key, with the parser already moved onto its value, to
 * parseField. parseField matches the key to a property and stores the value as text. serialize
 * writes every non-null property back as a string field under the same keys. The parser or
 * generator passed in is the only shared state: parse relies on parseField leaving the parser on
 * the value token, so that skipChildren can step over any nested value afterwards.
 */
package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// Class name is what LoganSquare looks up for the model's mapper
class `TrackingImpressionClickSearchFeed$$JsonObjectMapper` :
    JsonMapper<TrackingImpressionClickSearchFeed>() {
  @Throws(IOException::class)
  override fun parse(parser: JsonParser): TrackingImpressionClickSearchFeed? {
    // The instance is built with the no-argument constructor, so every property starts as the
    // empty string and keeps that value when its key is missing from the input.
    val instance = TrackingImpressionClickSearchFeed()
    // A parser that has not read anything yet has no current token, so it is advanced once. A
    // parser already positioned by its caller is left where it is.
    if (parser.currentToken == null) {
      parser.nextToken()
    }
    // Input that is not an object, such as a JSON null or an array, is skipped whole and yields
    // null instead of a partly filled instance.
    if (parser.currentToken != JsonToken.START_OBJECT) {
      parser.skipChildren()
      return null
    }
    // Each pass starts on a field name: the name is read, the parser steps onto the value, and
    // parseField consumes it.
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = parser.currentName
      parser.nextToken()
      parseField(instance, fieldName, parser)
      // If the value was an object or array, skipChildren moves to its closing token so the next
      // nextToken lands on the following field name. This happens for an unknown key or for a
      // known key with a non-scalar value. For scalar values the call does nothing.
      parser.skipChildren()
    }
    return instance
  }

  @Throws(IOException::class)
  override fun parseField(instance: TrackingImpressionClickSearchFeed, fieldName: String?, parser: JsonParser) {
    // Keys are matched exactly and are case-sensitive, and an unrecognised key falls through every
    // branch and is ignored. A repeated key overwrites the earlier value.
    if ("algo" == fieldName) {
      // getValueAsString turns any scalar into text, so a JSON number 12 is stored as "12". A JSON
      // null, an object or an array stores null, which replaces the empty-string default.
      instance.algo = parser.getValueAsString(null)
    }
    else if ("block_id" == fieldName) {
      instance.blockId= parser.getValueAsString(null)
    }
    else if ("cate_id_path" == fieldName) {
      instance.cateIdPath = parser.getValueAsString(null)
    }
    else if ("client_time" == fieldName) {
      instance.clientTime = parser.getValueAsString(null)
    }
    else if ("customer_id" == fieldName) {
      instance.customerId= parser.getValueAsString(null)
    }
    else if ("event_name" == fieldName) {
      instance.eventName = parser.getValueAsString(null)
    }
    else if ("feed_type" == fieldName) {
      instance.feedType= parser.getValueAsString(null)
    }
    else if ("filter" == fieldName) {
      instance.filter= parser.getValueAsString(null)
    }
    else if ("item_id" == fieldName) {
      instance.itemId= parser.getValueAsString(null)
    }
    else if ("item_slot" == fieldName) {
      instance.itemSlot = parser.getValueAsString(null)
    }
    else if ("item_title" == fieldName) {
      instance.itemTitle= parser.getValueAsString(null)
    }
    else if ("item_type" == fieldName) {
      instance.itemType= parser.getValueAsString(null)
    }
    else if ("keyword" == fieldName) {
      instance.keyword= parser.getValueAsString(null)
    }
    else if ("order_count" == fieldName) {
      // Count, price and percentage keys are kept as the raw text of the value too. Nothing here
      // converts or validates them.
      instance.orderCount = parser.getValueAsString(null)
    }
    else if ("page_id" == fieldName) {
      instance.pageId = parser.getValueAsString(null)
    }
    else if ("platform" == fieldName) {
      instance.platform= parser.getValueAsString(null)
    }
    else if ("price" == fieldName) {
      instance.price = parser.getValueAsString(null)
    }
    else if ("price_final" == fieldName) {
      instance.priceFinal = parser.getValueAsString(null)
    }
    else if ("price_range" == fieldName) {
      instance.priceRange = parser.getValueAsString(null)
    }
    else if ("promotion_percent_final" == fieldName) {
      instance.promotionPercentFinal = parser.getValueAsString(null)
    }
    else if ("rating_percent" == fieldName) {
      instance.ratingPercent = parser.getValueAsString(null)
    }
    else if ("rating_total" == fieldName) {
      instance.ratingTotal = parser.getValueAsString(null)
    }
    else if ("request_id" == fieldName) {
      instance.requestId= parser.getValueAsString(null)
    }
    else if ("session_key" == fieldName) {
      instance.sessionKey= parser.getValueAsString(null)
    }
    else if ("sort" == fieldName) {
      instance.sort= parser.getValueAsString(null)
    }
    else if ("user_id" == fieldName) {
      instance.userId= parser.getValueAsString(null)
    }
    else if ("utm_campaign" == fieldName) {
      instance.utmCampaign= parser.getValueAsString(null)
    }
    else if ("utm_content" == fieldName) {
      instance.utmContent = parser.getValueAsString(null)
    }
    else if ("utm_medium" == fieldName) {
      instance.utmMedium = parser.getValueAsString(null)
    }
    else if ("utm_source" == fieldName) {
      instance.utmSource= parser.getValueAsString(null)
    }
    else if ("utm_term" == fieldName) {
      instance.utmTerm= parser.getValueAsString(null)
    }
  }

  @Throws(IOException::class)
  override fun serialize(instance: TrackingImpressionClickSearchFeed, generator: JsonGenerator, writeStartAndEnd: Boolean) {
    // With writeStartAndEnd false, only the fields are written, so a caller can place them inside
    // an object it has already opened.
    if (writeStartAndEnd) {
      generator.writeStartObject()
    }
    // A property is left out only when it is null; the default empty string is written as an empty
    // string field. Because parse leaves omitted keys at the empty string, a null property comes
    // back as "" after a JSON round trip.
    if (instance.algo != null) {
      generator.writeStringField("algo", instance.algo)
    }
    if (instance.blockId != null) {
      generator.writeStringField("block_id", instance.blockId)
    }
    if (instance.cateIdPath != null) {
      generator.writeStringField("cate_id_path", instance.cateIdPath)
    }
    if (instance.clientTime != null) {
      generator.writeStringField("client_time", instance.clientTime)
    }
    if (instance.customerId != null) {
      generator.writeStringField("customer_id", instance.customerId)
    }
    if (instance.eventName != null) {
      generator.writeStringField("event_name", instance.eventName)
    }
    if (instance.feedType != null) {
      generator.writeStringField("feed_type", instance.feedType)
    }
    if (instance.filter != null) {
      generator.writeStringField("filter", instance.filter)
    }
    if (instance.itemId != null) {
      generator.writeStringField("item_id", instance.itemId)
    }
    if (instance.itemSlot != null) {
      generator.writeStringField("item_slot", instance.itemSlot)
    }
    if (instance.itemTitle != null) {
      generator.writeStringField("item_title", instance.itemTitle)
    }
    if (instance.itemType != null) {
      generator.writeStringField("item_type", instance.itemType)
    }
    if (instance.keyword != null) {
      generator.writeStringField("keyword", instance.keyword)
    }
    if (instance.orderCount != null) {
      generator.writeStringField("order_count", instance.orderCount)
    }
    if (instance.pageId != null) {
      generator.writeStringField("page_id", instance.pageId)
    }
    if (instance.platform != null) {
      generator.writeStringField("platform", instance.platform)
    }
    if (instance.price != null) {
      generator.writeStringField("price", instance.price)
    }
    if (instance.priceFinal != null) {
      generator.writeStringField("price_final", instance.priceFinal)
    }
    if (instance.priceRange != null) {
      generator.writeStringField("price_range", instance.priceRange)
    }
    if (instance.promotionPercentFinal != null) {
      generator.writeStringField("promotion_percent_final", instance.promotionPercentFinal)
    }
    if (instance.ratingPercent != null) {
      generator.writeStringField("rating_percent", instance.ratingPercent)
    }
    if (instance.ratingTotal != null) {
      generator.writeStringField("rating_total", instance.ratingTotal)
    }
    if (instance.requestId != null) {
      generator.writeStringField("request_id", instance.requestId)
    }
    if (instance.sessionKey != null) {
      generator.writeStringField("session_key", instance.sessionKey)
    }
    if (instance.sort != null) {
      generator.writeStringField("sort", instance.sort)
    }
    if (instance.userId != null) {
      generator.writeStringField("user_id", instance.userId)
    }
    if (instance.utmCampaign != null) {
      generator.writeStringField("utm_campaign", instance.utmCampaign)
    }
    if (instance.utmContent != null) {
      generator.writeStringField("utm_content", instance.utmContent)
    }
    if (instance.utmMedium != null) {
      generator.writeStringField("utm_medium", instance.utmMedium)
    }
    if (instance.utmSource != null) {
      generator.writeStringField("utm_source", instance.utmSource)
    }
    if (instance.utmTerm != null) {
      generator.writeStringField("utm_term", instance.utmTerm)
    }
    // This mirrors the opening check so the start and end of the object stay balanced.
    if (writeStartAndEnd) {
      generator.writeEndObject()
    }
  }

}
