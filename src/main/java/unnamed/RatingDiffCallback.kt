package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.garlano.list_order.presentation.model.ItemListRating

/**
 * Diff of the rating list: a row is the same item when its order and product match, and unchanged
 * when every field is equal.
 */
class RatingDiffCallback(private val oldList: List<ItemListRating>, private val newList: List<ItemListRating>) :
    DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].orderID == newList[newItemPosition].orderID &&
            oldList[oldItemPosition].productID == newList[newItemPosition].productID

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean =
        oldList[oldPosition] == newList[newPosition]

    override fun getNewListSize(): Int = newList.size

    override fun getOldListSize(): Int = oldList.size
}
