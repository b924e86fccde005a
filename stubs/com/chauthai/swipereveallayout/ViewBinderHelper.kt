// Stand-in for SwipeRevealLayout's ViewBinderHelper (com.chauthai.swipereveallayout), which no registry serves: keeps the open/closed state of swipe rows by id across rebinds.
package com.chauthai.swipereveallayout

class ViewBinderHelper {

    private val layouts = HashMap<String, SwipeRevealLayout>()
    private val openIds = HashSet<String>()
    private var openOnlyOne = false

    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        this.openOnlyOne = openOnlyOne
    }

    /** Binds [layout] to [id], restoring its state; [lockDrag] keeps the row from being swiped. */
    fun bind(layout: SwipeRevealLayout, id: String, lockDrag: Boolean) {
        layouts.entries.removeAll { it.value === layout }
        layouts[id] = layout
        layout.setLockDrag(lockDrag)
        if (id in openIds) layout.open(false) else layout.close(false)
    }

    fun closeAll() {
        openIds.clear()
        layouts.values.forEach { it.close(true) }
    }
}
