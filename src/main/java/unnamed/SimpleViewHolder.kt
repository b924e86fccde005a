/*
 * Makes a RecyclerView holder whose item view is the binding's root.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class SimpleViewHolder(itemView: ItemBinding) : RecyclerView.ViewHolder(
    itemView.root
)
