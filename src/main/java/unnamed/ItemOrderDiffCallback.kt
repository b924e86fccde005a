/*
 * Tells DiffUtil how an old and a new list of orders line up. Two entries are the same item when
 * their order type matches and, depending on that type, their increment id or order id matches;
 * their contents are unchanged when the entries compare equal. No change payload is added beyond
 * the default.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.garlano.list_order.presentation.model.ItemOrder

class ItemOrderDiffCallback(private val oldList: List<ItemOrder>, private val newList: List<ItemOrder>) :
    DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Orders of different types never count as the same item, whatever their ids.
        if (oldList[oldItemPosition].orderType != newList[newItemPosition].orderType) return false
        // orders of type 1 are matched by increment id, the others by order id
        return if (oldList[oldItemPosition].orderType == 1) {
            oldList[oldItemPosition].incrementID == newList[newItemPosition].incrementID
        } else oldList[oldItemPosition].idDgsOrder == newList[newItemPosition].idDgsOrder
    }

    /**
     * DiffUtil asks this only for pairs that areItemsTheSame accepted; it uses ItemOrder's equals.
     */
    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean =
        oldList[oldPosition] == newList[newPosition]

    override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
        return super.getChangePayload(oldPosition, newPosition)

    }

    override fun getNewListSize(): Int =  newList.size

    override fun getOldListSize(): Int = oldList.size

}
