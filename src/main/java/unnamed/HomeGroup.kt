/*
 * Home grouping model whose equality and hash depend only on groupId, and only between instances
 * of the same runtime class. The companion holds two fixed groups, a default one and a
 * bill-subscription one, each shared as a single instance.
 */
package unnamed

import vn.garlano.pc3.bill.models.BillSubscriptionResponse
import vn.garlano.pc3.model.goods.Group

open class HomeGroup(
    open var groupId: String? = null,
    open var groupName: String? = null,
    open var groupOrder: Long? = null,
    open var groupV: Long? = null,
    open var groupCreatedAt: String? = null,
    open var groupUpdatedAt: String? = null
) {
    companion object {
        private val DEFAULT_GROUP = Group(
            "groups_hay_dung",
            "Hay dùng",
            0L,
            0L
        )
        private val billSubscriptionGroup = BillSubscriptionResponse(
            "groups_bill_subscription", "Thanh toán hóa đơn", -1, 0L
        )

        fun getDefaultGroup(): Group {
            return DEFAULT_GROUP
        }

        fun getBillSubscriptionGroup(): BillSubscriptionResponse {
            return billSubscriptionGroup
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using is keeps a subclass unequal to a base HomeGroup
        // with the same id.
        if (javaClass != other?.javaClass) return false

        other as HomeGroup

        if (groupId != other.groupId) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return groupId?.hashCode() ?: 0
    }
}
