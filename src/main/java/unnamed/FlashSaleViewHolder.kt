/*
 * Keeps an optional ViewActionListener given at construction, and on refreshWidget calls its
 * onAction only when one was supplied.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FlashSaleViewHolder(itemView: View, flashSaleWidget: ViewActionListener?) : RecyclerView.ViewHolder(itemView) {
    private val widget: ViewActionListener?

    fun refreshWidget() {
        if (widget != null) {
            widget.onAction()
        }
    }

    init {
        widget = flashSaleWidget
    }
}
