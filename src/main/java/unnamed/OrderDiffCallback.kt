/*
 * Tells DiffUtil how two OrderItem lists differ. Rows count as the same item when their getOrderId
 * values are equal, and as unchanged when the two objects are equal by equals. getChangePayload
 * defers to the base callback, so a changed row is rebound without a payload.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class OrderDiffCallback(private val oldList: List<OrderItem>,
                        private val newList: List<OrderItem>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].getOrderId() == newList[newItemPosition].getOrderId()
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
