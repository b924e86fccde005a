/*
 * Gson response model with a message string and a RateOrderData payload.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ApiResponse3 {

		@SerializedName("message")
		val message: String? = ""

		@SerializedName("data")
		val data: RateOrderData? = null
}
