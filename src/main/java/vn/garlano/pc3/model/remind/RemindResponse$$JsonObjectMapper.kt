package vn.garlano.pc3.model.remind

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Delegates to the RemindData and RemindError mappers for the nested objects.
 */
class `RemindResponse$$JsonObjectMapper` : JsonMapper<RemindResponse>() {
    companion object {
        /**
         * Both nested mappers are looked up once, when the companion object is first used, and are
         * shared by every call.
         */
        private val remindDataMapper: JsonMapper<RemindData> = LoganSquare.mapperFor<RemindData>(RemindData::class.java)
        private val remindErrorMapper: JsonMapper<RemindError> = LoganSquare.mapperFor<RemindError>(RemindError::class.java)
    }
    
    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): RemindResponse? {
      val remindResponse = RemindResponse()
      // move to the first token when the parser has not started yet
      if (jsonParser.g() == null) {
        jsonParser.H()
      }
      if (jsonParser.g() !== g04.START_OBJECT) {
        jsonParser.I()
        return null
      }
      while (jsonParser.H() !== g04.END_OBJECT) {
        val fieldName = jsonParser.f()
        jsonParser.H()
        parseField(remindResponse, fieldName, jsonParser)
        jsonParser.I()
      }
      return remindResponse
    }
    
    @Throws(IOException::class)
    override fun parseField(remindResponse: RemindResponse?, fieldName: String?, jsonParser: oz3) {
        when {
            "data" == fieldName -> if (jsonParser.g() == g04.START_ARRAY) {
                val collection = ArrayList<RemindData>()
                // Each element is handed to the RemindData mapper. Non-object elements come back
                // as null and are still added, so the list can hold nulls.
                while (jsonParser.H() !== g04.END_ARRAY) {
                    collection.add(remindDataMapper.parse(jsonParser))
                }
                // An empty JSON array gives an empty list, not null.
                remindResponse!!.data = collection
            } else {
                remindResponse!!.data = null
            }
            "error" == fieldName -> remindResponse!!.error = remindErrorMapper.parse(jsonParser)
        }
    }
    
    @Throws(IOException::class)
    override fun serialize(remindResponse: RemindResponse, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        val list = remindResponse.data
        // A null list writes no "data" key at all. An empty list writes an empty array.
        if (list != null) {
            jsonGenerator.h("data")
            jsonGenerator.w()
            for (remindData in list) {
                // Null elements are skipped. A list read with null entries is therefore shorter
                // when written back. For example, [obj, 5, obj] gives a three-item list with one
                // null, and it is written as two objects.
                if (remindData != null) {
                    remindDataMapper.serialize(remindData, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (remindResponse.error != null) {
            jsonGenerator.h("error")
            // The nested writer is passed true so that it opens and closes its own object after
            // the "error" key.
            remindErrorMapper.serialize(remindResponse.error, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
