package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Maps MegaVoucher to and from JSON using the single key frame.
 */
class `MegaVoucher$$JsonObjectMapper` : JsonMapper<MegaVoucher>() {
  @Throws(IOException::class)
  override fun parse(jsonParser: JsonParser): MegaVoucher? {
    // Created first so an object without frame keeps the empty-string default.
    val megaVoucher = MegaVoucher()
    if (jsonParser.g() == null) {
		jsonParser.H()
	}
    // Non-object input is skipped and returns null.
    if (jsonParser.g() != JsonToken.START_OBJECT) {
      jsonParser.I()
      return null
    }
    // Unknown keys are read and their values skipped, so only frame changes the result.
    while (jsonParser.H() !== JsonToken.END_OBJECT) {
      val fieldName = jsonParser.f()
      jsonParser.H()
      parseField(megaVoucher, fieldName, jsonParser)
      jsonParser.I()
    }
    return megaVoucher
  }

  @Throws(IOException::class)
  override fun parseField(megaVoucher: MegaVoucher, fieldName: String?, jsonParser: JsonParser) {
    if ("frame" == fieldName) {
		megaVoucher.frame = jsonParser.B(null)
	}
  }

  @Throws(IOException::class)
  override fun serialize(megaVoucher: MegaVoucher, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
		jsonGenerator.x()
	}
    // A null frame produces an empty object rather than a JSON null.
    if (megaVoucher.frame != null) {
		jsonGenerator.z("frame", megaVoucher.frame)
	}
    if (writeStartAndEnd) {
		jsonGenerator.g()
	}
  }
}
