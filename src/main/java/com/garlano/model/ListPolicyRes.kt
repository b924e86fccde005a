/*
 * Wraps a nullable list of SenMallPolicy under the JSON key data. equals and hashCode depend only
 * on that list, so two instances with equal lists are equal.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ListPolicyRes(
        @JsonField(name = ["data"])
        var data: List<SenMallPolicy>? = null
) {
        override fun toString(): String {
                return "ListPolicyRes(listPolicy=$data)"
        }

       override fun equals(other: Any?): Boolean {
              if (this === other) return true
              if (other !is ListPolicyRes) return false

              if (data != other.data) return false

              return true
       }

       override fun hashCode(): Int {
              // A null list hashes to 0, which matches equals treating two null lists as equal.
              return data?.hashCode() ?: 0
       }


}
