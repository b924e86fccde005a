package vn.garlano.pc3.model.remind

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Follows the same parse and serialize rules as the RemindData mapper. Only the three listed keys
 * are read.
 */
class `RemindError$$JsonObjectMapper` : JsonMapper<RemindError>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): RemindError? {
      val remindError = RemindError()
      // move to the first token when the parser has not started yet
      if (jsonParser.g() == null) {
        jsonParser.H()
      }
      // A non-object error value, including JSON null, makes parse return null. RemindResponse
      // then stores that null as its error.
      if (jsonParser.g() !== g04.START_OBJECT) {
        jsonParser.I()
        return null
      }
      while (jsonParser.H() !== g04.END_OBJECT) {
        val fieldName = jsonParser.f()
        jsonParser.H()
        parseField(remindError, fieldName, jsonParser)
        jsonParser.I()
      }
      return remindError
    }
    
    @Throws(IOException::class)
    override fun parseField(remindError: RemindError?, fieldName: String?, jsonParser: oz3) {
        // status and error_code are read with w() unless the token is JSON null, in which case the
        // property is set to null. The string message uses B(null).
        when {
            "error_code" == fieldName -> remindError!!.errorCode = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
            "message" == fieldName -> remindError!!.message = jsonParser.B(null)
            "status" == fieldName -> remindError!!.status = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        }
    }
    
    /**
     * Null fields are left out of the output. When read back they become the defaults: 0 for the
     * numbers and "" for the message.
     */
    @Throws(IOException::class)
    override fun serialize(remindError: RemindError, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (remindError.errorCode != null) {
            jsonGenerator.u("error_code", remindError.errorCode!!)
        }
        if (remindError.message != null) {
            jsonGenerator.z("message", remindError.message)
        }
        if (remindError.status != null) {
            jsonGenerator.u("status", remindError.status!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
