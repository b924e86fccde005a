/*
 * Holds a row view and an optional listener; refreshWidget calls the listener's onAction only when
 * one was supplied.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BrandHomeViewHolder(view: View, widget: ViewActionListener?) :
    RecyclerView.ViewHolder(view) {
    val widget: ViewActionListener?

    init {
        this.widget = widget
    }

    fun refreshWidget() {
        if (widget != null) widget.onAction()
    }
}
