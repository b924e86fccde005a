/*
 * Feeds DiffUtil a comparison of two ItemIconOrder lists. Entries with the same icon count as the
 * same item, and only entries that are fully equal count as unchanged, so an edited entry is
 * updated in place rather than removed and re-added.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class BrandDiffCallback(
    private val oldList: List<ItemIconOrder>,
    private val newList: List<ItemIconOrder>
): DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun getNewListSize() = newList.size

    override fun getOldListSize() = oldList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].icon == newList[newItemPosition].icon

    /**
     * Defers to the base callback, which gives no payload for a changed item.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
