package unnamed

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback2(
    private val oldList: List<LayoutUserMain>,
    private val newList: List<LayoutUserMain>
) : DiffUtil.Callback() {
    
    override fun getOldListSize(): Int = oldList.size
    
    override fun getNewListSize(): Int = newList.size
    
    /**
     * Items match by type alone, so two entries of the same type count as one item that moved or
     * changed.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Compare items by their type
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        
        // If items have the same type, they are considered the same item
        return oldItem.type == newItem.type
    }
    
    /**
     * Relies on equals, so changes only show up if LayoutUserMain compares all its fields.
     */
    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        // Compare the full content of items to detect changes
        val oldItem = oldList[oldPosition]
        val newItem = newList[newPosition]
        
        // Use equals for the comparison
        return oldItem == newItem
    }
    
    /**
     * Returns the default change payload.
     */
    override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
        // Returns the default payload, so a changed item is rebound in full.
        return super.getChangePayload(oldPosition, newPosition)
    }
}
