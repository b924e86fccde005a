package unnamed

import androidx.recyclerview.widget.DiffUtil

/** Tells the address picker's list which rows changed between two lists of cities, districts or wards. */
class CityDiffCallback(private val oldItems: List<ItemCity>, private val newItems: List<ItemCity>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].id == newItems[newItemPosition].id && oldItems[oldItemPosition].type == newItems[newItemPosition].type

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
