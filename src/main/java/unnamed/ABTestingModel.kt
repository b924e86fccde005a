/*
 * Gson-mapped holder of four boolean flags keyed value, home, product_detail and search, each
 * defaulting to false.
 */
package unnamed

import com.google.gson.annotations.Expose as x32
import com.google.gson.annotations.SerializedName as u68

data class ABTestingModel(
	@u68("value")
	@x32
	val value: Boolean = false,
	@u68("home")
	@x32
	val home: Boolean = false,
	@u68("product_detail")
	@x32
	val product_detail: Boolean = false,
	@u68("search")
	@x32
	val search: Boolean = false
)
