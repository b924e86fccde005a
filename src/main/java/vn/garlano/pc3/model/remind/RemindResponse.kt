/*
 * Wraps a reply that may carry a RemindData list, a RemindError, or both; each stays null when its
 * key is absent.
 */
package vn.garlano.pc3.model.remind

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class RemindResponse(@JsonField(name = ["error"])
                          var error: RemindError? = null,
                          @JsonField(name = ["data"])
                          var data: List<RemindData>? = null)
