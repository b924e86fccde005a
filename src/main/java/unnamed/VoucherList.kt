/*
 * Gson-mapped voucher page with the keys list and total, both nullable and null by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class VoucherList(
	@field:SerializedName("list")
	val list: List<Voucher2>? = null,

	@field:SerializedName("total")
	val total: Int? = null
)
