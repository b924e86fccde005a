/*
 * Holds the fields of one remind entry for LoganSquare, which ties each annotated property to the
 * JSON key named in its @JsonField.
 */
package vn.garlano.pc3.model.remind

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every property is nullable but starts non-null: the strings start as "" and total and discount
 * as 0f. An instance built with no arguments therefore holds nulls only where JSON null is read or
 * null is assigned. equals and hashCode cover all fifteen mutable properties, so changing one
 * after the object is used as a hash key changes its hash.
 */
@JsonObject
data class RemindData(@JsonField(name = ["title"])
                      var title: String? = "",
                      @JsonField(name = ["category"])
                      var category: String? = "",
                      @JsonField(name = ["customerId"])
                      var customerId: String? = "",
                      @JsonField(name = ["phoneNumber"])
                      var phoneNumber: String? = "",
                      @JsonField(name = ["supplierIcon"])
                      var supplierIcon: String? = "",
                      @JsonField(name = ["promotion"])
                      var promotion: String? = "",
                      @JsonField(name = ["customerName"])
                      var customerName: String? = "",
                      @JsonField(name = ["productId"])
                      var productId: String? = "",
                      @JsonField(name = ["provider"])
                      var provider: String? = "",
                      @JsonField(name = ["categoryIcon"])
                      var categoryIcon: String? = "",
                      @JsonField(name = ["btnLabel"])
                      var btnLabel: String? = "",
                      @JsonField(name = ["orderRef"])
                      var orderRef: String? = "",
                      @JsonField(name = ["deepLink"])
                      var deepLink: String? = "",
                      @JsonField(name = ["total"])
                      var total: Float? = 0f,
                      @JsonField(name = ["discount"])
                      var discount: Float? = 0f)
