/*
 * Maps a MegaVoucher to and from JSON, where frame is the only field. parse reads one object key
 * by key and keeps only frame. serialize writes frame only when it is not null.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `MegaVoucher$$JsonObjectMapper` : JsonMapper<MegaVoucher>() {
  @Throws(IOException::class)
  override fun parse(jsonParser: JsonParser): MegaVoucher? {
    val megaVoucher = MegaVoucher()
    if (jsonParser.currentToken() == null) {
		jsonParser.nextToken()
	}
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
      val fieldName = jsonParser.currentName()
      jsonParser.nextToken()
      parseField(megaVoucher, fieldName, jsonParser)
      // A nested value under any other key is skipped here, so it cannot throw the loop off the
      // field names.
      jsonParser.skipChildren()
    }
    return megaVoucher
  }

  @Throws(IOException::class)
  override fun parseField(megaVoucher: MegaVoucher, fieldName: String?, jsonParser: JsonParser) {
    if ("frame" == fieldName) {
		// A JSON null, or an object or array value, sets frame to null, replacing the empty-string
		// default.
		megaVoucher.frame = jsonParser.getValueAsString(null)
	}
  }

  @Throws(IOException::class)
  override fun serialize(megaVoucher: MegaVoucher, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
		jsonGenerator.writeStartObject()
	}
    if (megaVoucher.frame != null) {
		jsonGenerator.writeStringField("frame", megaVoucher.frame)
	}
    if (writeStartAndEnd) {
		jsonGenerator.writeEndObject()
	}
  }
}
