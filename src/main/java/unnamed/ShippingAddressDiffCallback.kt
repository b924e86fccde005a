/*
 * Compares an old and a new list of shipping addresses for DiffUtil, so the list redraws only the
 * rows that changed.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

/** Tells the shipping address list which rows changed between two lists of addresses. */
class ShippingAddressDiffCallback(private val oldItems: List<ShippingAddressV2>, private val newItems: List<ShippingAddressV2>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * Two entries are the same row only when both id and type match. One id with two types counts
     * as two distinct rows.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].id == newItems[newItemPosition].id && oldItems[oldItemPosition].type == newItems[newItemPosition].type

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
