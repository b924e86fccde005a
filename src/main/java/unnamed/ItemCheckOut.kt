/*
 * Groups one shop's product hashes for checkout with isPaylater and isInstallment flags.
 */
package unnamed

data class ItemCheckOut(
    val shopID: Int = 0,
    val listProductHash: List<String> = arrayListOf(),
    val isPaylater: Boolean = false,
    val isInstallment: Boolean = false
)
