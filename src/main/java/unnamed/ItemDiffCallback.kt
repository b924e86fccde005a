/*
 * Tells DiffUtil how two lists of SwipeOrderItem differ, so a RecyclerView adapter can apply
 * minimal updates instead of a full refresh. Items are matched by id, and a matched pair counts as
 * unchanged only when equals holds.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback(
    private val oldList: List<SwipeOrderItem>,
    private val newList: List<SwipeOrderItem>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A shared id marks the same item even if other fields changed, so it is moved or updated
        // rather than removed and reinserted.
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return oldList[oldPosition] == newList[newPosition]
    }

    override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
        // The default null payload makes DiffUtil rebind a changed item in full.
        return super.getChangePayload(oldPosition, newPosition)
    }
}
