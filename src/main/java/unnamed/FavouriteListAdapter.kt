/*
 * A base RecyclerView adapter for a mutable list of Favourite items that tracks a multi-row
 * selection. Selection is kept in two places that the methods update together: each item's
 * imageTransLoaded flag, and the selectedItems key map. getSelectedItems reads the flags, while
 * isSelectionEmpty, isPartiallySelected and isAllSelected count the map keys. A separate
 * imageTransDone flag is switched by toggleSelectAll and cleared by clearSelection. After the
 * selection methods change the map, the optional listener is told whether any key remains.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView.Adapter
import com.garlano.user.model.Favourite

abstract class FavouriteListAdapter<T : Favourite>(objects: MutableList<T>?) : Adapter<BindingViewHolder<*>>() {
    var items: MutableList<T>? = objects
    // keyed by item hash code; the values are always null
    private var selectedItems: MutableMap<Int, T?> = HashMap()
    private var allSelected = false
    /**
     * Decides what toggleSelectAll writes to imageTransDone and flips on every such call;
     * clearSelection resets it to false so the next toggle sets every flag to true.
     */
    var selectAllToggled = false
    private var listener: SelectionListener? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * The list is cleared even when the new list is null or empty, and notifyDataSetChanged runs
     * either way.
     */
    fun replaceItems(list: List<T>?) {
        if(items == null) {
            items = arrayListOf()
        }
        items?.apply {
            clear()
            if (!list.isNullOrEmpty()) {
                addAll(list)
            }
            notifyDataSetChanged()
        }
    }

    fun appendItems(list: List<T>?) {
        if(items == null) {
            items = arrayListOf()
        }
        // A null or empty list leaves items untouched and skips the refresh, unlike replaceItems.
        if (!list.isNullOrEmpty()) {
            items?.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * pos must index into items. This method only updates the flag, the map and the listener, so
     * the caller must refresh the row.
     */
    fun setSelected(pos: Int, selected: Boolean) {
        items?.let {
            it[pos]?.imageTransLoaded = selected
            if (selected) {
                // A null item at pos is stored under key 0.
                selectedItems[it[pos]?.hashCode() ?: 0] = null
            } else {
                selectedItems.remove(it[pos]?.hashCode())
            }
            listener?.onSelectionChanged(selectedItems.isNotEmpty())
        }
    }

    /**
     * Built from the per-item flags, not from the map, so items whose flag was set elsewhere are
     * included too.
     */
    fun getSelectedItems(): List<T> {
        val listSelected = ArrayList<T>()
        this.items?.forEach {
            if (it?.imageTransLoaded == true) {
                listSelected.add(it)
            }
        }
        return listSelected
    }

    /**
     * Compares key count to list size: with 5 items, 2 keys gives true, while 0 or 5 keys gives
     * false.
     */
    fun isPartiallySelected(): Boolean {
        return items?.let {
                if(selectedItems.isEmpty()) false
                else selectedItems.size < it.size
        } ?: false
    }

    /**
     * The first call sets imageTransDone on every item and the next call clears it. A non-negative
     * pos also selects that row through setSelected, which notifies the listener.
     */
    fun toggleSelectAll(pos: Int) {
        items?.let {
            for (i in it.indices) {
                it[i]?.imageTransDone = !selectAllToggled
            }
            if(pos >= 0) setSelected(pos, true)
            selectAllToggled = !selectAllToggled
            notifyDataSetChanged()
        }
    }

    fun clearSelection() {
        items?.let {
            for (i in 0 until it.size) {
                it[i]?.imageTransDone = false
            }
            deselectAll()
            selectAllToggled = false
            notifyDataSetChanged()
        }
    }

    /**
     * Items with equal hash codes share one key, so the map can hold fewer keys than the list has
     * items. With a null list the result is false.
     */
    fun isAllSelected(): Boolean {
        allSelected = items?.size == selectedItems.size
        return allSelected
    }

    /**
     * Removes only the keys of items now in the list. Keys added for items that were later
     * replaced stay in the map.
     */
    fun deselectAll() {
        items?.let {
            for (item in it) {
                item?.imageTransLoaded = false
                selectedItems.remove(item?.hashCode())
            }
            allSelected = false
            notifyDataSetChanged()
            listener?.onSelectionChanged(selectedItems.isNotEmpty())
        }
    }

    fun selectAll() {
        items?.let {
            for (item in it) {
                item?.imageTransLoaded = true
                selectedItems[item?.hashCode() ?: 0] = null
            }
            allSelected = true
            notifyDataSetChanged()
            listener?.onSelectionChanged(selectedItems.isNotEmpty())
        }
    }

    fun isSelectionEmpty() = selectedItems.isEmpty()

    fun setListener(newListener: SelectionListener?) {
        listener = newListener
    }

    /**
     * Flips the row's flag and redraws only that row. The map and the listener are then updated to
     * match.
     */
    fun toggleSelection(pos: Int) {
        items?.let {
            val selected = !(it[pos]?.imageTransLoaded ?: false)
            it[pos]?.imageTransLoaded = selected
            notifyItemChanged(pos)
            if (selected) {
                selectedItems[it[pos]?.hashCode() ?: 0] = null
            } else {
                selectedItems.remove(it[pos]?.hashCode())
            }
            listener?.onSelectionChanged(selectedItems.isNotEmpty())
        }
    }
}
