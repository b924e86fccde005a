/*
 * Holds a voucher list and a total count. Equality compares the list element by element plus the
 * total, the hash is 31 times the list hash plus the total, and toString labels the object
 * ItemMyVoucher.
 */
package unnamed

data class MyVoucherItem(
    var listItemVoucher: List<ItemVoucher> = ArrayList(),
    var totalVoucher: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyVoucherItem) return false

        if (listItemVoucher != other.listItemVoucher) return false
        if (totalVoucher != other.totalVoucher) return false

        return true
    }

    override fun hashCode(): Int {
        var result = listItemVoucher.hashCode()
        result = 31 * result + totalVoucher
        return result
    }

    override fun toString(): String {
        return "ItemMyVoucher(listItemVoucher=$listItemVoucher, totalVoucher=$totalVoucher)"
    }


}
