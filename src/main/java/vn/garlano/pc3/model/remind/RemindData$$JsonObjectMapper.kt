package vn.garlano.pc3.model.remind

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Maps RemindData to and from JSON. Keys that match no case in parseField are ignored, so extra
 * server fields do no harm.
 */
class `RemindData$$JsonObjectMapper` : JsonMapper<RemindData>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): RemindData? {
      // The instance is created before the token check, but it is dropped if the input is not an
      // object.
      val remindData = RemindData()
      // move to the first token when the parser has not started yet
      if (jsonParser.g() == null) {
        jsonParser.H()
      }
      // Any input that is not an object, such as an array, a scalar or JSON null, gives null
      // rather than an exception. Callers must handle a null result.
      if (jsonParser.g() !== g04.START_OBJECT) {
        jsonParser.I()
        return null
      }
      // Each pass reads a key name, moves onto its value, and lets parseField read it. I() is then
      // called on the value token before the next H().
      while (jsonParser.H() !== g04.END_OBJECT) {
        val fieldName = jsonParser.f()
        jsonParser.H()
        parseField(remindData, fieldName, jsonParser)
        jsonParser.I()
      }
      return remindData
    }
    
    @Throws(IOException::class)
    override fun parseField(remindData: RemindData?, fieldName: String?, jsonParser: oz3) {
        // A repeated key overwrites the earlier value, so the last one wins. A null remindData
        // throws here through the !! operator.
        when {
            "btnLabel" == fieldName -> remindData!!.btnLabel = jsonParser.B(null)
            "category" == fieldName -> remindData!!.category = jsonParser.B(null)
            "categoryIcon" == fieldName -> remindData!!.categoryIcon = jsonParser.B(null)
            "customerId" == fieldName -> remindData!!.customerId = jsonParser.B(null)
            "customerName" == fieldName -> remindData!!.customerName = jsonParser.B(null)
            "deepLink" == fieldName -> remindData!!.deepLink = jsonParser.B(null)
            "discount" == fieldName -> remindData!!.discount = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.u().toFloat() else null
            "orderRef" == fieldName -> remindData!!.orderRef = jsonParser.B(null)
            "phoneNumber" == fieldName -> remindData!!.phoneNumber = jsonParser.B(null)
            "productId" == fieldName -> remindData!!.productId = jsonParser.B(null)
            "promotion" == fieldName -> remindData!!.promotion = jsonParser.B(null)
            "provider" == fieldName -> remindData!!.provider = jsonParser.B(null)
            "supplierIcon" == fieldName -> remindData!!.supplierIcon = jsonParser.B(null)
            "title" == fieldName -> remindData!!.title = jsonParser.B(null)
            "total" == fieldName -> remindData!!.total = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.u().toFloat() else null
        }
    }
    
    /**
     * Null properties are written as absent keys, not as JSON null. After a round trip they come
     * back as the constructor defaults. For example, a null title is read back as "" and a null
     * total as 0f.
     */
    @Throws(IOException::class)
    override fun serialize(remindData: RemindData, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        // When writeStartAndEnd is false, only the key/value pairs are written. The caller must
        // already have opened an object and must close it.
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (remindData.btnLabel != null) {
            jsonGenerator.z("btnLabel", remindData.btnLabel)
        }
        if (remindData.category != null) {
            jsonGenerator.z("category", remindData.category)
        }
        if (remindData.categoryIcon != null) {
            jsonGenerator.z("categoryIcon", remindData.categoryIcon)
        }
        if (remindData.customerId != null) {
            jsonGenerator.z("customerId", remindData.customerId)
        }
        if (remindData.customerName != null) {
            jsonGenerator.z("customerName", remindData.customerName)
        }
        if (remindData.deepLink != null) {
            jsonGenerator.z("deepLink", remindData.deepLink)
        }
        // discount and total go through t(), which is a separate call from the z() used for
        // strings. They are read back with u().toFloat(), so a value like 12.5 survives only to
        // Float precision.
        if (remindData.discount != null) {
            jsonGenerator.t("discount", remindData.discount!!)
        }
        if (remindData.orderRef != null) {
            jsonGenerator.z("orderRef", remindData.orderRef)
        }
        if (remindData.phoneNumber != null) {
            jsonGenerator.z("phoneNumber", remindData.phoneNumber)
        }
        if (remindData.productId != null) {
            jsonGenerator.z("productId", remindData.productId)
        }
        if (remindData.promotion != null) {
            jsonGenerator.z("promotion", remindData.promotion)
        }
        if (remindData.provider != null) {
            jsonGenerator.z("provider", remindData.provider)
        }
        if (remindData.supplierIcon != null) {
            jsonGenerator.z("supplierIcon", remindData.supplierIcon)
        }
        if (remindData.title != null) {
            jsonGenerator.z("title", remindData.title)
        }
        if (remindData.total != null) {
            jsonGenerator.t("total", remindData.total!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
