/*
 * Tells RecyclerView's DiffUtil how two snapshots of ItemDetailOrder lists differ. Rows are
 * matched as the same item by their type alone, and they count as unchanged only when the whole
 * objects are equal.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.garlano.list_order.presentation.model.ItemDetailOrder

class ItemDetailDiffCallback(val oldList: List<ItemDetailOrder>, val newList: List<ItemDetailOrder>) :
    DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Any two rows that share a type are treated as the same item.
        return oldList[oldItemPosition].type == newList[newItemPosition].type
    }

    override fun getNewListSize(): Int { return newList.size }

    override fun getOldListSize(): Int { return oldList.size }

}
