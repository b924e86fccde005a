/*
 * Tells DiffUtil how two Item lists relate. Rows count as the same item when their ids match, and
 * as unchanged when the Items are equal. No change payload is produced.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback3(@JvmField val oldList: List<Item>, @JvmField val newList: List<Item>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame matched. Unequal contents mark the
     * row as changed, not removed and re-inserted.
     */
    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return oldList[oldPosition] == newList[newPosition]
    }

    /**
     * Delegates to the base class, which gives null, so the change is treated as a full rebind.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
