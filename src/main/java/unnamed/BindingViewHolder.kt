/*
 * Wraps a data binding as a RecyclerView row holder and flushes its pending bindings once, when
 * the holder is built.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<T>(
    var viewDataBinding: ViewDataBinding
) : RecyclerView.ViewHolder(viewDataBinding.root) {
    init {
        viewDataBinding.executePendingBindings()
    }
}
