/*
 * Drives DiffUtil for flash sale lists. Rows are the same item when their productId matches, and
 * they are unchanged when the items are equal. A null payload, as the base class returns, makes a
 * changed row rebind fully.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class FlashSaleDiffCallback(
        private val oldList: List<FlashSaleItem>,
        private val newList: List<FlashSaleItem>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].productId == newList[newItemPosition].productId
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
